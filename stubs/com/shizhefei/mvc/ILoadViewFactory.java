// Stand-in for the MVCHelper library (com.shizhefei.mvc): makes the loading/empty/failure views and the load-more footer.
package com.shizhefei.mvc;

import android.view.View;

public interface ILoadViewFactory {

    ILoadMoreView madeLoadMoreView();

    ILoadView madeLoadView();

    /**
     * The whole-page states shown in place of the content view.
     */
    interface ILoadView {

        void init(View switchView, View.OnClickListener onClickRefreshListener);

        void restore();

        void showLoading();

        void tipFail(Exception e);

        void showFail(Exception e);

        void showEmpty();
    }

    /**
     * The footer at the end of the list.
     */
    interface ILoadMoreView {

        void init(FootViewAdder footViewHolder, View.OnClickListener onClickRefreshListener);

        void showNormal();

        void showNomore();

        void showLoading();

        void showFail(Exception e);
    }

    /**
     * Adds footer views to the content view.
     */
    interface FootViewAdder {

        View addFootView(int layoutId);

        View addFootView(View view);

        View getContentView();
    }
}
