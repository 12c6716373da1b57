// Stand-in for the WeChat open SDK (com.tencent.mm.sdk): the app's link to WeChat (WeChat is not rebuilt).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The app's link to WeChat: registers the app id and sends requests such as a payment.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
