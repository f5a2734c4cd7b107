/*
 * Opens contacts (FriendActivity) from the communication tab's + menu through openContacts, after
 * Chat.reply has set the application list or the nearby list. One test follows the new-friends
 * screen, where each accept button sends its own request. Two follow the nearby list, where
 * is_friend decides whether an add tap sends a friend request. One checks which application heads
 * the contacts when both kinds wait. Replying again to a path changes what the next load receives,
 * which the refresh and ordering tests depend on.
 */
package com.sellevo.signedblock.chat;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.FriendActivity;
import com.lanbenia.im.activity.NearFriendActivity;
import com.lanbenia.im.activity.NewFriendActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contacts (通讯录) from the communication tab's + menu, and the new-friends screen it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class FriendsTest {

    /**
     * Each call starts a new FriendActivity and returns its decor view, so each call sees the data
     * loaded for the replies set before it.
     */
    private static View openContacts() {
        Tabs.tap(Tabs.communication().findViewById(com.sellevo.signedblock.R.id.iv_home_add));
        Tabs.inWindows(com.sellevo.signedblock.R.id.ll_contacts).performClick();
        Activity friends = Screens.next();
        assertEquals(FriendActivity.class, friends.getClass());
        return friends.getWindow().getDecorView();
    }

    @Test
    public void contactsShowTheLatestApplicationAndNewFriendsAcceptsFriendsAndGroupMembers() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // Lin's friend application (1714960000) is later than Wang's group one (1700000000), and
        // the contacts are expected to show Lin's.
        Chat.reply("apicloud/Community/applicant_lists", "{\"data\":{\"friend_apply\":[{\"type\":3,\"aid\":9,"
                + "\"applicant_time\":\"1714960000\",\"user_name\":\"Lin\",\"meno\":\"hello\",\"easemob_username\":\"lin7\"}],"
                + "\"group_apply\":[{\"id\":31,\"status\":0,\"addtime\":\"1700000000\",\"user_name\":\"Wang\",\"meno\":\"let me in\","
                + "\"group_name\":\"Tea club\",\"group_id\":\"42\"}]}}");
        View root = openContacts();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("Lin", "hello"))));

        root.findViewById(R.id.new_friend).performClick();
        Activity newFriends = Screens.next();
        assertEquals(NewFriendActivity.class, newFriends.getClass());
        View list = newFriends.findViewById(R.id.rv_friends);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Lin", "hello", "同意"))));
        // findViewById returns the first apply_assent inside rv_friends, here the accept button of
        // Lin's row.
        Tabs.tap(list.findViewById(R.id.apply_assent));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("passfriend")));
        View groups = newFriends.findViewById(R.id.rv_group);
        // Group rows use the forms "user_name:meno" and "group_nameID:group_id".
        assertTrue(Screens.texts(groups).containsAll(Arrays.asList("Wang:let me in", "Tea clubID:42", "同意")));
        Tabs.tap(groups.findViewById(R.id.apply_assent));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("check_group")));
    }

    @Test
    public void nearbyPeopleShowAndAFriendRequestGoesToOneNotYetAFriend() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // The nearby answer is a bare array rather than an object, and is_friend 2 is the case
        // whose row shows "添加".
        Chat.reply("apicloud/Comrenew/nearby", "[{\"id\":\"9\",\"user_name\":\"Wang\",\"distance\":\"1.2km\",\"is_friend\":2,"
                + "\"lat\":\"30.2\",\"lng\":\"120.1\"}]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View root = openContacts();

        Tabs.tap(root.findViewById(R.id.near_friend));
        Activity near = Screens.next();
        assertEquals(NearFriendActivity.class, near.getClass());
        View list = near.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("附近的人", "Wang", "1.2km", "添加"))));
        Tabs.tap(list.findViewById(R.id.add_friend));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("addfriend")));
    }

    @Test
    public void aNearbyRowRefreshedToSomeoneAlreadyAddedSendsNoFriendRequest() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Comrenew/nearby", "[{\"id\":\"9\",\"user_name\":\"Wang\",\"distance\":\"1.2km\",\"is_friend\":2,"
                + "\"lat\":\"30.2\",\"lng\":\"120.1\"}]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View root = openContacts();
        Tabs.tap(root.findViewById(R.id.near_friend));
        Activity near = Screens.next();
        View list = near.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Wang", "添加"))));

        // pulled down: the list now holds one person who is already a friend
        Chat.reply("apicloud/Comrenew/nearby", "[{\"id\":\"10\",\"user_name\":\"Li\",\"distance\":\"0.8km\",\"is_friend\":1,"
                + "\"lat\":\"30.2\",\"lng\":\"120.1\"}]");
        // Down at y=100, a move to y=600, then up: this pulls the list down by 500 pixels,
        // reloading it with the reply set just above.
        android.view.ViewGroup refresh = near.findViewById(R.id.refreshLayout);
        refresh.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 60, android.view.MotionEvent.ACTION_UP, 100, 600, 0));
        // Waiting until Wang is gone proves the list holds only the refreshed row, whose is_friend
        // 1 shows "已添加".
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Li", "已添加")) && !Screens.texts(list).contains("Wang")));

        Tabs.tap(list.findViewById(R.id.add_friend));
        // No add was tapped earlier in this test, so any addfriend in the log would come from this
        // tap. The assertion passes only if waitFor ends without the condition holding.
        assertFalse(Backend.waitFor(() -> Backend.requests().contains("addfriend")));
    }

    @Test
    public void whenAFriendAndAGroupApplicationBothWaitTheLaterOneHeadsTheContacts() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // Friend application at 1700, group one at 1650: the later friend application's
        // "Lin"/"hello" is expected first. The swapped times below make Wang's group application
        // the expected head.
        applications("1700", "1650");
        View first = openContacts();
        assertTrue(Backend.waitFor(() -> Screens.texts(first).containsAll(Arrays.asList("Lin", "hello"))));

        applications("1650", "1700");
        View second = openContacts();
        assertTrue(Backend.waitFor(() -> Screens.texts(second).containsAll(Arrays.asList("Wang:let me in", "Tea clubID:42"))));
    }

    /**
     * Only the two times vary. The names, notes and group stay the same in every call.
     */
    private static void applications(String friendTime, String groupTime) {
        Chat.reply("apicloud/Community/applicant_lists", "{\"data\":{"
                + "\"friend_apply\":[{\"type\":3,\"applicant_time\":\"" + friendTime + "\",\"user_name\":\"Lin\",\"meno\":\"hello\"}],"
                + "\"group_apply\":[{\"status\":0,\"addtime\":\"" + groupTime + "\",\"user_name\":\"Wang\",\"meno\":\"let me in\","
                + "\"group_name\":\"Tea club\",\"group_id\":\"42\"}]}}");
    }
}
