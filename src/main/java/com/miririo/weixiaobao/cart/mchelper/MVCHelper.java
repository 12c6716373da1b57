package com.miririo.weixiaobao.cart.mchelper;

import android.view.View;

import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory;

/**
 * 购物车列表控制器：内容是 ExpandableListView，由本包的 ViewHandler (ExpandableListViewHandler)
 * 设置适配器和脚布局。Built with the factory last given to setLoadViewFractory.
 */
public class MVCHelper<DATA> extends com.shizhefei.mvc.MVCHelper<DATA> {

    private static ILoadViewFactory loadViewFactory = new MyLoadViewFactory();

    public static void setLoadViewFractory(ILoadViewFactory factory) {
        loadViewFactory = factory;
    }

    public interface OnScrollBottomListener {
        void onScorllBootom();
    }

    protected MVCHelper(View refreshView) {
        super(refreshView, loadViewFactory);
        final ViewHandler viewHandler = new ExpandableListViewHandler();
        setViewHandler(new com.shizhefei.mvc.viewhandler.ViewHandler() {
            @Override
            public boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter,
                                            ILoadViewFactory.ILoadMoreView loadMoreView,
                                            View.OnClickListener onClickLoadMoreListener) {
                return viewHandler.handleSetAdapter(contentView, adapter, loadMoreView, onClickLoadMoreListener);
            }

            @Override
            public void setOnScrollBottomListener(View contentView,
                                                  final com.shizhefei.mvc.MVCHelper.OnScrollBottomListener listener) {
                viewHandler.setOnScrollBottomListener(contentView, new OnScrollBottomListener() {
                    @Override
                    public void onScorllBootom() {
                        listener.onScorllBootom();
                    }
                });
            }
        });
    }
}
