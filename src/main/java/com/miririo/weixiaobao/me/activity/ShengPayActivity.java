/*
 * Shows a ShengPay payment page in a WebView and reports a cancelled result when the user backs
 * out. onCreate reads type and the two order ids from the launching intent, then initData calls
 * configURL to build payUrl before it configures and loads the WebView. The same intent goes to
 * the JavaScript bridge and is sent back as the result intent on back. Links clicked in the page
 * open in the same WebView.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.common.JavaScriptinterface;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ShengPayActivity extends Activity {


    @BindView(R.id.wv_course_content)
    WebView wvCourseContent;
    @BindView(R.id.activity_sheng_pay)
    RelativeLayout activityShengPay;
    private Intent intent;
    private String recharge_order_id = "";
    private String order_id = "";
    private String payUrl = "";
    private String type = "";
    private String TAG = "payuser";
    /**
     * In configURL this flag chooses between an AES-encrypted JSON parameter and a plain query
     * parameter. It starts false and the class never reassigns it.
     */
    private boolean isJiaMi = false;  //是否加密
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_pay);
        ButterKnife.bind(this);
        intent = getIntent();
        type = intent.getStringExtra("type");
        recharge_order_id = intent.getStringExtra("recharge_order_id");
        order_id = intent.getStringExtra("order_id");
        initData();
    }

    private void initData() {
        // configURL has to run first, because loadUrl below reads payUrl, which starts as an empty
        // string.
        configURL();
        WebSettings webSettings = wvCourseContent.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js脚本
        // Page scripts reach the bridge under the name "jsObj". The bridge also gets the launching
        // intent that onKeyDown later returns as the result.
        wvCourseContent.addJavascriptInterface(new JavaScriptinterface(this,intent), "jsObj");
        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvCourseContent.loadUrl(payUrl);
        //设置Web视图
        wvCourseContent.setWebViewClient(new webViewClient());


    }

    private void configURL() {
        // A type of "1" selects the recharge endpoint keyed by recharge_order_id. Any other value,
        // including a missing extra (null), selects the order endpoint keyed by order_id. Calling
        // equals on the literal avoids a NullPointerException when type is null.
        if ("1".equals(type)) {
            if(isJiaMi){
                payUrl = SysConfig.SERVER_HOST_ADDRESS + "recharge/to_shengpay.do?";
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("recharge_order_id", recharge_order_id);
                // The same millisecond timestamp goes inside the encrypted JSON and is also sent
                // in clear as timePoint.
                String timePoint = String.valueOf(new Date().getTime());
                paramMap.put("time_point", timePoint);
                String paramData =  DataUtil.mapToJson(paramMap);
                paramData = DataUtil.aesencrypt(paramData);
                payUrl = payUrl + "paramData="+paramData + "&timePoint=" + timePoint;
            }else {
                payUrl = SysConfig.SERVER_HOST_ADDRESS + "recharge/to_shengpay.do?recharge_order_id=" + recharge_order_id;
            }

        } else {
            if(isJiaMi){
                payUrl = SysConfig.SERVER_HOST_ADDRESS + "order/to_shengpay.do?";
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("order_id", order_id);
                String timePoint = String.valueOf(new Date().getTime());
                paramMap.put("time_point", timePoint);
                String paramData =  DataUtil.mapToJson(paramMap);
                paramData = DataUtil.aesencrypt(paramData);
                // This branch puts timePoint before paramData. The recharge branch puts paramData
                // first.
                payUrl = payUrl + "timePoint=" + timePoint + "&paramData="+paramData;
            }else {
                payUrl = SysConfig.SERVER_HOST_ADDRESS + "order/to_shengpay.do?order_id=" + order_id;
            }
        }
    }

    private class webViewClient extends WebViewClient {
        // 点击网页里面的链接还是在当前的WebView里跳转，
        // 不跳到浏览器那边
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url); // 在当前的webview中跳转到新的url
            return true;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen at once rather than stepping back through the WebView's page
        // history. The caller gets RESULT_CANCELED with an empty jsonString extra.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            intent.putExtra("jsonString", "");
            setResult(RESULT_CANCELED, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
