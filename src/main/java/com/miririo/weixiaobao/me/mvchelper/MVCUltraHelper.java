/*
 * Public entry to the list controller for a PtrClassicFrameLayout, passed up unchanged as the
 * refresh view.
 */
package com.miririo.weixiaobao.me.mvchelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 下拉刷新的列表控制器，内容是框架里的 RecyclerView。
 */
public class MVCUltraHelper<T> extends MVCHelper<T> {

    public MVCUltraHelper(PtrClassicFrameLayout ptrClassicFrameLayout) {
        super(ptrClassicFrameLayout);
    }
}
