/*
 * Lets the list controller cancel an in-flight string request: cancel simply forwards to the
 * wrapped NoHttp request.
 */
package com.miririo.weixiaobao.nohttp;

import com.shizhefei.mvc.RequestHandle;
import com.yolanda.nohttp.rest.Request;

/**
 * 数据源 refresh/loadMore 返回的请求句柄：可取消所包装的 NoHttp 请求。
 */
public class MyRequestHandle implements RequestHandle {

    private final Request<String> request;

    public MyRequestHandle(Request<String> request) {
        this.request = request;
    }

    public void cancel() {
        request.cancel();
    }
}
