// Stand-in for the Tencent XG push SDK: result callback of a push operation.
package com.tencent.android.tpush;

/**
 * Told the outcome of a push operation; for registration, data is the device token String.
 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
