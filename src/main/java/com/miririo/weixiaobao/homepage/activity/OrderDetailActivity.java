/*
 * Shows the details of one order fetched from the server. onCreate sets the layout, binds the
 * views, reads the order_id and orderStatus intent extras, sets up the header through initData,
 * and sends the request in getOrderDetail. The reply reaches httpListener, which parses the JSON
 * and, when error_code is "00000", turns the orderInfo string into an OrderInfo and passes it to
 * initView. initView fills the goods list, sets up the bottom bar for the status, fills the
 * receiver and price texts, and installs a list toggle whose state lives in the istrue and list
 * fields.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.adapter.OrderDetailAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.common.OrderListView;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends Activity {


    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.imav_order_goods_tails)
    ImageView imavOrderGoodsTails;
    @BindView(R.id.tv_order_retail_name)
    TextView tvOrderRetailName;
    @BindView(R.id.tv_order_retail_phone)
    TextView tvOrderRetailPhone;
    @BindView(R.id.rel_order_goods_retail_adrees)
    RelativeLayout relOrderGoodsRetailAdrees;
    @BindView(R.id.view_order_goods_retail_show)
    View viewOrderGoodsRetailShow;
    @BindView(R.id.tv_order_goods_retail_showlist)
    TextView tvOrderGoodsRetailShowlist;
    @BindView(R.id.rel_order_retail_show_list)
    RelativeLayout relOrderRetailShowList;
    @BindView(R.id.tv_order_goods_retail_dingdanprice)
    TextView tvOrderGoodsRetailDingdanprice;
    @BindView(R.id.order_goods_retail_line1)
    View orderGoodsRetailLine1;
    @BindView(R.id.tv_order_retail_order_price)
    TextView tvOrderRetailOrderPrice;
    @BindView(R.id.rel_order_goods_retail_jine)
    RelativeLayout relOrderGoodsRetailJine;
    @BindView(R.id.order_goods_retail_line2)
    View orderGoodsRetailLine2;
    @BindView(R.id.tv_order_retail_jian_price)
    TextView tvOrderRetailJianPrice;
    @BindView(R.id.rel_order_goods_retail_zhekou)
    RelativeLayout relOrderGoodsRetailZhekou;
    @BindView(R.id.order_goods_retail_line3)
    View orderGoodsRetailLine3;
    @BindView(R.id.rel_order_goods_retail_yunfei)
    RelativeLayout relOrderGoodsRetailYunfei;
    @BindView(R.id.tv_order_goods_detail_totol)
    TextView tvOrderGoodsDetailTotol;
    @BindView(R.id.tv_order_goods_detail_price_num)
    TextView tvOrderGoodsDetailPriceNum;
    @BindView(R.id.tev_order_detail_adress)
    TextView tevOrderDetailAdress;
    @BindView(R.id.rel_order_retail_rel)
    RelativeLayout relOrderRetailRel;
    @BindView(R.id.tev_order_detail_yunfei)
    TextView tevOrderDetailYunfei;
    @BindView(R.id.tev_yue)
    TextView tevYue;
    @BindView(R.id.rel_order_goods_retail_yuezhifu)
    RelativeLayout relOrderGoodsRetailYuezhifu;
    @BindView(R.id.rel_order_goods_retail_weixin_zhifu)
    RelativeLayout relOrderGoodsRetailWeixinZhifu;
    @BindView(R.id.rel_order_goods_retail_zhifubao_zhifu)
    RelativeLayout relOrderGoodsRetailZhifubaoZhifu;
    @BindView(R.id.rel_order_goods_zhifu)
    RelativeLayout relOrderGoodsZhifu;
    @BindView(R.id.tv_order_goods_detail_down_add)
    TextView tvOrderGoodsDetailDownAdd;
    @BindView(R.id.rel_order_down)
    RelativeLayout relOrderDown;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.lis_order_goods_retail_show)
    OrderListView lisOrderGoodsRetailShow;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rel_order_detail_price)
    RelativeLayout relOrderDetailPrice;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_order_goods_retail_dingdanprice1)
    TextView tvOrderGoodsRetailDingdanprice1;
    @BindView(R.id.rel_order_retail_rel1)
    RelativeLayout relOrderRetailRel1;
    @BindView(R.id.order_goods_retail_line11)
    View orderGoodsRetailLine11;
    @BindView(R.id.imv_order_detail_yue)
    ImageView imvOrderDetailYue;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_order_retail_order_select)
    ImageView tvOrderRetailOrderSelect;
    @BindView(R.id.order_goods_retail_line21)
    View orderGoodsRetailLine21;
    @BindView(R.id.imv_order_detail_weixin)
    ImageView imvOrderDetailWeixin;
    @BindView(R.id.tv_order_retail_order_select1)
    ImageView tvOrderRetailOrderSelect1;
    @BindView(R.id.order_goods_retail_line31)
    View orderGoodsRetailLine31;
    @BindView(R.id.imv_order_detail_zhifubao)
    ImageView imvOrderDetailZhifubao;
    @BindView(R.id.tv_order_retail_order_select2)
    ImageView tvOrderRetailOrderSelect2;
    @BindView(R.id.tev_yuan)
    TextView tevYuan;


    /**
     * Found by hand in onCreate with the same id as lisOrderGoodsRetailShow, so both fields refer
     * to one view; initView sets every adapter through this one.
     */
    private OrderListView myListView;
    private Request<String> request;
    private OrderDetailAdapter orderDetailAdapter;
    private OrderInfo orderInfo;
    private String orderStatus;
    /**
     * Looked up by an id that the binder does not bind; the shown code only stores it.
     */
    private TextView tuikuan;
    /**
     * True while the list shows only the first three goods; the toggle in initView flips it each
     * time it swaps the adapter.
     */
    boolean  istrue = true ;
    /**
     * Holds the first three goods of an order that has more than three, and is the data the toggle
     * returns to for the short view; it stays empty for shorter orders.
     */
    List<OrderGoodsInfo> list = new ArrayList<>();
    private String order_id;
    private int positio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since bind throws on any id missing
        // from the content view, and bind must come before initData, which uses bound fields.
        // myListView and orderStatus are set before getOrderDetail because the reply handler's
        // call to initView reads both.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        myListView = (OrderListView) findViewById(R.id.lis_order_goods_retail_show);
        tuikuan = (TextView) findViewById(R.id.tev_order_detail_tuikuan);
        // Null if the extra is absent; it still goes into paramMap unchanged.
        order_id = getIntent().getStringExtra("order_id");
        // Read only here; initView's status switch and every OrderDetailAdapter it builds use this
        // value.
        orderStatus = getIntent().getStringExtra("orderStatus");
        initData();
        getOrderDetail(order_id);
    }

    /**
     * Sets up only the header, before any data arrives, so the title and back button are in place
     * whatever the request returns.
     */
    private void initData() {
        ivBackButton.setImageResource(R.mipmap.ic_back_button);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the back area closes this screen.
                finish();
            }
        });
        tvTitle.setText("订单详情");
    }

    /**
     * Called from onSucceed only after a successful reply. For example, an order with five goods
     * copies goods 0, 1 and 2 into list and shows them. The first tap on relOrderRetailShowList
     * shows all five and sets istrue to false, and the next tap shows the three again and sets it
     * to true. With three goods or fewer, the full list is shown and taps do nothing.
     */
    private void initView(final OrderInfo orderInfo) {

        Log.i("1114568", orderInfo.getOrderGoodsList() + "");

        // Only the first three goods are shown until the list is expanded
        if (orderInfo.getOrderGoodsList().size() >3){
            // Copies goods 0, 1 and 2 into the field list, which the toggle below reuses for the
            // short view.
            for (int i1 = 0 ;i1<3;i1++){
                list.add(orderInfo.getOrderGoodsList().get(i1));
                orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, list, orderStatus);
                myListView.setAdapter(orderDetailAdapter);
            }
        }else{
            // Shows the order's own goods list directly, and list stays empty in this case.
            orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, orderInfo.getOrderGoodsList(), orderStatus);
            myListView.setAdapter(orderDetailAdapter);

        }
        // Only statuses "1" and "3" change the layout. The other listed codes, and any unlisted
        // code, leave the bottom bar as the layout defines it. A null orderStatus throws
        // NullPointerException here, after the goods list is already set, and the catch in
        // onSucceed prints it and shows a toast.
        switch (orderStatus) {
            case "1":
                relOrderDown.setVisibility(View.VISIBLE);
                relOrderGoodsZhifu.setVisibility(View.VISIBLE);
                // Status "1" shows the bottom bar and the relOrderGoodsZhifu block and fills the
                // amount from getOrderPrice.
                tvOrderGoodsDetailPriceNum.setText(orderInfo.getOrderPrice());
                tvOrderGoodsDetailDownAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No action
                    }
                });
                break;
            case "2":
                break;
            case "3":
                relOrderDown.setVisibility(View.VISIBLE);
                tevYuan.setVisibility(View.GONE);
                tvOrderGoodsDetailPriceNum.setVisibility(View.GONE);
                tvOrderGoodsDetailTotol.setVisibility(View.GONE);
                // Status "3" hides the amount and its two label views and relabels the bottom
                // button.
                tvOrderGoodsDetailDownAdd.setText("确认收货");
                tvOrderGoodsDetailDownAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No action
                    }
                });
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
            case "7":
                break;
        }
        // These texts are filled for every status after the switch, so if the switch throws, they
        // stay unset.
        tvOrderRetailName.setText(orderInfo.getReceiver());
        tevOrderDetailAdress.setText(orderInfo.getAddress());
        tvOrderRetailPhone.setText(orderInfo.getPhone());
        tvOrderRetailOrderPrice.setText(orderInfo.getGoodsPrice());
        tvOrderRetailJianPrice.setText(orderInfo.getCouponPrice());
        tevOrderDetailYunfei.setText(orderInfo.getDeliveryPrice());
        // Toggles between the full goods list and the first three goods
        relOrderRetailShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is checked again on every tap, so orders of three goods or fewer ignore
                // taps and istrue never changes.
                if (orderInfo.getOrderGoodsList().size() > 3) {
                    if (istrue){
                        // Each swap builds a new adapter instead of changing the data of the
                        // current one.
                        orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, orderInfo.getOrderGoodsList(), orderStatus);
                        myListView.setAdapter(orderDetailAdapter);
                        istrue = false ;
                    }else {
                        orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, list, orderStatus);
                        myListView.setAdapter(orderDetailAdapter);
                        istrue = true ;
                    }

                }
            }
        });

    }

    /**
     * Builds a GET to order/get_order_detail.do under SysConfig.SERVER_HOST_ADDRESS with
     * ONLY_REQUEST_NETWORK, so each opening of the screen goes to the network and skips the cache.
     * The order id is put into paramMap, which is passed with the request to
     * DataUtil.requestDateContrl before CallServer queues the request.
     */
    private void getOrderDetail(String order_id) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/get_order_detail.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("order_id", order_id);
            DataUtil.requestDateContrl(paramMap, request);
            // The value 0 tags this request, and onSucceed handles only what 0, so any other value
            // here would drop the reply.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            // A reply with any code other than 200 is dropped without a message, leaving only the
            // header set up.
            if (response.getHeaders().getResponseCode() != 200)
                return;

            // HEAD replies have no body to parse and are ignored.
            if (RequestMethod.HEAD == response.getRequestMethod()) {
                ;
            } else {

                JSONObject jsonResult = null;

                // A body that is not JSON leaves jsonResult null. Case 0 then ends in its catch
                // block, which shows a toast to the user.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {

                    case 0:


                        try {
                            // "00000" is the only error_code treated as success. The orderInfo
                            // value is read as a string and parsed by GsonControl.getPerson into
                            // an OrderInfo.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                orderInfo = GsonControl.getPerson(jsonResult.getString("orderInfo"), OrderInfo.class);

                                Log.i("11232", orderInfo + "");
                                initView(orderInfo);

                            } else {
                                // Any other code shows the reply's error text, and a reply that
                                // lacks error_code or error throws JSONException, which is caught
                                // below.
                                MyToast.show(OrderDetailActivity.this, jsonResult
                                        .getString("error"));
                            }
                        } catch (Exception e) {
                            // This also catches exceptions from initView, so a failure while
                            // filling the screen shows the same load-failed toast as a bad reply.
                            e.printStackTrace();
                            MyToast.show(OrderDetailActivity.this, "订单详情加载失败");

                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception,
                             int responseCode, long networkMillis) {

        }
    };


}
