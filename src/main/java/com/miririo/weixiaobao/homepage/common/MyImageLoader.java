package com.miririo.weixiaobao.homepage.common;

import android.content.Context;

/**
 * 图片加载器. The adapters that create it load their images themselves (Glide or drawable
 * resources), so it only keeps the context it is given.
 */
public class MyImageLoader {

    private Context context;

    public MyImageLoader(Context context) {
        this.context = context;
    }
}
