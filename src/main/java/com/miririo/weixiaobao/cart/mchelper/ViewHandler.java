/*
 * Declares how a content view is wired to a data adapter, load-more view and refresh click
 * listener, and how scroll-to-bottom events reach MVCHelper.
 */
package com.miririo.weixiaobao.cart.mchelper;

import android.view.View;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory;

public interface ViewHandler {

    public boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter, ILoadViewFactory.ILoadMoreView loadMoreView, View.OnClickListener onClickRefreshListener);

    void setOnScrollBottomListener(View contentView, MVCHelper.OnScrollBottomListener onScrollBottomListener);
}
