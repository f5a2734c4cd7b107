/*
 * Tests the screen on which an enterprise waits for its legal person, reached from the mine tab
 * through the enterprise list. Before each test a logged-in user is stubbed with authentication
 * status 3, along with one enterprise record holding company, legal person and credit-code fields.
 * The open helper then goes through the mine tab, the enterprise list, the settings entry of the
 * first row and the dialog's positive button. One test checks the details shown, the binding and
 * code requests and the cancel. The other checks the validation of the phone number.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.mine.certificate.WaitForLegalPeopleAuthenticationActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An enterprise waiting for its legal person: the code sent to the legal person's phone, or the auth cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LegalPersonAuthTest {

    /**
     * Path of the verification-code request, looked for with a "POST /" prefix after a send.
     */
    private static final String CODE = "api/usercenter/getVerificationCode";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        // Status 3 is the value open() waits for in the fragment's view data before it clicks the
        // enterprise entry.
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        // The single enterprise the list shows at row 0; the wait screen echoes its name, legal
        // person and ID number.
        Backend.data("api/certificate/getAuthenticationInfo", "[{\"companyId\":\"c-1\",\"companyName\":\"一号公司\",\"status\":0,"
                + "\"authStatus\":0,\"realName\":\"李四\",\"cardNo\":\"11010519491231002X\",\"socialCreditCode\":\"91110000MA00000000\"}]");
    }

    /** The enterprise list's settings entry of the unauthorised enterprise, then "go to auth". */
    private static WaitForLegalPeopleAuthenticationActivity open() {
        MineFragment mine = MineTab.show();
        // The enterprise entry is clicked only once user info has loaded and the status reads 3.
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        EnterpriseListActivity list = (EnterpriseListActivity) Screens.next();
        // The list fills asynchronously, so the first row is read only after the adapter holds at
        // least one item.
        assertTrue(Backend.waitFor(() -> list.getAdapter().getData().size() > 0));
        Rows.row(list.findViewById(R.id.enterprise_manager_rv), 0).findViewById(R.id.item_enterprise_cl_setting).performClick();
        // The settings click raises a dialog; its positive button starts the wait screen, which is
        // taken without polling.
        Dialog dialog = Screens.dialog();
        dialog.findViewById(R.id.ios_dialog_btn_pos).performClick();
        return (WaitForLegalPeopleAuthenticationActivity) Screens.next();
    }

    @Test
    public void codeGoesToTheLegalPersonsPhoneAndTheAuthCanBeCancelled() {
        // The code, binding and cancel endpoints all answer with a JSON null body.
        Backend.data(CODE, "null");
        Backend.data("api/simplicitysign/bindCompanyMobile", "null");
        Backend.data("api/simplicitysign/cancelCompanyAuth", "null");
        WaitForLegalPeopleAuthenticationActivity wait = open();
        assertEquals("一号公司", ((TextView) wait.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("李四", ((TextView) wait.findViewById(R.id.tv_legal_people)).getText().toString());
        assertEquals("11010519491231002X", ((TextView) wait.findViewById(R.id.tv_legal_people_pid)).getText().toString());

        ((EditText) wait.findViewById(R.id.et_legal_people_phone)).setText("13900000000");
        wait.findViewById(R.id.tv_send_sms).performClick();
        // Polls for the binding request; once it is recorded, the code request and the success
        // toast are expected to be there already.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/simplicitysign/bindCompanyMobile")));
        assertTrue(Backend.requests().contains("POST /" + CODE));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // Runs pending main-looper tasks before the cancel click, so the toast polled for next
        // comes from the cancel.
        ShadowLooper.idleMainLooper();
        wait.findViewById(R.id.btn_cancle_auth).performClick();
        assertTrue(Backend.waitFor(() -> "取消机构认证成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful cancel also closes the wait screen.
        assertTrue(wait.isFinishing());
    }

    @Test
    public void legalPersonsPhoneMustBeGivenAndWellFormed() {
        WaitForLegalPeopleAuthenticationActivity wait = open();

        // With the phone field empty, the click is refused with a toast before any request is
        // made.
        wait.findViewById(R.id.tv_send_sms).performClick();
        assertEquals(wait.getString(R.string.please_input_phone_number), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((EditText) wait.findViewById(R.id.et_legal_people_phone)).setText("1390000");
        // Seven digits: a number is present but too short, so the format message replaces the
        // empty-field one.
        wait.findViewById(R.id.tv_send_sms).performClick();
        assertEquals(wait.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(CODE));
    }
}
