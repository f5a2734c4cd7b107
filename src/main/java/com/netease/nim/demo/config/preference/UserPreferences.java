/*
 * Reads per-user settings from a preferences file named after the current account.
 */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.demo.DemoCache;

/**
 * 用户设置
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "sb_notify_toggle";

    /**
     * 通知栏提醒开关，默认开
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    private static SharedPreferences getSharedPreferences() {
        // Example: account abc uses the file Demo.abc. With no account set, string concatenation
        // gives Demo.null.
        return DemoCache.getContext().getSharedPreferences("Demo." + DemoCache.getAccount(), Context.MODE_PRIVATE);
    }
}
