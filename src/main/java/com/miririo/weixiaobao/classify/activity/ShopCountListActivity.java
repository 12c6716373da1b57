/*
 * Shows a pull-to-refresh list of one shop's goods, filtered by a search key from the launching
 * Intent, and lets the user change cart quantities from the list. onCreate binds the views, opens
 * a Realm and reads the application object. It then calls initView, which builds the list helper,
 * and initPoint, which asks the server for the cart count. Each add or reduce tap sends a cart
 * request with id 0, and on success the shared httpListener fires the count request with id 1,
 * whose reply updates the tvPoint badge. onDestroy cancels the latest add request and the count
 * request and closes Realm.
 */
package com.miririo.weixiaobao.classify.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.activity.CartTwoActivity;
import com.miririo.weixiaobao.classify.adapter.ClassifyAdapter;
import com.miririo.weixiaobao.classify.adapter.ShopCountListAdapter;
import com.miririo.weixiaobao.classify.common.widget.PopupWindowBottomTwo;
import com.miririo.weixiaobao.classify.datasource.ShopCountListDataSource;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.miririo.weixiaobao.common.mvchelper.MVCHelper;
import com.miririo.weixiaobao.common.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.HomeSearchActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCountListActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.pullToRefreshListView_classify)
    PullToRefreshListView pullToRefreshListViewClassify;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.et_topbar_search)
    EditText etTopbarSearch;

    private MyLoadViewFactory myLoadViewFactory;


    /**
     * Pulls rows from classifyDataSource into adapter; nothing loads until refresh is called at
     * the end of initView.
     */
    private MVCHelper<List<GoodsInfo>> mvcHelper = null;
    private ShopCountListDataSource classifyDataSource;
    private ShopCountListAdapter adapter;

    private PopupWindowBottomTwo menuWindow;
    /**
     * True while the bottom popup is open: set in showBottom and cleared only by the popup's
     * dismiss listener.
     */
    private boolean isPopupShow;
    private Request<String> request;
    /**
     * Last count parsed from the server's count reply; 0 hides the badge.
     */
    private int cartSum = 0;
    private Realm realm;
    private MyApplication myApplication;
    private String searchKey = "";
    private String saleType = "";
    private String shopId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_caount_list);
        // Binding must come before initView, which touches the bound fields. myApplication must be
        // set before initPoint, because the count request reads the user id from it.
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initData();
        initView();
        initPoint();

    }

    //查看购物车数量
    private Request<String> cartRequest;

    private void initPoint() {
            getUserCartCount();
    }

    private void initView() {
        // Input type 0 gives the field no text input class, so it only displays the search key.
        // Tapping it goes to onClick, which opens the search screen.
        etTopbarSearch.setInputType(0);
        searchKey = getIntent().getStringExtra("searchKey");
        shopId = getIntent().getStringExtra("shop_id");
        // A missing extra (null) and an empty one both end up as "", so neither the data source
        // nor setText receives null.
        if ("".equals(searchKey) || null == searchKey) {
            searchKey = "";
        }
        tvTitle.setVisibility(View.GONE);
        rlBackButton.setVisibility(View.VISIBLE);
        ivRightButton.setVisibility(View.VISIBLE);
        ivRightButton.setImageResource(R.drawable.ic_shopping_gay);
        etTopbarSearch.setVisibility(View.VISIBLE);
        etTopbarSearch.setText(searchKey);

        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewClassify);
        // The empty-view type is set on the load view factory the helper itself uses, so it
        // applies to this list.
        myLoadViewFactory = (MyLoadViewFactory) mvcHelper.getLoadViewFactory();
        myLoadViewFactory.setShowEmptyType(3);
        // The data source is built with the search key and shop id read just above, so initView
        // must read the Intent before this line.
        classifyDataSource = new ShopCountListDataSource(this, searchKey, shopId);
        mvcHelper.setDataSource(classifyDataSource);
        adapter = new ShopCountListAdapter(this);
        adapter.setOnAddItemClickListener(new ClassifyAdapter.onAddItemClickListener() {
            @Override
            public void onAddItemClick(View v, int position, int count) {
                // position indexes the adapter's current data. Only the first entry of
                // goodsStandardList is sent, so each listed item needs at least one standard. The
                // server always gets a change of +1, whatever count the adapter reports.
                GoodsInfo goodsInfo = adapter.getData().get(position);
                addToCart(goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardList().get(0).getGoodsStandardId(), 1);
            }
        });
        adapter.setOnReduceItemClickListener(new ClassifyAdapter.onReduceItemClickListener() {
            @Override
            public void onReduceItemClick(View v, int position, int count) {
                GoodsInfo goodsInfo = adapter.getData().get(position);
                // Same lookup as the add listener, but sends -1 so the server lowers the quantity
                // by one.
                addToCart(goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardList().get(0).getGoodsStandardId(), -1);
            }
        });

        mvcHelper.setAdapter(adapter);
        // Called only after both the data source and the adapter are set, since the first load
        // feeds one into the other.
        mvcHelper.refresh();
    }

    /**
     * Sends a network-only GET to cart/add_shop_cart.do with the user id, login identifier, goods
     * id, standard id and the signed quantity change. Each call replaces the request field, so
     * only the most recent add request is held.
     */
    public void addToCart(String goods_id, String goods_standard_id, int buy_count) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_id", goods_id);
            paramMap.put("goods_standard_id", goods_standard_id);
            paramMap.put("buy_count", String.valueOf(buy_count));
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // Request id 0 tells httpListener that this reply is an add-to-cart result.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /**
     * Asks for the cart count with only the user id. It runs once at start and again after every
     * successful add or reduce, so the badge follows each change.
     */
    private void getUserCartCount() {
        cartRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/get_shop_cart_count.do", RequestMethod.GET);
        cartRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (cartRequest != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, cartRequest);
            // Request id 1 routes the reply to the badge-updating branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, cartRequest, httpListener, true, false);
        }
    }

    private void initData() {

    }

    /**
     * The flag stops a second popup from opening while one is shown. The popup is anchored to the
     * bottom of the ll_classify view. Its dismiss listener clears the flag and sets the window
     * alpha back to fully opaque.
     */
    public void showBottom(GoodsInfo goodsInfo) {
        if (!isPopupShow) {
            isPopupShow = true;
            menuWindow = new PopupWindowBottomTwo(this, goodsInfo, this, null);
            //显示窗口
            menuWindow.showAtLocation((View) findViewById(R.id.ll_classify), Gravity.BOTTOM, 0, 0);
            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    isPopupShow = false;
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }

    }

    @OnClick({R.id.rl_back_button, R.id.iv_right_button, R.id.et_topbar_search})
    public void onClick(View view) {
        // One method serves the three bound views, so the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.iv_right_button://购物车
                Intent intent = new Intent(this, CartTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.et_topbar_search://去首页搜索
                // Search is not done on this screen: a separate search activity opens, carrying
                // searchType and this shop's id.
                Intent intent2 = new Intent(this, HomeSearchActivity.class);
                intent2.putExtra("searchType", "1");
                intent2.putExtra("shop_id", shopId);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the empty-view type from initView each time the activity returns to the
        // foreground.
        myLoadViewFactory.setShowEmptyType(3);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both request fields stay null until their first request is built, so each is checked
        // before cancelling.
        if (null != request) {
            request.cancel();
        }
        if (null != cartRequest) {
            cartRequest.cancel();
        }
        if (null != realm) {
            realm.close();
        }
    }


    /**
     * Shared by both requests, which are told apart by the id in what. Only HTTP 200 responses to
     * non-HEAD requests are read. A body that is not valid JSON leaves jsonResult null.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:

                            try {
                                // Only an error_code of exactly "00000" counts as success and
                                // triggers a fresh count. Any other code shows the server's error
                                // text in a toast.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    getUserCartCount();
                                } else {
                                    MyToast.show(ShopCountListActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (jsonResult != null) {
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // Example: a shopCartCount of "3" gives cartSum 3 and a
                                        // visible badge reading 3, while "0" hides the badge. An
                                        // empty value leaves the badge as it was. A non-numeric
                                        // value makes parseInt throw; the exception is caught, and
                                        // the badge is unchanged.
                                        if (!DataUtil.isEmpty(jsonResult.getString("shopCartCount"))) {
                                            cartSum = Integer.parseInt(jsonResult.getString("shopCartCount"));
                                            if (cartSum == 0) {
                                                tvPoint.setVisibility(View.GONE);
                                            } else {
                                                tvPoint.setVisibility(View.VISIBLE);
                                                tvPoint.setText(String.valueOf(cartSum));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
