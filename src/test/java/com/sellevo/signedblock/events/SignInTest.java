/*
 * These tests check in to activities the user has signed up for. registered() stubs one enrolled
 * activity and goes from MainActivity's "报名一场活动" tile, through the sign-in tab, to
 * RegisteredEventListActivity. checkIn adds a selectActivity answer with a point and a distance of
 * 500, opens the form from the list's row, gives the form's LocationManager a simulated GPS fix
 * and fills in the name. On top of these, the tests cover a check-in near the point, one far away,
 * the history and mailing of an exported list, finding another activity by name, a form opened
 * with location off, and a face check that is either cancelled or finished on a recreated form.
 * Whether a check-in was sent is judged by Backend.requests containing "api/paperless/signIn".
 */
package com.sellevo.signedblock.events;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.signin.SignInCommitActivity;
import com.sellevo.signedblock.activity.signin.SignInDumpEmailActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.activity.signin.SignInHistoryDetailActivity;
import com.sellevo.signedblock.activity.signup.RegisteredEventListActivity;

import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sensetime.liveness.motion.MotionLivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 活动签到 from the sign-up screen's sign-in tab: the activities signed up for, and checking in at one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SignInTest {

    // Events.signIn leaves the location permissions granted. The location-off test relies on that
    // when it runs the form's looper.
    @Before
    public void signIn() {
        Events.signIn();
    }

    /** The activities the user signed up for, from the home tile's sign-in tab. */
    private static RegisteredEventListActivity registered() {
        // A single enrolled activity, so the size == 1 wait below passes and row 0 is that
        // activity.
        Backend.data("api/paperless/checkEnroll", "[{\"activityId\":\"a1\",\"activity\":\"年度峰会\",\"address\":\"一号会场\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Events.tile(main, "报名一场活动").performClick();
        Activity signUp = Screens.next();
        // The sign-in tab is tapped first and then its item. The item's click starts
        // RegisteredEventListActivity, which Screens.next then returns.
        signUp.findViewById(R.id.ll_tab_sign_in_layout).performClick();
        signUp.findViewById(R.id.item_activity_sign_in).performClick();
        RegisteredEventListActivity registered = (RegisteredEventListActivity) Screens.next();
        RecyclerView rows = registered.findViewById(R.id.registered_event_rv);
        assertTrue(Backend.waitFor(() -> registered.getAdapter().getData().size() == 1));
        assertTrue(Screens.texts(rows).contains("年度峰会"));
        return registered;
    }

    /** The check-in form of the one activity the user signed up for, the device standing at (lat, lng). */
    private static SignInCommitActivity checkIn(double lat, double lng) {
        // An empty settings string leaves the selectActivity JSON as it is.
        return checkIn(lat, lng, "");
    }

    /** The same, for an activity with more settings (JSON members, each after a comma). */
    private static SignInCommitActivity checkIn(double lat, double lng, String settings) {
        // settings goes in just before the closing brace, so it must begin with a comma. For
        // example, ",\"isFace\":1" ends the object with ...,"longitude":121.4737,"isFace":1}.
        Backend.data("api/paperless/selectActivity", "{\"id\":\"a1\",\"activity\":\"年度峰会\",\"address\":\"一号会场\","
                + "\"distance\":500,\"latitude\":31.2304,\"longitude\":121.4737" + settings + "}");
        RegisteredEventListActivity registered = registered();
        RecyclerView rows = registered.findViewById(R.id.registered_event_rv);
        Events.row(rows, 0).findViewById(R.id.item_registered_event).performClick();

        SignInCommitActivity form = (SignInCommitActivity) Screens.next();
        // This waits for the activity's details to be loaded before the location is given. The fix
        // is compared with the point loaded here.
        assertTrue(Backend.waitFor(() -> form.getViewData().signUpListResult != null));
        // The GPS fix is stamped with the current time. simulateLocation hands it to the form's
        // LocationManager, and idling the main looper lets the form handle it before the name is
        // typed.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.et_name)).setText("王力");
        return form;
    }

    @Test
    public void checkingInAtTheActivitysPlace() {
        // 31.2305 is 0.0001 degrees of latitude from the activity's 31.2304, about 11 m, with the
        // same longitude.
        SignInCommitActivity form = checkIn(31.2305, 121.4737);
        form.findViewById(R.id.btn_sign_in).performClick();

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/paperless/signIn")));
        // First the signIn request must be seen, then a started activity. The status page's "code"
        // extra of 25 is then checked as it stands.
        assertTrue(Backend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        Activity status = Screens.next();
        assertEquals(SubmitStatusPageActivity.class, status.getClass());
        assertEquals(25, status.getIntent().getIntExtra("code", 0));
    }

    @Test
    public void pastCheckInsOnesDetailAndItsListToMail() throws Exception {
        // One record. The detail screen must show its company and activity joined by "-".
        Backend.data("api/paperless/selectSignInRecord", "[{\"id\":\"r1\",\"company\":\"甲公司\",\"activity\":\"年度峰会\","
                + "\"signInTime\":\"2026-12-20 09:05\",\"realName\":\"王力\",\"signInAddress\":\"一号会场\"}]");
        registered().findViewById(R.id.iv_more_definite).performClick();
        Activity history = Screens.next();
        assertEquals(SignInHistoryActivity.class, history.getClass());
        RecyclerView rows = history.findViewById(R.id.rv_take_contract_list);
        // The adapter is checked for null first, since the history list may get it only after the
        // answer arrives.
        assertTrue(Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        Events.row(rows, 0).performClick();

        Activity detail = Screens.next();
        assertEquals(SignInHistoryDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("甲公司-年度峰会"));

        // A file starting with a PDF header is written at the path DiskUtils gives for the
        // export's resolved URL. That file exists on disk before the button is pressed.
        Backend.data("api/paperless/exportSignIn", "{\"url\":\"files/signin.pdf\"}");
        File pdf = new File(DiskUtils.getDiskCacheFile(detail, YqlUtils.getRealUrl("files/signin.pdf")));
        // The cache subdirectory may not exist yet, and Files.write would fail without its parent
        // directory.
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        detail.findViewById(R.id.btn_signin_signature).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Activity dump = Screens.next();
        assertEquals(SignInDumpEmailActivity.class, dump.getClass());

        // The email option opens a dialog. Confirming it with an address must send
        // "api/file/sendEmail" and then start MainActivity.
        dump.findViewById(R.id.proof_report_ll_email).performClick();
        Dialog mail = Screens.dialog();
        ((EditText) mail.findViewById(R.id.dump_email_et)).setText("wang@example.com");
        mail.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(dump).peekNextStartedActivity() != null));
        assertTrue(Backend.requests().contains("api/file/sendEmail"));
        assertEquals(MainActivity.class, Screens.next().getClass());
    }

    @Test
    public void anotherActivityIsFoundByItsNameForCheckingIn() {
        // One search result. Picking it must fill the name field with the company and activity
        // joined by "-", show its address and set the form's activityId to a2.
        Backend.data("api/paperless/searchActivity", "[{\"id\":\"a2\",\"companyName\":\"乙公司\",\"activity\":\"新品发布会\","
                + "\"address\":\"二号会场\",\"startTime\":\"2026-12-21 14:00\"}]");
        registered().findViewById(R.id.tv_signed_other_activity).performClick();
        SignInCommitActivity form = (SignInCommitActivity) Screens.next();
        ((EditText) form.findViewById(R.id.et_activities_name)).setText("发布会");
        form.findViewById(R.id.image_search).performClick();
        RecyclerView found = form.findViewById(R.id.rv_activities_list);
        assertTrue(Backend.waitFor(() -> Screens.texts(found).contains("新品发布会")));

        Events.row(found, 0).findViewById(R.id.ll_layout).performClick();
        assertEquals("乙公司-新品发布会", ((EditText) form.findViewById(R.id.et_activities_name)).getText().toString());
        assertTrue(Screens.texts(form.getWindow().getDecorView()).contains("二号会场"));
        assertEquals("a2", form.getViewData().activityId);
    }

    @Test
    public void withTheLocationServiceOffTheCheckInFormDoesNotRestartLocatingForEver() {
        // Location is switched off on this screen's LocationManager before the other-activity link
        // opens the form.
        RegisteredEventListActivity registered = registered();
        shadowOf((LocationManager) registered.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        registered.findViewById(R.id.tv_signed_other_activity).performClick();
        // getNextStartedActivity takes the intent off the queue, so the form is built from it by
        // hand here and not with Screens.next.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInCommitActivity.class.getName(), opened.getComponent().getClassName());

        // created from the app's intent as Screens.next does, but its main looper is run task by task: the
        // location permission is granted, so asking for it again after each failed start would never end
        Robolectric.buildActivity(SignInCommitActivity.class, opened).create();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // At most 100 tasks are run. A form that keeps posting new work is still busy after them,
        // and settled is then false.
        for (int i = 0; i < 100 && !main.isIdle(); i++) {
            main.runOneTask();
        }
        boolean settled = main.isIdle();
        // taken back only so that a form still going round can be torn down
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(settled);
    }

    @Test
    public void anActivityAskingForTheFaceSendsNothingWhenTheFaceCheckIsCancelled() {
        // The camera permission is granted so that the face check can start. The check is asked
        // for by the ",\"isFace\":1" setting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SignInCommitActivity form = checkIn(31.2305, 121.4737, ",\"isFace\":1");
        form.findViewById(R.id.btn_sign_in).performClick();

        Activity[] face = new Activity[1];
        assertTrue(Backend.waitFor(() -> (face[0] = Screens.next()) != null));
        assertEquals(MotionLivenessActivity.class, face[0].getClass());
        // The face screen never finished, so the result code it hands back is Activity's default,
        // RESULT_CANCELED, with no result intent.
        shadowOf(form).receiveResult(face[0].getIntent(), shadowOf(face[0]).getResultCode(), shadowOf(face[0]).getResultIntent());
        // Idling lets any work posted after the result run before the test checks that no signIn
        // request was sent and that the form is still open.
        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains("api/paperless/signIn"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aFaceCheckEndingOnTheRecreatedFormStillChecksIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SignInCommitActivity form = checkIn(31.2305, 121.4737, ",\"isFace\":1");
        form.findViewById(R.id.btn_sign_in).performClick();
        Activity[] face = new Activity[1];
        assertTrue(Backend.waitFor(() -> (face[0] = Screens.next()) != null));

        // the form is made again while the face check is on top; the check passes and its picture is there
        SignInCommitActivity again = Robolectric.buildActivity(SignInCommitActivity.class, form.getIntent()).setup().get();
        Files.write(new File(DataUtil.getFaceRecognitionPath(again)).toPath(), "face".getBytes());
        shadowOf(again).receiveResult(face[0].getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/paperless/signIn")));
    }

    @Test
    public void checkingInFarFromThePlaceIsRefused() {
        // 31.3304 is 0.1 degrees of latitude from the activity's point, about 11 km.
        SignInCommitActivity form = checkIn(31.3304, 121.4737);
        form.findViewById(R.id.btn_sign_in).performClick();

        // The toast is read right after the click, so the refusal must happen during the click.
        // The idle that follows runs any posted work before the request list is checked.
        assertEquals(form.getString(R.string.cannot_sign_in_the_activity), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains("api/paperless/signIn"));
    }
}
