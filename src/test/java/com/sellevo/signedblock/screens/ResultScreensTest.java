/*
 * Starts each submitting screen with the extras its calling screen would pass. Each test drives
 * the screen against registered backend replies and asserts the requests sent, the screen that
 * opens next, and where its finish button leads. The @Before method signs in a user with id, token
 * and mobile. Where a screen starts the next one asynchronously, the tests poll
 * peekNextStartedActivity, which leaves the intent queued. getNextStartedActivity takes it, and so
 * can Screens.next.
 */
package com.sellevo.signedblock.screens;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.SignSuccessActivity;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.paperless.FileUploadSuccessSaveWayActivity;
import com.sellevo.signedblock.activity.sign.AssignFlowActivity;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationCodeActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.body.WaitProcessBody;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.DataUtil;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Result pages: reached from the step that submits, and leading back home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ResultScreensTest {

    @Before
    public void signIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        user.setUserMobile("13800138000");
        UserManager.getInstance().login(user);
    }

    @Test
    public void approvalFlowCommitShowsSignSuccessThenHome() {
        // One flow in the list means the first row of the RecyclerView is that flow.
        Backend.data("api/company/getApprovalFlowList", "[{\"id\":\"f1\",\"flowName\":\"Seal flow\"}]");
        Backend.data("api/certificate/doHandle", "{\"contractId\":\"k2\"}");
        // as WaitProcessViewModel opens the flow picker after the seals are placed
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignFlowActivity.class);
        intent.putExtra("enterprise_id", "c1");
        intent.putExtra("request_type", 1);
        // The body carries contract k1 and enterprise c1, matching the enterprise_id extra. The
        // empty strings and the empty list fill the remaining constructor arguments.
        intent.putExtra("WaitProcessBody", new WaitProcessBody("k1", "c1", "1", "", "", "", "", "", "", "", new ArrayList<>()));
        Activity flows = Robolectric.buildActivity(AssignFlowActivity.class, intent).setup().get();
        RecyclerView list = flows.findViewById(R.id.assign_flow_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Seal flow")));

        // Selecting the row comes before the commit button, and the idle lets the selection settle
        // so the commit has a chosen flow.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        flows.findViewById(R.id.assign_flow_btn).performClick();
        // Waits for the doHandle reply to start the next screen without consuming it, so the
        // success screen can still be taken from the queue.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));

        Activity success = Screens.next();
        assertEquals(SignSuccessActivity.class, success.getClass());
        assertTrue(Screens.texts(success.getWindow().getDecorView()).contains(success.getString(R.string.commit_success)));
        success.findViewById(R.id.tv_sign_finish).performClick();
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The finish button leads to MainActivity, the way back home.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void afterThreeFailedFaceChecksConfirmingThePasswordOfferAsksForThePassword() throws Exception {
        // Camera permission is granted up front so the face capture can start without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the face check runs for auditing type 0; the settings singleton outlives earlier tests
        UserSPUtils.getInstance().setUserAuditingType(0);
        Backend.data("api/company/getApprovalFlowList", "[{\"id\":\"f1\",\"flowName\":\"Seal flow\"}]");
        // Every face upload is refused, so each capture counts as a failed check.
        Backend.reply("zuul/api/file/v2/upload", "{\"code\":500,\"msg\":\"no face\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignFlowActivity.class);
        intent.putExtra("request_type", 1);
        intent.putExtra("isFace", true);
        intent.putExtra("WaitProcessBody", new WaitProcessBody("k1", "c1", "1", "", "", "", "", "", "", "", new ArrayList<>()));
        Activity flows = Robolectric.buildActivity(AssignFlowActivity.class, intent).setup().get();
        RecyclerView list = flows.findViewById(R.id.assign_flow_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Seal flow")));
        list.getChildAt(0).performClick();
        // the face capture's result file, uploaded after each capture
        Files.write(new File(DataUtil.getFaceRecognitionPath(flows)).toPath(), "face".getBytes());
        // Each round clicks the commit button, answers the started capture with RESULT_OK, and
        // waits for one more upload.
        for (int i = 1; i <= 3; i++) {
            ShadowLooper.idleMainLooper();
            flows.findViewById(R.id.assign_flow_btn).performClick();
            shadowOf(flows).receiveResult(shadowOf(flows).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            // Copied into an effectively final local so the lambda below can read the round
            // number.
            int sent = i;
            // Splitting with limit -1 yields one more piece than there are matches; for example,
            // after two uploads there are 3 pieces, and 3 > 2. Rounds 1 and 2 must end with no
            // dialog, and round 3 with the password-offer dialog.
            assertTrue(Backend.waitFor(() -> Backend.requests().split("v2/upload", -1).length > sent && (sent < 3 ? Screens.dialog() == null
                    : Screens.dialog() != null && Screens.describe(Screens.dialog()).contains("活体验证失败超出限制，是否使用密码验证"))));
        }
        // Accepting the offer is clicked through the dialog's positive button.
        Screens.dialog().findViewById(R.id.ios_dialog_btn_pos).performClick();
        ShadowLooper.idleMainLooper();
        // No fourth capture is started, and the password popup containing pwd_view opens instead.
        assertEquals(null, shadowOf(flows).getNextStartedActivityForResult());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pwd_view) != null);
    }

    @Test
    public void recallAsksForTheReasonThenSendsItAndGoesHome() {
        ContractListBean bean = new ContractListBean().setContractId("k1").setContractName("Lease");
        // as InSignActivity's recall button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputCauseActivity.class);
        intent.putExtra("contractId", "k1");
        intent.putExtra("rejectType", 1);
        intent.putExtra("contractListBean", bean);
        Activity cause = Robolectric.buildActivity(InputCauseActivity.class, intent).setup().get();
        assertTrue(Screens.texts(cause.getWindow().getDecorView()).contains(cause.getString(R.string.approval_reject_cause)));

        // Confirming with an empty reason only shows a toast, and no handleSealing request is
        // sent.
        cause.findViewById(R.id.rejected_cause_btn_affirm).performClick();
        assertEquals("请先输入原因", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("handleSealing"));

        ((android.widget.EditText) cause.findViewById(R.id.rejected_et)).setText("Wrong party");
        // The counter shows the reason's length: "Wrong party" is 5 + 1 + 5 = 11 characters.
        assertEquals("11", ((android.widget.TextView) cause.findViewById(R.id.tv_current_count)).getText().toString());
        // Lets the text change's queued updates run before the confirm click reads the reason.
        ShadowLooper.idleMainLooper();
        cause.findViewById(R.id.rejected_cause_btn_affirm).performClick();
        assertTrue(Backend.waitFor(() -> "撤回成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The recall goes out as a POST to handleSealing, and then MainActivity is started.
        assertTrue(Backend.requests().contains("POST /api/simplicitysign/contract/handleSealing"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalAuthCodeNeedsTheWholeCodeThenShowsTheSuccessPage() {
        // as IdPresenter opens it when the server asks for an SMS check
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalAuthenticationCodeActivity.class);
        intent.putExtra("idNumber", "110101199003070011");
        intent.putExtra("phoneNumber", "13800138000");
        intent.putExtra("name", "Wang Li");
        Activity code = Robolectric.buildActivity(PersonalAuthenticationCodeActivity.class, intent).setup().get();
        // The screen requests the SMS code by itself as soon as it opens.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/usercenter/getOnlineVerificationCode")));

        android.view.ViewGroup input = code.findViewById(R.id.verification_codeview);
        // The last child of the code view is the EditText that takes the digits.
        android.widget.EditText digits = (android.widget.EditText) input.getChildAt(input.getChildCount() - 1);
        digits.setText("123");
        // Three digits are not a whole code, so the screen only toasts, and saveOrUpdateViVo is
        // never requested.
        code.findViewById(R.id.btn_sure).performClick();
        assertEquals(code.getString(R.string.please_input_verification_code), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("saveOrUpdateViVo"));

        digits.setText("123456");
        // Flushes main-looper work from the text change before the click reads the six digits.
        ShadowLooper.idleMainLooper();
        code.findViewById(R.id.btn_sure).performClick();
        // Polling with peek waits for the status page without taking its intent, so Screens.next
        // below can still take it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(Backend.requests().contains("POST /api/simplicitysign/saveOrUpdateViVo"));
        Activity status = Screens.next();
        assertEquals(SubmitStatusPageNewActivity.class, status.getClass());
        assertTrue(Screens.texts(status.getWindow().getDecorView()).contains(status.getString(R.string.person_auth_success)));
        // The status page's button leads back to MainActivity.
        status.findViewById(R.id.btn_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadedFileIsKeptInTheCloudAndMailedThroughTheEmailDialog() {
        // as DefinitionFileViewModel opens it after the evidence upload
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitStatusPageActivity.class);
        intent.putExtra("contractFileUrl", "files/lease.pdf");
        intent.putExtra("contractName", "Lease");
        // Code 0 starts the status page in the state whose next button opens the save-way choice.
        intent.putExtra("code", 0);
        Activity status = Robolectric.buildActivity(SubmitStatusPageActivity.class, intent).setup().get();
        status.findViewById(R.id.btn_next).performClick();
        Activity saveWay = Screens.next();
        assertEquals(FileUploadSuccessSaveWayActivity.class, saveWay.getClass());
        // Ticks the export option, so the next button goes to the email dialog.
        saveWay.findViewById(R.id.rl_export_file).performClick();
        ShadowLooper.idleMainLooper();
        saveWay.findViewById(R.id.btn_next).performClick();

        android.app.Dialog mail = Screens.dialog();
        android.widget.EditText address = mail.findViewById(R.id.dump_email_et);
        // An empty address is refused with the please-input toast.
        mail.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertEquals(saveWay.getString(R.string.please_input_email), ShadowToast.getTextOfLatestToast());
        address.setText("li@example");
        // An address without a domain suffix gets the right-email toast instead. Neither refusal
        // sends a sendEmail request.
        mail.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertEquals(saveWay.getString(R.string.please_input_right_email), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("sendEmail"));

        address.setText("li@example.com");
        mail.findViewById(R.id.dump_email_tv_confirm).performClick();
        // Only a full address reaches the sendEmail POST and the success toast.
        assertTrue(Backend.waitFor(() -> saveWay.getString(R.string.send_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(Backend.requests().contains("POST /api/file/sendEmail"));
        // cloud is ticked by default, so both ways were chosen: the result page for both (code 22)
        Intent both = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitStatusPageActivity.class.getName(), both.getComponent().getClassName());
        assertEquals(22, both.getIntExtra("code", 0));
    }
}
