/*
 * Shows the user's level screen: after binding the views it sets the header, then requests grade
 * information for the application's current user from the server. The request is queued with what
 * = 0, and the shared httpListener handles the reply by parsing the JSON body. When the error code
 * is not "00000", it shows the server's error text through sysNotice. A failed request produces no
 * message.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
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

public class LevelActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_over_plan)
    TextView tvOverPlan;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_next_over_plan_number)
    TextView tvNextOverPlanNumber;
    @BindView(R.id.tv_next_all_plan_number)
    TextView tvNextAllPlanNumber;
    @BindView(R.id.progressBar_next)
    ProgressBar progressBarNext;

    private MyApplication myApplication;
    /**
     * Holds the most recent grade request; each getUserGrade call replaces it.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("我的等级");
    }

    private void initData() {
        // Reads the user id from the application's stored UserInfo, so that object must already be
        // set when this screen opens.
        getUserGrade(myApplication.getUserInfo().getUserId());
    }


    public void getUserGrade(String user_id) {
        request = NoHttp.createStringRequest(SysConfig
                .SERVER_HOST_ADDRESS + "user/get_user_grade_info.do", RequestMethod.GET);
        // Skips the response cache, so each call goes to the network.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", user_id);
            // The parameter map, whose only entry here is user_id, is handed to
            // DataUtil.requestDateContrl together with the request before it is queued.
            DataUtil.requestDateContrl(paramMap, request);
            // what = 0 is the tag the listener switches on, so the reply lands in case 0 below.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true,
                    false);
        }
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }

    HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with any status other than 200 are ignored without a message, and so are
            // replies to HEAD requests.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // If the body is not valid JSON, jsonResult stays null and the branch
                        // below shows "数据错误，请重试".
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // getString throws when a key is absent. For example, a body
                                // {"error_code":"00000"} without userInfo, or an error reply
                                // without an error field, ends in the catch below with no toast.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    // On success the userInfo string is parsed into a UserInfo
                                    // through GsonControl.
                                    UserInfo person = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                } else {
                                    // Shows the server's error text, or "数据错误，请重试" when the
                                    // body could not be parsed.
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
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

        // Network failures are not reported to the user.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception,
                             int responseCode, long networkMillis) {

        }
    };

    /**
     * Shows message as a system notice through MyToast.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }


}
