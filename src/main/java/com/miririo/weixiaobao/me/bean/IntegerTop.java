package com.miririo.weixiaobao.me.bean;

/**
 * The header of a points or balance list: the user's balances, copied from UserJifenInfo on the
 * phone. Only the balances are set, never the detail list.
 */
public class IntegerTop extends UserJifenInfo {

    private static final long serialVersionUID = 1L;
}
