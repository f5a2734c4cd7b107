// Stand-in for AndroidUtilCode's GsonUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
