/*
 * Drives the approval detail screen end to end under Robolectric. openDetail writes a cached PDF
 * for the list row's file, stubs the list and detail responses, taps from the seal hub's tile to
 * the first row and returns the detail activity. Each test then appends fields to the shared
 * PENDING detail, or passes its own, and checks which controls the screen offers and which backend
 * path gets posted, counted through ApprovalTest.count. The user u1, logged in before every test,
 * is what the detail compares with nextApprovalUserId and paymentUserId, so u1 or u2 decides
 * whether the current user's controls show. progress opens the payment progress screen directly to
 * check the payment rules.
 */
package com.sellevo.signedblock.approval;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.approval.ApprovalProcessProgressActivity;
import com.sellevo.signedblock.activity.approval.ApprovalSignActivityOld;
import com.sellevo.signedblock.activity.approval.SetSealApprovalProcessActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.YqlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.ROWS;
import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.openTile;
import static com.sellevo.signedblock.approval.ApprovalTest.sealHub;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class ApprovalDetailTest {

    // Runs before each test. The id u1 must match the ids the tests put in nextApprovalUserId and
    // paymentUserId wherever they expect the current user's turn or payment.
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        // the person has let the app use location (the approval screen asks for it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The approval file as the app keeps it once downloaded. */
    static void cachedFile() throws IOException {
        // The path is derived from the same relative file path that the rows in ROWS carry, so the
        // detail finds the file already on disk and does not need to fetch it.
        File pdf = new File(DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl("files/lease.pdf")));
        pdf.getParentFile().mkdirs();
        // Writes only a header line and an end marker, encoded as ISO-8859-1 so that each
        // character becomes exactly one byte.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Home → seal hub → "用章审批" → the first row: the approval's detail, with this detail from the backend. */
    static Activity openDetail(String detail) throws IOException {
        // The file must exist before the row is tapped, because a file that cannot be shown makes
        // the detail close at once, as ApprovalTest's last test shows.
        cachedFile();
        Backend.data("api/certificate/approval/approvals", ROWS);
        Backend.data("api/certificate/approval/approvalDetail", detail);
        Activity list = openTile(sealHub("物电用章详情"), "用章审批");
        // texts yields whole view texts and contains needs an equal element, so the row must show
        // exactly "Lease" even though ROWS names the file Lease.pdf.
        assertTrue(Backend.waitFor(() -> texts(list).contains("Lease")));
        SealTest.rowShowing(list.getWindow().getDecorView(), "Lease").performClick();
        // The detail may start some time after the row's tap, so the test waits until an activity
        // start is recorded before it takes the activity.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity approval = Screens.next();
        assertEquals(ApprovalSignActivityOld.class, approval.getClass());
        // Fails here if the detail has already closed itself, rather than later in a confusing
        // way.
        assertFalse(approval.isFinishing());
        return approval;
    }

    // Left without its closing brace so that tests can append payment or company fields and then
    // close it with "}".
    private static final String PENDING = "{\"approvalId\":\"a1\",\"approvalStatus\":5,\"approvalStatusText\":\"审批中\","
            + "\"approvalFileName\":\"Lease\",\"approvalTypeText\":\"用章审批\",\"companyId\":\"c1\"";

    @Test
    public void agreeingToAnApprovalSendsTheChosenFlow() throws IOException {
        Backend.data("api/company/getApprovalFlowList", "[{\"id\":\"f1\",\"flowName\":\"Finance flow\"}]");
        Activity approval = openDetail(PENDING + "}");
        // The flow section appears only after the detail response is handled, so the agree button
        // is tapped only once that section is visible.
        assertTrue(Backend.waitFor(() -> approval.findViewById(R.id.ll_set_approval_flow).getVisibility() == View.VISIBLE));

        approval.findViewById(R.id.btn_agree_approval_flow).performClick();
        Activity flows = Screens.next();
        assertEquals(SetSealApprovalProcessActivity.class, flows.getClass());
        RecyclerView rows = flows.findViewById(R.id.recyclerview);
        assertTrue(Backend.waitFor(() -> texts(flows).contains("Finance flow")));
        // Selects the first flow row; idling the main looper lets the selection be handled before
        // btn_sure reads it.
        rows.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        ShadowLooper.idleMainLooper();
        flows.findViewById(R.id.btn_sure).performClick();

        assertTrue(Backend.waitFor(flows::isFinishing));
        // Exactly one handleApproval post is expected; a repeated submission would count 2.
        assertEquals(1, count("api/certificate/approval/handleApproval"));
        assertEquals(ApplyForSuccessActivity.class, Screens.next().getClass());
    }

    @Test
    public void refusingAnApprovalSendsTheCause() throws IOException {
        Activity approval = openDetail(PENDING + "}");
        assertTrue(Backend.waitFor(() -> approval.findViewById(R.id.ll_set_approval_flow).getVisibility() == View.VISIBLE));

        // Refusing asks for a cause in a dialog with an input box, and the text typed here is sent
        // when confirm is tapped.
        approval.findViewById(R.id.btn_reject_approval_flow).performClick();
        Dialog cause = Screens.dialog();
        ((EditText) cause.findViewById(R.id.et_input)).setText("Wrong amount");
        cause.findViewById(R.id.tv_confirm).performClick();

        assertTrue(Backend.waitFor(approval::isFinishing));
        assertEquals(1, count("api/certificate/approval/reject"));
        // The expected toast is read from the string resource, so the check follows any change to
        // its wording.
        assertEquals(approval.getString(R.string.approval_reject_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuShowsTheProgressWhereTheNamedPayerConfirmsThePayment() throws IOException {
        // Two process steps, one with approvalStatus 1 and one with 0; both names must appear on
        // the progress screen.
        Backend.data("api/certificate/approval/getApprovalProcess",
                "[{\"realName\":\"Li\",\"approvalStatus\":1},{\"realName\":\"Zhao\",\"approvalStatus\":0}]");
        // paymentUserId equals the logged-in u1, so the pay button is expected to be enabled.
        Activity approval = openDetail(PENDING + ",\"paymentStatus\":\"pending\",\"paymentUserId\":\"u1\"}");
        assertTrue(Backend.waitFor(() -> texts(approval).contains("Lease")));

        approval.findViewById(R.id.iv_more).performClick();
        // The menu is a PopupWindow, which Robolectric records on the application; the latest one
        // is the menu that iv_more just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_approval_status).performClick();
        Activity progress = Screens.next();
        assertEquals(ApprovalProcessProgressActivity.class, progress.getClass());
        assertTrue(Backend.waitFor(() -> texts(progress).containsAll(List.of("Li", "Zhao"))));

        View pay = progress.findViewById(R.id.btn_sure_pay);
        assertTrue(pay.isEnabled());
        pay.performClick();

        assertTrue(Backend.waitFor(progress::isFinishing));
        assertEquals(1, count("api/certificate/approval/approvalPayment"));
    }

    @Test
    public void theMenuShowsTheSigningProcessUnderTheCompanysName() throws IOException {
        Backend.data("api/certificate/approval/approvalProcess",
                "{\"approvalProcess\":[{\"realName\":\"Li\",\"approvalTime\":\"2026-12-01 10:00\"}]}");
        Activity approval = openDetail(PENDING + ",\"companyName\":\"Acme\"}");
        assertTrue(Backend.waitFor(() -> texts(approval).contains("Lease")));

        approval.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_sign_process).performClick();

        // A one-element array lets the lambda keep the dialog it found; waitFor retries until a
        // dialog exists and shows the company name, the approver and the approval time together.
        Dialog[] process = new Dialog[1];
        assertTrue(Backend.waitFor(() -> (process[0] = Screens.dialog()) != null
                && Screens.texts(process[0].getWindow().getDecorView()).containsAll(List.of("Acme", "Li", "2026-12-01 10:00"))));
    }

    @Test
    public void theDetailShowsWhatTheApprovalsStatusAllows() throws IOException {
        // Checks three detail states in one test, and each openDetail call replaces the detail
        // stub and walks the path again. This detail has no reject reason field, so the reason
        // area shows "暂无".
        Activity refused = openDetail("{\"approvalId\":\"a1\",\"approvalStatus\":2,\"approvalStatusText\":\"已驳回\",\"approvalFileName\":\"Lease\"}");
        assertTrue(Backend.waitFor(() -> refused.findViewById(R.id.cl_reject_reason_layout).getVisibility() == View.VISIBLE));
        assertTrue(texts(refused).contains("暂无"));

        // nextApprovalUserId u2 is not the logged-in user, so the screen shows the in-progress
        // hint and hides the seal section.
        Activity othersTurn = openDetail("{\"approvalId\":\"a1\",\"approvalStatus\":0,\"approvalFileName\":\"Lease\",\"nextApprovalUserId\":\"u2\"}");
        assertTrue(Backend.waitFor(() -> texts(othersTurn).contains("温馨提示:总流程在审批中")));
        assertEquals(View.GONE, othersTurn.findViewById(R.id.cl_approval_seal_layout).getVisibility());

        // Here u1 is next, so the seal section shows and the hint does not.
        Activity myTurn = openDetail("{\"approvalId\":\"a1\",\"approvalStatus\":0,\"approvalFileName\":\"Lease\",\"nextApprovalUserId\":\"u1\"}");
        assertTrue(Backend.waitFor(() -> myTurn.findViewById(R.id.cl_approval_seal_layout).getVisibility() == View.VISIBLE));
        assertFalse(texts(myTurn).contains("温馨提示:总流程在审批中"));
    }

    @Test
    public void onlyTheNamedPayerMayConfirmAPendingPayment() {
        // The payment is pending for u2, not for the logged-in u1, so the button stays disabled
        // and reads "待执行人确认".
        Activity othersPayment = progress("pending", "u2");
        Button pay = othersPayment.findViewById(R.id.btn_sure_pay);
        assertFalse(pay.isEnabled());
        assertEquals("待执行人确认", pay.getText().toString());

        // Once the status is paid, the completed label shows and the pay button is gone, even
        // though u1 is the named payer.
        Activity paid = progress("paid", "u1");
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_payment_completed).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.btn_sure_pay).getVisibility());
    }

    /** The progress screen as the approval's menu opens it. */
    private static Activity progress(String paymentStatus, String paymentUserId) {
        // The extras are the approval id, the payment status and the payer id; the one-step
        // process stub gives the screen's request an answer.
        Backend.data("api/certificate/approval/getApprovalProcess", "[{\"realName\":\"Li\",\"approvalStatus\":1}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalProcessProgressActivity.class);
        intent.putExtra("approvalId", "a1");
        intent.putExtra("paymentStatus", paymentStatus);
        intent.putExtra("paymentUserId", paymentUserId);
        Activity progress = Robolectric.buildActivity(ApprovalProcessProgressActivity.class, intent).setup().get();
        // Waits until the pay button can be found, so callers read it only after the layout
        // exists.
        assertTrue(Backend.waitFor(() -> progress.findViewById(R.id.btn_sure_pay) != null));
        return progress;
    }
}
