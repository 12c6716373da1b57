// Stand-in for the MVCHelper library (com.shizhefei.mvc.viewhandler): installs the adapter and footer on one kind of content view.
package com.shizhefei.mvc.viewhandler;

import android.view.View;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.ILoadViewFactory.ILoadMoreView;
import com.shizhefei.mvc.MVCHelper.OnScrollBottomListener;

public interface ViewHandler {

    /**
     * Sets the adapter on the content view and adds the load-more footer. Returns whether a footer was added.
     */
    boolean handleSetAdapter(View contentView, IDataAdapter<?> adapter, ILoadMoreView loadMoreView,
                             View.OnClickListener onClickLoadMoreListener);

    void setOnScrollBottomListener(View contentView, OnScrollBottomListener onScrollBottomListener);
}
