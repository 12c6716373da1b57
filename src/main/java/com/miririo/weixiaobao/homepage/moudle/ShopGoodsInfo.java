/*
 * Serializable holder for a single picture URL string.
 */
package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;

public class ShopGoodsInfo  implements Serializable {
    String picurl;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
