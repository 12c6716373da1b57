// Stand-in for the MVCHelper library (com.shizhefei.mvc): MVCHelper on a handmark PullToRefreshListView.
package com.shizhefei.mvc;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * A pull on the list refreshes it. Built with the factory last given to setLoadViewFractory.
 */
public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {

    public MVCPullrefshHelper(PullToRefreshListView pullToRefreshListView) {
        super(pullToRefreshListView, loadViewFactory);
    }
}
