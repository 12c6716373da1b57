/*
 * Shows a form for adding or editing a withdrawal account described by the WithdrawAccount passed
 * in the launching Intent, then submits it to the server. onCreate binds the views, reads that
 * extra and finishes at once when it is null. initView picks the icon, labels and prefilled text
 * from the account type and from whether getAccountContent already holds a value. The
 * after-text-changed handlers keep the isAccount flag and the confirm button's look and
 * clickability in step with the input. onClick sends a GET request to the add endpoint (what 0) or
 * the update endpoint (what 1), and httpListener picks its notice from that code. onDestroy
 * cancels the shared request, and dispatchTouchEvent hides the keyboard when a tap lands outside
 * the focused EditText.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.WithdrawAccount;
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

public class AddAccountActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_account_img)
    ImageView ivAccountImg;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_add_account_zhanghao)
    TextView tvAddAccountZhanghao;
    @BindView(R.id.et_add_account_zhanghao)
    EditText etAddAccountZhanghao;
    @BindView(R.id.v_add_account_zhanghao)
    View vAddAccountZhanghao;
    @BindView(R.id.tv_add_account_confirm)
    TextView tvAddAccountConfirm;
    @BindView(R.id.tv_account_username)
    TextView tvAccountUsername;
    @BindView(R.id.tv_add_account_kaihuhang)
    TextView tvAddAccountKaihuhang;
    @BindView(R.id.et_add_account_kaihuhang)
    EditText etAddAccountKaihuhang;
    @BindView(R.id.v_add_account_kaihuhang)
    View vAddAccountKaihuhang;
    @BindView(R.id.rl_add_account_kaihuhang)
    LinearLayout rlAddAccountKaihuhang;

    /**
     * Supplies the logged-in user's name and id when the form is filled and when a request is
     * built.
     */
    private MyApplication app;
    /**
     * Holds the most recent request only; each confirm tap replaces it, and onDestroy cancels
     * whichever one is held at that moment.
     */
    private Request<String> request;
    /**
     * Non-null from onCreate onward; the text handlers and onClick dereference it without
     * checking.
     */
    private WithdrawAccount withdrawAccount;
    //账号已填写且与原账号不同时为"1"，用于控制确认按钮
    private String isAccount = "0";
    /**
     * "1" while etAddAccountKaihuhang holds non-blank text and "0" otherwise; only
     * textAccountChanged sets it.
     */
    private String isYinhang = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the pan mode the window is shifted, not resized, when the soft keyboard opens, so
        // the focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_add_account);
        // Binding must follow setContentView so the views exist. It also installs the text
        // watchers, so the setText calls made later in initView already fire the handlers.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        Intent intent = getIntent();
        // The account is read as a Serializable under the key "withdrawAccount".
        withdrawAccount = (WithdrawAccount) intent.getExtras().getSerializable("withdrawAccount");
        // Returning after finish keeps initView from running with a null account, since every
        // branch there dereferences it.
        if (withdrawAccount == null) {
            sysNotice("数据错误，请重试");
            finish();
            return;
        }
        initView();
        initData();
    }

    /**
     * The order of steps matters because setText fires the watchers. Example for type "2" with
     * stored content "abc": setText("abc") runs textAccountKaihuhangChanged, which finds the text
     * equal to the original, sets isAccount to "0" and disables the button. The two lines after
     * setText then show the label again. The button stays disabled until the user changes the
     * text.
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("添加账号");
        // Falls back to the logged-in user's name when the account carries none.
        if (DataUtil.isEmpty(withdrawAccount.getUserName())) {
            tvAccountUsername.setText(app.getUserInfo().getUserName());
        } else {
            tvAccountUsername.setText(withdrawAccount.getUserName());
        }
        if ("2".equals(withdrawAccount.getAccountType())) {  //添加支付宝
            ivAccountImg.setBackgroundResource(R.drawable.ic_account_zhifubao_big);
            tvAccountName.setText("支付宝");
            etAddAccountZhanghao.setHint("账号");
            tvAddAccountZhanghao.setText("账号");
            // Content counts as present only when it is neither null nor empty; the same test
            // later chooses between add and update in onClick.
            if (!"".equals(withdrawAccount.getAccountContent()) && withdrawAccount.getAccountContent() != null) {    //修改账号
                etAddAccountZhanghao.setText(withdrawAccount.getAccountContent());
                tvAddAccountZhanghao.setVisibility(View.VISIBLE);
                vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);
            } else {
                tvAddAccountZhanghao.setVisibility(View.GONE);
                vAddAccountZhanghao.setBackgroundResource(R.color.line_DF);
            }
            rlAddAccountKaihuhang.setVisibility(View.GONE);
        } else if ("1".equals(withdrawAccount.getAccountType())) {  //添加微信
            ivAccountImg.setBackgroundResource(R.drawable.ic_account_weixin_big);
            tvAccountName.setText("微信");
            etAddAccountZhanghao.setHint("账号");
            tvAddAccountZhanghao.setText("账号");
            if (!"".equals(withdrawAccount.getAccountContent()) && withdrawAccount.getAccountContent() != null) {
                etAddAccountZhanghao.setText(withdrawAccount.getAccountContent());
                tvAddAccountZhanghao.setVisibility(View.VISIBLE);
                vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);
            } else {
                tvAddAccountZhanghao.setVisibility(View.GONE);
                vAddAccountZhanghao.setBackgroundResource(R.color.line_DF);
            }
            rlAddAccountKaihuhang.setVisibility(View.GONE);
        } else if ("4".equals(withdrawAccount.getAccountType())) {   //添加借贷宝
            ivAccountImg.setBackgroundResource(R.drawable.ic_jiedaibao_big);
            tvAccountName.setText("借贷宝");
            etAddAccountZhanghao.setHint("账号");
            tvAddAccountZhanghao.setText("账号");
            if (!"".equals(withdrawAccount.getAccountContent()) && withdrawAccount.getAccountContent() != null) {
                etAddAccountZhanghao.setText(withdrawAccount.getAccountContent());
                etAddAccountKaihuhang.setText("借贷宝");
                tvAddAccountZhanghao.setVisibility(View.VISIBLE);
                vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);
            } else {
                etAddAccountKaihuhang.setText("借贷宝");
                tvAddAccountZhanghao.setVisibility(View.GONE);
                vAddAccountZhanghao.setBackgroundResource(R.color.line_DF);
            }
            rlAddAccountKaihuhang.setVisibility(View.GONE);
        } else {
            ivAccountImg.setBackgroundResource(R.drawable.ic_tianjia_gonghang);
            tvAccountName.setText("中国工商银行");
            etAddAccountZhanghao.setHint("银行卡号");
            tvAddAccountZhanghao.setText("银行卡号");
            if (!"".equals(withdrawAccount.getAccountContent()) && withdrawAccount.getAccountContent() != null) {
                // The setText on the next line fires the watcher, which recomputes isAccount from
                // the text. With text equal to the original, the value ends as "0".
                isAccount = "1";
                etAddAccountZhanghao.setText(withdrawAccount.getAccountContent());
                etAddAccountKaihuhang.setText("中国工商银行");
                // These run after the watcher has hidden the label, so the label ends up visible
                // anyway.
                tvAddAccountZhanghao.setVisibility(View.VISIBLE);
                vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);
            } else {
                isAccount = "0";
                etAddAccountKaihuhang.setText("中国工商银行");
                tvAddAccountZhanghao.setVisibility(View.GONE);
                vAddAccountZhanghao.setBackgroundResource(R.color.line_DF);
            }
            rlAddAccountKaihuhang.setVisibility(View.GONE);
        }
        // Places the cursor at the end of any prefilled text in both fields.
        etAddAccountKaihuhang.setSelection(etAddAccountKaihuhang.getText().toString().length());
        etAddAccountZhanghao.setSelection(etAddAccountZhanghao.getText().toString().length());
    }

    private void initData() {
    }

    /**
     * Compares the trimmed text with the original content. With original "abc", typing "abcd"
     * shows the label, sets isAccount to "1" and enables the button; going back to "abc", or to "
     * abc ", sets "0" and disables it. With no original content, any non-blank text gives "1".
     * Blank text always gives "0".
     */
    @OnTextChanged(value = R.id.et_add_account_zhanghao, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textAccountKaihuhangChanged() {
        if (!"".equals(etAddAccountZhanghao.getText().toString().trim())) {
            if (!"".equals(withdrawAccount.getAccountContent()) && withdrawAccount.getAccountContent() != null) {
                if (!withdrawAccount.getAccountContent().equals(etAddAccountZhanghao.getText().toString().trim())) {
                    tvAddAccountZhanghao.setVisibility(View.VISIBLE);
                    vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);
                    isAccount = "1";
                } else {
                    tvAddAccountZhanghao.setVisibility(View.GONE);
                    vAddAccountZhanghao.setBackgroundResource(R.color.line_DF);
                    isAccount = "0";
                }
            } else {
                tvAddAccountZhanghao.setVisibility(View.VISIBLE);
                vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);
                isAccount = "1";
            }
        } else {
            tvAddAccountZhanghao.setVisibility(View.GONE);
            vAddAccountZhanghao.setBackgroundResource(R.color.line_DF);
            isAccount = "0";
        }
        if ("3".equals(withdrawAccount.getAccountType())) {
            if ("1".equals(isAccount)) {
                tvAddAccountConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
                // setClickable(false) in the other branch keeps taps from reaching onClick until a
                // later edit makes the view clickable again.
                tvAddAccountConfirm.setClickable(true);
            } else {
                tvAddAccountConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
                tvAddAccountConfirm.setClickable(false);
            }
        } else {
            if ("1".equals(isAccount)) {
                tvAddAccountConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
                tvAddAccountConfirm.setClickable(true);
            } else {
                tvAddAccountConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
                tvAddAccountConfirm.setClickable(false);
            }
        }
    }

    /**
     * Updates the label and underline for etAddAccountKaihuhang, but the button state here still
     * depends only on isAccount, not on isYinhang.
     */
    @OnTextChanged(value = R.id.et_add_account_kaihuhang, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textAccountChanged() {
        if (!"".equals(etAddAccountKaihuhang.getText().toString().trim())) {
            tvAddAccountKaihuhang.setVisibility(View.VISIBLE);
            vAddAccountKaihuhang.setBackgroundResource(R.color.tixian_line);
            isYinhang = "1";
        } else {
            tvAddAccountKaihuhang.setVisibility(View.GONE);
            vAddAccountKaihuhang.setBackgroundResource(R.color.line_DF);
            isYinhang = "0";
        }
        if ("1".equals(isAccount)) {
            tvAddAccountConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvAddAccountConfirm.setClickable(true);
        } else {
            tvAddAccountConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvAddAccountConfirm.setClickable(false);
        }
    }

    @OnClick({R.id.rl_back_button, R.id.tv_add_account_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                hideKeyboard();
                finish();
                break;
            case R.id.tv_add_account_confirm:
                hideKeyboard();
                // Blank account text shows a notice and sends no request.
                if ("".equals(etAddAccountZhanghao.getText().toString().trim())) {
                    sysNotice("请输入账号");
                } else {
                    // Type "3" additionally requires etAddAccountKaihuhang to be non-blank before
                    // anything is sent.
                    if ("3".equals(withdrawAccount.getAccountType())) {   //银行卡必须输入开户行
                        if ("".equals(etAddAccountKaihuhang.getText().toString().trim())) {
                            sysNotice("请输入银行卡号");
                        } else {
                            // No stored content means a new account, which goes to the add
                            // endpoint with what 0. Otherwise the update endpoint is used with
                            // what 1.
                            if ("".equals(withdrawAccount.getAccountContent()) || withdrawAccount.getAccountContent() == null) {  //新增卡号
                                request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/add_withdraw_account.do", RequestMethod.GET);
                                // The network-only mode skips any cached response, so every tap
                                // reaches the server.
                                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                                Map<String, String> paramMap = new HashMap<>();
                                if (null != request) {
                                    paramMap.put("user_id", app.getUserInfo().getUserId());
                                    paramMap.put("account_type", withdrawAccount.getAccountType());   // 账号类型（1、微信   2、支付宝   3、银行卡   4、借贷宝）
                                    try {
                                        // user_name and bank_name are URL-encoded as UTF-8 before
                                        // they are put in the map, while account_content and
                                        // user_id are put as they are.
                                        paramMap.put("user_name", URLEncoder.encode(tvAccountUsername.getText().toString(), "UTF-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    paramMap.put("account_content", etAddAccountZhanghao.getText().toString().trim());
                                    try {
                                        // bank_name comes from tvAccountName, whose text initView
                                        // set from the account type.
                                        paramMap.put("bank_name", URLEncoder.encode(tvAccountName.getText().toString().trim(), "UTF-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    // The map and the request are passed to
                                    // DataUtil.requestDateContrl before the request is queued.
                                    DataUtil.requestDateContrl(paramMap, request);
                                    // The what value 0 sends the response to the add case in
                                    // httpListener; the two booleans are passed as given.
                                    CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                                }
                            } else {     //修改卡号
                                request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/udpate_withdraw_account.do", RequestMethod.GET);
                                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                                Map<String, String> paramMap = new HashMap<>();
                                if (null != request) {
                                    paramMap.put("user_id", app.getUserInfo().getUserId());
                                    paramMap.put("account_type", withdrawAccount.getAccountType());   // 账号类型（1、微信   2、支付宝   3、银行卡   4、借贷宝）
                                    paramMap.put("account_content", etAddAccountZhanghao.getText().toString().trim());
                                    try {
                                        paramMap.put("bank_name", URLEncoder.encode(tvAccountName.getText().toString().trim(), "UTF-8"));
                                        // Both encodings share one try, so if encoding bank_name
                                        // fails, user_name is also left out of the map.
                                        paramMap.put("user_name", URLEncoder.encode(tvAccountUsername.getText().toString(), "UTF-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    DataUtil.requestDateContrl(paramMap, request);
                                    CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
                                }
                            }
                        }
                    } else {    //其他账号类型
                        if ("".equals(withdrawAccount.getAccountContent()) || withdrawAccount.getAccountContent() == null) {  //新增账号
                            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/add_withdraw_account.do", RequestMethod.GET);
                            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                            Map<String, String> paramMap = new HashMap<>();
                            if (null != request) {
                                paramMap.put("user_id", app.getUserInfo().getUserId());
                                paramMap.put("account_type", withdrawAccount.getAccountType());   // 账号类型（1、微信   2、支付宝   3、银行卡   4、借贷宝）
                                try {
                                    paramMap.put("user_name", URLEncoder.encode(tvAccountUsername.getText().toString(), "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                paramMap.put("account_content", etAddAccountZhanghao.getText().toString().trim());
                                try {
                                    paramMap.put("bank_name", URLEncoder.encode(tvAccountName.getText().toString().trim(), "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                DataUtil.requestDateContrl(paramMap, request);
                                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                            }
                        } else {     //修改账号
                            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/udpate_withdraw_account.do", RequestMethod.GET);
                            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                            Map<String, String> paramMap = new HashMap<>();
                            if (null != request) {
                                paramMap.put("user_id", app.getUserInfo().getUserId());
                                paramMap.put("account_type", withdrawAccount.getAccountType());   // 账号类型（1、微信   2、支付宝   3、银行卡   4、借贷宝）
                                paramMap.put("account_content", etAddAccountZhanghao.getText().toString().trim());
                                try {
                                    paramMap.put("bank_name", URLEncoder.encode(tvAccountName.getText().toString().trim(), "UTF-8"));
                                    paramMap.put("user_name", URLEncoder.encode(tvAccountUsername.getText().toString(), "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                DataUtil.requestDateContrl(paramMap, request);
                                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Hides the keyboard only when some view has focus and that view is attached to a window.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 返回数据监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only status 200 on a non-HEAD request is handled; any other response produces no
            // notice.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {// 判断status code等于200。
                JSONObject jsonResult = null;
                try {
                    // If parsing fails, jsonResult stays null and the branch below shows the
                    // generic notice.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0: {//添加
                        try {
                            // Success means error_code equals "00000": a notice is shown and the
                            // activity finishes. Otherwise the server's "error" text is shown.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                sysNotice("添加成功");
                                finish();
                            } else {
                                sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                            }
                        } catch (Exception e) {
                            // getString throws when a key is missing; that exception is caught
                            // here, and no notice is shown.
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 1: {//修改
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                sysNotice("修改成功");
                                finish();
                            } else {
                                sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * All user-facing messages in this activity go through MyToast with this activity as context.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the last queued request, because request holds nothing older.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 解决软键盘的弹出和隐藏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard may be hidden first, and the event is then dispatched
        // normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v may be null here; isShouldHideInput returns false for null, so v.getWindowToken is
            // reached only for a focused EditText.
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
        // Falls back to the activity's own onTouchEvent when no view in the window consumed the
        // event.
        return onTouchEvent(ev);
    }

    /**
     * Example: the EditText sits at window position (40, 300) and is 600 by 120, so its bounds are
     * x 40 to 640 and y 300 to 420. A tap at (100, 350) is inside and returns false; a tap at
     * (100, 450) returns true. The comparisons are strict, so a tap exactly on an edge counts as
     * outside. When no view has focus, or the focused view is not an EditText, it returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
