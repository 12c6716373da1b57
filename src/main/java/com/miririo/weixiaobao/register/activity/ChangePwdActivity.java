/*
 * A screen that sets a new password for the mobile number passed in the launching Intent. Both
 * password fields strip spaces and pass through ChineseFilter; the confirm button validates the
 * two inputs in a fixed order and only then sends a reset request through CallServer. The reply
 * arrives in httpListener, which shows a toast and closes the screen on success or shows the
 * server's error text otherwise, and onDestroy cancels the last request.
 */
package com.miririo.weixiaobao.register.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.miririo.weixiaobao.common.util.ChineseFilter;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends Activity {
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
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.edt_forget_pw_new)
    EditText edtForgetPwNew;
    @BindView(R.id.edt_forget_pw_confirm)
    EditText edtForgetPwConfirm;
    @BindView(R.id.tv_forget_password_confirm)
    TextView tvForgetPasswordConfirm;
    private InputMethodManager inputManager;
    /**
     * fromPage and mobile come from the launching Intent's extras; mobile is sent to the server as
     * the account to update.
     */
    private String fromPage = "";
    private MyApplication myApplication;
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is absent, so these fields can end up null
        // rather than keeping the empty defaults above.
        fromPage = getIntent().getStringExtra("from_page");
        mobile = getIntent().getStringExtra("mobile");
        initView();
    }

    private void initView(){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Removes spaces from inserted text, e.g. pasting "ab c" inserts "abc"; returning
                // null accepts the input unchanged.
                String text = source.subSequence(start, end).toString();
                if (text.contains(" "))
                    return text.replace(" ", "");
                else
                    return null;
            }
        };
        // The filters run in array order, so spaces are stripped before ChineseFilter sees the
        // text.
        edtForgetPwNew.setFilters(new InputFilter[]{filter,new ChineseFilter()});
        edtForgetPwConfirm.setFilters(new InputFilter[]{filter,new ChineseFilter()});
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("修改密码");
        tvTopBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cached here for the delayed keyboard request below.
        inputManager = (InputMethodManager) edtForgetPwNew.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // 输入框获取焦点 弹出软键盘
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs 300 ms after initView, so the focus request and showSoftInput happen after
                // the window is set up.
                edtForgetPwNew.setFocusable(true);
                edtForgetPwNew.setFocusableInTouchMode(true);
                edtForgetPwNew.requestFocus();
                inputManager.showSoftInput(edtForgetPwNew, 0);
            }

        }, 300);
    }

    @OnClick(R.id.tv_forget_password_confirm)
    public void onClick() {
        // The checks run in order and stop at the first failure: empty new password, empty
        // confirmation, new password shorter than 6 characters, then a mismatch; e.g. "12345" in
        // both fields gets the 6-character message, not the mismatch one.
        if ("".equals(edtForgetPwNew.getText().toString())){
            sysNotice("请输入新密码");
        }else if ("".equals(edtForgetPwConfirm.getText().toString())){
            sysNotice("请输入确认密码");
        }else if (edtForgetPwNew.getText().length()<6){
            sysNotice("新密码至少6位");
        }else if (!edtForgetPwNew.getText().toString().equals(edtForgetPwConfirm.getText().toString())){
            sysNotice("新密码和确认密码不一致");
        }else {
            updatePw(edtForgetPwNew.getText().toString());
        }
    }

    //httpClient
    private Request<String> request;

    private void updatePw(String newpw){
        // Each call replaces the request field with a new GET to reset_password.do, and that is
        // the request onDestroy cancels.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/reset_password.do", RequestMethod.GET);
        // 设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String,String> paramMap = new HashMap<>();
        if (request != null) {
            // The new password is sent as a request parameter alongside the mobile.
            paramMap.put("mobile",mobile);
            paramMap.put("password",newpw);
            DataUtil.requestDateContrl(paramMap,request);
            // what 0 ties the reply to case 0 in httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);

        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Non-200 replies and HEAD requests are ignored, so the user sees no message for them.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Success is an error_code of "00000": a toast and then finish; any
                            // other code shows the server's error field.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                sysNotice("修改成功");
                                finish();
                            }else {
                                // If the body didn't parse, the fixed failure text is shown
                                // instead; a missing error field throws JSONException, which is
                                // caught below.
                                sysNotice(jsonResult!=null?jsonResult.getString("error"):"修改失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the reply ends in the generic failure
                            // toast.
                            sysNotice("修改失败");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the latest request; request stays null if none was ever sent.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 本页面所用通用的toast方法
     *
     * @param message
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }
}
