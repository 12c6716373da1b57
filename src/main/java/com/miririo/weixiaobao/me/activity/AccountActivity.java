/*
 * Shows the user's withdrawal accounts, pay-password status and ID-card status, fetching the
 * account list from the server on every resume and rendering it in the shared httpListener. The
 * "type" extra picks a mode: "complete" hides the back row and shows a save button and an exit
 * link, and the back key then needs two presses; any other value keeps the back row. Row taps open
 * AddAccountActivity with a WithdrawAccount of the matching type, or ChangePasswordActivity for
 * the password and ID rows, whose results come back through onActivityResult into secondPassword
 * and idnum. updateUserName sends those values with the name, and a success reply opens
 * MainActivity.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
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

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.bean.WithdrawAccount;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.activity.RegisterActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    @BindView(R.id.rl_account_zhifubao)
    RelativeLayout rlAccountZhifubao;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.rl_account_weixin)
    RelativeLayout rlAccountWeixin;
    @BindView(R.id.tv_yinhangka)
    TextView tvYinhangka;
    @BindView(R.id.rl_account_yinhangka)
    RelativeLayout rlAccountYinhangka;
    @BindView(R.id.rl_account_mima)
    RelativeLayout rlAccountMima;
    @BindView(R.id.tv_mima)
    TextView tvMima;
    @BindView(R.id.et_add_account_name)
    EditText etAddAccountName;
    @BindView(R.id.v_account_name_line)
    View vAccountNameLine;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_mima_status)
    TextView tvMimaStatus;
    @BindView(R.id.tv_idnum_status)
    TextView tvIdnumStatus;
    @BindView(R.id.iv_idnum_choose)
    ImageView tvIdNumChoose;
    @BindView(R.id.rl_account_idnum)
    RelativeLayout rlAccountIdNum;
    @BindView(R.id.rl_yinhang_no)
    RelativeLayout rlYinhangNo;
    @BindView(R.id.iv_yinhangka_yes)
    ImageView ivYinhangkaYes;
    @BindView(R.id.tv_yinhangka_title_yes)
    TextView tvYinhangkaTitleYes;
    @BindView(R.id.tv_yinhangka_number_yes)
    TextView tvYinhangkaNumberYes;
    @BindView(R.id.rl_yinhang_yes)
    RelativeLayout rlYinhangYes;

    /**
     * Source of the logged-in user info that most methods read, and that onActivityResult and the
     * update reply change.
     */
    private MyApplication app;
    /**
     * Replaced on each getAccountList call; only this request is cancelled in onDestroy.
     */
    private Request<String> request;
    private Request<String> updateUserNameRequest;
    /**
     * Starts empty and is filled only by a request-code-1 result; it is sent as pay_password, so
     * an empty string goes out when no result came back in this activity.
     */
    private String secondPassword = "";
    /**
     * Starts empty and is filled only by a request-code-2 result; it is sent as id_card.
     */
    private String idnum = "";
    /**
     * Loading dialog created by updateUserName; closed by the update reply, by showSaveFailed or
     * by the back key.
     */
    private Dialog dialog;
    /**
     * Starts empty and is replaced by each successful list reply; the row clicks and the save
     * checks read it.
     */
    private List<WithdrawAccount> withdrawAccountList = new ArrayList<>();
    private Object accountList;
    /**
     * May be null when the extra is absent; every check is written as "complete".equals(type), so
     * null just means the non-complete mode.
     */
    private String type = "";
    /**
     * Time of the last back press in complete mode, used for the 1500 ms double-press window;
     * starting at 0 makes the first press always show the notice.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);

        // The mode must be read before initView, which branches on it.
        type = getIntent().getStringExtra("type");
        app = (MyApplication) getApplication();
        // onResume also calls getAccountList, so a fresh launch requests the list twice: once from
        // initData here and once from onResume.
        initView();
        initData();
    }

    private void initView() {
        tvTopBackButton.setText("");
        tvTitle.setText("账号管理");
        // The empty-bank row shows until a list reply contains a type "3" entry.
        rlYinhangNo.setVisibility(View.VISIBLE);
        rlYinhangYes.setVisibility(View.GONE);

        if ("complete".equals(type)) {
            rlBackButton.setVisibility(View.GONE);
            tvAccountName.setVisibility(View.VISIBLE);
            tvAccountName.setText(app.getUserInfo().getUserName());
            etAddAccountName.setVisibility(View.GONE);
            // The edit box stays hidden but is preloaded with the stored user name, so the save
            // checks and updateUserName read that name.
            etAddAccountName.setText(app.getUserInfo().getUserName());
            // Puts the cursor after the preloaded text.
            etAddAccountName.setSelection(etAddAccountName.getText().toString().length());
            vAccountNameLine.setVisibility(View.VISIBLE);
            tvButtonRight.setVisibility(View.VISIBLE);
            tvButtonRight.setText("保存");
            tvExit.setVisibility(View.VISIBLE);

            // Only the value "1" counts as set; any other value, null included, shows the other
            // status string.
            if ("1".equals(app.getUserInfo().getIsSetPayPassword())) {
                tvMimaStatus.setText("已设置");
            } else {
                tvMimaStatus.setText("未设置");
            }

            // Once the ID card is set, the chooser icon is hidden and the row disabled so the ID
            // screen cannot be reopened from here.
            if ("1".equals(app.getUserInfo().getIsSetIdCard())) {
                tvIdnumStatus.setText("已设置");
                tvIdNumChoose.setVisibility(View.INVISIBLE);
                rlAccountIdNum.setEnabled(false);
            } else {
                tvIdnumStatus.setText("未设置");
                rlAccountIdNum.setEnabled(true);
            }

        } else {
            rlBackButton.setVisibility(View.VISIBLE);
            vAccountNameLine.setVisibility(View.GONE);
            tvButtonRight.setVisibility(View.GONE);
            etAddAccountName.setVisibility(View.GONE);
            // The edit box is not preloaded in this mode; onActivityResult fills it before it
            // sends an update.
            tvAccountName.setText(app.getUserInfo().getUserName());

            if ("1".equals(app.getUserInfo().getIsSetPayPassword())) {
                tvMimaStatus.setText("已设置");
            } else {
                tvMimaStatus.setText("未设置");
            }

            if ("1".equals(app.getUserInfo().getIsSetIdCard())) {
                tvIdnumStatus.setText("已设置");
                tvIdNumChoose.setVisibility(View.INVISIBLE);
                rlAccountIdNum.setEnabled(false);
            } else {
                tvIdnumStatus.setText("未设置");
                rlAccountIdNum.setEnabled(true);
            }
        }
    }

    private void initData() {
        getAccountList();

    }

    @OnClick({R.id.rl_back_button, R.id.rl_account_zhifubao, R.id.rl_account_weixin, R.id.rl_account_yinhangka, R.id.rl_account_mima, R.id.tv_button_right, R.id.tv_exit, R.id.rl_account_idnum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_account_zhifubao:
                Intent iiZhifubaoAccount = new Intent(this, AddAccountActivity.class);
                WithdrawAccount withdrawAccountzhifubao = new WithdrawAccount();

                // In complete mode an empty name field stops with a toast; otherwise the trimmed
                // name goes on the fresh object.
                if ("complete".equals(type)) {
                    if ("".equals(etAddAccountName.getText().toString())) {
                        MyToast.show(this, "请先输入姓名");
                        break;
                    } else {
                        withdrawAccountzhifubao.setUserName(etAddAccountName.getText().toString().trim());
                    }
                }

                int pointZhifubao = -1;
                // The last type "2" entry wins; when one exists it replaces the fresh object, name
                // included. For example, with [type 1, type 2], pointZhifubao is 1 and that entry
                // is sent.
                for (int i = 0; i < withdrawAccountList.size(); i++) {
                    if ("2".equals(withdrawAccountList.get(i).getAccountType())) {
                        pointZhifubao = i;
                    }
                }
                if (pointZhifubao == -1) {
                    withdrawAccountzhifubao.setAccountType("2");
                } else {
                    withdrawAccountzhifubao = withdrawAccountList.get(pointZhifubao);
                }

                Bundle bundlezhifubao = new Bundle();
                // Passed as a Serializable extra, so WithdrawAccount must implement Serializable.
                bundlezhifubao.putSerializable("withdrawAccount", withdrawAccountzhifubao);
                iiZhifubaoAccount.putExtras(bundlezhifubao);
                startActivity(iiZhifubaoAccount);
                break;

            case R.id.rl_account_weixin:
                Intent iiWeixinAccount = new Intent(this, AddAccountActivity.class);
                WithdrawAccount withdrawAccountweixin = new WithdrawAccount();

                if ("complete".equals(type)) {
                    if ("".equals(etAddAccountName.getText().toString())) {
                        MyToast.show(this, "请先输入姓名");
                        break;
                    } else {
                        withdrawAccountweixin.setUserName(etAddAccountName.getText().toString().trim());
                    }
                }

                // Same lookup as the row above but for type "1"; with no match the fresh object
                // gets type "1".
                int pointWeixin = -1;
                for (int i = 0; i < withdrawAccountList.size(); i++) {
                    if ("1".equals(withdrawAccountList.get(i).getAccountType())) {
                        pointWeixin = i;
                    }
                }
                if (pointWeixin == -1) {
                    withdrawAccountweixin.setAccountType("1");
                } else {
                    withdrawAccountweixin = withdrawAccountList.get(pointWeixin);
                }

                Bundle bundleweixin = new Bundle();
                bundleweixin.putSerializable("withdrawAccount", withdrawAccountweixin);
                iiWeixinAccount.putExtras(bundleweixin);
                startActivity(iiWeixinAccount);
                break;

            case R.id.rl_account_yinhangka:
                Intent iiYhangkaAccount = new Intent(this, AddAccountActivity.class);
                WithdrawAccount withdrawAccountyinhangka = new WithdrawAccount();

                if ("complete".equals(type)) {
                    if ("".equals(etAddAccountName.getText().toString())) {
                        MyToast.show(this, "请先输入姓名");
                        break;
                    } else {
                        withdrawAccountyinhangka.setUserName(etAddAccountName.getText().toString().trim());
                    }
                } else {
                    for (int i = 0; i < withdrawAccountList.size(); i++) {
                        WithdrawAccount withdrawAccount = withdrawAccountList.get(i);
                        if ("3".equals(withdrawAccount.getAccountType())) {
                            withdrawAccountyinhangka.setBankName(withdrawAccount.getBankName());
                            withdrawAccountyinhangka.setAccountContent(withdrawAccount.getAccountContent());
                        }
                    }
                }

                // Whenever a type "3" entry exists, the last one is what gets sent. Before a
                // match, non-"3" entries set type "3" on the fresh object. For example, [type 1,
                // type 3] sets "3" on the fresh object at i=0, then takes the entry at i=1, so
                // pointYinhangka is 1.
                int pointYinhangka = -1;
                for (int i = 0; i < withdrawAccountList.size(); i++) {
                    if ("3".equals(withdrawAccountList.get(i).getAccountType())) {
                        withdrawAccountyinhangka = withdrawAccountList.get(i);
                        pointYinhangka = i;
                    } else {
                        withdrawAccountyinhangka.setAccountType("3");
                    }
                }

                if (pointYinhangka == -1) {
                    withdrawAccountyinhangka.setAccountType("3");
                } else {
                    withdrawAccountyinhangka = withdrawAccountList.get(pointYinhangka);
                }

                Bundle bundleyahang = new Bundle();
                bundleyahang.putSerializable("withdrawAccount", withdrawAccountyinhangka);
                iiYhangkaAccount.putExtras(bundleyahang);

                startActivity(iiYhangkaAccount);
                break;

            case R.id.rl_account_mima:
                Intent iiPassword = new Intent(this, ChangePasswordActivity.class);
                iiPassword.putExtra("passwordType", "2");

                // Only in complete mode is a result expected; it comes back as request code 1 and
                // fills secondPassword.
                if ("complete".equals(type)) {
                    iiPassword.putExtra("from", "complete");
                    startActivityForResult(iiPassword, 1);
                } else {
                    startActivity(iiPassword);
                }
                break;

            case R.id.rl_account_idnum:
                // Unlike the password row, this always uses request code 2 and "from" =
                // "complete", in either mode.
                Intent iiPassword1 = new Intent(this, ChangePasswordActivity.class);
                iiPassword1.putExtra("passwordType", "3");
                iiPassword1.putExtra("from", "complete");
                startActivityForResult(iiPassword1, 2);
                break;

            case R.id.tv_exit:
                ((MyApplication) getApplication()).setUserInfo(null);
                SharedPreferences sp = getSharedPreferences("record", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("login_identifier", "");
                editor.putString("user_id", "");
                editor.commit();
                Intent registerIntent = new Intent(this, RegisterActivity.class);
                startActivity(registerIntent);
                finish();
                break;

            case R.id.rl_back_button:
                finish();
                break;

            case R.id.tv_button_right:
                // Checks run in order and the first failure toasts and stops: name present, list
                // non-empty, tvZhifubao no longer showing a fixed prompt string, pay password set,
                // ID card set. The list reply changes tvZhifubao's text only for a type "2" entry.
                if ("".equals(etAddAccountName.getText().toString())) {
                    MyToast.show(this, "请输入姓名");
                    break;
                } else {
                    if (withdrawAccountList == null || withdrawAccountList.size() == 0) {
                        MyToast.show(this, "账号必须填写一个");
                        break;
                    } else {
                        if ("添加支付宝账号".equals(tvZhifubao.getText().toString())) {
                            MyToast.show(this, "请添加支付宝账号");
                            break;
                        } else {
                            if (!"1".equals(app.getUserInfo().getIsSetPayPassword())) {
                                MyToast.show(this, "请设置二级密码");
                                break;
                            } else {
                                if (!"1".equals(app.getUserInfo().getIsSetIdCard())) {
                                    MyToast.show(this, "请设置身份证号");
                                    break;
                                } else {
                                    //修改userName
                                    updateUserName();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shared callback where "what" is 0 for the account list and 1 for the update request.
     * For the update request, responses other than HTTP 200 and failures close the loading
     * dialog and show a notice. Other such responses, and HEAD responses, are ignored.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            // For the list request (what 0), a non-200 status is dropped without any notice.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {

                } else {

                    // A body that is not JSON leaves jsonResult null, so neither case acts on it,
                    // though case 1 still closes the dialog.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0:
                            try {
                                if (jsonResult != null) {
                                    // "00000" is the success code; any other code leaves the
                                    // previous list and views untouched.
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // The list is replaced by an empty one when parsing yields null.
                                        // Views are only updated for a non-null list.
                                        List<WithdrawAccount> parsedList = (List<WithdrawAccount>) JsonControl.getObjectsFromJson(jsonResult.getString("withdrawAccountList"), WithdrawAccount.class);
                                        withdrawAccountList = parsedList != null ? parsedList : new ArrayList<WithdrawAccount>();
                                        if (parsedList != null) {
                                            rlYinhangNo.setVisibility(View.VISIBLE);
                                            rlYinhangYes.setVisibility(View.GONE);
                                            // A later entry of the same type overwrites the text
                                            // set by an earlier one; a type "3" entry swaps the
                                            // bank rows and shows a fixed title string with the
                                            // entry's content.
                                            for (int i = 0; i < withdrawAccountList.size(); i++) {
                                                WithdrawAccount withdrawAccount = withdrawAccountList.get(i);
                                                if ("1".equals(withdrawAccount.getAccountType())) {
                                                    tvWeixin.setText(withdrawAccount.getAccountContent());
                                                } else if ("2".equals(withdrawAccount.getAccountType())) {
                                                    tvZhifubao.setText(withdrawAccount.getAccountContent());
                                                } else if ("3".equals(withdrawAccount.getAccountType())) {
                                                    rlYinhangNo.setVisibility(View.GONE);
                                                    rlYinhangYes.setVisibility(View.VISIBLE);
                                                    tvYinhangkaTitleYes.setText("中国工商银行");
                                                    tvYinhangkaNumberYes.setText(withdrawAccount.getAccountContent());
                                                }
                                            }

                                            // Only outside complete mode are the two status rows
                                            // refreshed here from the current user flags.
                                            if (!"complete".equals(type)) {
                                                if ("1".equals(app.getUserInfo().getIsSetPayPassword())) {
                                                    tvMimaStatus.setText("已设置");
                                                } else {
                                                    tvMimaStatus.setText("未设置");
                                                }

                                                if ("1".equals(app.getUserInfo().getIsSetIdCard())) {
                                                    tvIdnumStatus.setText("已设置");
                                                    tvIdNumChoose.setVisibility(View.INVISIBLE);
                                                    rlAccountIdNum.setEnabled(false);
                                                } else {
                                                    tvIdnumStatus.setText("未设置");
                                                    rlAccountIdNum.setEnabled(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case 1:
                            // Closed before parsing, so the dialog goes away even when parsing
                            // throws.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            try {
                                if (jsonResult != null) {
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // Marks the pay password as set in memory, disables the
                                        // save button against a second submit, then replaces this
                                        // screen with MainActivity.
                                        app.getUserInfo().setIsSetPayPassword("1");
                                        tvButtonRight.setEnabled(false);
                                        Intent mainIntent = new Intent(AccountActivity.this, MainActivity.class);
                                        startActivity(mainIntent);
                                        finish();
                                    } else {
                                        // Shows the server's "error" text; if that key is missing,
                                        // getString throws and the catch below swallows it, so no
                                        // toast appears.
                                        MyToast.show(AccountActivity.this, jsonResult.getString("error"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else if (what == 1) {
                showSaveFailed();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // List failures are silent; only the update request (what 1) reports one.
            if (what == 1) {
                showSaveFailed();
            }
        }
    };

    //获取账号列表
    public void getAccountList() {
        // A new request is built on every call, and what 0 routes its reply to case 0 of
        // httpListener.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/get_withdraw_account_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            // Sends only user_id; the reply's withdrawAccountList string is parsed into
            // WithdrawAccount objects.
            paramMap.put("user_id", app.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //修改userName
    private void updateUserName() {
        // Network-only, so a cached reply is never used for the update; what 1 routes the reply to
        // case 1.
        updateUserNameRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/update_user_account_info.do", RequestMethod.GET);
        updateUserNameRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (updateUserNameRequest != null) {
            paramMap.put("user_id", app.getUserInfo().getUserId());
            try {
                // The name is URL-encoded here; UTF-8 is always supported by Java, so the catch
                // does not run in practice.
                paramMap.put("user_name", URLEncoder.encode(etAddAccountName.getText().toString().trim(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Both values are empty unless the matching ChangePasswordActivity result arrived in
            // this activity.
            paramMap.put("pay_password", secondPassword);
            paramMap.put("id_card", idnum);
            DataUtil.requestDateContrl(paramMap, updateUserNameRequest);
            // Shown before sending so the reply, the failure path or the back key can close it; it
            // replaces any earlier dialog reference.
            dialog = LoadingUtil.createLoadingDialog(this, "提交中...", 0, 0, true);
            dialog.show();

            CallServer.getRequestInstance().add(this, 1, updateUserNameRequest, httpListener, true, false);
        }
    }

    private void showSaveFailed() {
        // Used for a non-200 status or a failure of the update request.
        if (dialog != null) {
            dialog.dismiss();
        }
        MyToast.show(this, "提交失败，请重试");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as after AddAccountActivity closes, so the rows
        // show freshly fetched data.
        getAccountList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the list request is cancelled here.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, changes nothing.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 1:
                    // Request code 1 comes only from the password row in complete mode; the value
                    // is kept for the next updateUserName call.
                    secondPassword = data.getStringExtra("result");
                    app.getUserInfo().setIsSetPayPassword("1");
                    tvMimaStatus.setText("已设置");
                    break;
                case 2:
                    idnum = data.getStringExtra("result");
                    app.getUserInfo().setIsSetIdCard("1");
                    tvIdnumStatus.setText("已设置");
                    // Outside "complete" mode there is no 保存 button, so the number is sent now.
                    if (!"complete".equals(type)) {
                        // The name is loaded into the edit box so the update sends the stored name
                        // and not an empty one.
                        etAddAccountName.setText(app.getUserInfo().getUserName());
                        updateUserName();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //点击任意位置隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the keyboard is hidden when the focused view is an EditText and the touch
        // falls outside it; the event then still goes through the normal dispatch.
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
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused EditText's box from getLocationInWindow. For
     * example, with left 40, top 300, width 600 and height 100, the box is 40..640 by 300..400, so
     * (100, 350) keeps the keyboard and (100, 500) hides it; the strict comparisons make a touch
     * on the edge count as outside.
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
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the loading dialog shows, back only closes it; the request already sent is not
        // cancelled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                return true;
            } else {
                if ("complete".equals(type)) {
                    // Two presses within 1500 ms are needed. For example, a press at 10000 shows
                    // the notice, and one at 11200 (gap 1200) finishes; a second press at 12000
                    // (gap 2000) shows the notice again.
                    if (System.currentTimeMillis() - exitTime > 1500) {
                        MyToast.getToast(this).systemNotice("再按一次退出程序");
                        exitTime = System.currentTimeMillis();
                        return true;
                    } else {
                        finish();
                        return true;
                    }
                }
            }
        }
        // Outside complete mode, back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
