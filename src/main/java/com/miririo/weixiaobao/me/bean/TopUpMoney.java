package com.miririo.weixiaobao.me.bean;

/**
 * One amount cell of the top-up grid, built on the phone.
 */
public class TopUpMoney {

    private String money;//金额
    /**
     * "1" for the selected cell, "0" otherwise.
     */
    private String isChoose;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }
}
