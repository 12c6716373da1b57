/*
 * Public entry to the list controller for a PullToRefreshListView; it adds nothing beyond passing
 * that view up with the shared empty-page factory.
 */
package com.miririo.weixiaobao.me.mvchelper;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 下拉刷新的列表控制器。Also serves PullToRefreshSwipeListView, which is a PullToRefreshListView.
 */
public class MVCPullrefshHelper<T> extends MVCHelper<T> {

    public MVCPullrefshHelper(PullToRefreshListView pullToRefreshListView) {
        super(pullToRefreshListView);
    }
}
