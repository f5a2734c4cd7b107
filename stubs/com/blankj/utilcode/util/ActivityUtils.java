// Stand-in for AndroidUtilCode's ActivityUtils (com.blankj:utilcodex): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishes the activities that Utils has seen created.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void finishAllActivities() {
        List<Activity> activities = new ArrayList<>(Utils.ACTIVITIES);
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
