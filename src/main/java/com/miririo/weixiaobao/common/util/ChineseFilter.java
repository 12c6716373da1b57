/*
 * Input filter that drops every character of the Han script, whether typed or pasted.
 */
package com.miririo.weixiaobao.common.util;

/**
 * 输入过滤：不允许输入汉字。
 */
public class ChineseFilter extends CharFilter {

    @Override
    protected boolean keep(char c) {
        // Han covers the CJK ideographs only, so Chinese punctuation such as the full-width comma
        // is in the Common script and passes.
        return Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN;
    }
}
