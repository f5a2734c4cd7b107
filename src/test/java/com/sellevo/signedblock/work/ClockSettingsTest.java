/*
 * Robolectric tests of the clock-rule settings: the manager screen, the rule settings screen, the
 * place picker and the employee record list. Setup signs in, enables the GPS provider, and gives
 * the create and update calls a reply of "1". sure presses the confirm button and drains the main
 * looper, so its toast and requests are in place before the asserts. A rule loaded from
 * searchClockIn carries an id and is saved as an update. A new rule is checked field by field and
 * then created. With location switched off, confirming neither checks nor saves.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockSetMangerActivity;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseClockingSettingsActivity;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseEmployeesClockRecordListActivity;
import com.sellevo.signedblock.activity.electronic_clock.SearchClockAddressActivity;
import com.sellevo.signedblock.view_data.attendance.EnterpriseClockingSettingsViewData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ClockSettingsTest {

    /**
     * Create and update are told apart by which of these two paths appears among the recorded
     * requests.
     */
    private static final String CREATE = "api/attence/createClock";
    private static final String UPDATE = "api/attence/updateClock";

    @Before
    public void setUp() {
        Work.signIn();
        // GPS is on by default here. The last test turns location off to show that confirming then
        // does nothing.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Backend.data(CREATE, "1");
        Backend.data(UPDATE, "1");
    }

    private static void sure(Activity settings) {
        settings.findViewById(R.id.btn_sure).performClick();
        // Draining the looper makes any toast or posted work from the click visible before the
        // test reads it.
        ShadowLooper.idleMainLooper();
    }

    /** As the enterprise settings' attendance entry opens it (EnterpriseSettingViewModel.enterEnterpriseClockManagement). */
    @Test
    public void theSavedRuleIsShownAndSavedAsAnUpdate() {
        // This rule carries id 5, which the tests expect to make saving an update rather than a
        // create.
        Backend.data("api/attence/searchClockIn", "{\"id\":5,\"onDutyTime\":\"09:00\",\"offDutyTime\":\"18:00\","
                + "\"offNoonDutyTime\":\"12:00\",\"onAfternoonDutyTime\":\"13:30\",\"address\":\"Office\",\"clockRange\":300,\"days\":[1,2,3,4,5]}");
        // Extras after the class are passed as name and value pairs, here companyId c1.
        Activity manager = Work.open(ElectronicClockSetMangerActivity.class, "companyId", "c1");
        manager.findViewById(R.id.cl_enterprise_clocking_settings).performClick();
        Activity settings = Screens.next();
        assertEquals(EnterpriseClockingSettingsActivity.class, settings.getClass());
        TextView onDuty = settings.findViewById(R.id.tv_work_time);
        // The saved on-duty time appears once the rule has loaded.
        assertTrue(Backend.waitFor(() -> "09:00".contentEquals(onDuty.getText())));
        // The address label joins the address and the range with the 米 suffix: Office and 300 give
        // "Office(300米)".
        assertEquals("Office(300米)", ((TextView) settings.findViewById(R.id.tv_clock_address)).getText().toString());

        sure(settings);

        assertTrue(Backend.waitFor(() -> Backend.requests().contains(UPDATE)));
        assertTrue(Backend.waitFor(() -> settings.getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast())));
        // A rule with a saved id sends no create.
        assertFalse(Backend.requests().contains(CREATE));
    }

    @Test
    public void theSavedWorkdaysGoOutOnceAfterAPlaceIsPicked() {
        Backend.data("api/attence/searchClockIn", "{\"id\":5,\"onDutyTime\":\"09:00\",\"offDutyTime\":\"18:00\","
                + "\"offNoonDutyTime\":\"12:00\",\"onAfternoonDutyTime\":\"13:30\",\"address\":\"Office\",\"clockRange\":300,\"days\":[1,2,3,4,5]}");
        EnterpriseClockingSettingsActivity settings = Work.open(EnterpriseClockingSettingsActivity.class, "companyId", "c1");
        // Waits on the view data rather than the label, since the picker result below must land
        // after the load.
        assertTrue(Backend.waitFor(() -> "09:00".equals(settings.getViewData().clockWorkTime)));
        settings.findViewById(R.id.cl_clock_address).performClick();
        Activity picker = Screens.next();

        // Delivers the picker's result as if it had returned. 18 is the result code passed, and
        // the extras give the place name, its range and coordinates.
        shadowOf(settings).receiveResult(picker.getIntent(), 18, new Intent().putExtra("clock_address", "Branch")
                .putExtra("clock_distance", 200).putExtra("latitude", 31.2).putExtra("longitude", 121.4));

        // The new place and range replace the loaded ones in the label: Branch with 200 gives
        // "Branch(200米)".
        assertEquals("Branch(200米)", ((TextView) settings.findViewById(R.id.tv_clock_address)).getText().toString());
        // The loaded workdays 1 to 5 stay as strings in labelDays, each once, after the place
        // changes.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), settings.getViewData().labelDays);
    }

    @Test
    public void aNewRuleNeedsEveryTimeAndThePlaceInTurnThenIsCreated() {
        EnterpriseClockingSettingsActivity settings = Work.open(EnterpriseClockingSettingsActivity.class, "companyId", "c1");
        EnterpriseClockingSettingsViewData rule = settings.getViewData();
        // An empty clockWorkTime marks a fresh rule with nothing loaded.
        assertTrue(Backend.waitFor(() -> "".equals(rule.clockWorkTime)));
        String sel = settings.getString(R.string.please_sel);

        // Each confirm reports only the first missing field. The order is on-duty, off-duty, noon
        // off-duty, afternoon on-duty, then address. Filling one field moves the toast on to the
        // next.
        sure(settings);
        assertEquals(sel + settings.getString(R.string.work_time_text), ShadowToast.getTextOfLatestToast());
        // Fields are set straight on the view data, bypassing the time pickers.
        rule.clockWorkTime = "09:00";
        sure(settings);
        assertEquals(sel + settings.getString(R.string.after_work_time_text), ShadowToast.getTextOfLatestToast());
        rule.clockAfterWorkTime = "18:00";
        sure(settings);
        assertEquals(sel + settings.getString(R.string.noon_closing_time), ShadowToast.getTextOfLatestToast());
        rule.clockOffNoonDutyTime = "12:00";
        sure(settings);
        assertEquals(sel + settings.getString(R.string.clockOnAfternoonDutyTime), ShadowToast.getTextOfLatestToast());
        rule.clockOnAfternoonDutyTime = "13:30";
        sure(settings);
        assertEquals(sel + settings.getString(R.string.clock_address_title), ShadowToast.getTextOfLatestToast());
        // While any field is missing, no create is sent.
        assertFalse(Backend.requests().contains(CREATE));

        rule.clockAddress = "Office";
        sure(settings);
        // With every field filled and no saved id, the rule is created and not updated.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(CREATE)));
        assertFalse(Backend.requests().contains(UPDATE));
    }

    @Test
    public void thePlacePickerWantsAnAddressAndARangeOfAtLeast100() {
        EnterpriseClockingSettingsActivity settings = Work.open(EnterpriseClockingSettingsActivity.class, "companyId", "c1");
        settings.findViewById(R.id.cl_clock_address).performClick();
        Activity picker = Screens.next();
        // The clock-address row opens the place picker.
        assertEquals(SearchClockAddressActivity.class, picker.getClass());

        picker.findViewById(R.id.btn_confirm).performClick();
        // An empty address is reported before the range is looked at.
        assertEquals(picker.getString(R.string.please_enter_address), ShadowToast.getTextOfLatestToast());

        ((EditText) picker.findViewById(R.id.et_address)).setText("Office");
        ((EditText) picker.findViewById(R.id.et_range)).setText("50");
        picker.findViewById(R.id.btn_confirm).performClick();
        // A range of 50 is below the minimum of 100 and is refused.
        assertEquals(picker.getString(R.string.the_range_cannot_be_less_than_100), ShadowToast.getTextOfLatestToast());
        // A refused confirm leaves the picker open.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void theEmployeesRecordsAreListedAndExportOnlyFromADate() {
        Backend.data("api/attence/searchClockInRecords", "[{\"realName\":\"Zhao Liu\",\"clockTime\":\"2026-12-16 09:01\",\"type\":0,"
                + "\"status\":0,\"address\":\"Office\"}]");
        // The export reply is empty because only whether the request is sent matters.
        Backend.data("api/attence/exportAttendaceXls", "");
        Activity manager = Work.open(ElectronicClockSetMangerActivity.class, "companyId", "c1");
        manager.findViewById(R.id.cl_enterprise_employees_clocking_record).performClick();
        EnterpriseEmployeesClockRecordListActivity records = (EnterpriseEmployeesClockRecordListActivity) Screens.next();
        // Polls the text shown under the list until the record's name appears.
        assertTrue(Backend.waitFor(() -> Screens.texts(records.findViewById(R.id.enterprise_manager_rv)).contains("Zhao Liu")));

        records.findViewById(R.id.iv_more_definite).performClick();
        // Without a start date, export is blocked with a toast.
        assertEquals(records.getString(R.string.please_select_date_before_exporting_mailbox), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("exportAttendaceXls"));

        // The start date is set on the view data directly, and the looper is drained so the screen
        // reacts before the next click.
        records.getViewData().startTime = "2026-12-01";
        ShadowLooper.idleMainLooper();
        records.findViewById(R.id.iv_more_definite).performClick();
        // With a start date set, the export request goes out.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/attence/exportAttendaceXls")));
    }

    @Test
    public void withLocationOffTheRuleIsNeitherCheckedNorSaved() {
        // Turns location off entirely, overriding the provider enabled in setup.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        EnterpriseClockingSettingsActivity settings = Work.open(EnterpriseClockingSettingsActivity.class, "companyId", "c1");

        sure(settings);

        // The first missing-field toast must not appear, showing the field check did not run.
        assertFalse((settings.getString(R.string.please_sel) + settings.getString(R.string.work_time_text)).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Backend.requests().contains(CREATE) || Backend.requests().contains(UPDATE));
    }
}
