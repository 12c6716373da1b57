package com.miririo.weixiaobao.me.bean;

/**
 * One reward income row, an element of userJifenDetailList from
 * user/get_user_reward_jifen_detail_list.do. The rows have the shape of the points ledger rows.
 */
public class BonusInfo {

    private String typeName;//类型名称
    private String createTime;//时间
    /**
     * "1" is income, anything else an expense.
     */
    private String jifenType;
    /**
     * The amount, numeric text.
     */
    private String detailJifen;

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getJifenType() {
        return jifenType;
    }

    public String getDetailJifen() {
        return detailJifen;
    }
}
