/*
 * Vibrates the device once for the given number of milliseconds, if a vibrator service exists.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动
 */
public class VibrateHelp {

    public static void shake(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Needs the VIBRATE permission.
            vibrator.vibrate(milliseconds);
        }
    }
}
