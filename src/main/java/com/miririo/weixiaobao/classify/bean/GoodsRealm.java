package com.miririo.weixiaobao.classify.bean;

import io.realm.RealmObject;

/**
 * A goods line of the local cart, stored in Realm. It has no primary key.
 */
public class GoodsRealm extends RealmObject {

    private String userId;//用户ID
    private int goodsCount;//购买数量
    private String standardUnit;//规格单位
    private String standardId;//规格ID
    private String goodsId;//商品ID
    private String goodsCode;//商品编码
    private String shopId;//店铺ID
    private String goodsName;//商品名称
    private String goodsType;//商品类型
    private String otherType;//其他类型
    private String showIcon;//商品图片
    private String kucun;//库存
    private String note;//商品简介
    private String unixTime;//时间戳
    private String createTime;//创建时间
    private String intro;//商品详情
    private String standardValue;//规格
    /**
     * Price text such as "12.50"; readers split it at the point.
     */
    private String standardSellPrice;
    private String fullFreeFreight;//满多少免运费
    private String freight;//运费
    private String goodsStatus;//商品状态
    private String isRecommend;//是否推荐

    public String getStandardId() {
        return standardId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public String getNote() {
        return note;
    }

    public String getStandardSellPrice() {
        return standardSellPrice;
    }
}
