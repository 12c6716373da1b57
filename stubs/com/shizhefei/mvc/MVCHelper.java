// Stand-in for the MVCHelper library (com.shizhefei.mvc): the list controller that drives refresh and load-more.
package com.shizhefei.mvc;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.ILoadViewFactory.ILoadMoreView;
import com.shizhefei.mvc.ILoadViewFactory.ILoadView;
import com.shizhefei.mvc.viewhandler.ListViewHandler;
import com.shizhefei.mvc.viewhandler.RecyclerViewHandler;
import com.shizhefei.mvc.viewhandler.ViewHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Runs the data source, hands every page to the adapter and shows the load views of its factory.
 * The refresh view is a PullToRefreshListView (the states replace its inner list) or a PtrFrameLayout
 * (the states replace the whole frame, whose content must stay in place). All results reach the
 * adapter on the main thread.
 */
public class MVCHelper<DATA> {

    /**
     * The factory the next library helper is built with.
     */
    static ILoadViewFactory loadViewFactory = new DefaultLoadViewFactory();

    public static void setLoadViewFractory(ILoadViewFactory factory) {
        loadViewFactory = factory;
    }

    public interface OnScrollBottomListener {
        void onScorllBootom();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View refreshView;
    private final View contentView;
    private final ILoadViewFactory factory;
    private final ILoadView loadView;
    private final ILoadMoreView loadMoreView;
    private ViewHandler viewHandler;
    private IAsyncDataSource<DATA> asyncDataSource;
    private IDataSource<DATA> dataSource;
    private IDataAdapter<DATA> adapter;
    private boolean loading;
    /**
     * Counts the loads started; a result whose number is no longer current is dropped.
     */
    private int requestId;
    /**
     * The request of the async data source's last load, cancelled when a newer load supersedes it.
     */
    private RequestHandle requestHandle;

    private final View.OnClickListener onClickRefreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refresh();
        }
    };

    private final View.OnClickListener onClickLoadMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadMore();
        }
    };

    protected MVCHelper(View refreshView, ILoadViewFactory factory) {
        this.refreshView = refreshView;
        this.factory = factory;
        View switchView;
        if (refreshView instanceof PullToRefreshListView) {
            PullToRefreshListView listView = (PullToRefreshListView) refreshView;
            contentView = listView.getRefreshableView();
            switchView = contentView;
            listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
        } else {
            PtrFrameLayout frameLayout = (PtrFrameLayout) refreshView;
            contentView = frameLayout.getContentView();
            switchView = frameLayout;
            frameLayout.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    refresh();
                }
            });
        }
        loadView = factory.madeLoadView();
        loadView.init(switchView, onClickRefreshListener);
        loadMoreView = factory.madeLoadMoreView();
    }

    /**
     * Replaces the handler chosen from the content view's type; call before setAdapter.
     */
    protected void setViewHandler(ViewHandler viewHandler) {
        this.viewHandler = viewHandler;
    }

    public void setDataSource(IAsyncDataSource<DATA> dataSource) {
        this.asyncDataSource = dataSource;
        this.dataSource = null;
    }

    public void setDataSource(IDataSource<DATA> dataSource) {
        this.dataSource = dataSource;
        this.asyncDataSource = null;
    }

    public void setAdapter(IDataAdapter<DATA> adapter) {
        this.adapter = adapter;
        if (viewHandler == null) {
            viewHandler = contentView instanceof RecyclerView ? new RecyclerViewHandler() : new ListViewHandler();
        }
        viewHandler.handleSetAdapter(contentView, adapter, loadMoreView, onClickLoadMoreListener);
        viewHandler.setOnScrollBottomListener(contentView, new OnScrollBottomListener() {
            @Override
            public void onScorllBootom() {
                loadMore();
            }
        });
    }

    public IDataAdapter<DATA> getAdapter() {
        return adapter;
    }

    public ILoadViewFactory getLoadViewFactory() {
        return factory;
    }

    /**
     * Reloads from the first page. A load still running is superseded: its request is cancelled and
     * its result dropped.
     */
    @SuppressWarnings("unchecked")
    public void refresh() {
        int id = ++requestId;
        loading = true;
        Object source = asyncDataSource != null ? asyncDataSource : dataSource;
        if (source instanceof IDataCacheLoader) {
            DATA cache = ((IDataCacheLoader<DATA>) source).loadCache(adapter.isEmpty());
            if (cache != null) {
                adapter.notifyDataChanged(cache, true);
            }
        }
        if (adapter.isEmpty()) {
            loadView.showLoading();
        } else {
            loadView.restore();
        }
        load(id, true);
    }

    /**
     * Stops this helper: results of loads still running are dropped.
     */
    public void destory() {
        requestId++;
        loading = false;
        cancelRequest();
    }

    private void cancelRequest() {
        if (requestHandle != null) {
            requestHandle.cancel();
            requestHandle = null;
        }
    }

    private void loadMore() {
        if (loading || !hasMore()) {
            return;
        }
        loading = true;
        loadMoreView.showLoading();
        load(++requestId, false);
    }

    private boolean hasMore() {
        return asyncDataSource != null ? asyncDataSource.hasMore() : dataSource.hasMore();
    }

    private void load(final int id, final boolean isRefresh) {
        final Sender sender = new Sender(id, isRefresh);
        if (asyncDataSource != null) {
            cancelRequest();
            try {
                requestHandle = isRefresh ? asyncDataSource.refresh(sender) : asyncDataSource.loadMore(sender);
            } catch (Exception e) {
                sender.sendError(e);
            }
        } else {
            final IDataSource<DATA> source = dataSource;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sender.sendData(isRefresh ? source.refresh() : source.loadMore());
                    } catch (Exception e) {
                        sender.sendError(e);
                    }
                }
            }).start();
        }
    }

    /**
     * Shows one finished load: the page goes to the adapter, then the page and footer states follow.
     */
    private void onLoaded(int id, boolean isRefresh, DATA data, Exception error) {
        if (id != requestId) {
            return;
        }
        loading = false;
        if (isRefresh) {
            if (refreshView instanceof PullToRefreshListView) {
                ((PullToRefreshListView) refreshView).onRefreshComplete();
            } else if (((PtrFrameLayout) refreshView).isRefreshing()) {
                ((PtrFrameLayout) refreshView).refreshComplete();
            }
        }
        if (error == null) {
            adapter.notifyDataChanged(data, isRefresh);
            if (adapter.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }
            if (hasMore()) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNomore();
            }
        } else if (isRefresh) {
            if (adapter.isEmpty()) {
                loadView.showFail(error);
            } else {
                loadView.tipFail(error);
            }
        } else {
            loadMoreView.showFail(error);
        }
    }

    /**
     * Brings a data source's answer to the main thread.
     */
    private class Sender implements ResponseSender<DATA> {
        private final int id;
        private final boolean isRefresh;

        Sender(int id, boolean isRefresh) {
            this.id = id;
            this.isRefresh = isRefresh;
        }

        @Override
        public void sendData(final DATA data) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    onLoaded(id, isRefresh, data, null);
                }
            });
        }

        @Override
        public void sendError(final Exception e) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    onLoaded(id, isRefresh, null, e);
                }
            });
        }

        private void onMain(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }
}
