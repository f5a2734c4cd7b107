/*
 * Debounces clicks across the whole app with one shared timestamp, so all guarded buttons share
 * the same one-second window.
 */
package com.sellevo.signedblock.utils;

/**
 * 防止按钮重复点击
 */
public class ButtonUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不到 1 秒时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only accepted clicks update the timestamp, so rejected rapid taps never extend the
        // window.
        lastClickTime = time;
        return false;
    }
}
