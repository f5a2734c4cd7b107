/*
 * Drives the add-staff flow under Robolectric. Opening the staff management function and its add
 * button leads to a search screen, where a search term brings back the people in the registered
 * search reply. Picking one opens StaffInfoSettingActivity, which will not confirm until a hire
 * date is set through a DatePickerDialog. It then shows an invitation notice whose positive button
 * finishes the screen with a result. The @Before method signs in and registers the replies the
 * function screens ask for, so the test starts signed in with an empty staff list.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.StaffInfoSettingActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a staff member from an enterprise's staff management: the search, the hire date, the invitation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class StaffAddTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        // The token set above is what makes this a signed-in session for every screen the test
        // opens.
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        // An empty array means the staff list screen starts with no members.
        Backend.data("api/company/newGetCompanyUserList", "[]");
    }

    @Test
    public void foundPersonIsInvitedOnceTheHireDateIsSet() {
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u-5\",\"realName\":\"赵六\",\"userName\":\"13700000000\"}]");
        Activity staff = AuthUserFunctionTest.openFunction("staffManage");
        staff.findViewById(R.id.staff_manager_ll_add).performClick();
        Activity search = Screens.next();
        ((EditText) search.findViewById(R.id.add_sign_et)).setText("137");
        search.findViewById(R.id.add_sign_iv_search).performClick();
        RecyclerView found = search.findViewById(R.id.add_sign_rv);
        // waitFor is asserted true, so the test fails if the searched name never appears in the
        // list's texts.
        assertTrue(Backend.waitFor(() -> Screens.texts(found).toString().contains("赵六")));
        Rows.row(found, 1).performClick();

        StaffInfoSettingActivity info = (StaffInfoSettingActivity) Screens.next();
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("赵六"));
        info.findViewById(R.id.btn_confirm).performClick();
        // Confirming without a date shows a toast made of the two strings joined with no
        // separator, and nothing moves on.
        assertEquals(info.getString(R.string.please_sel) + info.getString(R.string.hire_date), ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.cl_hire_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) Screens.dialog();
        // updateDate takes a zero-based month, so month 2 here is why the hireDate extra checked
        // below reads -03-.
        picker.updateDate(2027, 2, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the date pick posted to the main looper, so the screen holds the date
        // before confirm is clicked again.
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.btn_confirm).performClick();
        Dialog[] notice = new Dialog[1];
        // The one-slot array lets the lambda hand out the dialog it found. The date picker is
        // excluded because it can still be the latest dialog.
        assertTrue(Backend.waitFor(() -> (notice[0] = Screens.dialog()) != null && !(notice[0] instanceof DatePickerDialog)));
        assertTrue(Screens.texts(notice[0].getWindow().getDecorView()).contains("已发出邀请，等待对方确认。"));
        notice[0].findViewById(R.id.ios_dialog_btn_pos).performClick();

        // The result code and the two extras are what the caller receives once the notice's
        // positive button is clicked.
        assertEquals(12, shadowOf(info).getResultCode());
        assertEquals("u-5", shadowOf(info).getResultIntent().getStringExtra("signerId"));
        assertEquals("2027-03-01", shadowOf(info).getResultIntent().getStringExtra("hireDate"));
    }
}
