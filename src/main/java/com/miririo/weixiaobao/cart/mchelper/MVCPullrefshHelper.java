/*
 * Cart controller whose refresh view is the pull-to-refresh ExpandableListView, passed unchanged
 * to MVCHelper.
 */
package com.miririo.weixiaobao.cart.mchelper;

import com.miririo.weixiaobao.cart.common.PullToRefreshExpandableListView;

/**
 * 下拉刷新的购物车列表控制器。
 */
public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {

    public MVCPullrefshHelper(PullToRefreshExpandableListView pullToRefreshExpandableListView) {
        super(pullToRefreshExpandableListView);
    }
}
