/*
 * Tests the mine tab's enterprise entry against stubbed replies. It covers the list of certified
 * enterprises, what each row's settings entry does by the enterprise's status, the certificate
 * card, the personal-auth prompt for an uncertified user, and the settings screen's function rows
 * with the screens they open. openEnterprises stubs the company list, waits for the user status
 * and the list's first load, and returns the list, while openSettingsOfRow clicks one row's
 * settings entry. The meeting test goes furthest: from the meeting-management row through the
 * meeting form, its dialogs and the department-tree staff picker, whose rows tree() makes
 * available by measuring and laying out the view.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.meeting.InitiateMeetingActivity;
import com.sellevo.signedblock.activity.setting.ChangeLegalPersonActivity;
import com.sellevo.signedblock.activity.setting.EnterpriseSettingActivity;
import com.sellevo.signedblock.activity.setting.RoleManagerActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.activity.setting.StaffManagerActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view.treeview.TreeListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's enterprise entry: the certified enterprises, and each one's settings by the user's permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EnterpriseTest {

    /**
     * Endpoints whose replies most tests stub: the enterprise list, and the user's functions
     * within an enterprise.
     */
    private static final String COMPANIES = "api/certificate/getAuthenticationInfo";
    private static final String FUNCS = "api/certificate/func/permission/getFuncPermissByUserId";

    /**
     * Runs before each test: a logged-in user with a mobile number and certified status 3, which
     * one test overrides with status 0.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"userMobile\":\"13800000000\",\"authenticationStatus\":3}");
    }

    /**
     * Stubs the company list before the tab opens, waits for status 3 so the enterprise row opens
     * the list rather than a dialog, then waits until the list's adapter has data.
     */
    private static EnterpriseListActivity openEnterprises(String companies) {
        Backend.data(COMPANIES, companies);
        MineFragment mine = MineTab.show();
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        EnterpriseListActivity list = (EnterpriseListActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> list.getAdapter().getData().size() > 0));
        return list;
    }

    private static void openSettingsOfRow(EnterpriseListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.enterprise_manager_rv);
        Rows.row(rows, position).findViewById(R.id.item_enterprise_cl_setting).performClick();
    }

    @Test
    public void certifiedEnterpriseOpensItsSettingsWithTheUsersFunctions() {
        // Three functions in reply order; the settings list keeps that order, so rows 0, 1 and 2
        // open the staff, role-staff and legal-change screens.
        Backend.data(FUNCS, "[{\"funcSign\":\"staffManage\",\"funcName\":\"员工管理\"},"
                + "{\"funcSign\":\"roleStaffManage\",\"funcName\":\"角色员工管理\"},"
                + "{\"funcSign\":\"CompanyLegalChange\",\"funcName\":\"变更法人\"}]");
        // The staff list stub gives the staff screen one name to show once it has loaded.
        Backend.data("api/company/newGetCompanyUserList", "[{\"realName\":\"李四\"}]");
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,\"userType\":1}]");
        RecyclerView rows = list.findViewById(R.id.enterprise_manager_rv);
        assertEquals("一号公司", ((TextView) Rows.row(rows, 0).findViewById(R.id.item_enterprise_tv_name)).getText().toString());

        openSettingsOfRow(list, 0);
        EnterpriseSettingActivity settings = (EnterpriseSettingActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> settings.getAdapter().getData().size() == 3));
        RecyclerView funcs = settings.findViewById(R.id.enterprise_setting_rv);
        assertEquals("员工管理", ((TextView) Rows.row(funcs, 0).findViewById(R.id.item_enterprise_setting_tv_name)).getText().toString());

        // The settings rows are clicked one after another, each click being checked against the
        // screen it started.
        Rows.row(funcs, 0).performClick();
        Activity staff = Screens.next();
        assertEquals(StaffManagerActivity.class, staff.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(staff.getWindow().getDecorView()).contains("李四")));
        Rows.row(funcs, 1).performClick();
        assertEquals(RoleManagerActivity.class, Screens.next().getClass());
        Rows.row(funcs, 2).performClick();
        assertEquals(ChangeLegalPersonActivity.class, Screens.next().getClass());
    }

    @Test
    public void enterpriseStatusDecidesWhatItsSettingsEntryDoes() {
        // Two rows: status 2, and status 0 with authStatus 0, neither of which opens the settings
        // screen.
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"审核中\",\"status\":2},"
                + "{\"companyId\":\"c-2\",\"companyName\":\"未授权\",\"status\":0,\"authStatus\":0}]");

        // Status 2 only shows the in-progress toast and starts no screen.
        openSettingsOfRow(list, 0);
        assertEquals("机构认证中，请耐心等待认证完成", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());

        openSettingsOfRow(list, 1);
        Dialog dialog = Screens.dialog();
        // Status 0 with authStatus 0 shows a dialog carrying the company-not-authorized text;
        // Screens.describe supplies the dialog's contents as the failure message.
        assertTrue(Screens.describe(dialog), Screens.texts(dialog.getWindow().getDecorView())
                .contains(list.getString(R.string.company_no_auth_tips)));
    }

    @Test
    public void enterprisesOfAnUncertifiedPersonAskForPersonalAuthFirst() {
        // authenticationStatus 0 makes the user uncertified for this test; auRecord is stubbed for
        // what the dialog's positive button does next.
        Backend.data("api/usercenter/getUserInfo", "{\"userMobile\":\"13800000000\",\"authenticationStatus\":0}");
        Backend.data("api/certificate/auRecord", "{\"investor\":1}");
        MineFragment mine = MineTab.show();
        // the status an earlier test cached stands until the reply is shown and cached
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 0 && UserSPUtils.getInstance().getAuthStatus() == 0));

        // With status 0 the enterprise row shows a dialog asking for personal real-name auth
        // instead of opening the list.
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        Dialog dialog = Screens.dialog();
        assertTrue(Screens.describe(dialog), Screens.texts(dialog.getWindow().getDecorView()).contains("机构管理操作需要您先进行个人实名认证"));
        dialog.findViewById(R.id.ios_dialog_btn_pos).performClick();

        assertTrue(Backend.waitFor(() -> "实名认证已提交，请耐心等待".equals(ShadowToast.getTextOfLatestToast())));
        // After the positive button only a toast follows, and no screen is started.
        assertNull(Screens.next());
    }

    @Test
    public void certifiedEnterpriseShowsItsCertificateCardAndClosesIt() {
        // The row carries each field the certificate card shows: enterprise name, credit code,
        // real name and certificate number.
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,"
                + "\"socialCreditCode\":\"91310000X\",\"realName\":\"张三\",\"certificateNumber\":\"CERT-7\"}]");
        RecyclerView rows = list.findViewById(R.id.enterprise_manager_rv);
        Rows.row(rows, 0).findViewById(R.id.item_enterprise_tv_check_certificate).performClick();
        Dialog card = Screens.dialog();
        assertTrue(Screens.texts(card.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("一号公司", "91310000X", "张三", "CERT-7")));
        // The card's close icon dismisses the dialog.
        card.findViewById(R.id.dialog_ccie_iv_close).performClick();
        assertFalse(card.isShowing());
    }

    /** The send then stops on the SM2 key of uploadMultiFile (README, "Secrets"), before its request. */
    @Test
    public void meetingManagementInitiatesForTheEnterpriseOfItsSettings() {
        // meetingManage is the only function, so the single settings row opens the meeting form.
        Backend.data(FUNCS, "[{\"funcSign\":\"meetingManage\",\"funcName\":\"会议管理\"}]");
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c-9\",\"name\":\"九号公司\",\"type\":2}]");
        // One department with a single member, so the picker's tree has the department at index 0
        // and, once expanded, the member at index 1.
        Backend.data("api/compysys/groupDepartList", "[{\"id\":\"d1\",\"parentId\":\"0\",\"departName\":\"销售部\","
                + "\"users\":[{\"departId\":\"d1\",\"userId\":\"u7\",\"userName\":\"陈七\"}]}]");
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,\"userType\":1}]");
        openSettingsOfRow(list, 0);
        EnterpriseSettingActivity settings = (EnterpriseSettingActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> settings.getAdapter().getData().size() == 1));
        Rows.row(settings.findViewById(R.id.enterprise_setting_rv), 0).performClick();
        InitiateMeetingActivity meeting = (InitiateMeetingActivity) Screens.next();

        // the meeting screen checks the user's meeting permission in this enterprise, and shows its name
        assertTrue(Backend.waitFor(() -> meeting.getViewData().checkHasPermission));
        // The form shows the name of the enterprise whose settings opened it.
        assertEquals("一号公司", ((TextView) meeting.findViewById(R.id.tv_enterprise_name)).getText().toString());
        ((EditText) meeting.findViewById(R.id.et_meeting_name)).setText("年度会议");
        meeting.findViewById(R.id.cl_start_meeting).performClick();
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        meeting.findViewById(R.id.cl_meeting_way).performClick();
        // The meeting-way option is found by its visible text, and the form's label then shows the
        // same text.
        Views.withText(Screens.dialog().getWindow().getDecorView(), "Offline meeting").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Offline meeting", ((TextView) meeting.findViewById(R.id.tv_meeting_way)).getText().toString());
        ((EditText) meeting.findViewById(R.id.et_meeting_address)).setText("三楼");

        // the participants are picked from this enterprise's staff
        meeting.findViewById(R.id.cl_meeting_participants).performClick();
        // Peeked before Screens.next takes the started picker, so the request's intent is kept for
        // routing the picker's result back.
        ShadowActivity.IntentForResult request = shadowOf(meeting).peekNextStartedActivityForResult();
        SelectOrgAdminActivity picker = (SelectOrgAdminActivity) Screens.next();
        CertificateBean enterprise = picker.getIntent().getParcelableExtra("CertificateBean");
        // The picker receives the enterprise of these settings as a parcelable extra, c-1, and not
        // the c-9 entry of the sealing-body reply.
        assertEquals(List.of("c-1", "一号公司"), List.of(enterprise.getCompanyId(), enterprise.getCompanyName()));
        assertTrue(Backend.waitFor(() -> tree(picker).getChildCount() > 0));
        // Clicking the department at index 0 expands it, which puts the member at index 1, and
        // that member's checkbox is then ticked.
        tree(picker).performItemClick(tree(picker).getChildAt(0), 0, 0);
        tree(picker).getChildAt(1).findViewById(R.id.item_tree_node_cb).performClick();
        picker.findViewById(R.id.select_staff_btn_affirm).performClick();
        // The picker's result is handed back to the meeting form, which takes the chosen
        // participants from it.
        shadowOf(meeting).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        // every entry is given and the user may: no message, no refusal; the send then stops on the key
        int toasts = ShadowToast.shownToastCount();
        meeting.findViewById(R.id.btn_generate_meeting).performClick();
        ShadowLooper.idleMainLooper();
        // An unchanged toast count and no dialog after the generate click show that every check on
        // the form passed.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(Screens.dialog());
        assertFalse(Backend.requests().contains("getSealingBody"));
    }

    /** The staff picker's department tree, laid out as on a screen. */
    private static TreeListView tree(Activity picker) {
        // The view is measured at 1080 wide and up to 20000 high and then laid out, so it creates
        // the child rows getChildAt returns; this is redone on each call, after the data has
        // loaded.
        TreeListView tree = picker.findViewById(R.id.treeListView);
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        tree.layout(0, 0, 1080, 20000);
        return tree;
    }
}
