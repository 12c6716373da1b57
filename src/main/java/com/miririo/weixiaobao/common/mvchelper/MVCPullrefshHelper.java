/*
 * Pull-to-refresh list controller; the list goes unchanged to MVCHelper, which adds its own
 * load-view factory.
 */
package com.miririo.weixiaobao.common.mvchelper;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 下拉刷新的列表控制器。Also serves PullToRefreshSwipeListView, which is a PullToRefreshListView.
 */
public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {

    public MVCPullrefshHelper(PullToRefreshListView pullToRefreshListView) {
        super(pullToRefreshListView);
    }
}
