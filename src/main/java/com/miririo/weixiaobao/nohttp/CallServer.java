/*
 * Sends each request through one lazily created NoHttp queue and relays the queue's callbacks to
 * an HttpListener, optionally with a WaitDialog shown for the request's lifetime. The dialog opens
 * on onStart and closes on onFinish, and cancelling it cancels the request. A JSONException thrown
 * while the listener handles a success is turned into an onFailed call.
 */
package com.miririo.weixiaobao.nohttp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.miririo.weixiaobao.common.dialog.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;

/**
 * 请求队列单例：所有接口请求都从这里发出，结果在主线程交给 HttpListener。
 */
public class CallServer {

    private static CallServer callServer;

    private final RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * It is synchronized so that two threads asking at once cannot create two queues.
     */
    public synchronized static CallServer getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    /**
     * 添加一个请求到队列。
     *
     * @param context   显示等待框用的界面；不显示等待框时可以是任意 Context，也可以为 null
     * @param what      请求标志，原样交回 HttpListener
     * @param canCancel 等待框能否被用户取消，取消时请求一并取消
     * @param isLoading 是否显示等待框
     */
    public <T> void add(Context context, int what, final Request<T> request, final HttpListener<T> callback,
                        boolean canCancel, boolean isLoading) {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        // There is no dialog without an Activity, since a dialog needs a window; a plain Context
        // silently turns isLoading off.
        final WaitDialog dialog = isLoading && activity != null ? new WaitDialog(context) : null;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    // Only reachable when canCancel is true, for example when the user presses
                    // back on the dialog.
                    request.cancel();
                }
            });
        }
        requestQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onStart(int what) {
                // activity is non-null here because the dialog only exists when it is; showing on
                // a finishing Activity is skipped.
                if (dialog != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onSucceed(int what, Response<T> response) {
                try {
                    callback.onSucceed(what, response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The failure report reuses the response's own url, tag, status code and
                    // timing, with the JSONException as the cause.
                    callback.onFailed(what, response.url(), response.getTag(), e,
                            response.getHeaders().getResponseCode(), response.getNetworkMillis());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }

            @Override
            public void onFinish(int what) {
                // Runs after either success or failure, so the dialog closes on both paths.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
