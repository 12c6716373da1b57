package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One goods of the "new goods" strip, an element of HomeGoodsInfo.newGoodsList from
 * goods/get_home_good_info_list.do. Prices are text.
 */
public class ChaoliuGoodsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String goodsId;//商品ID
    private String showIcon;//商品图片
    private String goodsName;//商品名称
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

    public String getCashPrice() {
        return cashPrice;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }
}
