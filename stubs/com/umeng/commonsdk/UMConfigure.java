// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * No analytics server is reachable: init returns normally and nothing is sent.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
