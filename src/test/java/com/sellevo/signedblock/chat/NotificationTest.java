/*
 * Checks the service-notice and system-message screens of the chat home and how the notices list
 * pages. Notices reach the recents row through getlastannounce, and tapping the row opens
 * NotificationActivity, which loads getannounces and marks the notices read. System messages open
 * from their own button. The paging test fails one load-more with an error reply and then shows
 * that the next load-more requests the same page again, not the next one. pullUp lays the list out
 * at a fixed size and sends a drag gesture so the list's load-more runs.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.NotificationActivity;
import com.lanbenia.im.activity.SystemMsgActivity;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Service notices (服务通知) and system messages (系统消息) of the chat home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class NotificationTest {

    @After
    public void logout() {
        UserInfo.get().setUserInfo(null);
    }

    @Test
    public void theNoticeRowOpensTheNoticesWhichAreThenMarkedRead() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // new_count 1 and last_one's title fill the service-notice row, where the title is shown
        // in brackets.
        Chat.reply("apicloud/Announce/getlastannounce", "{\"data\":{\"new_count\":1,\"last_one\":{\"addtime\":1714960000,\"title\":\"Refund\"}}}");
        // One checked red-packet notice; its amounts 5.0 and 1.5 are shown with the yuan suffix.
        Chat.reply("apicloud/Announce/getannounces", "{\"data\":[{\"id\":\"3\",\"title\":\"Refund done\",\"publisher_name\":\"Ops\","
                + "\"is_checker\":1,\"addtime\":1714960000,\"content\":{\"type\":1,\"type_text\":\"Red packet\",\"data\":{\"checked_text\":\"Approved\","
                + "\"addtime\":\"1714960000\",\"redpage_money\":5.0,\"refund_money\":1.5}}}]}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        View recents = home.findViewById(R.id.rv_immsg);
        assertTrue(Backend.waitFor(() -> Screens.texts(recents).containsAll(Arrays.asList("服务通知", "[Refund]"))));

        Tabs.tap(recents.findViewById(R.id.rl_content));

        Activity notices = Screens.next();
        assertEquals(NotificationActivity.class, notices.getClass());
        View root = notices.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("Ops", "Red packet", "Refund done", "Approved", "5.0元", "1.5元"))));
        // Opening the notices sends setannounceread, which is polled because it goes out after the
        // list loads.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("setannounceread")));
    }

    @Test
    public void theSystemMessageButtonShowsTheSystemMessages() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Message/get_messages", "{\"data\":[{\"title\":\"Notice\",\"message\":\"Server moves tonight\",\"sent_time\":\"1714960000\"}]}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();

        Tabs.tap(home.findViewById(R.id.iv_system_msg));

        Activity messages = Screens.next();
        assertEquals(SystemMsgActivity.class, messages.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(messages.getWindow().getDecorView()).containsAll(Arrays.asList("Notice", "Server moves tonight"))));
    }

    @Test
    public void afterAFailedLoadMoreTheNextLoadMoreAsksForTheSamePage() {
        // One notice object reused for both pages; only its id is changed for the retried page.
        String notice = "{\"id\":\"3\",\"title\":\"Refund done\",\"publisher_name\":\"Ops\",\"is_checker\":1,\"addtime\":1714960000,"
                + "\"content\":{\"type\":1,\"type_text\":\"Red packet\",\"data\":{\"checked_text\":\"Approved\",\"addtime\":\"1714960000\","
                + "\"redpage_money\":5.0,\"refund_money\":1.5}}}";
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Announce/getannounces", "{\"data\":[" + notice + "]}");
        Chat.login();
        Activity notices = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View pull = notices.findViewById(R.id.pull_view);
        assertTrue(Backend.waitFor(() -> Screens.texts(pull).contains("Refund done")));

        // Answers the next page with error status 500.
        Backend.reply("apicloud/Announce/getannounces", "{\"status\":500,\"mess\":\"busy\"}");
        pullUp(pull);
        // The first load was page 1 with limit 10, so the first load-more asks for page 2.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("limit=10&page=2")));
        // A one-element array lets the lambda keep a counter; waitFor is used only to let time
        // pass, and it stops once the counter passes 25.
        int[] idles = {0};
        Backend.waitFor(() -> ++idles[0] > 25); // the failure, which shows nothing, has had half a second to arrive
        // The retried page returns a notice with id 4, so it is a different entry from the first
        // page's.
        Chat.reply("apicloud/Announce/getannounces", "{\"data\":[" + notice.replace("\"3\"", "\"4\"") + "]}");
        pullUp(pull);

        // Two page-2 requests split the log into three parts; the wait also ends if page 3 is
        // requested, so the following assertion can fail fast rather than time out.
        assertTrue(Backend.waitFor(() -> Backend.requests().split("limit=10&page=2", -1).length == 3
                || Backend.requests().contains("limit=10&page=3")));
        assertTrue(!Backend.requests().contains("limit=10&page=3"));
    }

    /** A finger drawn up over the list's end, far enough to load more, on a list laid out at a phone's size. */
    private static void pullUp(View pull) {
        // A 320 by 400 layout gives the list a real size; the drag runs from y 300 up to y 50,
        // which is 250 pixels, with every event at one timestamp.
        pull.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 320, 400);
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 50, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 50, 0));
        // Draining the looper runs any load-more work that the gesture posted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
