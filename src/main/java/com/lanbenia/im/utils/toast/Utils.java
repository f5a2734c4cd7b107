/*
 * Stores the application context of whatever is passed to init, so the field does not hold an
 * activity.
 */
package com.lanbenia.im.utils.toast;

import android.content.Context;

/**
 * 保存全局Context
 */
public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }
}
