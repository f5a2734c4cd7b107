/*
 * Robolectric tests of an enterprise's role management, reached through the function entry helper
 * that AuthUserFunctionTest provides. Setup logs in and stubs the user info and one role, r-1.
 * Each test then drives a path through the role list. A row's icon opens function permissions, and
 * its body opens the member list, which leads on to staff picking and staff search. A long press
 * or a left swipe deletes the role. Stubs are set before the click that makes the request. Replies
 * the screens reload after a change are re-stubbed before that change, and assertions on
 * asynchronous results wait through Backend.waitFor.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.FunctionalAuthorityActivity;
import com.sellevo.signedblock.activity.setting.RoleManagerActivity;
import com.sellevo.signedblock.activity.setting.RoleMemberActivity;
import com.sellevo.signedblock.activity.setting.SelectStaffActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An enterprise's roles: each role's function permissions and its members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RoleTest {

    /**
     * Every test starts logged in with authentication status 3 and a single role named "财务" in
     * enterprise c-1. The role list is reloaded from this stub unless a test replaces it.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        Backend.data("api/company/getRoleList", "[{\"id\":\"r-1\",\"roleName\":\"财务\",\"companyId\":\"c-1\"}]");
    }

    /**
     * Returns the role list only once the stubbed role is drawn. Callers can then lay out and
     * click row 0 without racing the reply.
     */
    private static RecyclerView openRoles() {
        RoleManagerActivity roles = (RoleManagerActivity) AuthUserFunctionTest.openFunction("roleStaffManage");
        RecyclerView list = roles.findViewById(R.id.role_manager_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("财务")));
        return list;
    }

    @Test
    public void rolePermissionsAreChosenAndSaved() {
        // Two functions, f-1 unselected and f-2 already selected, so a single click on row 0
        // changes the selection.
        Backend.data("api/certificate/func/permission/getRolePermissionByRoleId",
                "[{\"id\":\"f-1\",\"funcName\":\"员工管理\"},{\"id\":\"f-2\",\"funcName\":\"印章管理\",\"isSelected\":true}]");
        // A "null" body stands for a reply with no data; only its success matters to the save.
        Backend.data("api/certificate/func/permission/addOrUpdateRoleFuncPermission", "null");
        Rows.row(openRoles(), 0).findViewById(R.id.item_role_iv_gn).performClick();

        FunctionalAuthorityActivity funcs = (FunctionalAuthorityActivity) Screens.next();
        RecyclerView list = funcs.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("员工管理")));
        Rows.row(list, 0).performClick();
        // Clicking f-1 adds it to the chosen ids. The expected list is [f-1, f-2], in list order,
        // even though f-2 was chosen first.
        assertEquals(java.util.Arrays.asList("f-1", "f-2"), funcs.getViewData().listString);

        funcs.findViewById(R.id.btn_sure).performClick();
        String done = funcs.getString(R.string.set_success);
        assertTrue(Backend.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /api/certificate/func/permission/addOrUpdateRoleFuncPermission"));
        // After the success toast the permission screen closes itself.
        assertTrue(funcs.isFinishing());
    }

    @Test
    public void roleMembersAreListedAndOneIsRemoved() {
        // Two members. The second has no mobile, so a row must render without one.
        Backend.data("api/company/newGetRoleUserList", "[{\"userId\":\"u-1\",\"realName\":\"张三\",\"userMobile\":\"13800000000\"},"
                + "{\"userId\":\"u-2\",\"realName\":\"李四\"}]");
        // Removing a member is expected to post to addRoleUser, so that endpoint is stubbed rather
        // than a separate delete path.
        Backend.data("api/company/addRoleUser", "null");
        Rows.row(openRoles(), 0).findViewById(R.id.item_role_ll_main).performClick();

        Activity members = Screens.next();
        assertEquals(RoleMemberActivity.class, members.getClass());
        RecyclerView list = members.findViewById(R.id.role_member_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("张三")));
        // Row 1 is the second member, u-2, whose delete button opens the confirmation dialog.
        Rows.row(list, 1).findViewById(R.id.item_role_member_tv_delete).performClick();
        Dialog confirm = Screens.dialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains(members.getString(R.string.sure_delete_member)));
        // Only the positive button sends the removal. The toast and the recorded POST below come
        // after it.
        confirm.findViewById(R.id.ios_dialog_btn_pos).performClick();

        String deleted = members.getString(R.string.delete_success);
        assertTrue(Backend.waitFor(() -> deleted.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /api/company/addRoleUser"));
    }

    @Test
    public void staffPickedForARoleAreSavedAsItsMembers() {
        // An empty member list, so every member has to come from the staff picker.
        Backend.data("api/company/newGetRoleUserList", "[]");
        Backend.data("api/company/newGetCompanyUserList", "[{\"userId\":\"u-3\",\"realName\":\"王五\"}]");
        Backend.data("api/company/addRoleUser", "null");
        Rows.row(openRoles(), 0).findViewById(R.id.item_role_ll_main).performClick();
        Activity members = Screens.next();
        members.findViewById(R.id.role_member_tv_add_member).performClick();

        Activity select = Screens.next();
        assertEquals(SelectStaffActivity.class, select.getClass());
        RecyclerView staff = select.findViewById(R.id.select_staff_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(staff).contains("王五")));
        // Row 0 picks u-3. The affirm button then posts addRoleUser and closes the picker after
        // the success toast.
        Rows.row(staff, 0).performClick();
        select.findViewById(R.id.select_staff_btn_affirm).performClick();

        String done = select.getString(R.string.set_success);
        assertTrue(Backend.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /api/company/addRoleUser"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void staffFoundThroughAddNewStaffIsAddedToTheEnterprise() {
        Backend.data("api/company/newGetRoleUserList", "[]");
        Backend.data("api/company/newGetCompanyUserList", "[{\"userId\":\"u-3\",\"realName\":\"王五\"}]");
        // The search reply's userName and realName are joined as shown below: "wu" and "吴九" give
        // "wu（吴九）", with full-width brackets.
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u-9\",\"userName\":\"wu\",\"realName\":\"吴九\"}]");
        Rows.row(openRoles(), 0).findViewById(R.id.item_role_ll_main).performClick();
        Screens.next().findViewById(R.id.role_member_tv_add_member).performClick();
        SelectStaffActivity select = (SelectStaffActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> Screens.texts(select.findViewById(R.id.select_staff_rv)).contains("王五")));
        select.findViewById(R.id.select_staff_tv_add_staff).performClick();

        SearchStaffActivity search = (SearchStaffActivity) Screens.next();
        ((EditText) search.findViewById(R.id.add_sign_et)).setText("吴");
        search.findViewById(R.id.add_sign_iv_search).performClick();
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).contains("wu（吴九）")));
        // The tapped row is position 1 of the search list, not 0.
        Rows.row(search.findViewById(R.id.add_sign_rv), 1).performClick();
        assertTrue(search.isFinishing());
        // The search screen finishes with the picked user's id in the "signerId" extra.
        assertEquals("u-9", shadowOf(search).getResultIntent().getStringExtra("signerId"));
        // Robolectric does not route results between activities, so the search result is handed to
        // the picker by hand. The picker then asks to add u-9 to the enterprise.
        shadowOf(select).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/company/addCompanyUser")));
    }

    @Test
    public void aNewRoleIsNamedInTheDialogBeforeItIsAdded() {
        // Only the add request is stubbed here. The role list that follows the add is re-stubbed
        // later, just before the confirm.
        Backend.data("api/company/addRole", "null");
        RoleManagerActivity roles = (RoleManagerActivity) AuthUserFunctionTest.openFunction("roleStaffManage");
        RecyclerView list = roles.findViewById(R.id.role_manager_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("财务")));

        roles.findViewById(R.id.role_manager_ll_add_role).performClick();
        Dialog input = Screens.dialog();
        // Confirming with an empty name only shows the hint toast. No request is sent and the
        // dialog stays usable for the next step.
        input.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals(roles.getString(R.string.input_role_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.input_name_et)).setText("出纳");
        // Re-stubbed before the confirm so the list reload after addRole returns both roles.
        Backend.data("api/company/getRoleList", "[{\"id\":\"r-1\",\"roleName\":\"财务\",\"companyId\":\"c-1\"},"
                + "{\"id\":\"r-2\",\"roleName\":\"出纳\",\"companyId\":\"c-1\"}]");
        input.findViewById(R.id.input_name_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("出纳")));
        assertTrue(Backend.requests().contains("POST /api/company/addRole"));
    }

    @Test
    public void longPressDeleteAsksAndThenRemovesTheRole() {
        RecyclerView list = openRoles();
        RoleManagerActivity roles = (RoleManagerActivity) list.getContext();
        // A long press on the row body opens a popup window, not a dialog.
        Rows.row(list, 0).findViewById(R.id.item_role_ll_main).performLongClick();
        // Runs pending main-thread work so the popup is actually showing before it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Choosing delete dismisses the popup and raises a confirm dialog. The role is not removed
        // until that dialog is confirmed.
        pop.getContentView().findViewById(R.id.pop_delete_tv_delete).performClick();
        assertFalse(pop.isShowing());

        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/company/delRole")));
        // The role leaves the adapter only after the delete request, not when the popup is used.
        assertTrue(Backend.waitFor(() -> roles.getAdapter().getData().isEmpty()));
    }

    @Test
    public void aRoleSwipedLeftOffersDeleteWhichAsksThenRemovesIt() {
        Backend.data("api/company/delRole", "null");
        RecyclerView list = openRoles();
        // Rows of this list are SwipeMenuLayouts, whose scrollX measures how far the delete menu
        // is revealed.
        SwipeMenuLayout row = (SwipeMenuLayout) Rows.row(list, 0);
        View delete = row.findViewById(R.id.item_role_iv_delete);

        // while the name is being edited the row does not swipe
        row.findViewById(R.id.item_role_iv_edit).performClick();
        // In edit mode the same swipe leaves scrollX at 0. A second click on the edit icon leaves
        // edit mode again.
        swipeLeft(row);
        assertEquals(0, row.getScrollX());
        row.findViewById(R.id.item_role_iv_edit).performClick();

        swipeLeft(row);
        // A full swipe scrolls the row by exactly the delete button's width, revealing all of it.
        assertEquals(delete.getWidth(), row.getScrollX());
        delete.performClick();
        // Cancelling closes the dialog and sends no delRole request, so the row can be deleted
        // again right after.
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_cancel).performClick();
        assertTrue(Screens.dialog() == null && !Backend.requests().contains("delRole"));
        delete.performClick();
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        // a wait dialog stands until the reply removes the row
        Dialog wait = Screens.dialog();
        // The wait dialog shows the "deleteing" text while the request is in flight.
        assertTrue(Screens.texts(wait.getWindow().getDecorView()).contains(list.getContext().getString(R.string.deleteing)));

        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 0));
        // The wait dialog is dismissed once the reply has emptied the list.
        assertTrue(!wait.isShowing());
        assertTrue(Backend.requests().contains("POST /api/company/delRole"));
    }

    /**
     * Sends a DOWN, two MOVEs and an UP at the row's vertical middle. The x values fall from 900
     * to 100, a leftward drag of 800 px within the 1080 px width Rows lays out.
     */
    private static void swipeLeft(View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float[] xs = {900, 700, 300, 100};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times are now, +16, +32 and +48 ms, all sharing one down time, so the row
            // reads them as one gesture.
            MotionEvent event = MotionEvent.obtain(now, now + i * 16L, action, xs[i], y, 0);
            row.dispatchTouchEvent(event);
            // Each event is returned to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
    }
}
