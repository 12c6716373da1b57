/*
 * Serializable wrapper that carries a list of GoodsShaiXuan pairs as one object.
 */
package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选的数据模型
 */
public class GoodsShaiXuanInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Package-private field; the getter returns this same list and the setter stores the caller's
     * list, so changes on either side are shared.
     */
    List<GoodsShaiXuan> goodsShaiXuans;//类型为“GoodsShaiXuan”的数组，用来存储对象


    public List<GoodsShaiXuan> getGoodsShaiXuans() {
        return goodsShaiXuans;
    }

    public void setGoodsShaiXuans(List<GoodsShaiXuan> goodsShaiXuans) {
        this.goodsShaiXuans = goodsShaiXuans;
    }


}
