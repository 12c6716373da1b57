package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * A shop's delivery terms, kept in MyApplication. Both amounts are numeric text.
 */
public class ShopInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fullFreeFreight;//满多少免运费
    private String freight;//运费

    public String getFullFreeFreight() {
        return fullFreeFreight;
    }

    public String getFreight() {
        return freight;
    }
}
