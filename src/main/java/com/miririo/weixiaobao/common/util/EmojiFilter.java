/*
 * Input filter that drops surrogate pairs, other-symbol characters, and the emoji joiner and
 * variation selector.
 */
package com.miririo.weixiaobao.common.util;

/**
 * 输入过滤：不允许输入表情符号。
 */
public class EmojiFilter extends CharFilter {

    @Override
    protected boolean keep(char c) {
        return !Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL
                && c != '\u200d' && c != '\ufe0f';
    }
}
