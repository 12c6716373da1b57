package com.miririo.weixiaobao.cart.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可下拉刷新的分组列表 (购物车): the partner list's pull-to-refresh ExpandableListView, which the cart
 * screens also reach through getExpandableListView.
 */
public class PullToRefreshExpandableListView
        extends com.miririo.weixiaobao.me.common.widget.PullToRefreshExpandableListView {

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListView getExpandableListView() {
        return (ExpandableListView) getRefreshableView();
    }
}
