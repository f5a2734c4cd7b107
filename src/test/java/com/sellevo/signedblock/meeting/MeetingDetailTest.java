/*
 * Opens a meeting from MeetingMainListActivity into its details, then follows the details to the
 * confirmed-attendance list and the participant list. It checks what each screen shows and the
 * count label after an empty result comes back. It also checks which requests an invite sends and
 * the confirm-attendance request. Each test starts from the same login and three bodies: one
 * company, one meeting, and that meeting's details. details() is the shared route to the details
 * screen, and shows waits for text.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.meeting.BlockchainConferenceDetailsActivity;
import com.sellevo.signedblock.activity.meeting.ConfirmAttendanceDetailsActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.meeting.MeetingPeopleListActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A meeting of the list opened in its details, and the people of the meeting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetingDetailTest {

    @Before
    public void login() {
        // The user has a token and a mobile but no id.
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"甲公司\",\"type\":0}]");
        Backend.data("api/certificate/getConferencesList",
                "[{\"id\":\"m1\",\"conferenceTitle\":\"年度会议\",\"conferenceTime\":\"2026-12-01 10:00\",\"companyName\":\"甲公司\"}]");
        // The details body is what the details screen shows: its address 三楼 is what details()
        // waits for, and its file list is empty.
        Backend.data("api/certificate/viewConferences", "{\"id\":\"m1\",\"companyId\":\"c1\",\"companyName\":\"甲公司\","
                + "\"conferenceTitle\":\"年度会议\",\"conferenceTime\":\"2026-12-01 10:00\",\"conferenceType\":\"2\","
                + "\"conferenceAddress\":\"三楼\",\"joinCount\":2,\"conferencesFileList\":[]}");
    }

    /**
     * The texts are joined with toString, so text may match part of any shown string, not only a
     * whole one; the boolean comes from Backend.waitFor.
     */
    static boolean shows(Activity activity, String text) {
        return Backend.waitFor(() -> Screens.texts(activity.getWindow().getDecorView()).toString().contains(text));
    }

    private Activity details() {
        Activity list = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();
        assertTrue(shows(list, "年度会议"));
        // The first ll_parent_layout is the one meeting row, and the screen it opens must be the
        // details one.
        list.findViewById(R.id.ll_parent_layout).performClick();
        Activity details = Screens.next();
        assertEquals(BlockchainConferenceDetailsActivity.class, details.getClass());
        assertTrue(shows(details, "三楼"));
        return details;
    }

    @Test
    public void meetingDetailsShowTheMeetingAndItsConfirmedPeople() {
        // 张三 is in crimUsers and 李四 is in noCrimUsers; only 张三 is asserted on the attendance
        // screen.
        Backend.data("api/certificate/crimConferencesUsers", "{\"crimUsers\":[{\"userId\":\"u1\",\"realName\":\"张三\"}],"
                + "\"noCrimUsers\":[{\"userId\":\"u2\",\"realName\":\"李四\"}]}");
        Activity details = details();
        details.findViewById(R.id.ll_confirm_attendance_details).performClick();
        Activity people = Screens.next();
        assertEquals(ConfirmAttendanceDetailsActivity.class, people.getClass());
        assertTrue(shows(people, "张三"));
    }

    @Test
    public void participantsOfTheMeetingAreListed() {
        Backend.data("api/certificate/viewConferencesInfo", "[{\"userId\":\"u1\",\"realName\":\"王五\",\"conferencesId\":\"m1\"}]");
        Activity details = details();
        details.findViewById(R.id.ll_conference_participants_number).performClick();
        Activity people = Screens.next();
        assertEquals(MeetingPeopleListActivity.class, people.getClass());
        assertTrue(shows(people, "王五"));
    }

    @Test
    public void removingEveryParticipantLeavesNoneCounted() {
        Activity details = details();
        details.findViewById(R.id.ll_conference_participants_number).performClick();
        // The participant screen is started for a result; peeking keeps its request so the result
        // can be handed back by hand below.
        ShadowActivity.IntentForResult request = shadowOf(details).peekNextStartedActivityForResult();
        Activity people = Screens.next();
        // the meeting's people list comes back empty
        people.findViewById(R.id.base_iv_back).performClick();
        // No viewConferencesInfo body is stubbed in this test. The people screen's result after
        // back is delivered to details by hand.
        shadowOf(details).receiveResult(request.intent, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());

        // With no participant left, the count field shows the please_sel string.
        assertEquals(details.getString(R.string.please_sel),
                ((TextView) details.findViewById(R.id.tv_conference_participants_number)).getText().toString());
    }

    @Test
    public void peopleInvitedFromTheStaffListAreNotMadeAdmins() {
        Backend.data("api/certificate/viewConferencesInfo", "[{\"userId\":\"u1\",\"realName\":\"王五\",\"conferencesId\":\"m1\"}]");
        // 陈七 is the only staff member the picker can show.
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u7\",\"realName\":\"陈七\",\"comments\":\"\"}]");
        // a company without departments: its staff is picked from the plain list
        Backend.data("api/compysys/groupDepartList", "[{\"id\":\"\",\"departName\":\"未分组\",\"users\":[]}]");
        Activity details = details();
        details.findViewById(R.id.ll_conference_participants_number).performClick();
        Activity people = Screens.next();
        people.findViewById(R.id.base_iv_more).performClick();
        Activity picker = Screens.next();
        RecyclerView staff = picker.findViewById(R.id.recyclerView);
        // The staff list loads asynchronously, so this waits until it is visible and one of its
        // texts is exactly 陈七.
        assertTrue(Backend.waitFor(() -> staff.isShown() && Screens.texts(staff).contains("陈七")));
        staff.getChildAt(0).performClick();
        picker.findViewById(R.id.select_staff_btn_affirm).performClick();

        // Once updateConferencesUser has been seen, operationMgr must not be among the requests
        // recorded so far.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("updateConferencesUser")));
        assertFalse(Backend.requests().contains("operationMgr"));
    }

    @Test
    public void anInvitedPersonConfirmsAttendance() {
        Activity details = details();
        // btn_submit confirms attendance, and both the success toast and an agreeConference
        // request are required.
        details.findViewById(R.id.btn_submit).performClick();
        assertTrue(Backend.waitFor(() -> details.getString(R.string.join_meeting_succeess).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("agreeConference"));
    }
}
