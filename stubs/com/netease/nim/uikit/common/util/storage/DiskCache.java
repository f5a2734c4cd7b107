// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string cache kept in SharedPreferences.
 */
public class DiskCache {
    private static DiskCache instance;
    private final SharedPreferences sp;

    private DiskCache(Context context) {
        sp = context.getSharedPreferences("uikit_disk_cache", Context.MODE_PRIVATE);
    }

    public static synchronized DiskCache getInstance(Context context) {
        if (instance == null) {
            instance = new DiskCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String get(String key) {
        return sp.getString(key, null);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
