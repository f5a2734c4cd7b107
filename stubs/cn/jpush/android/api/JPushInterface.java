// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push server is reachable here: init and the notification style return normally, nothing is
 * ever pushed, and an alias request gets no answer.
 */
public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
