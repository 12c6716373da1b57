package com.miririo.weixiaobao.homepage.bean;

/**
 * One promotion goods, an element of HomeGoodsInfo.promotionGoodsList from goods/get_home_good_info_list.do:
 * a goods of the "new goods" strip with its note.
 */
public class PromotionGoodsInfo extends ChaoliuGoodsInfo {

    private static final long serialVersionUID = 1L;

    private String note;//商品简介

    public String getNote() {
        return note;
    }
}
