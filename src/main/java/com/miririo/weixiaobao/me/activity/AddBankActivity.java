/*
 * Lets the user enter a bank account number, either adding a new withdrawal account or replacing
 * an existing one, and hands the result back to the calling screen. onCreate binds the views,
 * reads an optional WithdrawAccount extra and prefills the fields. The after-text callback toggles
 * the hint label, the underline colour and whether confirm is clickable as the account field goes
 * blank or non-blank. Confirm sends a GET request to the add or update endpoint, depending on
 * whether an account was passed in, and tags it 0 or 1. httpListener uses that tag to choose which
 * result extras to return before finishing.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class AddBankActivity extends Activity {

    /**
     * Source of the logged-in user's name and id, used both for prefilling and as request
     * parameters.
     */
    private MyApplication app;

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_add_account_zhanghao)
    TextView tvAddAccountZhanghao;

    @BindView(R.id.et_add_account_zhanghao)
    TextView etAddAccountZhanghao;

    @BindView(R.id.v_add_account_zhanghao)
    View vAddAccountZhanghao;

    @BindView(R.id.tv_add_account_kaihuhang)
    TextView tvAddAccountKaihuhang;

    @BindView(R.id.et_add_account_kaihuhang)
    EditText etAddAccountKaihuhang;

    @BindView(R.id.v_add_account_kaihuhang)
    View vAddAccountKaihuhang;

    @BindView(R.id.tv_add_account_confirm)
    TextView tvAddAccountConfirm;

    /**
     * The most recently built request; each addBank or updateBank call replaces it.
     */
    private Request<String> request;

    /**
     * "1" when the account field holds non-blank text, otherwise "0". Only textAccountChanged
     * writes it, and it is the sole input to confirm's clickability.
     */
    private String isYinhang = "0";
    /**
     * null means add mode; non-null means edit mode, and confirm then calls updateBank.
     */
    private WithdrawAccount withdrawAccount = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        // Must run before initView, because the view fields stay null until they are bound.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        Intent intent = getIntent();
        // The launching intent must carry an extras bundle. If the "WithdrawAccount" entry is
        // absent, withdrawAccount is null and the screen is in add mode.
        withdrawAccount = (WithdrawAccount) intent.getExtras().getSerializable("WithdrawAccount");

        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tvTitle.setText("账号信息");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");

        // Prefills the holder field with the user's name, and shows its label and underline in the
        // active style from the start.
        etAddAccountZhanghao.setText(app.getUserInfo().getUserName());
        tvAddAccountZhanghao.setVisibility(View.VISIBLE);
        vAddAccountZhanghao.setBackgroundResource(R.color.tixian_line);

        if (withdrawAccount != null || "".equals(withdrawAccount)) {
            // Setting the text fires textAccountChanged, so an existing account enables confirm
            // straight away.
            etAddAccountKaihuhang.setText(withdrawAccount.getAccountContent());
        }
    }

    private void initData() {

    }

    /**
     * Works on trimmed text. "   " trims to "", which hides the label, sets the line_DF underline,
     * sets isYinhang to "0" and makes confirm unclickable. "6222" shows the label, sets the
     * tixian_line underline, sets "1" and makes confirm clickable.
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

        if ("1".equals(isYinhang)) {
            tvAddAccountConfirm.setClickable(true);
        } else {
            tvAddAccountConfirm.setClickable(false);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Both checks skip the call when no view has focus or the focused view has no window,
        // since there is then no keyboard to dismiss.
        if (this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 系统提示信息
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    @OnClick({R.id.rl_back_button, R.id.tv_add_account_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            // Until the first edit, confirm keeps the clickable state it got when its click
            // listener was attached, so blank input is checked again here.
            case R.id.tv_add_account_confirm:
                hideKeyboard();
                if ("".equals(etAddAccountKaihuhang.getText().toString().trim())) {
                    sysNotice("请输入账号");
                } else {
                    // The mode is fixed at onCreate: no account passed in means add, otherwise
                    // update.
                    if (withdrawAccount == null) {
                        addBank(etAddAccountKaihuhang.getText().toString().trim());
                    } else {
                        updateBank(etAddAccountKaihuhang.getText().toString().trim());
                    }
                }

                break;

            case R.id.rl_back_button:
                hideKeyboard();
                // Finishing without setResult returns RESULT_CANCELED to the caller.
                finish();
                break;

            default:
                break;
        }
    }

    private void updateBank(String account) {
        // Same parameters as addBank; only the endpoint and the request tag differ.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/udpate_withdraw_account.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (null != request) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("account_type", "3");
            paramMap.put("account_content", account);
            try {
                // bank_name is a fixed literal. Both values are URL-encoded as UTF-8, which the
                // platform always supports, so the catch is not reached in practice.
                paramMap.put("bank_name", URLEncoder.encode("中国工商银行", "UTF-8"));
                paramMap.put("user_name", URLEncoder.encode(app.getUserInfo().getUserName(), "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            DataUtil.requestDateContrl(paramMap, request);
            // what=1 marks an update, so httpListener returns the "_yes" extras.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void addBank(String account) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/add_withdraw_account.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (null != request) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("account_type", "3");
            paramMap.put("account_content", account);
            try {
                paramMap.put("bank_name", URLEncoder.encode("中国工商银行", "UTF-8"));
                paramMap.put("user_name", URLEncoder.encode(app.getUserInfo().getUserName(), "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            DataUtil.requestDateContrl(paramMap, request);
            // what=0 marks an add, so httpListener returns the "_no" extras, including the new
            // accountId.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Only HTTP 200 responses to non-HEAD requests are examined; any other code leaves the screen
     * unchanged. A body that is not valid JSON leaves jsonResult null, which leads to the generic
     * failure prompt.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (200 == response.getHeaders().getResponseCode()) {
                // 判断请求的方式
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0:
                            try {
                                // Only an error_code of "00000" sets RESULT_OK. The returned
                                // accountId, the trimmed input and the fixed bank name go back to
                                // the caller. A missing key throws JSONException, which the catch
                                // below swallows, so the screen stays open.
                                if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                                    String accountId = jsonResult.getString("accountId");
                                    Intent intent = new Intent();
                                    intent.putExtra("accountId_no", accountId);
                                    intent.putExtra("accountContent_no", etAddAccountKaihuhang.getText().toString().trim());
                                    intent.putExtra("bankName_no","中国工商银行");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else if (null == jsonResult) {
                                    sysNotice("操作失败");
                                } else {
                                    // For any other code, the server's "error" text is shown and
                                    // the user can retry.
                                    sysNotice(jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case 1:
                            try {
                                // An update returns no id, only the content and the bank name,
                                // under the "_yes" keys.
                                if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("accountContent_yes", etAddAccountKaihuhang.getText().toString().trim());
                                    intent.putExtra("bankName_yes","中国工商银行");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else if (null == jsonResult) {
                                    sysNotice("操作失败");
                                } else {
                                    sysNotice(jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Transport failures do nothing, so the screen stays as it was and confirm can be pressed
        // again.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
        }

    };
}
