/*
 * Feeds JPushReceiver custom messages with different msgType extras and checks the notification
 * each one posts. It sends each notification's content intent and checks which screen opens. The
 * push helper reads back the notification posted under Constant.NOTIFICATION_MSG_COUNT, and tap
 * fires that intent, drains the looper and takes the next screen. One test covers three kinds with
 * the chat home built, then turns the server_notify_setup preference on and expects no
 * notification. The other sends a tap while MainActivity is the screen in front.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.NewFriendActivity;
import com.lanbenia.im.activity.NotificationActivity;
import com.lanbenia.im.activity.SystemMsgActivity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.receiver.JPushReceiver;
import com.lanbenia.im.utils.Constant;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.jpush.android.api.CustomMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushed chat messages (JPushReceiver): the notification each kind posts, the screen its tap opens through
 * NotificationBroadcastReceiver, and the switch that silences them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class PushTest {

    @After
    public void logout() {
        // Clears the IM user that both tests set through Chat.login.
        UserInfo.get().setUserInfo(null);
    }

    /** The push service hands the app a message; returns the notification it posted, or null. */
    private static Notification push(String extra) {
        // The title and message are fixed, and only extra changes; extra carries msgType and, for
        // some kinds, a data object.
        CustomMessage message = new CustomMessage();
        message.title = "Refund";
        message.message = "Done";
        message.extra = extra;
        new JPushReceiver().onMessage(RuntimeEnvironment.getApplication(), message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow returns null when nothing is posted under this id, which the off-switch check
        // relies on.
        return shadowOf(manager).getNotification(Constant.NOTIFICATION_MSG_COUNT);
    }

    private static Activity tap(Notification notification) throws PendingIntent.CanceledException {
        // Sending the intent and draining the looper lets the broadcast it targets start the
        // screen that Screens.next then picks up.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        return Screens.next();
    }

    @Test
    public void eachKindOpensItsScreenAndTheOffSwitchPostsNone() throws Exception {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.login();
        Robolectric.buildActivity(ChatHomePageActivity.class).setup();

        // msgType 101 is a service notice that keeps the message's title, Refund, and opens the
        // notices.
        Notification notice = push("{\"msgType\":101}");
        assertEquals("Refund", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(NotificationActivity.class, tap(notice).getClass());
        // msgType 301 opens the new-friend screen.
        assertEquals(NewFriendActivity.class, tap(push("{\"msgType\":301}")).getClass());
        // For msgType 504, the title comes from the data object, Notice, not from the message's
        // title.
        Notification system = push("{\"msgType\":504,\"data\":{\"title\":\"Notice\",\"message\":\"Server moves\"}}");
        assertEquals("Notice", system.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(SystemMsgActivity.class, tap(system).getClass());

        // server_notify_setup set to 1 turns pushes off, so the same 101 message posts nothing.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putInt("server_notify_setup", 1);
        assertNull(push("{\"msgType\":101}"));
    }

    @Test
    public void aTapWithTheMainScreenInFrontOpensItsScreen() throws Exception {
        // Signs in the app's own user as well as the IM user, then builds MainActivity in place of
        // the chat home before the push arrives.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        Chat.login();
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(NotificationActivity.class, tap(push("{\"msgType\":101}")).getClass());
    }
}
