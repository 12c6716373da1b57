/*
 * Search screen that shows a grid of hot search terms fetched from the server and a list of the
 * current user's past searches read from Realm. A tap on either opens a results screen. onCreate
 * reads the searchType and shop_id extras (type defaults to "0"), copies them to the application
 * object, opens Realm and wires the views. initData then requests hot terms over HTTP, handled as
 * request id 0 by httpListener, and loads history synchronously. onResume and the search view's
 * onHisRefresh reload both. Clearing history deletes only this user's rows. onDestroy closes Realm
 * and cancels the pending request.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.xlistview.ListViewForScrollView;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.adapter.SearchHisListAdapter;
import com.miririo.weixiaobao.homepage.adapter.SearchHotGridAdapter;
import com.miririo.weixiaobao.homepage.bean.HotSearchInfo;
import com.miririo.weixiaobao.homepage.bean.SearchInfo;
import com.miririo.weixiaobao.homepage.search.HomeSearchView;
import com.miririo.weixiaobao.homepage.widget.LineGridView;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索页面
 */
public class HomeSearchActivity extends Activity implements HomeSearchView.HomeSearchViewListener {

    @BindView(R.id.main_search_layout)
    HomeSearchView mainSearchLayout;
    @BindView(R.id.gv_hot_search)
    LineGridView gvHotSearch;
    @BindView(R.id.ll_hot_one)
    LinearLayout llHotOne;
    @BindView(R.id.lv_hot_search)
    ListViewForScrollView lvHotSearch;
    @BindView(R.id.ll_hot_two)
    LinearLayout llHotTwo;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.ll_all_his)
    LinearLayout llAllHis;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Holds the most recent hot-search request so onDestroy can cancel it. Each getHotSearch call
     * replaces it.
     */
    private Request<String> request;

    /**
     * Replaced as a whole by each successful response, and the grid's click handler indexes into
     * it by adapter position.
     */
    private List<HotSearchInfo> searchGridInfos = new ArrayList<>();
    private SearchHotGridAdapter searchHotGridAdapter;
    /**
     * Cleared and refilled from the Realm query on every getList call, and the history list's
     * click handler indexes into it.
     */
    private List<SearchInfo> searchListInfos = new ArrayList<>();
    private SearchHisListAdapter searchHisListAdapter;

    /**
     * Opened in onCreate and closed in onDestroy, so getList and onClick must run between those
     * two calls.
     */
    private Realm realm;
    private MyApplication app;

    /**
     * Search scope: "0" sends result taps to ClassifyActivity, and any other value sends them to
     * ShopCountListActivity together with shopId.
     */
    private String type = "0";
    /**
     * Becomes null when the intent carries no shop_id extra.
     */
    private String shopId = "";


    /**
     * 请求监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A response that is not 200 is dropped without changes, so the hot section stays
            // hidden as initData left it.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod())
                    // 请求方式为HEAD，只请求Http Head，所以不需要处理解析结果。
                    return;
            } else {
                return;
            }
            // If parsing fails, jsonResult stays null, and case 0 then hides the hot section just
            // as it does for an error code.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                // Request id 0 is the one getHotSearch uses, so only hot-term responses are
                // handled.
                case 0:
                    try {
                        // Only the error_code "00000" counts as success. Any other code, or a null
                        // parse result, hides the section.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            searchGridInfos = JsonControl.getObjectsFromJson(jsonResult.getString("hotSearchInfoList"), HotSearchInfo.class);
                            // A null list from JsonControl hides the section. Otherwise a new
                            // adapter is built on the same list the click handler reads.
                            if (searchGridInfos == null) {
                                llHotOne.setVisibility(View.GONE);
                            } else {
                                llHotOne.setVisibility(View.VISIBLE);
                                searchHotGridAdapter = new SearchHotGridAdapter(HomeSearchActivity.this, searchGridInfos);
                                gvHotSearch.setAdapter(searchHotGridAdapter);
                            }
                        } else {
                            llHotOne.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure hides the hot-term section.
            llHotOne.setVisibility(View.GONE);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        // Either extra can be null when the caller did not set it.
        type = getIntent().getStringExtra("searchType");
        shopId = getIntent().getStringExtra("shop_id");
        // "".equals is evaluated first and returns false for null, so both null and empty fall
        // back to scope "0".
        if ("".equals(type) || type == null) {
            type = "0";
        }
        // The scope is published on the application object, and onDetachedFromWindow resets it to
        // "" and "0".
        app.setSearcShopId(shopId);
        app.setSearcType(type);
        // Realm must be open before initData, because getList queries it immediately.
        realm = Realm.getDefaultInstance();
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {

        searchHisListAdapter = new SearchHisListAdapter(this, new ArrayList<SearchInfo>());
        gvHotSearch.setAdapter(searchHisListAdapter);
        llAllHis.setVisibility(View.VISIBLE);

        mainSearchLayout.setHomeSearchViewListener(this);

        gvHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into searchGridInfos, so the list must stay the one
                // the current grid adapter was built on.
                HotSearchInfo hotSearchInfo = searchGridInfos.get(position);
                if ("0".equals(type)) {
                    Intent intent = new Intent(HomeSearchActivity.this, ClassifyActivity.class);
                    // Mall-wide searches always open the category screen on its first tab, titled
                    // "全部", with the tapped term as the search key.
                    intent.putExtra("title", "全部");
                    intent.putExtra("position", 0);
                    intent.putExtra("typePosition", 0);
                    intent.putExtra("type", "0");
                    intent.putExtra("searchKey", hotSearchInfo.getHotSearchName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomeSearchActivity.this, ShopCountListActivity.class);
                    intent.putExtra("searchKey", hotSearchInfo.getHotSearchName());
                    intent.putExtra("shop_id", shopId);
                    startActivity(intent);
                }
            }
        });
        lvHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same routing as the hot grid, with the search key taken from the stored history
                // entry.
                SearchInfo searchInfo = searchListInfos.get(position);
                if ("0".equals(type)) {
                    Intent intent = new Intent(HomeSearchActivity.this, ClassifyActivity.class);
                    intent.putExtra("title", "全部");
                    intent.putExtra("position", 0);
                    intent.putExtra("typePosition", 0);
                    intent.putExtra("type", "0");
                    intent.putExtra("searchKey", searchInfo.getSearchName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomeSearchActivity.this, ShopCountListActivity.class);
                    intent.putExtra("searchKey", searchInfo.getSearchName());
                    intent.putExtra("shop_id", shopId);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The hot section starts hidden and is shown only when a successful response arrives.
        llHotOne.setVisibility(View.GONE);
        getHotSearch();
        getList();
    }

    /**
     * 获取热门搜素
     */
    private void getHotSearch() {//商品单独热门搜索
        // A GET with no parameters. Scope and shop do not affect which hot terms are fetched.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "goods/get_hot_search_list.do", RequestMethod.GET);
        // Cache is bypassed, so every reload goes to the network.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The what value 0 ties the response to case 0 in httpListener.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    /**
     * 获取历史搜索列表
     */
    private void getList() {
        realm.beginTransaction();
        // History is filtered by the current user's id, so app.getUserInfo() must be non-null
        // here.
        RealmResults<SearchInfo> result = realm.where(SearchInfo.class).equalTo("userId", app.getUserInfo().getUserId()).findAll();
        // With no history, the button text becomes "暂无搜索记录". onClick checks that text and does
        // nothing while it is shown.
        if (result == null || result.size() == 0) {
            lvHotSearch.setVisibility(View.GONE);
            tvSearchBtn.setText("暂无搜索记录");
        } else {
            searchListInfos.clear();
            // The Realm results are copied into the activity's list, which the history click
            // handler indexes.
            searchListInfos.addAll(result);
            lvHotSearch.setVisibility(View.VISIBLE);
            // The button text also works as the state flag onClick checks before deleting
            // anything.
            tvSearchBtn.setText("清除搜索记录");
            searchHisListAdapter = new SearchHisListAdapter(this, searchListInfos);
            lvHotSearch.setAdapter(searchHisListAdapter);
        }
        realm.commitTransaction();
    }

    /**
     * 点击清除历史记录
     */
    @OnClick(R.id.tv_search_btn)
    public void onClick() {
        // Deletion happens only while the button reads "清除搜索记录", which getList sets only when
        // history exists.
        if ("清除搜索记录".equals(tvSearchBtn.getText().toString())) {
            realm.beginTransaction();
            // Only this user's SearchInfo rows go; other users' history and other classes stay.
            realm.where(SearchInfo.class).equalTo("userId", app.getUserInfo().getUserId()).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            // The list is hidden and the text is switched without re-querying, which puts the
            // screen in the same state as an empty result.
            lvHotSearch.setVisibility(View.GONE);
            tvSearchBtn.setText("暂无搜索记录");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate. Later Realm calls from this activity would fail.
        realm.close();
        if (request != null) {
            // Cancels only the latest hot-search request. Older ones were replaced in the field.
            request.cancel();
        }
    }

    /**
     * 历史记录刷新的回调
     */
    @Override
    public void onHisRefresh() {
        // Reloads both the hot terms and the history, for example after the search view stores a
        // new entry.
        initData();
    }

    /**
     * 0 商城 1 商户
     */
    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on every start, so the first launch loads data twice. Values set
        // through setType or setShopId are overwritten here from the intent.
        type = getIntent().getStringExtra("searchType");
        shopId = getIntent().getStringExtra("shop_id");
        if ("".equals(type) || type == null) {
            type = "0";
        }
        initData();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * 处理搜索范围
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets the application's scope to the same defaults onCreate would use, so later
        // searches elsewhere are not limited to this shop.
        app.setSearcShopId("");
        app.setSearcType("0");
    }

}
