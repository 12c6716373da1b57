// Stand-in for the Tencent XG push SDK: push settings.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push settings. Only the debug switch is kept: with it on, registration logs the token.
 */
public class XGPushConfig {

    static boolean debug;

    public static void enableDebug(Context context, boolean debug) {
        XGPushConfig.debug = debug;
    }
}
