/*
 * Shares one Gson instance, which is thread-safe, across all callers.
 */
package com.sellevo.signedblock.utils;

import com.google.gson.Gson;

/**
 * 全局 Gson
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
