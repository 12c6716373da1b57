/*
 * Shows the cash-points screen: a RecyclerView of point entries inside a pull-down refresh frame.
 * MVCUltraHelper loads it with IntegralListDataSource, type "1", and BalanceListAdapter, and the
 * list reloads on create and on every resume. The back bar hides the soft keyboard and then closes
 * the screen. onZhuanhuan opens ExchangeScoreActivity with the given score and type "4".
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.BalanceListAdapter;
import com.miririo.weixiaobao.me.bean.BalanceDetail;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;
import com.miririo.weixiaobao.me.common.dialog.MimaSixPop;
import com.miririo.weixiaobao.me.datasource.IntegralListDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCUltraHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

/**
 * @function 现金积分
 */
public class BalanceActivity extends Activity {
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
     * The helper's load view factory, cast to NoListDetailFactory. The data source shares it, and
     * onDestroy resets its foot and empty types to 0.
     */
    private NoListDetailFactory integralViewFactory;
    private MVCHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>> mvcListHelper;
    private MyApplication app;
    private BalanceDetail balanceDetail = new BalanceDetail();
    private MimaSixPop mimaSixPop;
    private boolean isCheck = false; // 防止重复跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
        initData();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("现金积分");
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mvcListHelper = new MVCUltraHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>>(rotateHeaderListViewFrame);
        integralViewFactory = (NoListDetailFactory) mvcListHelper.getLoadViewFactory();
        // The foot type is set before the data source is built with this same factory.
        integralViewFactory.setShowListFootType(0);
        mvcListHelper.setDataSource(new IntegralListDataSource(this, integralViewFactory, "1"));
        mvcListHelper.setAdapter(new BalanceListAdapter(this));
        // The first load runs here, and onResume runs another right after.
        mvcListHelper.refresh();
    }

    private void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        // The factory types are reset before the helper is destroyed.
        mvcListHelper.destory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads the balance each time the screen returns to the front, for example after
        // ExchangeScoreActivity.
        mvcListHelper.refresh();
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        // The keyboard is hidden while the window still exists, before finish.
        hideKeyboard();
        finish();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // When nothing has focus, or the focused view is not attached to a window, there is no
        // token and nothing is hidden.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was opened with SHOW_FORCED.
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void onZhuanhuan(String useJifen) {
        if (!isCheck) {
            // startActivity returns without waiting for the new screen, so the flag is cleared
            // again before this method returns.
            isCheck = true;
            Intent ii = new Intent(BalanceActivity.this, ExchangeScoreActivity.class);
            ii.putExtra("score", useJifen);
            ii.putExtra("type", "4");
            startActivity(ii);
            isCheck = false;
        }
    }

}
