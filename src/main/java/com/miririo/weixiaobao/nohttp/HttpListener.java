package com.miririo.weixiaobao.nohttp;

import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;

public interface HttpListener<T> {

    /**
     * 成功回调。
     *
     * @param what     用来标志请求, 当多个请求使用同一个Listener时, 可以用来标志请求。
     * @param response 响应结果。
     */
    void onSucceed(int what, Response<T> response) throws JSONException;

    /**
     * 失败回调。
     *
     * @param what                   用来标志请求, 当多个请求使用同一个Listener时, 可以用来标志请求。
     * @param url                    正在执行的url。
     * @param tag                    客户端设置给NoHttp的tag。
     * @param exception              错误异常。
     * @param responseCode           服务器响应码。
     * @param networkMillis          请求所用的时间。
     */
    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

}
