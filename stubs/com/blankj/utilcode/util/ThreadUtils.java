// Stand-in for AndroidUtilCode's ThreadUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.os.Looper;

/**
 * Whether the caller runs on the main thread.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
