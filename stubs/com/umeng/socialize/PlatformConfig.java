// Stand-in for the UMeng share SDK (com.umeng.socialize); sharing is an outside service that is not rebuilt.
package com.umeng.socialize;

/**
 * Keys of the share platforms. No platform is reached, so the keys are not needed.
 */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
