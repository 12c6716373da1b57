/*
 * Shows one order's detail screen. It loads the order by the id passed in the intent, fills the
 * address, goods list, prices, status and payment views, and lets the user pay or confirm receipt.
 * Every network call goes through CallServer with the shared httpListener, and the what code each
 * request is sent with selects its branch in onSucceed. confirmDialog is one shared loading dialog
 * that request paths show and the listener dismisses. orderInfo stays null until the first detail
 * reply succeeds, and setPageData, confirm and the pay calls read it afterwards. Payment results
 * return through onActivityResult, the Handler, or pay flags on MyApplication that onRestart
 * reads.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.alipay.PayResult;
import com.miririo.weixiaobao.cart.bean.PayInfoBean;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.me.adapter.OrderDetailAdapter;
import com.miririo.weixiaobao.me.bean.ShengPayInfo;
import com.miririo.weixiaobao.me.common.widget.MeasureListView;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnItemClickListener lets the receipt prompt built in initView report its button
 * clicks to onItemClick.
 */
public class NewOrderDetailActivity extends Activity implements OnItemClickListener {
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address_detail)
    RelativeLayout rlAddressDetail;

    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.rl_address_click)
    RelativeLayout rlAddressClick;


    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;//商品金额

    @BindView(R.id.tv_goods_coupon)
    TextView tvGoodsCoupon;

    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;

    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;//合计金额

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.mlv_goods)
    MeasureListView mlvGoods;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_jiesuan_type_value)
    TextView tvJieSuanTypeValue;

    @BindView(R.id.tv_yuan1)
    TextView tvYuan1;
    @BindView(R.id.tv_yuan2)
    TextView tvYuan2;
    @BindView(R.id.tv_yuan3)
    TextView tvYuan3;

    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_weixin_select)
    ImageView ivWeixinSelect;
    @BindView(R.id.rl_weixin_click)
    RelativeLayout rlWeixinClick;

    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.rl_alipay_click)
    RelativeLayout rlAlipayClick;

    @BindView(R.id.iv_paytype_arrow)
    ImageView iv_paytype_arrow;
    @BindView(R.id.iv_address_right_arrow)
    ImageView iv_address_right_arrow;


    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.rl_yue_click)
    RelativeLayout rlYueClick;
    @BindView(R.id.rl_sheng_click)
    RelativeLayout rlShengClick;
    @BindView(R.id.ly_pay_info)
    LinearLayout lyPayInfo;

    @BindView(R.id.tv_wuliu_info)
    TextView tvWuliuInfo;

    @BindView(R.id.rl_wuliu_info)
    LinearLayout rlWuliuInfo;

    @BindView(R.id.tv_payt_ype_value)
    TextView tvPaytYpeValue;
    @BindView(R.id.rl_pay_type_info)
    RelativeLayout rlPayTypeInfo;

    @BindView(R.id.rl_address_wuliu)
    LinearLayout rlAddressWuliu;

    /**
     * Each field keeps the latest request of its kind so onDestroy can cancel it. confirmRequest
     * is shared by paySuccess and payFailedForJinFenPay, so only the later of those is kept.
     */
    private Request<String> request, jifenRequest, confirmRequest, sureRequest;
    private MyApplication myApplication;
    private OrderInfo orderInfo;
    /**
     * initView sets yunPrice to 10.00, and initData then shows it as the service price.
     */
    private double yunPrice = 0, allPrice = 0;
    private OrderDetailAdapter adapter;
    /**
     * These defaults are replaced from orderInfo in setPageData before changePayType displays
     * them.
     */
    private String hejiPrice = "0.00", totalCashPrice = "0.00", taotalJifen = "0.00";
    /**
     * setPageData overwrites this with orderInfo.getPayType(), so the default only applies before
     * the detail arrives.
     */
    private String settle_type = "2";//1:积分兑换方式,2:现金支付方式
    /**
     * Filled from orderInfo or from the request-18 result; resetConfirmButton treats an empty
     * address as not ready.
     */
    private String address = "";
    private String mobile = "";
    private String name = "";
    private PayInfoBean payInfo;
    private Dialog confirmDialog;
    /**
     * Sent as pay_type by paySuccess; it keeps the value 3 throughout this class.
     */
    private int payType = 3;
    /**
     * Order id taken from the intent's order_id extra and sent by getOrderDetail.
     */
    private String orderSn = "";
    private String alertType = "1";

    private IWXAPI api;// IWXAPI 是第三方app和微信通信的openapi接口
    /**
     * Same application object as myApplication, assigned in initData; onRestart reads the pay
     * flags through it.
     */
    private MyApplication app;
    /**
     * Set by payOrder from the pay reply.
     */
    private String payOrderSn = "";
    AlertView alertView;

    /**
     * Every reply arrives here tagged with its request's what code. Only a 200 response to a
     * non-HEAD request reaches the switch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // A body that isn't JSON leaves jsonResult null, and every branch checks
                        // for null before reading error_code.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        /**
                         * 获取订单详情
                         */
                        case 0:
                            // initData creates this dialog before the first detail request, and
                            // paySuccess sets it before the refetch that case 3 starts.
                            confirmDialog.dismiss();
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // The order is nested as a JSON string under orderInfo. After
                                    // parsing, the adapter receives the goods list and order type,
                                    // and setPageData fills in the rest of the screen.
                                    orderInfo = GsonControl.getPerson(jsonResult.getString("orderInfo"), OrderInfo.class);
                                    adapter = new OrderDetailAdapter(NewOrderDetailActivity.this, orderInfo.getOrderGoodsList(), orderInfo.getOrderType());
                                    mlvGoods.setAdapter(adapter);
                                    setPageData();
                                } else {
                                    if (jsonResult != null) {
                                        MyToast.show(NewOrderDetailActivity.this, jsonResult.getString("error"));
                                    }
                                    // Any error_code other than 00000 closes the screen, after
                                    // showing the server's error when a body was parsed.
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        /**
                         * 支付订单
                         */
                        case 1:
                            if (confirmDialog != null && confirmDialog.isShowing()) {
                                confirmDialog.dismiss();
                            }
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    payInfo = GsonControl.getPerson(jsonResult.toString(), PayInfoBean.class);
                                    // Picks the amount passed to payOrder: the order money for
                                    // settle type 2, otherwise the delivery price.
                                    if (settle_type.equals("2")) {
                                        payOrder(payInfo.getPayShowTitle(), payInfo.getPayBackURLAli(), payInfo.getPayBackURLWeixin(), payInfo.getOrderSn(), payInfo.getOrderMoney(), payInfo.getOrderTimeOut());
                                    } else {
                                        payOrder(payInfo.getPayShowTitle(), payInfo.getPayBackURLAli(), payInfo.getPayBackURLWeixin(), payInfo.getOrderSn(), payInfo.getDeliveryPrice(), payInfo.getOrderTimeOut());
                                    }
                                } else {
                                    sysNotice(jsonResult == null ? "系统繁忙，请重试~" : jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         * 订单支付成功
                         */
                        case 2:
                            if (confirmDialog != null)
                                confirmDialog.dismiss();
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    payInfo = GsonControl.getPerson(jsonResult.toString(), PayInfoBean.class);
                                    MyToast.show(NewOrderDetailActivity.this, "支付成功");
                                } else {
                                    MyToast.show(NewOrderDetailActivity.this, jsonResult == null ? "系统繁忙，请重试~" : jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        /**
                         * 订单支付成功回调
                         */
                        case 3:
                            if (confirmDialog != null)
                                confirmDialog.dismiss();
                            try {
                                // Refetches the detail whether or not the report succeeded, so the
                                // screen shows the server's current status; a failure only adds a
                                // toast.
                                if (jsonResult != null && !jsonResult.getString("error_code").equals("00000")) {
                                    MyToast.show(NewOrderDetailActivity.this, jsonResult.getString("error"));
                                }
                                getOrderDetail();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         * 金粉支付失败回调
                         */
                        case 4:
                            if (confirmDialog != null)
                                confirmDialog.dismiss();
                            try {
                                // Only failures are reported; a successful reply shows nothing.
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                                    MyToast.show(NewOrderDetailActivity.this, jsonResult == null ? "系统繁忙，请重试~" : jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         * 确认收货
                         */
                        case 5:
                            confirmDialog.dismiss();
                            try {
                                // Success closes the screen; a failure leaves it open so the user
                                // can try again.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    MyToast.show(NewOrderDetailActivity.this, "收货成功");
                                    finish();
                                } else {
                                    MyToast.show(NewOrderDetailActivity.this, jsonResult == null ? "系统繁忙，请重试~" : jsonResult.getString("error"));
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {// 请求失败
            // onFailed covers every what code, so it clears the dialog and shows one generic
            // message whichever request failed.
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            sysNotice("系统繁忙，请重试~");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_two);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        // Must be read before initData, which sends it as the detail request's order_id.
        orderSn = getIntent().getStringExtra("order_id");
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("订单详细");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        yunPrice = 10.00;
        iv_paytype_arrow.setVisibility(View.GONE);
        iv_address_right_arrow.setVisibility(View.GONE);
        lyPayInfo.setVisibility(View.GONE);
        // Payment, arrow and action areas start hidden, and setPageData shows the ones the order's
        // status needs. The AlertView is given this activity as its click listener, so its buttons
        // land in onItemClick. setCancelable(false) keeps it open on outside taps, and onKeyDown
        // closes it on back.
        rlGoNow.setVisibility(View.GONE);
        //初始化pop
        alertView = new AlertView("提示", "是否确认收货？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
    }

    private void initData() {
        // yunPrice must already be set by initView, which onCreate calls first.
        tvServicePrice.setText(DataUtil.doubleChangeToStr(yunPrice, 2));

        // The loading dialog is shown before the request goes out and dismissed by case 0 of
        // httpListener, or by its onFailed.
        confirmDialog = LoadingUtil.createLoadingDialog(this, "加载中...", 0, 0, true);
        confirmDialog.show();
        getOrderDetail();

        // Creates the WeChat API handle and registers this app under the given app id.
        api = WXAPIFactory.createWXAPI(NewOrderDetailActivity.this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Must be set here because onRestart dereferences app.
        app = (MyApplication) getApplication();
    }

    private void setPageData() {
        //设置物流的显示和隐藏
        if ("2".equals(orderInfo.getOrderType())) {
            rlAddressWuliu.setVisibility(View.GONE);
        } else {
            rlAddressWuliu.setVisibility(View.VISIBLE);
        }

        address = orderInfo.getAddress();
        mobile = orderInfo.getPhone();
        name = orderInfo.getReceiver();



        // Hides the pick-address row and shows the order's address. The confirm button starts
        // enabled and selected, and the status branches below relabel it.
        rlAddressClick.setVisibility(View.GONE);
        rlAddressDetail.setVisibility(View.VISIBLE);
        tvPhone.setText(mobile);
        tvName.setText(name);
        tvAddress.setText(address);
        tvConfirm.setEnabled(true);
        tvConfirm.setSelected(true);
        tvConfirm.setClickable(true);
        tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car));
        // settle_type now follows the order, and changePayType uses it to choose the unit and the
        // goods amount.
        settle_type = orderInfo.getPayType();
        if ("1".equals(settle_type)) {
            tvJieSuanTypeValue.setText("积分兑换");
        } else {
            tvJieSuanTypeValue.setText("现金支付");
        }

        hejiPrice = orderInfo.getGoodsPrice();
        totalCashPrice = orderInfo.getOrderPrice();
        taotalJifen = orderInfo.getJifenConvertCount();


        // Must come after the three price assignments above, since it displays them.
        changePayType();

        // Status picks the panels shown. 1 shows the pay info and the action row labelled 立即支付. 3
        // shows logistics and the action row labelled 确认收货. 2, 4 and 5 hide both, and 4 also shows
        // logistics. Any other value leaves the views as initView and the lines above set them.
        if ("1".equals(orderInfo.getOrderStatus())) {
            lyPayInfo.setVisibility(View.VISIBLE);
            rlGoNow.setVisibility(View.VISIBLE);
            tvConfirm.setText("立即支付");
        } else if ("2".equals(orderInfo.getOrderStatus())) {
            tvPaytYpeValue.setText("");
            lyPayInfo.setVisibility(View.GONE);
            rlGoNow.setVisibility(View.GONE);
        } else if ("3".equals(orderInfo.getOrderStatus())) {
            rlWuliuInfo.setVisibility(View.VISIBLE);
            // Name and number are joined with three spaces; a null part prints as the text null.
            tvWuliuInfo.setText(orderInfo.getLogisticsName() + "   " + orderInfo.getLogisticsNumber());
            lyPayInfo.setVisibility(View.GONE);
            rlGoNow.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认收货");
        } else if ("4".equals(orderInfo.getOrderStatus())) {
            rlWuliuInfo.setVisibility(View.VISIBLE);
            tvWuliuInfo.setText(orderInfo.getLogisticsName() + "   " + orderInfo.getLogisticsNumber());
            lyPayInfo.setVisibility(View.GONE);
            rlGoNow.setVisibility(View.GONE);
        } else if ("5".equals(orderInfo.getOrderStatus())) {
            lyPayInfo.setVisibility(View.GONE);
            rlGoNow.setVisibility(View.GONE);
        }

        // The paid-by row is shown for any status except 1 and 5; nothing here hides it again.
        if (!"1".equals(orderInfo.getOrderStatus()) && !"5".equals(orderInfo.getOrderStatus())) {
            rlPayTypeInfo.setVisibility(View.VISIBLE);
        }

        // Cash pay type picks the label and the pay rows shown. Values 1 to 4 each show a single
        // row. Any other value, null included, falls to the last branch, which shows both the
        // balance row and the type-4 row.
        if ("1".equals(orderInfo.getCashPayType())) {
            tvPaytYpeValue.setText("微信");
            rlWeixinClick.setVisibility(View.VISIBLE);
            rlAlipayClick.setVisibility(View.GONE);
            rlYueClick.setVisibility(View.GONE);
            rlShengClick.setVisibility(View.GONE);
        } else if ("2".equals(orderInfo.getCashPayType())) {
            tvPaytYpeValue.setText("支付宝");
            rlWeixinClick.setVisibility(View.GONE);
            rlAlipayClick.setVisibility(View.VISIBLE);
            rlYueClick.setVisibility(View.GONE);
            rlShengClick.setVisibility(View.GONE);
        } else if ("3".equals(orderInfo.getCashPayType())) {
            tvPaytYpeValue.setText("余额支付");
            rlWeixinClick.setVisibility(View.GONE);
            rlAlipayClick.setVisibility(View.GONE);
            rlYueClick.setVisibility(View.VISIBLE);

            // The balance amount is shown only when it is non-null, non-empty and non-zero; for
            // example 12.5 shows 余额支付 (12.5元) and 0.00 shows 余额支付 (0元). A non-numeric string
            // throws here, and case 0's catch then leaves the rest of the page unfilled.
            if (orderInfo.getLeftPayMoney() != null && !"".equals(orderInfo.getLeftPayMoney()) && Double.parseDouble(orderInfo.getLeftPayMoney()) != 0) {
                tvYue.setText("余额支付 (" + orderInfo.getLeftPayMoney() + "元)");
            } else {
                tvYue.setText("余额支付 (0元)");
            }
            rlShengClick.setVisibility(View.GONE);
        } else if ("4".equals(orderInfo.getCashPayType())) {
            tvPaytYpeValue.setText("盛付通支付");
            rlWeixinClick.setVisibility(View.GONE);
            rlAlipayClick.setVisibility(View.GONE);
            rlYueClick.setVisibility(View.GONE);
            rlShengClick.setVisibility(View.VISIBLE);
        } else {
            tvPaytYpeValue.setText("余额+盛付通支付");
            rlWeixinClick.setVisibility(View.GONE);
            rlAlipayClick.setVisibility(View.GONE);
            rlYueClick.setVisibility(View.VISIBLE);
            // Same balance display rule as the pay type 3 branch.
            if (orderInfo.getLeftPayMoney() != null && !"".equals(orderInfo.getLeftPayMoney()) && Double.parseDouble(orderInfo.getLeftPayMoney()) != 0) {
                tvYue.setText("余额支付 (" + orderInfo.getLeftPayMoney() + "元)");
            } else {
                tvYue.setText("余额支付 (0元)");
            }
            rlShengClick.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        // Status 1 with cash pay type 3, 4 or 5 opens ShengPayActivity for this order with type 2,
        // and its result returns as request code 19. Other pay types do nothing here. Status 3
        // opens the receipt prompt, whose answer arrives in onItemClick.
        if ("1".equals(orderInfo.getOrderStatus())) {
            if ("3".equals(orderInfo.getCashPayType()) || "4".equals(orderInfo.getCashPayType()) || "5".equals(orderInfo.getCashPayType())) {
                Intent ii = new Intent(NewOrderDetailActivity.this, ShengPayActivity.class);
                ii.putExtra("order_id", orderInfo.getOrderId());
                ii.putExtra("type", "2");
                startActivityForResult(ii, 19);
            }
        } else if ("3".equals(orderInfo.getOrderStatus())) {
            alertView.show();
        }

    }

    //返回
    @OnClick(R.id.rl_back_button)
    void back() {
        finish();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // AlertView reports its cancel button as position -1. Any other position is the single
        // confirm button, which shows a loading dialog and sends the receipt confirmation,
        // answered by case 5.
        if (-1 == position) {//取消
            alertView.dismiss();
        } else {
            confirmDialog = LoadingUtil.createLoadingDialog(NewOrderDetailActivity.this, "处理中...", 0, 0, true);
            confirmDialog.show();
            visitSureInterface(orderInfo.getOrderId());
        }
    }


    private void changePayType() {
        // Settle type 2 shows the goods price with unit 元; any other type shows the points total
        // with unit 分. The total line shows totalCashPrice in both cases.
        if (settle_type.equals("2")) {
            tvYuan2.setText("元");
            tvYuan3.setText("元");
            tvGoodsPrice.setText(hejiPrice);
            tvPriceHeji.setText(totalCashPrice);
        } else {
            tvYuan2.setText("分");
            tvYuan3.setText("分");
            tvGoodsPrice.setText(taotalJifen);
            tvPriceHeji.setText(totalCashPrice);
        }
    }

    /**
     * A null or empty address disables the button. For any settle_type other than "1", the user's
     * points must be strictly greater than taotalJifen. For example, 100 available against 100
     * required shows "积分不足".
     */
    private void resetConfirmButton() {
        if (address == null || "".equals(address)) {
            tvConfirm.setEnabled(false);
            tvConfirm.setSelected(false);
        } else {
            tvConfirm.setEnabled(true);
            tvConfirm.setSelected(true);
        }
        // Enablement is set in two passes, so the points check can disable a button the address
        // check just enabled.
        if (settle_type.equals("1")) {
            tvConfirm.setText("确认订单");
        } else {
            if (Double.parseDouble(myApplication.getUserInfo().getUseJifen()) > Double.parseDouble(taotalJifen)) {
                tvConfirm.setText("确认订单");
            } else {
                tvConfirm.setText("积分不足");
                tvConfirm.setEnabled(false);
                tvConfirm.setSelected(false);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 returns a chosen address: its extras are copied into the fields and views,
        // and resetConfirmButton then decides enablement. Request 19 is the ShengPayActivity
        // result started by confirm.
        switch (requestCode) {
            case 18:
                address = data.getStringExtra("address");
                mobile = data.getStringExtra("mobile");
                name = data.getStringExtra("name");

                rlAddressClick.setVisibility(View.GONE);
                rlAddressDetail.setVisibility(View.VISIBLE);
                tvPhone.setText(mobile);
                tvName.setText(name);
                tvAddress.setText(address);
                tvConfirm.setClickable(true);
                tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car));
                resetConfirmButton();
                break;

            case 19:
                // A null intent or an empty jsonString returns without calling
                // super.onActivityResult.
                String jsonString = data != null ? data.getStringExtra("jsonString") : null;
                if (!DataUtil.isEmpty(jsonString)) {

                    try {
                        // Parse errors are caught and logged, leaving the screen unchanged.
                        ShengPayInfo shengPayInfo = GsonControl.getPerson(jsonString, ShengPayInfo.class);
                        Log.i("sinstar", "onActivityResult: " + shengPayInfo.getOrderNo());
                        shengPayResult(shengPayInfo.getTransStatus());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }
                break;
        }

        // Reached for request 18, for a request-19 result that carries JSON, and for any other
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Completed, expired and abnormal orders close the screen after the notice; waiting, failed
     * and unknown codes keep it open. A null code throws at the switch, and the try in
     * onActivityResult catches it.
     */
    private void shengPayResult(String code) {
        /**
         * 00	等待付款中
         * 01	付款完成
         * 02	付款失败
         * 03	订单已过期
         * 10	订单异常
         */
        switch (code) {
            case "00":
                sysNotice("等待付款中");
                break;
            case "01":
                sysNotice("付款完成！");
                finish();
                break;
            case "02":
                sysNotice("付款失败");
                break;
            case "03":
                sysNotice("订单已过期");
                finish();
                break;
            case "10":
                sysNotice("订单异常");
                finish();
                break;
            default:
                sysNotice("支付失败");
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the most recent request of each kind; a null field means that kind was never
        // sent.
        if (request != null) {
            request.cancel();
        }
        if (jifenRequest != null) {
            jifenRequest.cancel();
        }

        if (confirmRequest != null) {
            confirmRequest.cancel();
        }
        if (sureRequest != null) {
            sureRequest.cancel();
        }
    }

    /**
     * 确认收货
     *
     * @param orderID
     */
    private void visitSureInterface(String orderID) {
        // A GET to the confirm-receipt endpoint carrying only order_id. The params are handed to
        // DataUtil.requestDateContrl with the request, and the reply is handled as what 5.
        sureRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/confirm_receipt.do",
                RequestMethod.GET);// 默认GET请求
        sureRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (sureRequest != null) {
            paramMap.put("order_id", orderID);
            DataUtil.requestDateContrl(paramMap, sureRequest);
            CallServer.getRequestInstance().add(NewOrderDetailActivity.this, 5, sureRequest, httpListener, true, false);
        }
    }

    /**
     * 付款
     */
    private void goToPay(String payPrice) {
        // Sends order_id and pay_price, shows a loading dialog, and routes the reply to case 1,
        // which passes the pay info on to payOrder.
        jifenRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/to_pay_order.do",
                RequestMethod.GET);// 默认GET请求
        jifenRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (jifenRequest != null) {
            paramMap.put("order_id", orderInfo.getOrderId());
            paramMap.put("pay_price", payPrice);
            DataUtil.requestDateContrl(paramMap, jifenRequest);
            confirmDialog = LoadingUtil.createLoadingDialog(NewOrderDetailActivity.this, "处理中...", 0, 0, true);
            confirmDialog.show();
            CallServer.getRequestInstance().add(NewOrderDetailActivity.this, 1, jifenRequest, httpListener, true, false);
        }
    }


    private void getOrderDetail() {
        // Used at startup and after case 3. It shows no dialog itself, and case 0 dismisses
        // whatever confirmDialog currently holds.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"order/get_order_detail.do", RequestMethod.GET);// 默认GET请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (request != null) {
            paramMap.put("order_id", orderSn);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(NewOrderDetailActivity.this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 支付回调
     */
    private void paySuccess() {
        // Reports a completed payment using the order serial from payInfo and payType, handled as
        // what 3. payInfo must already be set by a case 1 or case 2 reply.
        confirmRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/pay_order_success.do",
                RequestMethod.GET);
        confirmRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (confirmRequest != null) {
            paramMap.put("order_sn", payInfo.getOrderSn());
            paramMap.put("pay_type", String.valueOf(payType));
            DataUtil.requestDateContrl(paramMap, confirmRequest);
            CallServer.getRequestInstance().add(NewOrderDetailActivity.this, 3, confirmRequest, httpListener, true, false);
            confirmDialog = LoadingUtil.createLoadingDialog(NewOrderDetailActivity.this, "正在处理中...", 0, 0, true);
            confirmDialog.show();
        }
    }

    /**
     * 金粉支付失败回调
     */
    private void payFailedForJinFenPay() {
        // Sends user_id and order_sn with reply code 4; it needs myApplication's user info and
        // payInfo to be set.
        confirmRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/pay_order.do",
                RequestMethod.GET);
        confirmRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (confirmRequest != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("order_sn", payInfo.getOrderSn());
            DataUtil.requestDateContrl(paramMap, confirmRequest);
            CallServer.getRequestInstance().add(NewOrderDetailActivity.this, 4, confirmRequest, httpListener, true, false);
            confirmDialog = LoadingUtil.createLoadingDialog(NewOrderDetailActivity.this, "正在处理中...", 0, 0, true);
            confirmDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isSilpered;
        // Back while the receipt prompt is showing only closes the prompt and consumes the key.
        // Any other key, or back with no prompt, gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && alertView != null && alertView.isShowing()) {
            alertView.dismiss();
            isSilpered = true;
        } else {
            isSilpered = super.onKeyDown(keyCode, event);
        }
        return isSilpered;
    }

    private void payOrder(String showTitle, String urlAli, String urlWeixin, String sn, String goodsPrice, String time) {
        // Records the order serial from the pay reply in payOrderSn.
        payOrderSn = sn;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message what 1 carries a raw payment result string in obj, which PayResult
                // parses.
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        sysNotice("支付成功");
                        // paySuccess reports the payment to the server, and its reply (case 3)
                        // refetches the order.
                        paySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            sysNotice("支付结果确认中");
                        } else {
                            sysNotice("未支付");
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity returns after being stopped, such as after an external payment
        // screen. Both flags are cleared before acting, so each result is handled only once.
        // retCode 0 reports success through paySuccess, -1 and -2 only show a notice, and any
        // other code shows nothing.
        if (app.isOnPay()) {
            app.setOnPay(false);
            if (app.isWeixinPay()) {
                app.setWeixinPay(false);
                if ("0".equals(app.getRetCode())) {
                    paySuccess();
                } else if ("-1".equals(app.getRetCode())) {
                    sysNotice("未支付");
                } else if ("-2".equals(app.getRetCode())) {
                    sysNotice("支付取消");
                }
            }
        }
    }

    /**
     * All user-facing notices in this screen go through here as a MyToast.
     */
    private void sysNotice(String str) {
        MyToast.show(NewOrderDetailActivity.this, str);
    }
}
