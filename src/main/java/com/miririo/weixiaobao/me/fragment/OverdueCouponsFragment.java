/*
 * Shows the coupons loaded by OverdueCouponsDataSource in a pull-to-refresh list, or an empty
 * placeholder, from one shared fragment instance. getInstance hands out that instance until
 * onDestroy clears it. onCreateView inflates and binds the layout once, and initView wires an
 * MVCHelper to a data source and an adapter before starting the first refresh. Later calls return
 * the same view. guanbiListView switches which of the two bound views is visible.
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
import com.miririo.weixiaobao.me.datasource.OverdueCouponsDataSource;

import java.util.List;

public class OverdueCouponsFragment extends Fragment{
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    @BindView(R.id.rl_no_conpons)
    RelativeLayout rlNoConpons;
    private MVCHelper<List<CouponInfo>> mvcHelper = null;
    private View view;


    private static OverdueCouponsFragment instance;
    /**
     * Returns one shared instance, created on the first call and again after the previous one is
     * destroyed. Until then every caller gets the same fragment, and so the same cached view.
     */
    public static OverdueCouponsFragment getInstance() {
        if (instance == null) {
            instance = new OverdueCouponsFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cached view outlives view recreation, so binding and the first load run once per
        // fragment instance, not once per onCreateView call.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance still held in the static field clears it, so destroying an older
        // fragment cannot drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    private void initView() {
        // Uses the list that ButterKnife.bind set just before in onCreateView, so it must run
        // after binding.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        mvcHelper.setDataSource(new OverdueCouponsDataSource(this, "3"));
        mvcHelper.setAdapter(new CouponsAdapter(getContext(), "2"));
        mvcHelper.refresh();

    }

    private void initData() {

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
