/*
 * Wraps one shared Gson instance, reused by every call, for writing JSON and parsing single
 * objects or lists.
 */
package com.lanbenia.im.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson封装，解析失败或内容为空时返回null
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> fromJsonByList(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // getParameterized builds ArrayList<cls> at runtime, so elements parse as cls instead
            // of generic maps.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
