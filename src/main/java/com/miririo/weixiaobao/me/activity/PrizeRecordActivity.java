/*
 * Lists the user's prize records in a pull-to-refresh list and opens a detail screen for some of
 * them. onCreate binds the header views, finds the list by hand, and then calls initView. initView
 * sets up the header, installs a load-view factory, and wires an MVCPullrefshHelper to
 * PrizeRecordDataSource and PrizeRecordAdapter before the first refresh. Tapping an item opens
 * PrizeRecordDetailActivity only when the record's award type is "1", passing its record id.
 * onDestroy releases the helper.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.miririo.weixiaobao.me.adapter.PrizeRecordAdapter;
import com.miririo.weixiaobao.me.bean.AwardRecordInfo;
import com.miririo.weixiaobao.me.datasource.PrizeRecordDataSource;

import java.util.List;

/**
 * 中奖记录页面
 */

public class PrizeRecordActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById before initView, which needs
     * it to build the helper.
     */
    PullToRefreshListView pullToRefreshListViewAllprize;
    private MVCHelper<List<AwardRecordInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private PrizeRecordAdapter prizeRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_record);
        ButterKnife.bind(this);
        pullToRefreshListViewAllprize = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView_allprize);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("中奖记录");
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        //设置空项类型
        myLoadViewFactory.setShowEmptyType(5);
        // The factory goes through a static setter, so it is set on MVCHelper as a class rather
        // than on this one helper, and it must be in place before the helper is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        //刷新数据
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewAllprize);
        mvcHelper.setDataSource(new PrizeRecordDataSource(PrizeRecordActivity.this));
        prizeRecordAdapter = new PrizeRecordAdapter(PrizeRecordActivity.this);
        mvcHelper.setAdapter(prizeRecordAdapter);
        // The data source and adapter are set first, because refresh starts the first load through
        // them.
        mvcHelper.refresh();


        pullToRefreshListViewAllprize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213", position + "");
                // The list's position counts the pull-to-refresh header row ahead of the adapter's
                // items, so one is subtracted. For example, tapping the first record gives
                // position 1 and adapter item 0.
                AwardRecordInfo awardRecordInfo = (AwardRecordInfo) prizeRecordAdapter.getItem(position - 1);
                if ("1".equals(awardRecordInfo.getAwardType())) {
                    Intent intent = new Intent(PrizeRecordActivity.this, PrizeRecordDetailActivity.class);
                    intent.putExtra("award_record_id", awardRecordInfo.getAwardRecordId());
                    startActivity(intent);
                }

            }
        });

    }

    private void initData() {


    }


    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mvcHelper starts as null and is only assigned in initView, so this check avoids calling
        // destory on a helper that was never created.
        if (mvcHelper != null) {
            mvcHelper.destory();
        }
    }
}
