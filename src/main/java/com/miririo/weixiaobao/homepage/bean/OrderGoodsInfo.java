package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One goods line of an order, an element of OrderInfo.orderGoodsList. Every value is text, the
 * count included, since it goes straight to setText.
 */
public class OrderGoodsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String showIcon;//商品图片
    private String goodsName;//商品名称
    private String goodsCount;//购买数量
    private String cashPrice;//现金价
    private String jifenPrice;//积分价
    private String standardValue;//规格
    private String goodsStandard;//规格
    /**
     * "1" no refund, "2" 退款中, "3" refused, "4" 退款完成.
     */
    private String refundStatus;

    public String getShowIcon() {
        return showIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getCashPrice() {
        return cashPrice;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public String getGoodsStandard() {
        return goodsStandard;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
}
