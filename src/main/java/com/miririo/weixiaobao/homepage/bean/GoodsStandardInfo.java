/*
 * Describes one standard entry of a product as a serializable bean, carrying its own goodsId plus
 * value, count, prices, sort position and times, all as Strings. GoodsInfo holds a list of these,
 * and nothing here checks that this goodsId matches the owning product. Values pass through the
 * accessors unchanged and stay null until set.
 */
package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

public class GoodsStandardInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Fields declared without a modifier are package-private, so other classes in this package can
     * read and write them directly and bypass the setters; the private fields change only through
     * their setters.
     */
    String goodsStandardId;
    String goodsId;
    String standardValue;
    String standardCount;
    String sellPrice;
    private String cashPrice;
    private String jifenPrice;
    /**
     * The sort position is text, so ordering entries by it as strings puts "10" before "9"; parse
     * it to a number before sorting.
     */
    String showSort;
    String note;
    String unixTime;
    String createTime;
    private String inPrice;
    private String inventory;

    public String getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(String cashPrice) {
        this.cashPrice = cashPrice;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(String jifenPrice) {
        this.jifenPrice = jifenPrice;
    }

    public String getGoodsStandardId() {
        return goodsStandardId;
    }

    public void setGoodsStandardId(String goodsStandardId) {
        this.goodsStandardId = goodsStandardId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getStandardCount() {
        return standardCount;
    }

    public void setStandardCount(String standardCount) {
        this.standardCount = standardCount;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}
