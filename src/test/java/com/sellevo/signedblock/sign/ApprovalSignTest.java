/*
 * Robolectric tests for the screen where a contract waiting for approval is handled, reached
 * through the approval list and a tap on its first row, as from the home tab. The approval helper
 * stubs the company list, the approvals list and the contract info, then returns the opened
 * approval screen. The contract's PDF is cached beforehand and drawn through the PdfRenderer
 * shadows. Tests reject with a reason, agree, ask for a proof report that fails, or open the
 * approval progress from the more menu and check its grid.
 */
package com.sellevo.signedblock.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.ApprovalSignActivity;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.contract.ContractApprovalListDetailActivity;
import com.sellevo.signedblock.activity.approval.SetSealApprovalProcessActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contract waiting for my approval (home tab 待我审批): the approval screen with its PDF, rejecting with a
 * reason and agreeing (which leads to the seal approval flow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class ApprovalSignTest {

    // Runs before each test: a certified user, the PDF cached at the same path the contract info
    // returns, and fine location granted.
    @Before
    public void signedIn() {
        Contracts.certifiedUser();
        Contracts.cachedPdf("files/c5.pdf");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** As HomeFgEventProcessor2's 待我审批 opens the list; its row opens the approval screen. */
    private static Activity approval() {
        // The default row uses approval status 0.
        return approval(0);
    }

    // status goes into the row's approvalStatus, the only part of the stubbed data that varies
    // between callers.
    private static Activity approval(int status) {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"某某公司\",\"type\":2,\"authStatus\":1}]");
        Backend.data("api/simplicitysign/approval/approvals", "[{\"contractId\":\"c5\",\"approvalId\":\"a5\",\"contractName\":\"租赁合同\","
                + "\"sponsor\":\"张三\",\"companyId\":\"e1\",\"approvalStatus\":" + status + ",\"approvalStatusText\":\"待审批\"}]");
        Backend.data("api/simplicitysign/contract/contractInfo", "{\"contractId\":\"c5\",\"contractName\":\"租赁合同\",\"contractUrl\":\"files/c5.pdf\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is started with the same extras the home tab uses, including approvalStatus 5
        // and an empty companyId.
        ActivityStartManager.startActivity(host, ContractApprovalListActivity.class, "companyId", "", "title", "待我审批", "approvalStatus", 5);
        Activity list = Screens.next();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the test waits for the first one before clicking it.
        assertTrue(Backend.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        // The approval screen may start some time after the click, so the test waits until a
        // started intent is queued before taking it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity approval = Screens.next();
        assertEquals(ApprovalSignActivity.class, approval.getClass());
        return approval;
    }

    @Test
    public void rejectingSendsTheReasonAndCloses() {
        Activity approval = approval();
        assertTrue(Screens.texts(approval.getWindow().getDecorView()).contains("租赁合同"));

        approval.findViewById(R.id.btn_approval_reject).performClick();
        Dialog reject = Screens.dialog();
        ((EditText) reject.findViewById(R.id.et_input)).setText("价格过高");
        // Confirming with a reason sends the rejection; success shows the reject toast and
        // finishes the screen.
        reject.findViewById(R.id.tv_confirm).performClick();

        assertTrue(Backend.waitFor(() -> approval.getString(R.string.approval_reject_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void agreeingLeadsToTheSealApprovalFlow() {
        Activity approval = approval();

        approval.findViewById(R.id.btn_agree_approval_flow).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetSealApprovalProcessActivity.class.getName(), started.getComponent().getClassName());
        // e1 is the companyId of the approvals row, carried through to the seal approval setup.
        assertEquals("e1", started.getStringExtra("companyId"));
    }

    @Test
    public void aFailedProofReportClosesItsWaitDialog() {
        // reply sets the whole response body, here code 500 with a message, where data elsewhere
        // gives only the payload.
        Backend.reply("api/simplicitysign/approval/exReport", "{\"code\":500,\"msg\":\"报告生成失败\",\"data\":null}");
        // This test opens the row with status 3 instead of 0.
        Activity approval = approval(3);

        approval.findViewById(R.id.completed_contract_tv_proof).performClick();

        assertTrue(Backend.waitFor(() -> "报告生成失败".equals(ShadowToast.getTextOfLatestToast())));
        // The message is toasted and no dialog is left showing, so the wait dialog was closed on
        // the failure.
        assertNull(Screens.dialog());
    }

    @Test
    public void theMenusSignProcessShowsTheApprovalProgress() {
        // One approver with status 1, which the progress screen should show as passed (已通过).
        Backend.data("api/certificate/approval/getApprovalProcess", "[{\"realName\":\"审批人甲\",\"approvalStatus\":1}]");
        Activity approval = approval();

        approval.findViewById(R.id.iv_more).performClick();
        // The more button shows a popup window, read here as the latest one the shadow application
        // recorded.
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_sign_process).performClick();
        Activity progress = Screens.next();

        assertEquals(ContractApprovalListDetailActivity.class, progress.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(progress.getWindow().getDecorView())
                .containsAll(Arrays.asList("审批人甲", "已通过", "合同名称：租赁合同"))));
    }

    @Test
    public void withSevenApproversOnlyTheFirstRowHangsAConnectorDown() {
        // Builds a JSON array of seven approvers numbered 1 to 7, all with status 0; a comma goes
        // before every entry but the first.
        StringBuilder approvers = new StringBuilder("[");
        for (int i = 1; i <= 7; i++) {
            approvers.append(i == 1 ? "" : ",").append("{\"realName\":\"审批人").append(i).append("\",\"approvalStatus\":0}");
        }
        Backend.data("api/certificate/approval/getApprovalProcess", approvers.append("]").toString());
        Activity approval = approval();

        approval.findViewById(R.id.iv_more).performClick();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_sign_process).performClick();
        Activity progress = Screens.next();
        RecyclerView grid = progress.findViewById(R.id.recyclerView);
        // Waits until all seven cells are laid out before checking their connectors.
        assertTrue(Backend.waitFor(() -> grid.getChildCount() == 7));

        // five to a row: the first row leads down to the second, the second (last) row has nothing below
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.view_vertical).getVisibility());
        // Index 5 is the first cell of the second row: indices 0 to 4 fill row one, and 5 and 6
        // fill row two.
        assertEquals(View.GONE, grid.getChildAt(5).findViewById(R.id.view_vertical).getVisibility());
    }
}
