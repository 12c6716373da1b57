package com.miririo.weixiaobao.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 加减按钮 of the goods spec popup (popupwindow_bottom): the same button as
 * {@link com.miririo.weixiaobao.classify.common.LongClickButton}, whose LongClickRepeatListener it
 * inherits.
 */
public class LongClickButton extends com.miririo.weixiaobao.classify.common.LongClickButton {

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
