/*
 * Shows the logged-in user's saved transfer recipients from Realm as a search history, and returns
 * the tapped recipient to the calling activity. onCreate binds the views and opens a Realm
 * instance that stays open until onDestroy. getList then loads the TransferUser rows whose
 * "yonghuId" matches the current user. tvSearchBtn's text doubles as state: getList sets the clear
 * label only when rows exist, and onClick deletes only while that label shows. TransferSearchView
 * reports through onHisRefresh and onHiddenLayout, and both reload via initData, as does onResume.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.SearchTransferHisAdapter;
import com.miririo.weixiaobao.me.bean.TransferUser;
import com.miririo.weixiaobao.me.search.TransferSearchView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/****
 * 转账搜索
 */
public class TransferSearchActivity extends Activity implements TransferSearchView.TransferSearchViewListener {

    /**
     * These fields are package-visible so the binder can assign them during ButterKnife.bind. They
     * are null again after unbind.
     */
    @BindView(R.id.main_search_layout)
    TransferSearchView mainSearchLayout;
    @BindView(R.id.lv_his_search)
    ListView lvHisSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.ll_all_his)
    LinearLayout llAllHis;
    @BindView(R.id.tv_his_title)
    TextView tvHisTitle;
    /**
     * This same list backs the adapter and the item click. getList clears and refills it in place.
     */
    private List<TransferUser> searchHisInfos = new ArrayList<>();
    private SearchTransferHisAdapter adapter;
    /**
     * Opened in onCreate and closed in onDestroy. Every query and delete here runs on this
     * instance.
     */
    private Realm realm;
    private MyApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_search);
        // Must follow setContentView, or the bound ids would not be found in the layout.
        ButterKnife.bind(this);
        app=(MyApplication)getApplication();
        realm=Realm.getDefaultInstance();
        initView();
        // On a fresh start, onResume also calls initData, so the history is queried twice at
        // launch.
        initData();
    }

    private void initView() {
        llAllHis.setVisibility(View.VISIBLE);
        tvHisTitle.setVisibility(View.VISIBLE);
        lvHisSearch.setVisibility(View.GONE);
        tvSearchBtn.setVisibility(View.GONE);
        rlDetail.setVisibility(View.VISIBLE);
        // position indexes searchHisInfos directly because the adapter was built over that same
        // list.
        lvHisSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransferUser transferUser=searchHisInfos.get(position);
                Intent intent = new Intent();
                intent.putExtra("user_id", transferUser.getUserId());
                intent.putExtra("user_image", transferUser.getUserImage());
                intent.putExtra("user_name", transferUser.getUserName());
                intent.putExtra("mobile", transferUser.getMobile());
                // The caller receives the chosen user's id, image, name and mobile.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mainSearchLayout.setTransferSearchViewListener(this);
    }

    private void initData() {

        getList();

    }

    private void getList() {

        realm.beginTransaction();
        // For example, if three saved rows carry the current user's id, the list shows three
        // entries and the button shows the clear label.
        RealmResults<TransferUser> result=realm.where(TransferUser.class).equalTo("yonghuId",app.getUserInfo().getUserId()).findAll();
        if (result!=null&&result.size()!=0){
            searchHisInfos.clear();
            searchHisInfos.addAll(result);
            lvHisSearch.setVisibility(View.VISIBLE);
            tvSearchBtn.setText("清除搜索记录");
            tvSearchBtn.setVisibility(View.VISIBLE);
            rlDetail.setVisibility(View.GONE);
            // Each non-empty reload builds a new adapter over the refilled list.
            adapter=new SearchTransferHisAdapter(this,searchHisInfos);
            lvHisSearch.setAdapter(adapter);
        }else {
            // With no rows, the button is hidden and gets a label that onClick ignores.
            lvHisSearch.setVisibility(View.GONE);
            tvSearchBtn.setText("暂无搜索记录");
            tvSearchBtn.setVisibility(View.GONE);
            rlDetail.setVisibility(View.VISIBLE);
        }
        realm.commitTransaction();
    }

    @OnClick(R.id.tv_search_btn)
    public void onClick() {
        // The button's label is the only record of whether history exists. Any other text means
        // there is nothing to delete.
        if ("清除搜索记录".equals(tvSearchBtn.getText().toString())){
            realm.beginTransaction();
            // This uses the same query as getList, so it removes exactly the rows the list was
            // built from.
            realm.where(TransferUser.class).equalTo("yonghuId",app.getUserInfo().getUserId()).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            lvHisSearch.setVisibility(View.GONE);
            tvSearchBtn.setVisibility(View.GONE);
            rlDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing is paired with getDefaultInstance in onCreate.
        realm.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onHisRefresh() {
        initData();
    }


    @Override
    public void onHiddenLayout(Boolean isShow, boolean b) {
        // isShow true hides the history, and b decides whether rlDetail stays visible. false
        // restores the title and button, then initData reapplies the list and button visibility.
        // For example, an empty history hides the button again.
        if (isShow) {
            if (b) {
                tvHisTitle.setVisibility(View.GONE);
                lvHisSearch.setVisibility(View.GONE);
                tvSearchBtn.setVisibility(View.GONE);
                rlDetail.setVisibility(View.GONE);
            } else {
                tvHisTitle.setVisibility(View.GONE);
                lvHisSearch.setVisibility(View.GONE);
                tvSearchBtn.setVisibility(View.GONE);
                rlDetail.setVisibility(View.VISIBLE);
            }

        } else {
            tvHisTitle.setVisibility(View.VISIBLE);
            tvSearchBtn.setVisibility(View.VISIBLE);
            initData();
        }
    }
}
