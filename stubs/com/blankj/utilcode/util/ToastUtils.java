// Stand-in for AndroidUtilCode's ToastUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Shows a framework Toast on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration).show();
            }
        });
    }
}
