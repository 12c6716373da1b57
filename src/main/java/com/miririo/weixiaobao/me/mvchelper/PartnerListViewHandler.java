/*
 * Adapts the shizhefei MVC helper to an ExpandableListView: it attaches the load-more footer, sets
 * the adapter, and reports reaching the end of the list through an OnScrollBottomListener.
 * handleSetAdapter lets the load-more view add its footer through ListViewFootViewAdder before the
 * adapter is set. setOnScrollBottomListener installs a scroll listener and a selection listener
 * that share the same end-of-list test.
 */
package com.miririo.weixiaobao.me.mvchelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory.FootViewAdder;
import com.shizhefei.mvc.ILoadViewFactory.ILoadMoreView;
import com.shizhefei.mvc.MVCHelper.OnScrollBottomListener;
import com.shizhefei.mvc.viewhandler.ViewHandler;

/**
 * 使用该 ListViwHandler 无需复写 MVCHelper中的addFootView，和setOnScrollBottomListener()
 */
public class PartnerListViewHandler implements ViewHandler {
	@Override
	public boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter, ILoadMoreView loadMoreView,
                                    OnClickListener onClickLoadMoreListener) {
		// Both casts throw ClassCastException unless the content view is an ExpandableListView and
		// the adapter is an ExpandableListAdapter.
		ExpandableListView listView = (ExpandableListView) contentView;
		boolean hasFootView = false;
		if (loadMoreView != null) {
			hasFootView = true;
			// The footer is added before setAdapter because, on Android versions before 4.4,
			// addFooterView throws if called after the adapter is set.
			loadMoreView.init(new ListViewFootViewAdder(listView), onClickLoadMoreListener);
		}

		listView.setAdapter((ExpandableListAdapter) adapter);
		// Tells the helper whether a footer exists.
		return hasFootView;
	}

	@Override
	public void setOnScrollBottomListener(View contentView, OnScrollBottomListener onScrollBottomListener) {
		ExpandableListView listView = (ExpandableListView) contentView;
		// Replaces any scroll or item-selected listener already set on the list.
		listView.setOnScrollListener(new ListViewOnScrollListener(onScrollBottomListener));
		listView.setOnItemSelectedListener(new ListViewOnItemSelectedListener(onScrollBottomListener));
	}

	private class ListViewFootViewAdder implements FootViewAdder {
		private ExpandableListView expandableListView;

		public ListViewFootViewAdder(ExpandableListView expandableListView) {
			this.expandableListView = expandableListView;
		}

		@Override
		public View addFootView(int layoutId) {
			// Inflated against the list with attachToRoot false, so the layout params suit the
			// list and the list itself only gains the view as a footer.
			View rootView = LayoutInflater.from(expandableListView.getContext()).inflate(layoutId, expandableListView,
					false);
			return addFootView(rootView);
		}

		@Override
		public View addFootView(View view) {
			expandableListView.addFooterView(view);
			return view;
		}

		@Override
		public View getContentView() {
			return expandableListView;
		}
	}

	private class ListViewOnScrollListener implements OnScrollListener {
		private OnScrollBottomListener onScrollBottomListener;

		public ListViewOnScrollListener(OnScrollBottomListener onScrollBottomListener) {
			this.onScrollBottomListener = onScrollBottomListener;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Fires only when scrolling stops with the last row visible; getCount includes footer
			// rows, so with 20 items and a footer the count is 21 and position 20 must be visible.
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() + 1 == view.getCount()) {
				if (onScrollBottomListener != null) {
					onScrollBottomListener.onScorllBootom();
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}
	}

	private class ListViewOnItemSelectedListener implements OnItemSelectedListener {
		private OnScrollBottomListener onScrollBottomListener;

		public ListViewOnItemSelectedListener(OnScrollBottomListener onScrollBottomListener) {
			this.onScrollBottomListener = onScrollBottomListener;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Covers selection by keys or trackball, which can reach the end without a
			// scroll-state change; it fires on each selection while the last row is visible.
			if (parent.getLastVisiblePosition() + 1 == parent.getCount()) {
				if (onScrollBottomListener != null) {
					onScrollBottomListener.onScorllBootom();
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	}
}
