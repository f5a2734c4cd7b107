/*
 * Tests of the leave request form: reaching it from the attendance screen, filling type, start
 * time, end time and one approver, submitting, and the checks that block a submission. Helpers
 * open the form through attendance, confirm the latest alert dialog and press apply. The
 * validation test proves the fields are reported in a fixed order (type, start, end, approver) by
 * filling one view-data field at a time. A third test shows that only one approver may be chosen.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.attendance.AttendanceActivity;
import com.sellevo.signedblock.activity.attendance.LeaveRequestActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LeaveRequestTest {

    /**
     * Tests look for this path in Backend.requests() to tell whether a submission went out.
     */
    private static final String SUBMIT = "api/attence/leave/submitLeave";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
    }

    /**
     * Waits for the company name before clicking the leave entry, so the selected company is
     * loaded and its id is handed to the form; the caller then expects c1 there.
     */
    private static LeaveRequestActivity openFromAttendance() {
        AttendanceActivity attendance = Work.open(AttendanceActivity.class);
        TextView company = attendance.findViewById(R.id.tv_enterprise_name);
        assertTrue(Backend.waitFor(() -> "Acme".contentEquals(company.getText())));
        attendance.findViewById(R.id.tv_ask_off).performClick();
        Activity next = Screens.next();
        assertEquals(LeaveRequestActivity.class, next.getClass());
        return (LeaveRequestActivity) next;
    }

    /**
     * Presses the positive button of the newest dialog and idles the main looper, so the choice is
     * applied before the next click opens another dialog.
     */
    private static void okLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void apply(Activity activity) {
        activity.findViewById(R.id.btn_apply_for).performClick();
    }

    @Test
    public void aLeaveRequestWithTypeTimesAndApproverIsSubmitted() {
        LeaveRequestActivity leave = openFromAttendance();
        assertEquals("c1", leave.getViewData().companyId);

        leave.findViewById(R.id.cl_leave_type).performClick();
        RecyclerView types = Work.inWindows(R.id.recyclerView);
        // Picks the third row (index 2) of the type list shown in a popup window; the form must
        // then display that type.
        types.getChildAt(2).findViewById(R.id.tv_item_contract_name).performClick();
        assertEquals("病假", ((TextView) leave.findViewById(R.id.tv_leave_type)).getText().toString());

        leave.findViewById(R.id.cl_leave_start_time).performClick();
        // Each time field opens two dialogs in turn, and both are accepted with their default
        // values, so only a non-empty end time is checked.
        okLatestDialog();
        okLatestDialog();
        leave.findViewById(R.id.cl_leave_end_time).performClick();
        okLatestDialog();
        okLatestDialog();
        assertTrue(((TextView) leave.findViewById(R.id.tv_leave_end_time)).getText().length() > 0);

        RecyclerView approvers = leave.findViewById(R.id.rv_select_the_approver);
        // The first approver cell holds the add button, which starts SelectApproverActivity for a
        // result with the form's companyId.
        approvers.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Intent pick = shadowOf(leave).getNextStartedActivityForResult().intent;
        assertEquals(SelectApproverActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("c1", pick.getStringExtra("companyId"));
        // Request code 29 with name and userId extras feeds back a picked approver as the picker
        // would.
        shadowOf(leave).receiveResult(pick, 29, new Intent().putExtra("name", "Zhang San").putExtra("userId", "u2"));
        assertTrue(Screens.texts(approvers).contains("Zhang San"));

        apply(leave);

        // The form finishing together with the submit request shows the request succeeded; the
        // success screen follows.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(SUBMIT) && leave.isFinishing()));
        assertEquals(ApplyForSuccessActivity.class, Screens.next().getClass());
    }

    @Test
    public void eachMissingFieldIsNamedInTurnAndNothingIsSent() {
        // Opened directly with only companyId, so every field starts empty.
        LeaveRequestActivity leave = Work.open(LeaveRequestActivity.class, "companyId", "c1");

        apply(leave);
        assertEquals(leave.getString(R.string.please_sel) + leave.getString(R.string.leave_type), ShadowToast.getTextOfLatestToast());

        // Setting view-data fields directly skips the pickers; each further apply must then name
        // the next missing field.
        leave.getViewData().inputLeaveType = "病假";
        apply(leave);
        assertEquals(leave.getString(R.string.please_sel) + leave.getString(R.string.start_time), ShadowToast.getTextOfLatestToast());

        leave.getViewData().LeaveStartTime = "2026-12-18 09:00";
        apply(leave);
        assertEquals(leave.getString(R.string.please_sel) + leave.getString(R.string.end_time), ShadowToast.getTextOfLatestToast());

        leave.getViewData().LeaveEndTime = "2026-12-18 18:00";
        apply(leave);
        assertEquals(leave.getString(R.string.please_select_the_approver), ShadowToast.getTextOfLatestToast());
        // None of the four refused attempts reached the submit endpoint.
        assertFalse(Backend.requests().contains(SUBMIT));
    }

    @Test
    public void onlyOneApproverCanBeChosen() {
        LeaveRequestActivity leave = Work.open(LeaveRequestActivity.class, "companyId", "c1");
        RecyclerView approvers = leave.findViewById(R.id.rv_select_the_approver);
        approvers.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Intent pick = shadowOf(leave).getNextStartedActivityForResult().intent;
        shadowOf(leave).receiveResult(pick, 29, new Intent().putExtra("name", "Zhang San").putExtra("userId", "u2"));
        // Idling lets the approver list rebind, so the add button now sits in the second cell
        // (index 1).
        ShadowLooper.idleMainLooper();

        View add = ((ViewGroup) approvers.getChildAt(1)).findViewById(R.id.img_add_buttton);
        add.performClick();

        // A second add is refused with the only-one toast.
        assertEquals(leave.getString(R.string.the_approver_can_only_choose_one), ShadowToast.getTextOfLatestToast());
    }
}
