/*
 * A single-screen spending page. The user picks or types an amount, and the page checks it against
 * the cached balance and the share points the user's grade requires. Payment then goes through a
 * six-digit password popup that leads to an order request. On start, user info is fetched and
 * copied into the shared MyApplication user object. The text-change handlers and the pay button
 * read that object's balance, grade and points. Confirming the popup sends the order. On success
 * the page either finishes or passes the order number to AliPayCommon, whose result comes back
 * through mHandler. onResume handles results flagged on the application object.
 */
package com.miririo.weixiaobao.me.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.alipay.AliPayCommon;
import com.miririo.weixiaobao.alipay.PayResult;
import com.miririo.weixiaobao.cart.common.MimaSixSurePop;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.adapter.ChongzhiMoneyGridAdapter;
import com.miririo.weixiaobao.me.bean.TopUpMoney;
import com.miririo.weixiaobao.me.common.city.MyGridView;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：充值页面
 */

public class ChongzhiActivity extends Activity {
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
    @BindView(R.id.gv_choose_money)
    MyGridView gvChooseMoney;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.rl_zhifubao_pay)
    RelativeLayout rlZhifubaoPay;
    @BindView(R.id.iv_zhifubao_pay_choose)
    ImageView ivZhifubaoPayChoose;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.ll_share_jf)
    LinearLayout llShareJf;
    @BindView(R.id.v_edit_line)
    View vEditLine;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.iv_yue_select)
    ImageView ivYueSelect;
    @BindView(R.id.iv_yue_chongzhi)
    TextView ivYueChongzhi;
    @BindView(R.id.rl_yue_click)
    RelativeLayout rlYueClick;

    //相当于Application
    private MyApplication app;
    /**
     * Holds the most recently built request. Each network call overwrites it, so onDestroy can
     * cancel only the last one.
     */
    private Request<String> request;
    /**
     * Loading dialog, created in createOrderChongzhi and dismissed when that request finishes,
     * fails or hands off to payOrder.
     */
    private Dialog dialog;
    private ChongzhiMoneyGridAdapter adapter;
    /**
     * Backs the amount grid. Each item's isChoose is "1" for the highlighted tile and "0"
     * otherwise, and at most one tile is highlighted at a time.
     */
    private List<TopUpMoney> topUpMoneyList = new ArrayList<>();
    private IWXAPI api;
    /**
     * Guards the pay button while its checks run. Every exit path of those checks sets it back to
     * false.
     */
    private boolean isCheck = false;
    /**
     * Must be 1 for the pay button to open the password popup. Any other value only shows a prompt
     * to pick a payment method.
     */
    private int chooseType = 1;
    /**
     * When this is 3, a successful order ends the page. Any other value passes the returned order
     * to payOrder.
     */
    private int payType = 3;
    private String payOrderSn = ""; //pay_type为2 返回的订单号
    /**
     * Share points to spend, as written by setShareJiFen, for example "5.0". It is sent with the
     * order.
     */
    private String xiaohaoJF = "0";
    /**
     * Amount captured and normalized when the pay button is pressed. isSure reads it later, so it
     * must be set before the popup opens.
     */
    private String chongzhiPrice = "";
    private MimaSixSurePop mimaSixSurePop;
    /**
     * True while the password popup is open. It stops a second popup from being created.
     */
    private boolean isShow = false;

    //支付密码确认弹框监听
    MimaSixSurePop.MimaSixSureListener mimaSixSureListener = new MimaSixSurePop.MimaSixSureListener() {
        @Override
        public void isSure() {//密码正确  可以点击确定
            // The popup is treated as closed here, and the order is placed with the amount and
            // points captured when the button was pressed.
            isShow = false;
            createOrderChongzhi(Double.parseDouble(chongzhiPrice), xiaohaoJF);
        }

        @Override
        public void forgetPsw() {//忘记密码
        }

        //点击返回  取消弹框
        @Override
        public void back() {
            isShow = false;
            // Dismissing also fires the popup's OnDismissListener, which clears isShow again.
            mimaSixSurePop.dismiss();
        }

        //点击空白处取消弹框
        @Override
        public void mrLViewCancel() {
            isShow = false;
            mimaSixSurePop.dismiss();
        }

        //弹框消失
        @Override
        public void xiaoshi() {
            isShow = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi);
        // Binding must come before initView and initData, since both use the bound fields.
        ButterKnife.bind(this);
        //相当于Application
        app = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        //返回键
        rlBackButton.setVisibility(View.VISIBLE);
        // Blank text beside the back arrow, and the title set to the spend label.
        tvTopBackButton.setText("  ");
        tvTitle.setText("消费");

        //默认不是选择状态
        ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_nochoose);
        //默认0分
        tvFen.setText("0分");
        // Balance pay starts as selectable. The top-up link is shown only once an entered amount
        // exceeds the balance.
        ivYueSelect.setVisibility(View.VISIBLE);
        ivYueChongzhi.setVisibility(View.GONE);
        ivYueChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the top-up screen from the insufficient-balance link.
                Intent ii = new Intent(ChongzhiActivity.this, NewTopUpChongzhiActivity.class);
                startActivity(ii);
            }
        });
    }

    private void initData() {
        // The fetch is asynchronous, so the grid below is built before any user data arrives.
        getUserInfo();
        //循环创建8个金额选项
        topUpMoneyList.clear();
        // Builds eight tiles in order, 100 through 5000, none highlighted.
        for (int i = 0; i < 8; i++) {
            TopUpMoney topUpMoney = new TopUpMoney();
            topUpMoney.setIsChoose("0");
            if (i == 0) {
                topUpMoney.setMoney("100");
            } else if (i == 1) {
                topUpMoney.setMoney("200");
            } else if (i == 2) {
                topUpMoney.setMoney("300");
            } else if (i == 3) {
                topUpMoney.setMoney("500");
            } else if (i == 4) {
                topUpMoney.setMoney("1000");
            } else if (i == 5) {
                topUpMoney.setMoney("2000");
            } else if (i == 6) {
                topUpMoney.setMoney("3000");
            } else if (i == 7) {
                topUpMoney.setMoney("5000");
            }

            topUpMoneyList.add(topUpMoney);
        }
        // The adapter and the click handler share topUpMoneyList, so marking items and calling
        // notifyDataSetChanged redraws the highlight.
        adapter = new ChongzhiMoneyGridAdapter(this, topUpMoneyList);
        gvChooseMoney.setAdapter(adapter);
        gvChooseMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //默认选中只能一个  position是你选中的那个的位置；
                etWriteMoney.setText(topUpMoneyList.get(position).getMoney());
                for (int i = 0; i < topUpMoneyList.size(); i++) {
                    if (i == position) {
                        topUpMoneyList.get(i).setIsChoose("1");
                    } else {
                        topUpMoneyList.get(i).setIsChoose("0");
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /******************************** 获取用户详情信息 ********************************/
    private void getUserInfo() {
        // A network-only GET for the current user's details, sent with request code 1 so the
        // shared httpListener handles it.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_my_user_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Reads the user id from the application's cached UserInfo, so a user must already be
            // stored there.
            paramMap.put("user_id", app.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(ChongzhiActivity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * @Description: 网络访问回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 responses to non-HEAD requests are parsed. Anything else is ignored
            // silently.
            if (response.getHeaders().getResponseCode() == 200) {

                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not JSON, jsonResult stays null and the case below does
                        // nothing.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        //获取个人用户信息
                        case 1:
                            try {
                                if (jsonResult != null) {
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfoModel"), UserInfo.class);
                                        if (userInfo != null) {
                                            // Refreshes the shared user object. setShareJiFen and
                                            // the balance check read these values, so amounts
                                            // typed before the reply arrives use the older cached
                                            // values.
                                            app.getUserInfo().setOtherJifen(userInfo.getOtherJifen());
                                            app.getUserInfo().setShareJifen(userInfo.getShareJifen());
                                            app.getUserInfo().setUserGrade(userInfo.getUserGrade());
                                            app.getUserInfo().setLeftMoney(userInfo.getLeftMoney());
                                            ivYueSelect.setVisibility(View.VISIBLE);
                                            ivYueChongzhi.setVisibility(View.GONE);
                                            if (!"".equals(app.getUserInfo().getLeftMoney()) && app.getUserInfo().getLeftMoney() != null) {
                                                // The balance is parsed to a double before display,
                                                // so "88" is shown as "88.0".
                                                tvYue.setText("余额支付(剩余" + Double.parseDouble(app.getUserInfo().getLeftMoney()) + "元)");
                                            } else {
                                                tvYue.setText("余额支付(剩余0元)");
                                            }
                                        }
                                    }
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

        // On failure, the defaults set in initView remain.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * 输入框内容改变  点击方块 输入框内容改变
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void edtWriteMoneyChangedAfter() {
        // Runs after every edit, including text set by a tile click or by the dot trimming in
        // edtWriteMoneyChanged.
        String writeMoney = etWriteMoney.getText().toString().trim();
        // 单独的小数点无法解析为金额，按未输入处理
        if (!"".equals(writeMoney) && !".".equals(writeMoney)) {
            for (int i = 0; i < topUpMoneyList.size(); i++) {
                // Compares as numbers, so "100.00" still highlights the 100 tile. Text that is not
                // a valid number throws here.
                if (Double.parseDouble(writeMoney) == (Double.parseDouble(topUpMoneyList.get(i).getMoney()))) {
                    topUpMoneyList.get(i).setIsChoose("1");
                } else {
                    topUpMoneyList.get(i).setIsChoose("0");
                }
            }
            // The underline changes color to show an amount is present.
            vEditLine.setBackgroundColor(getResources().getColor(R.color.top_up_money_choose_yes));
            if (!"".equals(app.getUserInfo().getLeftMoney()) && app.getUserInfo().getLeftMoney() != null) {
                // For example, with a balance of "300", entering 250 keeps balance pay available
                // and the button active. Entering 350 shows the top-up link and makes the button
                // unclickable.
                if (Double.parseDouble(app.getUserInfo().getLeftMoney()) >= Double.parseDouble(writeMoney)) {
                    ivYueSelect.setVisibility(View.VISIBLE);
                    ivYueChongzhi.setVisibility(View.GONE);
                    tvPayBtn.setText("立即消费");
                    tvPayBtn.setClickable(true);
                    tvPayBtn.setBackgroundResource(R.drawable.btn_changephone_disable);
                } else {
                    ivYueSelect.setVisibility(View.GONE);
                    ivYueChongzhi.setVisibility(View.VISIBLE);
                    tvPayBtn.setText("余额不足");
                    tvPayBtn.setClickable(false);
                    tvPayBtn.setBackgroundResource(R.drawable.btn_changephone_no);
                }
                tvYue.setText("余额支付(剩余" + Double.parseDouble(app.getUserInfo().getLeftMoney()) + "元)");
            } else {
                tvYue.setText("余额支付(剩余0元)");
            }

            // Amounts over 5000 only trigger a warning here. The points are still computed, and
            // the pay button rejects the amount later.
            if (Double.parseDouble(writeMoney) > 5000.0) {
                sysNotice("单笔充值金额不能超过5000");
                setShareJiFen(writeMoney);
            } else {
                setShareJiFen(writeMoney);
            }

        } else {
            for (int i = 0; i < topUpMoneyList.size(); i++) {
                topUpMoneyList.get(i).setIsChoose("0");
            }
            vEditLine.setBackgroundColor(getResources().getColor(R.color.top_up_jine_edt));
        }

        // Redraws the grid after the highlight changes in either branch.
        adapter.notifyDataSetChanged();
    }

    //设置     根据充值价格计算分享积分
    private void setShareJiFen(String writeMoney) {
        // Each grade spends a share of the amount as points, rounded down: grade 3 at 1%, 4 at 2%,
        // 5 at 3%, 6 at 4%. Any other grade spends nothing.
        if (!"".equals(writeMoney)) {
            //钻石版3
            if ("3".equals(app.getUserInfo().getUserGrade())) {
                // For example, with grade "3" and 250 entered, floor(2.5) gives 2.0, so xiaohaoJF
                // becomes "2.0" if at least 2 points are held. A null points value counts as 0.
                if (Double.parseDouble(app.getUserInfo().getShareJifen() == null ? "0" : app.getUserInfo().getShareJifen()) >= Math.floor(Double.valueOf(writeMoney) * 0.01)) {
                    xiaohaoJF = String.valueOf(Math.floor(Double.valueOf(writeMoney) * 0.01));
                    tvFen.setText(xiaohaoJF + "分");
                } else {
                    // When points fall short, xiaohaoJF keeps its previous value. The pay button
                    // instead checks this exact label text.
                    tvFen.setText("分享积分不足");
                }
            }
            //金牌4
            else if ("4".equals(app.getUserInfo().getUserGrade())) {
                // For example, with grade "4" and 250 entered, floor(5.0) gives "5.0".
                if (Double.parseDouble(app.getUserInfo().getShareJifen() == null ? "0" : app.getUserInfo().getShareJifen()) >= Math.floor(Double.valueOf(writeMoney) * 0.02)) {
                    xiaohaoJF = String.valueOf(Math.floor(Double.valueOf(writeMoney) * 0.02));
                    tvFen.setText(xiaohaoJF + "分");
                } else {
                    tvFen.setText("分享积分不足");
                }
            }
            //银牌5
            else if ("5".equals(app.getUserInfo().getUserGrade())) {
                if (Double.parseDouble(app.getUserInfo().getShareJifen() == null ? "0" : app.getUserInfo().getShareJifen()) >= Math.floor(Double.valueOf(writeMoney) * 0.03)) {
                    xiaohaoJF = String.valueOf(Math.floor(Double.valueOf(writeMoney) * 0.03));
                    tvFen.setText(xiaohaoJF + "分");
                } else {
                    tvFen.setText("分享积分不足");
                }
            }
            //普通会员6
            else if ("6".equals(app.getUserInfo().getUserGrade())) {
                if (Double.parseDouble(app.getUserInfo().getShareJifen() == null ? "0" : app.getUserInfo().getShareJifen()) >= Math.floor(Double.valueOf(writeMoney) * 0.04)) {
                    xiaohaoJF = String.valueOf(Math.floor(Double.valueOf(writeMoney) * 0.04));
                    tvFen.setText(xiaohaoJF + "分");
                } else {
                    tvFen.setText("分享积分不足");
                }
            }
            //其他版本
            else {
                // Grades outside 3 to 6 reset the points to spend to zero.
                xiaohaoJF = "0";
                tvFen.setText("0分");
            }

        }
    }


    /**
     * 输入框内容改变
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void edtWriteMoneyChanged() {
        // Allows only one decimal point. Typing a second dot, as in "1.2." (the second dot found
        // after index 0), drops the last character and leaves "1.2".
        if (etWriteMoney.getText().toString().indexOf(".") >= 0) {
            if (etWriteMoney.getText().toString().indexOf(".", etWriteMoney.getText().toString().indexOf(".") + 1) > 0) {
                // setText fires the watchers again. That nested call finds only one dot and stops.
                etWriteMoney.setText(etWriteMoney.getText().toString().substring(0, etWriteMoney.getText().toString().length() - 1));
                // Puts the cursor back at the end, since setText moves it.
                etWriteMoney.setSelection(etWriteMoney.getText().toString().length());
            }
        }
    }

    @OnClick(R.id.rl_yue_click)
    public void onClick() {
    }

    /**
     * 多个点击事件
     *
     * @param view
     */
    @OnClick({R.id.rl_zhifubao_pay, R.id.tv_pay_btn, R.id.rl_back_button, R.id.rl_yue_click})
    public void onClick(View view) {
        // The balance row and the other pay row match no case here, so clicking them does nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_pay_btn:

                // The amount is read untrimmed, unlike in the watcher.
                chongzhiPrice = etWriteMoney.getText().toString();
                if (!isCheck) {
                    isCheck = true;
                    // Normalizes dot forms before parsing. "." becomes "0.00", ".5" becomes "0.5",
                    // and "12." has only one split part, so it becomes "12.00".
                    if (chongzhiPrice.indexOf(".") != -1) {
                        if (".".equals(chongzhiPrice)) {
                            chongzhiPrice = "0.00";
                        } else if ("".equals(chongzhiPrice.split("\\.")[0])) {
                            chongzhiPrice = "0" + chongzhiPrice;
                        } else if (!"".equals(chongzhiPrice.split("\\.")[0]) && chongzhiPrice.split("\\.").length == 1) {
                            chongzhiPrice = chongzhiPrice + "00";
                        }
                    }

                    // Relies on the exact label that setShareJiFen writes when points are short.
                    if ("分享积分不足".equals(tvFen.getText().toString())) {
                        isCheck = false;
                        sysNotice("分享积分不足");
                        return;
                    }
                    // An empty or non-positive amount is rejected. Each rejection resets isCheck
                    // so the button works again.
                    if ("".equals(chongzhiPrice) || Double.parseDouble(chongzhiPrice) <= 0) {
                        isCheck = false;
                        sysNotice("请输入充值金额");
                        return;
                    } else if (Double.parseDouble(chongzhiPrice) > 5000.0) {
                        isCheck = false;
                        sysNotice("单笔充值金额不能超过5000");
                        return;
                    } else {
                        if (chooseType == 1) {
                            // isCheck is released as the popup opens. isShow then blocks a second
                            // popup until this one closes.
                            if (!isShow) {
                                isCheck = false;
                                isShow = true;
                                mimaSixSurePop = new MimaSixSurePop(
                                        ChongzhiActivity.this,
                                        mimaSixSureListener,
                                        app.getUserInfo().getPayPassword()
                                );
                                // Shown centered over the view with id sv_all, which the layout
                                // must contain.
                                mimaSixSurePop.showAtLocation((View) findViewById(
                                        R.id.sv_all), Gravity.CENTER, 0, 0);
                                // Covers closes that bypass the listener callbacks, so isShow is
                                // always reset.
                                mimaSixSurePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        isShow = false;
                                    }
                                });
                            }
                        } else {
                            isCheck = false;
                            sysNotice("请选择支付方式");
                            return;
                        }
                    }
                }

                break;

        }
    }

    /*****************************************************
     *     *****提交数据 生成订单 调用支付*****
     * 创建充值订单
     ****************************************************/
    private void createOrderChongzhi(double chongzhi_price, String xiaohaoJF) {
        dialog = LoadingUtil.createLoadingDialog(ChongzhiActivity.this, "正在请求...", 0, 0, true);
        dialog.show();
        // Network-only GET sent with request code 0, handled by the inline listener below.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "recharge/to_recharge_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            // The double is turned back into text, so 12.00 is sent as "12.0".
            paramMap.put("recharge_price", String.valueOf(chongzhi_price)); //充值价格
            // Fixed values sent with every order, plus the points computed by setShareJiFen.
            paramMap.put("cash_pay_type", String.valueOf("3"));
            paramMap.put("customer_share_jifen", xiaohaoJF);
            paramMap.put("version_int", "21");
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(ChongzhiActivity.this, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) throws JSONException {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            switch (what) {
                                //添加订单
                                case 0:
                                    try {
                                        // The loading dialog is closed before the reply is read,
                                        // so it never stays open on a parsed reply.
                                        dialog.dismiss();
                                        if (jsonResult != null) {
                                            if (jsonResult.getString("error_code").equals("00000")) {
                                                if (payType == 3) {//余额支付
                                                    sysNotice("消费成功");
                                                    // With payType 3, the server reply alone completes
                                                    // the purchase.
                                                    finish();
                                                } else {
                                                    //订单号
                                                    String orderSn = jsonResult.getString("orderSn");
                                                    //订单标题
                                                    String payShowTitle = jsonResult.getString("payShowTitle");
                                                    //订单价格
                                                    String orderMoney = jsonResult.getString("orderMoney");
                                                    //支付宝支付回调地址
                                                    String payBackURLAli = jsonResult.getString("payBackURLAli");
                                                    //微信支付回调地址
                                                    String payBackURLWeixin = jsonResult.getString("payBackURLWeixin");
                                                    //支付超时时间
                                                    String orderTimeOut = jsonResult.getString("orderTimeOut");

                                                    // Payment starts only when the reply carries a
                                                    // non-empty order number.
                                                    if (orderSn != null && !"".equals(orderSn)) {
                                                        payOrder(payShowTitle, payBackURLAli, payBackURLWeixin, orderSn, orderMoney, orderTimeOut);
                                                    }
                                                }

                                            } else {
                                                // When error_code is not "00000", the server's error
                                                // text is shown.
                                                sysNotice(jsonResult.getString("error"));
                                            }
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
                    // Network failure closes the loading dialog and shows a retry message.
                    dialog.dismiss();
                    sysNotice("系统繁忙，请重试~");
                }
            }, true, false);
        }
    }

    /**
     * 记录订单号并调起支付宝支付
     */
    private void payOrder(final String payShowTitle, final String payBackURLAli, final String payBackURLWeixin, final String order_sn, String order_price, String orderTimeOut) {
        dialog.dismiss();
        // Stored so paySuccess can report this order once payment succeeds.
        payOrderSn = order_sn;
        // The helper receives mHandler, and its result arrives as a message with what 1.
        new AliPayCommon(ChongzhiActivity.this, mHandler);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1 is handled. Any other code is ignored.
            switch (msg.what) {
                case 1: {
                    // msg.obj must be the result String, or this cast fails.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        paySuccess();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            sysNotice("支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            sysNotice("未支付");
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * 付款成功
     */
    private void paySuccess() {
        // Reports a finished payment for payOrderSn, sent with request code 1 to the inline
        // listener.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/pay_order_success.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("order_sn", payOrderSn); //订单编号
            // The fixed pay_type value sent with this report.
            paramMap.put("pay_type", "2");
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(ChongzhiActivity.this, 1, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) throws JSONException {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            switch (what) {
                                case 1:
                                    try {
                                        // A null body or an error_code other than "00000" shows
                                        // the retry message.
                                        if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                                            sysNotice("支付成功");
                                        } else {
                                            sysNotice("系统繁忙，请重试~");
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
            }, true, false);
        }
    }

    private void cancel() {
    }


    /**
     * 处理微信支付返回结果
     */
    @Override
    public void onResume() {
        super.onResume();
        //用于标记微信支付是否被选中
        if (app.isOnPay()) {
            app.setOnPay(false);
            //微信支付完成后返回结果
            if (app.isWeixinPay()) {
                app.setWeixinPay(false);
                // "0" reports success to the server. "-1" and "-2" only show a notice.
                if ("0".equals(app.getRetCode())) {
                    paySuccess();
                } else if ("-1".equals(app.getRetCode())) {
                    sysNotice("未支付");
                } else if ("-2".equals(app.getRetCode())) {
                    sysNotice("支付取消");
                }
            }
        }
    }

    /**
     * 系统通知 自定义Toast
     *
     * @param message
     */
    public void sysNotice(String message) {
        // All user messages on this page go through this custom toast.
        MyToast.getToast(ChongzhiActivity.this).systemNotice(message);
    }

    /**
     * 第一步
     * dispatchTouchEvent为顶级类Activity分发方法
     * 获取当前焦点 View：v，判断是否需要隐藏输入法，
     * 不需要则调用Activity 自身super.dispatchTouchEvent(ev)
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked for closing the keyboard. The event is then
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events the window does not consume fall back to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * 第二步
     * 根据一个 Touch Event 和当前 View 的状态判断当前 View 是否需要隐藏输入法。
     * 被判断的 View 一般是输入框。
     * return 当前 View 是否需要隐藏输入法
     *
     * @param v     当前焦点 View，也响应了 Touch 事件。
     * @param event 被处理的 Touch Event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause the keyboard to hide. Any other focused view returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The bounds are built from the view's position in the window plus its size.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Uses strict comparisons, so a touch exactly on an edge counts as outside. For
            // example, with a field at left 40, top 300, width 600 and height 100, a touch at
            // (640, 350) hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击输入框的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 关闭窗口
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing, so it does not outlive the page.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancels only the last request built, as each call replaces this field.
        if (request != null) {
            request.cancel();
        }
    }

}
