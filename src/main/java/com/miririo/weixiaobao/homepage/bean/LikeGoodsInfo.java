package com.miririo.weixiaobao.homepage.bean;

/**
 * One "猜你喜欢" goods, an element of HomeGoodsInfo.likeGoodsList from goods/get_home_good_info_list.do:
 * the values of a promotion goods and the stock.
 */
public class LikeGoodsInfo extends PromotionGoodsInfo {

    private static final long serialVersionUID = 1L;

    private String inventory;//库存

    public String getInventory() {
        return inventory;
    }
}
