/*
 * Holds what a withdraw or recharge screen needs: requested amount, balance, remaining daily
 * withdraw amount, a binding flag, the bound account object, and a recharge QR image address and
 * account. Every field except the account object is an unvalidated string.
 */
package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/***
 * @Description: 提现信息Bean实体类
 */
public class WithdrawInfoModel implements Serializable {
	private static final long serialVersionUID = 1L;
	//提现金额
	private String withdrawMoney;
	//可用余额
	private String leftMoney;
	//是否已绑定提现账号
	private String isWithdrawAccount;
	//提现账号
	private WithdrawAccount withdrawAccount;
	//当天剩余可提现金额
	private String daySurplusWithdrawMoney;
	//充值二维码地址
	private String rechargeQrCodeImage;
	//充值银行账号
	private String rechargeAccount;
	public String getWithdrawMoney() {
		return withdrawMoney;
	}
	public void setWithdrawMoney(String withdrawMoney) {
		this.withdrawMoney = withdrawMoney;
	}
	public WithdrawAccount getWithdrawAccount() {
		return withdrawAccount;
	}
	public void setWithdrawAccount(WithdrawAccount withdrawAccount) {
		this.withdrawAccount = withdrawAccount;
	}
	public String getLeftMoney() {
		return leftMoney;
	}
	public void setLeftMoney(String leftMoney) {
		this.leftMoney = leftMoney;
	}
	/**
	 * The flag is a string, not a boolean, and nothing here checks it against withdrawAccount, so
	 * the flag and the account object can disagree.
	 */
	public String getIsWithdrawAccount() {
		return isWithdrawAccount;
	}
	public void setIsWithdrawAccount(String isWithdrawAccount) {
		this.isWithdrawAccount = isWithdrawAccount;
	}
	/**
	 * The amount is kept as text, and no code here compares it with withdrawMoney or leftMoney.
	 */
	public String getDaySurplusWithdrawMoney() {
		return daySurplusWithdrawMoney;
	}
	public void setDaySurplusWithdrawMoney(String daySurplusWithdrawMoney) {
		this.daySurplusWithdrawMoney = daySurplusWithdrawMoney;
	}
	public String getRechargeQrCodeImage() {
		return rechargeQrCodeImage;
	}
	public void setRechargeQrCodeImage(String rechargeQrCodeImage) {
		this.rechargeQrCodeImage = rechargeQrCodeImage;
	}
	public String getRechargeAccount() {
		return rechargeAccount;
	}
	public void setRechargeAccount(String rechargeAccount) {
		this.rechargeAccount = rechargeAccount;
	}

}
