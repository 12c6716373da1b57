// Stand-in for the NoHttp library: log settings.
package com.yolanda.nohttp;

public class Logger {

    private static String tag = "NoHttp";
    private static boolean debug;

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void d(String message) {
        if (debug) {
            android.util.Log.d(tag, message);
        }
    }
}
