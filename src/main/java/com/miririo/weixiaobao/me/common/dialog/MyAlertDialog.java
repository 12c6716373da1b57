/*
 * builder() inflates the layout, keeps its message, its two buttons and the divider, and creates
 * the Dialog. Every other method uses those fields, so builder must run first. Each set method
 * fills and reveals one view. show() decides whether the divider appears, based on which buttons
 * were set, and then opens the dialog.
 */
package com.miririo.weixiaobao.me.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

/**
 * 功能：    提示对话框
 * A message with up to two buttons. Usage: new MyAlertDialog(context).builder("0.85")
 * .setMsg(...).setNegativeButton(...), then setPositiveButton, setCancelable and show. A button
 * runs its listener and then closes the dialog.
 */
public class MyAlertDialog {

    private Context context;
    private Dialog dialog;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View vLine;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog, widthRatio (e.g. "0.85") of the screen width wide.
     */
    public MyAlertDialog builder(String widthRatio) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        tvMsg = (TextView) view.findViewById(R.id.tv_alert_msg);
        btnNeg = (TextView) view.findViewById(R.id.btn_alert_neg);
        btnPos = (TextView) view.findViewById(R.id.btn_alert_pos);
        vLine = view.findViewById(R.id.v_alert_line);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated view's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // widthRatio is parsed as a float; text that is not a number throws NumberFormatException.
        // For example, "0.85" on a 1080-pixel screen gives 918 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * Float.parseFloat(widthRatio));
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        // Making the button visible here is what lets show() detect which buttons were set.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and receives the tapped button view. The dialog closes
                // after it returns.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
    }

    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public void show() {
        // The divider between the buttons appears only when both of them were set. A single button
        // stands without it.
        if (btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE) {
            vLine.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
