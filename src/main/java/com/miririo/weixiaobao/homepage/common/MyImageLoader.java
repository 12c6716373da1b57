package com.miririo.weixiaobao.homepage.common;

import android.content.Context;

/**
 * 图片加载器. The adapters that create it load their images themselves (Glide or drawable
 * resources), so it does nothing.
 */
public class MyImageLoader {

    public MyImageLoader(Context context) {
    }
}
