/*
 * Defines the get and set pair through which one stored goods record is read and written, field by
 * field. The getter and setter of a pair share the field name after the realmGet$ or realmSet$
 * prefix.
 */
package io.realm;

/**
 * Realm accessors, one getter and setter per GoodsRealm field. Every field is a String except
 * goodsCount.
 */
public interface GoodsRealmRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * Being an int, this value can never be null, unlike every other pair here.
     */
    public int realmGet$goodsCount();
    public void realmSet$goodsCount(int value);
    public String realmGet$standardUnit();
    public void realmSet$standardUnit(String value);
    public String realmGet$standardId();
    public void realmSet$standardId(String value);
    public String realmGet$goodsId();
    public void realmSet$goodsId(String value);
    public String realmGet$goodsCode();
    public void realmSet$goodsCode(String value);
    public String realmGet$shopId();
    public void realmSet$shopId(String value);
    public String realmGet$goodsName();
    public void realmSet$goodsName(String value);
    public String realmGet$goodsType();
    public void realmSet$goodsType(String value);
    public String realmGet$otherType();
    public void realmSet$otherType(String value);
    public String realmGet$showIcon();
    public void realmSet$showIcon(String value);
    public String realmGet$kucun();
    public void realmSet$kucun(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    /**
     * unixTime and createTime are separate strings with their own setters.
     */
    public String realmGet$unixTime();
    public void realmSet$unixTime(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$intro();
    public void realmSet$intro(String value);
    public String realmGet$standardValue();
    public void realmSet$standardValue(String value);
    /**
     * Price and freight values travel as text here, so any sum or comparison must parse them first
     * and handle a null or non-numeric value at that point.
     */
    public String realmGet$standardSellPrice();
    public void realmSet$standardSellPrice(String value);
    public String realmGet$fullFreeFreight();
    public void realmSet$fullFreeFreight(String value);
    public String realmGet$freight();
    public void realmSet$freight(String value);
    public String realmGet$goodsStatus();
    public void realmSet$goodsStatus(String value);
    public String realmGet$isRecommend();
    public void realmSet$isRecommend(String value);
}
