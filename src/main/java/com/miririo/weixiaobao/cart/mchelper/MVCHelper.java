/*
 * Cart list controller: gives the shared load-view factory to the library helper and installs
 * ExpandableListViewHandler, so the refresh view must hold an ExpandableListView.
 */
package com.miririo.weixiaobao.cart.mchelper;

import android.view.View;

import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.shizhefei.mvc.ILoadViewFactory;

/**
 * 购物车列表控制器：内容是 ExpandableListView，由本包的 ViewHandler (ExpandableListViewHandler)
 * 设置适配器和脚布局。Built with the factory last given to setLoadViewFractory.
 */
public class MVCHelper<DATA> extends com.shizhefei.mvc.MVCHelper<DATA> {

    /**
     * Shared by every helper built afterwards; setLoadViewFractory affects only later
     * constructions.
     */
    private static ILoadViewFactory loadViewFactory = new MyLoadViewFactory();

    public static void setLoadViewFractory(ILoadViewFactory factory) {
        loadViewFactory = factory;
    }

    public interface OnScrollBottomListener {
        void onScorllBootom();
    }

    protected MVCHelper(View refreshView) {
        super(refreshView, loadViewFactory);
        setViewHandler(new ExpandableListViewHandler());
    }
}
