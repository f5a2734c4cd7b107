/*
 * Tests the password login screen, the relaunch path through SplashActivity, and logout from the
 * mine tab, under Robolectric with TestApplication. Replies are set with Backend.data before a
 * screen is built, and actions go through type and click helpers that idle the main looper.
 * Outcomes are read from UserManager, from Backend.requests() and from the activities the
 * application recorded as started. Login state lives in the UserManager singleton, so tests that
 * need a user log one in first and call UserManager.init again to read back what was stored.
 */
package com.sellevo.signedblock.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.demo.MainSPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LoginTest {

    /**
     * Request line of the login call; tests count its occurrences to catch a second send.
     */
    private static final String LOGIN = "POST /api/usercenter/login";

    @Test
    public void loginSavesTheUserAndOpensMain() {
        // Login reply carrying token tok-1, which is checked after login.
        Backend.data("api/usercenter/login", "{\"userToken\":\"tok-1\",\"userId\":\"u1\"}");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "13800138000", "abcd1234");
        // The agreement is ticked first, so the login click sends straight away with no
        // confirmation dialog.
        click(login, R.id.iv_agreement);
        click(login, R.id.btn_login);

        assertTrue(Backend.waitFor(() -> UserManager.getInstance().isLogin()));
        assertEquals("tok-1", UserManager.getInstance().getUser().getUserToken());
        // MainActivity is not created here: its HomeFragment still crashes on opening (see the report).
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Login closes itself after starting the main screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongEntriesSendNoLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView notice = login.findViewById(R.id.tv_login_notice);
        // Empty password: nothing happens, the notice stays hidden and no dialog opens.
        type(login, "13800138000", "");
        click(login, R.id.btn_login);
        assertEquals(View.GONE, notice.getVisibility());
        assertNull(Screens.dialog());

        // A five-digit number shows the phone-format text in the notice instead of a toast.
        type(login, "12345", "abcd1234");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.phone_no_specification), notice.getText().toString());
        assertNull(Screens.dialog());

        // agreement not ticked: the dialog asks, and only its confirm button sends the login
        type(login, "13800138000", "abcd1234");
        // Valid entries without the agreement: no request and no new screen yet.
        click(login, R.id.btn_login);
        assertFalse(Backend.requests().contains(LOGIN));
        assertNull(nextStarted());
        // its links open the terms, and the dialog stays for the answer
        android.app.Dialog ask = Screens.dialog();
        // Each terms link starts a WebViewActivity, which nextStarted consumes.
        ask.findViewById(R.id.tv_user_protocol).performClick();
        assertEquals(com.sellevo.signedblock.web.WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        ask.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(com.sellevo.signedblock.web.WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_sure).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(LOGIN)));
        // Counts login lines: split with limit -1 keeps trailing empty pieces, so the piece count
        // minus one is the number of matches, e.g. one request gives 2 pieces and a count of 1.
        assertEquals(1, Backend.requests().split(LOGIN, -1).length - 1);
    }

    @Test
    public void serverSettingAsksForTheSmsCode() {
        // loginCheckStatus 1 in the upgrade reply makes the screen show the SMS-code row.
        Backend.data("api/usercenter/getAppUpgrade", "{\"loginCheckStatus\":1}");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> login.findViewById(R.id.cl_sms_code).getVisibility() == View.VISIBLE));
        type(login, "13800138000", "abc");
        click(login, R.id.iv_agreement);
        // This first click, with the code row still empty, sends nothing: after the code is
        // filled, the count below must be exactly one login.
        click(login, R.id.btn_login);

        ((EditText) login.findViewById(R.id.et_sms_code)).setText("123456");
        click(login, R.id.btn_login);
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(LOGIN)));
        assertEquals(1, Backend.requests().split(LOGIN, -1).length - 1);
    }

    @Test
    public void relaunchWithSavedUserGoesToMain() {
        // With a stored user and isProtocol set to "1", the splash screen goes straight to main.
        UserBean user = new UserBean();
        user.setUserToken("tok-1");
        UserManager.getInstance().login(user);
        MainSPUtils.getSPInstance().put("isProtocol", "1");
        // a new start reads the user back from the database, as BaseApplication does
        UserManager.init(RuntimeEnvironment.getApplication());

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLogin() {
        UserBean user = new UserBean();
        user.setUserToken("tok-1");
        UserManager.getInstance().login(user);
        // MineFragment is MainActivity's "mine" tab; MainActivity itself does not open yet (see the report)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitAllowingStateLoss is asynchronous; the idle at the start of click runs it before
        // the logout button is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitAllowingStateLoss();
        click(host, R.id.btn_logout);
        // The logout only happens on the dialog's confirm button.
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();

        assertNull(UserManager.getInstance().getUser());
        // Reading back from storage shows that logout also cleared the stored user, not just the
        // one in memory.
        UserManager.init(RuntimeEnvironment.getApplication());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(LoginActivity.class, Screens.next().getClass());
    }

    private static void type(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
    }

    /** Clicks, then lets the main looper run (ButterKnife ignores a second click before it has). */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so starts from posted work are recorded; returns null when nothing was started.
     */
    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
