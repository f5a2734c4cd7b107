/*
 * Walks a 360 by 740 dp phone from the splash screen through the terms dialog and the login screen
 * into each of the six main tabs. At every stop it checks that the shown window has no faults as
 * reported by Touch.faults. No user is signed in beforehand, so agreeing to the terms leads to the
 * login screen, where a stubbed login reply lets the login button sign the user in.
 */
package com.sellevo.signedblock.screens;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.Touch;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.login.SplashActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A phone of 360 by 740 dp, walked by touch from the start: each control that the code listens to can be touched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPhoneTest {

    @Test
    public void fromTheStartThroughLoginToEachTab() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = Screens.dialog();
        assertTouchable(agreement.getWindow().getDecorView());
        Touch.tap(agreement.findViewById(R.id.tv_agree));

        Activity login = Screens.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertTouchable(login.getWindow().getDecorView());
        // The login reply carries a token and a user id; the wait below holds until UserManager
        // reports a login.
        Backend.data("api/usercenter/login", "{\"userToken\":\"tok-1\",\"userId\":\"u1\"}");
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abcd1234");
        // The agreement control is tapped before the login button, as a user would do on this
        // screen.
        Touch.tap(login.findViewById(R.id.iv_agreement));
        Touch.tap(login.findViewById(R.id.btn_login));
        assertTrue(Backend.waitFor(() -> UserManager.getInstance().isLogin()));

        Activity main = Screens.next();
        assertEquals(MainActivity.class, main.getClass());
        int[] tabs = {R.id.main_tv_tab_home, R.id.main_tv_tab_contract, R.id.main_tv_tab_communicate,
                R.id.main_tv_tab_message, R.id.main_tv_tab_task, R.id.main_tv_tab_mine};
        // Each tab is tapped in turn and the whole window is checked after it, so a fault on any
        // tab fails the test.
        for (int tab : tabs) {
            Touch.tap(main.findViewById(tab));
            assertTouchable(main.getWindow().getDecorView());
        }
    }

    /**
     * Comparing with an empty list, rather than asserting emptiness, makes a failure print the
     * faults that were found.
     */
    private static void assertTouchable(View screen) {
        assertEquals(Collections.emptyList(), Touch.faults(screen));
    }
}
