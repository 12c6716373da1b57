/*
 * Runs a phone-number form that switches between a register mode and a login mode and sends code,
 * register and login requests to the server. onClick validates the fields, then calls
 * registeredAuthentication or loginAuthentication depending on the submit view's label. The code
 * button calls getValidationCode and starts a 60 second resend countdown. All requests share
 * httpListener, which tells them apart by the what value used when queuing (0 code, 1 login, 2
 * register). On success it stores the user info in the application and in the "record"
 * preferences, then opens the next screen.
 */
package com.miririo.weixiaobao.register.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.other.MyCountDownTimer;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity {
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.edt_register_sryzm)
    EditText edtRegisterSryzm;
    @BindView(R.id.tv_register_zhuce)
    TextView tvRegisterZhuCe;
    @BindView(R.id.tv_register_deal)
    TextView tvRegisterDeal;
    @BindView(R.id.tv_register_denglu)
    TextView tvRegisterDenglu;
    @BindView(R.id.edt_register_password)
    EditText edtRegisterPassword;
    @BindView(R.id.rel_register_password)
    RelativeLayout relRegisterPassword;
    @BindView(R.id.edt_register_password_confirm)
    EditText edtRegisterPasswordConfirm;
    @BindView(R.id.rel_register_password_confirm)
    RelativeLayout relRegisterPasswordConfirm;
    @BindView(R.id.rel_register_validation)
    RelativeLayout relRegisterValidation;
    @BindView(R.id.tv_register_deal_left)
    TextView getTvRegisterDealLeft;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    /**
     * Code taken from the last successful code response; register mode compares the typed code
     * against it locally before sending anything.
     */
    private String yanZhengMa = "";
    private Request<String> yanZhengMaRequest, loginRequest;//验证码
    private Request<String> zhuceRequest, autozhuceRequest;
    private SharedPreferences recordPreferences;
    /**
     * dialog is the loading dialog of the request in flight and is closed by the listener; dialog1
     * is the short "发送完成" notice closed by time.
     */
    private Dialog dialog, dialog1;
    /**
     * time closes dialog1 after one second; time1 drives the 60 second resend countdown on the
     * code button.
     */
    private TimeCount time;
    private TimeCount1 time1;

    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates, and precede initView, which uses them.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        // The "record" file is written by the login and register success branches, so a returning
        // user sees the last number that succeeded.
        recordPreferences = this.getSharedPreferences("record", Activity.MODE_PRIVATE);
        String mobile = recordPreferences.getString("mobile", "");
        if (!DataUtil.isEmpty(mobile)) {
            edtRegisterPhone.setText(mobile);
            // Puts the cursor after the prefilled text, for example at position 11 for an 11-digit
            // number.
            edtRegisterPhone.setSelection(edtRegisterPhone.getText().toString().length());
        }
        // Strips spaces from inserted text: returning the cleaned text replaces the insertion,
        // while returning null keeps it unchanged. Pasting "138 0013 8000" thus inserts
        // "13800138000".
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                if (text.contains(" "))
                    return text.replace(" ", "");
                return null;
            }
        };
        // setFilters replaces any filters the field already had, such as a length limit set in the
        // layout.
        edtRegisterPhone.setFilters(new InputFilter[]{filter});
        edtRegisterSryzm.setFilters(new InputFilter[]{filter});
        edtRegisterPassword.setFilters(new InputFilter[]{filter});
        edtRegisterPasswordConfirm.setFilters(new InputFilter[]{filter});
    }

    @OnClick({R.id.tv_register_denglu, R.id.tv_register_zhuce, R.id.tv_register_phone, R.id.tv_register_deal, R.id.tv_forget_password})
    public void onClick(View v) {
        Intent ii;
        // All five bound views arrive here through the binder's debouncing listeners.
        switch (v.getId()) {
            case R.id.tv_register_phone://获取验证码
                if (isNetworkAvailable(this)) {
                    if (DataUtil.isEmpty(edtRegisterPhone.getText().toString())) {
                        MyToast.show(this, "请输入手机号");
                    } else if (DataUtil.isMobileNO(edtRegisterPhone.getText().toString())) {
                        // The label is set at once so the button reads 60s before the first tick.
                        // The countdown starts before the request, and httpListener resets it if
                        // the server rejects the request.
                        tvRegisterPhone.setText("60s后重发");
                        time1 = new TimeCount1(60000, 1000);
                        time1.start();
                        dialog = LoadingUtil.createLoadingDialog(this, "正在发送...", 0, 0, true);
                        dialog.show();
                        // The request is queued after the dialog is shown, so the listener always
                        // has a dialog to dismiss.
                        getValidationCode();
                    } else {
                        MyToast.show(this, "请输入正确手机号");
                    }
                } else {
                    MyToast.show(this, "请检查网络");
                }
                break;
            case R.id.tv_forget_password://忘记密码
                ii = new Intent(this, ForgetPwdActivity.class);
                startActivity(ii);
                break;
            // Submit: the phone checks apply in both modes; the remaining checks depend on whether
            // the label reads 注册 (register).
            case R.id.tv_register_denglu:
                if (DataUtil.isEmpty(edtRegisterPhone.getText().toString())) {
                    MyToast.show(this, "请输入手机号");
                    return;
                }
                if (!DataUtil.isMobileNO(edtRegisterPhone.getText().toString())) {
                    MyToast.show(this, "请输入正确的手机号");
                    return;
                }
                if ("注册".equals(tvRegisterDenglu.getText().toString())) {
                    if (DataUtil.isEmpty(edtRegisterSryzm.getText().toString())) {
                        MyToast.show(this, "请输入验证码");
                        return;
                    }
                    // The typed code must equal the code stored from the last successful code
                    // response; no server round trip checks it.
                    if (!yanZhengMa.equals(edtRegisterSryzm.getText().toString())) {
                        MyToast.show(this, "请输入正确的验证码");
                        return;
                    }
                    if (DataUtil.isEmpty(edtRegisterPassword.getText().toString())) {
                        MyToast.show(this, "请输入密码");
                        return;
                    }
                    if (DataUtil.isEmpty(edtRegisterPasswordConfirm.getText().toString())) {
                        MyToast.show(this, "请再次输入密码");
                        return;
                    }
                    // Both password fields must match exactly, with spaces already stripped by the
                    // input filter.
                    if (!edtRegisterPasswordConfirm.getText().toString().equals(edtRegisterPassword.getText().toString())) {
                        MyToast.show(this, "两次输入的密码不一致");
                        return;
                    }
                } else {
                    // Login mode needs only a non-empty password.
                    if (DataUtil.isEmpty(edtRegisterPassword.getText().toString())) {
                        MyToast.show(this, "请输入密码");
                        return;
                    }
                }
                if (isNetworkAvailable(this)) {
                    // The request is chosen by comparing the label with 登录 (login). The dialog is
                    // created before the call and shown after it, and httpListener dismisses it
                    // when a reply or failure arrives.
                    if ("登录".equals(tvRegisterDenglu.getText().toString())) {
                        dialog = LoadingUtil.createLoadingDialog(this, "正在登录...", 0, 0, true);
                        loginAuthentication(edtRegisterPhone.getText().toString(), edtRegisterPassword.getText().toString());
                    } else {
                        dialog = LoadingUtil.createLoadingDialog(this, "正在注册...", 0, 0, true);
                        registeredAuthentication(edtRegisterPhone.getText().toString(), edtRegisterPassword.getText().toString());
                    }
                    dialog.show();
                } else {
                    MyToast.show(this, "请检查网络");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            case R.id.tv_register_zhuce:
                // The two views swap the string resources hsh_login_zc and hsh_login_dl, so the
                // label the submit branch compares changes with the mode. Login mode hides the
                // code button, the confirm row and the code row and shows the forgot-password
                // link; the else branch reverses each of these.
                if ("登录".equals(tvRegisterZhuCe.getText().toString())) {
                    tvRegisterZhuCe.setText(R.string.hsh_login_zc);
                    tvRegisterDenglu.setText(R.string.hsh_login_dl);
                    tvRegisterPhone.setVisibility(View.GONE);
                    relRegisterPasswordConfirm.setVisibility(View.GONE);
                    relRegisterValidation.setVisibility(View.GONE);
                    getTvRegisterDealLeft.setText("*登录即表示您同意");
                    tvForgetPassword.setVisibility(View.VISIBLE);
                } else {
                    tvRegisterZhuCe.setText(R.string.hsh_login_dl);
                    tvRegisterDenglu.setText(R.string.hsh_login_zc);
                    tvRegisterPhone.setVisibility(View.VISIBLE);
                    relRegisterPasswordConfirm.setVisibility(View.VISIBLE);
                    relRegisterValidation.setVisibility(View.VISIBLE);
                    getTvRegisterDealLeft.setText("*注册即表示您同意");
                    tvForgetPassword.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_register_deal:
                // Opens the user agreement page in WebActivity, passing its address, title and
                // back text as extras.
                ii = new Intent(this, WebActivity.class);
                ii.putExtra("url", "http://app.example/web/html/yonghuxieyi.html");
                ii.putExtra("title", "用户协议");
                ii.putExtra("back_content", " ");
                startActivity(ii);
                break;
        }
    }

    /**
     * 注册认证
     */
    private void registeredAuthentication(String phone, String pwd) {
        // Builds a GET request that always goes to the network, with the phone and password passed
        // through DataUtil.requestDateContrl. It is queued as what 2, so httpListener handles the
        // reply in its register branch.
        zhuceRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/user_register.do", RequestMethod.GET);
        zhuceRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (null != zhuceRequest) {
            paramMap.put("mobile", phone);
            paramMap.put("password", pwd);
            DataUtil.requestDateContrl(paramMap, zhuceRequest);
            CallServer.getRequestInstance().add(this, 2, zhuceRequest, httpListener, true, false);
        }
    }

    /**
     * 登录认证
     */
    public void loginAuthentication(String phone, String pwd) {
        // Offline, the method stops with a toast and dismisses any loading dialog instead of
        // queuing the request.
        if (isNetworkAvailable(this)) {
            loginRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/user_login.do", RequestMethod.GET);
            loginRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<String, String>();
            if (null != loginRequest) {
                paramMap.put("mobile", phone);
                paramMap.put("password", pwd);
                DataUtil.requestDateContrl(paramMap, loginRequest);
                // what 1 selects the login branch of httpListener.
                CallServer.getRequestInstance().add(this, 1, loginRequest, httpListener, true, false);
            }
        } else {
            MyToast.show(this, "请检查网络");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 获取验证码
     */
    public void getValidationCode() {
        // Sends the typed number with type "1" and queues the request as what 0. The code in the
        // reply becomes the value the register check compares against.
        yanZhengMaRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/send_checkcode.do", RequestMethod.GET);
        yanZhengMaRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (null != yanZhengMaRequest) {
            paramMap.put("mobile", edtRegisterPhone.getText().toString());
            paramMap.put("type", "1");
            DataUtil.requestDateContrl(paramMap, yanZhengMaRequest);
            CallServer.getRequestInstance().add(this, 0, yanZhengMaRequest, httpListener, true, false);
        }
    }

    /**
     * Shared by all requests; the what value given to CallServer picks the branch in onSucceed.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only status 200 replies to non-HEAD requests are handled; any other reply just
            // closes the loading dialog, and the resend countdown keeps running.
            if (response.getHeaders().getResponseCode() == 200) {// 响应码
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // On a parse error jsonResult stays null and a toast is shown; each branch
                        // then skips its success path.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.show(RegisterActivity.this, "数据解析失败");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Success is signalled by error_code "00000". The returned
                                // checkCode becomes the expected code, and a one second TimeCount
                                // closes the "发送完成" notice.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    yanZhengMa = jsonResult.getString("checkCode");
                                    dialog1 = LoadingUtil.createLoadingDialog(RegisterActivity.this, "发送完成", 1, R.mipmap.ic_sure, false);
                                    dialog1.show();
                                    time = new TimeCount(1000, 1000);
                                    time.start();
                                } else {
                                    // On a rejected code request, onFinish is called directly to
                                    // restore the button label and clickability at once, and
                                    // cancel stops the remaining ticks.
                                    time1.onFinish();
                                    time1.cancel();
                                    if (jsonResult != null) {
                                        MyToast.show(RegisterActivity.this, jsonResult.getString("error"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:// 登陆返回
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // Disabling the submit view keeps another tap from sending a
                                    // second login while the next screen opens.
                                    tvRegisterDenglu.setEnabled(false);
                                    UserInfo loginUserInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                    myApplication.setUserInfo(loginUserInfo);
                                    // user_id, mobile and login_identifier are saved with commit,
                                    // which writes synchronously; initView reads mobile back on
                                    // the next visit.
                                    SharedPreferences.Editor editor = recordPreferences.edit();
                                    editor.putString("user_id", loginUserInfo.getUserId());
                                    editor.putString("mobile", edtRegisterPhone.getText().toString());
                                    editor.putString("login_identifier", loginUserInfo.getLoginIdentifier());
                                    editor.commit();
                                    Intent ii;
                                    // The user goes to AccountActivity with type complete when "0"
                                    // ends with the returned account flag or the pay-password flag
                                    // equals "0"; otherwise the user goes to MainActivity. finish
                                    // then takes this screen off the back stack.
                                    if ("0".endsWith(loginUserInfo.getIsExistAccount()) || "0".equals(myApplication.getUserInfo().getIsSetPayPassword())) {
                                        ii = new Intent(RegisterActivity.this, AccountActivity.class);
                                        ii.putExtra("type", "complete");
                                        startActivity(ii);
                                    } else {
                                        ii = new Intent(RegisterActivity.this, MainActivity.class);
                                        startActivity(ii);
                                    }
                                    finish();
                                } else {
                                    MyToast.show(RegisterActivity.this, jsonResult.getString("error"));
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://注册
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // Same storage and routing as the login branch, preceded by a
                                    // success toast; the submit view is not disabled here.
                                    MyToast.show(RegisterActivity.this, "注册成功");

                                    UserInfo loginUserInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                    myApplication.setUserInfo(loginUserInfo);
                                    Intent ii;
                                    SharedPreferences.Editor editor = recordPreferences.edit();
                                    editor.putString("mobile", edtRegisterPhone.getText().toString());
                                    editor.putString("user_id", loginUserInfo.getUserId());
                                    editor.putString("login_identifier", loginUserInfo.getLoginIdentifier());
                                    editor.commit();
                                    if ("0".endsWith(loginUserInfo.getIsExistAccount()) || "0".equals(myApplication.getUserInfo().getIsSetPayPassword())) {
                                        ii = new Intent(RegisterActivity.this, AccountActivity.class);
                                        ii.putExtra("type", "complete");
                                        startActivity(ii);
                                    } else {
                                        ii = new Intent(RegisterActivity.this, MainActivity.class);
                                        startActivity(ii);
                                    }
                                    finish();
                                } else {
                                    MyToast.show(RegisterActivity.this, jsonResult.getString("error"));
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Replies queued with what 3 store the user info and open MainActivity
                        // without writing preferences.
                        case 3://自动登录
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    UserInfo loginUserInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                    myApplication.setUserInfo(loginUserInfo);
                                    Intent ii = new Intent(RegisterActivity.this, MainActivity.class);
                                    startActivity(ii);
                                    finish();
                                } else {
                                    MyToast.show(RegisterActivity.this, jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport failures only close the loading dialog; time1 keeps counting, so the code
            // button unlocks only when its countdown ends.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Resend countdown for the code button, started in onClick with 60000 ms in total and a tick
     * every 1000 ms.
     */
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restores the button; httpListener also calls this directly when the server rejects
            // the code request.
            tvRegisterPhone.setText("获取验证码");
            tvRegisterPhone.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvRegisterPhone.setClickable(false);
            // Integer division truncates, so 59999 ms remaining shows as 59s. Each tick also keeps
            // the button unclickable.
            tvRegisterPhone.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    /**
     * One-shot timer used only to close dialog1 after 1000 ms; it does nothing on a tick.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // dialog1 is always assigned just before this timer starts, in the code-success
            // branch.
            dialog1.dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * 检测是否有网络
     */
    public boolean isNetworkAvailable(Activity a) {
        // Returns true as soon as any network reports CONNECTED; a missing ConnectivityManager or
        // an empty list counts as offline.
        Context context = a.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the soft keyboard is hidden if the focused view is an EditText and
        // the touch lies outside it. The event is then dispatched normally, so the tap still
        // reaches its target.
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
        // Other actions go to the window first and then to onTouchEvent if nothing consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // 获取当前焦点所在视图
        if ((v != null) && (v instanceof EditText)) {
            // Compares the touch with the field's bounds in window coordinates. For a field at
            // left 40 and top 300, 600 wide and 120 high, right is 640 and bottom 420: a touch at
            // x 700 returns true, one at (100, 350) returns false. A touch on the edge counts as
            // outside.
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return (event.getX() <= left) || (event.getX() >= right) || (event.getY() <= top) || (event.getY() >= bottom);
        }
        // No focus, or focus on a non-EditText view, leaves the keyboard alone.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the queued requests and both countdowns when the activity is destroyed; each is
        // checked for null because it exists only after its action has run.
        if (yanZhengMaRequest != null)
            yanZhengMaRequest.cancel();
        if (loginRequest != null)
            loginRequest.cancel();
        if (zhuceRequest != null)
            zhuceRequest.cancel();
        if (time != null)
            time.cancel();
        if (time1 != null)
            time1.cancel();
    }

}
