/*
 * Holds a process-wide stack of activities that callers add and remove themselves, and can finish
 * every stacked activity of one class. The current activity is not read from this stack but from
 * ActivityManagerUtils, so it can be one never added here.
 */
package com.lanbenia.im.utils;

import android.app.Activity;

import com.sellevo.signedblock.utils.ActivityManagerUtils;

import java.util.Iterator;
import java.util.Stack;

/**
 * 界面栈管理
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 在前台的界面（应用任一部分的），没有时返回null
     */
    public Activity currentActivity() {
        return ActivityManagerUtils.getInstance().currentActivity();
    }

    /**
     * 关闭该类的所有界面
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids a ConcurrentModificationException mid-scan;
                // the class must match exactly, so subclasses stay open.
                iterator.remove();
                activity.finish();
            }
        }
    }
}
