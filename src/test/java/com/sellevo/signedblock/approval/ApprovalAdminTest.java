/*
 * Checks the approval-admin settings under Robolectric with canned backend responses. Login
 * registers a user whose info reports authentication status 3. approvalAdmins walks from the mine
 * tab through the enterprise list and a company's settings to the admin list screen. One test
 * picks an admin from the staff list and confirms. Another goes through the department-tree
 * picker, where only one person stays checked, and the last opens the picker with no company and
 * expects it to close.
 */
package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.approval.ApprovalAdminSettingListActivityNew;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view.treeview.TreeListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApprovalAdminTest {

    /**
     * Each test logs in with a token and mobile. getUserInfo is stubbed with the same mobile and
     * status 3, which approvalAdmins waits for before clicking through.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"userMobile\":\"13800000000\",\"authenticationStatus\":3}");
    }

    /** Mine tab → enterprises → the company's settings → "审批管理员设置". */
    private static Activity approvalAdmins() {
        // One company, Acme, and one permission entry whose funcName is the settings row clicked
        // below.
        Backend.data("api/certificate/getAuthenticationInfo", "[{\"companyId\":\"c1\",\"companyName\":\"Acme\",\"status\":1,\"userType\":1}]");
        Backend.data("api/certificate/func/permission/getFuncPermissByUserId", "[{\"funcSign\":\"approvalAdmin\",\"funcName\":\"审批管理员设置\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        // The enterprise entry is clicked only once the fragment's view data reports status 3, the
        // value the getUserInfo stub returns.
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        Activity companies = Screens.next();
        assertTrue(Backend.waitFor(() -> texts(companies).contains("Acme")));
        // rowShowing finds the row that shows the given text, and that row's settings button opens
        // the company's settings screen.
        SealTest.rowShowing(companies.getWindow().getDecorView(), "Acme").findViewById(R.id.item_enterprise_cl_setting).performClick();
        Activity settings = Screens.next();
        assertTrue(Backend.waitFor(() -> texts(settings).contains("审批管理员设置")));
        SealTest.rowShowing(settings.getWindow().getDecorView(), "审批管理员设置").performClick();
        Activity admins = Screens.next();
        // Each click starts a new screen and Screens.next returns it; the last one must be the
        // approval-admin list.
        assertEquals(ApprovalAdminSettingListActivityNew.class, admins.getClass());
        return admins;
    }

    @Test
    public void theChosenStaffBecomesApprovalAdmin() {
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u2\",\"realName\":\"Li\",\"userMobile\":\"13900000000\"},"
                + "{\"userId\":\"u3\",\"realName\":\"Zhao\",\"userMobile\":\"13700000000\"}]");
        Activity admins = approvalAdmins();
        // Both staff names and the approval_admin_setting string must show before any staff row is
        // clicked.
        assertTrue(Backend.waitFor(() -> texts(admins).containsAll(List.of("Li", "Zhao", admins.getString(R.string.approval_admin_setting)))));

        RecyclerView staff = admins.findViewById(R.id.select_staff_rv);
        SealTest.rowShowing(staff, "Zhao").performClick();
        // Idling lets the row click's posted work finish before the confirm button is pressed.
        ShadowLooper.idleMainLooper();
        admins.findViewById(R.id.select_staff_btn_affirm).performClick();

        // Success means three things: the screen finishes, exactly one operationMgr request was
        // counted, and the latest toast is admin_set_success.
        assertTrue(Backend.waitFor(admins::isFinishing));
        assertEquals(1, count("api/company/operationMgr"));
        assertEquals(admins.getString(R.string.admin_set_success), ShadowToast.getTextOfLatestToast());
    }

    /** The staff picker's department tree, laid out as on a screen. */
    private static TreeListView tree(Activity picker) {
        TreeListView tree = picker.findViewById(R.id.treeListView);
        // Measuring at exactly 1080 wide and at most 20000 tall, then laying out, makes the list
        // build row views for its items, which getChildAt needs. The 20000 height leaves room for
        // every row this data produces.
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        tree.layout(0, 0, 1080, 20000);
        return tree;
    }

    private static CheckBox treeCheck(Activity picker, int position) {
        // position counts rows as laid out: 0 is the department, then its staff follow in response
        // order.
        return tree(picker).getChildAt(position).findViewById(R.id.item_tree_node_cb);
    }

    @Test
    public void anAdminIsPickedAloneFromTheDepartmentTreeWhereTheChosenStaffComesChecked() {
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u2\",\"realName\":\"Li\",\"userMobile\":\"13900000000\"},"
                + "{\"userId\":\"u3\",\"realName\":\"Zhao\",\"userMobile\":\"13700000000\"}]");
        Backend.data("api/compysys/groupDepartList", "[{\"id\":\"d1\",\"parentId\":\"0\",\"departName\":\"Finance\",\"users\":["
                + "{\"departId\":\"d1\",\"userId\":\"u2\",\"userName\":\"Li\"},{\"departId\":\"d1\",\"userId\":\"u3\",\"userName\":\"Zhao\"}]}]");
        Activity admins = approvalAdmins();
        assertTrue(Backend.waitFor(() -> texts(admins).contains("Zhao")));
        // Zhao is chosen on the list before the picker opens, so the picker starts with Zhao
        // already checked.
        SealTest.rowShowing(admins.findViewById(R.id.select_staff_rv), "Zhao").performClick();
        admins.findViewById(R.id.select_staff_tv_add_staff).performClick();

        SelectOrgAdminActivity picker = (SelectOrgAdminActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> picker.findViewById(R.id.treeListView).isShown() && tree(picker).getChildCount() > 0));
        // Clicking row 0, the Finance department, expands it, so its two users follow it as rows 1
        // and 2.
        tree(picker).performItemClick(tree(picker).getChildAt(0), 0, 0);
        assertEquals(List.of("Finance", "Li", "Zhao"), Screens.texts(tree(picker)));
        // Row 2 is Zhao, checked because Zhao was chosen on the list screen.
        assertTrue(treeCheck(picker, 2).isChecked());

        // Checking Li clears Zhao, so the picker keeps only one admin checked before confirming.
        treeCheck(picker, 1).performClick();
        assertFalse(treeCheck(picker, 2).isChecked());
        picker.findViewById(R.id.select_staff_btn_affirm).performClick();

        assertTrue(Backend.waitFor(picker::isFinishing));
        assertEquals(picker.getString(R.string.admin_set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePickerOpenedWithoutACompanyShowsItsToastAndClosesInsteadOfCrashing() {
        // Built with no intent extras, so the picker has no company id; it shows this toast and is
        // finishing right after setup.
        SelectOrgAdminActivity picker = Robolectric.buildActivity(SelectOrgAdminActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("公司id为空,查询失败"));
        assertTrue(picker.isFinishing());
    }
}
