// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:asms): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

/**
 * No analytics server is reachable: page events return normally and nothing is sent.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
