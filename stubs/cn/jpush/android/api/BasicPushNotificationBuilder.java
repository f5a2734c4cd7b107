// Stand-in for JPush's BasicPushNotificationBuilder (cn.jiguang.sdk:jpush): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Holds the notification style the app sets: small icon, flags and defaults.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
