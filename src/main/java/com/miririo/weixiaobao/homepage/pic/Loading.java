/*
 * Keeps one shared progress dialog. getLoading(context) returns the shared instance and rebuilds
 * it when the context changes. showLoading opens the dialog and starts a thread that waits in
 * one-second steps. The dialog closes when hideLoading sets the stop flag and interrupts that
 * thread, or on its own after about ten seconds.
 */
package com.miririo.weixiaobao.homepage.pic;

import android.app.ProgressDialog;
import android.content.Context;

public class Loading {
    // 使loading只存在一个
    private static Loading instance;
    private static Context mcontext;

    // 进度对话框
    private ProgressDialog proDialog;

    // 线程loading
    private Thread threadLoading;
    // 标识是否停止线程
    private boolean canStopThread;

    // 获取该类的唯一实例
    public static Loading getLoading(Context context) {
        // Contexts are compared by reference, so passing a different Activity replaces the shared
        // instance.
        if (instance == null || mcontext != context) {
            instance = new Loading(context);
        }
        return instance;
    }

    public static Loading getLoading() {
        return instance;
    }

    public Loading(Context context) {
        // mcontext is static, so building any Loading changes the context that every instance
        // shows its dialog in.
        mcontext = context;
    }


    // 加载框
    public void showLoading(String loadingMsg) {
        if (proDialog == null) {
            // 进度对话框
            proDialog = ProgressDialog.show(mcontext, null, loadingMsg);
            threadLoading = new Thread() {
                public void run() {
                    canStopThread = false;
                    int nowNum = 0;
                    // At most ten one-second sleeps, so an unclosed dialog lasts roughly ten
                    // seconds.
                    while (!canStopThread      //加载未完成
                            && nowNum != 10) {//加载未超时
                        nowNum ++;
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (proDialog != null) {
                        proDialog.dismiss();
                        proDialog = null;
                        threadLoading = null;
                    }
                }
            };
            threadLoading.start();
        }
    }

    // 隐藏loading
    public void hideLoading() {
        if (proDialog != null) {
            proDialog.dismiss();
            proDialog = null;
        }
        if (threadLoading != null) {
            // The flag ends the loop and the interrupt cuts short a sleep in progress, so the
            // thread stops without waiting out the second.
            canStopThread = true;
            threadLoading.interrupt();
            threadLoading = null;
        }
    }

    // 关闭加载框
    public static void closeLoding() {
        if (instance != null) {
            // Only drops the shared reference; a dialog that is still showing is not dismissed
            // here.
            instance = null;
        }
    }
}
