// Stand-in for the UMeng share SDK (com.umeng.socialize): an image to share.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, given as a drawable resource. No platform is reached, so it is not loaded.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
