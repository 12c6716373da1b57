// Stand-in for the MVCHelper library (com.shizhefei.mvc.viewhandler): the ViewHandler for a ListView.
package com.shizhefei.mvc.viewhandler;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory.FootViewAdder;
import com.shizhefei.mvc.ILoadViewFactory.ILoadMoreView;
import com.shizhefei.mvc.MVCHelper.OnScrollBottomListener;

/**
 * The adapter must be a ListAdapter. The footer is a list footer that is not an item: tapping it
 * fires no item click.
 */
public class ListViewHandler implements ViewHandler {

    @Override
    public boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter, ILoadMoreView loadMoreView,
                                    View.OnClickListener onClickLoadMoreListener) {
        final ListView listView = (ListView) contentView;
        loadMoreView.init(new FootViewAdder() {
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
        }, onClickLoadMoreListener);
        listView.setAdapter((ListAdapter) adapter);
        return true;
    }

    @Override
    public void setOnScrollBottomListener(View contentView, final OnScrollBottomListener onScrollBottomListener) {
        ((ListView) contentView).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The scroll stopped with the last row (the footer) in sight.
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
