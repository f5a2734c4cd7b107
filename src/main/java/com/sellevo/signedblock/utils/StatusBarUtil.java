/*
 * Sets the status bar text color by replacing the decor view's system UI flags.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 状态栏文字颜色：dark 为 true 时深色文字（浅色状态栏）
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // Both branches keep LAYOUT_FULLSCREEN so content draws under the bar.
            // LIGHT_STATUS_BAR gives dark icons and text.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // The call replaces the whole flag set, so LIGHT_STATUS_BAR and any earlier flags are
            // cleared.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
