/*
 * Serializable holder for one goods parameter: an id string and its title. ShopGoodsParamInfo
 * carries one of these alongside a GoodsParamValueInfo.
 */
package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;

public class GoodsParamInfo implements Serializable {
    /**
     * 商品的参数
     */
    private String goodsParamId;
    private String paramTitle;

    /**
     * A fixed 1L keeps serialized instances readable after field changes that Java serialization
     * treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    public String getGoodsParamId() {
        return goodsParamId;
    }

    public void setGoodsParamId(String goodsParamId) {
        this.goodsParamId = goodsParamId;
    }

    public String getParamTitle() {
        return paramTitle;
    }

    public void setParamTitle(String paramTitle) {
        this.paramTitle = paramTitle;
    }
}
