// Stand-in for AndroidUtilCode's SPUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A SharedPreferences file by name ("spUtils" by default).
 */
public final class SPUtils {

    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final String name;
    private final int mode;

    private SPUtils(String spName, int mode) {
        name = spName;
        this.mode = mode;
    }

    /** The file of the running app (looked up each time, so a kept SPUtils follows a restarted app). */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(name, mode);
    }

    public static SPUtils getInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName, int mode) {
        if (spName == null || spName.trim().length() == 0) {
            spName = "spUtils";
        }
        synchronized (SP_UTILS_MAP) {
            SPUtils spUtils = SP_UTILS_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName, mode);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public Map<String, ?> getAll() {
        return sp().getAll();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
