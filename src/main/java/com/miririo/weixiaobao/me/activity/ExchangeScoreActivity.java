/*
 * Lets a user convert points from one kind to another. The launching intent supplies a type code
 * and a maximum amount, and the confirm button is enabled only while the typed amount is nonzero
 * and no more than that maximum. Confirming opens a MimaSixSurePop built with the user's pay
 * password; its isSure callback sends the amount, type and user identity to the server, and
 * httpListener shows the result and closes the screen on success. The click handler, the popup
 * callbacks and the network listener share the isCheck and isShow flags, which stop a second popup
 * from opening while one is up. Touches outside the focused input also hide the soft keyboard.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.MimaSixSurePop;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.LoadingUtil;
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

public class ExchangeScoreActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.edt_score_count)
    EditText edtScoreCount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_maxchange_score)
    TextView tvMaxchangeScore;

    private MyApplication myApplication;

    /**
     * Also sent as change_type, and initView uses it to choose the left label; a value outside 1
     * to 5 leaves that label as the layout set it.
     */
    private String type = "";//转换类型    1--现金转消费、 2--消费转分享、3--返现转消费、 4--现金转分享、5--余额转分享

    /**
     * Kept as the intent's string, then parsed with Double.parseDouble and truncated to int
     * wherever it is shown or compared, so "150.8" becomes 150.
     */
    private String score;//可转换的最大积分

    /**
     * Held so that onDestroy can cancel an exchange that is still in flight.
     */
    private Request<String> request;
    /**
     * Loading dialog created in exchangeScore and dismissed by either httpListener callback.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_score);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        // Both extras must be read before initView, which parses score and branches on type.
        type = getIntent().getStringExtra("type");
        score = getIntent().getStringExtra("score");
        initView();
    }

    private void initView() {
        tvTitle.setText("转换积分");
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        if ("1".equals(type)) {
            tvLeftTitle.setText("现金转消费:");
        } else if ("2".equals(type)) {
            tvLeftTitle.setText("消费转分享:");
        } else if ("3".equals(type)) {
            tvLeftTitle.setText("返现转消费:");
        } else if ("4".equals(type)) {
            tvLeftTitle.setText("现金转分享:");
        } else if ("5".equals(type)) {
            tvLeftTitle.setText("余额转分享:");
        }
        // The cast truncates toward zero, so the maximum shown never exceeds the stored value.
        tvMaxchangeScore.setText(String.valueOf((int) Double.parseDouble(score)));

        // Starts disabled because the input is empty until afterTextChanged sees a valid amount.
        tvConfirm.setEnabled(false);
        tvConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);

        edtScoreCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input disables confirm. Otherwise the amount must be nonzero and at most
                // the truncated maximum: with score "150.8", 150 enables the button while 0 or 151
                // disables it.
                if (!"".equals(edtScoreCount.getText().toString().trim())) {
                    int inputCount = Integer.valueOf(edtScoreCount.getText().toString());
                    if (inputCount != 0 && inputCount <= (int) Double.parseDouble(score)) {
                        tvConfirm.setEnabled(true);
                        tvConfirm.setBackgroundResource(R.drawable.bg_chongzhi_red);
                    } else {
                        tvConfirm.setEnabled(false);
                        tvConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
                    }
                } else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
                }
            }
        });
    }

    /**
     * Both flags are set when the popup opens and are reset by its dismiss listener, its callbacks
     * and the network listener.
     */
    private boolean isCheck = false;
    private MimaSixSurePop mimaSixSurePop;
    private boolean isShow = false;

    @OnClick({R.id.rl_back_button, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
            case R.id.tv_confirm:
                hideKeyboard();
                // isCheck is set and then cleared at once when no popup is showing, so in practice
                // isShow decides. If a popup is already up, isCheck stays true until a dismiss or
                // callback resets it.
                if (!isCheck) {
                    isCheck = true;
                    if (!isShow) {
                        isCheck = false;
                        isShow = true;
                        // The pay password is read from the application on each opening, and a new
                        // popup object is built every time.
                        mimaSixSurePop = new MimaSixSurePop(ExchangeScoreActivity.this, mimaSixSureListener, myApplication.getUserInfo().getPayPassword());
                        mimaSixSurePop.showAtLocation((View) ExchangeScoreActivity.this.findViewById(R.id.sv_all), Gravity.CENTER, 0, 0);  //显示在Activity的根布局中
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
     * Every callback except forgetPsw clears both flags, and only isSure goes on to send the
     * exchange request.
     */
    MimaSixSurePop.MimaSixSureListener mimaSixSureListener = new MimaSixSurePop.MimaSixSureListener() {
        @Override
        public void mrLViewCancel() {
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void xiaoshi() {
            isCheck = false;
            isShow = false;
        }

        @Override
        public void isSure() {//正确
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
            //在此写确认后的逻辑
            exchangeScore();
        }

        @Override
        public void forgetPsw() {

        }

        @Override
        public void back() {
            isCheck = false;
            isShow = false;
            mimaSixSurePop.dismiss();
        }
    };

    /**
     * Handles the reply to the request queued with what 0 in exchangeScore. The loading dialog is
     * closed first on every path. isCheck is cleared on every outcome except a 200 reply to a HEAD
     * request or one with another what value.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            dialog.dismiss();
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是获取headers
                    org.json.JSONObject jsonResult = null;
                    try {
                        // A body that is not JSON leaves jsonResult null. The case 0 handling then
                        // reaches its catch and shows the generic failure notice.
                        jsonResult = new org.json.JSONObject(response.get());
                    } catch (JSONException e1) {
                        jsonResult = null;
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // An error_code of "00000" counts as success: the notice is shown,
                                // the keyboard is hidden and the screen finishes. Any other code
                                // shows the server's error text and keeps the screen open for
                                // another try.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    isCheck = false;
                                    sysNotice("转换成功");
                                    hideKeyboard();
                                    finish();
                                } else {
                                    isCheck = false;
                                    hideKeyboard();
                                    sysNotice(jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                // Missing keys or a malformed reply end here with a generic
                                // failure notice.
                                e.printStackTrace();
                                isCheck = false;
                                sysNotice("转换失败");
                            }

                            break;

                        default:
                            break;
                    }
                }
            } else {
                isCheck = false;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            dialog.dismiss();
            isCheck = false;
        }

    };

    /**
     * Shows the loading dialog, then queues a GET to the jifen_change endpoint under
     * SysConfig.SERVER_HOST_ADDRESS. Caching is off, so each confirmation goes to the network.
     */
    private void exchangeScore(){
        dialog = LoadingUtil.createLoadingDialog(ExchangeScoreActivity.this, "处理中...", 0, 0, true);
        dialog.show();
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/jifen_change.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // The amount is sent as the raw text of the field, which afterTextChanged checked when
            // it enabled confirm.
            paramMap.put("change_jifen", edtScoreCount.getText().toString());
            paramMap.put("change_type", type);
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            // The parameters reach the request only through DataUtil.requestDateContrl; the map is
            // not used after this call.
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 here selects case 0 in httpListener.onSucceed.
            CallServer.getRequestInstance().add(ExchangeScoreActivity.this, 0, request, httpListener, true, false);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Only the most recent request is held, so only that exchange is cancelled if it has not
        // finished.
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager manager;
        // Skipped when nothing has focus, since there is then no window token to pass.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);//InputMethodManager.HIDE_NOT_ALWAYS
        }
    }

    public void sysNotice(String str) {
        MyToast.getToast(this).systemNotice(str);
    }

    /**
     * 判断点击位置是否在当前获得焦点的输入框之外
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for a focused EditText touched outside its bounds; a null or
        // non-EditText view gives false. For an input at window position (40, 300) sized 600 by
        // 100, a touch at (300, 350) is inside and one at (700, 350) is outside. A touch exactly
        // on the left edge at x 40 also counts as outside because the comparisons are strict.
        boolean isOutside = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                //点击的不是输入框区域
                isOutside = true;
            }
        }

        return isOutside;
    }
    /**
     *
     * 按下时若点击在输入框之外则隐藏软键盘
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent;
        // Only the down event checks focus, so a drag that starts inside the input does not hide
        // the keyboard partway through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // After the keyboard check, down events still go through normal Activity dispatch.
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else {
            // Other events go to the window first and fall back to the activity's onTouchEvent
            // when nothing in the window consumes them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                dispatchTouchEvent = true;
            } else {
                dispatchTouchEvent = onTouchEvent(ev);
            }
        }
        return dispatchTouchEvent;
    }
}
