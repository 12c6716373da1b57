package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * One withdrawal account, an element of withdrawAccountList from
 * account/get_withdraw_account_list.do, or WithdrawInfoModel.withdrawAccount from account/get_withdraw_info.do.
 * It is passed in the Bundle extras "withdrawAccount" and "WithdrawAccount".
 */
public class WithdrawAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountId;//账号ID
    /**
     * "1" WeChat, "2" Alipay, "3" bank card, "4" 借贷宝.
     */
    private String accountType;
    private String accountContent;//账号
    private String bankName;//开户行
    private String userName;//姓名

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountContent() {
        return accountContent;
    }

    public void setAccountContent(String accountContent) {
        this.accountContent = accountContent;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
