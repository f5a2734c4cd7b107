/*
 * Robolectric tests of finding and adding groups and users from the communication tab's add menu.
 * openSearch taps the plus icon and then the add-groups-and-friends entry, and returns the search
 * screen. Each test registers Chat.reply answers for the token link and the endpoints it needs
 * before opening the search. It then types a keyword, taps search and waits for rows. The tests
 * follow a group row through its card to a join request and a user row through its card with a
 * remark to a friend request. They also load a second result page with a pull-up gesture and check
 * the empty-keyword toast.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.AddGroupActivity;
import com.lanbenia.im.activity.AddGroupFriendActivity;
import com.lanbenia.im.activity.SendAddGroupFriendActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding groups and friends (添加群/好友) from the communication tab's + menu: search, the group card, the join request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class AddGroupFriendTest {

    private static Activity openSearch() {
        // The tab's views belong to the app module, so its R is named in full; the imported R is
        // the chat module's.
        Tabs.tap(Tabs.communication().findViewById(com.sellevo.signedblock.R.id.iv_home_add));
        Tabs.inWindows(com.sellevo.signedblock.R.id.ll_add_group_friends).performClick();
        Activity search = Screens.next();
        assertEquals(AddGroupFriendActivity.class, search.getClass());
        return search;
    }

    @Test
    public void aGroupFoundOpensItsCardAndTheJoinRequestIsSentWithItsMessage() {
        // Replies are registered before openSearch, so the search request finds them.
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // One group row with yunxin_id t42. each_yunxin_id then maps it to 4242, which the card
        // shows as its group id.
        Chat.reply("apicloud/Community/search_all", "{\"data\":[{\"id\":42,\"name\":\"Tea club\",\"type\":1,\"is_relate\":2,"
                + "\"add_way\":1,\"yunxin_id\":\"t42\"}]}");
        Chat.reply("apicloud/Group/each_yunxin_id", "{\"data\":{\"id\":4242}}");
        Chat.reply("apicloud/Group/apply_join_group", "{\"status\":1}");
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("Tea");
        Tabs.tap(search.findViewById(R.id.tv_search));
        View list = search.findViewById(R.id.base_recycler_view);
        // The row must show the group's name, its group-chat type label and its join label.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Tea club", "群聊", "加入群聊"))));

        // add_friend is the row's action; for a group it opens AddGroupActivity.
        Tabs.tap(list.findViewById(R.id.add_friend));
        Activity card = Screens.next();
        assertEquals(AddGroupActivity.class, card.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(card.getWindow().getDecorView()).contains("群聊ID: 4242")));
        Tabs.tap(card.findViewById(R.id.btn_commit));
        Activity send = Screens.next();
        assertEquals(SendAddGroupFriendActivity.class, send.getClass());

        Tabs.tap(send.findViewById(R.id.right_btn));
        // Sending without verification text is refused with this toast and the screen stays open.
        assertEquals("请填写验证信息", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_content)).setText("Let me in");
        Tabs.tap(send.findViewById(R.id.right_btn));
        // Once text is entered the join request goes to apply_join_group and the screen finishes.
        assertTrue(Backend.waitFor(() -> "发起成功！等待对方同意".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("apply_join_group"));
        assertTrue(send.isFinishing());
    }

    @Test
    public void aUserFoundOpensTheirCardAndTheFriendRequestCarriesTheRemark() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // A user row, type 2, whose phone the card shows as the account number.
        Chat.reply("apicloud/Community/search_all", "{\"data\":[{\"id\":7,\"name\":\"Lin\",\"type\":2,\"is_relate\":2,"
                + "\"phone\":\"13900000000\",\"yunxin_id\":\"lin7\"}]}");
        Chat.reply("apicloud/Community/addfriend", "{\"status\":1}");
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("Lin");
        Tabs.tap(search.findViewById(R.id.tv_search));
        View list = search.findViewById(R.id.base_recycler_view);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Lin", "用户", "添加好友"))));

        Tabs.tap(list.findViewById(R.id.add_friend));
        Activity card = Screens.next();
        assertEquals(AddFriendActivity.class, card.getClass());
        // The friend card shows its title, the name and the account line built from the phone.
        assertTrue(Screens.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList("添加好友", "Lin", "账号：13900000000")));
        ((EditText) card.findViewById(R.id.tv_friend_mark)).setText("Tea friend");
        Tabs.tap(card.findViewById(R.id.btn_commit));
        Activity send = Screens.next();
        assertEquals(SendAddGroupFriendActivity.class, send.getClass());
        ((EditText) send.findViewById(R.id.et_content)).setText("Hi");
        Tabs.tap(send.findViewById(R.id.right_btn));

        assertTrue(Backend.waitFor(() -> "发起成功！等待对方同意".equals(ShadowToast.getTextOfLatestToast())));
        // The remark typed on the card reaches addfriend as alias_name, URL-encoded, so the space
        // becomes %20.
        assertTrue(Backend.requests().contains("alias_name=Tea%20friend"));
    }

    @Test
    public void loadingMoreAddsTheNextPageBelowTheFirst() {
        // Builds exactly ten rows, Lin1 to Lin10, with a comma before each row but the first. Ten
        // matches the limit=10 the next request carries.
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            first.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"Lin").append(i)
                    .append("\",\"type\":2,\"is_relate\":2}");
        }
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Community/search_all", "{\"data\":[" + first + "]}");
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("Lin");
        Tabs.tap(search.findViewById(R.id.tv_search));
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.base_recycler_view);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));

        // The reply is swapped before pulling, so page 2 returns only Lin11.
        Chat.reply("apicloud/Community/search_all", "{\"data\":[{\"id\":11,\"name\":\"Lin11\",\"type\":2,\"is_relate\":2}]}");
        pullUp(search.findViewById(R.id.refreshLayout));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("page=2&limit=10")));

        // 10 + 1 = 11 rows shows the second page was appended, not swapped in.
        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 11));
    }

    /** A finger drawn up over the end of a list laid out tall enough to show all its rows. */
    private static void pullUp(View pull) {
        pull.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 320, 4000);
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 50, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 50, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void anEmptySearchIsRefusedWithTheCodesMessage() {
        Activity search = openSearch();

        // Searching with no keyword is refused with this toast before any request.
        Tabs.tap(search.findViewById(R.id.tv_search));

        assertEquals("搜索字符不能为空", ShadowToast.getTextOfLatestToast());
    }
}
