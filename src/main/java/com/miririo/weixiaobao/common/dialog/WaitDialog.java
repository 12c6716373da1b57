/*
 * Subclasses the platform ProgressDialog to show a title-less spinner with the app's
 * wait_dialog_title text. Touching outside does not dismiss it.
 */
package com.miririo.weixiaobao.common.dialog;

import android.content.Context;
import android.view.Window;

import com.miririo.weixiaobao.R;

public class WaitDialog extends android.app.ProgressDialog {

    public WaitDialog(Context context) {
        super(context);
        // Called in the constructor, before the dialog builds its content, as requestWindowFeature
        // requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setProgressStyle(STYLE_SPINNER);
        this.setMessage(context.getText(R.string.wait_dialog_title));
    }
}
