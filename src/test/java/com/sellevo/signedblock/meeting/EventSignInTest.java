package com.sellevo.signedblock.meeting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.signin.SignInCommitActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryDetailActivity;
import com.sellevo.signedblock.activity.signup.RegisteredEventListActivity;
import com.sellevo.signedblock.activity.signup.SignUpAndSignInActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in at a signed-up event: from the sign-in tab, through the events signed up for, within the event's distance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EventSignInTest {

    private static final String EVENT = "{\"id\":\"a1\",\"activity\":\"迎新年会\",\"address\":\"二楼大厅\","
            + "\"latitude\":39.9,\"longitude\":116.4,\"distance\":200}";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        user.setRealName("张三");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static Activity signInAt(double latitude, double longitude) {
        Backend.data("api/paperless/checkEnroll", "[{\"activityId\":\"a1\",\"activity\":\"迎新年会\",\"address\":\"二楼大厅\"}]");
        Backend.data("api/paperless/selectActivity", EVENT);
        Activity tabs = Robolectric.buildActivity(SignUpAndSignInActivity.class).setup().get();
        tabs.findViewById(R.id.ll_tab_sign_in_layout).performClick();
        tabs.findViewById(R.id.item_activity_sign_in).performClick();
        Activity events = Screens.next();
        assertEquals(RegisteredEventListActivity.class, events.getClass());
        assertTrue(EventSignUpTest.shows(events, "迎新年会"));
        events.findViewById(R.id.item_registered_event).performClick();
        Activity signIn = Screens.next();
        assertEquals(SignInCommitActivity.class, signIn.getClass());
        assertTrue(EventSignUpTest.shows(signIn, "二楼大厅"));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) signIn.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(here);
        ShadowLooper.idleMainLooper();
        signIn.findViewById(R.id.btn_sign_in).performClick();
        return signIn;
    }

    @Test
    public void signingInWithinTheEventsDistanceIsSent() {
        signInAt(39.9001, 116.4001);
        Intent[] status = new Intent[1];
        assertTrue(Backend.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && SubmitStatusPageActivity.class.getName().equals(next.getComponent().getClassName())) {
                status[0] = next;
            }
            return status[0] != null;
        }));
        assertTrue(Backend.requests().contains("paperless/signIn"));
        assertEquals(25, status[0].getIntExtra("code", 0));
    }

    @Test
    public void signingInFarFromTheEventIsRefused() {
        Activity signIn = signInAt(31.2, 121.5);
        assertEquals(signIn.getString(R.string.cannot_sign_in_the_activity), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInHistoryOpensARecordsDetail() {
        Backend.data("api/paperless/checkEnroll", "[]");
        Backend.data("api/paperless/selectSignInRecord", "[{\"id\":\"r1\",\"company\":\"甲公司\",\"activity\":\"迎新年会\","
                + "\"signInTime\":\"2026-12-30 18:05\",\"realName\":\"张三\",\"signInAddress\":\"二楼大厅\"}]");
        Activity events = Robolectric.buildActivity(RegisteredEventListActivity.class).setup().get();
        events.findViewById(R.id.iv_more_definite).performClick();
        Activity history = Screens.next();
        assertEquals(SignInHistoryActivity.class, history.getClass());
        assertTrue(EventSignUpTest.shows(history, "迎新年会"));
        WalletTest.row(history.findViewById(R.id.tv_activity_title)).performClick();
        Activity record = Screens.next();
        assertEquals(SignInHistoryDetailActivity.class, record.getClass());
        assertTrue(Screens.texts(record.getWindow().getDecorView()).contains("甲公司-迎新年会"));
    }
}
