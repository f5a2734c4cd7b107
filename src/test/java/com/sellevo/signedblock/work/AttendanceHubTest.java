/*
 * Robolectric tests of the attendance hub screen. Each test signs in, sets the reply the backend
 * helper gives for the sealing-body lookup, opens the hub and clicks its entries. With a company
 * in that reply, the hub shows the company name and passes the company id to each of three
 * follow-on screens. With only a type 1 entry, the leave entry shows a toast and starts no screen.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.AttendanceActivity;
import com.sellevo.signedblock.activity.attendance.AttendanceApproveListActivity;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutAllUserClockRecordListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AttendanceHubTest {

    @Before
    public void setUp() {
        // Runs before each test, so every hub opens for a signed-in user.
        Work.signIn();
    }

    @Test
    public void theHubOpensApprovalsFillClockAndGoOutRecordsForItsCompany() {
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
        AttendanceActivity hub = Work.open(AttendanceActivity.class);
        TextView company = hub.findViewById(R.id.tv_enterprise_name);
        // The name only appears after the lookup completes, so the test polls for it before
        // clicking any entry.
        assertTrue(Backend.waitFor(() -> "Acme".contentEquals(company.getText())));

        // entries[i] must open screens[i]. The two arrays are read in step, so their order and
        // length must match.
        int[] entries = {R.id.tv_attendance_management, R.id.tv_fill_clock_apply, R.id.tv_go_out_record};
        Class<?>[] screens = {AttendanceApproveListActivity.class, FillClockApplyListActivity.class, GoOutAllUserClockRecordListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            Activity next = Screens.next();
            assertEquals(screens[i], next.getClass());
            // Every entry must forward the id from the lookup, c1, under the extra name companyId.
            assertEquals("c1", next.getIntent().getStringExtra("companyId"));
        }
    }

    @Test
    public void withoutACompanyTheHubRefusesLeave() {
        // The lookup returns a single entry of type 1, which this test treats as the user owning
        // no company.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"p1\",\"name\":\"Me\",\"type\":1}]");
        AttendanceActivity hub = Work.open(AttendanceActivity.class);
        // There is no company name to poll for here, so the test waits on the request instead.
        Backend.waitFor(() -> Backend.requests().contains("getSealingBody"));

        hub.findViewById(R.id.tv_ask_off).performClick();

        assertEquals(hub.getString(R.string.you_do_not_own_enterprise_and_cannot_do), ShadowToast.getTextOfLatestToast());
        // A null next screen shows the refused click started nothing.
        assertNull(Screens.next());
    }
}
