/*
 * Drives ChatHomePageActivity under Robolectric with the ChatApp application, switching its four
 * pager tabs by clicking children of the R.id.tab layout and checking the pager position and each
 * page's texts. Tests that load data first set answers with Chat.reply, which wraps each body in a
 * status-200 envelope. They then poll with Backend.waitFor, because pages fill in after their
 * requests return, and finally read the request log from Backend.requests. The IM login lives in
 * the UserInfo singleton: each test sets it before building the activity, and logout clears it
 * afterwards.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.MineSetUpActivity;
import com.lanbenia.im.activity.MyGroupActivity;
import com.lanbenia.im.entity.LoginResult;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat home (NIM's notification entrance): four tabs in a pager, open only to a person logged in to IM. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class ChatHomePageTest {

    /**
     * Clears the IM login after every test, so a LoginResult set in one test cannot make a later
     * one, such as the no-login test, start logged in.
     */
    @After
    public void logout() {
        UserInfo.get().setUserInfo(null);
    }

    @Test
    public void tabsSwitchPagesOnceLoggedInToIm() {
        // A LoginResult with no fields filled is enough for the tab switching checked here, as
        // long as it is set before the activity is built.
        UserInfo.get().setUserInfo(new LoginResult());
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(Screens.texts(home.findViewById(R.id.tab)).containsAll(Arrays.asList("普聊", "通讯录", "动态", "我的")));

        // Each child index of R.id.tab maps to the same pager item, so index 1 moves to item 1 and
        // index 3 to item 3.
        tab(home, 1).performClick();

        assertEquals(1, pager.getCurrentItem());
        tab(home, 3).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void withoutImLoginATabTapStaysOnTheFirstTab() {
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);

        tab(home, 2).performClick();

        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void contactsTabShowsTheLatestGroupApplicationFromItsRequest() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // Chat.reply adds an outer envelope, so the app receives
        // {"status":200,"mess":"","data":{"data":{"group_apply":[...]}}}, which puts the list two
        // data levels down.
        Chat.reply("apicloud/Community/applicant_lists", "{\"data\":{\"group_apply\":[{\"status\":0,"
                + "\"addtime\":\"1714960000\",\"user_name\":\"Lin\",\"meno\":\"hello\",\"group_name\":\"Tea club\",\"group_id\":\"42\"}]}}");
        UserInfo.get().setUserInfo(new LoginResult());
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();

        tab(home, 1).performClick();

        View pager = home.findViewById(R.id.viewPager);
        // The row joins user_name, a colon and meno, so "Lin" and "hello" give "Lin:hello". The
        // next line expects group_name, then "ID:", then group_id: "Tea clubID:42".
        assertTrue(Backend.waitFor(() -> Screens.texts(pager).contains("Lin:hello")));
        assertTrue(Screens.texts(pager).contains("Tea clubID:42"));
        assertTrue(Backend.requests().contains("applicant_lists"));
    }

    @Test
    public void myTabShowsTheProfileFromItsRequestAndOpensSettings() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/MemberInfo/readprofile", "{\"id\":\"88\",\"user_name\":\"Lin\",\"phone\":\"13900000000\",\"user_level\":\"Gold\"}");
        UserInfo.get().setUserInfo(new LoginResult());
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();

        tab(home, 3).performClick();

        View pager = home.findViewById(R.id.viewPager);
        assertTrue(Backend.waitFor(() -> Screens.texts(pager).containsAll(Arrays.asList("ID:88", "Lin", "Gold"))));
        pager.findViewById(R.id.iv_mine_set).performClick();
        // Screens.next() yields the activity started by the settings click, which must show the
        // name and phone from the same profile reply.
        Activity settings = Screens.next();
        assertEquals(MineSetUpActivity.class, settings.getClass());
        assertTrue(Screens.texts(settings.getWindow().getDecorView()).containsAll(Arrays.asList("Lin", "13900000000")));
    }

    @Test
    public void momentsTabShowsTheNearbyMomentsFromItsRequest() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Circle/get_near_circles", "{\"data\":[{\"id\":5,\"type\":1,\"content\":\"Spring tea\",\"easemob_username\":\"lin7\","
                + "\"user_name\":\"Lin\",\"city\":\"Hangzhou\",\"area\":\"Xihu\",\"addtime\":1714960000}]}");
        UserInfo.get().setUserInfo(new LoginResult());
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();

        tab(home, 2).performClick();

        View pager = home.findViewById(R.id.viewPager);
        assertTrue(Backend.waitFor(() -> Screens.texts(pager).contains("Spring tea")));
        // city and area are joined with nothing between them: "Hangzhou" and "Xihu" give
        // "HangzhouXihu".
        assertTrue(Screens.texts(pager).containsAll(Arrays.asList("Lin", "HangzhouXihu")));
    }

    @Test
    public void myGroupsOpenFromTheGroupTabAndShowTheGroupsFromTheirRequest() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Group/get_groups", "{\"data\":[{\"id\":42,\"group_name\":\"Tea\",\"people_num\":12,\"yunxin_id\":\"t42\"}]}");
        UserInfo.get().setUserInfo(new LoginResult());
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();

        home.findViewById(R.id.ll_my_group).performClick();

        Activity groups = Screens.next();
        assertEquals(MyGroupActivity.class, groups.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(groups.findViewById(R.id.base_recycler_view)).contains("Tea")));
        // The groups screen's request must carry the form field divide=3.
        assertTrue(Backend.requests().contains("divide=3"));
    }

    @Test
    public void momentsTabAsksForTheNextPageWhenAFullPageIsPulledUp() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        StringBuilder moments = new StringBuilder();
        // Builds ten moments, ids 1 to 10 with contents "Tea 1" to "Tea 10". Every item except the
        // first gets a leading comma, so the array stays valid JSON.
        for (int i = 1; i <= 10; i++) {
            moments.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"type\":1,\"content\":\"Tea ").append(i)
                    .append("\",\"easemob_username\":\"lin7\",\"user_name\":\"Lin\",\"addtime\":1714960000}");
        }
        Chat.reply("apicloud/Circle/get_near_circles", "{\"data\":[" + moments + "]}");
        UserInfo.get().setUserInfo(new LoginResult());
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        tab(home, 2).performClick();
        View pager = home.findViewById(R.id.viewPager);
        // Waiting for "Tea 1" ensures the first page has loaded before the drag, so any page=2
        // request can only come from the drag.
        assertTrue(Backend.waitFor(() -> Screens.texts(pager).contains("Tea 1")));

        // a person drags the moments list up past its end
        ViewGroup refresh = momentsPage(home).findViewById(R.id.refreshLayout);
        // The events go straight to onInterceptTouchEvent: down at y=600, a move to y=100 (an
        // upward drag of 500 pixels), then up.
        refresh.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.onInterceptTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.onInterceptTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 100, 100, 0));

        assertTrue(Backend.waitFor(() -> nearMomentsAsked("page=2")));
    }

    /**
     * Searches only the DynamicListFragment's view, so the refreshLayout found belongs to the
     * moments page. If that fragment is absent, the test fails with an AssertionError.
     */
    private static View momentsPage(ChatHomePageActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lanbenia.im.fragment.DynamicListFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no moments page");
    }

    /** Whether a nearby-moments request carrying this form field reached the server. */
    private static boolean nearMomentsAsked(String field) {
        // The lookahead splits only at a blank line followed by an upper-case method and " /", and
        // keeps the method in the next entry. For "POST /a\n\nbody\n\nGET /b", the body stays with
        // POST /a and "GET /b" starts a new entry.
        for (String entry : Backend.requests().split("\n\n(?=[A-Z]+ /)")) {
            // The field must sit between the start, whitespace or an ampersand and an ampersand,
            // whitespace or the end, so "page=2" matches "&page=2&" but not "page=20".
            if (entry.contains("/apicloud/Circle/get_near_circles") && java.util.regex.Pattern.compile("(^|[\\s&])" + field + "(&|\\s|$)").matcher(entry).find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an index past the last child.
     */
    private static View tab(ChatHomePageActivity home, int index) {
        return ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(index);
    }

    @Test
    public void theChatHomeComesBackAfterItIsRecreated() {
        UserInfo.get().setUserInfo(new LoginResult());
        org.robolectric.android.controller.ActivityController<ChatHomePageActivity> home =
                Robolectric.buildActivity(ChatHomePageActivity.class).setup();
        tab(home.get(), 2).performClick();

        // recreate replaces the activity, so the lines below look up the pager and tabs again on
        // home.get() instead of reusing views from the destroyed instance.
        home.recreate();

        ViewPager pager = home.get().findViewById(R.id.viewPager);
        tab(home.get(), 3).performClick();
        assertEquals(3, pager.getCurrentItem());
    }
}
