/*
 * Shows one prize record fetched from the server for the award_record_id intent extra and lets the
 * user choose a delivery address and submit it. onCreate loads only when that id is non-empty;
 * getRaiseDetail sends request code 0, and the shared httpListener parses the reply and fills the
 * views through showView. The address rows open AddressManageActivity with request code 18, and
 * onActivityResult copies the picked address, name and mobile into fields. tv_sure_btn sends those
 * fields as request code 1, and a successful reply reloads the record. The request field holds
 * only the latest request, which onDestroy cancels.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.AwardRecordInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class PrizeRecordDetailActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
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
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.rl_address_click)
    RelativeLayout rlAddressClick;
    @BindView(R.id.iv_prize_img)
    ImageView ivPrizeImg;
    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;
    @BindView(R.id.tv_prize_number)
    TextView tvPrizeNumber;
    @BindView(R.id.tv_prize_guige)
    TextView tvPrizeGuige;
    @BindView(R.id.tv_prize_price)
    TextView tvPrizePrice;
    @BindView(R.id.tv_prize_jifen)
    TextView tvPrizeJifen;
    @BindView(R.id.tv_price_jine)
    TextView tvPriceJine;
    @BindView(R.id.tv_prize_yunfei)
    TextView tvPrizeYunfei;
    @BindView(R.id.tv_sure_btn)
    TextView tvSureBtn;
    @BindView(R.id.tv_all_heji)
    TextView tvAllHeji;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.rel_order_down)
    RelativeLayout relOrderDown;
    @BindView(R.id.tv_line)
    TextView tvLine;

    /**
     * Each send overwrites this field, so it always refers to the most recent request only.
     */
    private Request<String> request;
    /**
     * address, mobile and name are filled from the loaded record and from the address picker.
     */
    private String address = "";
    private String mobile = "";
    private String name = "";
    /**
     * Read from the intent; when null or empty, nothing is fetched and the title and back handler
     * stay unset.
     */
    private String award_record_id = "";
    /**
     * Last record parsed by the code-0 branch, kept after it has been shown.
     */
    private AwardRecordInfo awardRecordInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_record_detail);
        // Binding must come before initView, since every view field is null until this call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        intent.getExtras();
        award_record_id = getIntent().getStringExtra("award_record_id");
        if (award_record_id != null && !"".equals(award_record_id)) {
            initView();
            initData();
        }
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        // The back row closes the screen; the plain back text view is hidden in favour of this
        // row.
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("订单详细");
    }

    private void initData() {
        getRaiseDetail(award_record_id);
    }

    private void getRaiseDetail(String award_record_id) {
        // Fetches the record for the given id; the reply comes back to httpListener under code 0.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "award/get_award_record_detail.do", RequestMethod.GET);
        // The cache is bypassed, so each load, including the reload after a submit, shows the
        // server's current state.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("award_record_id", award_record_id);
            DataUtil.requestDateContrl(paramMap, request);
            // Code 0 selects the branch in httpListener that parses and shows the record.
            CallServer.getRequestInstance().add(PrizeRecordDetailActivity.this, 0, request, httpListener, true, false);
        }
    }

    /**
     * One listener serves both requests and dispatches on what: 0 is the detail load, 1 is the
     * address submit.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only a 200 reply to a non-HEAD request is parsed; any other reply is ignored without
            // a message.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {

                JSONObject jsonResult = null;
                try {
                    // When the body is not valid JSON, jsonResult stays null, and both branches
                    // below then take their else path and show the fixed fallback toast.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // error_code "00000" marks success; a missing key makes getString
                            // throw, which the catch below absorbs.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                // The record arrives as a string under awardRecordInfo and is
                                // parsed into the field before being shown.
                                awardRecordInfo = GsonControl.getPerson(jsonResult.getString("awardRecordInfo"), AwardRecordInfo.class);
                                showView(awardRecordInfo);
                            } else {
                                MyToast.show(PrizeRecordDetailActivity.this, jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                // After a successful submit, the record is fetched again, so the
                                // screen shows what the server stored.
                                getRaiseDetail(award_record_id);
                            } else {
                                MyToast.show(PrizeRecordDetailActivity.this, jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Fills every view from the record and also copies receiver, phone and address into the fields
     * a later submit sends.
     */
    private void showView(AwardRecordInfo awardRecordInfo) {

        tvName.setText(awardRecordInfo.getReceiver());
        tvPhone.setText(awardRecordInfo.getPhone());
        tvAddress.setText(awardRecordInfo.getAddress());
        address = awardRecordInfo.getAddress();
        name = awardRecordInfo.getReceiver();
        mobile = awardRecordInfo.getPhone();
        // With a non-empty address, the filled address row shows and the picker row hides; with ""
        // or null, the picker row shows instead.
        if (!"".equals(address) && address != null) {
            rlAddressDetail.setVisibility(View.VISIBLE);
            rlAddressClick.setVisibility(View.GONE);
            tvSureBtn.setText("确认提交");
            tvSureBtn.setClickable(true);
            tvSureBtn.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car));
        } else {
            rlAddressDetail.setVisibility(View.GONE);
            rlAddressClick.setVisibility(View.VISIBLE);
            tvSureBtn.setText("选择地址");
            tvSureBtn.setClickable(false);
            tvSureBtn.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car));
        }
        tvAllHeji.setVisibility(View.GONE);
        tvAllPrice.setVisibility(View.GONE);
        // Runs after the branch above, so the enabled state follows the address just copied in:
        // with address "" the button ends up disabled.
        resetConfirmButton();

        Glide.with(this)
                .load(awardRecordInfo.getShowIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CenterCrop(this), new RoundedCornersTransformation(this, 10, 0,
                        RoundedCornersTransformation.CornerType.ALL))
                .into(ivPrizeImg);
        tvPrizeName.setText(awardRecordInfo.getGoodsName());
        tvPrizeNumber.setText("x " + awardRecordInfo.getGoodsCount());
        tvPrizeGuige.setText(awardRecordInfo.getStandardValue());
        // The cash price is hidden when empty, null or numerically zero: "0.00" parses to 0 and is
        // hidden, while "12.5" is shown.
        if ("".equals(awardRecordInfo.getCashPrice()) || awardRecordInfo.getCashPrice() == null || Double.valueOf(awardRecordInfo.getCashPrice()) == 0) {
            tvPrizePrice.setVisibility(View.GONE);
        } else {
            tvPrizePrice.setVisibility(View.VISIBLE);
        }
        if ("".equals(awardRecordInfo.getJifenPrice()) || awardRecordInfo.getJifenPrice() == null || Double.valueOf(awardRecordInfo.getJifenPrice()) == 0) {
            tvPrizeJifen.setVisibility(View.GONE);
        } else {
            tvPrizeJifen.setVisibility(View.VISIBLE);
        }

        // The separator shows only when both prices are non-zero: cash "10" with jifen "200" shows
        // it, while cash "10" with jifen "0" hides it.
        if (!"".equals(awardRecordInfo.getCashPrice()) && awardRecordInfo.getCashPrice() != null && Double.valueOf(awardRecordInfo.getCashPrice()) != 0
                && !"".equals(awardRecordInfo.getJifenPrice()) && awardRecordInfo.getJifenPrice() != null && Double.valueOf(awardRecordInfo.getJifenPrice()) != 0) {
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvLine.setVisibility(View.GONE);
        }
        // The texts are set even on hidden views; cash "12.5" becomes "12.5元".
        tvPrizePrice.setText(awardRecordInfo.getCashPrice() + "元");
        tvPrizeJifen.setText(awardRecordInfo.getJifenPrice() + "分");
        tvPrizeYunfei.setText(awardRecordInfo.getDeliveryPrice());
        // Only orderStatus "1" shows relOrderDown; any other value, null included, hides it.
        if ("1".equals(awardRecordInfo.getOrderStatus())) {
            relOrderDown.setVisibility(View.VISIBLE);
        } else {
            relOrderDown.setVisibility(View.GONE);
        }
    }

    /**
     * All three address views open the same picker with pageType "0" and request code 18, which
     * onActivityResult matches; the confirm button submits instead.
     */
    @OnClick({R.id.rl_address_detail, R.id.tv_click, R.id.rl_address_click, R.id.tv_sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address_detail:
                Intent ii = new Intent(PrizeRecordDetailActivity.this, AddressManageActivity.class);
                ii.putExtra("pageType", "0");
                startActivityForResult(ii, 18);
                break;
            case R.id.tv_click:
            case R.id.rl_address_click:
                Intent i1 = new Intent(PrizeRecordDetailActivity.this, AddressManageActivity.class);
                i1.putExtra("pageType", "0");
                startActivityForResult(i1, 18);
                break;
            case R.id.tv_sure_btn:
                getSureBtn();
                break;
        }
    }

    /**
     * Sends the current name, address and mobile for this record; the reply comes back to
     * httpListener under code 1.
     */
    private void getSureBtn() {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "award/to_complete_address.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("award_record_id", award_record_id);
            try {
                // Each value is URL-encoded as UTF-8 before it is put in the map; "" encodes to
                // "".
                paramMap.put("receiver", URLEncoder.encode(name, "UTF-8"));
                paramMap.put("address", URLEncoder.encode(address, "UTF-8"));
                paramMap.put("phone", URLEncoder.encode(mobile, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(PrizeRecordDetailActivity.this, 1, request, httpListener, true, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the fields and views unchanged.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 18:
                    // The picked values replace the fields, so the next submit sends this address
                    // rather than the one loaded from the server.
                    address = data.getStringExtra("address");
                    mobile = data.getStringExtra("mobile");
                    name = data.getStringExtra("name");

                    rlAddressClick.setVisibility(View.GONE);
                    rlAddressDetail.setVisibility(View.VISIBLE);
                    tvPhone.setText(mobile);
                    tvName.setText(name);
                    tvAddress.setText(address);
                    tvSureBtn.setText("确认提交");
                    tvSureBtn.setClickable(true);
                    tvSureBtn.setBackground(getResources().getDrawable(R.drawable.bg_add_shop_car));

                    // The button state is recomputed from the newly picked address.
                    resetConfirmButton();
                    break;
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The button is enabled and selected only when address is neither null nor the empty string.
     */
    private void resetConfirmButton() {
        // showView and onActivityResult, the two places that change address, both call this
        // afterwards, so the button tracks the latest value.
        if (address == null || "".equals(address)) {
            tvSureBtn.setEnabled(false);
            tvSureBtn.setSelected(false);
        } else {
            tvSureBtn.setEnabled(true);
            tvSureBtn.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the request in the field is cancelled; an earlier request whose reference was
        // overwritten is not reached here.
        if (request != null) {
            request.cancel();
        }
    }

}
