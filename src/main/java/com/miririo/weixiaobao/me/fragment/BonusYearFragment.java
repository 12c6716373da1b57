/*
 * Shows a pull-to-refresh list of BonusInfo records for type "3" through an MVC helper that pairs
 * a BonusDataSource with a BonusAdapter. getInstance shares one static instance, and the inflated
 * view is kept across onCreateView calls, so the helper is set up only once per view. Each
 * onResume reloads the list, and onDestroy releases the helper and clears the cached view and the
 * shared instance.
 */
package com.miririo.weixiaobao.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.BonusAdapter;
import com.miririo.weixiaobao.me.bean.BonusInfo;
import com.miririo.weixiaobao.me.datasource.BonusDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;

import java.util.List;

public class BonusYearFragment extends Fragment {

    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    private View view;
    private MVCHelper<List<BonusInfo>> mvcHelper = null;
    /**
     * Shared instance returned by getInstance; onDestroy clears it only if it still points to this
     * object, so a newer instance is kept.
     */
    private static BonusYearFragment instance;
    private NoListDetailFactory integralViewFactory;

    public static BonusYearFragment getInstance() {
        if (instance == null) {
            instance = new BonusYearFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 视图已创建时先从原父容器中移除，再复用
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated without a parent, because the container adds the returned view; binding
            // must come before initView reads pullToRefreshListViewComment.
            view = inflater.inflate(R.layout.fragment_coupons, null);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    private void initView() {
        // The helper wraps the bound list, and its load view factory is cast to
        // NoListDetailFactory, so the helper must supply that type.
        mvcHelper = new MVCPullrefshHelper<List<BonusInfo>>(pullToRefreshListViewComment);

        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        // Empty-state type 5 is set before the first refresh so it applies from the first load.
        integralViewFactory.setShowEmptyType(5);
        // The data source and the adapter both receive "3"; the day and month screens pass "1" and
        // "2".
        mvcHelper.setDataSource(new BonusDataSource(getContext(),"3"));
        mvcHelper.setAdapter(new BonusAdapter(getContext(),"3"));
        // First load; onResume also refreshes, so a newly created fragment refreshes twice.
        mvcHelper.refresh();
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // mvcHelper is set during the first onCreateView, which runs before onResume.
        mvcHelper.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper; clearing view makes the next onCreateView inflate and set up
        // everything again.
        mvcHelper.destory();
        view = null;
        if (instance == this) {
            instance = null;
        }
    }

}
