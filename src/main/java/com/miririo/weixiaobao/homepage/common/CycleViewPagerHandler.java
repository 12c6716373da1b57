/*
 * Handler that keeps the given Context and adds no message handling of its own.
 */
package com.miririo.weixiaobao.homepage.common;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {

    Context context;

    public CycleViewPagerHandler(Context context) {
        this.context = context;
    }

}
