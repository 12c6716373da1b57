package com.miririo.weixiaobao.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：不允许输入表情符号。
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (!Character.isSurrogate(c) && type != Character.OTHER_SYMBOL && c != '\u200d' && c != '\ufe0f') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
