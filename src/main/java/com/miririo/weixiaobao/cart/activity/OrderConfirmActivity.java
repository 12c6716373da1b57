/*
 * Shows the shop groups passed in the intent as an order, totals their cash and points, lets the
 * user choose balance and/or the isSheng channel, and submits the order. onCreate reads the list,
 * initView inflates the header (address) and footer (prices, payment toggles), and initData
 * computes totals and the goods_infos strings, then fires the user-info (what 1) and
 * default-address (what 5) requests. Toggle clicks set isYue/isSheng, btnIsOk turns them into
 * payType and split amounts, and resetConfirmButton gates the confirm button on address and
 * balance. payNow opens a password popup whose isSure sends request 2. Every response goes through
 * one httpListener keyed by the what code, and payment results come back through onActivityResult,
 * onRestart or mHandler.
 */
package com.miririo.weixiaobao.cart.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.miririo.weixiaobao.cart.adapter.OrderAdapter;
import com.miririo.weixiaobao.cart.adapter.OrderTwoAdapter;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.PayInfoBean;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.common.MimaSixSurePop;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.OrderGoodsActivity;
import com.miririo.weixiaobao.me.activity.AddressManageActivity;
import com.miririo.weixiaobao.me.activity.ShengPayActivity;
import com.miririo.weixiaobao.me.bean.AddressInfo;
import com.miririo.weixiaobao.me.bean.ShengPayInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.miririo.weixiaobao.wxpay.WxPay;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends Activity implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_heji)
    TextView tvHeji;

    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;

    @BindView(R.id.mlv_goods)
    ListView mlvGoods;

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;

    @BindView(R.id.tv_yuan3)
    TextView tvYuan3;

    private OrderAdapter adapter;

    private OrderTwoAdapter orderTwoAdapter;

    private LinearLayout headerView;

    private LinearLayout footerView;

    /**
     * Holds a flat copy of every cart item across all shop groups. It is rebuilt in initData and
     * read only for the grand totals there.
     */
    private List<ShopCartInfo> sendList = new ArrayList<>();

    //邮费
    private double yunPrice = 0.0f;
    //所有价格
    private double allPrice = 0.0f;
    //合计价格
    private double hejiPrice = 0.0f;
    //合计订单价格（运费+积分+现金）
    private double totalCashPrice = 0.0f;
    //合计积分
    private double taotalJifen = 0.0;
    //拿到积分
    private int shareJifen = 0;

    //结算类型(1现金购买，2积分购买)
    private String settle_type = "1";

    /**
     * Holds the number of shop groups. Shipping is charged once per group, so with 3 groups the
     * delivery price is 3 × 10.0 = 30.0.
     */
    private int orderCount = 0;
    /**
     * Holds goods_infos for cash settlement, one segment per shop: shopId, cart ids each followed
     * by "_", shipping, subtotal and shipping+subtotal, ending with ";".
     */
    private String xianjinString = "";
    /**
     * Has the same layout as xianjinString, but the subtotal fields use points prices.
     */
    private String jifenString = "";

    AlertView alertView;

    //收货地址和电话
    private String address = "";
    /**
     * mobile and name are filled together with address, either from the default-address response
     * or from the address manager's result. They are sent as phone and receiver.
     */
    private String mobile = "";
    private String name = "";

    //选择余额
    private int isYue = 0;

    //选择生易付
    private int isSheng = 0;

    //余额支付
    private double yueMoney = 0.0;
    //生易付支付
    private double shengMonery = 0.0;

    //支付方式(3.余额支付 4.生易付 5.余额+生易付)
    private int payType = 0;

    /**
     * Written only by payOrder.
     */
    private String payOrderSn = "";
    /**
     * Comes from the intent. "1" forces cash and "2" forces points; any other value starts as cash
     * and lets onItemClick choose by position.
     */
    private String goodType = "";

    //查询用户信息
    private Request<String> jifenRequest;

    /**
     * Holds the shared UserInfo that response 1 updates in place. Balance, grade, points and ids
     * are read from it at each use rather than cached here.
     */
    private MyApplication myApplication;

    /**
     * Holds the shop groups from the intent; each group's getShopCartList holds its cart items.
     */
    private List<CartShopInfo> mList = new ArrayList<>();

    TextView tvJieSuanTypeValue;

    /**
     * These footer and header views are looked up only in initView, so they stay null when
     * onCreate takes the empty-list path.
     */
    TextView tvGoodsPrice;
    TextView tvGoodsCoupon;
    TextView tvServicePrice;
    TextView tvServiceStatus;
    ImageView ivWeixin;
    ImageView ivWeixinSelect;
    RelativeLayout rlWeixinClick;
    ImageView ivAlipay;
    ImageView ivAlipaySelect;
    RelativeLayout rlAlipayClick;
    TextView tvCouponTitle;
    TextView tvYuan1;
    TextView tvYuan2;
    private TextView tv_share_price;

    RelativeLayout rl_share;

    /**
     * Created and registered at the end of initData. payOrder hands it to WxPay.
     */
    private IWXAPI api;
    /**
     * Requests 2, 3 and 4 share one loading-dialog slot; each response or failure path dismisses
     * whichever dialog is current.
     */
    private Dialog confirmDialog;
    //确认订单
    private Request<String> confirmRequest;
    //默认地址
    private Request<String> defaultAddressRequest;
    /**
     * Parsed from the request-2 response. paySuccess and payFailedForJinFenPay read its order
     * serial, so they depend on request 2 having succeeded first.
     */
    private PayInfoBean payInfo;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    RelativeLayout rlAddressDetail;
    TextView tvClick;
    RelativeLayout rlAddressClick;
    TextView tv_yue;
    ImageView iv_yue_select;
    ImageView iv_sheng_select;
    TextView iv_yue_chongzhi;
    /**
     * A new popup is built on each accepted payNow call; the listener callbacks dismiss the latest
     * one.
     */
    private MimaSixSurePop mimaSixSurePop;
    /**
     * Guards against stacked popups when confirm is tapped repeatedly. The dismiss listener clears
     * it, as do all listener callbacks except forgetPsw.
     */
    private boolean isShow = false;
    /**
     * changePayType toggles these two views: v_one is visible for cash settlement and v_two for
     * points.
     */
    View v_one;
    View v_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        // Binding must follow setContentView so the bound fields exist before initView uses them.
        ButterKnife.bind(this);

        myApplication = (MyApplication) getApplication();

        mList.clear();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The caller must put a serializable list under "shopCartList". If that extra is absent,
        // mList becomes null.
        mList = (List<CartShopInfo>) bundle.getSerializable("shopCartList");
        goodType = bundle.getString("goodType");

        // With an empty list only a toast is shown. initView and initData are skipped, so no
        // request is sent and the footer views stay unset.
        if(mList.isEmpty()){
            sysNotice("请选择下单商品");

        }else{
            initView();
            initData();
        }

    }


    private void initView() {
        tvTitle.setText("确认订单");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        //拿到收货地址的数据
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.order_confirm_header, null);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        tvPhone = (TextView) headerView.findViewById(R.id.tv_phone);
        tvAddress = (TextView) headerView.findViewById(R.id.tv_address);
        rlAddressDetail = (RelativeLayout) headerView.findViewById(R.id.rl_address_detail);

        tvClick = (TextView) headerView.findViewById(R.id.tv_click);
        rlAddressClick = (RelativeLayout) headerView.findViewById(R.id.rl_address_click);
        // Both address rows go to onClick, which opens the address manager under request code 18.
        rlAddressClick.setOnClickListener(this);
        rlAddressDetail.setOnClickListener(this);

        footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.order_confirm_footer, null);
        tvGoodsPrice = (TextView) footerView.findViewById(R.id.tv_goods_price);
        tvGoodsCoupon = (TextView) footerView.findViewById(R.id.tv_goods_coupon);
        tvServicePrice = (TextView) footerView.findViewById(R.id.tv_service_price);
        tvServiceStatus = (TextView) footerView.findViewById(R.id.tv_service_status);
        ivWeixin = (ImageView) footerView.findViewById(R.id.iv_weixin);
        ivWeixinSelect = (ImageView) footerView.findViewById(R.id.iv_weixin_select);
        rlWeixinClick = (RelativeLayout) footerView.findViewById(R.id.rl_weixin_click);
        ivAlipay = (ImageView) footerView.findViewById(R.id.iv_alipay);
        ivAlipaySelect = (ImageView) footerView.findViewById(R.id.iv_alipay_select);
        rlAlipayClick = (RelativeLayout) footerView.findViewById(R.id.rl_alipay_click);
        tvCouponTitle = (TextView) footerView.findViewById(R.id.tv_coupon_title);
        tvJieSuanTypeValue = (TextView) footerView.findViewById(R.id.tv_jiesuan_type_value);
        tvYuan1 = (TextView) footerView.findViewById(R.id.tv_yuan1);
        tvYuan2 = (TextView) footerView.findViewById(R.id.tv_yuan2);
        tv_share_price = (TextView) footerView.findViewById(R.id.tv_share_price);
        rl_share = (RelativeLayout) footerView.findViewById(R.id.rl_share);

        tv_yue = (TextView) footerView.findViewById(R.id.tv_yue);
        iv_yue_select = (ImageView) footerView.findViewById(R.id.iv_yue_select);
        iv_yue_chongzhi = (TextView) footerView.findViewById(R.id.iv_yue_chongzhi);
        iv_sheng_select = (ImageView) footerView.findViewById(R.id.iv_sheng_select);

        v_one = (View) footerView.findViewById(R.id.v_one);
        v_two = (View) footerView.findViewById(R.id.v_two);

        // Only these two toggles get the activity as click listener here; the WeChat and Alipay
        // rows found above get none.
        iv_yue_select.setOnClickListener(this);
        iv_sheng_select.setOnClickListener(this);


        // Shipping is a flat 10.0 per shop group, which initData multiplies by orderCount.
        yunPrice = 10.0;

    }


    private  void  initData(){


        if (!mList.isEmpty()) {
            orderCount = mList.size();
        }
        // Shows the whole delivery charge, for example 10.0 × 2 = 20.0 for two shop groups.
        tvServicePrice.setText(DataUtil.doubleChangeToStr(yunPrice * orderCount, 2) + "");
        // address is still empty at this point, so this call disables confirm until an address
        // arrives.
        resetConfirmButton();

        orderTwoAdapter = new OrderTwoAdapter(OrderConfirmActivity.this, mList);

        mlvGoods.setAdapter(orderTwoAdapter);
        mlvGoods.addHeaderView(headerView);
        mlvGoods.addFooterView(footerView);

        xianjinString = "";
        jifenString = "";

        // Cleared before refilling, so sendList holds exactly the current groups' items.
        sendList.clear();
        for (int i = 0; i < mList.size(); i++) {
            for(int x = 0;x<mList.get(i).getShopCartList().size();x++){
                sendList.add(mList.get(i).getShopCartList().get(x));
            }
        }

        //计算总价格和总积分
        if(sendList.size()>0){
            for(int i = 0;i<sendList.size();i++){
                // Prices arrive as strings and are parsed per item; a non-numeric price throws
                // here. For example, 2 × "12.5" plus 1 × "30" gives hejiPrice 55.0.
                hejiPrice = hejiPrice + sendList.get(i).getBuyCount() * Double.valueOf(sendList.get(i).getGoodsInfo().getCashPrice());
                taotalJifen = taotalJifen + sendList.get(i).getBuyCount() * Double.valueOf(sendList.get(i).getGoodsInfo().getJifenPrice());
            }

            // Grand cash total is goods plus shipping, for example 55.0 + 10.0 × 2 = 75.0. btnIsOk
            // splits this value and resetConfirmButton compares balance against it. The points
            // total gets no shipping.
            totalCashPrice = hejiPrice + yunPrice * 1.0 * orderCount;
            tvPriceHeji.setText(DataUtil.doubleChangeToStr(totalCashPrice, 2));
            tvGoodsPrice.setText(DataUtil.doubleChangeToStr(hejiPrice,2));
        }


        //拼接提交订单用的商品信息字符串
        for (int i = 0; i < mList.size(); i++) {
            // Both branches append shopId and a comma, so each segment starts the same way
            // whatever i is.
            if (i == 0) {
                xianjinString = mList.get(i).getShopId() + ",";
                jifenString = mList.get(i).getShopId() + ",";
            } else {
                xianjinString = xianjinString + mList.get(i).getShopId() + ",";
                jifenString = jifenString + mList.get(i).getShopId() + ",";
            }
            // Per-shop subtotals restart for every group and are written into that group's segment
            // only.
            double xianjinStringOne = 0;
            double jifenStringOne = 0;
            for (int x = 0; x < mList.get(i).getShopCartList().size(); x++) {
                xianjinStringOne = xianjinStringOne + mList.get(i).getShopCartList().get(x).getBuyCount() * Double.valueOf(mList.get(i).getShopCartList().get(x).getGoodsInfo().getCashPrice());
                jifenStringOne = jifenStringOne + mList.get(i).getShopCartList().get(x).getBuyCount() * Double.valueOf(mList.get(i).getShopCartList().get(x).getGoodsInfo().getJifenPrice());
                // Both branches append the cart id plus "_", so every id ends with an underscore.
                if (x == 0) {
                    xianjinString = xianjinString + mList.get(i).getShopCartList().get(x).getShopCartId() + "_";
                    jifenString = jifenString + mList.get(i).getShopCartList().get(x).getShopCartId() + "_";
                } else {
                    xianjinString = xianjinString + mList.get(i).getShopCartList().get(x).getShopCartId() + "_";
                    jifenString = jifenString + mList.get(i).getShopCartList().get(x).getShopCartId() + "_";
                }
            }

            // Example: shop 7 with carts 31 and 32 and a cash subtotal of 25.0 appends
            // "7,31_32_,10.0,25.0,35.0;". Each segment carries one group's shipping, not the whole
            // delivery total.
            xianjinString = xianjinString + "," + yunPrice*1.0 + "," + String.valueOf(xianjinStringOne) + "," + (yunPrice * 1.0 + xianjinStringOne) + ";";
            jifenString = jifenString + "," + yunPrice*1.0 + "," + String.valueOf(jifenStringOne) + "," + (yunPrice * 1.0 + jifenStringOne) + ";";
        }

        // Sets the cash-layout defaults; changePayType below applies the same visibility again for
        // the chosen settlement.
        rl_share.setVisibility(View.GONE);
        v_two.setVisibility(View.GONE);
        v_one.setVisibility(View.VISIBLE);
        // These two requests run asynchronously. Their handlers (what 1 and 5) update views later,
        // in whichever order the responses arrive.
        getUserInfo();
        //获取默认地址
        getDefaultAddress();

        // Sets the initial balance-toggle state from cached UserInfo: an empty or zero balance
        // hides the toggle and shows the insufficient label. refreshUserInfoViews repeats this
        // when fresh data arrives.
        if(TextUtils.isEmpty(myApplication.getUserInfo().getLeftMoney()) || Double.parseDouble(myApplication.getUserInfo().getLeftMoney())==0){
            iv_yue_select.setVisibility(View.GONE);
            iv_yue_chongzhi.setVisibility(View.VISIBLE);
            iv_yue_chongzhi.setText("余额不足");
        }
        else
        {
            iv_yue_select.setVisibility(View.VISIBLE);
            iv_yue_chongzhi.setVisibility(View.GONE);
        }



        // Share points are a floored percentage of the goods total, not including shipping: grade
        // 3 gets 1%, 4 gets 30%, 5 gets 6%, 6 gets 10%, and any other grade gets 0. For example,
        // 55.0 at grade 5 gives floor(3.3) = 3.
        if("3".equals(myApplication.getUserInfo().getUserGrade())){
            shareJifen = (int) Math.floor(hejiPrice * 0.01);
        }else if("4".equals(myApplication.getUserInfo().getUserGrade())){
            shareJifen = (int)Math.floor(hejiPrice * 0.3);
        }else if("5".equals(myApplication.getUserInfo().getUserGrade())){
            shareJifen = (int)Math.floor(hejiPrice * 0.06);
        }else if("6".equals(myApplication.getUserInfo().getUserGrade())){
            shareJifen = (int)Math.floor(hejiPrice * 0.1);
        }else {
            shareJifen = 0;
        }
        tv_share_price.setText(String.valueOf(shareJifen));

        // The "0" pattern rounds the remaining points to a whole number for the label.
        DecimalFormat df = new DecimalFormat("0");
        if ("1".equals(goodType)) {
            settle_type = "1";
            tvJieSuanTypeValue.setText("现金支付");
            if("".equals(myApplication.getUserInfo().getLeftMoney())||myApplication.getUserInfo().getLeftMoney() == null){
                tv_yue.setText("余额支付(剩余0元)");
            }else{
                tv_yue.setText("余额支付" + "(剩余" + Double.parseDouble(myApplication.getUserInfo().getLeftMoney()) + "元)");
            }
        } else if ("2".equals(goodType)) {
            settle_type = "2";
            // This line requires getOtherJifen to hold a numeric string; parseDouble throws on
            // null or empty.
            tvJieSuanTypeValue.setText("积分兑换" + "(剩余" + df.format(Double.parseDouble(myApplication.getUserInfo().getOtherJifen())) + "分)");
        } else {
            settle_type = "1";
            tvJieSuanTypeValue.setText("现金支付");
            if("".equals(myApplication.getUserInfo().getLeftMoney())||myApplication.getUserInfo().getLeftMoney() == null){
                tv_yue.setText("余额支付(剩余0元)");
            }else{
                tv_yue.setText("余额支付" + "(剩余" + Double.parseDouble(myApplication.getUserInfo().getLeftMoney()) + "元)");
            }
        }

        // All three branches call changePayType, so it runs exactly once here.
        if ("1".equals(goodType)) {
            changePayType();
        } else if ("2".equals(goodType)) {
            changePayType();
        } else {
            changePayType();
        }

        //拿到IWXAPI 的实例，调起支付用到
        api = WXAPIFactory.createWXAPI(OrderConfirmActivity.this, null);
        //注册到appid 到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    @OnClick(R.id.rl_back_button)
    void back() {
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Turning balance on also sets the isSheng flag. It is switched off when the balance
            // covers totalCashPrice, and on to cover the rest otherwise. For example, a balance of
            // 50 against a total of 75 gives both flags on.
            case R.id.iv_yue_select:
                if (1 == isYue) {
                    isYue = 0;
                    iv_yue_select.setImageResource(R.drawable.ic_choose_no);
                } else {
                    isYue = 1;
                    iv_yue_select.setImageResource(R.drawable.ic_choose_yes);
                    if(Double.valueOf(TextUtils.isEmpty(myApplication.getUserInfo().getLeftMoney())?"0":myApplication.getUserInfo().getLeftMoney()) >= totalCashPrice){
                        isSheng = 0;
                        iv_sheng_select.setImageResource(R.drawable.ic_choose_no);
                    }else {
                        isSheng = 1;
                        iv_sheng_select.setImageResource(R.drawable.ic_choose_yes);
                    }
                }
                // btnIsOk must run before resetConfirmButton so that payType and the split amounts
                // match the new flags.
                btnIsOk(isSheng, isYue);
                resetConfirmButton();
                break;
            case R.id.iv_sheng_select:
                // Turning isSheng off just clears it. Turning it on clears balance only when the
                // balance alone would cover the total.
                if (1 == isSheng) {
                    isSheng = 0;
                    iv_sheng_select.setImageResource(R.drawable.ic_choose_no);
                } else {
                    isSheng = 1;
                    iv_sheng_select.setImageResource(R.drawable.ic_choose_yes);

                    if(Double.valueOf(TextUtils.isEmpty(myApplication.getUserInfo().getLeftMoney())?"0":myApplication.getUserInfo().getLeftMoney()) >= totalCashPrice){
                        isYue = 0;
                        iv_yue_select.setImageResource(R.drawable.ic_choose_no);
                    }
                }
                btnIsOk(isSheng, isYue);
                resetConfirmButton();
                break;
            case R.id.rl_address_detail:
            case R.id.rl_address_click:
                Intent ii = new Intent(OrderConfirmActivity.this, AddressManageActivity.class);
                ii.putExtra("pageType", "0");
                // Request code 18 is handled in onActivityResult, which fills the address fields
                // and re-enables confirm.
                startActivityForResult(ii, 18);
                break;
            default:
                break;
        }

    }


    /**
     * Maps the flags to payType and amounts: both on gives 5, only isSheng gives 4, only isYue
     * gives 3, and neither gives 0, which payNow rejects. For example, with total 75 and balance
     * 50 under payType 5, the split is 50 from balance and 25 from the other channel.
     */
    private void btnIsOk(int isSheng, int isYue) {
        if (isSheng == 1 && isYue == 1) {
            payType = 5;
            yueMoney = Double.valueOf(TextUtils.isEmpty(myApplication.getUserInfo().getLeftMoney())?"0":myApplication.getUserInfo().getLeftMoney());
            shengMonery = totalCashPrice - yueMoney;
        } else if (isSheng == 1 && isYue == 0) {
            payType = 4;
            yueMoney = 0;
            shengMonery = Double.valueOf(totalCashPrice);
        } else if (isSheng == 0 && isYue == 1) {
            payType = 3;
            // Balance pays the full total. resetConfirmButton disables confirm when the balance is
            // below that total.
            yueMoney = Double.valueOf(totalCashPrice);
            shengMonery = 0;
        } else {
            payType = 0;
            yueMoney = 0;
            shengMonery = 0;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {

        if ("1".equals(goodType)) {
            settle_type = "1";
            tvJieSuanTypeValue.setText("现金支付");
            alertView.dismiss();
        } else if ("2".equals(goodType)) {
            settle_type = "2";
            DecimalFormat df = new DecimalFormat("0");
            tvJieSuanTypeValue.setText("积分兑换" + "(剩余" + df.format(Double.parseDouble(myApplication.getUserInfo().getOtherJifen())) + "分)");
            alertView.dismiss();
        } else {
            if (position == 0) {
                settle_type = "1";
                tvJieSuanTypeValue.setText("现金支付");
            } else if (1 == position) {
                settle_type = "2";
                DecimalFormat df = new DecimalFormat("0");
                tvJieSuanTypeValue.setText("积分兑换" + "(剩余" + df.format(Double.parseDouble(myApplication.getUserInfo().getOtherJifen())) + "分)");
            }
            alertView.dismiss();
        }

        changePayType();
    }

    /**
     * 改变支付类型
     */
    private void changePayType() {

        // Cash shows the goods total and the total with shipping, in yuan. Points shows
        // taotalJifen in both places, because shipping is not added in points.
        if (settle_type.equals("1")) {
            tvYuan2.setText("元");
            tvYuan3.setText("元");
            tvGoodsPrice.setText(DataUtil.doubleChangeToStr(hejiPrice, 2));
            tvPriceHeji.setText(DataUtil.doubleChangeToStr(totalCashPrice, 2));
            tv_share_price.setText(String.valueOf(shareJifen));

            rl_share.setVisibility(View.GONE);
            v_two.setVisibility(View.GONE);
            v_one.setVisibility(View.VISIBLE);
        } else {
            tvYuan2.setText("分");
            tvYuan3.setText("分");
            tvGoodsPrice.setText(DataUtil.doubleChangeToStr(taotalJifen, 2));
            tvPriceHeji.setText(DataUtil.doubleChangeToStr(taotalJifen, 2));
            tv_share_price.setText(String.valueOf(shareJifen));

            rl_share.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            v_one.setVisibility(View.GONE);
        }
        // Refreshes confirm so it reflects the current address and balance state after the switch.
        resetConfirmButton();
    }

    /**
     * Checks run in order. No address disables confirm and leaves its text unchanged. Balance-only
     * with a balance below the total disables it with the insufficient label. Every other state
     * enables it, including payType 0, which payNow then rejects with a toast.
     */
    private void resetConfirmButton() {
        if ("".equals(address)) {
            tvConfirm.setEnabled(false);
            tvConfirm.setSelected(false);
        } else if (isYue == 1 && isSheng != 1){
            if(Double.parseDouble(TextUtils.isEmpty(myApplication.getUserInfo().getLeftMoney())?"0":myApplication.getUserInfo().getLeftMoney()) < totalCashPrice){
                tvConfirm.setText("余额不足");
                tvConfirm.setEnabled(false);
                tvConfirm.setSelected(false);
            }else{
                tvConfirm.setText("确认订单");
                tvConfirm.setEnabled(true);
                tvConfirm.setSelected(true);
            }
        }else {
            tvConfirm.setText("确认订单");
            tvConfirm.setEnabled(true);
            tvConfirm.setSelected(true);
        }
    }

    /**
     * Reapplies everything that depends on UserInfo after response 1 has copied fresh fields in:
     * the balance toggle and label, the balance text (skipped for points goods), share points, the
     * points label when settling by points, then payType amounts and the button.
     */
    private void refreshUserInfoViews() {
        String leftMoney = myApplication.getUserInfo().getLeftMoney();
        boolean noMoney = TextUtils.isEmpty(leftMoney) || Double.parseDouble(leftMoney) == 0;
        iv_yue_select.setVisibility(noMoney ? View.GONE : View.VISIBLE);
        iv_yue_chongzhi.setVisibility(noMoney ? View.VISIBLE : View.GONE);
        if (noMoney) iv_yue_chongzhi.setText("余额不足");
        if (!"2".equals(goodType)) tv_yue.setText(TextUtils.isEmpty(leftMoney) ? "余额支付(剩余0元)" : "余额支付" + "(剩余" + Double.parseDouble(leftMoney) + "元)");
        String grade = myApplication.getUserInfo().getUserGrade();
        // Uses the same grade-to-rate table as initData, so both places give the same shareJifen
        // for the same grade.
        double rate = "3".equals(grade) ? 0.01 : "4".equals(grade) ? 0.3 : "5".equals(grade) ? 0.06 : "6".equals(grade) ? 0.1 : 0;
        shareJifen = (int) Math.floor(hejiPrice * rate);
        tv_share_price.setText(String.valueOf(shareJifen));
        if ("2".equals(settle_type)) tvJieSuanTypeValue.setText("积分兑换" + "(剩余" + new DecimalFormat("0").format(Double.parseDouble(myApplication.getUserInfo().getOtherJifen())) + "分)");
        // The balance may have changed, so the payType 5 split and the insufficient check are
        // recomputed with the new value.
        btnIsOk(isSheng, isYue);
        resetConfirmButton();
    }

    /**
     * 立即支付，先弹出支付密码输入框
     */
    @OnClick(R.id.tv_confirm)
    void payNow() {
        // payType 0 means neither payment toggle is selected.
        if (payType==0){
            sysNotice("请选择支付类型");
        }else if ( !isShow ) {
            isShow = true;
            // The popup gets the stored pay password and reports the outcome through
            // mimaSixSureListener.
            mimaSixSurePop = new MimaSixSurePop(OrderConfirmActivity.this,mimaSixSureListener,myApplication.getUserInfo().getPayPassword());
            // The popup is anchored on sv_all, which must exist in activity_order_confirm.
            mimaSixSurePop.showAtLocation((View) findViewById(R.id.sv_all), Gravity.CENTER, 0, 0);
            // The dismiss listener clears isShow, so a later confirm tap can open the popup again.
            mimaSixSurePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isShow = false;
                }
            });
        }
    }


    /**
     * Only isSure goes on to submit the order; every other callback except forgetPsw just closes
     * the popup.
     */
    MimaSixSurePop.MimaSixSureListener mimaSixSureListener = new MimaSixSurePop.MimaSixSureListener() {
        @Override
        public void back() {
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void xiaoshi() {
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void forgetPsw() {

        }

        @Override
        public void mrLViewCancel() {
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void isSure() {
            isShow = false;
            mimaSixSurePop.dismiss();

            // Builds request 2, which submits the order. The parameters are attached through
            // DataUtil.requestDateContrl further down.
            confirmRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/to_immediate_order.do", RequestMethod.GET);
            confirmRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (confirmRequest != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                try {
                    // Receiver and address are URL-encoded as UTF-8, which Java always supports;
                    // phone is sent as is.
                    paramMap.put("receiver", URLEncoder.encode(name, "UTF-8"));
                    paramMap.put("address", URLEncoder.encode(address, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                paramMap.put("phone", mobile);
                paramMap.put("settle_type", settle_type);
                paramMap.put("pay_type", String.valueOf(payType));
                // settle_type decides which goods_infos string goes out: xianjinString for "1" and
                // jifenString otherwise.
                if ("1".equals(settle_type)) {
                    paramMap.put("goods_infos", xianjinString);
                } else {
                    paramMap.put("goods_infos", jifenString);
                }
                // Sends the split from btnIsOk. Those amounts come from the cash total even when
                // settling by points.
                paramMap.put("left_pay_money",String.valueOf(yueMoney));
                paramMap.put("cash_pay_money",String.valueOf(shengMonery));
                // Sends the whole shipping charge, for example 10.0 × 2 groups = 20.0.
                paramMap.put("delivery_price",String.valueOf(yunPrice*orderCount));
                paramMap.put("version_int", "21");//添加VersionTag

                paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
                DataUtil.requestDateContrl(paramMap, confirmRequest);
                // The dialog is shown before the request is queued. onSucceed case 2 or onFailed
                // with what 2 dismisses it.
                confirmDialog = LoadingUtil.createLoadingDialog(OrderConfirmActivity.this, "订单提交中...", 0, 0, true);
                confirmDialog.show();
                CallServer.getRequestInstance().add(OrderConfirmActivity.this, 2, confirmRequest, httpListener, true, false);
            }

        }
    };

    /**
     * 获取我的积分等信息
     */
    private void getUserInfo() {
        // Request 1 fetches user info. It runs from initData and again after request 4 succeeds.
        jifenRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_my_user_info.do", RequestMethod.GET);
        jifenRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (jifenRequest != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());

            DataUtil.requestDateContrl(paramMap, jifenRequest);
            CallServer.getRequestInstance().add(OrderConfirmActivity.this, 1, jifenRequest, httpListener, true, false);
        }
    }

    /**
     * 获取默认地址信息
     */
    private void getDefaultAddress() {
        // This cache mode falls back to a cached response when the network fails, so a previously
        // fetched default address can still fill the header.
        defaultAddressRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_default_address.do", RequestMethod.GET);
        defaultAddressRequest.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (defaultAddressRequest != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, defaultAddressRequest);
            CallServer.getRequestInstance().add(OrderConfirmActivity.this, 5, defaultAddressRequest, httpListener, true, false);
        }
    }

    /**
     * 成功调用
     */
    private void paySuccess() {
        //调用服务端接口，告知支付成功
        confirmRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/pay_order_success.do", RequestMethod.GET);
        // Request 3 reports a finished payment, using payInfo's order serial and the current
        // payType. The onRestart WeChat code "0" and mHandler's "9000" lead here.
        confirmRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (confirmRequest != null) {
            paramMap.put("order_sn", payInfo.getOrderSn());
            paramMap.put("pay_type", String.valueOf(payType));
            DataUtil.requestDateContrl(paramMap, confirmRequest);
            CallServer.getRequestInstance().add(OrderConfirmActivity.this, 3, confirmRequest, httpListener, true, false);
            confirmDialog = LoadingUtil.createLoadingDialog(OrderConfirmActivity.this, "正在处理中...", 0, 0, true);
            confirmDialog.show();
        }
    }

    /**
     * 失败调用
     */
    private void payFailedForJinFenPay() {
        //调用服务端支付订单接口
        confirmRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/pay_order.do", RequestMethod.GET);
        // Request 4 asks the server to pay the order by serial; its success handler re-queries
        // user info.
        confirmRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (confirmRequest != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("order_sn", payInfo.getOrderSn());
            DataUtil.requestDateContrl(paramMap, confirmRequest);
            CallServer.getRequestInstance().add(OrderConfirmActivity.this, 4, confirmRequest, httpListener, true, false);
            confirmDialog = LoadingUtil.createLoadingDialog(OrderConfirmActivity.this, "正在处理中...", 0, 0, true);
            confirmDialog.show();
        }
    }


    /**
     * 支付订单
     */
    private void payOrder(String payShowTitle, String payBackURLAli, String payBackURLWeixin, String order_sn, String order_price, String orderTimeOut) {
        // Stores the serial first. Only payType 1 starts a payment here, through WxPay with the
        // registered api and the WeChat callback URL.
        payOrderSn = order_sn;
        if (payType == 1) {
            WxPay wxPay = new WxPay(api, this, order_sn, payShowTitle, order_price, payBackURLWeixin);
            wxPay.startPay();
        } else if (2 == payType) {
        }
    }

    /**
     * Every request in this class shares this listener, and the what code picks the case: 1 user
     * info, 2 submit, 3 success report, 4 pay order, 5 default address.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Non-200 responses and HEAD responses return before parsing, so no case below runs
            // for them.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod())
                    return;
            } else
                return;

            // A body that is not JSON leaves jsonResult null; each case checks for null before
            // reading it.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (what) {
                case 1:
                    //查询用户信息
                    try {
                        if (jsonResult != null) {
                            // Copies four fields into the shared UserInfo instead of replacing it,
                            // so the user id, login identifier and pay password keep their values.
                            if (jsonResult.getString("error_code").equals("00000")) {
                                UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfoModel"), UserInfo.class);
                                if(userInfo!=null){
                                    myApplication.getUserInfo().setOtherJifen(userInfo.getOtherJifen());
                                    myApplication.getUserInfo().setShareJifen(userInfo.getShareJifen());
                                    myApplication.getUserInfo().setUserGrade(userInfo.getUserGrade());
                                    myApplication.getUserInfo().setLeftMoney(userInfo.getLeftMoney());
                                    refreshUserInfoViews();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //确认购买
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            payInfo = GsonControl.getPerson(jsonResult.toString(), PayInfoBean.class);
                            //判断，如果(余额支付)
                            if(payType == 3){
                                sysNotice("付款成功！");
                                Intent iiUnreceive = new Intent(OrderConfirmActivity.this, OrderGoodsActivity.class);
                                iiUnreceive.putExtra("orderType", "2");
                                startActivity(iiUnreceive);
                                finish();
                            }else {//生易付
                                MyToast.show(OrderConfirmActivity.this,"订单已成功提交");
                                Intent ii = new Intent(OrderConfirmActivity.this, ShengPayActivity.class);
                                ii.putExtra("order_id",payInfo.getOrderSn());
                                ii.putExtra("type","2");
                                startActivityForResult(ii,19);
                            }
                        } else {
                            // Shows the server's error text, or a fixed message when the body
                            // could not be parsed.
                            MyToast.show(OrderConfirmActivity.this,jsonResult != null ? jsonResult.getString("error") : "订单提交失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    //调用服务端接口，支付成功
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            MyToast.show(OrderConfirmActivity.this,"支付成功");
                        } else {
                            MyToast.show(OrderConfirmActivity.this,jsonResult.getString("error"));
                        }
                        // The flow goes to the orderType "2" list and closes after either toast,
                        // whether the report succeeded or not.
                        Intent iiUnreceive = new Intent(OrderConfirmActivity.this, OrderGoodsActivity.class);
                        iiUnreceive.putExtra("orderType", "2");
                        startActivity(iiUnreceive);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    //调用服务端接口，积分支付
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    try {
                        // A successful request 4 triggers a user-info refresh (what 1), which
                        // updates balance and points on screen.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            //查询用户信息
                            getUserInfo();
                        } else {
                            MyToast.show(OrderConfirmActivity.this,jsonResult.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    //获取默认地址
                    try {
                        if (jsonResult != null) {
                            // Fills the address fields from the default address and swaps the
                            // header from the add row to the detail row. Confirm is then
                            // re-evaluated now that address is set.
                            if (jsonResult.getString("error_code").equals("00000")) {
                                AddressInfo userAddress_new = GsonControl.getPerson(jsonResult.getString("userAddressInfo"), AddressInfo.class);
                                if(userAddress_new!=null){
                                    address = userAddress_new.getAddress();
                                    mobile = userAddress_new.getMobile();
                                    name = userAddress_new.getName();
                                    rlAddressClick.setVisibility(View.GONE);
                                    rlAddressDetail.setVisibility(View.VISIBLE);
                                    tvPhone.setText(mobile);
                                    tvName.setText(name);
                                    tvAddress.setText(address);

                                    tvConfirm.setClickable(true);
                                    tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car));
                                    resetConfirmButton();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // Only failures of request 2 are handled. Failures of the other requests are not shown,
        // and their dialogs are left as they are.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 2) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                sysNotice("订单提交失败");
            }
        }
    };


    @Override
    protected void onRestart() {
        super.onRestart();
        // The app-level flags are cleared before acting, so a later restart does not handle the
        // same WeChat result twice. retCode "0" reports success, "-1" and "-2" go to the unpaid
        // list, and any other code does nothing.
        if (myApplication.isOnPay()) {
            myApplication.setOnPay(false);
            if (myApplication.isWeixinPay()) {
                myApplication.setWeixinPay(false);
                if ("0".equals(myApplication.getRetCode())) {
                    paySuccess();
                } else if ("-1".equals(myApplication.getRetCode())) {
                    sysNotice("未支付");
                    payFailed();
                } else if ("-2".equals(myApplication.getRetCode())) {
                    sysNotice("支付取消");
                    payFailed();
                }
            }
        }
    }

    /**
     * 支付失败，跳转到未付款订单
     */
    private void payFailed() {
        // Opens the orderType "1" list and closes this screen.
        Intent iiUnpayment = new Intent(OrderConfirmActivity.this, OrderGoodsActivity.class);
        iiUnpayment.putExtra("orderType", "1");
        startActivity(iiUnpayment);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //取消返回时没有数据
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode){
            // Same effect as the default-address case in the listener, but with values from the
            // address manager's result.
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
                // The result must be JSON that parses into ShengPayInfo. A null status makes the
                // String switch in shengPayResult throw NullPointerException, which the catch
                // below absorbs.
                String jsonString = data.getStringExtra("jsonString");
                if(!DataUtil.isEmpty(jsonString)) {
                    try {
                        ShengPayInfo shengPayInfo = GsonControl.getPerson(jsonString, ShengPayInfo.class);
                        Log.i("sinstar", "onActivityResult: " + shengPayInfo.getOrderNo());

                        shengPayResult(shengPayInfo.getTransStatus());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty result returns here without reaching the super call at the end.
                    return;
                }
                break;
                default:
                    break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 生易付结果返回
     * @param status
     */
    private void shengPayResult(String status){
        // "00" only shows a toast and keeps the screen open. "01" goes to the orderType "2" list.
        // "02" and any unknown value go to the orderType "1" list. "03" and "10" close without
        // navigating.
        switch (status){
            case "00":
                sysNotice("等待付款中");
                break;
            case "01":
                sysNotice("付款成功！");
                Intent iiUnreceive = new Intent(OrderConfirmActivity.this, OrderGoodsActivity.class);
                iiUnreceive.putExtra("orderType", "2");
                startActivity(iiUnreceive);
                finish();
                break;
            case "02":
                sysNotice("付款失败");
                Intent iiUnpayment = new Intent(OrderConfirmActivity.this, OrderGoodsActivity.class);
                iiUnpayment.putExtra("orderType", "1");
                startActivity(iiUnpayment);
                finish();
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
                Intent iiUnpayment2 = new Intent(OrderConfirmActivity.this, OrderGoodsActivity.class);
                iiUnpayment2.putExtra("orderType", "1");
                startActivity(iiUnpayment2);
                finish();
                break;
        }
    }

    private void sysNotice(String message) {

        MyToast.show(OrderConfirmActivity.this,message);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean hasShowing = false;
        // While alertView is showing, a back press only dismisses it and consumes the event. Any
        // other key, or back with no dialog, gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (alertView != null && alertView.isShowing()) {
                alertView.dismiss();
                hasShowing = true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        if (hasShowing) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    /**
     * Handles messages with what 1, whose obj is a result string parsed by PayResult. Only "9000"
     * leads to paySuccess; "8000" and every other status go to the unpaid list.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        sysNotice("支付成功");
                        paySuccess();
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000” 代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端支付回调及查询为准
                        sysNotice("支付结果确认中");

                        payFailed();
                    }else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        sysNotice("未支付");
                        payFailed();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Cancels the three stored requests. confirmRequest holds only the most recent of requests
        // 2, 3 and 4, because they share that field.
        super.onDestroy();
        if (jifenRequest != null)
            jifenRequest.cancel();
        if (confirmRequest != null)
            confirmRequest.cancel();
        if (defaultAddressRequest != null)
            defaultAddressRequest.cancel();
    }
}
