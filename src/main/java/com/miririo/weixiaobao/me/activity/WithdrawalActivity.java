/*
 * Withdrawal form: the user enters an amount and a password, sees a live fee and payout, and
 * submits a request to the server. Butter Knife binds the views; text watchers on the two fields
 * set the isMoney and isPassword flags, and the confirm button is made clickable only when both
 * are "1". A click on confirm re-checks the inputs against a multiple-of-100 rule, a minimum of
 * 100 and the balance passed in the launching intent, then sends a GET request. httpListener reads
 * the JSON reply and closes the screen when error_code is "00000".
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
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

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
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

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate must run ButterKnife.bind before any handler, since every handler reads the bound view
 * fields.
 */
public class WithdrawalActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Source of the current user's id and login identifier for the request.
     */
    private MyApplication app;
    @BindView(R.id.et_write_money)
    EditText etWriteMoney;
    @BindView(R.id.tv_withdrawal_shouxu_contnet)
    TextView tvWithdrawalShouxuContnet;
    @BindView(R.id.tv_withdrawal_jine_contnet)
    TextView tvWithdrawalJineContnet;
    @BindView(R.id.et_change_xinmima_sure_content)
    EditText etChangeXinmimaSureContent;
    @BindView(R.id.tv_withdrawal_confirm)
    TextView tvWithdrawalConfirm;

    /**
     * "1" when the amount field has non-blank text, "0" otherwise; read together with isPassword
     * to enable the confirm button.
     */
    private String isMoney = "0";
    /**
     * "1" when the password field has non-blank text, "0" otherwise.
     */
    private String isPassword = "0";
    /**
     * Always two decimals, e.g. 6 formats as "6.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Upper limit for the amount; replaced from the launching intent in onCreate.
     */
    private String balance = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        // Requires a "balance" extra held as a String; any other type fails this cast.
        balance = (String) getIntent().getExtras().get("balance");
        // finish() does not return, so initView and initData still run on this path.
        if("".equals(balance)){
            sysNotice("数据错误，请重试");
            finish();
        }
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("提现");
    }

    private void initData() {

    }

    /**
     * Recomputes the fee and payout labels after each edit and updates the confirm button.
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textMoneyChanged() {
        String writeMoney = etWriteMoney.getText().toString();
        // Whitespace-only input counts as empty, resets both labels and clears isMoney.
        if (!"".equals(etWriteMoney.getText().toString().trim())) {
            isMoney = "1";
            // Normalises a partly typed decimal before parsing: "." becomes "0.00", ".5" becomes
            // "0.5", and "12." (split drops the trailing empty part, leaving one piece) becomes
            // "12.00".
            if(writeMoney.indexOf(".")!=-1){
                if (".".equals(writeMoney)) {
                    writeMoney = "0.00";
                }else if("".equals(writeMoney.split("\\.")[0])){
                    writeMoney= "0" + writeMoney;
                }else if(!"".equals(writeMoney.split("\\.")[0])&&writeMoney.split("\\.").length==1){
                    writeMoney= writeMoney + "00";
                }
            }
            // A zero amount shows the resource default texts instead of computed values.
            if(Double.parseDouble(writeMoney)==0){
                tvWithdrawalShouxuContnet.setText(R.string.withdrawal_shouxufei_number);
                tvWithdrawalJineContnet.setText(R.string.withdrawal_jine_number);
            }else{
                // Shows 3% and 97% of the amount; for 200 the labels read "-¥6.00" and "¥194.00".
                tvWithdrawalShouxuContnet.setText("-" + "\u00a5" + df.format(Double.parseDouble(writeMoney) * 0.03));
                tvWithdrawalJineContnet.setText("\u00a5" + df.format(Double.parseDouble(writeMoney) * 0.97));
            }
        } else {
            tvWithdrawalShouxuContnet.setText(R.string.withdrawal_shouxufei_number);
            tvWithdrawalJineContnet.setText(R.string.withdrawal_jine_number);
            isMoney = "0";
        }
        // The same enable rule as in textMimaChanged, so whichever field changes last decides the
        // button state.
        if ("1".equals(isMoney) && "1".equals(isPassword)) {
            tvWithdrawalConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvWithdrawalConfirm.setClickable(true);
        } else {
            tvWithdrawalConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvWithdrawalConfirm.setClickable(false);
        }
    }

    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void textMoneyNowChanged() {
        // A second '.' exists when one is found after the first; the last character is then
        // dropped, e.g. "1.2." becomes "1.2".
        if(etWriteMoney.getText().toString().indexOf(".")>=0&&etWriteMoney.getText().toString().indexOf(".",etWriteMoney.getText().toString().indexOf(".")+1)>0){
            // setText fires the text watchers again, so this repeats until at most one '.'
            // remains.
            etWriteMoney.setText(etWriteMoney.getText().toString().substring(0,etWriteMoney.getText().toString().length()-1));
            etWriteMoney.setSelection(etWriteMoney.getText().toString().length());
        }
    }

    /**
     * Only blank versus non-blank matters; the password content is not checked here.
     */
    @OnTextChanged(value = R.id.et_change_xinmima_sure_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textMimaChanged() {
        if (!"".equals(etChangeXinmimaSureContent.getText().toString().trim())) {
            isPassword = "1";
        } else {
            isPassword = "0";
        }
        if ("1".equals(isMoney) && "1".equals(isPassword)) {
            tvWithdrawalConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
            tvWithdrawalConfirm.setClickable(true);
        } else {
            tvWithdrawalConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
            tvWithdrawalConfirm.setClickable(false);
        }
    }

    /**
     * Same check as textMoneyNowChanged and bound to the same callback; after one trims the text,
     * the other finds a single '.' and does nothing.
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void edtWriteMoneyChanged(){
        if(etWriteMoney.getText().toString().indexOf(".")>=0&&etWriteMoney.getText().toString().indexOf(".",etWriteMoney.getText().toString().indexOf(".")+1)>0){
            etWriteMoney.setText(etWriteMoney.getText().toString().substring(0,etWriteMoney.getText().toString().length()-1));
            etWriteMoney.setSelection(etWriteMoney.getText().toString().length());
        }
    }

    @OnClick({R.id.rl_back_button, R.id.tv_withdrawal_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_withdrawal_confirm:
                hideKeyboard();
                // The amount is checked after trimming but the password as typed, so a password of
                // spaces passes.
                if("".equals(etWriteMoney.getText().toString().trim())){
                    sysNotice("请输入提现金额");
                }else if("".equals(etChangeXinmimaSureContent.getText().toString())){
                    sysNotice("请输入提现密码");
                }else {
                    // Same normalisation as in textMoneyChanged, so "." and "12." parse here too.
                    String writeMoney = etWriteMoney.getText().toString();
                    if(writeMoney.indexOf(".")!=-1){
                        if (".".equals(writeMoney)) {
                            writeMoney = "0.00";
                        }else if("".equals(writeMoney.split("\\.")[0])){
                            writeMoney= "0" + writeMoney;
                        }else if(!"".equals(writeMoney.split("\\.")[0])&&writeMoney.split("\\.").length==1){
                            writeMoney= writeMoney + "00";
                        }
                    }
                    // Order matters: zero and non-multiples fail first, e.g. 250 gives 50 and is
                    // rejected, while 300 passes on to the minimum and balance checks.
                    if("".equals(writeMoney)||Double.valueOf(writeMoney)==0||Double.valueOf(writeMoney)%100!=0){
                        sysNotice("提现金额必须是100的整数倍");
                    }else if(Double.parseDouble(writeMoney)<100){
                        sysNotice("每次提现最少100");
                    }else if(Double.parseDouble(writeMoney)>Double.parseDouble(balance)){
                        sysNotice("积分不足");
                    }else{
                        // The amount is sent trimmed and the password unchanged.
                        payWithdrawal(writeMoney.trim(), etChangeXinmimaSureContent.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * Kept as a field; each payWithdrawal call replaces it with a new request.
     */
    private Request<String> request;

    private void payWithdrawal(String withdraw_money, String pay_password) {
        // All parameters go through a GET request, with caching turned off so the reply always
        // comes from the network.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/apply_withdraw.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("withdraw_money", withdraw_money);
            paramMap.put("pay_password", pay_password);
            paramMap.put("identifier", app.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 is what httpListener's switch uses to pick this reply.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 reply to a non-HEAD request is handled; other replies are ignored.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not valid JSON leaves jsonResult null.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // A null jsonResult falls to the else branch, whose getString throws;
                            // the catch then shows the generic error notice.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                sysNotice("申请已提交");
                                finish();
                            } else {
                                // Shows the server's own "error" text when error_code is anything
                                // other than "00000".
                                sysNotice(jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            sysNotice("数据错误，请重试");
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };


    public void hideKeyboard() {
        // Hides the soft keyboard only when some view has focus and is attached to a window, since
        // the token is taken from that view.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * All user-facing messages on this screen go through this toast helper.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }
}
