/*
 * Covers an enterprise's approval flows: the flow list, a flow's levels, the role picked for a
 * level, and saving or deleting. Setup logs in and stubs user info and a list of one flow whose
 * single level holds one role. openLevels goes from the function dialog's flow kind to that flow's
 * level screen. Each test then adds, deletes or saves and checks the rows, the toasts and
 * Backend.requests(). Deletes first open a popup and then a confirm dialog, and only the confirm
 * removes anything.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.ApprovalFlowActivity;
import com.sellevo.signedblock.activity.setting.ApprovalLevelActivity;
import com.sellevo.signedblock.activity.setting.FlowRoleActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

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

/** An enterprise's approval flows: a flow's levels, the role of a level, and saving them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApprovalFlowTest {

    /**
     * Save endpoint for a flow's levels; a test that must not save checks the bare path.
     */
    private static final String SAVE = "api/company/addFlowRole";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        // One flow, f-1, with one level whose role is r-1; that role name is what openLevels
        // expects on the level screen.
        Backend.data("api/company/getApprovalFlowList", "[{\"id\":\"f-1\",\"flowName\":\"签发流程\","
                + "\"flowLevel\":[{\"flowRoles\":[{\"roleId\":\"r-1\",\"roleName\":\"财务\"}]}]}]");
    }

    /** The settings row "approval flows", the given kind, and the flow's levels. */
    private static ApprovalLevelActivity openLevels(String kind) {
        AuthUserFunctionTest.openFunction("approvalProcess");
        // The function's dialog offers the flow kinds by label; the label passed in picks which
        // kind of flow is edited.
        Views.withText(Screens.dialog().getWindow().getDecorView(), kind).performClick();
        ApprovalFlowActivity flows = (ApprovalFlowActivity) Screens.next();
        RecyclerView list = flows.findViewById(R.id.approval_flow_rv);
        // The flow list is loaded from the stub, so the test waits for the flow's name before
        // tapping row 0.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("签发流程")));
        Rows.row(list, 0).findViewById(R.id.item_approval_flow_ll_main).performClick();
        ApprovalLevelActivity levels = (ApprovalLevelActivity) Screens.next();
        // The level screen opens already showing the existing level's role, without any wait.
        assertTrue(Screens.texts(levels.findViewById(R.id.approval_level_rv)).contains("财务"));
        return levels;
    }

    @Test
    public void anAddedLevelGetsItsRoleAndTheFlowIsSaved() {
        // The role picker is served one role, r-2, whose name the new level should show once
        // picked.
        Backend.data("api/company/getRoleList", "[{\"id\":\"r-2\",\"roleName\":\"经理\"}]");
        Backend.data(SAVE, "null");
        ApprovalLevelActivity levels = openLevels("设置签发流程");
        RecyclerView rows = levels.findViewById(R.id.approval_level_rv);

        levels.findViewById(R.id.approval_level_ll_add).performClick();
        // Adding a level puts a second row after the one from the stub, with no request.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the new, empty level; tapping it opens the role picker.
        Rows.row(rows, 1).findViewById(R.id.item_approval_level_ll_main).performClick();
        FlowRoleActivity roles = (FlowRoleActivity) Screens.next();
        RecyclerView roleRows = roles.findViewById(R.id.flow_role_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(roleRows).contains("经理")));
        Rows.row(roleRows, 0).findViewById(R.id.cl_layout).performClick();
        roles.findViewById(R.id.flow_role_btn_confirm).performClick();
        // The picker's result is handed back by hand: receiveResult passes its result code and
        // intent to the level screen's result handling.
        shadowOf(levels).receiveResult(roles.getIntent(), shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        // Idling lets the level list rebind so the picked role name shows up in the rows.
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.texts(rows).contains("经理"));

        levels.findViewById(R.id.approval_level_btn_save).performClick();
        String saved = levels.getString(R.string.save_success);
        assertTrue(Backend.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /" + SAVE));
        // After saving, the level screen sets result code 14 for whoever opened it.
        assertEquals(14, shadowOf(levels).getResultCode());
    }

    @Test
    public void contractFlowIsNotSavedWithoutAnExecutor() {
        ApprovalLevelActivity levels = openLevels("设置合同流程");

        // For the contract kind, the stubbed flow's level has no executor, so save stops before
        // sending.
        levels.findViewById(R.id.approval_level_btn_save).performClick();

        // The missing-executor toast is shown and the bare path shows nothing was sent.
        assertEquals("请先选择执行人", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(SAVE));
    }

    @Test
    public void longPressDeleteAsksAndThenRemovesTheFlow() {
        AuthUserFunctionTest.openFunction("approvalProcess");
        Views.withText(Screens.dialog().getWindow().getDecorView(), "设置签发流程").performClick();
        ApprovalFlowActivity flows = (ApprovalFlowActivity) Screens.next();
        RecyclerView list = flows.findViewById(R.id.approval_flow_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("签发流程")));

        // A long press on the flow row shows a delete popup, fetched as the latest popup after
        // idling.
        Rows.row(list, 0).findViewById(R.id.item_approval_flow_ll_main).performLongClick();
        ShadowLooper.idleMainLooper();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.pop_delete_tv_delete).performClick();
        // The popup closes as soon as delete is tapped; the confirm dialog comes next.
        assertFalse(pop.isShowing());

        Dialog ask = Screens.dialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains(flows.getString(R.string.delete_common_info)));
        ask.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/company/delApprovalFlow")));
        // The flow is dropped from the screen's own list data once the delete request is made.
        assertTrue(Backend.waitFor(() -> flows.getAdapter().getData().isEmpty()));
    }

    @Test
    public void aNewFlowIsNamedInTheDialogBeforeItIsAdded() {
        AuthUserFunctionTest.openFunction("approvalProcess");
        Views.withText(Screens.dialog().getWindow().getDecorView(), "设置签发流程").performClick();
        ApprovalFlowActivity flows = (ApprovalFlowActivity) Screens.next();
        flows.findViewById(R.id.approval_flow_ll_add).performClick();
        Dialog name = Screens.dialog();
        // The dialog's hint text is also what it shows as a toast when confirm is tapped with an
        // empty name.
        String hint = ((EditText) name.findViewById(R.id.input_name_et)).getHint().toString();
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // With no name the dialog stays open and nothing is added.
        assertTrue(name.isShowing());

        ((EditText) name.findViewById(R.id.input_name_et)).setText("采购流程");
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertFalse(name.isShowing());
        // The trailing newline ties the match to the end of the logged path, so a longer path
        // starting the same way does not count.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/company/addApprovalFlow\n")));
    }

    @Test
    public void aLevelIsRemovedFromItsLongPressPopupOnceConfirmed() {
        ApprovalLevelActivity levels = openLevels("设置签发流程");
        RecyclerView rows = levels.findViewById(R.id.approval_level_rv);
        levels.findViewById(R.id.approval_level_ll_add).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());

        // Row 0 is the original level, holding the stubbed role; the added empty level is row 1.
        Rows.row(rows, 0).findViewById(R.id.item_approval_level_ll_main).performLongClick();
        ShadowLooper.idleMainLooper();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.pop_delete_tv_delete).performClick();
        assertFalse(pop.isShowing());
        // The level is removed only after the confirm dialog is accepted; no request is checked
        // for it.
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        // Two rows minus the deleted one leaves one, and the original role's name no longer
        // appears.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(Screens.texts(rows).contains("财务"));
    }
}
