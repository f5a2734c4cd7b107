// Stand-in for android-pickers' LogUtils (com.github.addappcn:android-pickers): only the members this app calls.
package cn.addapp.pickers.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void error(String message) {
        Log.e("AndroidPicker", message);
    }
}
