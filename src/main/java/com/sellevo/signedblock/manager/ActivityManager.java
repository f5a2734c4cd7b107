/*
 * Static hooks for activity lifecycle events. Create and destroy only log the class name, while
 * start and stop keep a count of started activities that isForeground reads.
 */
package com.sellevo.signedblock.manager;

import android.app.Activity;

import com.sellevo.signedblock.utils.Logger;

/**
 * 页面生命周期记录（BaseActivity 调用）
 */
public class ActivityManager {

    private static final String TAG = "ActivityManager";
    private static int sStartedCount;

    public static void createActivity(Activity activity) {
        Logger.d(TAG, "create " + activity.getClass().getSimpleName());
    }

    public static void destroyActivity(Activity activity) {
        Logger.d(TAG, "destroy " + activity.getClass().getSimpleName());
    }

    public static void activityStart(Activity activity) {
        // Each start needs a matching stop; e.g. two started pages give 2, and the app counts as
        // background only once the count drops back to 0.
        sStartedCount++;
    }

    public static void activityStop(Activity activity) {
        sStartedCount--;
    }

    /**
     * 应用是否在前台
     */
    public static boolean isForeground() {
        return sStartedCount > 0;
    }
}
