/*
 * Shows the user's partner list in a pull-to-refresh expandable list with a back button. initView
 * wires an MVC helper to the list widget, then gives it a PartnerDataSource for loading and a
 * PartnerAdapter for display, and starts the first load. The back button closes the screen.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.PartnerAdapter;
import com.miririo.weixiaobao.me.common.widget.PullToRefreshExpandableListView;
import com.miririo.weixiaobao.me.datasource.PartnerDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCPartnerHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCPartnerPullrefshHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;
import com.miririo.weixiaobao.register.bean.UserInfo;

import java.util.List;

/**
 * 我的小伙伴
 */

public class PartnerActivity extends Activity {

    @BindView(R.id.tv_top_back_button)TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.pullToRefreshExpandableListView_partner)PullToRefreshExpandableListView pullToRefreshExpandableListViewPartner;
    @BindView(R.id.iv_back_button)ImageView ivBackButton;

    private MVCPartnerHelper<List<UserInfo>> mvcHelper = null;
    private NoListDetailFactory integralViewFactory ;
    private MyApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("我的小伙伴");
        // The helper takes over the list widget, so it can only be built after ButterKnife.bind
        // has filled pullToRefreshExpandableListViewPartner.
        mvcHelper = new MVCPartnerPullrefshHelper<List<UserInfo>>(pullToRefreshExpandableListViewPartner);
        // The helper's load view factory is cast to NoListDetailFactory, so the helper must supply
        // that type or this line throws.
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        integralViewFactory.setShowEmptyType(4);
        //设置数据源
        mvcHelper.setDataSource(new PartnerDataSource(this));
        mvcHelper.setAdapter(new PartnerAdapter(this));
        // refresh starts loading, so it comes last, after the data source and adapter are set.
        mvcHelper.refresh();
    }

    private void initData() {
    }

    /**
     * Only the back button is routed here; other ids fall through with no action.
     */
    @OnClick({R.id.rl_back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
}
