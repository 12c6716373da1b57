/*
 * Reuses the partner list's handler for the cart's ExpandableListView, adding only a bridge from
 * this package's scroll-bottom listener to the library's.
 */
package com.miririo.weixiaobao.cart.mchelper;

import android.view.View;

import com.miririo.weixiaobao.me.mvchelper.PartnerListViewHandler;

/**
 * 购物车列表 (ExpandableListView) 的 ViewHandler：适配器、脚布局和滑到底部的处理与伙伴列表的
 * PartnerListViewHandler 相同。
 */
public class ExpandableListViewHandler extends PartnerListViewHandler implements ViewHandler {

    @Override
    public void setOnScrollBottomListener(View contentView, final MVCHelper.OnScrollBottomListener onScrollBottomListener) {
        // Each library callback is forwarded to the cart listener, so callers need only this
        // package's interface.
        setOnScrollBottomListener(contentView, new com.shizhefei.mvc.MVCHelper.OnScrollBottomListener() {
            @Override
            public void onScorllBootom() {
                onScrollBottomListener.onScorllBootom();
            }
        });
    }
}
