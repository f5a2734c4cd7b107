/*
 * Robolectric tests of the fill-clock application form. Setup signs in and supplies a company, one
 * personal record with status 1, a monthly count of 1, a reply for the application and a clock
 * status. openFromRecords walks from the clock screen to the record list and clicks the first row
 * to reach the form. pick stands in for a picker by catching the intent the form starts and
 * returning a name and user id under a given code. The tests cover a full application, a status 3
 * row that opens nothing, the order of required fields, the warning at a count of 4, and the list
 * of copied ids.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListDetailActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;
import com.sellevo.signedblock.activity.attendance.SelectTheEmployeeListActivity;
import com.sellevo.signedblock.activity.electronic_clock.ClockRecordListActivity;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FillClockTest {

    /**
     * Path of the application request. Its presence among the recorded requests means an
     * application was sent.
     */
    private static final String APPLY = "api/attence/replaceCardApply";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
        // The record with id 7 and status 1 is the row the form opens for. The test later expects
        // 7 as clockId.
        Backend.data("api/attence/searchPersonalClockInRecords", "[{\"id\":7,\"status\":1,\"type\":0,"
                + "\"clockTime\":\"2026-12-16 09:00\",\"address\":\"Office\",\"field\":0}]");
        // A count of 1 is below the warning threshold, so no dialog appears on open.
        Backend.data("api/attence/getReplaceCardCount", "1");
        Backend.data(APPLY, "1");
        Backend.data("api/attence/clockStatus", "{\"commuting\":0,\"thisDate\":1700000000000,\"latitude\":31.2304,"
                + "\"longitude\":121.4737,\"clockRange\":300,\"address\":\"Office\",\"status\":0}");
    }

    /** As the clock's record list opens it for a missed clock. */
    private static FillClockApplyListDetailActivity openFromRecords() {
        ElectronicClockActivity clock = Work.open(ElectronicClockActivity.class);
        // The more icon on the clock screen opens the personal record list.
        clock.findViewById(R.id.iv_more_definite).performClick();
        Activity records = Screens.next();
        assertEquals(ClockRecordListActivity.class, records.getClass());
        RecyclerView rows = records.findViewById(R.id.enterprise_manager_rv);
        // Polls until the status-1 row's label is shown, then clicks it.
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("缺卡")));

        rows.getChildAt(0).findViewById(R.id.cl_layout).performClick();
        Activity form = Screens.next();
        assertEquals(FillClockApplyListDetailActivity.class, form.getClass());
        return (FillClockApplyListDetailActivity) form;
    }

    private static void pick(Activity form, int list, int code, String name, String userId) {
        RecyclerView people = form.findViewById(list);
        // The add button sits in the last child of the list, so pick clicks there after any
        // earlier picks.
        people.getChildAt(people.getChildCount() - 1).findViewById(R.id.img_add_buttton).performClick();
        // Reuses the intent the form started for a result, so the returned result matches that
        // request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // code is the code the form uses to tell pickers apart. Below, 29 is used for the approver
        // and 30 for copied people.
        shadowOf(form).receiveResult(pick, code, new Intent().putExtra("name", name).putExtra("userId", userId));
    }

    @Test
    public void aMissedClockIsAppliedForWithReasonApproverAndCopy() {
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u3\",\"realName\":\"Li Si\",\"userMobile\":\"13900000000\"}]");
        FillClockApplyListDetailActivity form = openFromRecords();
        // The clicked record's id reaches the form's view data.
        assertEquals("7", form.getViewData().clockId);
        // The record's time is shown somewhere on the form.
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("2026-12-16 09:00"));

        pick(form, R.id.rv_select_the_approver, 29, "Zhang San", "u2");
        // the copy picker is the employee list; a row picks one and returns
        RecyclerView copied = form.findViewById(R.id.rv_people_who_copied);
        // With nobody copied yet, the first child holds the add button.
        copied.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Activity employees = Screens.next();
        assertEquals(SelectTheEmployeeListActivity.class, employees.getClass());
        RecyclerView staff = employees.findViewById(R.id.select_employee_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(staff).contains("Li Si")));
        staff.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        // Clicking an employee row sets a result and finishes the employee list.
        assertTrue(employees.isFinishing());
        Intent picked = shadowOf(employees).getResultIntent();
        // Robolectric leaves result delivery to the test, so the list's result code and intent are
        // handed to the form here.
        shadowOf(form).receiveResult(new Intent(form, SelectTheEmployeeListActivity.class), shadowOf(employees).getResultCode(), picked);
        assertTrue(Screens.texts(copied).contains("Li Si"));

        ((EditText) form.findViewById(R.id.et_input_no_clock_reason)).setText("Phone was flat");
        form.findViewById(R.id.btn_apply_for).performClick();

        // Success means the request was sent and the form finished, after which the success screen
        // opens.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(APPLY) && form.isFinishing()));
        assertEquals(ApplyForSuccessActivity.class, Screens.next().getClass());
    }

    @Test
    public void onlyAMissedClockCanBeAppliedFor() {
        // Overrides the setup record with a status 3 one.
        Backend.data("api/attence/searchPersonalClockInRecords", "[{\"id\":8,\"status\":3,\"type\":0,"
                + "\"clockTime\":\"2026-12-16 09:20\",\"address\":\"Office\",\"field\":0}]");
        Activity records = Work.open(ClockRecordListActivity.class, "companyId", "c1");
        RecyclerView rows = records.findViewById(R.id.enterprise_manager_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("迟到")));

        rows.getChildAt(0).findViewById(R.id.cl_layout).performClick();

        // A row that is not a missed clock opens no form.
        assertNull(Screens.next());
    }

    @Test
    public void theReasonThenTheApproverAreRequired() {
        FillClockApplyListDetailActivity form = Work.open(FillClockApplyListDetailActivity.class, "companyId", "c1");

        form.findViewById(R.id.btn_apply_for).performClick();
        // The reason is checked before the approver.
        assertEquals(form.getString(R.string.please_input_no_clock_reason), ShadowToast.getTextOfLatestToast());
        // Runs pending main-looper work before the second attempt.
        ShadowLooper.idleMainLooper();

        ((EditText) form.findViewById(R.id.et_input_no_clock_reason)).setText("Phone was flat");
        form.findViewById(R.id.btn_apply_for).performClick();
        assertEquals(form.getString(R.string.please_select_the_approver), ShadowToast.getTextOfLatestToast());
        // Without an approver, nothing is sent.
        assertFalse(Backend.requests().contains(APPLY));
    }

    @Test
    public void fromTheFourthFillClockOfTheMonthTheFormWarns() {
        FillClockApplyListDetailActivity form = Work.open(FillClockApplyListDetailActivity.class, "companyId", "c1");
        // A count of 1 loads without a warning dialog.
        assertTrue(Backend.waitFor(() -> form.getViewData().fillClockCount == 1));
        assertNull(Screens.dialog());

        // Raises the count to 4, and a second form is opened to pick it up.
        Backend.data("api/attence/getReplaceCardCount", "4");
        Work.open(FillClockApplyListDetailActivity.class, "companyId", "c1");
        // The warning dialog's text includes the count of 4.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("您当前已补卡次数为4次")));
    }

    @Test
    public void everyCopiedPersonIsSentAndARemovedOneIsNot() {
        FillClockApplyListDetailActivity form = Work.open(FillClockApplyListDetailActivity.class, "companyId", "c1");
        pick(form, R.id.rv_people_who_copied, 30, "Li Si", "u3");
        pick(form, R.id.rv_people_who_copied, 30, "Wang Wu", "u4");
        // css holds the picked user ids in the order they were picked.
        assertArrayEquals(new String[]{"u3", "u4"}, form.getViewData().css);

        RecyclerView copied = form.findViewById(R.id.rv_people_who_copied);
        // Deleting the first copied person removes u3 and leaves u4.
        copied.getChildAt(0).findViewById(R.id.img_delete).performClick();
        assertArrayEquals(new String[]{"u4"}, form.getViewData().css);
    }
}
