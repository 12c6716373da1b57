package com.miririo.weixiaobao.me.bean;

/**
 * One reward income row, an element of userJifenDetailList from
 * user/get_user_reward_jifen_detail_list.do. The rows have the shape of the points ledger rows.
 */
public class BonusInfo extends UserJifenDetail {

    private static final long serialVersionUID = 1L;
}
