package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * One points or balance ledger row, an element of UserJifenInfo.userJifenDetailList from
 * user/get_user_jifen_detail_list_new.do.
 */
public class UserJifenDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeName;//类型名称
    private String createTime;//时间
    /**
     * "1" is income and shows "+", anything else shows "-".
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
