package com.miririo.weixiaobao.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：不允许输入汉字。
 */
public class ChineseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
