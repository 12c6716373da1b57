/*
 * Shows a payment screen built from the amounts in the launching Intent, the shop's freight rule,
 * the user's account money and a choice among the yue, weixin and alipay rows. onCreate reads the
 * amounts, then initView sets the header and getYue requests account info. The reply reaches
 * httpListener, which fills tvYueResidue and, by comparing that money with allPrice, installs one
 * of two sets of click handlers on the three rows; those handlers share isYue and payType as the
 * current selection. initCoudan recomputes freight and allPrice, so if it runs before the reply it
 * changes the total that reply compares against. onDestroy releases the pending request and the
 * Realm instance.
 */
package com.miririo.weixiaobao.cart.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.adapter.OrderAdapter;
import com.miririo.weixiaobao.classify.bean.GoodsRealm;
import com.miririo.weixiaobao.collision.bean.AccountInfo;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.common.widget.MeasureListView;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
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

public class PayNowActivity extends Activity {

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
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
    @BindView(R.id.mlv_goods)
    MeasureListView mlvGoods;
    @BindView(R.id.tv_list_bottom_text)
    TextView tvListBottomText;
    @BindView(R.id.iv_list_bottom_img)
    ImageView ivListBottomImg;
    @BindView(R.id.rl_list_bottom)
    RelativeLayout rlListBottom;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_coupon)
    TextView tvGoodsCoupon;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.tv_yue_title)
    TextView tvYueTitle;
    @BindView(R.id.tv_yue_residue)
    TextView tvYueResidue;
    @BindView(R.id.iv_yue_select)
    ImageView ivYueSelect;
    @BindView(R.id.rl_yue_click)
    RelativeLayout rlYueClick;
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
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    private OrderAdapter adapter;
    private Realm realm;
    private Request<String> request;
    private MyApplication myApplication;
    /**
     * couponPrice, yunPrice, allPrice and hejiPrice arrive as Intent extras defaulting to 0;
     * allPrice is the payable total later compared with userYue, which is parsed from the account
     * reply.
     */
    private double couponPrice = 0,yunPrice = 0,allPrice = 0,hejiPrice = 0,userYue = 0;
    private String couponId,addressName,addressPhone,address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_now);
        // Order matters: views must be bound before initView writes to them, and myApplication
        // must be set before getYue reads the user from it.
        ButterKnife.bind(this);
        myApplication = (MyApplication)getApplication();
        // Closed in onDestroy; each getDefaultInstance call must be matched by one close.
        realm = Realm.getDefaultInstance();
        couponPrice = getIntent().getDoubleExtra("couponPrice",0);
        yunPrice = getIntent().getDoubleExtra("yunPrice",0);
        allPrice = getIntent().getDoubleExtra("allPrice",0);
        hejiPrice = getIntent().getDoubleExtra("hejiPrice",0);
        // Null when the Intent carries no couponId extra.
        couponId = getIntent().getStringExtra("couponId");
        initView();
        initData();
    }

    /**
     * Starts the account request last, so the yue label and the payment row handlers appear only
     * after the network replies.
     */
    private void initView(){
        tvTitle.setText("支付");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        getYue();
    }

    private void initData(){

    }

    /**
     * Runs only for a logged-in user: with no UserInfo nothing is sent, tvYueResidue keeps its
     * layout text and no payment row gets a click handler. The request is kept in a field so
     * onDestroy can cancel it, and it is queued with what = 0, the case onSucceed handles.
     */
    public void getYue(){
        UserInfo u = myApplication.getUserInfo();
        if(u != null){
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"account/get_account_info.do", RequestMethod.GET);
            // Skips any cached reply so the shown money reflects the server's current value.
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> map = new HashMap<String, String>();
            if (request != null) {
                map.put("user_id",myApplication.getUserInfo().getUserId());
                DataUtil.requestDateContrl(map, request);
                CallServer.getRequestInstance().add(this,0,request, httpListener, true, false);
            }
        }
    }

    /**
     * Does nothing for an empty list; otherwise only the list's size is used. It overwrites
     * yunPrice and allPrice from the Intent. Example: hejiPrice 100, couponPrice 10 and a
     * free-freight threshold of "88" give 90 ≥ 88, so yunPrice is 0 and tvPriceHeji shows "90.0".
     * With a threshold of "99", yunPrice becomes the parsed freight, say 8, and the total is 98.0.
     */
    public void initCoudan(List<GoodsRealm> goods){
        if(goods.size() > 0){
            // Amounts are concatenated as doubles, so 100 shows as "¥ 100.0" rather than with two
            // decimals.
            tvGoodsPrice.setText("¥ "+hejiPrice);
            if(couponPrice > 0){
                //有优惠卷
                tvCouponTitle.setTextColor(Color.parseColor("#FBA550"));
                tvGoodsCoupon.setText("-¥ "+couponPrice);
                tvGoodsCoupon.setTextColor(Color.parseColor("#FBA550"));
            }else{
                //未使用优惠卷
                tvCouponTitle.setTextColor(getResources().getColor(R.color.text_detail));
                tvGoodsCoupon.setTextColor(getResources().getColor(R.color.word_color_black));
                tvGoodsCoupon.setText("¥ 0.00");
            }
            // The free-freight test uses the price after the coupon, not hejiPrice alone.
            // getShopInfo must be non-null and getFullFreeFreight must parse as a number, or
            // Double.valueOf throws NumberFormatException.
            if((hejiPrice-couponPrice) >= Double.valueOf(myApplication.getShopInfo().getFullFreeFreight())){
                yunPrice = 0;
                tvServiceStatus.setText("满"+myApplication.getShopInfo().getFullFreeFreight()+"元免运费");
            }else{
                yunPrice = Double.valueOf(myApplication.getShopInfo().getFreight());
                tvServiceStatus.setText("");
            }
            tvServicePrice.setText("¥ "+yunPrice);
            // Goods minus coupon plus freight; this is the allPrice the account reply later
            // compares with userYue.
            allPrice = (hejiPrice-couponPrice)+yunPrice;
            tvPriceHeji.setText(String.valueOf(allPrice));
        }
    }

    /**
     * Dispatches replies by the what code given to CallServer.add; only a 200 reply to a non-HEAD
     * request is looked at.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject object = null;
                try {
                    // A body that is not JSON leaves object null, which the case branches check
                    // before reading fields.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what){
                    case 0:
                        try {
                            // Proceeds only when error_code is exactly "00000". A different code
                            // changes nothing; a missing field throws JSONException, caught below,
                            // as does a non-numeric getUseMoney through NumberFormatException.
                            if(object != null && object.getString("error_code").equals("00000")){
                                AccountInfo info = GsonControl.getPerson(object.getString("accountInfo"),AccountInfo.class);
                                if(info != null){
                                    tvYueResidue.setText("(剩余"+info.getUseMoney()+"元)");
                                    userYue = Double.valueOf(info.getUseMoney());
                                    // When userYue covers allPrice (e.g. 120 ≥ 98), the three rows
                                    // act as one exclusive choice, starting on yue with payType 0.
                                    // Otherwise (e.g. 50 < 98), yue becomes an on/off switch that
                                    // combines with either weixin (payType 1, the default) or
                                    // alipay (payType 2).
                                    if(userYue >= allPrice){
                                        //余额完全支付
                                        isYue = true;
                                        payType = 0;
                                        ivYueSelect.setImageResource(R.drawable.ic_pay_choose);
                                        ivWeixinSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                        ivAlipaySelect.setImageResource(R.drawable.ic_pay_nochoose);
                                        // Row handlers are installed only in this callback, and a
                                        // later reply replaces the previous set, so the branch
                                        // taken by the latest reply decides how clicks behave.
                                        rlYueClick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                               // Clicking an already selected yue row changes
                                               // nothing; this is the only click that sets payType
                                               // back to 0.
                                               if(!isYue){
                                                   isYue = true;
                                                   payType = 0;
                                                   ivYueSelect.setImageResource(R.drawable.ic_pay_choose);
                                                   ivWeixinSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                   ivAlipaySelect.setImageResource(R.drawable.ic_pay_nochoose);
                                               }
                                            }
                                        });
                                        rlWeixinClick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Picking weixin or alipay in this branch clears
                                                // isYue, keeping exactly one row marked.
                                                if(payType != 1){
                                                    isYue = false;
                                                    payType = 1;
                                                    ivYueSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                    ivWeixinSelect.setImageResource(R.drawable.ic_pay_choose);
                                                    ivAlipaySelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                }
                                            }
                                        });
                                        rlAlipayClick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(payType != 2){
                                                    isYue = false;
                                                    payType = 2;
                                                    ivYueSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                    ivWeixinSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                    ivAlipaySelect.setImageResource(R.drawable.ic_pay_choose);
                                                }
                                            }
                                        });
                                    }else{
                                        // Both yue and weixin start marked, since here the money
                                        // alone is below the total.
                                        isYue = true;
                                        payType = 1;
                                        ivYueSelect.setImageResource(R.drawable.ic_pay_choose);
                                        ivWeixinSelect.setImageResource(R.drawable.ic_pay_choose);
                                        ivAlipaySelect.setImageResource(R.drawable.ic_pay_nochoose);
                                        rlYueClick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Toggles isYue without touching payType, so the yue
                                                // mark is independent of the weixin/alipay choice.
                                                if(!isYue){
                                                    isYue = true;
                                                    ivYueSelect.setImageResource(R.drawable.ic_pay_choose);
                                                }else{
                                                    isYue = false;
                                                    ivYueSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                }
                                            }
                                        });
                                        rlWeixinClick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // In this branch weixin and alipay stay mutually
                                                // exclusive and never change isYue; payType stays 1
                                                // or 2 throughout.
                                                if(payType != 1){
                                                    payType = 1;
                                                    ivWeixinSelect.setImageResource(R.drawable.ic_pay_choose);
                                                    ivAlipaySelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                }
                                            }
                                        });
                                        rlAlipayClick.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(payType != 2){
                                                    payType = 2;
                                                    ivAlipaySelect.setImageResource(R.drawable.ic_pay_choose);
                                                    ivWeixinSelect.setImageResource(R.drawable.ic_pay_nochoose);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        if(object != null){
                            try {
                                if(object.getString("error_code").equals("00000")){

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request stays null when getYue sent nothing because no user was logged in.
        if(request != null){
            request.cancel();
        }
        realm.close();
    }

    /**
     * Package-private so the generated binder in this package can call it.
     */
    @OnClick(R.id.rl_back_button)
    void back(){
        finish();
    }

    /**
     * Selection state shared by the row handlers: isYue marks the yue row, and payType is 0 for
     * yue alone, 1 for weixin, 2 for alipay. Declared after the methods, yet initialized with the
     * other fields before onCreate runs.
     */
    private boolean isYue = false;
    private int payType = 0;


}
