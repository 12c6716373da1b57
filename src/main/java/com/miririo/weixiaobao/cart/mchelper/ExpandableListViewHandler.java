package com.miririo.weixiaobao.cart.mchelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory;

/**
 * ViewHandler for an ExpandableListView: the adapter must be an ExpandableListAdapter, the load-more
 * view becomes a list footer, and reaching the last row when scrolling stops loads more.
 */
public class ExpandableListViewHandler implements ViewHandler {

    @Override
    public boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter, ILoadViewFactory.ILoadMoreView loadMoreView, View.OnClickListener onClickRefreshListener) {
        final ExpandableListView listView = (ExpandableListView) contentView;
        if (loadMoreView != null) {
            // The footer goes in before the adapter is set.
            loadMoreView.init(new ILoadViewFactory.FootViewAdder() {
                @Override
                public View addFootView(int layoutId) {
                    return addFootView(LayoutInflater.from(listView.getContext()).inflate(layoutId, listView, false));
                }

                @Override
                public View addFootView(View view) {
                    listView.addFooterView(view, null, false);
                    return view;
                }

                @Override
                public View getContentView() {
                    return listView;
                }
            }, onClickRefreshListener);
        }
        listView.setAdapter((ExpandableListAdapter) adapter);
        return loadMoreView != null;
    }

    @Override
    public void setOnScrollBottomListener(View contentView, final MVCHelper.OnScrollBottomListener onScrollBottomListener) {
        ((ExpandableListView) contentView).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() + 1 == view.getCount()) {
                    onScrollBottomListener.onScorllBootom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }
}
