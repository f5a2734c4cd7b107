// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<? extends android.app.Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean notificationFolded = true;
    public boolean downTimeEnableNotification = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean showBadge = true;
}
