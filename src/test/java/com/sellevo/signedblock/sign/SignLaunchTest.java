/*
 * Robolectric tests that drive the start of a signing through real screens. A bare host activity
 * opens the entrance, the sign setting screen or the approval list the way their callers do. Taps
 * then move from screen to screen, and each step is checked by the class of the next started
 * activity or by texts, dialogs and toasts on screen. Replies for the subject list and the balance
 * check are registered with Backend.data before any screen asks for them. Backend.waitFor polls
 * until work done off the main thread has changed the screen or queued the next activity.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.ContractSignOrIssuingEntranceActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.activity.sign.SelectContractSubjectActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launching a signing: the entrance, the subject to sign as, the file source and the file picker, and the
 * sign setting screen that the home tab's 合同签约 entry opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SignLaunchTest {

    /**
     * Reply paths the tests set. The subject screen lists the SUBJECTS reply, and the BALANCE
     * reply decides where next goes: "0" leads on to FileChannelActivity, while "1" stops at the
     * package dialog.
     */
    private static final String SUBJECTS = "api/certificate/getSealingBody";
    private static final String BALANCE = "api/certificate/isBalance";

    @Before
    public void certifiedUser() {
        // Runs before each test, so every screen starts with a stored auth status of 1; the
        // enterprise test gets its refusal from the subject's own authStatus 0, not from this
        // value.
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    /** The subject screen as the entrance's 发起合同签约 opens it, with the backend's subjects shown. */
    private Activity subjects(String json) {
        // Registered before the entrance is opened so that the subject screen's first request
        // already finds the reply.
        Backend.data(SUBJECTS, json);
        // The host only supplies a started context for ActivityStartManager; the screens it starts
        // are taken one by one from the application's queue with Screens.next.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeFgViewModel2.startFileChannel opens the entrance this way
        ActivityStartManager.startActivity(host, ContractSignOrIssuingEntranceActivity.class, "signingOrder", 0);
        Screens.next().findViewById(R.id.item_send_contract_sign).performClick();
        Activity subject = Screens.next();
        assertEquals(SelectContractSubjectActivity.class, subject.getClass());
        // The subject's name on screen shows that the backend reply has been bound; the boolean
        // from waitFor is not checked here, so a missing reply shows up later as a failed click or
        // assertion in the caller.
        Backend.waitFor(() -> Screens.texts(subject.getWindow().getDecorView()).contains("王五"));
        return subject;
    }

    /**
     * Next starts its requests off the main thread, so this waits until the application has an
     * activity queued; peek leaves the intent in place for Screens.next to take.
     */
    private static Activity nextAfterRequests() {
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.next();
    }

    @Test
    public void launchingASigningGoesFromTheEntranceToTheFilePicker() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the file channel an external storage directory and the all-files permission before
        // its file tap, so the picker can open without any prompt in between.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // A balance of "0" is the reply under which next continues to the file source screen.
        Backend.data(BALANCE, "0");
        Activity subject = subjects("[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"authStatus\":1}]");

        subject.findViewById(R.id.btn_next).performClick();
        Activity channel = nextAfterRequests();
        assertEquals(FileChannelActivity.class, channel.getClass());
        // The file entry of the channel is the step under test; the screen it starts is read
        // directly after the click, with no wait.
        channel.findViewById(R.id.file_channel_sc_file).performClick();

        assertEquals(SignSelectFileActivity.class, Screens.next().getClass());
    }

    /** A tap on 文件 before the screen's own status check has run still opens the picker with the stored status. */
    @Test
    public void aFileTapBeforeTheStatusCheckStillOpensThePicker() {
        // Same setup as the straight path, so the only difference is the blocked worker while the
        // channel opens and is tapped.
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        Backend.data(BALANCE, "0");
        Activity subject = subjects("[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"authStatus\":1}]");
        subject.findViewById(R.id.btn_next).performClick();
        Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // the worker thread is busy while the screen opens and is tapped
        CountDownLatch busy = new CountDownLatch(1);
        // The task blocks on the latch, so anything the channel screen queues on this same
        // single-thread pool waits behind it until the latch opens.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Taken only after the pool is blocked, so the channel's own status work cannot have run
        // when its file entry is tapped.
        Activity channel = Screens.next();
        assertEquals(FileChannelActivity.class, channel.getClass());
        channel.findViewById(R.id.file_channel_sc_file).performClick();
        // Released only after the tap; the queued work may run from here, and the picker must
        // still be started.
        busy.countDown();

        assertTrue(Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(SignSelectFileActivity.class, Screens.next().getClass());
    }

    @Test
    public void withoutSigningsLeftThePackageDialogShowsInstead() {
        // A balance of "1" is the case that replaces the file source step with a dialog.
        Backend.data(BALANCE, "1");
        Activity subject = subjects("[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"authStatus\":1}]");

        subject.findViewById(R.id.btn_next).performClick();

        // The dialog is found by the not-funds string, so a different dialog on screen does not
        // satisfy the wait.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains(subject.getString(R.string.personage_not_funds))));
        // No screen was started while the dialog is up, proving next did not go on to the file
        // source.
        assertNull(Screens.next());
        // its confirm goes to buying a personal package
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertEquals(com.sellevo.signedblock.mine.my_package.BuyPackageActivity.class, Screens.next().getClass());
    }

    @Test
    public void anUncertifiedEnterpriseCannotSign() {
        // An enterprise subject (type 2) with authStatus 0; no balance reply is set because the
        // check must stop earlier.
        Activity subject = subjects("[{\"id\":\"e1\",\"name\":\"王五\",\"type\":2,\"authStatus\":0}]");

        subject.findViewById(R.id.btn_next).performClick();

        // Read without waiting, so the refusal dialog has to appear within the click itself.
        Dialog dialog = Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("该机构法人未进行机构认证，不能进行合同签约"));
        // The balance endpoint was never called, so the certification check comes before the
        // balance request.
        assertTrue(!Backend.requests().contains(BALANCE));
    }

    @Test
    public void signSettingShowsTheInitiatorFromTheBackend() {
        // The setting screen fetches the subject list itself, so the reply is registered before it
        // opens.
        Backend.data(SUBJECTS, "[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"authStatus\":1}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeFgViewModel2.startContractSignSetting (home tab 合同签约)
        ActivityStartManager.startActivity(host, SignSettingActivity.class, "signingOrder", 0);
        Activity setting = Screens.next();

        assertTrue(Backend.waitFor(() -> Screens.texts(setting.getWindow().getDecorView()).contains("发起方：王五（代表企业）")));
    }

    /** The approval list's 发起 → 相册: the photos' next step asks the approval file's name before the upload. */
    @Test
    public void anApprovalFromAlbumPhotosAsksForItsFileName() {
        Contracts.filesAllowed();
        Backend.data(SUBJECTS, "[{\"id\":\"c1\",\"name\":\"某某公司\",\"type\":2,\"authStatus\":1}]");
        // as the seal hub's 用章审批 tile opens the list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalMainListActivity.class).putExtra("companyId", "c1");
        // The companyId extra names the company whose approval is started; base_tv_more opens the
        // file channel for it.
        Robolectric.buildActivity(ApprovalMainListActivity.class, intent).setup().get().findViewById(R.id.base_tv_more).performClick();
        Activity channel = Screens.next();
        assertEquals(FileChannelActivity.class, channel.getClass());
        // The company name on the channel shows that the subject reply has arrived before the
        // album is picked.
        Backend.waitFor(() -> Screens.texts(channel.getWindow().getDecorView()).contains("某某公司"));
        channel.findViewById(R.id.file_channel_sc_album).performClick();
        // Hands one picked photo back to the channel as the album would.
        Contracts.pickPhotos(channel, Contracts.photo("a.jpg"));
        Activity photos = Screens.next();
        assertEquals(PhotoListRedactActivity.class, photos.getClass());

        photos.findViewById(R.id.redact_next).performClick();
        Dialog name = Screens.dialog();
        EditText input = name.findViewById(R.id.input_filename_et);
        assertFalse(input.getText().toString().isEmpty()); // a name is suggested
        // An emptied name is refused: the toast asks for a name and the dialog stays open.
        input.setText("");
        name.findViewById(R.id.input_filename_tv_confirm).performClick();
        assertEquals(photos.getString(R.string.please_input_contract_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());
        input.setText("采购审批");
        // With a name given, confirm closes the dialog and the upload starts.
        name.findViewById(R.id.input_filename_tv_confirm).performClick();

        assertFalse(name.isShowing());
        // the upload's fields are encrypted under the source's placeholder key, so it stops at the app's network message
        assertTrue(Backend.waitFor(() -> photos.getString(R.string.please_check_the_network)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }
}
