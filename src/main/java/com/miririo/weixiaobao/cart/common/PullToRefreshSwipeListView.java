/*
 * Puts a SwipeListView inside the pull-to-refresh list, so rows can be swiped open while the list
 * refreshes; getSwipeListView returns that inner view.
 */
package com.miririo.weixiaobao.cart.common;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;

/**
 * 可下拉刷新的侧滑列表：列表本身是 SwipeListView。
 */
public class PullToRefreshSwipeListView extends PullToRefreshListView {

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        // Built with null attrs, so XML attributes reach only the outer view.
        super(context, attrs, new SwipeListView(context, null));
    }

    public SwipeListView getSwipeListView() {
        return (SwipeListView) getRefreshableView();
    }
}
