/*
 * Handles the "notification_clicked" broadcast by reading the int extra under TYPE and opening the
 * matching screen, unless ActivityManager reports that screen as already current. Type 101 opens
 * NotificationActivity, 504 opens SystemMsgActivity, and 301 or 203 open NewFriendActivity. 201,
 * 202 and any other value only log.
 */
package com.lanbenia.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanbenia.im.activity.NewFriendActivity;
import com.lanbenia.im.activity.NotificationActivity;
import com.lanbenia.im.activity.SystemMsgActivity;
import com.lanbenia.im.utils.ActivityManager;
import com.lanbenia.im.utils.SystemUtil;

/**
 * 通知广播接收器，处理通知栏消息的点击
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Intent extra key for the message type. A missing extra reads as 0, which falls through to
     * the final else branch.
     */
    public final static String TYPE="type";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        System.out.println("-------通知栏信息="+intent.getIntExtra(TYPE,0));
        // Any other action is ignored, after the type has been printed.
        if (action.equals("notification_clicked")) {
            // This name is only logged; the checks below use ActivityManager's current Activity.
            String mCurActivityName = SystemUtil.getCurActivityName(context);
            System.out.println("-------2-自定义消息mCurActivityName="+mCurActivityName);
            int type = intent.getIntExtra(TYPE,0);
            if(type == 201
                    || type == 202){
                System.out.println("-------打开自定义的Activity--");

            } else if(type == 101){
                // The class name check stops the same screen from being stacked on itself.
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an
                // Activity.
                if (!ActivityManager.getActivityManager().currentActivity().getClass().getName()
                        .equals(NotificationActivity.class.getName())) {
                    //跳转到通知Activity
                    Intent mIntent = new Intent(context, NotificationActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                    System.out.println("-------打开自定义的Activity--");
                }
            } else if(type == 504){
                if (!ActivityManager.getActivityManager().currentActivity().getClass()
                        .getName().equals(SystemMsgActivity.class.getName())) {
                    Intent mIntent = new Intent(context, SystemMsgActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                    System.out.println("-------打开自定义的Activity--");
                }
            } else if(type == 301
                    || type == 203){
                System.out.println("------301-打开自定义的Activity--");
                // 301 and 203 share this destination. When NewFriendActivity is already current,
                // the click only logs.
                if (!ActivityManager.getActivityManager().currentActivity().getClass()
                        .getName().equals(NewFriendActivity.class.getName())) {
                    Intent mIntent = new Intent(context, NewFriendActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                    System.out.println("------301-打开自定义的Activity--");
                } else {
                    System.out.println("-------打开自定义的Activity--");
                }
            } else {
                System.out.println("-------打开自定义的Activity--");
            }
        }

    }

}
