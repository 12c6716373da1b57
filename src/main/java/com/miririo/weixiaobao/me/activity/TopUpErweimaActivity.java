/*
 * Shows the signed-in user's recharge QR code and recharge account. onCreate binds the views, sets
 * up the header, and requests account/get_withdraw_info.do with the user id. httpListener parses
 * the JSON reply, loads the QR image with Glide, or a default image when the image URL is empty,
 * and keeps the recharge account in ctrlC. The copy button puts ctrlC on the clipboard and reads
 * it back to report the result. The right header button opens WebActivity on a recharge-notes
 * page.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.WithdrawInfoModel;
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
 * 充值二维码
 */
public class TopUpErweimaActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_fuzhi_btn)
    TextView tvFuzhiBtn;
    String message;
    private MyApplication app;
    private Request<String> request;
    private WithdrawInfoModel withdrawInfoModel;
    /**
     * Recharge account used by the copy button; it starts empty and is replaced only by a
     * successful response that contains withdrawInfoModel.
     */
    private String ctrlC = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_erweima);
        ButterKnife.bind(this);
        // The application object is kept because getErweima reads the current user's id from it.
        app = (MyApplication) getApplication();
        initView();//初始化view
        initData();//初始化数据
        // setListener must run after ButterKnife.bind because it attaches a listener to the bound
        // tvFuzhiBtn.
        setListener();
    }

    /**
     * 初始化view
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("充值");
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("充值须知");
    }
    /**
     * 初始化数据
     */
    private void initData() {
        getErweima();
    }
    /**
     * 获取二维码
     */
    private void getErweima() {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/get_withdraw_info.do", RequestMethod.GET);// 创建请求对象。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//只请求网络
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 tags this request, and case 0 in httpListener.onSucceed matches it
            // to handle the reply.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to non-HEAD requests are parsed; any other status is ignored
            // without a notice.
            if (response.getHeaders().getResponseCode() == 200) {//请求成功
                if (RequestMethod.HEAD != response.getRequestMethod()) {//非HEAD请求
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and the null branch
                        // below shows the failure notice.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {//当前请求的标识
                        case 0://获取二维码
                            try {
                                // 00000表示成功
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // The model is read from the withdrawInfoModel field of the
                                    // reply and converted by GsonControl into a WithdrawInfoModel.
                                    withdrawInfoModel = GsonControl.getPerson(jsonResult.getString("withdrawInfoModel"), WithdrawInfoModel.class);
                                    if(withdrawInfoModel!=null) {
                                        // An empty image URL falls back to the bundled default
                                        // image, so the image view is not left blank.
                                        if (!"".equals(withdrawInfoModel.getRechargeQrCodeImage())) {
                                            Glide.with(TopUpErweimaActivity.this).load(withdrawInfoModel.getRechargeQrCodeImage()).centerCrop().into(ivErweima);
                                        } else {
                                            Glide.with(TopUpErweimaActivity.this).load(R.mipmap.ic_default_image_200).centerCrop().into(ivErweima);
                                        }
                                        ctrlC = withdrawInfoModel.getRechargeAccount();
                                    }
                                } else if (jsonResult == null) {//报错
                                    sysNotice("获取二维码失败");
                                } else {//报错
                                    // Any error_code other than "00000" shows the server's error
                                    // text as a toast.
                                    sysNotice(jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                // Any exception while reading the reply, such as a missing key, is
                                // only printed, so the screen keeps its current image and ctrlC.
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


    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button://返回
                finish();
                break;
            case R.id.tv_button_right:
                //充值须知
                Intent ii = new Intent(TopUpErweimaActivity.this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/rechargenote.html");
                bundle.putSerializable("title", "充值须知");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                startActivity(ii);
                break;
        }
    }
    /**
     * Shows the given text through the app's shared toast helper.
     */
    public void sysNotice(String message) {
        MyToast.getToast(TopUpErweimaActivity.this).systemNotice(message);
    }

    private void setListener(){
        tvFuzhiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The android.text ClipboardManager imported here handles plain text only.
                ClipboardManager cmb = (ClipboardManager) getSystemService(TopUpErweimaActivity.this.CLIPBOARD_SERVICE);
                cmb.setText(ctrlC); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                // The clipboard is read back and compared with ctrlC to decide which notice to
                // show.
                String result = cmb.getText().toString();
                if (result.equals(ctrlC)) {
                    sysNotice("复制成功，请使用支付宝转账充值");
                } else {
                    sysNotice("复制失败，请检查是否授予相应权限");
                }
            }
        });
    }
}
