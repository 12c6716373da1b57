/*
 * Subclasses the platform ProgressDialog to show a horizontal bar with no title, which touching
 * outside the dialog does not dismiss.
 */
package com.miririo.weixiaobao.common.dialog;

import android.content.Context;
import android.view.Window;

public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setProgressStyle(STYLE_HORIZONTAL);
    }
}
