/*
 * Packs one order into a WeChat PayReq and hands it to the registered IWXAPI. The constructor only
 * stores the values; startPay builds the request and sends it.
 */
package com.miririo.weixiaobao.wxpay;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

/**
 * 微信支付：为一个订单生成支付请求并发给微信
 */
public class WxPay {
    private IWXAPI api;
    private String orderSn;
    private String payShowTitle;
    private String orderPrice;
    private String payBackURLWeixin;

    /**
     * @param api              已注册的微信接口
     * @param activity         发起支付的界面
     * @param orderSn          订单号
     * @param payShowTitle     支付标题
     * @param orderPrice       金额（元）
     * @param payBackURLWeixin 微信支付结果通知地址
     */
    public WxPay(IWXAPI api, Activity activity, String orderSn, String payShowTitle,
                 String orderPrice, String payBackURLWeixin) {
        this.api = api;
        this.orderSn = orderSn;
        this.payShowTitle = payShowTitle;
        this.orderPrice = orderPrice;
        this.payBackURLWeixin = payBackURLWeixin;
    }

    /**
     * 调起微信支付。金额由元换算为分；结果由微信交回，不在这里处理
     */
    public void startPay() {
        PayReq req = new PayReq();
        req.outTradeNo = orderSn;
        req.body = payShowTitle;
        // Converts yuan to fen: "12.345" moves to 1234.5 and rounds half up to "1235". A
        // non-numeric price makes BigDecimal throw before anything is sent.
        req.totalFee = new BigDecimal(orderPrice).movePointRight(2)
                .setScale(0, RoundingMode.HALF_UP).toPlainString();
        req.notifyUrl = payBackURLWeixin;
        // A random UUID without its hyphens, 32 hex characters.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds since the epoch, not milliseconds.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        api.sendReq(req);
    }
}
