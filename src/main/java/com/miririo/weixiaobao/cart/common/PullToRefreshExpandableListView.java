package com.miririo.weixiaobao.cart.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 可下拉刷新的分组列表 (购物车)：列表本身是 ExpandableListView。
 */
public class PullToRefreshExpandableListView extends PullToRefreshListView {

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs, new ExpandableListView(context));
    }

    public ExpandableListView getExpandableListView() {
        return (ExpandableListView) getRefreshableView();
    }
}
