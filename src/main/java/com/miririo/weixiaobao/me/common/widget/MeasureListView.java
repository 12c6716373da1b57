package com.miririo.weixiaobao.me.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.miririo.weixiaobao.common.xlistview.ListViewForScrollView;

/**
 * 功能：    全高的ListView
 * Measures to the height of all its rows, so it can sit inside a ScrollView.
 */
public class MeasureListView extends ListViewForScrollView {

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
