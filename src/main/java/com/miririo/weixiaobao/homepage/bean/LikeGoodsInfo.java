package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One "猜你喜欢" goods, an element of HomeGoodsInfo.likeGoodsList from goods/get_home_good_info_list.do.
 */
public class LikeGoodsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String goodsId;//商品ID
    private String goodsName;//商品名称
    private String cashPrice;//现金价
    private String jifenPrice;//积分价
    private String note;//商品简介
    private String inventory;//库存
    private String showIcon;//商品图片

    public String getGoodsId() {
        return goodsId;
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

    public String getNote() {
        return note;
    }

    public String getInventory() {
        return inventory;
    }

    public String getShowIcon() {
        return showIcon;
    }
}
