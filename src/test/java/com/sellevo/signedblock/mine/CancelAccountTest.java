/*
 * Walks the account-cancel flow from the settings screen: it logs in with a given phone number,
 * opens settings, clicks the row at index 5 and acts on the code screen that opens. Each test
 * stubs only the endpoints it lets the screen reach, then asserts on what the UI shows and on what
 * Backend recorded as sent.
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
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cancelling the account from the settings screen: the SMS code, the confirmation and the request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CancelAccountTest {

    /**
     * The mobile number is set on the logged-in user because the code screen checks it before
     * requesting a code, and the malformed-phone test passes a seven-digit one; getCompanyCount is
     * stubbed to 0 before settings open.
     */
    private static Activity openCodeScreen(String mobile) {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile(mobile);
        UserManager.getInstance().login(user);
        Backend.data("api/certificate/getCompanyCount", "0");
        Activity settings = SettingTest.openSettings();
        SettingTest.clickRow(settings, 5);
        // A one-element array lets the lambda store the started screen, since a lambda can only
        // capture effectively final locals; waitFor repeats until some screen was started.
        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        return next[0];
    }

    @Test
    public void codeAndConfirmationCancelTheAccount() {
        Backend.data("api/usercenter/getVerificationCode", "null");
        Backend.data("api/usercenter/cancelAccount", "null");
        Activity screen = openCodeScreen("13800000000");

        screen.findViewById(R.id.tv_forgot_get_auth_code).performClick();
        TextView getCode = screen.findViewById(R.id.tv_forgot_get_auth_code);
        // The get-code label turning into the re-send text shows the code request was answered, so
        // the verify step that follows runs after it.
        assertTrue(Backend.waitFor(() -> getCode.getText().toString().startsWith(screen.getString(R.string.re_send))));

        ((EditText) screen.findViewById(R.id.et_forgot_auth_code)).setText("123456");
        // Runs the main looper's pending tasks so the state after the text change has settled
        // before the verify click.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_verify_now).performClick();
        // The verify click shows a confirmation dialog, and its cancel-account button is what
        // sends the request.
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.tv_cancle_account).performClick();

        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        // The status page is matched by its simple name; its code extra must be 666, and the
        // default 0 would mean the extra was never put.
        assertEquals("SubmitStatusPageActivity", next[0].getClass().getSimpleName());
        assertEquals(666, next[0].getIntent().getIntExtra("code", 0));
        assertTrue(Backend.requests().contains("POST /api/usercenter/cancelAccount"));
    }

    @Test
    public void malformedPhoneGetsNoCode() {
        // A seven-digit mobile fails the phone-format check before any request, so the
        // specification toast shows and no getVerificationCode is recorded.
        Activity screen = openCodeScreen("1380000");

        screen.findViewById(R.id.tv_forgot_get_auth_code).performClick();

        assertEquals(screen.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("getVerificationCode"));
    }

    @Test
    public void keepingTheAccountClosesTheScreenAndSendsNothing() {
        // No endpoint is stubbed here, since keeping the account must close the dialog and the
        // screen without sending cancelAccount.
        Activity screen = openCodeScreen("13800000000");
        ((EditText) screen.findViewById(R.id.et_forgot_auth_code)).setText("123456");
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_verify_now).performClick();
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.tv_keep_account).performClick();

        assertFalse(confirm.isShowing());
        assertTrue(screen.isFinishing());
        assertFalse(Backend.requests().contains("cancelAccount"));
    }
}
