// Stand-in for the UMeng share SDK (com.umeng.socialize): the share platforms.
package com.umeng.socialize.bean;

/**
 * Share platforms the app offers.
 */
public enum SHARE_MEDIA {
    QQ, QZONE
}
