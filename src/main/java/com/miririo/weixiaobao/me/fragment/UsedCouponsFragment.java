/*
 * Shows the coupons loaded by UsedCouponsDataSource in a pull-to-refresh list, or an empty
 * placeholder, from one shared fragment instance. getInstance returns that instance until
 * onDestroy clears it. onCreateView inflates and binds the layout once, then initView connects an
 * MVCHelper to a data source and an adapter and starts the first refresh. Later calls return the
 * cached view. guanbiListView toggles which bound view is visible.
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
import com.miririo.weixiaobao.me.datasource.UsedCouponsDataSource;

import java.util.List;

public class UsedCouponsFragment extends Fragment{

    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    @BindView(R.id.rl_no_conpons)
    RelativeLayout rlNoConpons;
    private View view;
    private MVCHelper<List<CouponInfo>> mvcHelper = null;


    private static UsedCouponsFragment instance;
    /**
     * Returns one shared instance, created on the first call or after the previous one was
     * destroyed. Callers all get this fragment and its cached view.
     */
    public static UsedCouponsFragment getInstance() {
        if (instance == null) {
            instance = new UsedCouponsFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cached view survives view recreation, so binding and the first load run once per
        // fragment instance, not once per onCreateView.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coupons, null);
            ButterKnife.bind(this, view);
            initView();
            initData();
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container before the framework adds it again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        // Needs the list bound by ButterKnife.bind earlier in onCreateView, so it must run after
        // binding.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        mvcHelper.setDataSource(new UsedCouponsDataSource(this, "2"));
        mvcHelper.setAdapter(new CouponsAdapter(getContext(), "1"));
        mvcHelper.refresh();

    }

    private void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the fragment still held in the static field clears it, so destroying an older
        // instance leaves a newer one in place.
        if (instance == this) {
            instance = null;
        }
    }

    // Shows the list when there are coupons, otherwise the empty placeholder
    public void guanbiListView(boolean something) {
        if (something) {
            pullToRefreshListViewComment.setVisibility(View.VISIBLE);
            rlNoConpons.setVisibility(View.GONE);
        } else{
            pullToRefreshListViewComment.setVisibility(View.GONE);
            rlNoConpons.setVisibility(View.VISIBLE);

        }
    }
}
