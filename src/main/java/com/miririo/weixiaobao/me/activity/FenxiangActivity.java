/*
 * Shows a pull-to-refresh list of share points. initView builds an MVCUltraHelper around the
 * pull-to-refresh frame and gives it an IntegralListDataSource with the argument "4" and a
 * FengxiangListAdapter. It takes the helper's load-view factory, which it also passes to the data
 * source. The list is refreshed in initView and again in every onResume, so a fresh start triggers
 * two refreshes. onDestroy resets the factory's two display types to 0 and then destroys the
 * helper.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.FengxiangListAdapter;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;
import com.miririo.weixiaobao.me.datasource.IntegralListDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCUltraHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

public class FenxiangActivity extends Activity
{
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    @BindView(R.id.sv_integral_no_list)
    ScrollView svIntegralNoList;
    @BindView(R.id.tv_integral_yue)
    TextView tvIntegralYue;
    //我的积分数
    private String integralNumber;
    private NoListDetailFactory integralViewFactory;
    /**
     * Drives loading and refreshing for the list. Each loaded result pairs an IntegerTop with a
     * list of UserJifenDetail entries.
     */
    private MVCHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>> mvcListHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must provide every id that the binder looks up. A missing one makes
        // ButterKnife.bind on the next line fail.
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        integralNumber=getIntent().getStringExtra("integralNumber");
        initView();
        initData();
    }

    private void initView()
    {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("分享积分");
        // The layout manager is set before the helper is built, so the RecyclerView can lay out
        // rows once data arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        mvcListHelper=new MVCUltraHelper<>(rotateHeaderListViewFrame);
        // 设置数据源
        integralViewFactory=(NoListDetailFactory)mvcListHelper.getLoadViewFactory();
        integralViewFactory.setShowListFootType(0);
        // The data source gets the same factory instance, so settings made on it here are the ones
        // the data source sees.
        mvcListHelper.setDataSource(new IntegralListDataSource(FenxiangActivity.this,integralViewFactory,"4"));
        mvcListHelper.setAdapter(new FengxiangListAdapter(this.getApplicationContext()));
        mvcListHelper.refresh();
    }

    private void initData()
    {
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Both type settings are returned to 0 before the helper is destroyed, the same foot-type
        // value initView sets.
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        mvcListHelper.destory();
    }

    @OnClick(R.id.rl_back_button)
    public void onClick()
    {
        FenxiangActivity.this.finish();
    }

    @Override
    protected void onResume()
    {
        // Runs after onCreate on first start, and again on each return to this page, so the list
        // is reloaded every time the page becomes visible.
        super.onResume();
        //更新积分数据
        mvcListHelper.refresh();
    }
}
