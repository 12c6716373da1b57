/*
 * Shows a pull-to-refresh list for the current user, loaded through an MVC helper wrapped around
 * the PtrClassicFrameLayout. onCreate binds the views and runs initView. initView sets the header,
 * gives the RecyclerView a vertical linear layout, builds the helper, takes its load-view factory,
 * and attaches an IntegralListDataSource and an EquityAdapter before the first refresh. onResume
 * refreshes again and onDestroy resets the factory and destroys the helper, so both fields must be
 * set in onCreate before those callbacks run.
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

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.EquityAdapter;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;
import com.miririo.weixiaobao.me.datasource.IntegralListDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCUltraHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

/**
 * 功能：股权收益
 */

public class EquityActivity extends Activity {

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
    private MVCHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>> mvcListHelper;
    private NoListDetailFactory integralViewFactory;
    private  MyApplication app;
    private  boolean isCheck =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity);
        // Binding must come after setContentView because it looks views up in that layout; the
        // fields used by initView are null until this line.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
    }
    private void initView(){

        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("股权收益");
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //初始化ptr
        mvcListHelper = new MVCUltraHelper<>(rotateHeaderListViewFrame);
        //初始没有数据的视图
        integralViewFactory = (NoListDetailFactory) mvcListHelper.getLoadViewFactory();

        // The cast assumes the helper's factory is a NoListDetailFactory; this same instance is
        // passed to the data source below, so both work on one shared object.
        integralViewFactory.setShowListFootType(0);

        // The data source receives this activity, the shared factory instance and a fixed string
        // argument, which is passed through as given.
        mvcListHelper.setDataSource(new IntegralListDataSource(this, integralViewFactory, "5"));
        //获取正确的数据，并将数据填充
        // 使用 RecycleView 需要设置新的适配器，替换默认的适配器
        mvcListHelper.setAdapter(new EquityAdapter(this));
        //开始加载
        mvcListHelper.refresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared factory to type 0 for both the list foot and the empty view, then
        // releases the helper.
        integralViewFactory.setShowListFootType(0);

        integralViewFactory.setShowEmptyType(0);

        mvcListHelper.destory();

    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so opening the
        // screen triggers the refresh in initView and then a second one here.
        mvcListHelper.refresh();
    }
    public   void  onZhuanEquity(String stockRights){

    }
}
