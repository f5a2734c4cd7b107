/*
 * Drives the app's first start through the splash screen's agreement dialog under Robolectric and
 * checks where each choice leads. One test agrees at once; the other first opens the terms, comes
 * back and then agrees, with the splash screen paused, stopped and restarted as Android would do.
 */
package com.sellevo.signedblock;

import android.app.Activity;
import android.app.Dialog;

import com.netease.nim.demo.MainSPUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.login.SplashActivity;
import com.sellevo.signedblock.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class StartTest {

    @Test
    public void firstStartShowsTheAgreementThenSetsUpTheChatKitAndLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = Screens.dialog();
        assertNotNull(agreement);
        // Nothing is started while the agreement is open.
        assertNull(Screens.next());
        // the chat kit waits for the agreement (each test starts a new application)
        assertNotSame(RuntimeEnvironment.getApplication(), NimUIKit.getContext());

        agreement.findViewById(R.id.tv_agree).performClick();

        // Agreeing stores the acceptance, sets up the chat kit with the application and moves on
        // to login.
        assertEquals("1", MainSPUtils.getSPInstance().getString("isProtocol"));
        assertSame(RuntimeEnvironment.getApplication(), NimUIKit.getContext());
        Activity next = Screens.next();
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void backFromTheTermsShowsTheAgreementAgain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.dialog().findViewById(R.id.tv_user_protocol).performClick();
        // Opening the terms closes the agreement dialog.
        assertNull(Screens.dialog());
        // The splash pauses before the terms screen is created and stops after it, matching
        // Android's order when one activity starts another.
        splash.pause();
        Activity terms = Screens.next();
        assertEquals(WebViewActivity.class, terms.getClass());
        splash.stop();

        terms.onBackPressed();
        // Coming back to the splash screen without having agreed shows the agreement again.
        splash.restart().resume();
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(LoginActivity.class, Screens.next().getClass());
    }
}
