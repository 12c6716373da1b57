/*
 * Shows a pull-to-refresh list of balance top-up records under a title bar with a back button.
 * onCreate inflates the layout, binds the annotated views with ButterKnife, then initView sets the
 * title and hands the refresh frame, a TopUpRecordDataSource and a TopUpRecordAdapter to an
 * MVCUltraHelper. The helper is refreshed at creation and again on every resume, and onDestroy
 * resets the factory types before calling destory on it.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.TopUpRecordAdapter;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;
import com.miririo.weixiaobao.me.datasource.TopUpRecordDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCUltraHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

/**
 * 积分充值
 */
public class TopUpRecordActivity extends Activity {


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

    /**
     * Taken from the helper rather than built here, so the data source and this activity configure
     * the same factory instance.
     */
    private NoListDetailFactory integralViewFactory;
    private MVCHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>> mvcListHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_record);
        // Must run before initView, which dereferences the bound fields; until bind runs they are
        // null.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("我的余额");

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        mvcListHelper = new MVCUltraHelper<>(rotateHeaderListViewFrame);
        // The cast expects the helper's load-view factory to be a NoListDetailFactory and throws
        // ClassCastException otherwise.
        integralViewFactory = (NoListDetailFactory) mvcListHelper.getLoadViewFactory();
        integralViewFactory.setShowListFootType(0);
        mvcListHelper.setDataSource(new TopUpRecordDataSource(this, integralViewFactory));
        mvcListHelper.setAdapter(new TopUpRecordAdapter(this));
        // Because onResume always follows onCreate, this load is followed at once by a second
        // refresh on first display.
        mvcListHelper.refresh();


    }



    private void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the fields set in initView, so teardown relies on initView having completed.
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        mvcListHelper.destory();
    }


    /**
     * Invoked through the debounced listener the ViewBinder attaches to rl_back_button.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the records each time the screen returns to the foreground, such as after a
        // top-up elsewhere.
        mvcListHelper.refresh();
    }
}
