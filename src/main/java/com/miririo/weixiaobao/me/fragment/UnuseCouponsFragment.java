/*
 * Shows the coupons loaded by CouponsDataSource in a pull-to-refresh list, or an empty
 * placeholder, from one shared fragment instance. getInstance returns that instance until
 * onDestroy clears it. onCreateView inflates and binds the layout once, and initView wires an
 * MVCHelper to a data source and an adapter and starts the first refresh. Later calls reuse the
 * same view. guanbiListView chooses which of the two bound views is shown.
 */
package com.miririo.weixiaobao.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.CouponsAdapter;
import com.miririo.weixiaobao.me.bean.CouponInfo;
import com.miririo.weixiaobao.me.datasource.CouponsDataSource;

import java.util.List;

public class UnuseCouponsFragment extends Fragment {

    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    @BindView(R.id.rl_no_conpons)
    RelativeLayout rlNoConpons;
    private MVCHelper<List<CouponInfo>> mvcHelper = null;
    private View view;

    private static UnuseCouponsFragment instance;

    /**
     * Returns one shared instance, created on the first call and again after the previous one is
     * destroyed. Until then all callers share this fragment and its cached view.
     */
    public static UnuseCouponsFragment getInstance() {
        if (instance == null) {
            instance = new UnuseCouponsFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept across view recreation, so binding and the first load happen once per
        // fragment instance rather than on every onCreateView.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coupons, null);
            ButterKnife.bind(this, view);
            initView();
            initData();
        } else {
            // A View may belong to only one parent, so the cached view is removed from its
            // previous container before being returned for reattachment.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when this is still the shared instance keeps a stale fragment's
        // destruction from discarding a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    private void initView() {
        // Depends on the list bound by ButterKnife.bind in onCreateView, so it must run after that
        // call.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        mvcHelper.setDataSource(new CouponsDataSource(this, "1"));
        mvcHelper.setAdapter(new CouponsAdapter(getContext(), "0"));
        mvcHelper.refresh();
    }

    private void initData() {

    }

    // Shows the list when there are coupons, otherwise the empty placeholder
    public void guanbiListView(boolean something) {
        if (something) {
            pullToRefreshListViewComment.setVisibility(View.VISIBLE);
            rlNoConpons.setVisibility(View.GONE);
        } else {
            pullToRefreshListViewComment.setVisibility(View.GONE);
            rlNoConpons.setVisibility(View.VISIBLE);
        }
    }
}
