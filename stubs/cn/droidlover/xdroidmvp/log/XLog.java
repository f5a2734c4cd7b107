// Stand-in for XDroidMvp's XLog (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

public class XLog {
    public static final String TAG = "XDroid";

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    /**
     * Arguments are appended after the message, each after a space, rather than filled into format
     * specifiers as the library's XLog does.
     */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0) return String.valueOf(msg);
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
