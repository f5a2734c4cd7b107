package com.sellevo.signedblock.meeting;

import android.app.Activity;

import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.meeting.InitiateMeetingActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The blockchain meeting list opened from the home desktop's 会议 entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetingTest {

    @Before
    public void login() {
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

        assertTrue(Backend.waitFor(() -> Screens.texts(list.getWindow().getDecorView()).contains("年度会议")));
        assertTrue(Backend.requests().contains("getConferencesList"));
    }

    @Test
    public void initiatedMeetingWithoutStartTimeGetsItsMessage() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"甲公司\",\"type\":0}]");
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity list = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        list.findViewById(R.id.base_tv_more).performClick();
        Activity initiate = Screens.next();
        assertEquals(InitiateMeetingActivity.class, initiate.getClass());
        ((EditText) initiate.findViewById(R.id.et_meeting_name)).setText("年度会议");
        initiate.findViewById(R.id.btn_generate_meeting).performClick();

        assertEquals(initiate.getString(R.string.sel_meeting_start_time), ShadowToast.getTextOfLatestToast());
    }
}
