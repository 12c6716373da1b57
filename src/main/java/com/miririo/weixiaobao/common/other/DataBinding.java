package com.miririo.weixiaobao.common.other;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 功能：    底部菜单图标和文字颜色的设置
 */
public class DataBinding {

    /**
     * Shows the drawable drawableRes in imageView.
     */
    public static void loadImageUrl(ImageView imageView, int drawableRes, Context context) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * Sets the text colour of textView to the colour resource colorRes.
     */
    public static void loadTxtColor(TextView textView, int colorRes, Context context) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
