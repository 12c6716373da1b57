/*
 * Settings screen that routes taps on its rows to other screens, a version check, a phone-call
 * prompt and logout. onCreate inflates the layout, binds the views through ButterKnife, keeps the
 * MyApplication and sets up the title bar. Every tap arrives in onClick(View), which branches on
 * the view id. The version check sends a GET request with what 1, and the shared httpListener
 * handles the reply; it hides the progress bar and may offer a download through UpdateService.
 * Logout sends an empty token to the server, clears the in-memory user and the saved ids, and
 * finishes with RESULT_OK.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.SystemUpdate;
import com.miririo.weixiaobao.me.common.dialog.MyAlertDialog;
import com.miririo.weixiaobao.me.common.service.UpdateService;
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

/**
 * 设置。
 */

public class SettingActivity extends Activity implements OnItemClickListener{
    @BindView(R.id.ly_problem)
    RelativeLayout lyProblem;
    @BindView(R.id.ly_intro)
    RelativeLayout lyIntro;
    @BindView(R.id.ly_find_us)
    RelativeLayout lyFindUs;
    @BindView(R.id.ly_feedback)
    RelativeLayout lyFeedback;

    // 统一加载控件.调用findViewById
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.proBar_update)
    ProgressBar proBarUpdate;
    @BindView(R.id.tv_sets_exits)
    TextView tvSetsExits;
    @BindView(R.id.ly_changepassword)
    RelativeLayout lyChangepassword;

    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView so the required ids can be found; the view fields
        // stay null until this line.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        // Shows the back row and blanks its text; tapping rl_back_button finishes the activity.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("设置");
    }

    /**
     * Runs on each ly_changepassword tap, right after onClick(View), because the binder calls both
     * overloads; its body is empty.
     */
    @OnClick(R.id.ly_changepassword)
    public void onClick() {
    }

    @OnClick({R.id.ly_problem, R.id.ly_intro, R.id.ly_find_us,
            R.id.ly_feedback, R.id.tv_sets_exits,R.id.rl_back_button,
            R.id.ly_changepassword,R.id.ly_change_second_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                this.finish();
                break;
            // Both password rows open ChangePasswordActivity and differ only in the passwordType
            // extra: "1" here and "2" for the second-password row.
            case R.id.ly_changepassword:
                Intent iiPassword = new Intent(this, ChangePasswordActivity.class);
                iiPassword.putExtra("passwordType", "1");
                startActivity(iiPassword);
                break;
            case R.id.ly_change_second_password:
                Intent iiPassword2 = new Intent(this, ChangePasswordActivity.class);
                iiPassword2.putExtra("passwordType", "2");
                startActivity(iiPassword2);
                break;
            case R.id.ly_problem:
                Intent iiProblem = new Intent(this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/yonghuzhinan.html");
                bundle.putSerializable("title", "常见问题");
                bundle.putSerializable("back_content", "");
                iiProblem.putExtras(bundle);
                startActivity(iiProblem);
                break;
            case R.id.ly_intro:
                // httpListener hides this bar again on a network failure and on any parsed reply
                // that reaches the error-code branch. The bar stays visible if the status is not
                // 200, if the method is HEAD, or if reading error_code throws.
                proBarUpdate.setVisibility(View.VISIBLE);
                getNewVerson();
                break;
            case R.id.ly_find_us:
                // Permission is checked through PackageManager before the dialog opens. If it is
                // not granted, the user only sees a notice, and no permission request is made.
                boolean isAllGranted = false;
                PackageManager pm = this.getPackageManager();
                int reslut = pm.checkPermission("android.permission.CALL_PHONE", this.getPackageName());
                if (reslut == PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = true;
                }
                if (!isAllGranted) {
                    sysNotice("未取得拨打电话的权限");
                } else {
                    final MyAlertDialog setFindDialog = new MyAlertDialog(this).builder("0.85").setMsg("确定要拨打电话000-00000000吗？");
                    setFindDialog.setNegativeButton("下次再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    setFindDialog.setPositiveButton("立即拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The number dialed comes from the cooperation_tel string resource.
                            Intent iiPhone = new Intent("android.intent.action.CALL", Uri.parse(
                                    "tel:" + getResources().getString(R.string.cooperation_tel)));
                            // The permission is checked again when the button is tapped; if it is
                            // no longer granted, the tap silently does nothing.
                            if (ActivityCompat.checkSelfPermission(SettingActivity.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(iiPhone);

                        }
                    });
                    setFindDialog.show();
                    setFindDialog.setCancelable(true);
                }
                break;
            case R.id.ly_feedback:
                Intent iiFeedBack = new Intent(this, FeedBackActivity.class);
                startActivity(iiFeedBack);
                break;
            case R.id.tv_sets_exits:
                MyAlertDialog exitDialog = new MyAlertDialog(this).builder("0.85")
                        .setMsg("确定退出登录吗？");
                exitDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                exitDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters here. setToken reads the user from MyApplication, so it
                        // must run before setUserInfo(null), or it finds no user and sends
                        // nothing.
                        setToken("");
                        ((MyApplication) getApplication()).setUserInfo(null);
                        // Both saved ids in the "record" preferences are overwritten with empty
                        // strings. commit writes them synchronously, before finish runs.
                        SharedPreferences sp = getSharedPreferences("record", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("login_identifier", "");
                        editor.putString("user_id", "");
                        editor.commit();

                        // If a caller started this screen for a result, RESULT_OK is how it learns
                        // that the user logged out.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                exitDialog.setCancelable(true);
                exitDialog.show();
                break;
        }
    }

    /**
     * Sends the given token for the current user to the server, and both the success and the
     * failure callbacks ignore the outcome. It does nothing when no user is stored, and its only
     * caller, logout, passes "".
     */
    private void setToken(String tokenid) {
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            Request<String> request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "token/change_token_info.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", userInfo.getUserId());
                paramMap.put("token_id", tokenid);
                paramMap.put("token_type", "1");
                paramMap.put("ios_type", "0");
                // getAppVersionName returns the package versionCode, so version_num is that
                // integer as text, or "0" if the lookup failed.
                paramMap.put("version_num", String.valueOf(getAppVersionName()));

                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(SettingActivity.this, 0, request, new HttpListener<String>() {
                    @Override
                    public void onSucceed(int what, Response<String> response) {
                    }

                    @Override
                    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    }
                }, true, false);
            }
        }


    }

    /**
     * Shared listener for requests keyed by what. Only what 1 (the version check) is handled, and
     * only for HTTP 200 responses that are not HEAD.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功的情况下
                if (RequestMethod.HEAD != response.getRequestMethod()) {// Method.HEAD时，response.get()为null
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and the else branch
                        // below shows the fallback notice.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // An error_code of "00000" leads to the update path. systemVerson
                                // holds a JSON string that GsonControl turns into a SystemUpdate.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    SystemUpdate systemUpdate = GsonControl.getPerson(jsonResult.getString("systemVerson"), SystemUpdate.class);
                                    proBarUpdate.setVisibility(View.GONE);
                                    // A missing SystemUpdate, or a null or empty versionInt, is
                                    // treated as already up to date.
                                    if (systemUpdate == null || systemUpdate.getVersionInt() == null || "".equals(systemUpdate.getVersionInt())) {
                                        sysNotice("已经是最新版本");
                                    } else {
                                        int version = getAppVersionName();
                                        // Example: installed versionCode 12 and a versionInt of
                                        // "13" give 12 < 13, so the update dialog opens; "12" or
                                        // lower shows the up-to-date notice. A non-numeric
                                        // versionInt throws inside parseInt, and the catch below
                                        // only logs it, with the bar already hidden.
                                        if (version < Integer.parseInt(systemUpdate.getVersionInt())) {
                                            // Declared final so the positive button's listener can
                                            // capture it.
                                            final String downloadUrl = systemUpdate.getUpdateUrl();
                                            MyAlertDialog dialog = new MyAlertDialog(SettingActivity.this).builder("0.85")
                                                    .setMsg("发现新版本，建议您立即更新！")
                                                    .setNegativeButton("下次再说", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View arg0) {

                                                        }
                                                    });
                                            dialog.setPositiveButton("立即更新", new View.OnClickListener() {

                                                @Override
                                                public void onClick(View arg0) {
                                                    sysNotice("开始下载");
                                                    Intent intent = new Intent(SettingActivity.this, UpdateService.class);
                                                    intent.putExtra("url", downloadUrl);
                                                    // The download is handed to UpdateService with the
                                                    // URL in the "url" extra; this activity does not
                                                    // follow its progress.
                                                    startService(intent);
                                                }
                                            });
                                            dialog.setCancelable(true);
                                            dialog.show();

                                        } else {
                                            sysNotice("已经是最新版本");
                                        }
                                    }
                                } else {
                                    proBarUpdate.setVisibility(View.GONE);
                                    // Shows the server's "error" text. If that key is missing,
                                    // getString throws and the catch only logs it, so no notice
                                    // appears.
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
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
            // A failed request hides the progress bar and shows a retry notice.
            proBarUpdate.setVisibility(View.GONE);
            sysNotice("网络请求失败，请稍后重试");
        }
    };

    private void getNewVerson() {
        // Kept in a field so onDestroy can cancel a check that is still in flight. Each tap
        // replaces the earlier reference, so only the latest request is cancelled.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "system/get_system_update.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("version_type", "1");

            DataUtil.requestDateContrl(paramMap, request);
            // what 1 sends the reply to case 1 in httpListener.
            CallServer.getRequestInstance().add(SettingActivity.this, 1, request, httpListener, true, false);
        }
    }


    private Request<String> request;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            // Only the version-check request is cancelled here; the logout token request is never
            // stored in this field.
            request.cancel();
        }
    }

    public void sysNotice(String string) {
        MyToast toast = MyToast.getToast(this);
        toast.systemNotice(string);
    }

    @Override
    public void onItemClick(Object o, int position) {

    }

    /**
     * Returns the package versionCode, or 0 if the lookup throws, in which case any positive
     * server version counts as newer.
     */
    private int getAppVersionName() {
        int versionName = 0;
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
