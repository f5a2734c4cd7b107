package com.sellevo.signedblock;

import android.app.Activity;
import android.app.Dialog;

import com.netease.nim.demo.MainSPUtils;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class StartTest {

    @Test
    public void firstStartShowsTheAgreementThenLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = Screens.dialog();
        assertNotNull(agreement);
        assertNull(Screens.next());

        agreement.findViewById(R.id.tv_agree).performClick();

        assertEquals("1", MainSPUtils.getSPInstance().getString("isProtocol"));
        Activity next = Screens.next();
        assertEquals(LoginActivity.class, next.getClass());
    }
}
