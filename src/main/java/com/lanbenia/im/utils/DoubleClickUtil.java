/*
 * Rate-limits clicks with one timestamp shared by every caller; a rejected click leaves the
 * timestamp alone, so the window counts from the last accepted click.
 */
package com.lanbenia.im.utils;

/**
 * 防重复点击：距上一次点击不足interval毫秒时返回true
 */
public class DoubleClickUtil {
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
