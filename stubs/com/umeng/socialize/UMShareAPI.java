// Stand-in for the UMeng share SDK (com.umeng.socialize); sharing is an outside service that is not rebuilt.
package com.umeng.socialize;

import android.content.Context;

/**
 * Entry point of the share SDK; one instance per process.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
