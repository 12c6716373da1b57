/*
 * A feedback page where the user types a message and submits it with the right-hand title-bar
 * button. A blank or whitespace-only message is rejected with a notice. Otherwise the keyboard is
 * hidden and feedback() sends a GET with the user id and the URL-encoded text through CallServer
 * under request code 0. httpListener handles code 0: if error_code is "00000" it shows thanks and
 * closes the page, and otherwise it shows the server's error text. The request is kept in a field
 * so that onDestroy can cancel it.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.EmojiFilter;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**意见反馈页面*/
public class FeedBackActivity extends Activity
{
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
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    /**
     * Set in onCreate. feedback() reads the logged-in user from it.
     */
    private MyApplication myApplication;
    /**
     * Replaced on each submission, so onDestroy can only cancel the most recent request.
     */
    private Request<String> request;
    /**
     * Responses come back tagged with the request code given to CallServer.add. Code 0 belongs to
     * the feedback submission.
     */
    private HttpListener<String> httpListener = new HttpListener<String>()
    {
        @Override
        public void onSucceed(int what, Response<String> response)
        {
            // Only status 200 responses to non-HEAD requests are parsed. Any other successful
            // response is dropped without a notice.
            if (response.getHeaders().getResponseCode()==200&& RequestMethod.HEAD!= response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // If the body is not valid JSON, jsonResult stays null and the branch below
                    // decides what to show.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what)
                {
                    case 0://意见反馈
                            try
                            {
                                // The null check comes first, so a body like
                                // {"error_code":"00000"} gives the thanks notice and closes the
                                // page, while any other code falls to the else branch.
                                if(jsonResult!=null&&jsonResult.getString("error_code").equals("00000"))
                                {
                                    sysNotice("感谢您提交的意见反馈，我们会尽快处理");
                                    FeedBackActivity.this.finish();
                                }
                                else
                                {
                                    // Otherwise the server's "error" text is shown. Any exception
                                    // while reading these fields is printed and a general notice
                                    // is shown, so the page stays open.
                                    sysNotice(jsonResult.getString("error"));
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                sysNotice("提交失败，请稍后重试");
                            }
                    break;
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
        {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        // The cast requires the app's Application class to be MyApplication, or it throws
        // ClassCastException.
        myApplication=((MyApplication)getApplication());
        initView();
    }

    private void initView()
    {
        tvTitle.setText("意见反馈");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("保存");
        // setFilters replaces the EditText's whole filter array, so the EmojiFilter becomes the
        // only input filter on the field.
        edtFeedback.setFilters(new InputFilter[]{new EmojiFilter()});
    }


    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_back_button:
                hideKeyboard();
                FeedBackActivity.this.finish();
                break;
            case R.id.tv_button_right:
                // Trimming applies to the check only. Input such as "   " is rejected, but the
                // text sent at upload keeps its surrounding spaces.
                if("".equals(edtFeedback.getText().toString().trim()))
                {
                    sysNotice("请输入想要反馈的内容");
                    return;
                }
                hideKeyboard();
            //上传
                feedback();
                break;
        }
    }

    /**上传内容*/
    private void feedback()
    {
        // With no user info, nothing is sent and no notice is shown.
        UserInfo userInfo=myApplication.getUserInfo();
        if(userInfo!=null) {
            //接口地址
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "system/yi_jian_fan_kui.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", userInfo.getUserId());
                try {
                    // URLEncoder uses form encoding, so "a b&c" is sent as "a+b%26c".
                    paramMap.put("content", URLEncoder.encode(edtFeedback.getText().toString(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                DataUtil.requestDateContrl(paramMap, request);
                // Request code 0 here must match case 0 in httpListener, or the response is
                // ignored.
                CallServer.getRequestInstance().add(FeedBackActivity.this, 0, request, httpListener, true, false);
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (request != null) {
            // Cancelling the pending request stops a late response from calling finish or showing
            // a toast for a page that is already gone.
            request.cancel();
        }
    }
    /**
     隐藏软键盘
     */
    private void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, so the check avoids a
        // NullPointerException when nothing is being edited.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            // With HIDE_NOT_ALWAYS, the keyboard is hidden only if the user did not open it
            // explicitly.
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**系统提示框*/
    public void sysNotice(String message) {
        MyToast.getToast(FeedBackActivity.this).systemNotice(message);
    }
}
