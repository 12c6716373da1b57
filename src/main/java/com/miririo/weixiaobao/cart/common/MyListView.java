package com.miririo.weixiaobao.cart.common;

import android.content.Context;
import android.util.AttributeSet;

import com.miririo.weixiaobao.common.xlistview.ListViewForScrollView;

/**
 * Full-height ListView for a row of an outer list (the goods of one shop in the order confirmation
 * list), so it shows all its rows without scrolling on its own.
 */
public class MyListView extends ListViewForScrollView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
