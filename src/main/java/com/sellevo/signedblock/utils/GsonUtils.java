/*
 * Parses a JSON array into List<T>, building the parameterized type at runtime because erasure
 * loses it.
 */
package com.sellevo.signedblock.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 列表解析
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> List<T> fromList(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
