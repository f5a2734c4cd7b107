/*
 * Vibrates the device once or by a pattern through the system Vibrator, skipping devices that have
 * no vibrator, and cancels vibration.
 */
package com.lanbenia.im.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
    /**
     * 震动，一次性的
     *
     * @param context
     * @param milliseconds 震动的时长
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 先验证设备是否有振动器
        if (vib.hasVibrator()) {
            // One-shot vibration lasting the given number of milliseconds.
            vib.vibrate(milliseconds);
        }
    }
    //按pattern震动，repreat为开始重复的下标，-1为不重复
    public static void  vibrate(Context context,long[] pattern,int repreat)
    {
        Vibrator vibr = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibr.hasVibrator()) {
            // The pattern alternates off and on durations in milliseconds and starts with a delay;
            // for example {0, 200, 100, 200} buzzes twice, and repreat 0 loops until virateCancle.
            vibr.vibrate(pattern,repreat);
        }
    }
    //取消震动
    public static  void virateCancle(Context context)
    {
        Vibrator vibr = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // Stops any current or repeating vibration.
        vibr.cancel();
    }
}
