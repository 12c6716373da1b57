/*
 * Lets the signed-in user replace their mobile number in two server steps: first request a check
 * code for the typed number, then submit that number once the typed code matches. Tapping tv_code
 * checks the phone field, starts a 60-second TimeCount and sends request 0. The shared
 * httpListener then stores the returned checkCode in mobileCode. Tapping tv_change_confirm sends
 * request 1 only if the phone field still equals mobileNumber and the code field equals
 * mobileCode; on success it updates the cached user info and closes the screen. The two text
 * callbacks turn the buttons on or off, and onDestroy cancels the latest request and timer.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.other.MyCountDownTimer;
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

/**
 * @Description: 更改手机号
 */
public class ChangePhoneActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_change_confirm)
    TextView tvChangeConfirm;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;

    /**
     * Only the most recent request is held. sendCheckCode and updatemobile each overwrite it, so
     * onDestroy can cancel only the latest one.
     */
    private Request<String> request;
    /**
     * mobileNumber is set when a code is requested, and mobileCode only when that request
     * succeeds. Both start empty, so the confirm check fails until a code has arrived.
     */
    private String mobileCode = "";
    private String mobileNumber = "";
    /**
     * Created fresh for each code request before the request goes out, so it is set by the time
     * the code reply or its failure path uses it.
     */
    private TimeCount time;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("更改手机号");
    }

    @OnClick({R.id.tv_code, R.id.tv_change_confirm,R.id.rl_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order: empty field, then DataUtil.isMobileNO, and only then the
            // request. Each failure shows a toast and sends nothing.
            case R.id.tv_code:
                hideKeyboard();
                if (DataUtil.isEmpty(edtPhone.getText().toString())) {
                    sysNotice("请输入手机号码");
                } else {
                    if (DataUtil.isMobileNO(edtPhone.getText().toString())) {
                        sendCheckCode(edtPhone.getText().toString());
                    } else {
                        sysNotice("请输入正确的手机号码");
                    }
                }
                break;
            case R.id.tv_change_confirm:
                hideKeyboard();
                // Compares against the number the code was sent for, so changing the phone field
                // after requesting a code rejects the submit even if the new number passes the
                // format check.
                if (!DataUtil.isEmpty(mobileNumber) && mobileNumber.equals(edtPhone.getText().toString())) {
                    if (!DataUtil.isEmpty(mobileCode) && mobileCode.equals(edtCode.getText().toString())) {
                        updatemobile(edtPhone.getText().toString());
                    } else {
                        sysNotice("验证码有误");
                    }
                } else {
                    sysNotice("手机号码有误");
                }
                break;
            case R.id.rl_back_button:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     *
     * @param mobile
     */
    private void sendCheckCode(String mobile) {
        // The button is disabled and relabeled at once, before the first tick, so it cannot be
        // tapped again while the request is pending.
        tvCode.setBackgroundResource(R.drawable.btn_code_disable);
        tvCode.setText("60s后重发");
        // 60000 ms in total with 1000 ms steps; a tick with 45000 ms left shows 45s后重发.
        time = new TimeCount(60000, 1000);
        time.start();
        // Recorded when the code is sent, not when the request succeeds, so later checks compare
        // against this exact number.
        mobileNumber = edtPhone.getText().toString();
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/send_checkcode.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("mobile", mobile);
            paramMap.put("type", "2");
            DataUtil.requestDateContrl(paramMap, request);
            // what = 0 tags this as the code request, and onSucceed switches on that tag.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    /**
     * 更新手机号
     *
     * @param mobile
     */
    private void updatemobile(String mobile) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/update_user_mobile.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("mobile", mobile);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // what = 1 sends the reply to the update branch. user_id and login_identifier are read
            // from myApplication.getUserInfo(), so cached user info must be present here.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }


    @OnTextChanged(value = R.id.edt_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged() {
        // The code button turns active only when the number passes isMobileNO and the label reads
        // exactly 验证, which TimeCount.onFinish restores. During a countdown the label is Ns后重发, so
        // typing cannot re-enable it early.
        if (DataUtil.isMobileNO(edtPhone.getText().toString()) && "验证".equals(tvCode.getText().toString())) {
            tvCode.setBackgroundResource(R.drawable.sel_btn_code_normal);
            tvCode.setClickable(true);
        } else {
            tvCode.setBackgroundResource(R.drawable.btn_code_disable);
            tvCode.setClickable(false);
        }
    }

    @OnTextChanged(value = R.id.edt_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {

        // Confirm becomes clickable only when all three hold: the phone field still equals
        // mobileNumber, the code is exactly 4 characters, and the number passes isMobileNO. For
        // example, before any code request mobileNumber is empty, so confirm stays disabled.
        if (mobileNumber.equals(edtPhone.getText().toString()) && edtCode.getText().toString().length() == 4 && DataUtil.isMobileNO(edtPhone.getText().toString())) {
            tvChangeConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvChangeConfirm.setClickable(true);
        } else {
            tvChangeConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvChangeConfirm.setClickable(false);
        }
    }

    /**
     * 通信回调接口
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            // Only HTTP 200 replies are handled; replies with other codes, and replies to HEAD
            // requests, are dropped without any message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // A body that is not JSON leaves jsonResult null, and both branches below
                        // treat that as failure.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            //获取验证码
                            try {
                                // An error_code other than 00000, or no JSON at all, shows the
                                // server's error text. onFinish is called directly to restore the
                                // 验证 label, then cancel stops further ticks.
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : null);
                                    time.onFinish();
                                    time.cancel();
                                } else {
                                    // The returned checkCode is kept so onClick can compare it
                                    // against the code field.
                                    mobileCode = jsonResult.getString("checkCode");
                                    sysNotice("验证码已发送，请注意查收");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A missing key throws JSONException, which also ends up here and
                                // restores the code button the same way.
                                time.onFinish();
                                time.cancel();
                            }
                            break;
                        case 1:
                            //更新手机号
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // mobileNumber equals the submitted number, because onClick
                                    // required the phone field to match it before sending.
                                    myApplication.getUserInfo().setMobile(mobileNumber);
                                    finish();
                                } else {
                                    // The fixed fallback message is used only when the body was
                                    // not JSON.
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "手机号更新失败");
                                }
                            } catch (Exception e) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
        // time is null if no code was ever requested, hence the check; request is checked the same
        // way above.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Countdown for the resend button: each tick keeps tv_code disabled and shows the whole
     * seconds left. onFinish restores the 验证 label and clickability, and textChanged depends on
     * that label.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvCode.setText("验证");
            tvCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //防止计时过程中重复点击
            tvCode.setBackgroundResource(R.drawable.btn_code_disable);
            tvCode.setClickable(false);
            // Integer division drops the remainder, so 59999 ms shows 59s后重发.
            tvCode.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // With no focused view, or a focused view without a window token, there is no keyboard to
        // hide, so nothing happens.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * All user-facing messages in this activity go through this toast helper.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }
}
