/*
 * Card-recharge screen: the user enters a card number and a card password, and a button sends them
 * to the server. Typing in the number field toggles the button's look and whether it can be
 * clicked. A click hides the keyboard, checks both fields, and calls getCardRecharge, which issues
 * a GET request through CallServer. The request's listener shows a success or failure notice based
 * on the JSON error_code. The inflated view is kept in a field and reused when the fragment's view
 * is recreated, so binding and the application lookup happen only on the first inflate.
 */
package com.miririo.weixiaobao.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
 * 充值卡充值
 */
public class ChonZhiKaFragment extends Fragment {
    @BindView(R.id.et_kahao)
    EditText etKahao;
    @BindView(R.id.et_kami)
    EditText etKami;
    @BindView(R.id.tv_chongzhi_btn)
    TextView tvChongzhiBtn;

    /**
     * Cached root view: it is non-null after the first onCreateView and is returned again on later
     * calls.
     */
    private View view; //全局View
    /**
     * Set once, on the first inflate; onClick and getCardRecharge read the logged-in user's info
     * from it.
     */
    private MyApplication myApplication;

    //nohttp
    private Request<String> request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //判断fragment是否已经被实例化
        if (view != null) {
            // A reused view may still be attached to the container from the previous creation. An
            // Android view can have only one parent, so it is detached before being returned to be
            // added again.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_chongzhika, null);
            // Binding happens only here, so the fields stay bound to the first inflated view for
            // the fragment's lifetime.
            ButterKnife.bind(this, view);

            myApplication = (MyApplication) getActivity().getApplication();
            initView();
        }
        return view;
    }

    private void initView() {

    }

    @OnTextChanged(value = R.id.et_kahao, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged() {
        // Any non-empty card number enables the button: "1" enables it, and deleting back to ""
        // disables it. The password field is not checked here.
        if (!"".equals(etKahao.getText().toString())) {
            tvChongzhiBtn.setBackgroundResource(R.drawable.sel_btn_code_normal);
            tvChongzhiBtn.setClickable(true);
        } else {
            tvChongzhiBtn.setBackgroundResource(R.drawable.btn_code_disable);
            tvChongzhiBtn.setClickable(false);
        }
    }

    @OnClick(R.id.tv_chongzhi_btn)
    public void onClick() {
        hideKeyboard();
        String recharge_no = etKahao.getText().toString();
        String recharge_password = etKami.getText().toString();

        // The number is checked first, so with both fields empty only the card-number prompt
        // appears.
        if (!"".equals(recharge_no)) {
            if (!"".equals(recharge_password)) {
                // Passes a null user id when no user info is present; getCardRecharge then sends
                // nothing, because it checks the user info again.
                getCardRecharge(myApplication.getUserInfo() == null ? null : myApplication.getUserInfo().getUserId(), recharge_no, recharge_password);
            } else {
                sysNotice("请输入充值密码");
            }
        } else {
            sysNotice("请输入充值卡号");
        }
    }

    /**
     * 充值卡充值授信
     */
    private void getCardRecharge(String user_id, String recharge_no, String recharge_password) {
        final UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/user_card_recharge.do", RequestMethod.GET);
            // The response always comes from the network; no cached response is delivered.
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> maps = new HashMap<String, String>();
            if (request != null) {
                maps.put("user_id", user_id);
                maps.put("recharge_no", recharge_no);
                maps.put("recharge_password", recharge_password);
                DataUtil.requestDateContrl(maps, request);//添加数据到request中

                // 添加到请求队列
                CallServer.getRequestInstance().add(getActivity(), 0,
                        request, new HttpListener<String>() {
                            @Override
                            public void onSucceed(int what, Response<String> response) throws JSONException {
                                // Any status other than 200 ends handling silently, with no notice
                                // shown.
                                if (response.getHeaders().getResponseCode() != 200) {
                                    return;
                                }
                                if (RequestMethod.HEAD == response.getRequestMethod()) {
                                    // 请求方法为HEAD时没有响应内容。
                                } else {
                                    // If the body is not valid JSON, object stays null and the
                                    // failure notice below is shown.
                                    JSONObject object = null;
                                    try {
                                        object = new JSONObject(response.get());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // what is the request code 0 that was given when this request
                                    // was queued, so case 0 handles the recharge reply.
                                    switch (what) {
                                        case 0://充值卡充值授信
                                            try {
                                                // Only the exact string "00000" counts as success;
                                                // "00001" gives the retry notice. getString throws
                                                // when error_code is absent, and that is caught
                                                // below with no notice shown.
                                                if (object != null && object.getString("error_code").equals("00000")) {
                                                    sysNotice("充值成功");
                                                } else {
                                                    sysNotice("充值失败，请重试");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            }
                        }, true, false);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // The keyboard is hidden only when a focused view with a window token exists; otherwise
        // nothing happens.
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示通知
     *
     * @param message
     */
    public void sysNotice(String message) {
        // The toast is built from the fragment's context.
        MyToast.getToast(getContext()).systemNotice(message);
    }
}
