/*
 * Cart screen listing the user's cart items grouped by shop, with a bottom bar for select-all, the
 * running total and checkout. A pull-to-refresh helper loads the shops through a data source into
 * the adapter. An observer expands every group and shows the bottom bar whenever data arrives.
 * Adapter callbacks send add or delete requests, and a successful reply triggers a reload. Each
 * edit clears the selection; countPrice recomputes the total and the purchase type after selection
 * changes. Confirm copies only the chosen items into an order screen. The chosen list is also kept
 * on the application object, shared through MyApplication.
 */
package com.miririo.weixiaobao.cart.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.adapter.CatTwoAdapter;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.common.PullToRefreshExpandableListView;
import com.miririo.weixiaobao.cart.datasource.CatTwoDataSource;
import com.miririo.weixiaobao.cart.mchelper.MVCHelper;
import com.miririo.weixiaobao.cart.mchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车页面
 */
public class CartTwoActivity extends Activity {
    /**
     * Application object, used for the user's id and login identifier and for the shared
     * chosen-cart list.
     */
    private MyApplication app;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.check_box_c)
    CheckBox checkBoxC;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Has no binding annotation, so onCreate fills it with findViewById, and that must happen
     * before initView wraps it in the helper.
     */
    PullToRefreshExpandableListView pelHome;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.line_bottom)
    View lineBottom;
    private CatTwoAdapter catTwoAdapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<CartShopInfo>> mvcHelper = null;
    List<CartShopInfo> cartInfoList = new ArrayList<>();
    /**
     * Mirrors the select-all box; the check_box_c branch reads it to decide which way to flip
     * every item.
     */
    private boolean isCheck = false;
    /**
     * Gate for the confirm button; true only after countPrice found at least one chosen item.
     */
    private boolean icChoose = false;
    /**
     * Purchase type of the chosen items as worked out by countPrice; "4" marks a mix of "1" and
     * "2" that confirm refuses.
     */
    private String goodType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_two_activity);
        ButterKnife.bind(this);
        app = (MyApplication) getApplicationContext();
        pelHome = (PullToRefreshExpandableListView) findViewById(R.id.pel_home);
        List<CartShopInfo> list3 = new ArrayList<>();
        // The copied list is cleared straight away, so the application's chosen list is replaced
        // by an empty one on each creation.
        list3.addAll(app.getChooseCartInfoList());
        list3.clear();
        app.setChooseCartInfoList(list3);
        // initView creates mvcHelper, which onResume refreshes right after onCreate, so this call
        // must stay in onCreate.
        initView();
        initData();
    }


    private void initView() {
        tvTitle.setText("购物车");
        rlBackButton.setVisibility(View.VISIBLE);
        lineBottom.setVisibility(View.GONE);
        myLoadViewFactory.setShowEmptyType(2);
        // The factory is installed on MVCHelper statically before the helper is built at the next
        // step.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCPullrefshHelper<>(pelHome);
        pelHome.getExpandableListView().setGroupIndicator(null);
        pelHome.getExpandableListView().setDivider(getResources().getDrawable(R.drawable.line));
        pelHome.getExpandableListView().setChildDivider(getResources().getDrawable(R.drawable.line));
        // The 0.5 dp divider is converted to pixels for the current screen density.
        pelHome.getExpandableListView().setDividerHeight(DataUtil.dip2px(CartTwoActivity.this, 0.5));

        catTwoAdapter = new CatTwoAdapter(this, cartViewListener);
        mvcHelper.setDataSource(new CatTwoDataSource(this));
        // refresh() only starts the load: the groups are expanded, and the bottom bar shown only
        // while there are groups, each time the loaded shops reach the adapter.
        catTwoAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                int groupCount = catTwoAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    pelHome.getExpandableListView().expandGroup(i);
                }
                if (groupCount == 0) {
                    rlGoNow.setVisibility(View.GONE);
                } else {
                    rlGoNow.setVisibility(View.VISIBLE);
                }
            }
        });
        mvcHelper.setAdapter(catTwoAdapter);
        mvcHelper.refresh();

        pelHome.getExpandableListView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unhandled here, so the list keeps its default
                // expand and collapse on a group tap.
                return false;
            }

        });

        tvPriceHeji.setText("0元");
    }

    /**
     * Add, reduce and delete all clear the total, the select-all box and the type before sending
     * their request, because a successful reply reloads the cart and the earlier selection no
     * longer applies.
     */
    CatTwoAdapter.CartViewListener cartViewListener = new CatTwoAdapter.CartViewListener() {
        @Override
        public void onAddItemClick(final View view, final int groupPosition, int nowCount, final String itemCode,
                                   final String itemId) {
            tvPriceHeji.setText("0元");
            isCheck = false;
            checkBoxC.setChecked(false);
            icChoose = false;
            goodType = "";

            // itemCode goes to the server as goods_id and itemId as goods_standard_id; nowCount is
            // the count passed in by the adapter.
            addToCart(itemCode,itemId,nowCount);

        }

        @Override
        public void onReduceItemClick(final View view, final int groupPosition, int nowCount, final String itemCode,
                                      final String itemId) {


            tvPriceHeji.setText("0元");
            isCheck = false;
            checkBoxC.setChecked(false);
            icChoose = false;
            goodType = "";

            addToCart(itemCode,itemId,nowCount);
        }

        @Override
        public void onRightItemClick(View v, int groupPosition, final String orderId, final String sessionUser) {
            tvPriceHeji.setText("0元");
            isCheck = false;
            checkBoxC.setChecked(false);
            icChoose = false;
            goodType = "";
            // sessionUser is the value sent as shop_cart_id; orderId is not used.
            delFromCart(sessionUser);


        }

        @Override
        public void onAllItemClick(boolean isAll) {
            if (isAll) {
                isCheck = true;
                checkBoxC.setChecked(true);
            } else {
                isCheck = false;
                checkBoxC.setChecked(false);
            }
        }


        @Override
        public void onChangeAllPrice() {
            countPrice();

        }
    };


    /**
     * Gathers every item whose isChoose is "1" across all shops, sets the total and icChoose, then
     * works out goodType. The price is set before the type pass, so the early returns there skip
     * only the rest of the type work. Example: chosen items with buy counts 2 and 1 at cash prices
     * "9.5" and "3" give 2*9.5 + 1*3 = 22 shown with two decimals. When nothing is chosen goodType
     * is left as it was, but confirm checks icChoose first.
     */
    private void countPrice() {
        List<CartShopInfo> mList = catTwoAdapter.getDataAll();
        List<ShopCartInfo> shopCartList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).getShopCartList().isEmpty()) {
                for (int x = 0; x < mList.get(i).getShopCartList().size(); x++) {
                    if ("1".equals(mList.get(i).getShopCartList().get(x).getIsChoose())) {
                        shopCartList.add(mList.get(i).getShopCartList().get(x));
                    }
                }
            }
        }
        // icChoose is only set true here, so the confirm button stays blocked until this method has
        // run with at least one chosen item.
        double hejiPrice = 0;
        if (!shopCartList.isEmpty()) {
            icChoose = true;
            for (int i = 0; i < shopCartList.size(); i++) {
                // A cash price that is not a number makes Double.valueOf throw
                // NumberFormatException, and a null buy count fails on intValue.
                hejiPrice += shopCartList.get(i).getBuyCount().intValue() * (Double.valueOf(shopCartList.get(i).getGoodsInfo().getCashPrice()));
            }
            tvPriceHeji.setText(DataUtil.doubleChangeToStr(hejiPrice, 2) + "元");
        } else {
            icChoose = false;
            tvPriceHeji.setText("0元");
        }
        // 汇总所选商品的购买类型，"1" 与 "2" 混选时记为 "4"
        String goodTypeAll = "";
        if (!shopCartList.isEmpty()) {
            for (int i = 0; i < shopCartList.size(); i++) {
                // Trace for buy types "1", "1", "2": the first sets goodTypeAll and goodType to
                // "1", the second appends to give "11", and the third finds "1" in "11", sets "4"
                // and returns.
                if ("".equals(goodTypeAll)) {
                    goodTypeAll = shopCartList.get(i).getBuyType();
                    goodType = shopCartList.get(i).getBuyType();
                } else if ("1".equals(shopCartList.get(i).getBuyType())) {
                    if (goodTypeAll.indexOf("2") != -1) {
                        goodType = "4";
                        return;
                    }
                    goodTypeAll = goodTypeAll + shopCartList.get(i).getBuyType();
                    goodType = shopCartList.get(i).getBuyType();
                } else if ("2".equals(shopCartList.get(i).getBuyType())) {
                    if (goodTypeAll.indexOf("1") != -1) {
                        goodType = "4";
                        return;
                    }
                    goodTypeAll = goodTypeAll + shopCartList.get(i).getBuyType();
                    goodType = shopCartList.get(i).getBuyType();
                } else if (goodType.indexOf("2") != -1) {
                    goodType = "2";
                    goodTypeAll = goodTypeAll + shopCartList.get(i).getBuyType();
                } else if (goodType.indexOf("2") != -1) {
                    goodType = "1";
                    goodTypeAll = goodTypeAll + shopCartList.get(i).getBuyType();
                } else if (goodType.indexOf("2") == -1 && goodType.indexOf("1") == -1) {
                    goodType = "3";
                    goodTypeAll = goodTypeAll + shopCartList.get(i).getBuyType();
                }
            }
        }
    }

    private void initData() {

    }

    @OnClick({R.id.rl_back_button, R.id.tv_confirm, R.id.check_box_c})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_confirm:
                // icChoose comes only from countPrice, so a freshly loaded or just edited cart
                // asks the user to choose items first.
                if (icChoose) {
                    List<CartShopInfo> tList = catTwoAdapter.getDataAll();
                    List<CartShopInfo> cList = new ArrayList<>();
                    // Each shop is copied with its own item list, so dropping the unchosen items
                    // below leaves the cart on screen as it is.
                    for (CartShopInfo shop : tList) {
                        CartShopInfo chosen = new CartShopInfo();
                        chosen.setShopId(shop.getShopId());
                        chosen.setShopName(shop.getShopName());
                        chosen.setShopCartList(new ArrayList<>(shop.getShopCartList()));
                        cList.add(chosen);
                    }
                    for (int i = 0; i < cList.size(); i++) {
                        // Walks backwards so that removing index x does not shift an unvisited
                        // item into it; only items marked "0" are dropped.
                        for (int x = cList.get(i).getShopCartList().size() - 1; x >= 0; x--) {
                            if ("0".equals(cList.get(i).getShopCartList().get(x).getIsChoose())) {
                                cList.get(i).getShopCartList().remove(x);
                            }
                        }
                    }
                    // Shops left with no chosen item are removed so the order screen receives only
                    // shops that have something to buy.
                    for (int i = cList.size() - 1; i >= 0; i--) {
                        if (cList.get(i).getShopCartList().isEmpty()) {
                            cList.remove(cList.get(i));
                        }
                    }
                    if("4".equals(goodType)){
                        sysNotice("选择的商品付款类型不符");
                    }else{
                        // If nothing is left after filtering, the tap does nothing and shows no
                        // notice.
                        if (!cList.isEmpty()) {
                            Intent intent = new Intent(this, OrderConfirmActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("shopCartList", (Serializable) cList);
                            bundle.putString("goodType", goodType);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }

                } else {
                    sysNotice("选择需要选购的商品");

                }

                break;
            case R.id.check_box_c:
                // Works on the adapter's own shop objects, so the isAll and isChoose changes below
                // apply to the list on screen.
                cartInfoList = catTwoAdapter.getDataAll();
                // isCheck records the select-all state. Each click flips every group's isAll and
                // every item's isChoose to match it, except that, as with the shop box, off-shelf
                // items and items above their stock are never ticked.
                if (!isCheck) {
                    // This local shadows the app field but refers to the same application object.
                    MyApplication app = (MyApplication) getApplicationContext();
                    List<CartShopInfo> list4 = new ArrayList<>();
                    app.setChooseCartInfoList(list4);
                    isCheck = true;
                    checkBoxC.setChecked(true);
                    for (int i = 0; i < cartInfoList.size(); i++) {
                        cartInfoList.get(i).setIsAll("1");
                        if (!cartInfoList.get(i).getShopCartList().isEmpty()) {
                            for (int x = 0; x < cartInfoList.get(i).getShopCartList().size(); x++) {
                                ShopCartInfo item = cartInfoList.get(i).getShopCartList().get(x);
                                item.setIsChoose(CatTwoAdapter.canChoose(item) ? "1" : "0");
                            }
                        }
                        list4.add(cartInfoList.get(i));
                    }
                    app.setChooseCartInfoList(list4);
                    // The same edited shop objects are handed back to the adapter and then priced
                    // again, so the total follows the new selection.
                    catTwoAdapter.notifyDataChanged(list4, true);
                    countPrice();
                } else {
                    MyApplication app = (MyApplication) getApplicationContext();
                    List<CartShopInfo> list4 = new ArrayList<>();
                    app.setChooseCartInfoList(list4);
                    isCheck = false;
                    checkBoxC.setChecked(false);
                    for (int i = 0; i < cartInfoList.size(); i++) {
                        cartInfoList.get(i).setIsAll("0");
                        if (!cartInfoList.get(i).getShopCartList().isEmpty()) {
                            for (int x = 0; x < cartInfoList.get(i).getShopCartList().size(); x++) {
                                cartInfoList.get(i).getShopCartList().get(x).setIsChoose("0");
                            }
                        }
                        list4.add(cartInfoList.get(i));
                    }
                    app.setChooseCartInfoList(list4);
                    catTwoAdapter.notifyDataChanged(list4, true);
                    countPrice();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 加入购物车添加
     *
     * @param goods_id
     * @param goods_standard_id
     * @param buy_count
     */
    public void addToCart(String goods_id, String goods_standard_id, int buy_count) {

        // Each call replaces the request field, so onDestroy can cancel only the latest add
        // request.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("goods_id", goods_id);
            paramMap.put("goods_standard_id", goods_standard_id);
            paramMap.put("buy_count", String.valueOf(buy_count));
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());


            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 routes the reply to case 0 of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }

    }

    /**
     * 购物车删除
     *
     * @param shop_cart_id
     */
    public void delFromCart(String shop_cart_id) {

        // Same pattern as addToCart, with what value 1 for the reply.
        delRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/delete_shop_cart.do", RequestMethod.GET);
        delRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (delRequest != null) {
            paramMap.put("shop_cart_id", shop_cart_id);

            DataUtil.requestDateContrl(paramMap, delRequest);
            CallServer.getRequestInstance().add(this, 1, delRequest, httpListener, true, false);

        }

    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply to a non-HEAD request is looked at; any other reply is
            // ignored without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    // 响应结果。
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not JSON, jsonResult stays null, and the cases below then
                        // reload the cart as on success.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Code "00000" means the call succeeded, and the cart is reloaded
                                // from the server, as it also is when the reply cannot be read.
                                if (jsonResult == null || jsonResult.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                } else {

                                    // getString throws JSONException when a key is absent; the
                                    // catch below swallows it, so no message is shown.
                                    MyToast.show(CartTwoActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            break;
                        case 1:

                            try {
                                if (jsonResult == null || jsonResult.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                } else {

                                    MyToast.show(CartTwoActivity.this, jsonResult.getString("error"));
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

    /**
     * 当前的网络请求
     */
    private Request<String> request;
    /**
     * Latest delete request, kept so onDestroy can cancel it.
     */
    private Request<String> delRequest;

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);

    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops a reply from reaching this activity's views after they are gone.
        super.onDestroy();

        // 和声明周期绑定，退出时取消这个请求。
        if (request != null)
            request.cancel();
        if (delRequest != null)
            delRequest.cancel();
    }

    @Override
    protected void onResume() {
        // Each return to the screen resets the checkout gate and the type, then reloads the cart,
        // so the user has to choose items again after coming back from the order screen.
        super.onResume();
        icChoose = false;
        goodType = "";
        mvcHelper.refresh();
    }
}
