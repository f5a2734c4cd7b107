// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush): only the members this app calls.
package cn.jpush.android.api;

/**
 * A notification message: its text and extras JSON.
 */
public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;
}
