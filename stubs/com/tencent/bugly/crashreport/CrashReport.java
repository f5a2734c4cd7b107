// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport): only the members this app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * No crash-report server is reachable: init returns normally and nothing is sent.
 */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
