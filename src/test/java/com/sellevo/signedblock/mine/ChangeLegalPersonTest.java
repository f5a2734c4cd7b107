/*
 * Steps through the legal-person change screen: submit is refused until a new legal person is
 * chosen, the staff picker refuses an empty choice, a picked row comes back as the shown name, and
 * submit then asks for the business licence. The screen is reached through
 * AuthUserFunctionTest.openFunction with the CompanyLegalChange sign, and the staff stub in the
 * setup feeds the picker.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.ChangeLegalPersonActivity;
import com.sellevo.signedblock.activity.setting.SelectAdminActivity;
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

/** Changing an enterprise's legal person: the new one picked from the staff, then the licence it needs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChangeLegalPersonTest {

    /**
     * Runs before the test: the same login and certified status as the other enterprise tests,
     * plus one staff member for the picker to list as row 0.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        Backend.data("api/company/newGetCompanyUserList", "[{\"userId\":\"u-2\",\"realName\":\"李四\"}]");
    }

    @Test
    public void newLegalPersonIsPickedFromTheStaffAndTheLicenceIsStillNeeded() {
        ChangeLegalPersonActivity change = (ChangeLegalPersonActivity) AuthUserFunctionTest.openFunction("CompanyLegalChange");
        // Submitting before any legal person is chosen is refused with a toast and nothing else
        // happens.
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先选择更换的法人", ShadowToast.getTextOfLatestToast());

        // The main looper is idled before each later click so work pending from the last step has
        // run, and the latest toast read next comes from the new click.
        ShadowLooper.idleMainLooper();
        change.findViewById(R.id.ll_name).performClick();
        SelectAdminActivity select = (SelectAdminActivity) Screens.next();
        RecyclerView staff = select.findViewById(R.id.select_staff_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(staff).contains("李四")));
        select.findViewById(R.id.select_staff_btn_affirm).performClick();
        // Confirming the picker with nobody selected is refused, and the picker stays open.
        assertEquals("请先选择人员", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        Rows.row(staff, 0).performClick();
        select.findViewById(R.id.select_staff_btn_affirm).performClick();
        assertTrue(select.isFinishing());
        // The test hands the picker's result code and intent back to the change screen itself, and
        // the change screen fills its name field from them.
        shadowOf(change).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("李四", ((TextView) change.findViewById(R.id.tv_name)).getText().toString());

        ShadowLooper.idleMainLooper();
        change.findViewById(R.id.btn_submit).performClick();
        // With a name chosen but no licence image, submit stops at the upload-licence toast.
        assertEquals(change.getString(R.string.please_upload_business_license_first), ShadowToast.getTextOfLatestToast());
    }
}
