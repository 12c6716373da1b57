// Stand-in for the WeChat open SDK (com.tencent.mm.sdk): base type of a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

/**
 * A request the app sends to WeChat through IWXAPI.sendReq.
 */
public abstract class BaseReq {
}
