/*
 * Parses JSON into typed objects and returns null on any error. Single objects go through
 * GsonControl.
 */
package com.miririo.weixiaobao.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 数组转实体列表、JSON 对象转实体，失败时返回 null。
 */
public class JsonControl {

    @SuppressWarnings("unchecked")
    public static <T> List<T> getObjectsFromJson(String jsonArray, Class<T> cls) {
        try {
            // The parameterized List type makes Gson build cls elements rather than generic maps.
            return (List<T>) new Gson().fromJson(jsonArray, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return GsonControl.getPerson(json, cls);
    }
}
