/*
 * Shows a list of goods filtered by category and sorted by one of three orders, with add and
 * remove-from-cart buttons and a cart-count badge. The intent extras decide the starting mode. In
 * search mode the title is hidden and the search field is shown. Otherwise a sale type is taken
 * from the page title. The selected category and sort values are passed into a ClassifyDataSource
 * that MVCPullrefshHelper pages into a ClassifyAdapter. Picking a new option from a dropdown
 * resets the source and refreshes the list. Cart requests go through one shared HttpListener,
 * which uses the `what` code to tell them apart: 0 is add-to-cart and 1 is the cart count.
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
import com.miririo.weixiaobao.classify.common.OnOptionClick;
import com.miririo.weixiaobao.classify.common.SelectOptionHelper;
import com.miririo.weixiaobao.classify.common.widget.PopupWindowBottom;
import com.miririo.weixiaobao.classify.datasource.ClassifyDataSource;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.miririo.weixiaobao.common.mvchelper.MVCHelper;
import com.miririo.weixiaobao.common.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.HomeSearchActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.bean.GoodsStandardInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelect;
    @BindView(R.id.rl_select_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.pullToRefreshListView_classify)
    PullToRefreshListView pullToRefreshListViewClassify;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.et_topbar_search)
    EditText etTopbarSearch;
    private SelectOptionHelper selectOptionHelper;
    /**
     * Tells the shared option callback which dropdown is open: 0 is the category list and 1 is the
     * sort list.
     */
    private int selectOption = 0;
    private List<String> typeList;
    private List<String> sortList;
    private List<String> sortListValue;// 新品为1，价格最低为2，人气最高为3
    private ClassifyAdapter adapter;
    private MyLoadViewFactory myLoadViewFactory;
    private List<String> typeListValue;// 与typeList一一对应的类型值
    private ClassifyDataSource classifyDataSource;

    /**
     * These indexes point into the parallel display and value lists, so they must stay between 0
     * and 16 for category and between 0 and 2 for sort.
     */
    private int selectTypePosition = 0;// 对应listWiew里面的类型 默认从0开始
    private int selectSortPosition = 0;// 对应listWiew里面的类型 默认从0开始

    private MVCHelper<List<GoodsInfo>> mvcHelper = null;

    private Request<String> request;
    private Request<String> cartRequest;
    private boolean isPopupShow;
    private PopupWindowBottom menuWindow;
    private MyApplication myApplication;
    /**
     * Holds the last count returned by the server, and the badge shows it only when it is not
     * zero.
     */
    private int cartSum = 0;// 购物车数量
    private String searchKey = "";
    private String saleType = "";
    private String shopId = "";
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        // Must run before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        // Opened here and closed in onDestroy, so the instance lives exactly as long as the
        // activity.
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        // Must come before initView, which indexes typeList, typeListValue and sortListValue.
        initData();
        initView();
        initPoint();
    }

    private void initPoint() {
        getUserCartCount();
    }

    private void initView() {
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        // position arrives as a string, so a non-numeric value makes Integer.valueOf throw, and a
        // number outside 0 to 16 makes typeList.get throw.
        String position = getIntent().getStringExtra("position");

        shopId = getIntent().getStringExtra("shop_id");

        // A missing or empty extra falls back to index 0, which is the "all" category, whose value
        // is "".
        if (!"".equals(position) && position != null) {
            selectTypePosition = Integer.valueOf(position);
        } else {
            selectTypePosition = 0;
        }

        // type "0" selects search mode. The title view is hidden and the search field shows the
        // incoming key, while saleType stays "" so only the key and category filter the list.
        if ("0".equals(type)) {// 搜索界面
            searchKey = getIntent().getStringExtra("searchKey");
            tvTitle.setVisibility(View.GONE);

            tvTitle.setText(title);
            tvType.setText(typeList.get(selectTypePosition));

            rlBackButton.setVisibility(View.VISIBLE);
            ivRightButton.setVisibility(View.VISIBLE);
            ivRightButton.setImageResource(R.drawable.ic_shopping_gay);

            etTopbarSearch.setVisibility(View.VISIBLE);
            etTopbarSearch.setText(searchKey);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvType.setText(typeList.get(selectTypePosition));
            rlBackButton.setVisibility(View.VISIBLE);
            ivRightButton.setVisibility(View.VISIBLE);
            ivRightButton.setImageResource(R.drawable.ic_shopping_gay);
            etTopbarSearch.setVisibility(View.GONE);

            // Outside search mode, the three known section titles map to sale types "2", "3" and
            // "4", and any other title leaves saleType empty. searchKey stays "" here.
            if ("潮流新品".equals(title)) {
                saleType = "2";
            } else if ("商品促销".equals(title)) {
                saleType = "3";
            } else if ("猜你喜欢".equals(title)) {
                saleType = "4";
            } else {
                saleType = "";
            }
        }

        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewClassify);
        // The cast assumes MVCPullrefshHelper builds a MyLoadViewFactory, and a different factory
        // would throw ClassCastException.
        myLoadViewFactory = (MyLoadViewFactory) mvcHelper.getLoadViewFactory();
        myLoadViewFactory.setShowEmptyType(3);
        //数据源
        classifyDataSource = new ClassifyDataSource(this, typeListValue.get(selectTypePosition), sortListValue.get(selectSortPosition), searchKey, saleType, shopId);
        mvcHelper.setDataSource(classifyDataSource);
        adapter = new ClassifyAdapter(this);

        adapter.setOnAddItemClickListener(new ClassifyAdapter.onAddItemClickListener() {
            @Override
            public void onAddItemClick(View v, int position, int maxbuynum) {
                GoodsInfo goodsInfo = adapter.getData().get(position);
                String goods_id = goodsInfo.getGoodsId();
                // Always uses the first standard of the goods, so an item with an empty standard
                // list would throw here.
                String goods_standard_id = goodsInfo.getGoodsStandardList().get(0).getGoodsStandardId();
                // A buy count of +1 adds one unit, and the reduce handler below sends -1 to the
                // same endpoint to take one away.
                addToCart(goods_id, goods_standard_id, 1);
            }
        });

        adapter.setOnReduceItemClickListener(new ClassifyAdapter.onReduceItemClickListener() {
            @Override
            public void onReduceItemClick(View v, int position, int maxbuynum) {
                GoodsInfo goodsInfo = adapter.getData().get(position);
                String goods_id = goodsInfo.getGoodsId();
                String goods_standard_id = goodsInfo.getGoodsStandardList().get(0).getGoodsStandardId();
                addToCart(goods_id, goods_standard_id, -1);
            }
        });

        mvcHelper.setAdapter(adapter);

        // Starts the first page load through the data source. Later loads come from
        // pull-to-refresh or from option changes.
        mvcHelper.refresh();
    }

    /**
     * 加入购物车
     *
     * @param goods_id
     * @param goods_standard_id
     * @param buy_count
     */
    public void addToCart(String goods_id, String goods_standard_id, int buy_count) {
        // The field is replaced on every call, so onDestroy can cancel only the most recent
        // add-to-cart request.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_id", goods_id);
            paramMap.put("goods_standard_id", goods_standard_id);
            paramMap.put("buy_count", String.valueOf(buy_count));
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // The `what` code 0 sends the response to the add-to-cart branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 获得用户购物车商品数量
     */
    private void getUserCartCount() {
        cartRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/get_shop_cart_count.do", RequestMethod.GET);
        cartRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (cartRequest != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, cartRequest);
            // The `what` code 1 sends the response to the badge branch. This request runs once at
            // startup and again after each successful add.
            CallServer.getRequestInstance().add(this, 1, cartRequest, httpListener, true, false);
        }
    }

    //    OnOptionClick 选项点击监听
    private OnOptionClick onOptionClick = new OnOptionClick() {
        @Override
        public void onPopupMenuClick(int position) {
            // For a category pick, the choice also becomes the page title.
            if (selectOption == 0) {
                tvType.setText(typeList.get(position));
                tvTitle.setText(typeList.get(position));
                selectTypePosition = position;
            } else if (selectOption == 1) {
                tvSort.setText(sortList.get(position));
                selectSortPosition = position;
            }
            // 切换数据源
            classifyDataSource.setData(typeListValue.get(selectTypePosition), sortListValue.get(selectSortPosition));
            mvcHelper.refresh();
        }

        @Override
        public void onPopupDismiss(boolean isComplete, boolean isReset) {
            // Removes the highlight that onClick put on whichever selector opened the menu.
            if (selectOption == 0) {
                tvType.setTextColor(getResources().getColor(R.color.text_title));
                ivType.setImageResource(R.drawable.icon_select_unclick);
            } else if (selectOption == 1) {
                tvSort.setTextColor(getResources().getColor(R.color.text_title));
                ivSort.setImageResource(R.drawable.icon_select_unclick);
            }
        }
    };

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Only HTTP 200 responses with a body are handled. Other status codes and HEAD
            // requests are ignored.
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and the branches
                        // below treat the request as not successful.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        // 加入购物车结果处理
                        case 0:
                            try {
                                // "00000" in error_code marks success. The count is then fetched
                                // again so the badge matches the cart, and a failure shows the
                                // server's error text instead.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    getUserCartCount();
                                } else {
                                    MyToast.show(ClassifyActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        // 返回购物车商品数量结果
                        case 1:
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // An empty count leaves the badge as it was. A value that is
                                    // not a number makes parseInt throw, and the catch below
                                    // swallows it.
                                    if (!DataUtil.isEmpty(jsonResult.getString("shopCartCount"))) {
                                        cartSum = Integer.parseInt(jsonResult.getString("shopCartCount"));
                                        // Zero hides the badge and any other count is shown as
                                        // text. For example, a value of "5" shows "5".
                                        if (cartSum != 0) {
                                            tvPoint.setVisibility(View.VISIBLE);
                                            tvPoint.setText(String.valueOf(cartSum));
                                        } else {
                                            tvPoint.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    private void initData() {
        // The 17 display names must stay in the same order as the 17 values in typeListValue,
        // because one index selects from both lists.
        typeList = new ArrayList<>();
        typeList.add("全部");
        typeList.add("食品");
        typeList.add("鲜果");
        typeList.add("化妆品");
        typeList.add("酒水饮料");
        typeList.add("服装");
        typeList.add("鞋靴");
        typeList.add("配饰");
        typeList.add("生活用品");
        typeList.add("母婴用品");
        typeList.add("保健品");
        typeList.add("箱包");
        typeList.add("珠宝首饰");
        typeList.add("智能数码");
        typeList.add("地方特产");
        typeList.add("二手商品");
        typeList.add("其他");

        typeListValue = new ArrayList<>();
        // Index 0 ("all") maps to an empty value so that no category is applied.
        typeListValue.add("");
        typeListValue.add("food");
        typeListValue.add("fruit");
        typeListValue.add("cosmetic");
        typeListValue.add("drinks");
        typeListValue.add("clothes");
        typeListValue.add("shoes");
        typeListValue.add("accessory");
        typeListValue.add("shenghuo");
        typeListValue.add("mother_baby");
        typeListValue.add("health");
        typeListValue.add("bags");
        typeListValue.add("jewelry");
        typeListValue.add("intelligent");
        typeListValue.add("specialty");
        typeListValue.add("sencond_hand");
        typeListValue.add("other");

        sortList = new ArrayList<>();
        sortList.add("新品");
        sortList.add("价格最低");
        sortList.add("人气最高");

        // These match sortList one to one: "1" for newest, "2" for lowest price and "3" for most
        // popular.
        sortListValue = new ArrayList<>();
        sortListValue.add("1");
        sortListValue.add("2");
        sortListValue.add("3");
    }

    public void showBottom(GoodsInfo goodsInfo) {
        // isPopupShow stays true until the dismiss listener runs, so repeated taps while the sheet
        // is open do not stack a second popup.
        if (!isPopupShow) {//存在未取消、 --》重复点击无弹窗
            isPopupShow = true;
            menuWindow = new PopupWindowBottom(ClassifyActivity.this, goodsInfo, ClassifyActivity.this, null);
            // The popup is anchored to the bottom of the ll_classify layout, which must exist in
            // the current content view.
            menuWindow.showAtLocation((View) ClassifyActivity.this.findViewById(R.id.ll_classify), Gravity.BOTTOM, 0, 0);
            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isPopupShow = false;
                    WindowManager.LayoutParams lp = ClassifyActivity.this.getWindow().getAttributes();
                    // Resets the window to fully opaque when the sheet closes.
                    lp.alpha = 1.0f;
                    ClassifyActivity.this.getWindow().setAttributes(lp);
                }
            });
        }
    }

    @OnClick({R.id.rl_back_button, R.id.rl_select_sort, R.id.rl_select_type,
            R.id.iv_right_button, R.id.et_topbar_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                this.finish();
                break;
            case R.id.rl_select_type:
                selectOption = 0;
                // Highlights the selector while its menu is open, and onPopupDismiss clears the
                // highlight later.
                tvType.setTextColor(getResources().getColor(R.color.new_bg_zhuti));
                ivType.setImageResource(R.drawable.icon_select_click);
                // 菜单
                selectOptionHelper = new SelectOptionHelper(this, rlSelect, onOptionClick, typeList, container, selectTypePosition, 0);
                selectOptionHelper.showMenu();
                break;
            case R.id.rl_select_sort:
                selectOption = 1;
                ivSort.setImageResource(R.drawable.icon_select_click);
                tvSort.setTextColor(getResources().getColor(R.color.new_bg_zhuti));
                // 菜单
                selectOptionHelper = new SelectOptionHelper(this, rlSort, onOptionClick, sortList, container, selectSortPosition, 0);
                selectOptionHelper.showMenu();
                break;
            case R.id.iv_right_button:
                Intent intent = new Intent(this, CartTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.et_topbar_search:
                // If the screen was opened with a search key, tapping the field closes it and
                // returns to the caller. Without a key, it opens HomeSearchActivity instead.
                searchKey = getIntent().getStringExtra("searchKey");
                if (!"".equals(searchKey) && searchKey != null) {
                    this.finish();
                } else {
                    Intent intent2 = new Intent(this, HomeSearchActivity.class);
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets the empty-view type on every resume to the same value set in initView.
        myLoadViewFactory.setShowEmptyType(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the latest add request and the latest count request, which stops their
        // responses from arriving after the activity is gone.
        if (request != null) {
            request.cancel();
        }
        if (cartRequest != null) {
            cartRequest.cancel();
        }
        if (realm != null) {
            realm.close();
        }
    }
}
