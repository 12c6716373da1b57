/*
 * Builds but does not show a title-less dialog from dialog_loading, with a message and either a
 * spinner or a fixed icon. The caller calls show() and dismiss().
 */
package com.miririo.weixiaobao.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

/**
 * 等待框。
 */
public class LoadingUtil {

    /**
     * @param msg        提示文字
     * @param kind       0 转圈，1 显示图标 iconRes
     * @param cancelable 能否按返回键关闭
     */
    public static Dialog createLoadingDialog(Context context, String msg, int kind, int iconRes, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.tv_loading_msg)).setText(msg);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb_loading);
        ImageView icon = (ImageView) dialog.findViewById(R.id.iv_loading_icon);
        // Any kind other than 1 keeps the spinner and ignores iconRes.
        if (kind == 1) {
            progressBar.setVisibility(View.GONE);
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        dialog.setCancelable(cancelable);
        // Touching outside never closes the dialog, even when cancelable lets Back close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
