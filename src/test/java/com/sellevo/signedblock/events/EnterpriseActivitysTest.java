/*
 * Exercises an enterprise's activity management: the activity lists by state, changing an activity
 * that has not started, an ongoing activity's participants and export, reloading through the view
 * model, and the creation screen's checks. Each test signs in first, opens the actManage function
 * and answers the paperless requests from canned data. Times are entered through the date and time
 * picker dialogs with pickTime. Screens opened for a result have that result delivered by hand.
 */
package com.sellevo.signedblock.events;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.electronic_clock.SearchClockAddressActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysCreateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysInfoUpdateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListDetailActivity;
import com.sellevo.signedblock.activity.signin.ListParticipantsActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.signin.fragment.EnterpriseActivitysListFragment;
import com.sellevo.signedblock.activity.signin.fragment.SignUpParticipantsFragment;
import com.sellevo.signedblock.view_model.signin_and_signup.EnterpriseActivitysModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An enterprise's 活动管理: its activities by state, one opened for change, and a new one's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EnterpriseActivitysTest {

    /**
     * One activity whose event, sign-in and registration windows are set in a consistent order,
     * with a limit of 100 participants. Tests rename it with replace to tell a reload apart from
     * the first load.
     */
    private static final String ACTIVITY = "[{\"id\":\"a1\",\"activity\":\"年度峰会\",\"startTime\":\"2026-12-20 09:00\","
            + "\"endTime\":\"2026-12-20 17:00\",\"signinStartTime\":\"2026-12-20 08:00\",\"signinEndTime\":\"2026-12-20 10:00\","
            + "\"enrollStartTime\":\"2026-12-01 09:00\",\"enrollEndTime\":\"2026-12-19 18:00\",\"address\":\"一号会场\",\"numberLimit\":\"100\"}]";

    @Before
    public void signIn() {
        Events.signIn();
    }

    @Test
    public void activityNotYetStartedOpensForChange() {
        // Set before the list opens, because the list requests this data while it is being
        // created.
        Backend.data("api/paperless/activityList", ACTIVITY);
        Activity list = Events.enterpriseFunction("actManage");
        assertEquals(EnterpriseActivitysListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.rv_take_contract_list);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("年度峰会")));

        // The first row opens the change screen, prefilled with the activity's name.
        Events.row(rows, 0).performClick();
        Activity change = Screens.next();
        assertEquals(EnterpriseActivitysInfoUpdateActivity.class, change.getClass());
        assertEquals("年度峰会", ((EditText) change.findViewById(R.id.et_activities_name)).getText().toString());

        ((EditText) change.findViewById(R.id.et_activities_name)).setText("年度峰会（改）");
        // Saving a changed name sends updateActivity and closes the screen.
        change.findViewById(R.id.btn_update_activitys_info).performClick();
        assertTrue(Backend.waitFor(change::isFinishing));
        assertTrue(Backend.requests().contains("api/paperless/updateActivity"));
    }

    @Test
    public void ongoingActivityShowsItsParticipants() {
        Backend.data("api/paperless/activityList", ACTIVITY);
        Backend.data("api/paperless/particiPants", "[{\"realName\":\"王力\"},{\"realName\":\"李娜\"}]");
        Backend.data("api/paperless/listEnrolled", "[{\"name\":\"王力\",\"company\":\"乙公司\",\"phone\":\"13800000001\"}]");
        EnterpriseActivitysListActivity list = (EnterpriseActivitysListActivity) Events.enterpriseFunction("actManage");
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Takes the pager fragment whose view data has activityStatus 2; if several match, the
        // last one found wins.
        EnterpriseActivitysListFragment ongoing = null;
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page instanceof EnterpriseActivitysListFragment
                    && ((EnterpriseActivitysListFragment) page).getViewData().activityStatus == 2) {
                ongoing = (EnterpriseActivitysListFragment) page;
            }
        }
        // Copied into a local that is never reassigned, so the lambdas below can capture it.
        EnterpriseActivitysListFragment tab = ongoing;
        assertTrue(Backend.waitFor(() -> tab.getAdapter().getData().size() == 1));
        Events.row(tab.getView().findViewById(R.id.rv_take_contract_list), 0).performClick();

        Activity detail = Screens.next();
        assertEquals(EnterpriseActivitysListDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("年度峰会"));
        // The count shows 2, the number of entries in the particiPants reply.
        assertTrue(Backend.waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.tv_activitys_number_of_participants)).getText().toString())));

        detail.findViewById(R.id.btn_generate_list).performClick();
        Activity participants = Screens.next();
        assertEquals(ListParticipantsActivity.class, participants.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(participants.getWindow().getDecorView()).contains("乙公司")));

        // Set before the export button is tapped, because that tap leads to the export request.
        Backend.data("api/paperless/exportEnroll", "{\"url\":\"files/enroll-a1.xls\"}");
        for (Fragment page : ((FragmentActivity) participants).getSupportFragmentManager().getFragments()) {
            if (page instanceof SignUpParticipantsFragment) {
                page.getView().findViewById(R.id.btn_seal_and_export_to_email).performClick();
            }
        }
        // A one-element array lets the polling lambda hand back the dialog it found.
        Dialog[] mail = new Dialog[1];
        // Polls until the shown dialog is the one with the email field, not an earlier dialog.
        assertTrue(Backend.waitFor(() -> (mail[0] = Screens.dialog()) != null && mail[0].findViewById(R.id.dump_email_et) != null));
        ((EditText) mail[0].findViewById(R.id.dump_email_et)).setText("wang@example.com");
        mail[0].findViewById(R.id.dump_email_tv_confirm).performClick();
        // peekNextStartedActivity leaves the intent queued, so Screens.next can still build the
        // screen started after the email is sent.
        assertTrue(Backend.waitFor(() -> shadowOf(participants).peekNextStartedActivity() != null));
        assertTrue(Backend.requests().contains("api/file/sendEmail"));
        assertEquals(MainActivity.class, Screens.next().getClass());
    }

    @Test
    public void theActivityModelLoadsActivitiesNotContracts() {
        Backend.data("api/paperless/activityList", ACTIVITY);
        // A contract list is also answered, so the renamed activity in the rows can only come from
        // a second activityList request.
        Backend.data("api/paperless/listFile", "[{\"contractName\":\"租房合同\",\"createTime\":\"2026-12-01 09:00\"}]");
        EnterpriseActivitysListActivity list = (EnterpriseActivitysListActivity) Events.enterpriseFunction("actManage");
        EnterpriseActivitysListFragment first = null;
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (first == null && page instanceof EnterpriseActivitysListFragment) {
                first = (EnterpriseActivitysListFragment) page;
            }
        }
        EnterpriseActivitysListFragment tab = first;
        RecyclerView rows = tab.getView().findViewById(R.id.rv_take_contract_list);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("年度峰会")));

        Backend.data("api/paperless/activityList", ACTIVITY.replace("年度峰会", "季度例会"));
        // A new model bound to the same fragment reloads with an empty keyword; the rows must then
        // show the renamed activity.
        new EnterpriseActivitysModel(tab).refresh("");

        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("季度例会")));
    }

    @Test
    @Config(shadows = ShadowGeocoding.class)
    public void newActivityIsCreatedWithItsPlaceAndTimes() {
        // Registers fixed coordinates for this address with the geocoding shadow configured on
        // this test, so the picker can resolve it.
        ShadowGeocoding.place("一号会场", 31.2304, 121.4737);
        Activity list = Events.enterpriseFunction("actManage");
        list.findViewById(R.id.base_iv_more).performClick();
        EnterpriseActivitysCreateActivity create = (EnterpriseActivitysCreateActivity) Screens.next();
        ((EditText) create.findViewById(R.id.et_activities_name)).setText("年度峰会");

        create.findViewById(R.id.tv_activity_address).performClick();
        // Peeked rather than taken, so Screens.next can still build the picker; the kept intent is
        // the request that the picker's result answers.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity picker = Screens.next();
        assertEquals(SearchClockAddressActivity.class, picker.getClass());
        ((EditText) picker.findViewById(R.id.et_address)).setText("一号会场");
        ((EditText) picker.findViewById(R.id.et_range)).setText("300");
        picker.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Backend.waitFor(picker::isFinishing));
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The label joins the address and the range in metres: 一号会场 with 300 gives 一号会场(300米).
        assertEquals("一号会场(300米)", ((TextView) create.findViewById(R.id.tv_activity_address)).getText().toString());

        pickTime(create, R.id.tv_start_activities_time, 20, 9);
        pickTime(create, R.id.tv_end_activities_time, 20, 17);
        pickTime(create, R.id.tv_start_signin_activities_time, 20, 8);
        pickTime(create, R.id.tv_end_signin_activities_time, 20, 10);
        // Registration runs from day 1 to day 19, both before the event on day 20.
        pickTime(create, R.id.tv_start_time_for_registration, 1, 9);
        pickTime(create, R.id.tv_end_time_for_registration, 19, 18);
        // Day 20 at hour 17 shows as year, two-digit month and day, then hours and minutes.
        assertEquals("2027-01-20 17:00", ((TextView) create.findViewById(R.id.tv_end_activities_time)).getText().toString());
        ((EditText) create.findViewById(R.id.et_activitys_limit_people_number)).setText("0");
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.activitys_limit_people_number) + create.getString(R.string.the_input_cannot_be_0),
                ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) create.findViewById(R.id.et_activitys_limit_people_number)).setText("100");
        create.findViewById(R.id.btn_next).performClick();

        // With a limit of 100 the form passes, createActivity is sent and the screen closes.
        assertTrue(Backend.waitFor(create::isFinishing));
        assertTrue(Backend.requests().contains("api/paperless/createActivity"));
    }

    @Test
    public void timesOutOfOrderAreRefused() {
        Activity list = Events.enterpriseFunction("actManage");
        list.findViewById(R.id.base_iv_more).performClick();
        EnterpriseActivitysCreateActivity create = (EnterpriseActivitysCreateActivity) Screens.next();
        pickTime(create, R.id.tv_start_activities_time, 20, 9);
        // An end on day 19, before the start on day 20, is refused, and the end label goes back to
        // the please-select text.
        pickTime(create, R.id.tv_end_activities_time, 19, 17);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(create.getString(R.string.please_sel), ((TextView) create.findViewById(R.id.tv_end_activities_time)).getText().toString());

        pickTime(create, R.id.tv_end_activities_time, 20, 17);
        // A sign-in starting at 18:00, after the activity's 17:00 end, is refused.
        pickTime(create, R.id.tv_start_signin_activities_time, 20, 18);
        assertEquals("开始签到时间不能大于活动结束时间", ShadowToast.getTextOfLatestToast());
        // A registration ending on day 21, after the activity ends on day 20, is refused.
        pickTime(create, R.id.tv_end_time_for_registration, 21, 9);
        assertEquals("可报名结束时间不能大于活动结束时间", ShadowToast.getTextOfLatestToast());
    }

    /** A time set through the date then the time picker, in January 2027. */
    private static void pickTime(Activity screen, int label, int day, int hour) {
        screen.findViewById(label).performClick();
        DatePickerDialog date = (DatePickerDialog) Screens.dialog();
        date.updateDate(2027, 0, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) Screens.dialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newActivityNeedsItsNameThenItsAddress() {
        Activity list = Events.enterpriseFunction("actManage");
        list.findViewById(R.id.base_iv_more).performClick();
        EnterpriseActivitysCreateActivity create = (EnterpriseActivitysCreateActivity) Screens.next();

        // With nothing filled in, the name is the first field checked.
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_input) + create.getString(R.string.activities_name),
                ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) create.findViewById(R.id.et_activities_name)).setText("年度峰会");
        // Once the name is set, the address is the next missing field.
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_sel) + create.getString(R.string.activity_address_text),
                ShadowToast.getTextOfLatestToast());
        // Neither refused attempt sends createActivity.
        assertFalse(Backend.requests().contains("api/paperless/createActivity"));
    }
}
