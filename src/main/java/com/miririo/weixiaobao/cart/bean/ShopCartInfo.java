package com.miririo.weixiaobao.cart.bean;

import com.miririo.weixiaobao.homepage.bean.GoodsInfo;

import java.io.Serializable;

/**
 * One cart line, an element of shopCartList from cart/get_shop_cart_list.do and of
 * CartShopInfo.shopCartList from cart/get_new_shop_cart_list.do. It travels inside CartShopInfo in the
 * Bundle extra shopCartList, so it is Serializable.
 */
public class ShopCartInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String shopCartId;//购物车ID
    private String goodsId;//商品ID
    private String goodsStandardId;//商品规格ID
    private Integer buyCount;//购买数量
    /**
     * "1" cash, "2" points, "3" mixed.
     */
    private String buyType;
    /**
     * "1" when the line is ticked. Set by the app, not by the server.
     */
    private String isChoose;
    private GoodsInfo goodsInfo;//商品信息

    public String getShopCartId() {
        return shopCartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsStandardId() {
        return goodsStandardId;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }
}
