/*
 * Carries a user's points breakdown, balance, stock rights, yesterday's profit and a list of
 * detail entries as a Serializable bean. Every scalar is a String that its setter stores
 * unchanged, and the detail list is stored by reference.
 */
package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;
import java.util.List;

/***
 * @Description: 用户积分信息Bean实体类
 */
public class UserJifenInfo implements Serializable {
	/**
	 * Java serialization also writes the list and each of its elements, and throws
	 * NotSerializableException for any element that is not Serializable.
	 */
	private static final long serialVersionUID = 1L;
	// 用户ID
	private String userId;
	// 可用积分
	private String useJifen;
	// 充值积分
	private String shareJifen;
	// 其他积分
	private String otherJifen;
	// 冻结积分
	private String frozenJifen;
	// 可用余额
	private String leftMoney;
	// 股权
	private String stockRights;
	// 昨日收益
	private String yesterdayProfit;
	// 积分明细
	private List<UserJifenDetail> userJifenDetailList;

	/**
	 * Returns the same list instance the setter received, not a copy, so changes made through it
	 * show up here; it is null until setUserJifenDetailList runs.
	 */
	public List<UserJifenDetail> getUserJifenDetailList() {
		return userJifenDetailList;
	}

	public void setUserJifenDetailList(
			List<UserJifenDetail> userJifenDetailList) {
		this.userJifenDetailList = userJifenDetailList;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUseJifen() {
		return useJifen;
	}

	public void setUseJifen(String useJifen) {
		this.useJifen = useJifen;
	}

	public String getShareJifen() {
		return shareJifen;
	}

	public void setShareJifen(String shareJifen) {
		this.shareJifen = shareJifen;
	}

	public String getOtherJifen() {
		return otherJifen;
	}

	public void setOtherJifen(String otherJifen) {
		this.otherJifen = otherJifen;
	}

	public String getFrozenJifen() {
		return frozenJifen;
	}

	public void setFrozenJifen(String frozenJifen) {
		this.frozenJifen = frozenJifen;
	}

	public String getLeftMoney() {
		return leftMoney;
	}

	public void setLeftMoney(String leftMoney) {
		this.leftMoney = leftMoney;
	}

	public String getStockRights() {
		return stockRights;
	}

	public void setStockRights(String stockRights) {
		this.stockRights = stockRights;
	}

	public String getYesterdayProfit() {
		return yesterdayProfit;
	}

	public void setYesterdayProfit(String yesterdayProfit) {
		this.yesterdayProfit = yesterdayProfit;
	}

}
