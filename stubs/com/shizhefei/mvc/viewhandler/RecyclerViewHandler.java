// Stand-in for the MVCHelper library (com.shizhefei.mvc.viewhandler): the ViewHandler for a RecyclerView.
package com.shizhefei.mvc.viewhandler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory.FootViewAdder;
import com.shizhefei.mvc.ILoadViewFactory.ILoadMoreView;
import com.shizhefei.mvc.MVCHelper.OnScrollBottomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter must be a RecyclerView.Adapter. It is wrapped in an adapter that shows the footer views
 * after its items.
 */
public class RecyclerViewHandler implements ViewHandler {

    @Override
    public boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter, ILoadMoreView loadMoreView,
                                    View.OnClickListener onClickLoadMoreListener) {
        final RecyclerView recyclerView = (RecyclerView) contentView;
        final FootAdapter footAdapter = new FootAdapter((RecyclerView.Adapter) adapter);
        loadMoreView.init(new FootViewAdder() {
            @Override
            public View addFootView(int layoutId) {
                return addFootView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false));
            }

            @Override
            public View addFootView(View view) {
                footAdapter.footViews.add(view);
                footAdapter.notifyDataSetChanged();
                return view;
            }

            @Override
            public View getContentView() {
                return recyclerView;
            }
        }, onClickLoadMoreListener);
        recyclerView.setAdapter(footAdapter);
        return true;
    }

    @Override
    public void setOnScrollBottomListener(View contentView, final OnScrollBottomListener onScrollBottomListener) {
        ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    onScrollBottomListener.onScorllBootom();
                }
            }
        });
    }

    /**
     * The wrapped adapter's items, then one row per footer view. Footer view types count up from
     * Integer.MIN_VALUE so they do not meet the wrapped adapter's own types.
     */
    @SuppressWarnings("unchecked")
    private static class FootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter adapter;
        private final List<View> footViews = new ArrayList<>();

        FootAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + footViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = adapter.getItemCount();
            return position < count ? adapter.getItemViewType(position) : Integer.MIN_VALUE + position - count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < Integer.MIN_VALUE + footViews.size()) {
                View footView = footViews.get(viewType - Integer.MIN_VALUE);
                if (footView.getLayoutParams() == null) {
                    footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new RecyclerView.ViewHolder(footView) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
            }
        }
    }
}
