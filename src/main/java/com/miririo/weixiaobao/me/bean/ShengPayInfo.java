package com.miririo.weixiaobao.me.bean;

/**
 * The ShengPay page's result, the JSON text it hands to HtmlcallJava.
 */
public class ShengPayInfo {

    private String orderNo;//订单号
    /**
     * "00" waiting, "01" paid, "02" failed, "03" expired, "10" abnormal.
     */
    private String transStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTransStatus() {
        return transStatus;
    }
}
