// Stand-in for the UMeng share SDK (com.umeng.socialize): its log helper.
package com.umeng.socialize.utils;

/**
 * Debug log of the share SDK, written to the Android log.
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
