/*
 * Runs a withdrawal screen. On create it fetches the user's withdraw info, then fills in the
 * balance, an amount hint, and either the add-card row or the card-details row. Tapping either
 * card row opens AddBankActivity for a result that updates the stored account and the row texts.
 * Confirm normalises the typed amount and checks it against 6, 10000 and the balance, then opens a
 * MimaSixSurePop whose isSure callback submits the withdrawal. Both requests share one request
 * field and one httpListener, told apart by what codes 1 (info) and 0 (submit); the isCheck and
 * isShow flags stop confirm from re-entering and popups from stacking.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.MimaSixSurePop;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.WithdrawAccount;
import com.miririo.weixiaobao.me.bean.WithdrawInfoModel;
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

public class TixianActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_write_money)
    EditText etWriteMoney;
    @BindView(R.id.tv_withdrawal_confirm)
    TextView tvWithdrawalConfirm;
    @BindView(R.id.tv_one_two)
    TextView tvOneTwo;
    @BindView(R.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R.id.rl_no_yinhang)
    RelativeLayout rlNoYinhang;
    @BindView(R.id.tv_yes_title)
    TextView tvYesTitle;
    @BindView(R.id.tv_yes_number)
    TextView tvYesNumber;
    @BindView(R.id.rl_yes_yinhang)
    RelativeLayout rlYesYinhang;

    /**
     * Cast from getApplication in onCreate; supplies the user id, login identifier and pay
     * password used by the requests and the popup.
     */
    private MyApplication app;
    /**
     * Holds only the latest request, since getTixianDetail and payWithdrawal each overwrite it;
     * onDestroy cancels whatever it holds at that moment.
     */
    private Request<String> request;
    /**
     * Set while a confirm tap is being processed, so a repeat tap falls through. It is reset on
     * each rejection in the confirm branch, before the popup opens, in the popup callbacks and in
     * payWithdrawal.
     */
    private boolean isCheck = false;
    /**
     * True while the password popup is showing, so a second one is not opened; the popup's dismiss
     * listener and its callbacks reset it.
     */
    private boolean isShow = false;
    private MimaSixSurePop mimaSixSurePop;

    /**
     * Null until the info request succeeds; while it is null, the card-row taps and confirm do
     * nothing.
     */
    private WithdrawInfoModel withdrawInfoModel;
    /**
     * The normalised amount saved when the popup opens, read back by isSure to submit.
     */
    private String withdrawMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused amount field above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tixian);
        // Must follow setContentView, since the binder looks the views up in that layout, and
        // initView relies on the fields it fills.
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        // Blanks the back row's text and sets the screen title.
        tvTopBackButton.setText("");
        tvTitle.setText("提现");
    }

    private void initData() {
        getTixianDetail();
    }

    /**
     * 请求提现详情
     */
    private void getTixianDetail() {
        // Network-only cache mode, so the balance is fetched fresh rather than served from cache.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/get_withdraw_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // The parameter map and request first go through DataUtil.requestDateContrl; what code
            // 1 routes the reply to the info branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 监听输入框输入的内容
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void textMoneyNowChanged() {
        // A second dot is found by searching again from just past the first. On a hit, the last
        // character is dropped, so "1.2." (second dot at 3) becomes "1.2". setText fires this
        // watcher again, which now finds one dot and stops, and setSelection puts the cursor back
        // at the end.
        if (etWriteMoney.getText().toString().indexOf(".") >= 0) {//有小数点
            if (etWriteMoney.getText().toString().indexOf(".", etWriteMoney.getText().toString().indexOf(".") + 1) > 0) {//小数点后面有小数点就删掉
                etWriteMoney.setText(etWriteMoney.getText().toString().substring(0, etWriteMoney.getText().toString().length() - 1));
                etWriteMoney.setSelection(etWriteMoney.getText().toString().length());
            }
        }
    }

    @OnClick({R.id.rl_no_yinhang, R.id.rl_yes_yinhang, R.id.rl_back_button, R.id.tv_withdrawal_confirm})
    public void onClick(View view) {
        // All four bound views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.rl_no_yinhang:
                // Both card rows pass the current account to AddBankActivity, which is null on the
                // add row when none exists. Request code 1227 here and 1226 on the other row
                // choose the branch in onActivityResult.
                if (withdrawInfoModel == null) {
                    break;
                }
                Intent iiNo = new Intent(this, AddBankActivity.class);
                Bundle bundleNo = new Bundle();
                bundleNo.putSerializable("WithdrawAccount", withdrawInfoModel.getWithdrawAccount());
                iiNo.putExtras(bundleNo);
                startActivityForResult(iiNo, 1227);
                break;
            case R.id.rl_yes_yinhang:
                if (withdrawInfoModel == null) {
                    break;
                }
                Intent iiYes = new Intent(this, AddBankActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("WithdrawAccount", withdrawInfoModel.getWithdrawAccount());
                iiYes.putExtras(bundle);
                startActivityForResult(iiYes, 1226);
                break;
            case R.id.tv_withdrawal_confirm:
                // isCheck is set first so taps during validation are ignored; each rejecting path
                // below resets it before breaking.
                if (!isCheck) {
                    isCheck = true;
                    hideKeyboard();
                    if ("".equals(etWriteMoney.getText().toString().trim())) {//是否输入金额
                        sysNotice("请输入提现金额");
                        isCheck = false;
                        break;
                    }
                    if (withdrawInfoModel == null) {
                        isCheck = false;
                        break;
                    }
                    if (withdrawInfoModel.getWithdrawAccount() == null) {//是否已添加银行卡
                        sysNotice("请添加银行卡");
                        isCheck = false;
                        break;
                    }
                    String writeMoney = etWriteMoney.getText().toString();
                    //补全小数点前后缺少的数字
                    if (writeMoney.indexOf(".") != -1) {//是否包含小数点
                        if (".".equals(writeMoney)) {
                            writeMoney = "0.00";
                        } else {
                            if ("".equals(writeMoney.split("\\.")[0])) {//小数点前无数字
                                writeMoney = "0" + writeMoney;
                            } else if (!"".equals(writeMoney.split("\\.")[0]) && writeMoney.split("\\.").length == 1) {//小数点前有数字后面无数字
                                writeMoney = writeMoney + "00";
                            }
                        }
                    }
                    // Three checks run in order: at least 6, at most 10000, then no more than the
                    // balance. For example, "12.5" with balance "20.00" passes all three, while
                    // "5" fails the first and shows the minimum notice.
                    if (Double.valueOf(writeMoney) >= 6.00) {
                        if (Double.valueOf(writeMoney) <= 10000.00) {
                            String leftMoney = withdrawInfoModel.getLeftMoney();
                            //余额为空时按0处理
                            double left = (leftMoney == null || "".equals(leftMoney)) ? 0 : Double.valueOf(leftMoney);
                            if (Double.valueOf(writeMoney) <= left) {
                                // isCheck is cleared before the popup opens, so from here on
                                // isShow is what blocks a second popup.
                                if (!isShow) {
                                    isCheck = false;
                                    isShow = true;
                                    // The trimmed amount is stored for isSure. The popup gets the
                                    // user's pay password and is centred over the sv_all view.
                                    withdrawMoney = writeMoney.trim();
                                    mimaSixSurePop = new MimaSixSurePop(this, mimaSixSureListener, app.getUserInfo().getPayPassword());
                                    mimaSixSurePop.showAtLocation((View) findViewById(R.id.sv_all), Gravity.CENTER, 0, 0);
                                    // Dismissing the popup by any route clears both flags so
                                    // confirm works again.
                                    mimaSixSurePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            isCheck = false;
                                            isShow = false;
                                        }
                                    });
                                }
                            } else {
                                sysNotice("余额不足");
                                isCheck = false;
                            }
                        } else {
                            isCheck = false;
                            sysNotice("提现金额每次最多10000元");
                        }
                    } else {
                        isCheck = false;
                        sysNotice("提现金额最少6元");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交提现
     */
    private void payWithdrawal(String withdraw_money) {
        // Called from isSure after the popup is confirmed; confirm checked withdrawInfoModel and
        // its account before opening the popup.
        isCheck = false;
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/to_apply_withdraw.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("withdraw_money", withdraw_money);
            paramMap.put("account_id", withdrawInfoModel.getWithdrawAccount().getAccountId());
            paramMap.put("version_int", "21");
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // what code 0 routes the reply to the submit branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Hiding needs the focused view's window token; with nothing focused, the call is skipped.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String message) {
        // Shows the message through MyToast's system notice for this activity.
        MyToast.getToast(TixianActivity.this).systemNotice(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1226 comes from the card-details row and only updates the existing account's bank
        // name and number from the "_yes" extras. Code 1227 comes from the add row and also takes
        // an account id from the "_no" extras. Both then switch to the card-details row and
        // refresh its texts.
        switch (requestCode) {
            case 1226://修改银行卡
                if (resultCode == RESULT_OK) {
                    withdrawInfoModel.getWithdrawAccount().setAccountContent(data.getStringExtra("accountContent_yes"));
                    withdrawInfoModel.getWithdrawAccount().setBankName(data.getStringExtra("bankName_yes"));

                    rlNoYinhang.setVisibility(View.GONE);
                    rlYesYinhang.setVisibility(View.VISIBLE);

                    tvYesTitle.setText(withdrawInfoModel.getWithdrawAccount().getBankName());
                    tvYesNumber.setText(withdrawInfoModel.getWithdrawAccount().getAccountContent());
                }
                break;
            case 1227://添加银行卡
                if (resultCode == RESULT_OK) {
                    // Builds a new WithdrawAccount when the model has none, so the getters below
                    // have an object to read.
                    if ("".equals(withdrawInfoModel.getWithdrawAccount()) || withdrawInfoModel.getWithdrawAccount() == null) {
                        WithdrawAccount withdrawAccount = new WithdrawAccount();
                        withdrawAccount.setAccountId(data.getStringExtra("accountId_no"));
                        withdrawAccount.setAccountContent(data.getStringExtra("accountContent_no"));
                        withdrawAccount.setBankName(data.getStringExtra("bankName_no"));
                        withdrawInfoModel.setWithdrawAccount(withdrawAccount);
                    } else {
                        withdrawInfoModel.getWithdrawAccount().setAccountId(data.getStringExtra("accountId_no"));
                        withdrawInfoModel.getWithdrawAccount().setAccountContent(data.getStringExtra("accountContent_no"));
                        withdrawInfoModel.getWithdrawAccount().setBankName(data.getStringExtra("bankName_no"));
                    }
                    rlNoYinhang.setVisibility(View.GONE);
                    rlYesYinhang.setVisibility(View.VISIBLE);

                    tvYesTitle.setText(withdrawInfoModel.getWithdrawAccount().getBankName());
                    tvYesNumber.setText(withdrawInfoModel.getWithdrawAccount().getAccountContent());
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest request when the screen is destroyed.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 支付密码确认
     */
    MimaSixSurePop.MimaSixSureListener mimaSixSureListener = new MimaSixSurePop.MimaSixSureListener() {

        // Each callback clears both flags. back, isSure and mrLViewCancel also dismiss the popup,
        // while xiaoshi only clears the flags.
        @Override
        public void back() {//返回钮返回
            isCheck = false;
            isShow = false;

            mimaSixSurePop.dismiss();
        }

        @Override
        public void xiaoshi() {//弹窗消失
            isCheck = false;
            isShow = false;
        }

        // Dismisses first, then submits the amount saved when the popup opened.
        @Override
        public void isSure() {//确定
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
            payWithdrawal(withdrawMoney);

        }

        @Override
        public void mrLViewCancel() {//取消
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void forgetPsw() {//忘记密码
        }
    };

    /**
     * 监听网络请求
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies to non-HEAD requests are handled; any other reply is dropped
            // with no message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    // A body that is not valid JSON leaves jsonResult null, and each branch
                    // reports that with its own failure toast.
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://提交申请
                            // "00000" in error_code marks success, which shows a toast and closes
                            // the screen; otherwise the server's error text is shown. getString
                            // throws when a key is missing, and that is only printed, so no toast
                            // appears then.
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    sysNotice("申请已提交");
                                    finish();
                                } else if (jsonResult == null) {
                                    sysNotice("提交失败");
                                } else {
                                    sysNotice(jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://请求提现详情
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // The model arrives as a JSON string under withdrawInfoModel
                                    // and is parsed with GsonControl. Once set, it enables the
                                    // card rows and confirm.
                                    withdrawInfoModel = GsonControl.getPerson(jsonResult.getString("withdrawInfoModel"), WithdrawInfoModel.class);
                                    if (withdrawInfoModel != null) {
                                        // The hint shows 0 when the balance is under 6 and caps at
                                        // 10000 above that. In between, it shows the floored
                                        // balance: "123.45" floors to 123.0, which String.valueOf
                                        // prints as "123.0". The balance label shows the raw
                                        // server string.
                                        if (!"".equals(withdrawInfoModel.getLeftMoney()) && withdrawInfoModel.getLeftMoney() != null) {
                                            if (Double.valueOf(withdrawInfoModel.getLeftMoney()) < 6.00) {
                                                etWriteMoney.setHint("最多可提现0元");
                                            } else if (Double.valueOf(withdrawInfoModel.getLeftMoney()) > 10000) {
                                                etWriteMoney.setHint("最多可提现10000元");
                                            } else {
                                                String yue = String.valueOf(Math.floor(Double.valueOf(withdrawInfoModel.getLeftMoney())));//金额取整
                                                etWriteMoney.setHint("最多可提现" + yue + "元");
                                            }
                                            tvOneTwo.setText(withdrawInfoModel.getLeftMoney());
                                        } else {
                                            etWriteMoney.setHint("最多可提现0元");
                                            tvOneTwo.setText("0");
                                        }

                                        // "1" in isWithdrawAccount shows the card-details row
                                        // filled from the account; any other value shows the add
                                        // row.
                                        if ("1".equals(withdrawInfoModel.getIsWithdrawAccount())) {
                                            rlNoYinhang.setVisibility(View.GONE);
                                            rlYesYinhang.setVisibility(View.VISIBLE);

                                            tvYesTitle.setText(withdrawInfoModel.getWithdrawAccount().getBankName());
                                            tvYesNumber.setText(withdrawInfoModel.getWithdrawAccount().getAccountContent());
                                        } else {
                                            rlNoYinhang.setVisibility(View.VISIBLE);
                                            rlYesYinhang.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (jsonResult == null) {
                                    sysNotice("获取提现信息失败");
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

}
