/*
 * Shows an agreement page in a WebView; when the user taps agree, it sends a GET request with the
 * user id and opens the equity screen on a successful reply. One click handler is bound to both
 * the back row and the agree button and dispatches on the view id. agree builds the request, hands
 * it with its parameters to DataUtil, and queues it on CallServer with what 0 and this activity's
 * httpListener. onSucceed picks its branch from that same what value. On success it updates a flag
 * on the shared user info and replaces this screen with EquityActivity, while any other parsed
 * reply shows a toast.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：股权申请协议
 */

public class EquityAgreementActivity  extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wb_goods)
    WebView wbGoods;
    @BindView(R.id.tv_agree_btn)
    TextView tvAgreeBtn;
    /**
     * Holds the most recent agree request; each tap replaces it with a new one.
     */
    private Request<String> request;

    private MyApplication app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity_agreement);
        ButterKnife.bind(this);
         app = (MyApplication) getApplication();
        initView();
        initData();
    }
    private void initView(){

        tvTitle.setText("股权协议");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        // The page is loaded once during creation; later taps do not reload it.
        wbGoods.loadUrl("http://app.example/web/html/stockRightsProtocol.html");
    }
    private void initData(){

    }
    @OnClick({R.id.rl_back_button, R.id.tv_agree_btn})
    public void onViewClicked(View view) {
        // Dispatches on the id because this one method is bound to two views; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_agree_btn:
                agree();
                break;
                 default:
                break;
        }
    }
    private void agree() {
        // The host comes from SysConfig and the path is fixed; the parameters are collected in
        // paramMap and handed to DataUtil together with the request.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "/user/agree_stock_rights.do", RequestMethod.GET);
        Map<String, String> paramMap = new HashMap<>();
        if (null != request) {

            // Reads the user id from the application's user info, so that info must be present
            // before agree is tapped.
            paramMap.put("user_id", app.getUserInfo().getUserId());

            DataUtil.requestDateContrl(paramMap, request);
            // what 0 tags this request, and onSucceed acts only on that value, so another request
            // type would need its own what and its own case.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);

        }
    }
    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            // Only a 200 status on a non-HEAD request is parsed; any other reply reaches no branch
            // and shows no notice.
            if (response.getHeaders().getResponseCode() == 200 && (RequestMethod.HEAD != response.getRequestMethod())) {
                JSONObject jsonResult = null;
                try {
                    // A parse failure is only logged here; jsonResult stays null and the null case
                    // falls to the branches below.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Success needs error_code to equal the expected string exactly; for
                            // example, a reply with error_code "00001" takes the else branch and
                            // shows the server's error text.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {

                                // finish only marks the activity to close after this callback
                                // returns, so the flag update and the launch below still run.
                                finish();
                                // Changes the user info held by the application object, so any
                                // screen reading it through the application sees the new flag.
                                app.getUserInfo().setShowStockRightsProtocolFlg("0");
                                Intent iiEquity = new Intent(EquityAgreementActivity.this, EquityActivity.class);
                                startActivity(iiEquity);

                            } else {

                                sysNotice(jsonResult.getString("error"));

                            }
                        } catch (
                                Exception
                                e) {
                            // A missing key or a null result ends up here; it is logged and a
                            // general notice is shown to the user.
                            e.printStackTrace();
                            sysNotice("数据异常，请稍后重试");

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
    /**
     * Shows message through the app's toast helper; used both for server error text and for the
     * general failure notice.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);

    }
}
