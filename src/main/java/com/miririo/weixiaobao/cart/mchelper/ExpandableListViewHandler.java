package com.miririo.weixiaobao.cart.mchelper;

import android.view.View;

import com.shizhefei.mvc.viewhandler.ListViewHandler;

/**
 * ViewHandler for the cart's ExpandableListView: the adapter must be an ExpandableListAdapter, the
 * load-more view becomes a list footer, and reaching the last row when scrolling stops loads more.
 */
public class ExpandableListViewHandler extends ListViewHandler implements ViewHandler {

    @Override
    public void setOnScrollBottomListener(View contentView, final MVCHelper.OnScrollBottomListener onScrollBottomListener) {
        setOnScrollBottomListener(contentView, new com.shizhefei.mvc.MVCHelper.OnScrollBottomListener() {
            @Override
            public void onScorllBootom() {
                onScrollBottomListener.onScorllBootom();
            }
        });
    }
}
