// Stand-in for zxing-library's ZXingLibrary (cn.yipianfengye.android:zxing-library): only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Keeps the screen metrics the scanner would size its frame from.
 */
public final class ZXingLibrary {

    static DisplayMetrics sDisplayMetrics;

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        sDisplayMetrics = context.getResources().getDisplayMetrics();
    }
}
