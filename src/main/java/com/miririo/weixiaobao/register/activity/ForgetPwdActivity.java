/*
 * Runs the forgot-password flow as two requests that share one HttpListener. Tapping get-code
 * validates the phone, starts a 60-second TimeCount on the get-code label and sends request 0,
 * whose success reply stores the returned checkCode. Tapping next validates the phone and the code
 * and sends request 1, whose success reply opens ChangePwdActivity with the phone number and
 * closes this screen. A failed or rejected code request resets the countdown so the label can be
 * tapped again. A TextWatcher on the phone field enables the label only for a valid 11-digit
 * number while no countdown runs. onDestroy cancels the last request and the timer, and a touch
 * outside the focused EditText hides the keyboard.
 */
package com.miririo.weixiaobao.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ForgetPwdActivity extends Activity implements View.OnClickListener {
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
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_input_get)
    TextView tvInputGet;
    @BindView(R.id.et_input_verify)
    EditText etInputVerify;




    /**
     * Starts empty and is replaced by the checkCode of each successful code reply.
     */
    private String mobileCode="";

    /**
     * Only the most recent request is held, so onDestroy cancels just that one.
     */
    private Request<String> request;
    /**
     * The what value given to CallServer picks the branch: 0 is the code request from
     * sendCheckcode and 1 is the code check from isOKCheckcode.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with any status other than 200 get no handling here.
            if(response.getHeaders().getResponseCode() == 200){// 判断-----响应状态码
                // A HEAD reply carries no body to parse.
                if(RequestMethod.HEAD == response.getRequestMethod()){
                    return;
                }
                // If the body is not valid JSON, jsonObject stays null and each branch below takes
                // its error path.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // error_code "00000" marks success. A missing key throws, and the
                            // catch below then resets the countdown as well.
                            if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                mobileCode=jsonObject.getString("checkCode");
                            }else {
                                sysNotice(jsonObject!=null?jsonObject.getString("error"):null);
                                // onFinish is called directly to restore the tappable idle label
                                // at once, and cancel then stops later ticks from overwriting it
                                // with a countdown.
                                time.onFinish();
                                time.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            time.onFinish();
                            time.cancel();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                                // finish() after startActivity removes this screen, so going back
                                // from ChangePwdActivity does not return here.
                                Intent ii = new Intent(ForgetPwdActivity.this, ChangePwdActivity.class);
                                ii.putExtra("from_page", "forgetPassword");
                                ii.putExtra("mobile", etInputPhone.getText().toString());
                                startActivity(ii);
                                finish();
                            }else {
                                sysNotice(jsonObject!=null?jsonObject.getString("error"):"数据错误，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            sysNotice("数据错误，请重试");
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed code request resets the countdown the same way an error reply does; a
            // failed check leaves the screen as it is.
            switch (what) {
                case 0:
                    time.onFinish();
                    time.cancel();
                    break;
                default:
                    break;
            }
        }
    };
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        // Strips spaces from any typed or pasted text, for example pasting "12 34" inserts "1234".
        // Returning null accepts text that has no spaces unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                if (text.contains(" ")) {
                    return text.replace(" ", "");
                }
                return null;
            }
        };
        // The space filter runs before the length cap, so spaces never count toward the 11
        // characters of a phone or the 6 of a code.
        etInputPhone.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(11)});
        etInputVerify.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(6)});
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("忘记密码");
        // Kept in a field for the runnable below, which focuses the phone field and opens the
        // keyboard 300 ms after creation.
        inputManager = (InputMethodManager) etInputPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//弹出键盘
        //弹出键盘内容
        new Handler().postDelayed(new Runnable() {
            public void run() {
                etInputPhone.setFocusable(true);
                etInputPhone.setFocusableInTouchMode(true);
                etInputPhone.requestFocus();
                inputManager.showSoftInput(etInputPhone, 0);
            }
        }, 300);
    }


    private void initData() {
        textchange ti = new textchange();
        // Only the phone field is watched; edits to the code field do not change the get-code
        // label.
        etInputPhone.addTextChangedListener(ti);//电话的监听
    }

    @OnClick({R.id.rl_back_button, R.id.tv_input_get, R.id.tv_forget_password_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_input_get:
                // The empty check comes before the format check so that an empty field gets its
                // own message.
                if (DataUtil.isEmpty(etInputPhone.getText().toString())) {
                    MyToast.show(this, "请输入注册手机号");
                } else if (!DataUtil.isMobileNO(etInputPhone.getText().toString())) {
                    MyToast.show(this, "请输入正确的手机号");
                } else {
                    sendCheckcode(etInputPhone.getText().toString());
                }
                break;
            case R.id.tv_forget_password_next:
                if (DataUtil.isEmpty(etInputPhone.getText().toString().trim())) {
                    MyToast.show(this, "请输入手机号");
                } else if (!DataUtil.isMobileNO(etInputPhone.getText().toString().trim())) {
                    MyToast.show(this, "请输入正确的手机号");
                } else if (DataUtil.isEmpty(etInputVerify.getText().toString().trim())) {
                    MyToast.show(this, "请输入验证码");
                } else {
                    isOKCheckcode(etInputPhone.getText().toString());
                }
                break;
        }
    }

    private void isOKCheckcode(String mobile) {
        // Sends the phone and the trimmed code as GET parameters; the reply reaches httpListener
        // as what 1.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/send_checkcode_forget_password.do", RequestMethod.GET);
        // Network only, so a cached reply can never stand in for the server's answer.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request == null) {
            return;
        }
        paramMap.put("mobile", mobile);
        paramMap.put("mobile_code", etInputVerify.getText().toString().trim());
        DataUtil.requestDateContrl(paramMap, request);
        CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
    }

    private void sendCheckcode(final String mobile) {
        if (isNetworkAvailable(this)) {
            // The label is set at once so it shows the wait before the first tick arrives.
            tvInputGet.setText("60s后重发");
            //开始计时
            time = new TimeCount(60000, 1000);
            // 60000 ms in 1000 ms ticks. Each tick shows the remaining milliseconds divided by
            // 1000, so 42500 ms left shows as 42s. onFinish then restores the idle label.
            time.start();
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/send_checkcode.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request == null) {
                return;
            }
            paramMap.put("mobile", mobile);
            paramMap.put("type","2");
            DataUtil.requestDateContrl(paramMap, request);
            // what 0 routes the reply to the code branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }else {
            MyToast.show(this,"请检查网络");
        }
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED. It returns
     * false when the service is missing, no networks are listed, or none is connected.
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    public void sysNotice(String message){
        // Also called with null when a code reply could not be parsed.
        MyToast.getToast(this).systemNotice(message);
    }

    //   Implementation of textchanged Listener
    class textchange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // 手机号合法且未在倒计时中，才可获取验证码
            if (DataUtil.isMobileNO(etInputPhone.getText().toString()) && etInputPhone.getText().length() == 11&&"获取验证码".equals(tvInputGet.getText().toString())) {
                tvInputGet.setTextColor(getResources().getColor(R.color.app_color_green));
                tvInputGet.setClickable(true);
                // Each qualifying edit replaces the label's current listener with a new one that
                // forwards to the same onClick.
                tvInputGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ForgetPwdActivity.this.onClick(v);
                    }
                });
            } else {

                // The grey, non-clickable state covers both an invalid number and a running
                // countdown.
                tvInputGet.setTextColor(getResources().getColor(R.color.word_color_gray));
                tvInputGet.setClickable(false);
            }
        }

    }

    /* 验证码重发倒计时 */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the idle text that afterTextChanged checks for, so later edits can enable
            // the label again.
            tvInputGet.setTextColor(getResources().getColor(R.color.text_new_shenhong_four));
            tvInputGet.setText("获取验证码");
            tvInputGet.setClickable(true);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick keeps the label disabled and shows the whole seconds left.
            tvInputGet.setTextColor(getResources().getColor(R.color.word_color_gray));
            tvInputGet.setClickable(false);
            tvInputGet.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    private InputMethodManager inputManager;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both stops a late reply or tick from updating this screen after it is
        // destroyed.
        if (request != null) {
            request.cancel();
        }
        if (time != null) {
            time.cancel();
        }
    }


    //点击输入框以外的区域时隐藏软键盘
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether to hide the keyboard, and the event is still dispatched
        // as usual afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions go to the window first and fall back to onTouchEvent if no view consumed
        // them, the same order Activity.dispatchTouchEvent uses.
        return onTouchEvent(ev);
    }

    public  boolean isShouldHideInput(View v, MotionEvent event) {
        boolean flag = false;
        // Only a focused EditText can trigger hiding; a null or other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. With
            // left 40 and width 600, right is 640, and x = 640 hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
              flag = false;
            } else {
              flag = true;
            }
        }
        return flag;
    }



}
