package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.approval.ApprovalAdminSettingListActivityNew;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApprovalAdminTest {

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
        Backend.data("api/certificate/getAuthenticationInfo", "[{\"companyId\":\"c1\",\"companyName\":\"Acme\",\"status\":1,\"userType\":1}]");
        Backend.data("api/certificate/func/permission/getFuncPermissByUserId", "[{\"funcSign\":\"approvalAdmin\",\"funcName\":\"审批管理员设置\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        Activity companies = Screens.next();
        assertTrue(Backend.waitFor(() -> texts(companies).contains("Acme")));
        SealTest.rowShowing(companies.getWindow().getDecorView(), "Acme").findViewById(R.id.item_enterprise_cl_setting).performClick();
        Activity settings = Screens.next();
        assertTrue(Backend.waitFor(() -> texts(settings).contains("审批管理员设置")));
        SealTest.rowShowing(settings.getWindow().getDecorView(), "审批管理员设置").performClick();
        Activity admins = Screens.next();
        assertEquals(ApprovalAdminSettingListActivityNew.class, admins.getClass());
        return admins;
    }

    @Test
    public void theChosenStaffBecomesApprovalAdmin() {
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u2\",\"realName\":\"Li\",\"userMobile\":\"13900000000\"},"
                + "{\"userId\":\"u3\",\"realName\":\"Zhao\",\"userMobile\":\"13700000000\"}]");
        Activity admins = approvalAdmins();
        assertTrue(Backend.waitFor(() -> texts(admins).containsAll(List.of("Li", "Zhao", admins.getString(R.string.approval_admin_setting)))));

        RecyclerView staff = admins.findViewById(R.id.select_staff_rv);
        SealTest.rowShowing(staff, "Zhao").performClick();
        ShadowLooper.idleMainLooper();
        admins.findViewById(R.id.select_staff_btn_affirm).performClick();

        assertTrue(Backend.waitFor(admins::isFinishing));
        assertEquals(1, count("api/company/operationMgr"));
        assertEquals(admins.getString(R.string.admin_set_success), ShadowToast.getTextOfLatestToast());
    }
}
