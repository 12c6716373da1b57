// Stand-in for the Alipay SDK's pay task (Alipay is a payment service that is not rebuilt).
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Runs one Alipay payment. Alipay is not rebuilt here: the user always cancels, so nothing is
 * paid and the answer is Alipay's user-cancel status 6001.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order described by orderInfo and returns the result text
     * "resultStatus={..};memo={..};result={..}". It blocks, so it must run off the UI thread.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
