/*
 * Hosts HomeCommunicateFragment in a bare FragmentActivity and checks four things: the tab's empty
 * state, its notice row fed by usercenter/main, the + menu's contacts entry, and whether the IM
 * login done by the tab lets the chat home load moments with the IM token. Before open() is
 * called, the app's own API is stubbed with Backend.data and the chat API with Chat.reply. open()
 * commits the fragment synchronously and drains the main looper, so each test gets back a laid-out
 * tab view.
 */
package com.sellevo.signedblock.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.FriendActivity;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The communication tab (沟通) of the main screen: recent chats, the notice row and the + menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class HomeCommunicateTest {

    @After
    public void logout() {
        // Resets the shared IM user; the last test here sets it through the tab's login.
        UserInfo.get().setUserInfo(null);
    }

    /**
     * commitNowAllowingStateLoss attaches the fragment at once, and idleMainLooper runs the work
     * it posted, so getView is not null on return.
     */
    private View open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunicateFragment tab = new HomeCommunicateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        return tab.getView();
    }

    @Test
    public void withoutChatsTheEmptyViewShowsAndTheNoticeRowOpensSystemMessages() {
        View tab = open();
        // No chats are stubbed, so the empty panel shows and the recycler stays gone.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_msg_empty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rv_immsg).getVisibility());

        tab.findViewById(R.id.rl_notification_layout).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noticeRowShowsTheLatestSystemMessageAndCounts() {
        // Only contractCount, 3, reaches the to-do counter; systemCount 2 is not asserted, and
        // newSystem's title and time fill the notice row.
        Backend.data("api/usercenter/main", "{\"systemCount\":2,\"contractCount\":3,"
                + "\"newSystem\":{\"title\":\"Seal approved\",\"createTime\":\"2024-05-06 10:00\"}}");
        View tab = open();
        TextView notice = tab.findViewById(R.id.tv_notification_content);

        // The row is filled after an asynchronous load, hence the poll on its text before the
        // other fields are read directly.
        assertTrue(Backend.waitFor(() -> "Seal approved".equals(notice.getText().toString())));
        assertEquals("2024-05-06 10:00", ((TextView) tab.findViewById(R.id.tv_notification_create_time)).getText().toString());
        assertEquals("3", ((TextView) tab.findViewById(R.id.tv_wait_to_do_thing_number)).getText().toString());
    }

    @Test
    public void plusMenuContactsOpensTheFriendsScreen() {
        View tab = open();
        // The + menu opens in a separate window rather than inside the fragment's view, so the
        // contacts entry is searched for across all window views.
        tab.findViewById(R.id.iv_home_add).performClick();
        View contacts = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Once a match is found, it is kept and later windows do not replace it.
            contacts = contacts != null ? contacts : window.findViewById(R.id.ll_contacts);
        }

        contacts.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTabLogsInToImSoTheChatHomeKeepsTheMomentsTabAndSendsTheToken() {
        // The token check returns the IM account, its NIM password and the im-token that the chat
        // API later receives.
        Backend.data("api/usercenter/checkUserTalkToken", "{\"easemob_username\":\"me\",\"easemob_password\":\"nim-token\",\"token\":\"im-token\"}");
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Circle/get_near_circles", "{\"data\":[{\"id\":5,\"type\":1,\"content\":\"Spring tea\",\"easemob_username\":\"lin7\"}]}");
        open();
        // The tab's IM login is asynchronous, so the chat home is built only after the IM user is
        // set.
        assertTrue(Backend.waitFor(() -> UserInfo.get().getUserInfo() != null));

        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        ((ViewGroup) home.findViewById(com.lanbenia.im.R.id.tab)).getChildAt(2).performClick();

        ViewPager pager = home.findViewById(com.lanbenia.im.R.id.viewPager);
        // Tab child 2 selects page 2, where the near-circles moments load.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Backend.waitFor(() -> Screens.texts(pager).contains("Spring tea")));
        // The near-circles request carries the token taken from checkUserTalkToken.
        assertTrue(Backend.requests().contains("token=im-token"));
    }
}
