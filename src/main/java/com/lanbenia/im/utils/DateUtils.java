/*
 * Formats timestamps with a new SimpleDateFormat in the default locale on each call; one method
 * takes milliseconds, the other a string of seconds.
 */
package com.lanbenia.im.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtils {

    /**
     * 毫秒时间戳按pattern格式化
     */
    public static String timeformat(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 秒级时间戳字符串按format格式化，空或非数字返回""
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" counts as empty too.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        try {
            // Seconds become milliseconds, so "60" formats as one minute after the epoch.
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
