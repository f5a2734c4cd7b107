// Stand-in for LeakCanary 1.x's LeakCanary (com.squareup.leakcanary:leakcanary-android): only the members this app calls.
package com.squareup.leakcanary;

import android.app.Application;
import android.content.Context;

/**
 * No heap-analysis process exists here; install returns a watcher that watches nothing.
 */
public final class LeakCanary {

    private LeakCanary() {
    }

    public static boolean isInAnalyzerProcess(Context context) {
        return false;
    }

    public static RefWatcher install(Application application) {
        return new RefWatcher();
    }
}
