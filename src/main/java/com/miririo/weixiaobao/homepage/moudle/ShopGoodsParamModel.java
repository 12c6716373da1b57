package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;

/**
 * The goods parameters handed to the spec popup PopupWindowBottm, which nothing opens. Nothing
 * makes or reads one, so it has no members.
 */
public class ShopGoodsParamModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
