package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One picture of a goods item, an element of GoodsInfo.goodsImageList from goods/get_goods_detail.do.
 */
public class GoodsImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imageUrl;//图片地址

    public String getImageUrl() {
        return imageUrl;
    }
}
