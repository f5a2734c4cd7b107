/*
 * Keeps a static list of activities that callers add and remove. It can finish every listed
 * activity except those of one class.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面集合：BaseActivity 创建时加入，销毁时移除
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除指定类名之外的所有页面
     */
    public static void finishOtherActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            // The fully qualified class name is compared. A simple name matches no activity, so
            // every listed activity would be finished. Activities that are already finishing are
            // skipped.
            if (!activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
