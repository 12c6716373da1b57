package com.miririo.weixiaobao.common.mvchelper;

import android.view.View;

import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;

/**
 * 列表控制器 (刷新、加载更多、加载中/空/失败页面)。Each helper gets its own MyLoadViewFactory,
 * which getLoadViewFactory returns for the screen to set its empty page type.
 */
public class MVCHelper<DATA> extends com.shizhefei.mvc.MVCHelper<DATA> {

    protected MVCHelper(View refreshView) {
        super(refreshView, new MyLoadViewFactory());
    }
}
