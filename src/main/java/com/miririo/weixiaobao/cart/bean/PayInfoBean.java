/*
 * Holds the payment details of one order as strings: order number, display title, amount, Alipay
 * and WeChat notification URLs, timeout and delivery price. It has plain getters and setters with
 * no checks.
 */
package com.miririo.weixiaobao.cart.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape.
 */
public class PayInfoBean implements Serializable {

    private String orderSn; //	订单号（交易号）
    private String payShowTitle; //	支付显示标题
    /**
     * The amount is text, so callers must parse it before calculating, and nothing here validates
     * it.
     */
    private String orderMoney; //	订单金额
    private String payBackURLAli; //	支付成功，支付宝异步通知接口
    private String payBackURLWeixin; //	支付成功，微信异步通知接口
    private String orderTimeOut; //	订单超时时间
    /**
     * The delivery price is stored apart from the order amount, and nothing here adds it in.
     */
    private String deliveryPrice; //	运费

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayShowTitle() {
        return payShowTitle;
    }

    public void setPayShowTitle(String payShowTitle) {
        this.payShowTitle = payShowTitle;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPayBackURLAli() {
        return payBackURLAli;
    }

    public void setPayBackURLAli(String payBackURLAli) {
        this.payBackURLAli = payBackURLAli;
    }

    public String getPayBackURLWeixin() {
        return payBackURLWeixin;
    }

    public void setPayBackURLWeixin(String payBackURLWeixin) {
        this.payBackURLWeixin = payBackURLWeixin;
    }

    public String getOrderTimeOut() {
        return orderTimeOut;
    }

    public void setOrderTimeOut(String orderTimeOut) {
        this.orderTimeOut = orderTimeOut;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }
}
