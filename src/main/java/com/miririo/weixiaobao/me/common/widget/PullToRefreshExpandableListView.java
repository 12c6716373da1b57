/*
 * Gives the pull-to-refresh list an ExpandableListView, built from the same context, as its
 * refreshable content, so grouped rows live inside the pull gesture.
 */
package com.miririo.weixiaobao.me.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 可下拉刷新的分组列表 (我的小伙伴)：列表本身是 ExpandableListView。The cart's
 * cart.common.PullToRefreshExpandableListView is this view too.
 */
public class PullToRefreshExpandableListView extends PullToRefreshListView {

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs, new ExpandableListView(context));
    }
}
