/*
 * Walks three screens reached from LoginActivity under Robolectric with TestApplication:
 * registration with its verification-code step, password reset, and SMS-code login. Each test
 * starts on the login screen and clicks through with the local click helper, which idles the main
 * looper around every click. It takes each newly opened screen from Screens.next() and checks
 * validation toasts before any request goes out. Requests are checked as text in
 * Backend.requests(), and Backend.waitFor polls for asynchronous results. Registration and reset
 * both end by checking that the login form holds the new number and an emptied password.
 */
package com.sellevo.signedblock.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The screens LoginActivity opens: registration (with its code step), forgotten password, SMS-code login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LoginSideTest {

    /**
     * Request line of the send-code call, which all three flows use.
     */
    private static final String CODE = "POST /api/usercenter/getVerificationCode";

    @Test
    public void registerAsksForPhoneAndAgreementThenSubmitsTheCodeAndBackToLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A stale password is typed first so that assertLoginFilled can show that returning to
        // login empties it.
        type(login, R.id.et_login_password, "old-pass");
        click(login, R.id.tv_register);
        Activity register = Screens.next();
        assertEquals(RegisterActivity.class, register.getClass());

        // Five digits fail the phone check before the agreement is looked at.
        type(register, R.id.register_et_phone_number, "12345");
        type(register, R.id.register_et_password, "abcd1234");
        click(register, R.id.register_btn_next);
        assertEquals(register.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_et_phone_number, "13800138000");
        click(register, R.id.register_btn_next);
        assertEquals(register.getString(R.string.please_agree_protocol), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt opens the code screen.
        assertEquals(null, Screens.next());

        // Ticking the agreement is the last condition; the next click opens the code step.
        click(register, R.id.iv_agreement);
        click(register, R.id.register_btn_next);
        Activity code = Screens.next();
        assertEquals(AuthCodeActivity.class, code.getClass());
        click(code, R.id.tv_send_auth_code);
        TextView phone = code.findViewById(R.id.tv_auth_code_phone_number);
        // Once the screen has the number, it shows it grouped 3-4-4, e.g. 13800138000 as 138 0013
        // 8000.
        assertTrue(Backend.waitFor(() -> "138 0013 8000".equals(phone.getText().toString())));
        assertTrue(Backend.requests().contains(CODE));
        // a minute's countdown stands in for the send button, which then comes back as "send again"
        TextView send = code.findViewById(R.id.tv_send_auth_code);
        TextView left = code.findViewById(R.id.tv_auth_code_time);
        assertEquals(android.view.View.GONE, send.getVisibility());
        // Right after sending, the countdown reads somewhere from 50s to 69s, per the pattern.
        assertTrue(left.getText().toString().matches("[56][0-9]s"));
        // Moving the looper's clock on by a full minute runs the countdown out.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, left.getVisibility());
        assertEquals(android.view.View.VISIBLE, send.getVisibility());
        assertEquals(code.getString(R.string.re_send), send.getText().toString());

        type(code, R.id.et_auth_code, "123456");
        click(code, R.id.btn_auth_code_commit);
        // Committing the code sends the register request and closes the code screen once it is
        // answered.
        assertTrue(Backend.waitFor(code::isFinishing));
        assertTrue(Backend.requests().contains("POST /api/usercenter/register"));
        // the register form closes too, and login has the new number
        assertTrue(register.isFinishing());
        assertLoginFilled(login);
    }

    @Test
    public void forgotPasswordChecksBothEntriesThenSetsTheNewOneAndFillsLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_password, "old-pass");
        click(login, R.id.tv_forget_password);
        Activity forgot = Screens.next();
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());

        type(forgot, R.id.forgot_et_phone_number, "13800138000");
        click(forgot, R.id.tv_forgot_get_auth_code);
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(CODE)));
        type(forgot, R.id.forgot_et_auth_code, "123456");
        type(forgot, R.id.forgot_et_new_password, "new-1234");
        type(forgot, R.id.forgot_et_confirm_password, "new-9999");
        click(forgot, R.id.btn_forgot_commit);
        // A confirmation that differs stops at the mismatch toast, and no update request is sent.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("updatePassword"));

        // With matching entries the update request goes out, and the screen closes with the
        // success toast.
        type(forgot, R.id.forgot_et_confirm_password, "new-1234");
        click(forgot, R.id.btn_forgot_commit);
        assertTrue(Backend.waitFor(forgot::isFinishing));
        assertTrue(Backend.requests().contains("POST /api/usercenter/updatePassword"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertLoginFilled(login);
    }

    @Test
    public void smsCodeLoginSendsTheCodeAndLogsIn() {
        // Login reply with token tok-2, which is checked at the end.
        Backend.data("api/usercenter/login", "{\"userToken\":\"tok-2\",\"userId\":\"u2\"}");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_verification_code);
        Activity sms = Screens.next();
        assertEquals(VerificationCodeLoginActivity.class, sms.getClass());

        // Seven digits: sending is refused with the phone-format toast.
        type(sms, R.id.vf_code_et_phone_number, "1380013");
        click(sms, R.id.verification_tv_send);
        assertEquals(sms.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());
        type(sms, R.id.vf_code_et_phone_number, "13800138000");
        click(sms, R.id.verification_tv_send);
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(CODE)));

        type(sms, R.id.vf_code_et_code, "123456");
        click(sms, R.id.vf_code_btn_login);
        // Login completes asynchronously; the stored token must be the one from the reply.
        assertTrue(Backend.waitFor(() -> UserManager.getInstance().isLogin()));
        assertEquals("tok-2", UserManager.getInstance().getUser().getUserToken());
    }

    /**
     * Shared end check: the number is carried back to login and the old password is cleared.
     */
    private static void assertLoginFilled(Activity login) {
        assertEquals("13800138000", ((EditText) login.findViewById(R.id.et_login_phone_number)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.et_login_password)).getText().toString());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles before the click so pending posts run first, and idles after it so work posted by the
     * click finishes before any assertion.
     */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
