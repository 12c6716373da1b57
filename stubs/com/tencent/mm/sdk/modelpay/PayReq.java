// Stand-in for the WeChat open SDK (com.tencent.mm.sdk): a WeChat Pay request.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Asks WeChat to pay one order.
 */
public class PayReq extends BaseReq {
    /** The app's order number. */
    public String outTradeNo;
    /** What is paid for, as shown to the user. */
    public String body;
    /** Amount in fen. */
    public String totalFee;
    /** Address WeChat's server calls with the result. */
    public String notifyUrl;
    /** Random string that makes each request unique. */
    public String nonceStr;
    /** Seconds since the epoch when the request was made. */
    public String timeStamp;
}
