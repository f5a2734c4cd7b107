package com.sellevo.signedblock;

import android.app.Activity;
import android.app.Dialog;

import com.sellevo.signedblock.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): launches SplashActivity through BaseApplication and prints each screen it
 * reaches. The privacy agreement is accepted as a person would, by its agree button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class StartRun {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + Screens.describe(activity));
        Dialog dialog = Screens.dialog();
        if (dialog != null) {
            System.out.println("screen: " + Screens.describe(dialog));
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        while ((activity = Screens.next()) != null) {
            System.out.println("screen: " + Screens.describe(activity));
            dialog = Screens.dialog();
            if (dialog != null) {
                System.out.println("screen: " + Screens.describe(dialog));
            }
        }
    }
}
