package com.miririo.weixiaobao.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shop's group of cart items; OrderTwoAdapter reads shopCartList and needs it non-null.
 */
public class CartShopInfo implements Serializable {
	/**
	 * Changing this breaks reading instances serialized before.
	 */
	private static final long serialVersionUID = 1L;
	private String shopImage;
	private String shopId;
	private List<ShopCartInfo> shopCartList;
	private String shopName;  //添加的商店名字
    /**
     * A String, not a boolean.
     */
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
}
