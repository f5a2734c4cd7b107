/*
 * Robolectric tests of visitor registration started from the home screen's tile, with the Backend
 * stubbed and a sign-in before each test. The shared helper opens the form, searches for an agency
 * by name, waits for the single stubbed result and picks it. The tests then either submit a
 * complete form, which sends visitRegister and opens the status page, or leave required fields
 * empty or invalid, in which case a toast refuses the form and nothing is sent. A separate test
 * turns the location service off and checks that the form's main-thread work comes to an end.
 */
package com.sellevo.signedblock.events;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitorRegistrationActivity;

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

/** 访客登记 from the home desktop: search the agency, pick it, fill the form and register. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VisitRegistrationTest {

    /**
     * One agency record; its cardNo of 1 is the value the tests pair with the ID-number row being
     * shown.
     */
    private static final String AGENCY = "[{\"id\":\"v1\",\"name\":\"甲公司前台\",\"targetPerson\":1,\"goal\":0,\"cardNo\":1}]";

    @Before
    public void signIn() {
        Events.signIn();
    }

    /** The form, opened from the home tile, with the agency found by its name and picked. */
    private static VisitorRegistrationActivity formWithAgency() {
        // The search endpoint must be stubbed before the search is tapped, because the result list
        // is filled from that reply.
        Backend.data("api/clock/searchVisit", AGENCY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Events.tile(main, "访客登记").performClick();
        VisitorRegistrationActivity form = (VisitorRegistrationActivity) Screens.next();
        ((EditText) form.findViewById(R.id.et_access_to_the_agency)).setText("甲公司");
        form.findViewById(R.id.image_search).performClick();
        RecyclerView results = form.findViewById(R.id.rv_activities_list);
        // Search results load asynchronously; a child count of 1 matches the single agency in
        // AGENCY.
        assertTrue(Backend.waitFor(() -> results.getChildCount() == 1));
        assertTrue(Screens.texts(results).contains("甲公司前台"));
        // Tapping the row's inner layout selects the agency, which fills the form's
        // agency-dependent fields.
        results.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        return form;
    }

    @Test
    public void withTheLocationServiceOffTheFormOpensAndSettles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Location is switched off before the tile is tapped, so the form starts with no location
        // service available.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        Events.tile(main, "访客登记").performClick();
        // The tile's click starts the form through the main looper, so the looper is drained
        // before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VisitorRegistrationActivity.class.getName(), opened.getComponent().getClassName());

        // created from the app's intent as Screens.next does, but its main looper is run task by task: the
        // location permission is granted, so asking for it again after each failed start would never end
        Robolectric.buildActivity(VisitorRegistrationActivity.class, opened).create();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop is capped at 100 tasks, so a form that keeps rescheduling itself ends the loop
        // with the looper still busy and fails the assertion below, instead of hanging the test.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        // The result is captured before the permission is revoked, so revoking it cannot change
        // what is asserted.
        boolean settled = looper.isIdle();
        // taken back only so that a form still going round can be torn down
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The assertion comes last, so the permission is always revoked even when the form never
        // settles.
        assertTrue(settled);
    }

    @Test
    public void visitorRegistersAtTheSearchedAgency() {
        VisitorRegistrationActivity form = formWithAgency();
        // The picked agency makes the ID-number row visible, so the ID field filled below is part
        // of the form.
        assertEquals(View.VISIBLE, form.findViewById(R.id.cl_id_number).getVisibility());
        ((EditText) form.findViewById(R.id.et_register_username)).setText("王力");
        ((EditText) form.findViewById(R.id.et_visit_object)).setText("李经理");
        ((EditText) form.findViewById(R.id.et_id_number)).setText("11010519491231002X");
        form.findViewById(R.id.btn_submit).performClick();

        // The status page starts only after the registration request returns, so the test waits
        // for the next started activity first.
        assertTrue(Backend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        assertTrue(Backend.requests().contains("api/clock/visitRegister"));
        Activity status = Screens.next();
        assertEquals(SubmitStatusPageActivity.class, status.getClass());
        // The status page must receive a code extra of 34; the default of 0 catches a missing
        // extra.
        assertEquals(34, status.getIntent().getIntExtra("code", 0));
    }

    @Test
    public void requiredFieldsOfTheAgencyAreChecked() {
        VisitorRegistrationActivity form = formWithAgency();
        ((EditText) form.findViewById(R.id.et_register_username)).setText("王力");
        form.findViewById(R.id.btn_submit).performClick();
        // Only the name is filled, so validation stops at the visit object, whose prompt is the
        // two strings joined together.
        assertEquals(form.getString(R.string.please_input) + form.getString(R.string.visit_object),
                ShadowToast.getTextOfLatestToast());

        // Queued main-thread work is drained so that the second submit starts from a settled form.
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.et_visit_object)).setText("李经理");
        ((EditText) form.findViewById(R.id.et_id_number)).setText("110105194912310021");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.please_enter_legal_pid_number), ShadowToast.getTextOfLatestToast());
        // Neither refused submit reaches the network.
        assertTrue(!Backend.requests().contains("api/clock/visitRegister"));
    }
}
