package com.miririo.weixiaobao.homepage.common;

import android.content.Context;
import android.util.AttributeSet;

import com.miririo.weixiaobao.common.xlistview.ListViewForScrollView;

/**
 * Full-height ListView, so every goods row of an order (or every search result) shows inside a
 * scrolling page.
 */
public class OrderListView extends ListViewForScrollView {

    public OrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
