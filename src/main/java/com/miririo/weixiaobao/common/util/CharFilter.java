package com.miririo.weixiaobao.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：drops every typed or pasted character that {@link #keep} refuses, and keeps the rest.
 */
abstract class CharFilter implements InputFilter {

    protected abstract boolean keep(char c);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (keep(c)) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept;
    }
}
