package com.miririo.weixiaobao.collision.bean;

/**
 * The user's account, accountInfo from account/get_account_info.do.
 */
public class AccountInfo {

    /**
     * Usable balance, numeric text.
     */
    private String useMoney;

    public String getUseMoney() {
        return useMoney;
    }
}
