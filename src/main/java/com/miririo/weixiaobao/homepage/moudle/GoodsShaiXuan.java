/*
 * Serializable pair of a parameter id and a parameter value id. GoodsShaiXuanInfo groups several
 * of these pairs in a list.
 */
package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;

/**
 * 筛选的数据模型
 */
public class GoodsShaiXuan implements Serializable {
    private static final long serialVersionUID = 1L;

    private String goodsParamId;//参数的ID
    private String paramValueID;//参数值的ID

    public String getGoodsParamId() {
        return goodsParamId;
    }

    public void setGoodsParamId(String goodsParamId) {
        this.goodsParamId = goodsParamId;
    }

    public String getParamValueID() {
        return paramValueID;
    }

    public void setParamValueID(String paramValueID) {
        this.paramValueID = paramValueID;
    }


}
