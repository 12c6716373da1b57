package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One promotion goods, an element of HomeGoodsInfo.promotionGoodsList from goods/get_home_good_info_list.do.
 */
public class PromotionGoodsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String goodsId;//商品ID
    private String showIcon;//商品图片
    private String goodsName;//商品名称
    private String note;//商品简介
    private String cashPrice;//现金价
    private String jifenPrice;//积分价

    public String getGoodsId() {
        return goodsId;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNote() {
        return note;
    }

    public String getCashPrice() {
        return cashPrice;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }
}
