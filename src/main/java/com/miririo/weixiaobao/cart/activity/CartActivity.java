/*
 * Shows the user's shopping cart as a pull-to-refresh swipe list, loaded through an MVC helper
 * that is fed by CartDataSource and drawn by CartAdapter. Row actions (swipe delete, plus, minus)
 * send GET requests to the cart server. httpListener reloads the list when the reply's error_code
 * is "00000" and otherwise shows the server's error text. showBottom fills in the order total and
 * the button that opens OrderConfirmActivity with the items grouped by shop. The list is reloaded
 * on creation, after each successful change and every time the screen resumes.
 */
package com.miririo.weixiaobao.cart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.adapter.CartAdapter;
import com.miririo.weixiaobao.cart.adapter.CartXiajiaAdapter;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;
import com.miririo.weixiaobao.cart.datasource.CartDataSource;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.miririo.weixiaobao.common.mvchelper.MVCHelper;
import com.miririo.weixiaobao.common.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */
public class CartActivity extends Activity{
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.pull_to_refresh_swipe_cart)
    PullToRefreshSwipeListView pullToRefreshSwipeCart;

    /**
     * Shared by the helper and this activity; its listeners turn row taps into server requests.
     */
    private CartAdapter adapter;
    /**
     * Supplies the logged-in user's id and login identifier for add requests.
     */
    private MyApplication myApplication;
    private CartXiajiaAdapter cartXiajiaAdapter;
    private SwipeListView swipeListView;
    private TextView tvCoudan,tvServiceStatus,tvAllprice;
    /**
     * Created in initData, which runs from onCreate before onResume, so the refresh in onResume
     * always finds it set.
     */
    private MVCHelper<List<ShopCartInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory;

    /**
     * Each addToCart call replaces this field with a new request, so only the latest add stays
     * reachable for cancelling in onDestroy.
     */
    private Request<String> request;
    private Request<String> delRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cart);
        // Binding must come before initView, which writes to tvTitle and rlBackButton straight
        // away.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("购物车");
        rlBackButton.setVisibility(View.VISIBLE);
        // Inflated with no parent, so the root's layout_ attributes in the XML are not applied;
        // its padding and swipe width are set by code below.
        swipeListView = (SwipeListView)LayoutInflater.from(this).inflate(R.layout.incl_cart_xiajia_list, null);
        swipeListView.setPadding(0, DataUtil.dip2px(this,20.0),0,0);
        swipeListView.setScroll(true);
        swipeListView.setRightViewWidth(DataUtil.dip2px(this, 76.0));
    }

    private void initData() {
        // The helper is created before the data source and adapter are attached, and refresh is
        // called only after both are in place.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshSwipeCart);

        // The swipe-out width of 76dp matches the width set on the list in initView.
        pullToRefreshSwipeCart.getSwipeListView().setRightViewWidth(DataUtil.dip2px(this,76.0));
        pullToRefreshSwipeCart.getSwipeListView().setScroll(true);
        pullToRefreshSwipeCart.getSwipeListView().setStype(2);

        mvcHelper.setDataSource(new CartDataSource(CartActivity.this));
        adapter = new CartAdapter(this);
        adapter.setOnRightItemClickListener(new CartAdapter.onRightItemClickListener() {
            @Override
            public void onRightItemClick(View v, int position, String goodsId, String shop_cart_id) {
                // The delete request is sent and the list is refreshed at once, without waiting
                // for the server's reply; a successful reply refreshes it again.
                delFromCart(shop_cart_id);
                mvcHelper.refresh();
            }
        });
        adapter.setOnAddItemClickListener(new CartAdapter.onAddItemClickListener() {
            @Override
            public void onAddItemClick(View v, int position, int count, String goodsId, String standardId) {
                // buy_count is sent as a change of +1 rather than as the new total; the reduce
                // listener below sends -1 the same way.
                addToCart(goodsId, standardId, 1);
            }
        });
        adapter.setOnReduceItemClickListener(new CartAdapter.onReduceItemClickListener() {
            @Override
            public void onReduceItemClick(View v, int position, int count, String goodsId, String standardId) {
                addToCart(goodsId, standardId, -1);
            }
        });
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }

    /**
     * Public entry point that simply forwards to showBottom.
     */
    public void showListBottom(List<ShopCartInfo> goodsRealms){
        showBottom(goodsRealms);
    }

    /**
     * Sums cash price times buy count with BigDecimal from the price string, which keeps the
     * string's scale: "12.50" with a count of 3 gives 37.50, shown as "共37.50元，". An empty list
     * leaves the text unchanged.
     */
    public void initCoudan(List<ShopCartInfo> goodsRealms){
        if (goodsRealms.size()>0){
            BigDecimal hejiPrice = BigDecimal.ZERO;
            for (int i = 0; i < goodsRealms.size(); i++) {
                hejiPrice = hejiPrice.add(new BigDecimal(goodsRealms.get(i).getGoodsInfo().getCashPrice()).multiply(BigDecimal.valueOf(goodsRealms.get(i).getBuyCount())));
            }
            tvAllprice.setText("共" + hejiPrice.toPlainString() + "元，");
            tvServiceStatus.setText("");
        }
    }

    /**
     * 动态设置listview的高度
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(SwipeListView listView) {

        // Adds up the measured height of every row, then adds 20dp of top space and the dividers
        // between rows; for example 3 rows of 100px with a 2px divider, if 20dp converts to 60px,
        // give 60+300+2*2=364px.
        if (cartXiajiaAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < cartXiajiaAdapter.getCount(); i++) {
                View listItem = cartXiajiaAdapter.getView(i, null, listView);
                // Zero for both specs means MeasureSpec.UNSPECIFIED, so each row reports its
                // natural size.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DataUtil.dip2px(this,20.0)+totalHeight
                    + (listView.getDividerHeight() * (cartXiajiaAdapter.getCount() - 1)));
            listView.setLayoutParams(params);
        }
    }

    /**
     * An empty cart hides the bottom bar; otherwise the bar is shown and a new listener replaces
     * the previous one each time this runs.
     */
    public void showBottom(List<ShopCartInfo> goodsRealms) {
        if (goodsRealms.size()==0){
            rlGoNow.setVisibility(View.GONE);
        }else {
            rlGoNow.setVisibility(View.VISIBLE);
            rlGoNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CartActivity.this, OrderConfirmActivity.class);
                    // The listener keeps the list passed to this call, so the order screen
                    // receives the cart as it stood at the last showBottom, grouped by shop.
                    intent.putExtra("shopCartList", CartShopInfo.groupByShop(goodsRealms));
                    startActivity(intent);
                }
            });

            BigDecimal hejiPrice = BigDecimal.ZERO;
            if (goodsRealms.size()>0){
                for (int i = 0; i < goodsRealms.size(); i++) {
                    // Each price goes through Double before BigDecimal.valueOf, so "12.5" with a
                    // count of 2 gives 25.0 and the scale follows the double's shortest form
                    // rather than the original string.
                    hejiPrice = hejiPrice.add(BigDecimal.valueOf(Double.valueOf(goodsRealms.get(i).getGoodsInfo().getCashPrice())).multiply(BigDecimal.valueOf(goodsRealms.get(i).getBuyCount())));
                }
                tvPriceHeji.setText(hejiPrice.toPlainString()+"元");
            }
        }

    }

    /**
     * Each call builds a fresh network-only request; what value 0 routes its reply to the add case
     * in httpListener.
     */
    public void addToCart(String goods_id, String goods_standard_id, int buy_count){
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request!=null){
            // Both the user id and the login identifier come from the application's stored user
            // info.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_id", goods_id);
            paramMap.put("goods_standard_id", goods_standard_id);
            paramMap.put("buy_count", String.valueOf(buy_count));
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(CartActivity.this, 0, request, httpListener, true, false);
        }
    }

    public void delFromCart(String shop_cart_id){
        // This goes into delRequest, so onDestroy cancels it separately from any pending add.
        // The what value 1 selects the delete case.
        delRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"cart/delete_shop_cart.do", RequestMethod.GET);
        delRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (delRequest!=null){
            paramMap.put("shop_cart_id", shop_cart_id);
            DataUtil.requestDateContrl(paramMap, delRequest);
            CallServer.getRequestInstance().add(CartActivity.this, 1, delRequest, httpListener, true, false);
        }
    }


    //请求监听变量
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies are handled only when the HTTP status is 200, and HEAD requests return
            // before any parsing. A body that is not valid JSON leaves jsonResult null.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod())// 请求头请求的执行部分。
                    return;
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                switch (what) {
                    case 0://添加至购物车
                        try {
                            // "00000" is the success code and triggers a reload; any other code
                            // shows the server's "error" text, and exceptions such as a missing
                            // key are printed and otherwise ignored.
                            if (jsonResult!=null&&jsonResult.getString("error_code").equals("00000")){
                                mvcHelper.refresh();
                            }else {
                                MyToast.show(CartActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1://删除
                        try {
                            // Delete replies follow the same rule as add replies: reload on
                            // "00000", otherwise show the server's error text.
                            if (jsonResult!=null&&jsonResult.getString("error_code").equals("00000")){
                                mvcHelper.refresh();
                            }else {
                                MyToast.show(CartActivity.this, jsonResult.getString("error"));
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @OnClick(R.id.iv_right_button)
    public void onClick() {

    }

    //返回
    @OnClick(R.id.rl_back_button)
    public void back(){
        // Reached through the binder's debounced click on the back button.
        finish();
    }

    /**
     * Shows the message as a system notice through MyToast.
     */
    public void sysNotice(String message){
        MyToast.getToast(CartActivity.this).systemNotice(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently stored add and delete requests are cancelled.
        if(request!=null){
            request.cancel();
        }
        if(delRequest!=null){
            delRequest.cancel();
        }
    }

    /**
     * 返回页面时间刷新
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart whenever the screen returns to the foreground, so changes made on other
        // screens, such as after an order, show up here.
        mvcHelper.refresh();
    }

    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
}
