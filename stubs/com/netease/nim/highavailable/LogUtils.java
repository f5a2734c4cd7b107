// Stand-in for the NetEase IM high-availability log (com.netease.nim.highavailable, vendor-hosted): only the members this app calls.
package com.netease.nim.highavailable;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
