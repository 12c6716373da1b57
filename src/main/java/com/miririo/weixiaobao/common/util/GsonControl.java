/*
 * Parses a JSON object into the given class with a new Gson on each call. Any parse error is
 * printed and turned into null, so callers must check for null.
 */
package com.miririo.weixiaobao.common.util;

import com.google.gson.Gson;

/**
 * JSON 对象转实体，失败时返回 null。
 */
public class GsonControl {

    public static <T> T getPerson(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
