/*
 * Realm-persisted record linking a goods name and goods id to a user id. Realm stores each field
 * as a column and needs the implicit no-argument constructor to build instances.
 */
package com.miririo.weixiaobao.homepage.moudle;

import io.realm.RealmObject;

public class GoogsNameInfo extends RealmObject {

    private String goodsName;//商品名称
    private String goodsId;//商品ID
    private String userID;//用户ID


    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
