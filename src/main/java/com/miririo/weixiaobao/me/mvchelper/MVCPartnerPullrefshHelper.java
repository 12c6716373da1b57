/*
 * Narrows the partner controller to a PullToRefreshExpandableListView, so the refresh view it
 * passes up is always the expandable pull-to-refresh list.
 */
package com.miririo.weixiaobao.me.mvchelper;

import com.miririo.weixiaobao.me.common.widget.PullToRefreshExpandableListView;

/**
 * 下拉刷新的小伙伴列表控制器。
 */
public class MVCPartnerPullrefshHelper<T> extends MVCPartnerHelper<T> {

    public MVCPartnerPullrefshHelper(PullToRefreshExpandableListView pullToRefreshExpandableListView) {
        super(pullToRefreshExpandableListView);
    }
}
