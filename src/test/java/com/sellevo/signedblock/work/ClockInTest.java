/*
 * Robolectric tests of the electronic clock-in screen. Setup signs in, supplies a company and
 * gives the clock-record call a reply of "1". openAt supplies a clock status with a fixed point
 * and a 300 m range, opens the screen and waits for that status. It then feeds a simulated GPS fix
 * at the given latitude and waits until the clock time is set. The tests check the button label
 * inside and outside the range, the field-clock reason dialog and its length limit, a refused
 * status, and the 15-second rest after a clock-in.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClockInTest {

    /**
     * Tests find out whether the clock was sent by looking for this path among the recorded
     * requests.
     */
    private static final String CLOCK = "api/attence/createClockRecord";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
        Backend.data(CLOCK, "1");
    }

    /** The clock point is at latitude 31.2304 with a 300 m range. */
    private static ElectronicClockActivity openAt(double latitude) {
        // thisDate is the server time in milliseconds that the clock display starts from.
        // latitude, longitude and clockRange give the circle the fix is measured against.
        Backend.data("api/attence/clockStatus", "{\"commuting\":0,\"thisDate\":1700000000000,\"latitude\":31.2304,"
                + "\"longitude\":121.4737,\"clockRange\":300,\"address\":\"Office\",\"status\":0,"
                + "\"onDutyTime\":\"09:00\",\"offDutyTime\":\"18:00\"}");
        ElectronicClockActivity activity = Work.open(ElectronicClockActivity.class);
        // Waits for the status to load before sending the fix, so the fix is handled with the
        // clock point already known.
        Backend.waitFor(() -> activity.getViewData().enterClockPageDetailResult != null);
        // Only latitude varies and longitude stays at the point's own, so distance depends on
        // latitude alone. At 31.2304 the fix sits on the point (0 m). At 31.25 it is about 0.0196
        // degrees north, roughly 2.2 km, far outside 300 m.
        locate(activity, latitude);
        // Fails the test if clockTime is never set after the fix.
        assertTrue(Backend.waitFor(() -> activity.getViewData().clockTime != null));
        return activity;
    }

    /** The device reports a fix, as the location service would. */
    private static void locate(Activity activity, double latitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        // The shadow location manager hands this fix to its registered listeners, standing in for
        // the device's location service.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    private static String label(Activity activity, int id) {
        // Assumes the id names a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The clock runs on from the server's time (thisDate, in milliseconds), shown in the phone's time zone. */
    @Test
    public void theClockShowsTheServersTime() {
        ElectronicClockActivity activity = openAt(31.2304);
        // Formats in the default locale and time zone, so the expected hour and minute match this
        // machine's display. The trailing colon makes the prefix stop at the minute, leaving the
        // running seconds free.
        String minute = new java.text.SimpleDateFormat("HH:mm:", java.util.Locale.getDefault()).format(new java.util.Date(1700000000000L));
        // The actual label is passed as the failure message.
        assertTrue(label(activity, R.id.tv_clock_in_time), label(activity, R.id.tv_clock_in_time).startsWith(minute));
    }

    @Test
    public void clockInInsideTheRangeSendsTheClockAndShowsSuccess() {
        ElectronicClockActivity activity = openAt(31.2304);
        assertEquals("Office", label(activity, R.id.tv_clock_in_address));
        // With the fix on the point itself, the button offers the on-duty clock.
        assertEquals(activity.getString(R.string.clock_on_duty), label(activity, R.id.tv_attendance_clock));

        activity.findViewById(R.id.ll_attendance_clock).performClick();

        // Success means the clock request was recorded and a dialog appeared.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(CLOCK) && Screens.dialog() != null));
    }

    @Test
    public void outsideTheRangeIsAFieldClockThatNeedsAReason() {
        ElectronicClockActivity activity = openAt(31.25);
        // The fix about 2.2 km away turns the button into a field clock.
        assertEquals(activity.getString(R.string.field_clock), label(activity, R.id.tv_attendance_clock));

        activity.findViewById(R.id.ll_attendance_clock).performClick();
        // For a field clock, the click opens a reason dialog instead of sending right away.
        Dialog reason = Screens.dialog();
        reason.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals(activity.getString(R.string.please_enter_input_field_clock_reason), ShadowToast.getTextOfLatestToast());
        // Confirming an empty reason shows a toast and sends nothing.
        assertFalse(Backend.requests().contains(CLOCK));

        EditText input = reason.findViewById(R.id.input_name_et);
        input.setText("Visiting a client");
        // past 20 characters (a Chinese one counts two) the box keeps its last accepted text
        input.setText("Visiting a client 客户");
        // The first text is 17 plain characters. Adding a space and two Chinese characters at two
        // each makes 17 + 1 + 4 = 22, over 20, so the second setText is undone.
        assertEquals("Visiting a client", input.getText().toString());
        reason.findViewById(R.id.input_name_tv_confirm).performClick();
        // A non-empty reason lets the confirm send the clock.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(CLOCK)));
    }

    @Test
    public void aPastedReasonWithASpaceThatIsStillTooLongKeepsTheLastText() {
        ElectronicClockActivity activity = openAt(31.25);
        activity.findViewById(R.id.ll_attendance_clock).performClick();
        EditText input = Screens.dialog().findViewById(R.id.input_name_et);
        input.setText("Visiting a client");
        // Even without its leading space this text is 23 characters, over 20, so the earlier
        // 17-character text stays.
        input.setText(" Visiting a client today");
        assertEquals("Visiting a client", input.getText().toString());
    }

    @Test
    public void aRefusedClockStatusKeepsClockingOffAndShowsTheMessage() {
        // Unlike data, reply sets the whole envelope, here a code of 500 with a message and null
        // data.
        Backend.reply("api/attence/clockStatus", "{\"code\":500,\"msg\":\"No clock rule set\",\"data\":null}");
        ElectronicClockActivity activity = Work.open(ElectronicClockActivity.class);

        // The server's message is shown as a toast.
        assertTrue(Backend.waitFor(() -> "No clock rule set".equals(ShadowToast.getTextOfLatestToast())));
        // The fix is sent after the refusal, to show that a location alone does not enable the
        // button.
        locate(activity, 31.2304);
        assertEquals(activity.getString(R.string.attendance_clock), label(activity, R.id.tv_attendance_clock));
        // The button keeps its neutral label and stays unclickable.
        assertFalse(activity.findViewById(R.id.ll_attendance_clock).isClickable());
    }

    @Test
    public void afterAClockInTheDayTurnsToClockingOffAndTheButtonRestsFor15Seconds() {
        ElectronicClockActivity activity = openAt(31.2304);
        activity.findViewById(R.id.ll_attendance_clock).performClick();
        // Waits until the success dialog has its confirm view before clicking it.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm) != null));
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        // Runs pending main-looper work so the label change after confirming is applied.
        ShadowLooper.idleMainLooper();
        // After the on-duty clock, the next action offered is the off-duty clock.
        assertEquals(activity.getString(R.string.clock_off_duty), label(activity, R.id.tv_attendance_clock));

        activity.findViewById(R.id.ll_attendance_clock).performClick();
        // An immediate second click is turned away with the 15-second toast.
        assertEquals(activity.getString(R.string.no_continuous_operation_within_15_seconds), ShadowToast.getTextOfLatestToast());
    }
}
