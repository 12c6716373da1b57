/*
 * Shows a pull-to-refresh list of point records and its empty view, loaded through an MVC helper
 * wrapped around the refresh frame. onCreate binds the views, then initView wires the helper's
 * load-view factory, data source and adapter and starts the first refresh. onResume refreshes
 * again, and onDestroy resets the factory and releases the helper. onZhuanhuan opens
 * ExchangeScoreActivity with the given score, guarded by the isCheck flag that the password-popup
 * callbacks also reset to false.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.miririo.weixiaobao.me.adapter.IntegralListAdapter;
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

public class IntegralActivity extends Activity {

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


    private MyApplication app;

    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    private NoListDetailFactory integralViewFactory;
    private MVCHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>> mvcListHelper;
    @BindView(R.id.sv_integral_no_list)
    ScrollView svIntegralNoList;
    @BindView(R.id.tv_integral_yue)
    TextView tvIntegralYue;

    private MimaSixPop mimaSixPop;
    /**
     * Guard flag read by onZhuanhuan and reset by the popup callbacks below.
     */
    private  boolean isCheck = false;

    /**
     * Popup callbacks; each one with a body resets isCheck, and forgetPsw and back also dismiss
     * mimaSixPop.
     */
    MimaSixPop.MimaSixListener mimaSixListener = new MimaSixPop.MimaSixListener() {
        @Override
        public void forgetPsw() {
            isCheck = false;
            mimaSixPop.dismiss();
        }

        @Override
        public void mrLViewCancel() {

        }

        @Override
        public void back() {
            isCheck = false;
            mimaSixPop.dismiss();
        }

        @Override
        public void isSure() {
            isCheck = false;
        }

        @Override
        public void xiaoshi() {
            isCheck = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Views must be bound before initView, which dereferences them right away.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
        initData();

    }
    private void initView(){
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("冻结积分");
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mvcListHelper = new MVCUltraHelper(rotateHeaderListViewFrame);
        // The cast assumes the MVCUltraHelper's factory is a NoListDetailFactory; the same
        // instance is passed to the data source and touched again in onDestroy.
        integralViewFactory = (NoListDetailFactory) mvcListHelper.getLoadViewFactory();
        integralViewFactory.setShowListFootType(0);
        mvcListHelper.setDataSource(new IntegralListDataSource(this, integralViewFactory,"2"));
        mvcListHelper.setAdapter(new IntegralListAdapter(this));
        mvcListHelper.refresh();

    }


    private void initData(){

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the factory's footer and empty-view types back to 0 before the helper is released,
        // so no non-default type stays on it.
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
        // onResume also follows onCreate, so on first display the list is refreshed twice, and
        // once more each time the activity returns to the foreground.
        mvcListHelper.refresh();
    }

    public void onZhuanhuan(String frozenJifen){
        // startActivity returns without waiting for the new screen, so isCheck is back to false
        // before this method exits.
        if (!isCheck){
            isCheck = true;
            Intent ii = new Intent(this,ExchangeScoreActivity.class);
            ii.putExtra("score",frozenJifen);
            ii.putExtra("type","3");
            startActivity(ii);
            isCheck = false;
        }
    }

}
