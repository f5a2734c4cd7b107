/*
 * Null-or-zero-length test that works for any CharSequence, such as a StringBuilder.
 */
package com.lanbenia.im.utils;

/**
 * 判空工具
 */
public class CheckTools {

    /**
     * null或空串算空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
