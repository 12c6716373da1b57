/*
 * Shows a full-screen popup that holds a PayView for entering a password, and checks the entered
 * password with the server as soon as input finishes. The constructor connects PayView's cancel,
 * forget-password and second cancel buttons directly to the caller's MimaSixSureListener. It also
 * registers an OnPasswordInputFinish that passes PayView's password to getIsTrue. getIsTrue sends
 * a GET with the user id, login identifier and password. httpListener then calls isSure() when
 * error_code is "00000"; otherwise it calls xiaoshi() and shows a toast. Every outcome reaches the
 * caller through the listener, not through a return value.
 */
package com.miririo.weixiaobao.cart.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.common.OnPasswordInputFinish;
import com.miririo.weixiaobao.me.common.widget.PayView;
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

public class MimaSixSurePop extends PopupWindow {

    private Context context;

    private View view;

    private PayView mPayView;

    private MyApplication myApplication;

    private MimaSixSureListener mListener;

    /**
     * Replaced on every getIsTrue call, so it only refers to the newest check.
     */
    private Request<String> request ;

    /**
     * The Activity is used both as the Context for inflating and toasts and, through
     * getApplication(), as the MyApplication whose user info getIsTrue reads.
     */
    public MimaSixSurePop(final Activity context, MimaSixSureListener mListener, String payPassWord ) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.mListener = mListener;

        // 导入布局
        view = inflater.inflate(R.layout.pop_mima_six, null);

        myApplication = (MyApplication) context.getApplication();

        mPayView = (PayView) view.findViewById(R.id.pv_pop_win);

        mPayView.getTitle().setText("二级密码");
        mPayView.getCancel().setOnClickListener(new View.OnClickListener() {//退出键
            public void onClick(View v) {
                mListener.back();
            }
        });
        mPayView.getForgetPsw().setOnClickListener(new View.OnClickListener() {//忘记密码
            public void onClick(View v) {
                mListener.forgetPsw();
            }
        });
        mPayView.getMrLViewCancel().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mListener.mrLViewCancel();
            }
        });
        // Kept in a field and handed to PayView, so each completed entry sends one server check
        // with the password PayView holds at that moment.
        onPasswordInputFinish = new OnPasswordInputFinish(){
            @Override
            public void inputFinish() {
                getIsTrue(mPayView.getPassword());
            }
        };
        mPayView.setOnFinishInput(onPasswordInputFinish);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottomTwo);
        // 实例化一个ColorDrawable
        ColorDrawable dw = new ColorDrawable(context.getResources()
                .getColor(R.color.bg_dialog_t));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击区域事件
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP above the top edge of the PayView counts as a tap outside it: the
                // listener gets xiaoshi() and the popup dismisses itself. For example, with
                // PayView's top at 600 px, a release at y=400 dismisses and one at y=700 does
                // nothing.
                int height = view.findViewById(R.id.pv_pop_win)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        mListener.xiaoshi();
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including down and move
                // events, not only the release that is checked.
                return true;
            }
        });

    }

    OnPasswordInputFinish onPasswordInputFinish;

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 is handled here; other status codes and HEAD responses reach neither
            // the listener nor a toast.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                } else {
                    // If the body is not valid JSON, jsonResult stays null and the else branch
                    // shows the fallback message instead of the server's error text.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        // 10 is the what value passed to CallServer in getIsTrue.
                        case 10: {
                            try {
                                // If error_code is missing, getString throws and the catch below
                                // swallows it, so no callback runs. If error_code is present but
                                // error is missing, xiaoshi() has already run before the throw,
                                // and no toast is shown.
                                if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
                                    mListener.isSure();
                                }else {
                                    mListener.xiaoshi();
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据解析失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure is reported the same way as a rejected password: xiaoshi()
            // followed by a toast.
            mListener.xiaoshi();
            sysNotice("网络请求失败");
        }
    };

    /**
     *  二级密码是否正确
     */
    private void getIsTrue(String password){
        // A new request is built for each check, and ONLY_REQUEST_NETWORK keeps NoHttp from
        // answering it from cache.
        request= NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+ "user/val_pay_password.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if(request!=null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            paramMap.put("pay_password", password);
            // The three parameters are applied through DataUtil.requestDateContrl before the
            // request is queued.
            DataUtil.requestDateContrl(paramMap, request);
            //		开始请求
            CallServer.getRequestInstance().add(context, 10, request, httpListener, true, false);
        }
    }

    /**
     * Uses the context captured in the constructor, so toasts appear even after the popup is
     * dismissed.
     */
    public void sysNotice(String str){
        MyToast.getToast(context).systemNotice(str);
    }

    /**
     * All button actions and server outcomes are forwarded through these callbacks. The popup
     * calls dismiss() itself only on an outside tap.
     */
    public interface MimaSixSureListener {
        void forgetPsw();//忘记密码

        /**
         * Called only when the server answers HTTP 200 with error_code "00000".
         */
        void isSure();

        /**
         * Called on an outside tap, on any non-"00000" reply and on a network failure.
         */
        void xiaoshi();

        void back();

        void mrLViewCancel();
    }

}
