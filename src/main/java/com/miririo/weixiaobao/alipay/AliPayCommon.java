/*
 * Runs an Alipay PayTask off the main thread and hands the raw result string to the caller's
 * handler as a message, which PayResult can then parse.
 */
package com.miririo.weixiaobao.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付：在子线程中调起支付，结果以 what=1 的消息交给 handler，obj 为结果字符串
 */
public class AliPayCommon {
    /** 支付结果消息的 what */
    private static final int SDK_PAY_FLAG = 1;

    private Activity activity;
    private Handler handler;

    public AliPayCommon(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * @param orderInfo 服务端给出的订单串
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // pay blocks until the payment flow ends, hence the worker thread; true asks the
                // SDK to show its loading view.
                String result = payTask.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The message is handled on the handler's own looper thread.
                handler.sendMessage(msg);
            }
        }).start();
    }
}
