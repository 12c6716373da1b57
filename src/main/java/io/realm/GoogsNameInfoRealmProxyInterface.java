/*
 * Accessor contract for a Realm proxy, with getter and setter pairs for a goods ID, a goods name
 * and a user ID.
 */
package io.realm;

public interface GoogsNameInfoRealmProxyInterface {
    public String realmGet$goodsId();
    public void realmSet$goodsId(String value);
    public String realmGet$goodsName();
    public void realmSet$goodsName(String value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
}
