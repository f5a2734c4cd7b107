/*
 * Walks the account-safety screens reached from settings: changing the login password, the sign
 * password rows and the forgotten sign password flow, the sign certification switches, and setting
 * or resetting the fund password. Setup logs in a user with a token and mobile number; that number
 * is the account sent with the SMS code check. openAccountSafe opens a fresh settings screen and
 * its second row on each call. Then changeLoginPassword and fundPasswordCode each carry a flow up
 * to the screen the test checks. Requests are stubbed per test and checked in Backend.requests().
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.bean.common.SpUtilConstant;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.mine.set_pwd.ModifySignPasswordActivityNext;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.MainSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account safety, reached from the settings screen: the password screens and changing the login password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AccountSafeTest {

    /**
     * Login-password endpoint; a test that must not send it checks the bare path, without a method
     * prefix.
     */
    private static final String UPDATE = "api/usercenter/updatePassword";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        // This mobile number turns up as the account parameter of the vcodeSelect requests checked
        // below.
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    private static Activity openAccountSafe() {
        // Each call builds a new settings screen, so the account-safety screen reads the
        // sign-password flag as it is at that moment.
        SettingActivity settings = SettingTest.openSettings();
        // Row index 1 of the settings list is the account-safety entry.
        Rows.row(settings.findViewById(R.id.setting_rv), 1).performClick();
        return Screens.next();
    }

    /**
     * Fills old, new and confirm password and taps submit, then returns the modify screen so a
     * test can type again on it.
     */
    private static Activity changeLoginPassword(String old, String fresh, String confirm) {
        Activity safe = openAccountSafe();
        safe.findViewById(R.id.tv_modify_login_pwd).performClick();
        Activity modify = Screens.next();
        assertEquals(ModifyPasswordActivity.class, modify.getClass());
        ((EditText) modify.findViewById(R.id.et_modify_old_password)).setText(old);
        ((EditText) modify.findViewById(R.id.et_modify_new_password)).setText(fresh);
        ((EditText) modify.findViewById(R.id.et_modify_confirm_new_password)).setText(confirm);
        modify.findViewById(R.id.btn_modify_password).performClick();
        return modify;
    }

    @Test
    public void changedLoginPasswordLogsOut() {
        // A "null" body stands for a success reply that carries no data.
        Backend.data(UPDATE, "null");

        changeLoginPassword("abcd1234", "abcd5678", "abcd5678");

        // The success toast comes after the reply, so the test waits for it instead of reading it
        // at once.
        assertTrue(Backend.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /" + UPDATE));
        assertEquals(LoginActivity.class, Screens.next().getClass());
        // After a changed password the user is logged out and the login screen opens.
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordsGetTheirMessagesAndSendNothing() {
        // The confirm differs from the new password in its last character, which gives the
        // mismatch toast.
        Activity modify = changeLoginPassword("abcd1234", "abcd5678", "abcd5679");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // Idling runs what the first tap left pending on the main thread before the fields are
        // typed again.
        ShadowLooper.idleMainLooper();
        ((EditText) modify.findViewById(R.id.et_modify_new_password)).setText("abcdefgh");
        ((EditText) modify.findViewById(R.id.et_modify_confirm_new_password)).setText("abcdefgh");
        // The passwords now match but are eight letters with no other kind of character, so the
        // rule checked next is the password-composition one, from its string resource.
        modify.findViewById(R.id.btn_modify_password).performClick();
        assertEquals(modify.getString(R.string.password_minimum_eight_digits_letter_special_character),
                ShadowToast.getTextOfLatestToast());
        // The bare path, with no POST prefix, shows that no request for it was made at all.
        assertFalse(Backend.requests().contains(UPDATE));
    }

    @Test
    public void signPasswordRowsFollowWhetherOneIsSet() {
        // With the flag never set, the row offers to set a sign password and the forgot row is
        // hidden.
        Activity unset = openAccountSafe();
        assertEquals(unset.getString(R.string.set_sign_pwd),
                ((TextView) unset.findViewById(R.id.tv_setting_or_change_sign_password)).getText().toString());
        assertEquals(View.GONE, unset.findViewById(R.id.tv_forget_sign_password).getVisibility());

        // The flag is written before a fresh account-safety screen is opened, so the new screen
        // reads it.
        SPUtils.getInstance().put(SpUtilConstant.IS_SET_SIGN_PWD, true);
        Activity set = openAccountSafe();
        assertEquals(set.getString(R.string.modify_sign_pwd),
                ((TextView) set.findViewById(R.id.tv_setting_or_change_sign_password)).getText().toString());
        set.findViewById(R.id.tv_setting_or_change_sign_password).performClick();
        Activity modify = Screens.next();
        assertEquals(ModifySignPasswordActivityNext.class, modify.getClass());
        // The modify screen is opened with check_pwd_code 1; -1 is only the fallback when the
        // extra is absent.
        assertEquals(1, modify.getIntent().getIntExtra("check_pwd_code", -1));
        // Idling lets the first navigation settle before the forgot row is tapped.
        ShadowLooper.idleMainLooper();
        set.findViewById(R.id.tv_forget_sign_password).performClick();
        Activity forgot = Screens.next();
        assertEquals(ForgetSignPwdActivity.class, forgot.getClass());

        // the forgotten sign password: the code sent to the user's phone is checked, then home asks for a new one
        Backend.data("api/usercenter/getVerificationCode", "null");
        Backend.data("api/usercenter/vcodeSelect", "null");
        // Asking for a code posts to getVerificationCode; its stub lets that request succeed.
        forgot.findViewById(R.id.tv_forgot_get_auth_code).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/usercenter/getVerificationCode")));
        ((EditText) forgot.findViewById(R.id.et_sms_code)).setText("123456");
        ShadowLooper.idleMainLooper();
        forgot.findViewById(R.id.btn_forgot_commit).performClick();
        // A one-slot array lets the lambda store the dialog it found, because lambdas may only use
        // effectively final locals.
        Dialog[] done = new Dialog[1];
        // The check needs the dialog to exist and to be the success dialog; a different dialog
        // fails the condition and the wait goes on.
        assertTrue(Backend.waitFor(() -> (done[0] = Screens.dialog()) != null && done[0].findViewById(R.id.dialog_success_tv_confirm) != null));
        // The query carries the logged-in mobile number as account and the typed code as vcode.
        assertTrue(Backend.requests().contains("POST /api/usercenter/vcodeSelect?account=13800000000&vcode=123456"));
        done[0].findViewById(R.id.dialog_success_tv_confirm).performClick();
        // getNextStartedActivity takes the intent from the queue, so it is read as an intent and
        // not through Screens.next.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // isSignPassword 2 on the intent to the main screen; 0 is only the fallback.
        assertEquals(2, home.getIntExtra("isSignPassword", 0));
    }

    @Test
    public void signCertificationSwitchesSayWhatTheyTurnOn() {
        Activity safe = openAccountSafe();
        safe.findViewById(R.id.tv_safe_set_sign).performClick();
        Activity sign = Screens.next();
        assertEquals(SignCertificationActivity.class, sign.getClass());

        ((CompoundButton) sign.findViewById(R.id.sb_face)).setChecked(true);
        assertEquals("开启刷脸", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) sign.findViewById(R.id.sb_message)).setChecked(true);
        ((CompoundButton) sign.findViewById(R.id.sb_message)).setChecked(false);
        assertEquals("关闭短信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenSignPasswordIsCheckedByTheSmsCodeThenGoesHome() {
        Backend.data("api/usercenter/getVerificationCode", "null");
        Backend.data("api/usercenter/vcodeSelect", "null");
        SPUtils.getInstance().put(SpUtilConstant.IS_SET_SIGN_PWD, true);
        Activity safe = openAccountSafe();
        safe.findViewById(R.id.tv_forget_sign_password).performClick();
        Activity forget = Screens.next();
        assertEquals(ForgetSignPwdActivity.class, forget.getClass());

        // the code is sent to the user's own number, then the button counts down a minute
        TextView getCode = forget.findViewById(R.id.tv_forgot_get_auth_code);
        getCode.performClick();
        // After the code request the button shows the resend text, with the countdown after it,
        // and stops taking taps.
        assertTrue(Backend.waitFor(() -> getCode.getText().toString().startsWith(forget.getString(R.string.re_send))));
        assertFalse(getCode.isClickable());
        // Moving the main looper clock forward 60 seconds runs the whole countdown, after which
        // the button is back to its first text and can be tapped again.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(forget.getString(R.string.to_obtain), getCode.getText().toString());
        assertTrue(getCode.isClickable());

        ((EditText) forget.findViewById(R.id.et_sms_code)).setText("123456");
        forget.findViewById(R.id.btn_forgot_commit).performClick();
        android.app.Dialog[] done = new android.app.Dialog[1];
        assertTrue(Backend.waitFor(() -> (done[0] = Screens.dialog()) != null && done[0].findViewById(R.id.dialog_success_tv_confirm) != null));
        // The match is on the path and query only, without the method prefix.
        assertTrue(Backend.requests().contains("vcodeSelect?account=13800000000&vcode=123456"));
        done[0].findViewById(R.id.dialog_success_tv_confirm).performClick();
        assertFalse(done[0].isShowing());
        Activity home = Screens.next();
        assertEquals(MainActivity.class, home.getClass());
        assertEquals(2, home.getIntent().getIntExtra("isSignPassword", 0));
    }

    @Test
    public void forgottenSignPasswordIsSetAfterTheSmsCode() {
        // No code is requested in this test; only the check and the sign-password update are
        // stubbed.
        Backend.data("api/usercenter/vcodeSelect", "null");
        Backend.data("api/usercenter/conPwdUpdate", "null");
        SPUtils.getInstance().put(SpUtilConstant.IS_SET_SIGN_PWD, true);
        openAccountSafe().findViewById(R.id.tv_forget_sign_password).performClick();
        Activity forget = Screens.next();
        ((EditText) forget.findViewById(R.id.et_sms_code)).setText("123456");
        forget.findViewById(R.id.btn_forgot_commit).performClick();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.dialog_success_tv_confirm) != null));
        Screens.dialog().findViewById(R.id.dialog_success_tv_confirm).performClick();
        // The success dialog's confirm goes to the main screen first.
        assertEquals(MainActivity.class, Screens.next().getClass());

        // home opens the set-sign-password screen; the new password, entered twice, is sent
        Activity first = Screens.next();
        assertEquals(ModifySignPasswordActivityNext.class, first.getClass());
        // The first screen takes the new six-digit password and the next screen the same digits
        // again as the confirm; only then is the update sent.
        SignPasswordTest.type(first, "135790");
        SignPasswordTest.type(Screens.next(), "135790");
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/usercenter/conPwdUpdate")));
    }

    @Test
    public void fundPasswordIsSetWithTheSmsCode() {
        Backend.data("api/payment/setPayPwd", "null");
        // The stored flag starts at 0, so its change to 1 below can only come from this flow.
        MainSPUtils.getSPInstance().put("check_pay_pwd_code", 0);
        // the code goes on with the new password, entered twice
        Activity first = fundPasswordCode(R.id.tv_modification_transaction_password);
        assertTrue(Screens.texts(first.getWindow().getDecorView()).contains(first.getString(R.string.set_transaction_pwd)));
        SignPasswordTest.type(first, "246800");
        SignPasswordTest.type(Screens.next(), "246800");

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/payment/setPayPwd")));
        // Setting a fund password here makes no companyAuth request.
        assertFalse(Backend.requests().contains("companyAuth"));
        // After the pay-password request the stored flag becomes 1.
        assertTrue(Backend.waitFor(() -> MainSPUtils.getSPInstance().getInt("check_pay_pwd_code", 0) == 1));
    }

    @Test
    public void forgottenFundPasswordIsConfirmedAndResetWithTheSmsCode() {
        Backend.data("api/payment/restPayPwd", "null");
        // The forgot row takes the same SMS step and then asks for a new fund password.
        Activity first = fundPasswordCode(R.id.tv_forget_transaction_password);
        assertTrue(Screens.texts(first.getWindow().getDecorView()).contains(first.getString(R.string.set_new_transaction_pwd)));
        SignPasswordTest.type(first, "246800");
        Activity confirm = Screens.next();
        // The second screen asks for the password again before the reset is sent.
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains(confirm.getString(R.string.please_input_password_again)));
        SignPasswordTest.type(confirm, "246800");

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/payment/restPayPwd")));
        // The reset goes to restPayPwd, and updatePayPwd is never requested.
        assertFalse(Backend.requests().contains("updatePayPwd"));
    }

    /** Account safety's row asks for the SMS code, which goes on to the password screen. */
    private static Activity fundPasswordCode(int row) {
        // The fund password rows request the code from getOnlineVerificationCode, not from the
        // sign password's getVerificationCode.
        Backend.data("api/usercenter/getOnlineVerificationCode", "null");
        Activity safe = openAccountSafe();
        safe.findViewById(row).performClick();
        Activity phone = Screens.next();
        // Both fund password rows reuse the forgot-sign-password screen for the SMS step.
        assertEquals(ForgetSignPwdActivity.class, phone.getClass());
        phone.findViewById(R.id.tv_forgot_get_auth_code).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/usercenter/getOnlineVerificationCode")));
        ((EditText) phone.findViewById(R.id.et_sms_code)).setText("123456");
        // The commit goes straight on to the password screen; this helper stubs no code check.
        phone.findViewById(R.id.btn_forgot_commit).performClick();
        Activity first = Screens.next();
        assertEquals(ModifySignPasswordActivityNext.class, first.getClass());
        // The typed code travels on as the authCode extra of the first password screen.
        assertEquals("123456", first.getIntent().getStringExtra("authCode"));
        return first;
    }
}
