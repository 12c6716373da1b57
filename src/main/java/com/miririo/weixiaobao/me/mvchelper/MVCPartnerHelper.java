/*
 * Replaces the default view handler with PartnerListViewHandler right after the base constructor
 * has installed the empty-page factory.
 */
package com.miririo.weixiaobao.me.mvchelper;

import android.view.View;

/**
 * 小伙伴列表控制器：内容是 ExpandableListView，由 PartnerListViewHandler 设置适配器和脚布局。
 */
public class MVCPartnerHelper<T> extends MVCHelper<T> {

    protected MVCPartnerHelper(View refreshView) {
        super(refreshView);
        setViewHandler(new PartnerListViewHandler());
    }
}
