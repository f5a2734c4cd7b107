/*
 * Listens for posted notifications and shows a toast built from a string resource, filled with the
 * notification's title and text. Removed notifications are only passed to the superclass.
 */
package com.sellevo.signedblock.permissions;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;

/**
 *    desc   : 通知栏服务
 */
public final class NotificationMonitorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Notification.extras exists only from API 19 (KITKAT), so older versions stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        if (extras == null) {
            return;
        }

        // Either value may be absent; String.format then shows it as "null".
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);

        Toaster.show(String.format(getString(R.string.demo_notification_listener_toast), title, text));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
