/*
 * Covers the meeting list and starting a meeting from it. The list shows the meetings in its body,
 * and the start screen refuses a meeting with no start time. The start screen also picks the type
 * 0 party, not the type 1 one, and takes participants from a company's department tree. Each test
 * logs in first. The start screen is reached through the list's more button after the main looper
 * is idled, and tree lays out the picker's tree so its rows can be read and clicked.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.meeting.InitiateMeetingActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.view.treeview.TreeListView;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

/** The blockchain meeting list opened from the home desktop's 会议 entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetingTest {

    @Before
    public void login() {
        // No user id here, only a token and a mobile.
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    @Test
    public void meetingListShowsTheBackendsMeetings() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"甲公司\",\"type\":0}]");
        Backend.data("api/certificate/getConferencesList",
                "[{\"id\":\"m1\",\"conferenceTitle\":\"年度会议\",\"conferenceTime\":\"2026-12-01 10:00\",\"companyName\":\"甲公司\"}]");

        Activity list = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();

        // texts compares as a list here, so contains needs a whole shown string equal to 年度会议.
        assertTrue(Backend.waitFor(() -> Screens.texts(list.getWindow().getDecorView()).contains("年度会议")));
        assertTrue(Backend.requests().contains("getConferencesList"));
    }

    @Test
    public void initiatedMeetingWithoutStartTimeGetsItsMessage() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"甲公司\",\"type\":0}]");
        // Auth status 1 is saved through UserSPUtils before the list is built; every test here
        // that opens the start screen sets it.
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity list = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        list.findViewById(R.id.base_tv_more).performClick();
        Activity initiate = Screens.next();
        assertEquals(InitiateMeetingActivity.class, initiate.getClass());
        ((EditText) initiate.findViewById(R.id.et_meeting_name)).setText("年度会议");
        // Only the name is filled, so generating stops at the start time with its toast.
        initiate.findViewById(R.id.btn_generate_meeting).performClick();

        assertEquals(initiate.getString(R.string.sel_meeting_start_time), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initiatedMeetingSkipsTheTypeOneEntity() {
        // Two parties, 甲公司 of type 0 and 乙机构 of type 1; the enterprise field must show 甲公司.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"甲公司\",\"type\":0},"
                + "{\"id\":\"p1\",\"name\":\"乙机构\",\"type\":1}]");
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity list = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        list.findViewById(R.id.base_tv_more).performClick();
        Activity initiate = Screens.next();
        // Waits until the getFuncPermissByUserId request has been made before reading the
        // enterprise field.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("getFuncPermissByUserId")));
        assertEquals("甲公司", ((TextView) initiate.findViewById(R.id.tv_enterprise_name)).getText().toString());
    }

    /** The staff picker's department tree, laid out as on a screen. */
    private static TreeListView tree(Activity picker) {
        // Measures and lays out the tree at exactly 1080 wide and at most 20000 tall, so its rows
        // exist as children. The tests call it again after each change to see the current rows.
        TreeListView tree = picker.findViewById(R.id.treeListView);
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        tree.layout(0, 0, 1080, 20000);
        return tree;
    }

    @Test
    public void participantsArePickedFromTheCompanysDepartmentTree() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"甲公司\",\"type\":0}]");
        // 陈七 (u7) is a company user, and the department body nests 大客户组 with 周八 under 销售部 with 陈七.
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u7\",\"realName\":\"陈七\",\"comments\":\"\"}]");
        // a department with its own staff and a sub-department with its staff
        Backend.data("api/compysys/groupDepartList", "[{\"id\":\"d1\",\"parentId\":\"0\",\"departName\":\"销售部\","
                + "\"users\":[{\"departId\":\"d1\",\"userId\":\"u7\",\"userName\":\"陈七\"}],"
                + "\"departs\":[{\"id\":\"d2\",\"parentId\":\"d1\",\"departName\":\"大客户组\","
                + "\"users\":[{\"departId\":\"d2\",\"userId\":\"u8\",\"userName\":\"周八\"}]}]}]");
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity list = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.base_tv_more).performClick();
        Activity initiate = Screens.next();
        assertTrue(Backend.waitFor(() -> Screens.texts(initiate.getWindow().getDecorView()).contains("甲公司")));

        initiate.findViewById(R.id.cl_meeting_participants).performClick();
        ShadowActivity.IntentForResult request = shadowOf(initiate).peekNextStartedActivityForResult();
        SelectOrgAdminActivity picker = (SelectOrgAdminActivity) Screens.next();
        // Waits until the tree is shown and, once laid out, has rows.
        assertTrue(Backend.waitFor(() -> picker.findViewById(R.id.treeListView).isShown() && tree(picker).getChildCount() > 0));
        // At first only the departments show: 销售部, then its sub-department 大客户组, and no people.
        assertEquals(List.of("销售部", "大客户组"), Screens.texts(tree(picker)));

        picker.findViewById(R.id.select_staff_btn_affirm).performClick();
        // Affirming with nothing checked gives this toast.
        assertEquals("请先选择部门人员", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        TreeListView tree = tree(picker);
        // Clicking the 销售部 row at position 0 expands it, and its own member 陈七 appears under it,
        // before the sub-department.
        tree.performItemClick(tree.getChildAt(0), 0, 0);
        assertEquals(List.of("销售部", "陈七", "大客户组"), Screens.texts(tree(picker)));
        // Row 1 is now 陈七, and checking its box selects one person, so affirming finishes the
        // picker.
        tree(picker).getChildAt(1).findViewById(R.id.item_tree_node_cb).performClick();
        picker.findViewById(R.id.select_staff_btn_affirm).performClick();

        assertTrue(picker.isFinishing());
        // The picker's result is delivered to the start screen by hand, using the request peeked
        // earlier; the participant count becomes 1人 for the one checked person.
        shadowOf(initiate).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("1人", ((TextView) initiate.findViewById(R.id.tv_meeting_participants)).getText().toString());
    }
}
