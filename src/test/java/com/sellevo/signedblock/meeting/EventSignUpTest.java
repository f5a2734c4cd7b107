package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.signup.SignUpAndSignInActivity;
import com.sellevo.signedblock.activity.signup.TheActivitysSignUpListDetailActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Signing up for an enterprise event from the home desktop's 报名一场活动 entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EventSignUpTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    static boolean shows(Activity activity, String text) {
        return Backend.waitFor(() -> Screens.texts(activity.getWindow().getDecorView()).toString().contains(text));
    }

    private static Activity detailOf(String activityJson) {
        Backend.data("api/paperless/checkEnrollable", "[" + activityJson + "]");
        Backend.data("api/paperless/selectActivity", activityJson);
        Activity list = Robolectric.buildActivity(SignUpAndSignInActivity.class).setup().get();
        assertTrue(shows(list, "迎新年会"));
        list.findViewById(R.id.ll_item_layout).performClick();
        Activity detail = Screens.next();
        assertEquals(TheActivitysSignUpListDetailActivity.class, detail.getClass());
        assertTrue(shows(detail, "二楼大厅"));
        return detail;
    }

    @Test
    public void signingUpForAnEventIsSent() {
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity detail = detailOf("{\"id\":\"a1\",\"activity\":\"迎新年会\",\"address\":\"二楼大厅\",\"startTime\":\"2026-12-30 18:00\"}");
        ((EditText) detail.findViewById(R.id.et_name)).setText("张三");
        detail.findViewById(R.id.btn_sign_up).performClick();
        assertTrue(Backend.waitFor(detail::isFinishing));
        assertTrue(Backend.requests().contains("enrollActivity"));
        assertEquals(detail.getString(R.string.sign_up_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpNeedsANameAndACertificateWhereTheEventAsksOne() {
        UserSPUtils.getInstance().setAuthStatus(0);
        Activity detail = detailOf("{\"id\":\"a1\",\"activity\":\"迎新年会\",\"address\":\"二楼大厅\",\"isCertificate\":1}");
        detail.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(detail.getString(R.string.please_input) + detail.getString(R.string.name), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) detail.findViewById(R.id.et_name)).setText("张三");
        detail.findViewById(R.id.btn_sign_up).performClick();
        assertNotNull(Screens.dialog());
    }
}
