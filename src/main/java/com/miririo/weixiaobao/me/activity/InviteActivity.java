/*
 * Screen where a signed-in user registers a friend by entering name, phone number, initial
 * password and an SMS verification code. Each field's text watcher updates a "0"/"1" flag, shows
 * the field's label and recolours its underline; the confirm button is enabled only when all four
 * flags are "1". The code button starts a 60-second countdown and sends a code request tagged 1.
 * Confirm re-validates every field and sends the invite request tagged 0, and one shared
 * HttpListener handles both responses by that tag. Touches outside the focused input hide the
 * keyboard, and onDestroy cancels both requests and the timer.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.ShareUtil;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请小伙伴
 */
public class InviteActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.et_invite_name)
    EditText etInviteName;
    @BindView(R.id.v_name)
    View vName;
    @BindView(R.id.tv_invite_phone)
    TextView tvInvitePhone;
    @BindView(R.id.et_invite_phone)
    EditText etInvitePhone;
    @BindView(R.id.v_shouji)
    View vShouji;
    @BindView(R.id.tv_invite_mima)
    TextView tvInviteMima;
    @BindView(R.id.et_invite_mima)
    EditText etInviteMima;
    @BindView(R.id.v_mima)
    View vMima;
    @BindView(R.id.tv_invite_confirm)
    TextView tvInviteConfirm;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    /**
     * The application object supplies the current user's id for the invite request and the share
     * link.
     */
    private MyApplication app;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.v_yanzhengma)
    View vYanzhengma;
    @BindView(R.id.et_invite_yanzhengma)
    EditText etInviteYanzhengma;
    @BindView(R.id.tv_invite_yanzhengma)
    TextView tvInviteYanzhengma;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;

    /**
     * Each flag is "1" while its field has non-blank text and "0" otherwise. Together the four
     * flags decide whether confirm is enabled.
     */
    private String isName = "0";
    private String isPhone = "0";
    private String isMima = "0";
    private String isYanzhengma = "0";
    /**
     * Kept as fields so onDestroy can cancel whichever request is still pending.
     */
    private Request<String> request;
    /**
     * Holds the checkCode returned by a successful code request. It is reset to empty each time a
     * new code is requested.
     */
    private String yanZhengMa = "";
    /**
     * The phone number the latest code was requested for, captured when the code button is
     * pressed.
     */
    private String sendMobile = "";
    /**
     * Created when a code is requested. The code-response handler also uses it to reset the button
     * on failure.
     */
    private TimeCount1 time1;
    private Request<String> codeRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan moves the window up to keep the focused input visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_invite);
        // Binding must come after setContentView so the ids can be found, and before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("邀请小伙伴");
        // The right-hand title button is made visible and labelled as the share action that
        // onClick handles.
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("分享");
    }

    private void initData() {

    }

    //姓名
    @OnTextChanged(value = R.id.et_invite_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged() {
        // The text is trimmed, so input made only of spaces counts as empty and keeps the flag at
        // "0".
        if(!"".equals(etInviteName.getText().toString().trim())){
            isName = "1";
            // The small label above the field shows only while the field has content, and the
            // underline switches to the highlight colour.
            tvInviteName.setVisibility(View.VISIBLE);
            vName.setBackgroundResource(R.color.balance_top_choose);
        }else {
            isName = "0";
            tvInviteName.setVisibility(View.GONE);
            vName.setBackgroundResource(R.color.line_DF);
        }
        // All four flags must be "1". For example, with name, phone and password filled but the
        // code field empty, isYanzhengma is "0" and confirm stays disabled.
        if("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isMima)&&"1".equals(isYanzhengma)){
            tvInviteConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvInviteConfirm.setClickable(true);
        }else {
            tvInviteConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvInviteConfirm.setClickable(false);
        }
    }

    //手机号
    @OnTextChanged(value = R.id.et_invite_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textShoujiChanged() {
        if(!"".equals(etInvitePhone.getText().toString().trim())){
            isPhone = "1";
            tvInvitePhone.setVisibility(View.VISIBLE);
            vShouji.setBackgroundResource(R.color.balance_top_choose);
        }else {
            isPhone = "0";
            tvInvitePhone.setVisibility(View.GONE);
            vShouji.setBackgroundResource(R.color.line_DF);
        }
        if("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isMima)&&"1".equals(isYanzhengma)){
            tvInviteConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvInviteConfirm.setClickable(true);
        }else {
            tvInviteConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvInviteConfirm.setClickable(false);
        }
    }

    //密码
    @OnTextChanged(value = R.id.et_invite_mima, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textMimaChanged() {
        if(!"".equals(etInviteMima.getText().toString().trim())){
            isMima = "1";
            tvInviteMima.setVisibility(View.VISIBLE);
            vMima.setBackgroundResource(R.color.balance_top_choose);
        }else {
            isMima = "0";
            tvInviteMima.setVisibility(View.GONE);
            vMima.setBackgroundResource(R.color.line_DF);
        }
        // Every field handler repeats this same check, so an edit in any field immediately updates
        // the button state.
        if("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isMima)&&"1".equals(isYanzhengma)){
            tvInviteConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvInviteConfirm.setClickable(true);
        }else {
            tvInviteConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvInviteConfirm.setClickable(false);
        }
    }

    //验证码
    @OnTextChanged(value = R.id.et_invite_yanzhengma, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textYanzhengmaChanged() {
        if(!"".equals(etInviteYanzhengma.getText().toString().trim())){
            isYanzhengma = "1";
            tvInviteYanzhengma.setVisibility(View.VISIBLE);
            vYanzhengma.setBackgroundResource(R.color.balance_top_choose);
        }else {
            isYanzhengma = "0";
            tvInviteYanzhengma.setVisibility(View.GONE);
            vYanzhengma.setBackgroundResource(R.color.line_DF);
        }
        if("1".equals(isName)&&"1".equals(isPhone)&&"1".equals(isMima)&&"1".equals(isYanzhengma)){
            tvInviteConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvInviteConfirm.setClickable(true);
        }else {
            tvInviteConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvInviteConfirm.setClickable(false);
        }
    }

    @OnClick({R.id.rl_back_button,R.id.tv_invite_confirm,R.id.tv_register_phone,R.id.tv_button_right})
    public void onClick(View view) {
        // One handler serves the four click-bound views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_invite_confirm:
                // Checks run in this order: name, phone present, phone format, code present,
                // password present, password length. The first failure shows its message and
                // returns without sending. These checks run regardless of the enable flags.
                hideKeyboard();
                if("".equals(etInviteName.getText().toString().trim())){
                    sysNotice("请输入姓名");
                    return;
                }
                // Unlike the name, the phone and password are checked and sent untrimmed.
                if("".equals(etInvitePhone.getText().toString())){
                    sysNotice("请输入手机号");
                    return;
                }
                if(!DataUtil.isMobileNO(etInvitePhone.getText().toString())){
                    MyToast.show(InviteActivity.this, "请输入正确的手机号");
                    return;
                }
                if("".equals(etInviteYanzhengma.getText().toString())){
                    MyToast.show(InviteActivity.this, "请输入验证码");
                    return;
                }
                if("".equals(etInviteMima.getText().toString())){
                    sysNotice("请输入初始密码");
                    return;
                }
                // The password must be at least 6 characters, so "abc12" (5 characters) is
                // rejected and "abc123" is accepted.
                if(etInviteMima.getText().toString().length() < 6){
                    sysNotice("初始密码不能少于6位");
                    return;
                }
                //邀请调接口
                yaoQingPerson(etInviteName.getText().toString().trim(), etInvitePhone.getText().toString(),etInviteMima.getText().toString());
                break;
            case R.id.tv_button_right:
                ShareUtil shareUtil = new ShareUtil(InviteActivity.this);
                ShareContent shareInfo = new ShareContent();
                shareInfo.mTitle = "示例宝邀请小伙伴。";
                shareInfo.mText = "买好货，还返钱。你的好友邀请你使用示例宝。";
                String url = "http://share.example/web/html/shareRegisher.html?";
                // The link carries the current user's id as a user_id query parameter appended to
                // the base address.
                shareInfo.mTargetUrl = url+"user_id="+app.getUserInfo().getUserId();
                shareInfo.mMedia = new UMImage(InviteActivity.this, R.mipmap.logo);
                shareUtil.setParam(shareInfo);
                shareUtil.showChoose();
                break;
            case R.id.tv_register_phone:
                // The network is checked before the phone number, so with no connection only the
                // network message appears.
                if (isNetworkAvailable(InviteActivity.this))
                {
                    if (DataUtil.isEmpty(etInvitePhone.getText().toString()))
                    {
                        MyToast.show(InviteActivity.this, "请输入手机号");
                        return;
                    } else if (!DataUtil.isMobileNO(etInvitePhone.getText().toString()))
                    {
                        MyToast.show(InviteActivity.this, "请输入正确手机号");
                        return;
                    }
                    // The label and colour are set right away so the button looks counting down
                    // before the timer's first tick updates it.
                    tvRegisterPhone.setText("60s后重发");
                    tvRegisterPhone.setTextColor(getResources().getColor(R.color.word_color_gray));
                    // Starts a countdown of 60000 ms in steps of 1000 ms. It is started before the
                    // request is sent so that a failed code response can reset it.
                    time1 = new TimeCount1(60000, 1000);
                    time1.start();
                    sendMobile = etInvitePhone.getText().toString();
                    // Clearing the stored code means a code from an earlier request is not kept
                    // once a new one is requested.
                    yanZhengMa = "";
                    getValidationCode();
                } else
                {
                    MyToast.show(InviteActivity.this, "请检查网络");
                    return;
                }
                break;
        }
    }

    /**
     * Sends the invite as a GET request tagged 0, which httpListener uses to pick the invite
     * branch.
     */
    private void yaoQingPerson(String friend_name, String friend_mobile, String friend_password) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/invite_friend.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());// 初始化请求的键值对
            try {
                // The name is percent-encoded as UTF-8. Java requires every runtime to support
                // UTF-8, so the catch is not reached in practice.
                paramMap.put("friend_name", URLEncoder.encode(friend_name,"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            paramMap.put("friend_mobile", friend_mobile);
            paramMap.put("friend_password", friend_password);
            // The verification code is read straight from its field, not passed in like the other
            // values.
            paramMap.put("mobile_code", etInviteYanzhengma.getText().toString());
            // The request uses the same type value of "1" that getValidationCode sends with the
            // code request.
            paramMap.put("type", "1");
            DataUtil.requestDateContrl(paramMap, request);
            // Tag 0 routes the response to the invite branch of httpListener.
            CallServer.getRequestInstance().add(InviteActivity.this, 0, request, httpListener, true, false);
        }

    }

    /**
     * Drives the code button's countdown text. While it runs the button is not clickable, and
     * onFinish restores the original label.
     */
    class TimeCount1 extends MyCountDownTimer {

        public TimeCount1(long countDownTime, long countDownInter) {
            super(countDownTime, countDownInter);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label, the ability to tap the button and the accent colour. The
            // code-failure path calls this directly as well.
            tvRegisterPhone.setText("获取验证码");
            tvRegisterPhone.setClickable(true);
            tvRegisterPhone.setTextColor(getResources().getColor(R.color.text_new_shenhong_four));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickable is cleared on every tick, keeping the button disabled for the whole
            // countdown.
            tvRegisterPhone.setClickable(false);
            // Integer division drops the remainder. For example, 59400 ms left shows "59s后重发".
            tvRegisterPhone.setText(millisUntilFinished / 1000 + "s后重发");
            tvRegisterPhone.setTextColor(getResources().getColor(R.color.word_color_gray));
        }
    }

    /**
     * Requests an SMS code for the number currently in the phone field, tagged 1 so httpListener
     * handles it in the code branch.
     */
    public void getValidationCode() {
        codeRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/send_checkcode.do", RequestMethod.GET);
        codeRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (codeRequest != null) {
            paramMap.put("mobile", etInvitePhone.getText().toString());// 初始化请求的键值对
            paramMap.put("type", "1");
            DataUtil.requestDateContrl(paramMap, codeRequest);
            CallServer.getRequestInstance().add(InviteActivity.this, 1, codeRequest, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 responses to non-HEAD requests are parsed. Any other status is ignored
            // here.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and each branch
                        // treats that as a failure.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // The error code "00000" means success. Otherwise the server's
                                // error text is shown, or a fixed retry message if there was no
                                // JSON.
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                                    sysNotice(jsonResult == null ? "邀请失败，请重试" : jsonResult.getString("error"));
                                    return;
                                }
                                sysNotice("已邀请");
                                // On a successful invite the screen closes.
                                finish();
                            } catch (Exception e) {
                                // getString throws when a key is absent, so a reply missing
                                // error_code or error ends up here with no message shown.
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000"))
                                {
                                    sysNotice("验证码发送失败，请重试");
                                    // onFinish resets the button at once, and cancel stops the
                                    // remaining ticks from setting it back to the countdown text.
                                    time1.onFinish();
                                    time1.cancel();
                                    return;
                                } else
                                {
                                    // A successful reply stores the code returned in checkCode.
                                    yanZhengMa = jsonResult.getString("checkCode");
                                    sysNotice("验证码发送成功");
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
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
        // Cancelling the pending requests and the timer keeps a late response or tick from
        // updating views of the finished activity.
        if (request != null) {
            request.cancel();
        }
        if (codeRequest != null) {
            codeRequest.cancel();
        }
        if (time1 != null) {
            time1.cancel();
        }
    }

    public void hideKeyboard() {
        // Hides the keyboard only when a focused view is attached to a window. HIDE_NOT_ALWAYS
        // leaves the keyboard up if the user opened it explicitly.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String str) {
        MyToast.getToast(InviteActivity.this).systemNotice(str);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is hidden when the touch lands outside the focused input,
        // then the event is dispatched the usual way so the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * bounds. A null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShould = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The bounds come from the view's window position plus its size. For example, left 40,
            // top 300 and size 600×100 give the box 40–640 by 300–400.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. A touch
            // at (100, 350) is inside the example box; one at (100, 500) is outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isShould = false;
            } else {
                //使EditText触发一次失去焦点事件
                isShould = true;
            }
        }
        return isShould;
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. It returns
     * false when the connectivity service is unavailable or the list is null or empty.
     */
    public boolean isNetworkAvailable(Activity activity) {
        boolean isTrue = false;
        // The activity is used only to reach the application context for the system service
        // lookup.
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
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return isTrue;
    }

}
