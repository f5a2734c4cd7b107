/*
 * Tests what an unverified user sees after choosing to verify from the meeting list, with the last
 * manual audit record stubbed to decide which screen follows. Before each test a user with a token
 * and an id is logged in and the stored auth status is set to 0. askToVerify then opens the
 * meeting list, taps its toolbar action, confirms the prompt and waits for the next activity. A
 * record with audit_status 2 leads to the status screen with its cause, then on to the
 * manual-check form and the camera. A record with audit_status 0 leads to the upload-success
 * screen and then home.
 */
package com.sellevo.signedblock.mine;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.sign.YqlCameraActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckStatusActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An unverified user asked to verify first: the last manual audit decides the screen (rejected, pending). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ManualCheckTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserId("u-1");
        UserManager.getInstance().login(user);
        // Stored auth status 0 is the unverified state that makes the meeting list prompt for
        // verification.
        UserSPUtils.getInstance().setAuthStatus(0);
    }

    /** The meeting list's "initiate meeting" by an unverified user, and "go to verify" in the prompt. */
    private static Activity askToVerify(String auditRecord) {
        // Registered before any click, so the request that follows the confirm gets this record.
        Backend.data("api/certificate/auRecord", auditRecord);
        Activity meetings = Robolectric.buildActivity(MeetingMainListActivity.class).setup().get();
        meetings.findViewById(R.id.base_tv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        Activity[] next = new Activity[1];
        // Polls because the next screen starts only after the audit record has come back.
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        return next[0];
    }

    @Test
    public void rejectedAuditShowsTheReasonAndTheManualCheckAsksForEachPart() {
        // audit_status 2 with a cause is the rejected case.
        Activity status = askToVerify("{\"audit_status\":2,\"cause\":\"照片模糊\",\"paper_type\":\"身份证\"}");
        assertEquals(ManualCheckStatusActivity.class, status.getClass());
        // The cause from the record appears somewhere in the text of the status screen's view
        // tree.
        assertTrue(Screens.texts(status.getWindow().getDecorView()).contains("照片模糊"));

        status.findViewById(R.id.manual_check_status_btn_retry).performClick();
        ManualCheckActivity check = (ManualCheckActivity) Screens.next();
        // Each submit checks one part in turn (name, then ID number, then front photo), so filling
        // a field moves the toast on to the next missing part.
        check.findViewById(R.id.manual_check_btn_submit).performClick();
        assertEquals(check.getString(R.string.please_input_user_name), ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.manual_check_et_name)).setText("张三");
        check.findViewById(R.id.manual_check_btn_submit).performClick();
        assertEquals(check.getString(R.string.please_input_pid_number), ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.manual_check_et_id_number)).setText("11010519491231002X");
        check.findViewById(R.id.manual_check_btn_submit).performClick();
        assertEquals(check.getString(R.string.please_upload_front_photo), ShadowToast.getTextOfLatestToast());

        // the front photo is taken with the app's camera; without a camera device no picture comes back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission was granted just above, so tapping the front photo opens the app's
        // camera screen.
        check.findViewById(R.id.manual_check_iv_front).performClick();
        Activity camera = Screens.next();
        assertEquals(YqlCameraActivity.class, camera.getClass());
        // The camera's total-count label is hidden in this flow.
        assertEquals(View.GONE, camera.findViewById(R.id.camera_tv_total_count).getVisibility());
        camera.findViewById(R.id.btn_take_photo).performClick();
        ShadowLooper.idleMainLooper();
        camera.findViewById(R.id.camera_tv_next).performClick();
        ShadowLooper.idleMainLooper();
        // With no picture taken, "next" leaves the camera open; only back closes it.
        assertFalse(camera.isFinishing());
        camera.findViewById(R.id.btn_back).performClick();
        assertTrue(camera.isFinishing());
        // Hands the camera's result code and intent back to the form, as the system would when the
        // camera finishes.
        shadowOf(check).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertFalse(Backend.requests().contains("file/upload"));
    }

    @Test
    public void theCameraScreenClosesOnCancel() {
        // Uses the same rejected record, so retry leads to the manual-check form, whose
        // front-photo view is clicked below.
        Activity status = askToVerify("{\"audit_status\":2,\"cause\":\"照片模糊\",\"paper_type\":\"身份证\"}");
        status.findViewById(R.id.manual_check_status_btn_retry).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.next().findViewById(R.id.manual_check_iv_front).performClick();
        Activity camera = Screens.next();

        // Cancel on its own closes the camera.
        camera.findViewById(R.id.camera_tv_cancel).performClick();

        assertTrue(camera.isFinishing());
    }

    @Test
    public void pendingAuditShowsTheWaitAndLeadsHome() {
        // audit_status 0 with no cause is the pending case.
        Activity waiting = askToVerify("{\"audit_status\":0}");
        assertEquals(AuthInfoUploadSuccessActivity.class, waiting.getClass());
        assertTrue(Screens.texts(waiting.getWindow().getDecorView()).contains(waiting.getString(R.string.auth_fail_to_check3)));

        ShadowLooper.idleMainLooper();
        waiting.findViewById(R.id.btn_next).performClick();
        // The next button starts MainActivity, read from the application's queue of started
        // activities.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
