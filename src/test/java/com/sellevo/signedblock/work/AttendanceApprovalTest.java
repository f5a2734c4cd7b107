/*
 * Robolectric tests cover deciding attendance requests. They agree to a leave from the approval
 * list, refuse a fill-clock request only once a reason is typed, check the hidden buttons on a
 * decided or own fill request, and let an applicant withdraw a pending leave. setUp seeds list,
 * detail and decision responses for every test, and a test that needs a different detail overrides
 * one before opening its screen. listShowing and waitForList find a list by the text its rows
 * show, not by an id. This is because one test switches tabs and must pick the list that is on
 * screen.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApprovalLeaveRequestDetailActivity;
import com.sellevo.signedblock.activity.attendance.AttendanceApproveListActivity;
import com.sellevo.signedblock.activity.attendance.FillClockDetailActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AttendanceApprovalTest {

    /**
     * Decision paths. setUp answers both with 1, and the tests check whether each one was
     * requested.
     */
    private static final String LEAVE_DECISION = "api/attence/leave/approvalSubmission";
    private static final String FILL_DECISION = "api/attence/replaceCardApprove";

    @Before
    public void setUp() {
        Work.signIn();
        // The createTime text is what the leave test searches for to find this list and its row.
        Backend.data("api/attence/leave/listSubmission", "[{\"leaveId\":\"l1\",\"status\":1,\"approvalUserId\":\"u1\","
                + "\"approvalName\":\"Wang Li\",\"userName\":\"Zhao Liu\",\"listType\":1,\"leaveType\":2,\"createTime\":\"2026-12-16 10:00\"}]");
        // This row has status 0, where the detail shows the two-button bar. The decided test uses
        // status 2, which hides it.
        Backend.data("api/attence/replaceCardList", "[{\"id\":\"f1\",\"name\":\"Zhao Liu\",\"applyName\":\"Wang Li\",\"listType\":1,"
                + "\"status\":0,\"replaceCardText\":\"上班\",\"applyDate\":\"2026-12-16\"}]");
        // The reason text is what the refuse test waits for to know the detail has loaded.
        Backend.data("api/attence/getReplaceCardInfo", "{\"replaceCardDate\":\"2026-12-15 09:00\",\"replaceCardText\":\"上班\","
                + "\"applyDate\":\"2026-12-16\",\"reason\":\"Phone was flat\"}");
        Backend.data(LEAVE_DECISION, "1");
        Backend.data(FILL_DECISION, "1");
    }

    /** The first shown list in the screen whose rows show the text. */
    private static RecyclerView listShowing(View root, String text) {
        // Depth-first search from root. A RecyclerView counts only if it is shown and its row
        // texts contain text, so hidden lists of other tabs are skipped. Otherwise each child is
        // searched in order and the first hit wins. It returns null when nothing matches.
        if (root instanceof RecyclerView && root.isShown() && Screens.texts(root).contains(text)) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView waitForList(Activity activity, String text) {
        // A one-element array lets the lambda store the found list, since a lambda cannot assign a
        // local. The search repeats inside waitFor until it returns non-null.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Backend.waitFor(() -> (list[0] = listShowing(activity.getWindow().getDecorView(), text)) != null));
        return list[0];
    }

    @Test
    public void theApproverAgreesToALeaveFromTheApprovalList() {
        AttendanceApproveListActivity approvals = Work.open(AttendanceApproveListActivity.class, "companyId", "c1");
        // The first row of the list that shows the leave's create time opens the leave detail.
        waitForList(approvals, "2026-12-16 10:00").getChildAt(0).performClick();

        Activity detail = Screens.next();
        assertEquals(ApprovalLeaveRequestDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("Zhao Liu"));
        // For the approver, the approval bar must be visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.leave_detail_ll_approval).getVisibility());

        detail.findViewById(R.id.tv_agree).performClick();

        // The test waits for the decision request and for the detail finishing together.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(LEAVE_DECISION) && detail.isFinishing()));
    }

    @Test
    public void aFillClockIsRefusedOnlyWithAReason() {
        AttendanceApproveListActivity approvals = Work.open(AttendanceApproveListActivity.class, "companyId", "c1");
        // Switches to the fill-clock tab. The list is then found by a label that its rows show.
        approvals.findViewById(R.id.tv_fill_clock).performClick();
        waitForList(approvals, "补卡班次").getChildAt(0).performClick();

        Activity detail = Screens.next();
        assertEquals(FillClockDetailActivity.class, detail.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("Phone was flat")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom_two_button).getVisibility());

        detail.findViewById(R.id.tv_refuse).performClick();
        // The refuse button opens a reason dialog. Confirming it empty must toast and send
        // nothing, and the looper is idled so any posted request would already be recorded.
        View reason = Screens.dialog().getWindow().getDecorView();
        reason.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals(detail.getString(R.string.please_input_refuse_reason), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains(FILL_DECISION));

        ((EditText) reason.findViewById(R.id.input_name_et)).setText("Not on shift");
        // With a reason, the confirm finishes the detail at once, while the request is waited for.
        reason.findViewById(R.id.input_name_tv_confirm).performClick();

        assertTrue(detail.isFinishing());
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(FILL_DECISION)));
    }

    @Test
    public void aDecidedFillClockShowsTheRefuseReasonAndNoButtons() {
        // Overrides the detail with a refuse reason before opening, so this screen has a reason to
        // show.
        Backend.data("api/attence/getReplaceCardInfo", "{\"replaceCardDate\":\"2026-12-15 09:00\",\"refuseReason\":\"Not on shift\"}");
        // Status 2 on tab 0 must show the reason block and hide the buttons. The test waits for
        // the loaded detail result first, so the visibility checks run on loaded data.
        FillClockDetailActivity refused = Work.open(FillClockDetailActivity.class, "id", "f1", "status", 2, "tabPosition", 0, "listType", 1);
        assertTrue(Backend.waitFor(() -> refused.getViewData().fillClockApplyListDetailResult != null));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.cl_layout_refuse_reason).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.ll_bottom_two_button).getVisibility());

        // A status 0 request opened on tab 2 must still show no buttons.
        FillClockDetailActivity mine = Work.open(FillClockDetailActivity.class, "id", "f1", "status", 0, "tabPosition", 2, "listType", 1);
        assertTrue(Backend.waitFor(() -> mine.getViewData().fillClockApplyListDetailResult != null));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_bottom_two_button).getVisibility());
    }

    @Test
    public void theApplicantMayWithdrawAPendingLeaveButNotDecideIt() {
        Backend.data("api/attence/leave/cancelLeave", "1");
        // Opened as applicant on tab 2 with u9 as approver. The decision bar is hidden and only
        // the withdraw button shows.
        Activity detail = Work.open(ApprovalLeaveRequestDetailActivity.class, "leaveId", "l1", "status", 1,
                "approvalUserId", "u9", "approvalName", "Boss", "userName", "Wang Li", "tabPosition", 2, "listType", 0);
        assertEquals(View.GONE, detail.findViewById(R.id.leave_detail_ll_approval).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancle_leave).getVisibility());

        detail.findViewById(R.id.btn_cancle_leave).performClick();

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/attence/leave/cancelLeave") && detail.isFinishing()));
        // Withdrawing must not also send an approval decision.
        assertFalse(Backend.requests().contains(LEAVE_DECISION));
    }
}
