/*
 * Lets the user enter an amount, pick a recipient through TransferSearchActivity and confirm with
 * a password popup before a transfer request is sent. onCreate binds the views and fetches the
 * account balance, which sets the amount hint and caps what may be sent. onClick checks the typed
 * amount against that balance and against the chosen recipient, then opens MimaSixSurePop; its
 * isSure callback calls payWithdrawal. Both server calls share one Request field and one
 * httpListener, which tells them apart by the what code: 1 for the balance fetch and 0 for the
 * transfer. The flags isCheck and isShow stop a second confirmation from starting while one is
 * under way.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.MimaSixSurePop;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.TransferUser;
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

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：转账界面
 */

public class TransferActivity extends Activity {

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
    @BindView(R.id.iv_yes_gongshang)
    ImageView ivYesGongshang;
    /**
     * Recreated on every confirm that passes validation; the listener callbacks dismiss whichever
     * instance was shown last.
     */
    private MimaSixSurePop mimaSixSurePop;
    private MyApplication app;
    /**
     * True while a confirm tap is being checked. Every early return resets it, so the next tap is
     * processed again.
     */
    private boolean isCheck = false;
    /**
     * True from the moment the popup is shown until it is dismissed or cancelled, so a second
     * popup cannot open over the first.
     */
    private boolean isShow = false;
    /**
     * Set from the last successful balance response and null until then. Validation treats null as
     * a balance of 0, so no transfer can pass before the fetch succeeds.
     */
    private WithdrawInfoModel withdrawInfoModel;
    /**
     * The amount as checked at confirm time, held until the password step succeeds and
     * payWithdrawal sends it.
     */
    private String withdrawMoney;
    /**
     * Created empty, so the recipient check can read a null user id before anyone has been picked.
     */
    private TransferUser transferUser = new TransferUser();
    /**
     * Holds only the most recently created request, which is the one onDestroy cancels.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         *  软键盘显示模式
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_transfer);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // initView and initData then use those bound fields.
        ButterKnife.bind(this);
        // Needed before initData, because getTransferDetail reads the current user's id from it.
        app = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("转账");
        // The selected-recipient row stays hidden until onActivityResult fills transferUser,
        // leaving rl_no_yinhang as the only way to pick one.
        rlYesYinhang.setVisibility(View.GONE);

    }

    private void initData() {
        getTransferDetail();
    }

    /**
     * 获取账户余额信息
     */
    private void getTransferDetail() {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/get_withdraw_info.do", RequestMethod.GET);
        // 设置请求缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            // what 1 routes the reply to the balance branch of httpListener.
            CallServer.getRequestInstance().add(TransferActivity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 监听EditText
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void textMoneyNowChanged() {
        // If the text holds a second '.' after the first, the last character is dropped. For
        // example, typing "12.3." finds the second dot at index 4 and leaves "12.3". The selection
        // is then moved to the end, because setText puts the cursor back at the start.
        if (etWriteMoney.getText().toString().indexOf(".") >= 0) {
            if (etWriteMoney.getText().toString().indexOf(".", etWriteMoney.getText().toString().indexOf(".") + 1) > 0) {
                etWriteMoney.setText(etWriteMoney.getText().toString().substring(0, etWriteMoney.getText().toString().length() - 1));
                etWriteMoney.setSelection(etWriteMoney.getText().toString().length());
            }
        }
    }


    @OnClick({R.id.rl_no_yinhang, R.id.rl_yes_yinhang, R.id.rl_back_button, R.id.tv_withdrawal_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            // Both recipient rows open the same search with request code 1227, so picking again
            // replaces the earlier recipient.
            case R.id.rl_no_yinhang:
                Intent iiNo = new Intent(TransferActivity.this, TransferSearchActivity.class);
                startActivityForResult(iiNo, 1227);
                break;
            case R.id.rl_yes_yinhang:
                Intent iiNo1 = new Intent(TransferActivity.this, TransferSearchActivity.class);
                startActivityForResult(iiNo1, 1227);
                break;
            case R.id.tv_withdrawal_confirm:
                // Ignores taps while a previous tap's checks are still running.
                if (!isCheck) {
                    isCheck = true;
                    /**
                     * 隐藏软键盘
                     */
                    hideKeyboard();

                    if ("".equals(etWriteMoney.getText().toString().trim())) {
                        sysNotice("请输入转账金额");
                        isCheck = false;
                        return;
                    }

                    String writeMoney = etWriteMoney.getText().toString();
                    // Normalises a lone or trailing dot: "." becomes "0.00", ".5" splits to ["",
                    // "5"] and becomes "0.5", and "12." splits to ["12"] (length 1) and becomes
                    // "12.00".
                    if (writeMoney.indexOf(".") != -1) {
                        if (".".equals(writeMoney)) {
                            writeMoney = "0.00";
                        } else if ("".equals(writeMoney.split("\\.")[0])) {
                            writeMoney = "0" + writeMoney;
                        } else if (!"".equals(writeMoney.split("\\.")[0])) {
                            if (writeMoney.split("\\.").length == 1) {
                                writeMoney = writeMoney + "00";
                            }
                        }
                    }

                    // Only non-zero multiples of 100 pass. "200.00" parses to 200, 200 % 100 is 0,
                    // so it passes; "150" leaves 50 and is rejected, and "0.00" is rejected as
                    // zero.
                    if ("".equals(writeMoney) || Double.valueOf(writeMoney) == 0 || Double.valueOf(writeMoney) % 100 != 0) {
                        isCheck = false;
                        sysNotice("转账金额必须是100的整数倍");
                        return;
                    }

                    // The limit is the raw balance, not the rounded value shown in the hint; a
                    // missing model or empty balance counts as 0.
                    if (Double.valueOf(writeMoney) > (withdrawInfoModel == null || "".equals(withdrawInfoModel.getLeftMoney()) || withdrawInfoModel.getLeftMoney() == null ? 0 : Double.valueOf(withdrawInfoModel.getLeftMoney()))) {
                        sysNotice("余额不足");
                        isCheck = false;
                        return;
                    }

                    // A recipient must first have been set by onActivityResult.
                    if (transferUser.getUserId() == null || "".equals(transferUser.getUserId())) {
                        sysNotice("请选择转账人");
                        isCheck = false;
                        return;
                    }
                    // isCheck is released here because the popup's own flag, isShow, now blocks a
                    // second confirmation.
                    if (!isShow) {
                        isCheck = false;
                        isShow = true;
                        withdrawMoney = writeMoney.trim();
                        // The popup receives the stored pay password and reports the outcome
                        // through mimaSixSureListener.
                        mimaSixSurePop = new MimaSixSurePop(TransferActivity.this, mimaSixSureListener, app.getUserInfo().getPayPassword());
                        mimaSixSurePop.showAtLocation((View) findViewById(R.id.sv_all), Gravity.CENTER, 0, 0);
                        // Resets both flags however the popup closes, including closes that bypass
                        // the listener callbacks.
                        mimaSixSurePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                isCheck = false;
                                isShow = false;
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Every callback except forgetPsw resets both flags. isSure dismisses the popup before sending
     * the saved withdrawMoney, so the transfer amount is the one checked at confirm time, not the
     * field's current text.
     */
    MimaSixSurePop.MimaSixSureListener mimaSixSureListener = new MimaSixSurePop.MimaSixSureListener() {
        @Override
        public void xiaoshi() {
            isCheck = false;
            isShow = false;
        }

        @Override
        public void isSure() {
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
            payWithdrawal(withdrawMoney);
        }

        @Override
        public void forgetPsw() {

        }

        @Override
        public void mrLViewCancel() {
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void back() {
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
        }
    };

    /**
     * 转账
     *
     * @param withdraw_money
     */
    private void payWithdrawal(String withdraw_money) {
        isCheck = false;
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/to_apply_transfer.do", RequestMethod.GET);
        // 设置请求缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            // This is the normalised string from onClick, for example "200" or "200.00".
            paramMap.put("transfer_money", withdraw_money);
            paramMap.put("transfer_user_id", transferUser.getUserId());
            paramMap.put("version_int", "21");
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // what 0 routes the reply to the transfer branch, which shows the result and closes
            // the screen on success.
            CallServer.getRequestInstance().add(TransferActivity.this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 responses to non-HEAD requests are handled. Any other status leaves
            // the screen unchanged.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {

                if (RequestMethod.HEAD != response.getRequestMethod()) {

                    JSONObject jsonResult = null;
                    try {
                        // A body that is not JSON leaves jsonResult null, which both branches
                        // report as a data error.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                if (jsonResult != null) {
                                    // The error_code "00000" counts as success; any other code
                                    // shows the server's error text and keeps the screen open.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        sysNotice("转账成功");
                                        finish();
                                    } else {
                                        sysNotice(jsonResult.getString("error"));
                                    }
                                } else {
                                    sysNotice("数据错误，请重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (jsonResult != null) {
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // The model arrives as a nested JSON string under
                                        // withdrawInfoModel and is parsed with Gson.
                                        withdrawInfoModel = GsonControl.getPerson(jsonResult.getString("withdrawInfoModel"), WithdrawInfoModel.class);
                                        if (withdrawInfoModel != null) {
                                            if ("".equals(withdrawInfoModel.getLeftMoney()) || withdrawInfoModel.getLeftMoney() == null) {
                                                etWriteMoney.setHint("最多可转账0元");
                                                tvOneTwo.setText("0");
                                            } else {
                                                // Rounds the balance down to a multiple of 100. For
                                                // example, 350.5 minus (350.5 % 100 = 50.5) gives
                                                // 300.0, so the hint reads 最多可转账300.0元.
                                                String yue = String.valueOf(Math.floor(Double.valueOf(withdrawInfoModel.getLeftMoney()) - Double.valueOf(withdrawInfoModel.getLeftMoney()) % 100));
                                                etWriteMoney.setHint("最多可转账" + yue + "元");
                                                // tvOneTwo shows the raw balance string, while the
                                                // hint shows the rounded amount.
                                                tvOneTwo.setText(withdrawInfoModel.getLeftMoney());
                                            }
                                        }
                                    } else {
                                        sysNotice(jsonResult.getString("error"));
                                    }
                                } else {
                                    sysNotice("数据错误，请重试");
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

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            final InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 通知
     */
    public void sysNotice(String message) {
        MyToast.getToast(TransferActivity.this).systemNotice(message);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1227:
                if (resultCode == RESULT_OK) {
                    // Copies the picked user's id, image, name and mobile from the result extras
                    // into transferUser, which the confirm checks and payWithdrawal read.
                    transferUser.setUserId(data.getStringExtra("user_id"));
                    transferUser.setUserImage(data.getStringExtra("user_image"));
                    transferUser.setUserName(data.getStringExtra("user_name"));
                    transferUser.setMobile(data.getStringExtra("mobile"));
                    rlNoYinhang.setVisibility(View.GONE);
                    rlYesYinhang.setVisibility(View.VISIBLE);
                    tvYesTitle.setText(transferUser.getUserName());
                    tvYesNumber.setText(transferUser.getMobile());
                    // A null or empty image falls back to the default head drawable. Both paths
                    // crop the picture to a circle.
                    if (transferUser.getUserImage() == null || "".equals(transferUser.getUserImage())) {
                        Glide.with(TransferActivity.this).load(R.drawable.ic_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(this)).into(ivYesGongshang);
                    } else {
                        Glide.with(TransferActivity.this).load(transferUser.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(this)).into(ivYesGongshang);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever request was created last, whether that was the balance fetch or the
        // transfer.
        if (request != null) {
            request.cancel();
        }
    }

}
