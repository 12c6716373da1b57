/*
 * Groups three product lists, each with its own element type, in one serializable bean; each list
 * stays null until its setter runs.
 */
package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure, and changing the
 * fields alters it and stops previously serialized copies from being read.
 */
public class HomeGoodsInfo implements Serializable {
    private List<LikeGoodsInfo> likeGoodsList;
    private List<ChaoliuGoodsInfo> newGoodsList;
    private List<PromotionGoodsInfo> promotionGoodsList;

    public List<PromotionGoodsInfo> getPromotionGoodsList() {
        return promotionGoodsList;
    }

    public void setPromotionGoodsList(List<PromotionGoodsInfo> promotionGoodsList) {
        this.promotionGoodsList = promotionGoodsList;
    }

    public List<ChaoliuGoodsInfo> getNewGoodsList() {
        return newGoodsList;
    }

    public void setNewGoodsList(List<ChaoliuGoodsInfo> newGoodsList) {
        this.newGoodsList = newGoodsList;
    }

    public List<LikeGoodsInfo> getLikeGoodsList() {
        return likeGoodsList;
    }

    public void setLikeGoodsList(List<LikeGoodsInfo> likeGoodsList) {
        this.likeGoodsList = likeGoodsList;
    }
}
