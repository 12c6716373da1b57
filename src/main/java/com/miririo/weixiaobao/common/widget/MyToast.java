/*
 * Shows short toasts, either statically or through an instance that keeps a context for
 * systemNotice.
 */
package com.miririo.weixiaobao.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息。
 */
public class MyToast {

    /**
     * Held for as long as the instance lives, so an Activity passed here stays reachable until
     * then.
     */
    private final Context context;

    private MyToast(Context context) {
        this.context = context;
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static MyToast getToast(Context context) {
        return new MyToast(context);
    }

    /** 显示一条系统提示 */
    public void systemNotice(String message) {
        show(context, message);
    }
}
