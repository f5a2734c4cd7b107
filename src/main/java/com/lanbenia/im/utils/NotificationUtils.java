/*
 * Posts a notification whose tap sends a broadcast with action notification_clicked and the given
 * type to NotificationBroadcastReceiver. On Android O and later a high-importance channel is
 * registered first and the builder uses its id.
 */
package com.lanbenia.im.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanbenia.im.receiver.NotificationBroadcastReceiver;

/**
 * 通知栏消息：点击后发广播给NotificationBroadcastReceiver（action为notification_clicked，带上消息类型）
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "im_message";
    private static final String CHANNEL_NAME = "消息通知";
    private final Context mContext;
    private final int mType;
    private final NotificationManager mManager;

    public NotificationUtils(Context context, int type) {
        mContext = context;
        mType = type;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void sendNotification(int id, String title, String content, int type) {
        if (mManager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id is permitted, so this runs on every send.
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }
        Intent intent = new Intent(mContext, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra(NotificationBroadcastReceiver.TYPE, type);
        // The notification id doubles as the request code, so each id gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT swaps in the new type extra when an id is reused, and FLAG_IMMUTABLE
        // is required when targeting Android 12.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = builder
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // Reusing an id replaces the earlier notification instead of adding another.
        mManager.notify(id, notification);
    }
}
