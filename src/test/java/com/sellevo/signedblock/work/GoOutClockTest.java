/*
 * Robolectric tests of go-out clocking: the clock screen, which takes the server's time, and the
 * detail form, which submits a note. Setup signs in, supplies a company and gives getTimestamp a
 * time in milliseconds. open starts the clock screen with a title extra, waits for clockTime, and
 * checks that ymdClockTime begins with that instant formatted to the minute on this machine. The
 * detail test needs a note before addWorkClock is sent. The other test shows the clock is refused
 * when no place is found.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class GoOutClockTest {

    /**
     * Path of the go-out submission, looked for among the recorded requests.
     */
    private static final String SUBMIT = "api/certificate/addWorkClock";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
        // The server time in milliseconds that open checks the form's time against.
        Backend.data("api/certificate/getTimestamp", "1700000000000");
    }

    /** As the workbench opens it (HomeFgViewModel2.goOutDoThingClock). */
    private static GoOutDoThingClockActivity open() {
        GoOutDoThingClockActivity clock = Work.open(GoOutDoThingClockActivity.class, "title", "外出打卡");
        assertTrue(Backend.waitFor(() -> clock.getViewData().clockTime != null));
        // the server's day (getTimestamp, in milliseconds) in the phone's time zone, which the go-out form takes
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(1700000000000L));
        // The prefix stops at the minute so the running seconds don't matter, and the actual value
        // is given as the failure message.
        assertTrue(clock.getViewData().ymdClockTime, clock.getViewData().ymdClockTime.startsWith(day));
        return clock;
    }

    /** As the go-out clock opens it once the place is known (GoOutDoThingEventProcessor). */
    @Test
    public void aGoOutClockNoteIsRequiredAndThenSubmitted() {
        // Opens the detail form directly with the company, address and time extras.
        Activity detail = Work.open(GoOutDoThingClockDetailActivity.class, "companyId", "c1",
                "address", "Client office, 8 Century Ave", "clockTime", "2026-12-17 10:00:00");

        detail.findViewById(R.id.tv_submit).performClick();
        // An empty note gives this toast and sends nothing.
        assertEquals("请先输入外出打卡说明", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(SUBMIT));

        // Runs pending main-looper work before the second attempt.
        ShadowLooper.idleMainLooper();
        ((EditText) detail.findViewById(R.id.et_input_reason)).setText("Contract talks");
        detail.findViewById(R.id.tv_submit).performClick();

        // Success means the request was sent and the form finished, after which the success screen
        // opens.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(SUBMIT) && detail.isFinishing()));
        assertEquals(ApplyForSuccessActivity.class, Screens.next().getClass());
    }

    /** Without a device geocoder (none under test) the place stays unknown and the clock is refused. */
    @Test
    public void withoutAPlaceTheClockIsRefused() {
        GoOutDoThingClockActivity clock = open();

        // Clicking the go-out clock with no place found.
        clock.findViewById(R.id.ll_go_out_do_thing_clock).performClick();

        // The refusal toast points to the location permission, and no screen opens.
        assertEquals("获取地址失败,请先到设置页面开启定位权限方可操作", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
    }
}
