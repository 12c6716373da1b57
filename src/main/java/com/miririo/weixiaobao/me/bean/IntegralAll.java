package com.miririo.weixiaobao.me.bean;

/**
 * A points list's data: its header and its rows, as one pair. The rows list is kept as given, so
 * callers clear and fill it in place.
 */
public class IntegralAll<A, B> {

    private A integerTop;//头部信息
    private B userJifenDetails;//明细列表

    public IntegralAll(A integerTop, B userJifenDetails) {
        this.integerTop = integerTop;
        this.userJifenDetails = userJifenDetails;
    }

    public A getIntegerTop() {
        return integerTop;
    }

    public void setIntegerTop(A integerTop) {
        this.integerTop = integerTop;
    }

    public B getUserJifenDetails() {
        return userJifenDetails;
    }
}
