/*
 * Converts between date strings, millisecond timestamps and second timestamps with
 * SimpleDateFormat in the default locale. Each call creates its own formatter, so no
 * non-thread-safe formatter is shared. Loosely formatted strings go through the private parse,
 * which tries a fixed list of patterns from most to least precise. Both stringDate2String and
 * timeCompare depend on it.
 */
package com.sellevo.signedblock.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间戳（毫秒）按格式输出
     */
    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 日期字符串（yyyy-MM-dd HH:mm:ss 或其前缀）转成另一种格式
     */
    public static String stringDate2String(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d = parse(date);
        if (d == null) {
            // Unparseable input is returned as it is, not blanked.
            return date;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
    }

    /**
     * 比较两个时间：1 开始时间大于结束时间，2 相等，3 开始时间小于结束时间
     */
    public static int timeCompare(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        // 0 means either side could not be parsed, which keeps it apart from the 1/2/3 results.
        if (start == null || end == null) {
            return 0;
        }
        if (end.getTime() < start.getTime()) {
            return 1;
        } else if (end.getTime() == start.getTime()) {
            return 2;
        }
        return 3;
    }

    /**
     * 日期字符串转时间戳（毫秒）
     */
    public static long getStringToDate(String date, String pattern) {
        try {
            // Any failure, including a null date or a bad pattern, returns 0 instead of throwing.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 两个时间戳的间隔：x天x小时x分
     *
     * @param showMinute 是否显示分钟
     */
    public static String getDistanceTime(long time1, long time2, boolean showMinute) {
        // Example: a diff of 90,061,000 ms gives day 1, hour 25-24=1 and min 1501-1440-60=1, which
        // is formatted as "1天1小时1分".
        long diff = Math.abs(time2 - time1);
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000) - day * 24;
        long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        // Hours print whenever days do, so exactly one day gives "1天0小时". With showMinute false
        // and a gap under an hour, the result is an empty string.
        if (hour > 0 || day > 0) {
            sb.append(hour).append("小时");
        }
        if (showMinute) {
            sb.append(min).append("分");
        }
        return sb.toString();
    }

    /**
     * 时间戳字符串（秒）按格式输出
     */
    public static String timeStamp2Date(String seconds, String pattern) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // Seconds are scaled to milliseconds, and non-numeric input throws NumberFormatException.
        return format(pattern, Long.parseLong(seconds) * 1000);
    }

    /**
     * 当前时间戳（秒）
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // parse(String) ignores trailing text, so the first pattern whose fields the string's
        // beginning fits wins. With lenient mode off, out-of-range fields such as month 13 are
        // rejected.
        String[] patterns = {DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd", "yyyy-MM"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
                sdf.setLenient(false);
                return sdf.parse(date);
            } catch (ParseException ignored) {
            }
        }
        // No pattern fitted, and callers treat null as unparseable.
        return null;
    }
}
