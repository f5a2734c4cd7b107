/*
 * Tracks open activities through the application's lifecycle callbacks. Each created activity is
 * appended and each destroyed one removed, so the list keeps creation order. The finish methods
 * walk a copy of the list and call finish on each match. Until registerActivityListener runs, the
 * list stays empty and currentActivity returns null.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sellevo.signedblock.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈管理：通过 Application 生命周期回调记录所有打开的页面
 */
public class ActivityManagerUtils {

    private static ActivityManagerUtils instance;
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManagerUtils() {
    }

    public static ActivityManagerUtils getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }

    /**
     * 注册页面生命周期监听
     */
    public void registerActivityListener() {
        // Each call registers one more callback, so after two calls every new activity would be
        // added twice.
        BaseApplication.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    /**
     * 最后打开且未关闭的页面，没有时返回null
     */
    public Activity currentActivity() {
        // This is the most recently created activity that is still alive, which is not always the
        // one on screen. If A and then B are created and B is destroyed, it returns A.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 关闭指定类的页面
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly, so subclasses of cls are not finished. An empty
            // classList in finishActivityCollection finishes nothing.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭多个类的页面
     */
    public void finishActivityCollection(List<Class> classList) {
        for (Class cls : classList) {
            finishActivity(cls);
        }
    }

    /**
     * 关闭所有页面
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
