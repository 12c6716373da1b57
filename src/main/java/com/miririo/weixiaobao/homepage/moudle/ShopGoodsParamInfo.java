/*
 * Serializable node for one shop goods parameter that bundles a GoodsParamInfo and a
 * GoodsParamValueInfo under a shopGoodsParamId. It also holds a list of the same type, so entries
 * can nest to any depth, and each child can carry its own parameter and value.
 */
package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsParamInfo implements Serializable {
    /**
     * 商品的参数
     */
    private String shopGoodsParamId;//商品参数ID

    private GoodsParamInfo goodsParamInfo;//商品的参数

    private GoodsParamValueInfo goodsParamValueInfo;//商品的参数值

    /**
     * Elements are ShopGoodsParamInfo, not GoodsParamValueInfo, so each value entry is a full node
     * with its own ids; a null list means no children were set.
     */
    private List<ShopGoodsParamInfo> shopGoodsParamValueList;//商品的参数值列表

    /**
     * A fixed 1L keeps serialized trees readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public GoodsParamValueInfo getGoodsParamValueInfo() {
        return goodsParamValueInfo;
    }

    public void setGoodsParamValueInfo(GoodsParamValueInfo goodsParamValueInfo) {
        this.goodsParamValueInfo = goodsParamValueInfo;
    }

    public String getShopGoodsParamId() {
        return shopGoodsParamId;
    }

    public void setShopGoodsParamId(String shopGoodsParamId) {
        this.shopGoodsParamId = shopGoodsParamId;
    }

    public GoodsParamInfo getGoodsParamInfo() {
        return goodsParamInfo;
    }

    public void setGoodsParamInfo(GoodsParamInfo goodsParamInfo) {
        this.goodsParamInfo = goodsParamInfo;
    }

    public List<ShopGoodsParamInfo> getShopGoodsParamValueList() {
        return shopGoodsParamValueList;
    }

    public void setShopGoodsParamValueList(List<ShopGoodsParamInfo> shopGoodsParamValueList) {
        this.shopGoodsParamValueList = shopGoodsParamValueList;
    }
}
