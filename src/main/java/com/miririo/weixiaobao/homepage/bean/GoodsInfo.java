/*
 * Carries one product record as a serializable bean. Every scalar attribute, including prices,
 * counts and times, is held as a String, and the image and standard entries are held as lists of
 * other beans. Each field is reached only through its getter and setter pair, which store and
 * return values unchanged, so any parsing, defaulting or validation falls to the code that reads
 * them. Fields stay null until set, and no setter depends on another, so they can be filled in any
 * order.
 */
package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo implements Serializable {

    /**
     * Fixed at 1, so previously serialized instances still deserialize after fields change, and a
     * field added later reads back as null from older data; changing the number makes older data
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String goodsId;
    private String shopId;
    private String goodsName;
    private String goodsType;
    private String otherType;
    private String showIcon;
    /**
     * Prices here are text, so comparing or summing them needs a numeric parse; as strings, "9.90"
     * sorts after "10" because '9' is greater than '1'.
     */
    private String sellPrice;
    private String cashPrice;
    private String jifenPrice;
    private String kucun;
    private String sellCount;
    private String orderCount;
    private String note;
    /**
     * The setters keep the caller's list reference and the getters hand back that same list, so
     * changes made through either side show up in this bean. Serializing the bean also needs every
     * element to be serializable, or writing fails with NotSerializableException.
     */
    private List<GoodsImageInfo> goodsImageList;
    private List<GoodsStandardInfo> goodsStandardList;
    private String isRecommend;
    private String keyWords;
    private String unixTime;
    private String createTime;
    private String intro;
    /**
     * These single standard value, sell price and inventory fields sit beside goodsStandardList,
     * and nothing here keeps them in step with the entries in that list.
     */
    private String standardValue;
    private String standardSellPrice;
    private String inventory;

    private String shopName;
    private String shopGoodsCount;

    private String saleType;

    private String goodsTypeName;

    private String goodsCode;

    private String inPrice;
    private String freight;
    private String fullFreeFreight;
    /**
     * The setter's parameter goodsStatus differs in case from this field, so its bare assignment
     * reaches the field without needing this.
     */
    private String GoodsStatus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsStatus() {
        return GoodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        GoodsStatus = goodsStatus;
    }

    public String getFullFreeFreight() {
        return fullFreeFreight;
    }

    public void setFullFreeFreight(String fullFreeFreight) {
        this.fullFreeFreight = fullFreeFreight;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<GoodsImageInfo> getGoodsImageList() {
        return goodsImageList;
    }

    /**
     * Accepts null, which the getter then returns, so code that iterates the list must check for
     * it first.
     */
    public void setGoodsImageList(List<GoodsImageInfo> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public List<GoodsStandardInfo> getGoodsStandardList() {
        return goodsStandardList;
    }

    public void setGoodsStandardList(List<GoodsStandardInfo> goodsStandardList) {
        this.goodsStandardList = goodsStandardList;
    }

    public String getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(String cashPrice) {
        this.cashPrice = cashPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodsName() {
        return goodsName;
    }


    public String getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(String jifenPrice) {
        this.jifenPrice = jifenPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getOtherType() {
        return otherType;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getKucun() {
        return kucun;
    }

    public void setKucun(String kucun) {
        this.kucun = kucun;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    /**
     * Kept separate from unixTime; neither setter derives or updates the other.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getStandardSellPrice() {
        return standardSellPrice;
    }

    public void setStandardSellPrice(String standardSellPrice) {
        this.standardSellPrice = standardSellPrice;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopGoodsCount() {
        return shopGoodsCount;
    }

    public void setShopGoodsCount(String shopGoodsCount) {
        this.shopGoodsCount = shopGoodsCount;
    }


    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }
}
