/*
 * Holds one user's profile snapshot as a Serializable bean of plain String fields: identity,
 * avatar, points balances, pending order counts, fan count, balance, phone and two display flags.
 * Each field is written and read only through its own setter and getter pair. No pair validates,
 * converts or checks one field against another, so a field stays null until its setter runs.
 * Points, counts and money are kept as text, so any arithmetic or comparison must parse them
 * first. Nothing here keeps totalJifen consistent with the separate points fields.
 */
package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/***
 * @Description: 用户信息Bean实体类
 */
public class UserInfoModel implements Serializable {
	/**
	 * Fixed at 1L so serialized instances stay readable after compatible changes such as adding
	 * fields; changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	// 用户ID
	private String userId;
	// 用户头像
	private String userImage;
	// 用户名
	private String userName;
	// 可用积分
	private String useJifen;
	// 冻结积分
	private String frozenJifen;
	// 总积分
	private String totalJifen;
	//待付款订单数量
	private String noPayOrderCount;
	//待发货订单数量
	private String unShipOrderCount;
	//待收货订单数量
	private String unPendOrderCount;
	// 充值积分
	private String shareJifen;
	// 消费积分
	private String customerJifen;
	// 用户等级
	private String userGrade;
	//其它积分
	private String otherJifen;
	//粉丝人数
	private String myFriendTotalCount;
	// 可用余额
	private String leftMoney;
	// 手机号码
		private String mobile;
	// 股权
	private String stockRights;
	//是否展示股权协议的标签
	private String showStockRightsProtocolFlg;
	//是否显示股权信息
	private String showStockRightsFlg;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserImage() {
		return userImage;
	}

	public void setUserImage(String userImage) {
		this.userImage = userImage;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUseJifen() {
		return useJifen;
	}

	public void setUseJifen(String useJifen) {
		this.useJifen = useJifen;
	}

	public String getFrozenJifen() {
		return frozenJifen;
	}

	public void setFrozenJifen(String frozenJifen) {
		this.frozenJifen = frozenJifen;
	}

	public String getTotalJifen() {
		return totalJifen;
	}

	public void setTotalJifen(String totalJifen) {
		this.totalJifen = totalJifen;
	}

	/**
	 * The three order counts are strings, so a missing count is null rather than 0;
	 * Integer.parseInt on null throws NumberFormatException, so callers need a null check before
	 * parsing.
	 */
	public String getNoPayOrderCount() {
		return noPayOrderCount;
	}

	public void setNoPayOrderCount(String noPayOrderCount) {
		this.noPayOrderCount = noPayOrderCount;
	}

	public String getUnShipOrderCount() {
		return unShipOrderCount;
	}

	public void setUnShipOrderCount(String unShipOrderCount) {
		this.unShipOrderCount = unShipOrderCount;
	}

	public String getUnPendOrderCount() {
		return unPendOrderCount;
	}

	public void setUnPendOrderCount(String unPendOrderCount) {
		this.unPendOrderCount = unPendOrderCount;
	}

	public String getShareJifen() {
		return shareJifen;
	}

	public void setShareJifen(String shareJifen) {
		this.shareJifen = shareJifen;
	}

	public String getCustomerJifen() {
		return customerJifen;
	}

	public void setCustomerJifen(String customerJifen) {
		this.customerJifen = customerJifen;
	}

	public String getUserGrade() {
		return userGrade;
	}

	public void setUserGrade(String userGrade) {
		this.userGrade = userGrade;
	}

	/**
	 * Static accessor for the serialization constant; it belongs to the class, not to any
	 * instance's set of properties.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getOtherJifen() {
		return otherJifen;
	}

	public void setOtherJifen(String otherJifen) {
		this.otherJifen = otherJifen;
	}

	public String getMyFriendTotalCount() {
		return myFriendTotalCount;
	}

	public void setMyFriendTotalCount(String myFriendTotalCount) {
		this.myFriendTotalCount = myFriendTotalCount;
	}

	public String getLeftMoney() {
		return leftMoney;
	}

	public void setLeftMoney(String leftMoney) {
		this.leftMoney = leftMoney;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getStockRights() {
		return stockRights;
	}

	public void setStockRights(String stockRights) {
		this.stockRights = stockRights;
	}

	/**
	 * Both display flags are plain strings whose meaning is left to the caller; nothing here maps
	 * them to booleans, so they must be compared as text.
	 */
	public String getShowStockRightsProtocolFlg() {
		return showStockRightsProtocolFlg;
	}

	public void setShowStockRightsProtocolFlg(String showStockRightsProtocolFlg) {
		this.showStockRightsProtocolFlg = showStockRightsProtocolFlg;
	}

	public String getShowStockRightsFlg() {
		return showStockRightsFlg;
	}

	public void setShowStockRightsFlg(String showStockRightsFlg) {
		this.showStockRightsFlg = showStockRightsFlg;
	}

}
