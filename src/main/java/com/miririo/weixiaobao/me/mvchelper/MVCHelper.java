package com.miririo.weixiaobao.me.mvchelper;

import android.view.View;

/**
 * 列表控制器 (刷新、加载更多、加载中/空/失败页面)。Each helper gets its own NoListDetailFactory,
 * which getLoadViewFactory returns for the screen to set its empty page and footer types.
 */
public class MVCHelper<T> extends com.shizhefei.mvc.MVCHelper<T> {

    protected MVCHelper(View refreshView) {
        super(refreshView, new NoListDetailFactory());
    }
}
