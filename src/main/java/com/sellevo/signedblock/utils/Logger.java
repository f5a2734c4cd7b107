/*
 * Wraps android.util.Log. Messages are Objects converted with String.valueOf, so null logs as
 * "null" instead of throwing.
 */
package com.sellevo.signedblock.utils;

import android.util.Log;

import com.sellevo.signedblock.base.BaseApplication;

/**
 * 日志工具：只在 DEBUG 时输出
 */
public class Logger {

    private static final String DEFAULT_TAG = "Logger";

    public static void d(Object msg) {
        // Uses the fixed "Logger" tag.
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (BaseApplication.DEBUG) {
            // Conversion happens only inside the check, but the caller still builds its argument
            // before the call.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, Object msg) {
        if (BaseApplication.DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, Object msg) {
        if (BaseApplication.DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, Object msg) {
        if (BaseApplication.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (BaseApplication.DEBUG) {
            // Passes the throwable through so its stack trace is logged.
            Log.e(tag, msg, tr);
        }
    }
}
