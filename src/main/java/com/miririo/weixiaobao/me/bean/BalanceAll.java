package com.miririo.weixiaobao.me.bean;

/**
 * The balance page's data: the account summary and the detail rows, as one pair.
 */
public class BalanceAll<A, B> {

    private A balanceDetail;//账户信息
    private B balanceInfos;//明细列表

    public BalanceAll(A balanceDetail, B balanceInfos) {
        this.balanceDetail = balanceDetail;
        this.balanceInfos = balanceInfos;
    }
}
