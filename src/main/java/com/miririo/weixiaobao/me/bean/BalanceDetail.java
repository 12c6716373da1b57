package com.miririo.weixiaobao.me.bean;

/**
 * The account summary, accountInfo from account/get_account_info.do. Nothing reads its values.
 */
public class BalanceDetail {
}
