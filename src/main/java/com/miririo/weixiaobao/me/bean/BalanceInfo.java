package com.miririo.weixiaobao.me.bean;

/**
 * One balance detail row, an element of accountDetailList from account/get_account_detail_list.do.
 * Nothing reads its values.
 */
public class BalanceInfo {

}
