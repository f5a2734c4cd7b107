/*
 * Drives the group screens of the chat home under Robolectric. Each flow stubs the chat endpoints
 * with Chat.reply, logs in with Chat.login and builds ChatHomePageActivity. It then walks from
 * screen to screen with Tabs.tap and Screens.next, polling with Backend.waitFor until the expected
 * texts appear. openGroupFromHotGroups is the shared route from the hot-groups list to one group's
 * card, with membership and join mode as parameters. From that card the tests branch to the member
 * list, the QR code or the card's button, and one test covers the nearby list, which waits on
 * location permission.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.GroupHotActivity;
import com.lanbenia.im.activity.GroupInfoActivity;
import com.lanbenia.im.activity.GroupMembersActivity;
import com.lanbenia.im.activity.GroupQrCodeActivity;
import com.lanbenia.im.entity.UserInfo;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Groups (圈子) from the chat home: the hot groups, a group's card, its members and its QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class GroupInfoTest {

    /**
     * Open JSON prefix of one group, ending in a comma so callers can append is_join, joinmode and
     * the closing brace; id 42 and yunxin_id t42 reappear later in the card's ID text, the members
     * request and the chat intent.
     */
    private static final String GROUP = "{\"id\":42,\"group_name\":\"Tea club\",\"people_num\":12,\"information\":\"Green tea\","
            + "\"cateid\":1,\"yunxin_id\":\"t42\",";

    @After
    public void logout() {
        // UserInfo is a shared singleton, so clearing its user keeps one test's login from
        // carrying into the next.
        UserInfo.get().setUserInfo(null);
    }

    /**
     * Completes the group JSON with the given flags, e.g. (0, 2) ends it with
     * "is_join":0,"joinmode":2}, and serves the same object as the hot list's only entry and as
     * the group's detail. It then taps from the home through the list to the card and returns the
     * card once its texts are shown.
     */
    private static Activity openGroupFromHotGroups(int isJoin, int joinMode) {
        String group = GROUP + "\"is_join\":" + isJoin + ",\"joinmode\":" + joinMode + "}";
        // Every flow here stubs Find/link with a token string before Chat.login.
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Group/get_groups", "{\"data\":[" + group + "]}");
        Chat.reply("apicloud/Group/get_group_data", "{\"data\":" + group + "}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_hot_group));
        Activity hot = Screens.next();
        assertEquals(GroupHotActivity.class, hot.getClass());
        View list = hot.findViewById(R.id.base_recycler_view);
        // The list fills asynchronously, so its texts are polled rather than read once; 12 is
        // people_num.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Tea club", "12", "Green tea"))));
        // Row 0 is the single group served above.
        Tabs.tap(((android.view.ViewGroup) list).getChildAt(0));
        Activity info = Screens.next();
        assertEquals(GroupInfoActivity.class, info.getClass());
        // An isJoin of 1 expects the enter-chat label and any other value expects the
        // apply-to-join label; the ID and introduction carry their Chinese prefixes.
        assertTrue(Backend.waitFor(() -> Screens.texts(info.getWindow().getDecorView()).containsAll(
                Arrays.asList("Tea club", "圈子ID：42", "群介绍：Green tea", isJoin == 1 ? "进入群聊" : "申请加入"))));
        return info;
    }

    @Test
    public void aHotGroupShowsItsCardMembersAndQrCode() {
        // Members and the group's chat-side id are stubbed before the card opens, so the later
        // screens find their replies already in place.
        Chat.reply("apicloud/GroupMember/get_members", "[{\"user_name\":\"Lin\",\"easemob_username\":\"lin7\"}]");
        Chat.reply("apicloud/Group/each_yunxin_id", "{\"data\":{\"id\":4242}}");
        Activity info = openGroupFromHotGroups(0, 1);

        Tabs.tap(info.findViewById(R.id.tv_group_membernum));
        Activity members = Screens.next();
        assertEquals(GroupMembersActivity.class, members.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(members.findViewById(R.id.base_recycler_view)).contains("Lin")));
        // The members request carries the group's yunxin_id t42, not its numeric id 42.
        assertTrue(Backend.requests().contains("t42"));

        Tabs.tap(info.findViewById(R.id.rl_setup_qrcode));
        Activity qr = Screens.next();
        assertEquals(GroupQrCodeActivity.class, qr.getClass());
        // The 4242 in the QR screen comes from the each_yunxin_id reply, not from the group's own
        // id 42.
        assertTrue(Backend.waitFor(() -> Screens.texts(qr.getWindow().getDecorView()).containsAll(Arrays.asList("VIP群二维码", "群聊ID: 4242"))));
    }

    @Test
    public void theCardsButtonFollowsMembershipAndTheGroupsJoinMode() {
        // Join mode 2 refuses every application, so a non-member's tap ends in a toast.
        Activity closed = openGroupFromHotGroups(0, 2);
        Tabs.tap(closed.findViewById(R.id.btn_submit));
        assertEquals("该群不允许任何人申请加入", ShadowToast.getTextOfLatestToast());

        // A member of the same closed group gets the team chat instead, so membership wins over
        // join mode.
        Activity member = openGroupFromHotGroups(1, 2);
        Tabs.tap(member.findViewById(R.id.btn_submit));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The team chat is keyed by yunxin_id, passed as the account extra.
        assertEquals("t42", chat.getStringExtra("account"));

        // Stubbed before the third card opens: with join mode 0 a non-member joins directly, and
        // the card finishes and sends inter_group.
        Chat.reply("apicloud/Group/inter_group", "{\"status\":1}");
        Activity open = openGroupFromHotGroups(0, 0);
        Tabs.tap(open.findViewById(R.id.btn_submit));
        assertTrue(open.isFinishing());
        // The request is polled because it can arrive after the finishing check.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("inter_group")));
    }

    @Test
    public void nearbyGroupsWaitForLocationPermissionFromTheSettingsScreen() {
        // Only the list endpoint is stubbed; no group detail is needed because this test never
        // opens a card.
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Group/get_groups", "{\"data\":[" + GROUP + "\"is_join\":0,\"joinmode\":0}]}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_near_group));
        // The screen is built from the started intent, not through Screens.next, so the test keeps
        // the ActivityController and can pause and resume it later.
        org.robolectric.android.controller.ActivityController<GroupHotActivity> near = Robolectric.buildActivity(GroupHotActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View page = near.get().getWindow().getDecorView();
        // With no location permission, the nearby list shows the open-location panel and hides the
        // refresh layout.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_open_location).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refreshLayout).getVisibility());

        // The panel's button opens this app's system details settings.
        Tabs.tap(page.findViewById(R.id.submit_loaction));
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Granting the permission and then pausing and resuming the screen acts out a return from
        // settings, after which the screen loads the groups.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        near.pause().resume();

        assertTrue(Backend.waitFor(() -> Screens.texts(page.findViewById(R.id.base_recycler_view)).contains("Tea club")));
        assertTrue(Backend.requests().contains("get_groups"));
    }
}
