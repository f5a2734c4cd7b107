/*
 * Robolectric tests of smart sealing with a Bluetooth seal device, reached from an application in
 * use. Setup grants location and camera, adds an external storage directory and allows all-files
 * access for the app. The smartSealing helpers extend SealTest.DETAIL with a device type, a
 * remaining count and a device address, open the application and press next step to reach
 * SmartSealsActivity. Tests vary Bluetooth state, remaining count and device type. They answer
 * camera intents by writing a file to the intent's output Uri and delivering RESULT_OK, then check
 * the photo dialog, the stamping screen, toasts and the back-press confirmation.
 */
package com.sellevo.signedblock.approval;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.seal.ClickUseSealActivity;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SmartSealTest {

    @Before
    public void permissions() {
        // the person has let the app use location, the camera and files
        Application app = RuntimeEnvironment.getApplication();
        // Runs before each test, so no permission prompt interrupts the sealing flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // The storage directory plus MODE_ALLOWED for OPSTR_MANAGE_EXTERNAL_STORAGE, under this
        // app's uid and package, make an app-op check for all-files access report allowed.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** An application in use, without a cabinet, for a self-developed seal device: "next step" opens smart sealing. */
    private static Activity smartSealing(int leftoverCount) {
        // The single-argument form always uses device type 1, the kind that shows the photo dialog
        // before stamping.
        return smartSealing(1, leftoverCount);
    }

    private static Activity smartSealing(int inKindType, int leftoverCount) {
        // Drops DETAIL's last character, its closing brace, and appends three fields, so this
        // relies on DETAIL ending in "}". For inKindType 1 and leftoverCount 2 the tail becomes
        // ,"inKindType":1,"leftoverCount":2,"inKindMac":"AA:BB"}.
        String detail = SealTest.DETAIL.substring(0, SealTest.DETAIL.length() - 1)
                + ",\"inKindType\":" + inKindType + ",\"leftoverCount\":" + leftoverCount + ",\"inKindMac\":\"AA:BB\"}";
        Activity flow = SealTest.openApplication(6, "用章中", null, detail);
        // Posted work of the application screen runs first so the next-step click is handled.
        ShadowLooper.idleMainLooper();
        flow.findViewById(R.id.btn_next_step).performClick();
        Activity sealing = Screens.next();
        assertEquals(SmartSealsActivity.class, sealing.getClass());
        return sealing;
    }

    @Test
    public void sealingNowFindsNoDeviceAndAsksForAPhotoFirstThenOffersToRetakeOrUseIt() throws IOException {
        // Bluetooth is on but nothing answers, so the screen shows the not-connected text.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity sealing = smartSealing(2);
        assertTrue(texts(sealing).toString(), texts(sealing).contains(sealing.getString(R.string.seal_device_not_connected)));

        ShadowLooper.idleMainLooper();
        sealing.findViewById(R.id.btn_start_using_the).performClick();

        // With no device connected, starting asks for a photo first and the camera intent follows.
        assertEquals("若使用物电章,请先拍照再用印盖章", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes this intent, so the one read after retrying must be a
        // new camera start.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the self-developed device shows the photo first: retaking opens the camera again, using it stamps
        Dialog photo = takePhoto(sealing, camera);
        photo.findViewById(R.id.tv_retry_take_picture).performClick();
        // Retrying closes the dialog and starts the camera again; a second photo brings the dialog
        // back.
        assertFalse(photo.isShowing());
        ShadowLooper.idleMainLooper();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, again.getAction());
        photo = takePhoto(sealing, again);
        photo.findViewById(R.id.tv_start_use_seal).performClick();
        assertFalse(photo.isShowing());
        // Using the photo with no device shows the not-connected toast and marks the view data
        // isNeedUpload.
        assertEquals(sealing.getString(R.string.seal_device_not_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(((SmartSealsActivity) sealing).getViewData().isNeedUpload);
    }

    /**
     * Writes a four-byte file at the output Uri's path and delivers RESULT_OK with null data,
     * since the picture is in that file. It then waits for a dialog that holds img_photo; the
     * one-slot array lets the lambda keep the dialog it found.
     */
    private static Dialog takePhoto(Activity sealing, Intent camera) throws IOException {
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(sealing).receiveResult(camera, Activity.RESULT_OK, null);
        Dialog[] shown = new Dialog[1];
        assertTrue(Backend.waitFor(() -> (shown[0] = Screens.dialog()) != null && shown[0].findViewById(R.id.img_photo) != null));
        return shown[0];
    }

    @Test
    public void aUsedUpApplicationMayNotSealAgain() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity sealing = smartSealing(0);

        ShadowLooper.idleMainLooper();
        sealing.findViewById(R.id.btn_start_using_the).performClick();

        assertEquals(sealing.getString(R.string.use_seal_count_use_up_please_apply), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withBluetoothOffSmartSealingAsksToSwitchItOn() {
        // With Bluetooth off the screen shows the not-open text and starts ACTION_REQUEST_ENABLE
        // for a result.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Activity sealing = smartSealing(2);

        assertTrue(texts(sealing).contains(sealing.getString(R.string.bluetooth_not_open)));
        Intent ask = shadowOf(sealing).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
    }

    @Test
    public void aSealKeepersPhotoGoesToStampingWhereNoDeviceAnswers() throws IOException {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Device type 0 with 2 uses left: after the photo no preview dialog appears and
        // ClickUseSealActivity opens directly.
        Activity sealing = smartSealing(0, 2);
        ShadowLooper.idleMainLooper();
        sealing.findViewById(R.id.btn_start_using_the).performClick();
        ShadowLooper.idleMainLooper();

        // the person takes the photo
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(sealing).receiveResult(camera, Activity.RESULT_OK, null);
        // The screen is started after asynchronous work, so the test waits for it before
        // Screens.next takes it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity stamping = Screens.next();
        assertEquals(ClickUseSealActivity.class, stamping.getClass());
        assertFalse(stamping.isFinishing());

        ShadowLooper.idleMainLooper();
        stamping.findViewById(R.id.btn_click_to_use_seal).performClick();

        // no seal device answers the stamp command: the button is disabled, no stamp is reported and no photo is uploaded
        assertTrue(Backend.waitFor(() -> !stamping.findViewById(R.id.btn_click_to_use_seal).isEnabled()));
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowToast.showedToast("盖章成功"));
        assertFalse(Backend.requests().contains("addInKindLog"));
    }

    @Test
    public void leavingSmartSealingOfAnApplicationAsksFirstThenGoesHome() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity sealing = smartSealing(2);

        // Back does not leave at once; it shows a confirmation dialog, whose cancel keeps sealing
        // open.
        sealing.onBackPressed();
        assertFalse(sealing.isFinishing());
        Dialog ask = Screens.dialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("确认终止物理用章吗?"));
        // cancel keeps sealing
        ask.findViewById(R.id.ios_dialog_btn_neg).performClick();
        assertFalse(ask.isShowing());
        assertFalse(sealing.isFinishing());

        sealing.onBackPressed();
        ask = Screens.dialog();
        // Confirming finishes sealing and starts MainActivity.
        ask.findViewById(R.id.ios_dialog_btn_pos).performClick();

        assertTrue(sealing.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
