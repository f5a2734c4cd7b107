/*
 * Reaches a group's info screen by logging in, opening the group list, tapping the one group and
 * then its chat's 群信息 entry. From there it checks the app's screens that the info screen leads to:
 * a complaint, a category choice and a member's profile. Each step's requests are answered by
 * canned replies registered before it. tapText finds controls by their visible text.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.ComplaintActivity;
import com.lanbenia.im.activity.MineQrCodeActivity;
import com.lanbenia.im.activity.SetGroupClassifyActivity;
import com.lanbenia.im.entity.UserInfo;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A group chat's info screen (UIKit) and the app's screens its hooks open: the group's category and a complaint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class TeamInfoTest {

    /**
     * Clears the shared logged-in user so that the next test starts logged out.
     */
    @After
    public void logout() {
        UserInfo.get().setUserInfo(null);
    }

    /** My groups, then the group's chat, then its info screen, which shows the group from its request. */
    private static Activity openTeamInfo() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Group/get_groups", "{\"data\":[{\"id\":42,\"group_name\":\"Tea\",\"yunxin_id\":\"t42\"}]}");
        Chat.reply("apicloud/Group/get_group", "{\"data\":{\"id\":42,\"group_name\":\"Tea club\"}}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_my_group));
        Activity groups = Screens.next();
        View list = groups.findViewById(R.id.base_recycler_view);
        // The list fills from the get_groups reply, named Tea. The info screen later shows the
        // get_group name, Tea club, which shows it loaded its own request.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Tea")));
        Tabs.tap(((ViewGroup) list).getChildAt(0));
        Activity chat = Screens.next();
        assertEquals(TeamMessageActivity.class, chat.getClass());
        tapText(chat, "群信息");
        Activity info = Screens.next();
        assertEquals(AdvancedTeamInfoActivity.class, info.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(info.getWindow().getDecorView()).contains("Tea club")));
        return info;
    }

    @Test
    public void aComplaintAboutTheGroupIsSentWithItsText() {
        Chat.reply("apicloud/Community/get_complaint_category", "[{\"id\":1,\"name\":\"Spam\"}]");
        Chat.reply("apicloud/Report/add_report_group", "{}");
        tapText(openTeamInfo(), "投诉");
        Activity complaint = Screens.next();
        assertEquals(ComplaintActivity.class, complaint.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(complaint.findViewById(R.id.tagLayout)).contains("Spam")));

        ((EditText) complaint.findViewById(R.id.complaintContent)).setText("Adverts all day");
        complaint.findViewById(R.id.submit).performClick();

        assertTrue(Backend.waitFor(complaint::isFinishing));
        // The complaint carries the typed text percent-encoded, and the group's yunxin_id t42 as
        // group_id rather than its numeric id 42.
        assertTrue(Backend.requests().contains("content=Adverts%20all%20day&group_id=t42"));
    }

    @Test
    public void aNewCategoryChosenForTheGroupIsSaved() {
        Chat.reply("apicloud/Group/get_classifies", "{\"data\":[{\"id\":3,\"classify_name\":\"Tea\"}]}");
        Chat.reply("apicloud/Group/update_group", "{}");
        tapText(openTeamInfo(), "群聊分类");
        Activity classify = Screens.next();
        assertEquals(SetGroupClassifyActivity.class, classify.getClass());
        View grid = classify.findViewById(R.id.rv_classify_group);
        assertTrue(Backend.waitFor(() -> Screens.texts(grid).contains("Tea")));

        // Tapping the category row opens a popup in its own window, so its views are searched with
        // Tabs.inWindows rather than on the activity.
        Tabs.tap(grid.findViewById(R.id.ll_group_calssify_layout));
        assertTrue(Backend.waitFor(() -> Tabs.inWindows(R.id.item_group_classifyname) != null));
        // Choose the category name first, then confirm it.
        Tabs.inWindows(R.id.item_group_classifyname).performClick();
        Tabs.inWindows(R.id.tv_classify_ok).performClick();

        assertTrue(Backend.waitFor(classify::isFinishing));
        // The update names the group by yunxin_id t42 and the chosen category by its id 3, taken
        // from the get_classifies reply.
        assertTrue(Backend.requests().contains("yunxin_id=t42&classify_id=3"));
    }

    /** The info screen's "view profile" hook (the stand-in's group has no members to tap) opens a member's profile. */
    @Test
    public void aMembersProfileShowsFromItsRequestAndItsActionsRunTheAppsCallbacks() {
        Chat.reply("apicloud/MemberInfo/get_userinfo", "{\"id\":\"9\",\"user_name\":\"Lin\",\"is_friend\":1}");
        Chat.reply("apicloud/Community/addfriend", "{}");
        Chat.reply("apicloud/Community/deletefriend", "{}");
        // Starts the profile from the info screen for account lin7; the profile request carries
        // that account as easemob_username.
        UserProfileActivity.start(openTeamInfo(), "lin7");
        Activity profile = Screens.next();
        assertTrue(Backend.waitFor(() -> Screens.texts(profile.getWindow().getDecorView()).contains("Lin")));
        assertTrue(Backend.requests().contains("easemob_username=lin7"));

        tapText(profile, "Qr code");
        assertEquals(MineQrCodeActivity.class, Screens.next().getClass());
        tapText(profile, "Complaint");
        assertEquals(ComplaintActivity.class, Screens.next().getClass());
        tapText(profile, "Add friend");
        assertTrue(Backend.waitFor(() -> "Friend request sent".equals(ShadowToast.getTextOfLatestToast())));
        // The friend request sends the account as meno, and the user id 9 from the get_userinfo
        // reply as to_user.
        assertTrue(Backend.requests().contains("meno=lin7&to_user=9"));
        tapText(profile, "Delete friend");
        // Deleting the friend closes the profile screen.
        assertTrue(Backend.waitFor(profile::isFinishing));
        assertTrue(Backend.requests().contains("deletefriend"));
    }

    /**
     * Walks the decor view's touchable views in order and taps the first TextView whose text
     * matches the given text exactly. contentEquals compares against the CharSequence without
     * converting it to a String. When no control matches, it fails with a description of the
     * screen.
     */
    private static void tapText(Activity activity, String text) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                Tabs.tap(view);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.describe(activity));
    }
}
