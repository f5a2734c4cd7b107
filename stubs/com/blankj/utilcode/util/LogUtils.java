// Stand-in for AndroidUtilCode's LogUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Logs its arguments, tagged with the calling class.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(), join(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(), join(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(), join(contents));
    }

    /**
     * Several arguments become one space-joined line; the library's LogUtils prints each as an
     * "args[i] = " line inside a bordered block.
     */
    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(contents[i]);
        }
        return sb.toString();
    }

    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(LogUtils.class.getName())) {
                String name = element.getClassName();
                int dot = name.lastIndexOf('.');
                name = name.substring(dot + 1);
                int dollar = name.indexOf('$');
                return dollar > 0 ? name.substring(0, dollar) : name;
            }
        }
        return "LogUtils";
    }
}
