package com.miririo.weixiaobao.me.bean;

/**
 * The header of a points or balance list: the user's balances, copied from UserJifenInfo on the
 * phone.
 */
public class IntegerTop {

    private String useJifen;//可用积分
    private String shareJifen;//分享积分
    private String otherJifen;//其他积分
    private String frozenJifen;//冻结积分
    private String userId;//用户ID
    private String stockRights;//股权
    private String yesterdayProfit;//昨日收益
    private String leftMoney;//可用余额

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

    public void setOtherJifen(String otherJifen) {
        this.otherJifen = otherJifen;
    }

    public String getFrozenJifen() {
        return frozenJifen;
    }

    public void setFrozenJifen(String frozenJifen) {
        this.frozenJifen = frozenJifen;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getLeftMoney() {
        return leftMoney;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }
}
