// Stand-in for AndroidUtilCode's ScreenUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

/**
 * The screen width in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
