package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mine tab's enterprise entry: the certified enterprises, and each one's settings by the user's permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EnterpriseTest {

    private static final String COMPANIES = "api/certificate/getAuthenticationInfo";
    private static final String FUNCS = "api/certificate/func/permission/getFuncPermissByUserId";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"userMobile\":\"13800000000\",\"authenticationStatus\":3}");
    }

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
        Backend.data(FUNCS, "[{\"funcSign\":\"staffManage\",\"funcName\":\"员工管理\"},"
                + "{\"funcSign\":\"roleStaffManage\",\"funcName\":\"角色员工管理\"},"
                + "{\"funcSign\":\"CompanyLegalChange\",\"funcName\":\"变更法人\"}]");
        Backend.data("api/company/newGetCompanyUserList", "[{\"realName\":\"李四\"}]");
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,\"userType\":1}]");
        RecyclerView rows = list.findViewById(R.id.enterprise_manager_rv);
        assertEquals("一号公司", ((TextView) Rows.row(rows, 0).findViewById(R.id.item_enterprise_tv_name)).getText().toString());

        openSettingsOfRow(list, 0);
        EnterpriseSettingActivity settings = (EnterpriseSettingActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> settings.getAdapter().getData().size() == 3));
        RecyclerView funcs = settings.findViewById(R.id.enterprise_setting_rv);
        assertEquals("员工管理", ((TextView) Rows.row(funcs, 0).findViewById(R.id.item_enterprise_setting_tv_name)).getText().toString());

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
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"审核中\",\"status\":2},"
                + "{\"companyId\":\"c-2\",\"companyName\":\"未授权\",\"status\":0,\"authStatus\":0}]");

        openSettingsOfRow(list, 0);
        assertEquals("机构认证中，请耐心等待认证完成", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());

        openSettingsOfRow(list, 1);
        Dialog dialog = Screens.dialog();
        assertTrue(Screens.describe(dialog), Screens.texts(dialog.getWindow().getDecorView())
                .contains(list.getString(R.string.company_no_auth_tips)));
    }

    @Test
    public void enterprisesOfAnUncertifiedPersonAskForPersonalAuthFirst() {
        Backend.data("api/usercenter/getUserInfo", "{\"userMobile\":\"13800000000\",\"authenticationStatus\":0}");
        Backend.data("api/certificate/auRecord", "{\"investor\":1}");
        MineFragment mine = MineTab.show();
        // the status an earlier test cached stands until the reply is shown and cached
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 0 && UserSPUtils.getInstance().getAuthStatus() == 0));

        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        Dialog dialog = Screens.dialog();
        assertTrue(Screens.describe(dialog), Screens.texts(dialog.getWindow().getDecorView()).contains("机构管理操作需要您先进行个人实名认证"));
        dialog.findViewById(R.id.ios_dialog_btn_pos).performClick();

        assertTrue(Backend.waitFor(() -> "实名认证已提交，请耐心等待".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Screens.next());
    }

    @Test
    public void certifiedEnterpriseShowsItsCertificateCardAndClosesIt() {
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,"
                + "\"socialCreditCode\":\"91310000X\",\"realName\":\"张三\",\"certificateNumber\":\"CERT-7\"}]");
        RecyclerView rows = list.findViewById(R.id.enterprise_manager_rv);
        Rows.row(rows, 0).findViewById(R.id.item_enterprise_tv_check_certificate).performClick();
        Dialog card = Screens.dialog();
        assertTrue(Screens.texts(card.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("一号公司", "91310000X", "张三", "CERT-7")));
        card.findViewById(R.id.dialog_ccie_iv_close).performClick();
        assertFalse(card.isShowing());
    }

    @Test
    public void meetingManagementInitiatesForTheEnterpriseOfItsSettings() {
        Backend.data(FUNCS, "[{\"funcSign\":\"meetingManage\",\"funcName\":\"会议管理\"}]");
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c-9\",\"name\":\"九号公司\",\"type\":2}]");
        EnterpriseListActivity list = openEnterprises("[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,\"userType\":1}]");
        openSettingsOfRow(list, 0);
        EnterpriseSettingActivity settings = (EnterpriseSettingActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> settings.getAdapter().getData().size() == 1));
        Rows.row(settings.findViewById(R.id.enterprise_setting_rv), 0).performClick();
        InitiateMeetingActivity meeting = (InitiateMeetingActivity) Screens.next();

        // the participants are picked from this enterprise's staff
        meeting.findViewById(R.id.cl_meeting_participants).performClick();
        Activity picker = Screens.next();
        assertEquals(SelectOrgAdminActivity.class, picker.getClass());
        assertEquals("c-1", ((CertificateBean) picker.getIntent().getParcelableExtra("CertificateBean")).getCompanyId());
        assertFalse(Backend.requests().contains("getSealingBody"));
    }
}
