/*
 * Checks the "apply for administrator for someone else" form. openForOther opens the function
 * through AuthUserFunctionTest, picks the other-person choice in its dialog and returns the form.
 * One test fills name and phone and expects the submit request, the success screen and the form
 * closing; the other leaves the fields empty in turn and expects the required-field toasts with
 * nothing sent. Setup logs in and stubs user info with authenticationStatus 3.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.OtherSelectionProcessActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An enterprise setting's "apply for administrator" for another person. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApplyAdminTest {

    private static final String APPLY = "api/certificate/addMgrApply";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        // The user info reply is stubbed before any screen opens, so it is in place when the
        // function is opened.
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
    }

    private static OtherSelectionProcessActivity openForOther() {
        AuthUserFunctionTest.openFunction("applyMgr");
        Dialog choice = Screens.dialog();
        // Views.withText finds the choice by its label inside the dialog's window.
        Views.withText(choice.getWindow().getDecorView(), "其他人").performClick();
        return (OtherSelectionProcessActivity) Screens.next();
    }

    @Test
    public void applicationForAnotherPersonIsSubmitted() {
        Backend.data(APPLY, "null");
        OtherSelectionProcessActivity form = openForOther();
        // The enterprise name is already filled in when the form opens; the test only types name
        // and phone.
        assertEquals("一号公司", ((EditText) form.findViewById(R.id.et_enterprise_name)).getText().toString());

        ((EditText) form.findViewById(R.id.et_top_administrator_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("13900000000");
        form.findViewById(R.id.btn_enterprise_certificate_next).performClick();

        // A one-slot array lets the waiting lambda keep the activity it got from Screens.next.
        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        assertEquals(ApplyForSuccessActivity.class, next[0].getClass());
        assertTrue(Screens.texts(next[0].getWindow().getDecorView()).contains(next[0].getString(R.string.apply_admin_submit_success)));
        assertTrue(Backend.requests().contains("POST /" + APPLY));
        // After a successful submit the form finishes and the success screen shows the submitted
        // text.
        assertTrue(form.isFinishing());
    }

    @Test
    public void nameAndPhoneAreRequired() {
        OtherSelectionProcessActivity form = openForOther();

        // With every field empty, the name is the first field reported.
        form.findViewById(R.id.btn_enterprise_certificate_next).performClick();
        assertEquals(form.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());

        // Idling before the second tap runs the work the first tap left pending.
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.et_top_administrator_name)).setText("王五");
        form.findViewById(R.id.btn_enterprise_certificate_next).performClick();
        // With a name but no phone, the phone prompt is the latest toast.
        assertEquals(form.getString(R.string.please_enter_your_mobile_phone_number), ShadowToast.getTextOfLatestToast());
        // The bare path shows that neither tap made any request to it.
        assertFalse(Backend.requests().contains(APPLY));
    }
}
