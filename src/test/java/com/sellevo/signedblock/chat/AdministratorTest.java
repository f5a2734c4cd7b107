/*
 * Robolectric tests of a group's administrator list and of adding administrators from its members.
 * Each test stubs the GroupMember endpoints with Chat.reply and logs in through Chat.login. It
 * builds ChatHomePageActivity and sends it the com.ptty.set.admin local broadcast for group t42,
 * which opens AdministratorManageActivity. The after hook clears UserInfo so no login carries into
 * the next test. Tests check the header count out of ten and cancelling an administrator. They
 * also check adding one from the members, the over-limit toast, paging after a new search, and
 * that an empty search keeps the add screen open.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.AdministratorAddActivity;
import com.lanbenia.im.activity.AdministratorManageActivity;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A group's administrators (设置管理员), opened by the chat's set-admin message to the chat home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ImApp.class)
public class AdministratorTest {

    /**
     * Runs after each test so the next test's Chat.login starts from no user.
     */
    @After
    public void logout() {
        UserInfo.get().setUserInfo(null);
    }

    @Test
    public void administratorsShowAndCanBeCancelledAndAddedFromTheMembers() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // One manager, so the header reads 1 of 10.
        Chat.reply("apicloud/GroupMember/get_managers", "[{\"user_name\":\"Lin\",\"easemob_username\":\"lin7\"}]");
        Chat.reply("apicloud/GroupMember/cancel_manager", "{}");
        Chat.reply("apicloud/GroupMember/get_members", "[{\"user_name\":\"Wang\",\"easemob_username\":\"wang9\"}]");
        Chat.reply("apicloud/GroupMember/set_manager", "{}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        // The home screen reacts to this broadcast, with the type and group id shown, by starting
        // the administrator screen.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.ptty.set.admin").putExtra("type", 7).putExtra("group_id", "t42"));

        Activity admins = Screens.next();
        assertEquals(AdministratorManageActivity.class, admins.getClass());
        View root = admins.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("设置管理员", "Lin", "管理员(1/10)"))));
        // Cancelling from the row sends cancel_manager.
        Tabs.tap(root.findViewById(R.id.tv_delete));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("cancel_manager")));

        Tabs.tap(root.findViewById(R.id.ll_add_administrator));
        Activity add = Screens.next();
        assertEquals(AdministratorAddActivity.class, add.getClass());
        View addRoot = add.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(addRoot).contains("Wang")));
        Tabs.tap(add.findViewById(R.id.right_btn));
        // Confirming with no member chosen is refused with this toast.
        assertEquals("请选择一位用户", ShadowToast.getTextOfLatestToast());
        Tabs.tap(addRoot.findViewById(R.id.v_click));
        Tabs.tap(add.findViewById(R.id.right_btn));
        // After Wang's row is chosen, confirming sends set_manager with his wang9 id and the
        // screen finishes.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("set_manager") && add.isFinishing()));
        assertTrue(Backend.requests().contains("wang9"));
    }

    @Test
    public void aGroupWithNineAdministratorsTakesOnlyOneMore() {
        // Nine managers, Admin1 to Admin9, as one JSON array; the header reads 9 of 10.
        StringBuilder nine = new StringBuilder("[");
        for (int i = 1; i <= 9; i++) {
            nine.append(i > 1 ? "," : "").append("{\"user_name\":\"Admin").append(i).append("\",\"easemob_username\":\"a").append(i).append("\"}");
        }
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/GroupMember/get_managers", nine.append("]").toString());
        Chat.reply("apicloud/GroupMember/get_members", "[{\"user_name\":\"Wang\",\"easemob_username\":\"wang9\"},"
                + "{\"user_name\":\"Zhao\",\"easemob_username\":\"zhao3\"}]");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.ptty.set.admin").putExtra("type", 7).putExtra("group_id", "t42"));
        Activity admins = Screens.next();
        View root = admins.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("管理员(9/10)")));

        Tabs.tap(root.findViewById(R.id.ll_add_administrator));
        Activity add = Screens.next();
        ViewGroup members = add.findViewById(R.id.base_recycler_view);
        assertTrue(Backend.waitFor(() -> Screens.texts(members).contains("Zhao")));
        // Only row children that have a v_click view are kept, so each entry is a member's tap
        // target, here Wang then Zhao.
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < members.getChildCount(); i++) {
            View row = members.getChildAt(i).findViewById(R.id.v_click);
            if (row != null) {
                rows.add(row);
            }
        }
        Tabs.tap(rows.get(0));
        // The first pick makes 9 + 1 = 10, which is allowed. The second would make 11, so it is
        // refused with the over-limit toast.
        Tabs.tap(rows.get(1));
        assertEquals("管理员人数超过10位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingOneAdministratorShowsTheOnesLeft() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/GroupMember/get_managers", "[{\"user_name\":\"Lin\",\"easemob_username\":\"lin7\"},"
                + "{\"user_name\":\"Zhao\",\"easemob_username\":\"zhao3\"}]");
        Chat.reply("apicloud/GroupMember/cancel_manager", "{}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.ptty.set.admin").putExtra("type", 7).putExtra("group_id", "t42"));
        View root = Screens.next().getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("管理员(2/10)")));

        // The get_managers reply is swapped before the cancel, so the reload after it returns only
        // Zhao.
        Chat.reply("apicloud/GroupMember/get_managers", "[{\"user_name\":\"Zhao\",\"easemob_username\":\"zhao3\"}]");
        Tabs.tap(root.findViewById(R.id.tv_delete));

        // The header drops from 2 to 1 of 10 and Lin's row is gone, so the list was reloaded, not
        // just trimmed.
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("管理员(1/10)", "Zhao"))));
        assertTrue(!Screens.texts(root).contains("Lin"));
    }

    @Test
    public void afterAShortPageANewSearchWithAFullPageLoadsTheNextPage() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/GroupMember/get_managers", "[{\"user_name\":\"Lin\",\"easemob_username\":\"lin7\"}]");
        Chat.reply("apicloud/GroupMember/get_members", "[{\"user_name\":\"Wang\",\"easemob_username\":\"wang9\"}]");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.ptty.set.admin").putExtra("type", 7).putExtra("group_id", "t42"));
        View root = Screens.next().getWindow().getDecorView();
        // The first members page holds one row, Wang, fewer than ten.
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("管理员(1/10)")));
        Tabs.tap(root.findViewById(R.id.ll_add_administrator));
        Activity add = Screens.next();
        View members = add.findViewById(R.id.base_recycler_view);
        assertTrue(Backend.waitFor(() -> Screens.texts(members).contains("Wang")));

        StringBuilder ten = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"user_name\":\"Ma").append(i).append("\",\"easemob_username\":\"ma").append(i).append("\"}");
        }
        // Typing "Ma" searches without a button; the ten-row reply replaces the list, so Wang
        // disappears.
        Chat.reply("apicloud/GroupMember/get_members", ten.append("]").toString());
        ((android.widget.EditText) add.findViewById(R.id.et_search)).setText("Ma");
        assertTrue(Backend.waitFor(() -> Screens.texts(members).contains("Ma1") && !Screens.texts(members).contains("Wang")));

        // The same 320 by 4000 layout and 250-pixel upward drag as AddGroupFriendTest's pullUp.
        View pull = add.findViewById(R.id.pull_view);
        pull.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 320, 4000);
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 50, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 50, 0));

        // A full ten-row page for the new keyword lets the pull ask for page 2 of that same
        // keyword.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("keyword=Ma&page=2")));
    }

    @Test
    public void aSearchWithoutMatchesKeepsTheAddScreenOpenAndSettingAFoundMemberClosesIt() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/GroupMember/get_managers", "[{\"user_name\":\"Lin\",\"easemob_username\":\"lin7\"}]");
        Chat.reply("apicloud/GroupMember/get_members", "[{\"user_name\":\"Wang\",\"easemob_username\":\"wang9\"}]");
        Chat.reply("apicloud/GroupMember/set_manager", "{}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.ptty.set.admin").putExtra("type", 7).putExtra("group_id", "t42"));
        View root = Screens.next().getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("管理员(1/10)")));
        Tabs.tap(root.findViewById(R.id.ll_add_administrator));
        Activity add = Screens.next();
        View members = add.findViewById(R.id.base_recycler_view);
        assertTrue(Backend.waitFor(() -> Screens.texts(members).contains("Wang")));

        // An empty reply for "Zhao" must clear Wang's row. The wait also stops if the screen
        // finishes, and the next line requires that it did not.
        Chat.reply("apicloud/GroupMember/get_members", "[]");
        ((android.widget.EditText) add.findViewById(R.id.et_search)).setText("Zhao");
        assertTrue(Backend.waitFor(() -> !Screens.texts(members).contains("Wang") || add.isFinishing()));
        assertTrue(!add.isFinishing());

        // A matching search brings Wang back, and choosing and confirming him sends set_manager
        // and closes the screen.
        Chat.reply("apicloud/GroupMember/get_members", "[{\"user_name\":\"Wang\",\"easemob_username\":\"wang9\"}]");
        ((android.widget.EditText) add.findViewById(R.id.et_search)).setText("Wa");
        assertTrue(Backend.waitFor(() -> Screens.texts(members).contains("Wang")));
        Tabs.tap(members.findViewById(R.id.v_click));
        Tabs.tap(add.findViewById(R.id.right_btn));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("set_manager") && add.isFinishing()));
    }
}
