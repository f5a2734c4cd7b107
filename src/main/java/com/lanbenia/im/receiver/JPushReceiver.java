/*
 * Receives JPush SDK callbacks and turns them into app actions. Tag, alias and mobile-number
 * results go to the TagAliasOperatorHelper singleton before the base class sees them. Custom
 * messages bump the shared Constant.NOTIFICATION_MSG_COUNT and are parsed from their extra JSON
 * into JPushNotifMsgBean. Depending on msgType and the stored server_notify_setup flag, they post
 * a REFRESH_BROADCAST event, build a local notification through NotificationUtils, or both. Opened
 * notifications are parsed the same way to start the matching Activity unless that Activity is
 * already in front.
 */
package com.lanbenia.im.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanbenia.im.BaseApplication;
import com.lanbenia.im.activity.NewFriendActivity;
import com.lanbenia.im.activity.NotificationActivity;
import com.lanbenia.im.activity.SystemMsgActivity;
import com.lanbenia.im.entity.JPushNotifMsgBean;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.utils.ActivityManager;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.Constant;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.utils.NotificationUtils;
import com.lanbenia.im.utils.SystemUtil;
import com.lanbenia.im.utils.TagAliasOperatorHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends JPushMessageReceiver {
    /**
     * Log tag shared by the Logger and Log calls in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    /**
     * Tag results are handed to the helper first, then to the SDK base class; the check-tag and
     * mobile-number callbacks below keep the same order.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag相关操作结果回调
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //查询某个tag与当前用户的绑定状态的操作结果，回调
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees the alias result before the base class, and the alias is logged last.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.d(TAG, "[MyReceiver] 绑定别名jPushMessage" + jPushMessage.getAlias());
    }

    /**
     * 设置手机号码回调
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage msg) {

        System.out.println("------1 onNotifyMessageArrived-有消息了-=" + msg.notificationContent);
        System.out.println("------2--onNotifyMessageArrived 有消息了=" + msg.notificationExtras);
        // The base class runs before any early return, so its default handling happens even when
        // the notification carries no extras.
        super.onNotifyMessageArrived(context, msg);

        // Notifications without extras stop here.
        if (CheckTools.isEmpty(msg.notificationExtras)) {
            return;
        }
        // This is a plain substring test on the raw extras text, done before paying for a Gson
        // parse; a null parse result is skipped.
        if (msg.notificationExtras.contains("msgType")) {
            JPushNotifMsgBean notifMsgBean = GsonUtils.fromJson(msg.notificationExtras, JPushNotifMsgBean.class);
            if (notifMsgBean != null) {
                // Only msgType 204 acts on an arriving notification: it posts REFRESH_BROADCAST.
                // Every other type does nothing in this method.
                if (notifMsgBean.msgType == 204) {
                    Event.sendEvent(Event.REFRESH_BROADCAST);
                }
            }
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        // The counter is raised before the user check below, so it also counts messages that are
        // later dropped. Its value is passed as the first argument to sendNotification, so
        // successive notifications get increasing values, for example 1, then 2.
        Constant.NOTIFICATION_MSG_COUNT++;
        System.out.println("-------1-自定义消息count=" + Constant.NOTIFICATION_MSG_COUNT);
        System.out.println("-------1-自定义消息message=" + customMessage.message);
        System.out.println("-------1-自定义消息title=" + customMessage.title);
        System.out.println("------2--自定义消息extra=" + customMessage.extra);

        // Read once per message, default 0. A value of 1 stops local notifications for every type
        // below, but not the refresh events. For example, msgType 504 with the flag at 1 still
        // posts REFRESH_BROADCAST and then returns.
        int notifySetupState = SharedPref.getInstance(BaseApplication.getContext()).getInt("server_notify_setup", 0);

        // With no logged-in user the message is dropped, after it has been counted.
        if (UserInfo.get().getUserInfo() == null) {
            return;
        }
        processCustomMessage(context, customMessage);
        // Messages without extra data carry no msgType, so nothing more is done.
        if (CheckTools.isEmpty(customMessage.extra)) {
            return;
        }
        if (customMessage.extra.contains("msgType")) {
            JPushNotifMsgBean notifMsgBean = GsonUtils.fromJson(customMessage.extra, JPushNotifMsgBean.class);
            if (notifMsgBean != null) {

                // 204 only refreshes and ignores the notify flag, so it is never shown as a local
                // notification.
                if (notifMsgBean.msgType == 204) {
                    Event.sendEvent(Event.REFRESH_BROADCAST);

                }else if(notifMsgBean.msgType == 201
                        || notifMsgBean.msgType == 202){

                    // The return leaves onMessage entirely, so nothing after this branch runs for
                    // a suppressed message.
                    if (notifySetupState == 1) {
                        return;
                    }
                    // Each branch builds a fresh NotificationUtils for its msgType and shows the
                    // custom message's own title and text. The 101 and 301/203 branches below
                    // repeat this.
                    NotificationUtils mNotificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    mNotificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT,customMessage.title,
                            customMessage.message,notifMsgBean.msgType);

                } else if(notifMsgBean.msgType == 101){
                    if (notifySetupState == 1) {
                        return;
                    }
                    NotificationUtils mNotificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    mNotificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT,customMessage.title,
                            customMessage.message,notifMsgBean.msgType);

                } else if(notifMsgBean.msgType == 301
                        || notifMsgBean.msgType == 203){

                    if (notifySetupState == 1) {
                        return;
                    }
                    NotificationUtils mNotificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    mNotificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT,customMessage.title,
                            customMessage.message,notifMsgBean.msgType);
                } else if(notifMsgBean.msgType == 504) {
                    // Unlike the other shown types, 504 refreshes before the flag check, and its
                    // title and text come from notifMsgBean.data rather than from the custom
                    // message fields.
                    Event.sendEvent(Event.REFRESH_BROADCAST);
                    if (notifySetupState == 1) {
                        return;
                    }
                    NotificationUtils mNotificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    mNotificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, notifMsgBean.data.title,
                            notifMsgBean.data.message, notifMsgBean.msgType);
                }
            }
        }
    }

    private void processCustomMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // The registration id from the SDK is only logged here; nothing in this receiver stores
        // it.
        Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + s);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage msg) {
        System.out.println("-------1-自定义消息=" + msg.notificationContent);
        System.out.println("-------2-自定义消息=" + msg.notificationExtras);
        // This name is only printed; the routing below asks ActivityManager for the current
        // Activity instead.
        String mCurActivityName = SystemUtil.getCurActivityName(context);
        System.out.println("-------2-自定义消息mCurActivityName=" + mCurActivityName);
        if (!CheckTools.isEmpty(msg.notificationExtras)) {
            // The extras are parsed directly, without the "msgType" substring test used in the
            // other two handlers.
            JPushNotifMsgBean notifMsgBean = GsonUtils.fromJson(msg.notificationExtras, JPushNotifMsgBean.class);
            if (notifMsgBean != null) {
                System.out.println("------3--自定义消息类型=" + notifMsgBean.msgType);

                // Types 201 and 202 only log when opened. Among the other shown types, 101, 504
                // and 301 each open one screen, and any other type does nothing.
                if(notifMsgBean.msgType == 201
                    || notifMsgBean.msgType == 202){
                    System.out.println("-------打开自定义的Activity--");

                } else if(notifMsgBean.msgType == 101){
                    // Comparing class names keeps a second copy of the screen from being started
                    // on top of itself. FLAG_ACTIVITY_NEW_TASK is needed because the receiver's
                    // Context is not an Activity.
                    if (!ActivityManager.getActivityManager().currentActivity().getClass().getName()
                            .equals(NotificationActivity.class.getName())) {
                        //跳转到通知Activity
                        Intent intent = new Intent(context, NotificationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        System.out.println("-------打开自定义的Activity--");
                    }
                } else if(notifMsgBean.msgType == 504){
                    // Same guard as above, for the system message screen.
                    if (!ActivityManager.getActivityManager().currentActivity().getClass()
                            .getName().equals(SystemMsgActivity.class.getName())) {
                        Intent intent = new Intent(context, SystemMsgActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        System.out.println("-------打开自定义的Activity--");
                    }
                } else if(notifMsgBean.msgType == 301){
                    // Same guard, for the new friend screen.
                    if (!ActivityManager.getActivityManager().currentActivity().getClass()
                            .getName().equals(NewFriendActivity.class.getName())) {
                        Intent intent = new Intent(context, NewFriendActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        System.out.println("-------打开自定义的Activity--");
                    }
                }
            }
        } else {
            System.out.println("-------打开自定义的Activity--");
        }
        System.out.println("-------用户点击打开了通知-----");
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        super.onConnected(context, connected);
        // Connection changes are only logged, at warning level, after the base class has handled
        // them.
        Logger.w(TAG, "[MyReceiver] connected state change to " + connected);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The extra attached to the tapped notification button decides which branch runs; a
        // missing extra returns early.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three known extras, and any unknown one, only log which button was tapped.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        System.out.println("-------极光推送 onNotifyMessageUnShow--------");
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        System.out.println("-------极光推送 getNotification--------");
        // Only a log line is added, so the SDK's default notification is built unchanged;
        // isNeedShowNotification below likewise keeps the SDK's decision.
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String extraData) {
        System.out.println("-------极光推送isNeedShowNotification--------");
        return super.isNeedShowNotification(context, notificationMessage, extraData);
    }

    /**
     * Builds a multi-line text dump of a bundle, one line per key. NOTIFICATION_ID is read as an
     * int and CONNECTION_CHANGE as a boolean, while EXTRA is expanded into one line per JSON key.
     * For example, an EXTRA of {"a":"1","b":"2"} gives "key:cn.jpush.android.EXTRA, value: [a -
     * 1]" and then "[b - 2]".
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA adds no line at all and only logs that it is empty.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                // If the JSON is malformed, only the error is logged and the loop goes on with the
                // next bundle key.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is printed through the bundle's generic get, with its default
                // string form.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
