/*
 * A serializable group of cart items belonging to one shop, with the shop's id, name, image and a
 * select-all flag held as text. groupByShop builds these groups from a flat item list, taking each
 * shop's id and name from its first item's goods info.
 */
package com.miririo.weixiaobao.cart.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartShopInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String shopImage;
	private String shopId;
	/**
	 * Stays null until it is set; groupByShop always gives it a new list, and the adapter calls
	 * size on it without a null check.
	 */
	private List<ShopCartInfo> shopCartList;
	private String shopName;  //添加的商店名字
    private String isAll; //判断是否全选


	public String getShopImage() {
		return shopImage;
	}

	public void setShopImage(String shopImage) {
		this.shopImage = shopImage;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public List<ShopCartInfo> getShopCartList() {
		return shopCartList;
	}

	public void setShopCartList(List<ShopCartInfo> shopCartList) {
		this.shopCartList = shopCartList;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    /**
     * 把购物车商品按店铺分组，即确认订单页读取的 shopCartList
     */
    public static ArrayList<CartShopInfo> groupByShop(List<ShopCartInfo> items) {
        // LinkedHashMap keeps shops in the order their first item appears: items of shops A, B, A
        // give [A with 2 items, B with 1].
        Map<String, CartShopInfo> shops = new LinkedHashMap<>();
        for (ShopCartInfo item : items) {
            // An item whose goods info is null throws here, while a null shop id is an allowed key
            // that groups all such items together.
            CartShopInfo shop = shops.get(item.getGoodsInfo().getShopId());
            if (shop == null) {
                shop = new CartShopInfo();
                shop.setShopId(item.getGoodsInfo().getShopId());
                shop.setShopName(item.getGoodsInfo().getShopName());
                shop.setShopCartList(new ArrayList<ShopCartInfo>());
                shops.put(shop.getShopId(), shop);
            }
            shop.getShopCartList().add(item);
        }
        // The result is a new list, but the CartShopInfo objects in it are the same ones held in
        // the map.
        return new ArrayList<>(shops.values());
    }
}
