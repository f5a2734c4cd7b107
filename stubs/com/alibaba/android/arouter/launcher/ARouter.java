// Stand-in for ARouter (com.alibaba:arouter-api): only the members this app calls.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

/**
 * The router; this app registers no routes, so init only records the application.
 */
public final class ARouter {

    private static Application sApplication;

    private ARouter() {
    }

    public static void init(Application application) {
        sApplication = application;
    }
}
