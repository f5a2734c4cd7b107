/*
 * Drives the permission-holder screen through the app's own navigation: a logged-in user with
 * authenticationStatus 3 opens the mine tab, the enterprise list, the enterprise's settings and
 * then the single function row the stubbed backend returns. Backend.data stubs each endpoint's
 * reply before the screen that calls it opens. Backend.waitFor polls until an asynchronous load
 * has landed, so each step waits before the next click. The holder tests check which rows show the
 * check icon, that saving posts the list and finishes with a result code, and that more than five
 * holders are refused. Another test routes a different function sign to the administrator list.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.AdminManagementListActivity;
import com.sellevo.signedblock.activity.setting.AuthUserFunctionListActivity;
import com.sellevo.signedblock.activity.setting.EnterpriseSettingActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.network.UserManager;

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

/** An enterprise's permission setting: who holds it, as the backend says, and saving the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AuthUserFunctionTest {

    /**
     * Relative endpoint paths as Backend stubs them; the save assertion finds a recorded request
     * as the method, a space and a slash before the path.
     */
    private static final String USERS = "api/certificate/funcToUser/list";
    private static final String SAVE = "api/certificate/funcToUser/saveOrUpdateList";

    /**
     * Runs before each test: a user with a token is logged in, and the user-info reply gives
     * authenticationStatus 3, the status openFunction waits for before it touches the enterprise
     * row.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
    }

    /** The mine tab's certified enterprise, its settings, and the row of the given function. */
    static Activity openFunction(String funcSign) {
        // One enterprise with status 1, the case whose settings entry opens the settings screen,
        // and one function whose funcSign decides which screen the settings row launches.
        Backend.data("api/certificate/getAuthenticationInfo",
                "[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":1,\"userType\":1}]");
        Backend.data("api/certificate/func/permission/getFuncPermissByUserId",
                "[{\"funcSign\":\"" + funcSign + "\",\"funcName\":\"功能\"}]");
        MineFragment mine = MineTab.show();
        // The enterprise row is clicked only once the status is 3, because that click acts by the
        // status; EnterpriseTest shows status 0 getting a dialog instead of the list.
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        EnterpriseListActivity list = (EnterpriseListActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> list.getAdapter().getData().size() > 0));
        Rows.row(list.findViewById(R.id.enterprise_manager_rv), 0).findViewById(R.id.item_enterprise_cl_setting).performClick();
        EnterpriseSettingActivity settings = (EnterpriseSettingActivity) Screens.next();
        // Exactly one settings row is expected, the stubbed function, so row 0 is that function.
        assertTrue(Backend.waitFor(() -> settings.getAdapter().getData().size() == 1));
        Rows.row(settings.findViewById(R.id.enterprise_setting_rv), 0).performClick();
        // Returns whatever activity the row started, left for the caller to cast according to
        // funcSign.
        return Screens.next();
    }

    /**
     * Stubs the holder list, opens the settingAuthorization function and waits until its adapter
     * has rows, so callers can read the rows at once.
     */
    private static AuthUserFunctionListActivity openUsers(String users) {
        Backend.data(USERS, users);
        AuthUserFunctionListActivity screen = (AuthUserFunctionListActivity) openFunction("settingAuthorization");
        assertTrue(Backend.waitFor(() -> screen.getAdapter().getData().size() > 0));
        return screen;
    }

    /**
     * A row counts as checked when its select icon's drawable was created from R.mipmap.check,
     * which Robolectric's drawable shadow records as the source resource id.
     */
    private static boolean checked(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.item_select_staff_iv_select)).getDrawable())
                .getCreatedFromResId() == R.mipmap.check;
    }

    @Test
    public void holdersShowCheckedAndAnotherIsAddedToThem() {
        // The save endpoint answers with a null body, which the screen must take as success for
        // the toast and finish checked below.
        Backend.data(SAVE, "null");
        // funcSetType 2 marks the first user as a current holder and 0 the second as not, as the
        // two icon checks that follow confirm.
        AuthUserFunctionListActivity screen = openUsers("[{\"userId\":\"u-1\",\"realName\":\"张三\",\"funcSetType\":2},"
                + "{\"userId\":\"u-2\",\"realName\":\"李四\",\"funcSetType\":0}]");
        RecyclerView rows = screen.findViewById(R.id.select_staff_rv);
        assertTrue(Screens.texts(rows).contains("张三"));
        assertTrue(checked(Rows.row(rows, 0)));
        assertFalse(checked(Rows.row(rows, 1)));

        // Clicking the unchecked row adds it without clearing the first, so mSelectedList keeps
        // the order u-1 from the reply, then u-2 from the click.
        Rows.row(rows, 1).performClick();
        assertTrue(checked(Rows.row(rows, 0)));
        assertTrue(checked(Rows.row(rows, 1)));
        assertEquals(java.util.Arrays.asList("u-1", "u-2"), screen.getViewData().mSelectedList);

        screen.findViewById(R.id.select_staff_btn_affirm).performClick();
        String done = screen.getString(R.string.admin_set_success);
        // The success toast is awaited because the save reply arrives asynchronously; only after
        // it are the request, the finish and the result code checked.
        assertTrue(Backend.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /" + SAVE));
        assertTrue(screen.isFinishing());
        // The screen finishes with result code 14 for the screen that started it.
        assertEquals(14, shadowOf(screen).getResultCode());
    }

    @Test
    public void moreThanFiveHoldersAreRefused() {
        // Builds six users, u-1 to u-6, all with funcSetType 2, so all six are selected as soon as
        // the list loads.
        StringBuilder users = new StringBuilder("[");
        for (int i = 1; i <= 6; i++) {
            users.append(i > 1 ? "," : "").append("{\"userId\":\"u-").append(i).append("\",\"funcSetType\":2}");
        }
        AuthUserFunctionListActivity screen = openUsers(users.append("]").toString());

        // Confirming with six selected is refused on the spot: the five-at-most toast shows at
        // once, and the screen stays open.
        screen.findViewById(R.id.select_staff_btn_affirm).performClick();

        assertEquals(screen.getString(R.string.admin_can_only_set_up_to_five), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(SAVE));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void enterpriseAdministratorsAreListed() {
        // The companyManage sign routes the settings row to the administrator list, which loads
        // its staff from this endpoint.
        Backend.data("api/company/newGetCompanyUserList", "[{\"userId\":\"u-1\",\"realName\":\"张三\",\"userMobile\":\"13800000000\"}]");

        Activity admins = openFunction("companyManage");

        assertEquals(AdminManagementListActivity.class, admins.getClass());
        RecyclerView list = admins.findViewById(R.id.admin_management_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("张三")));
        assertTrue(Backend.requests().contains("POST /api/company/newGetCompanyUserList"));
    }
}
