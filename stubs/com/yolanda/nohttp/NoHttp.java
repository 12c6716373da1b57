// Stand-in for the NoHttp library (com.yolanda.nohttp 1.0.x): plain java.net HTTP with a request queue.
package com.yolanda.nohttp;

import android.app.Application;
import android.content.Context;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.StringRequest;

public class NoHttp {

    private static Context context;

    public static void initialize(Application application) {
        context = application;
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(context.getCacheDir());
    }
}
