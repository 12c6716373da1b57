package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;
import java.util.List;

/**
 * The goods parameters handed to the spec popup PopupWindowBottm: one ShopGoodsParamInfo per
 * parameter, each with its values.
 */
public class ShopGoodsParamModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ShopGoodsParamInfo> shopGoodsParamList;//商品参数列表
}
