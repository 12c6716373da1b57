// Stand-in for the WeChat open SDK (com.tencent.mm.sdk): makes the IWXAPI (WeChat is not rebuilt).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Makes the link to WeChat. WeChat is a payment and sign-in service that is not rebuilt here: the
 * link takes each request and the user answers it with a cancel, so nothing is ever paid. WeChat
 * would hand that cancel to the app's wxapi.WXPayEntryActivity, which this app does not have, so
 * no result comes back.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(appId);
    }

    private static class WXApi implements IWXAPI {
        private String appId;

        WXApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.d("WXAPI", "app " + appId + " sent " + req.getClass().getSimpleName()
                    + "; the user cancelled, nothing paid");
            return true;
        }
    }
}
