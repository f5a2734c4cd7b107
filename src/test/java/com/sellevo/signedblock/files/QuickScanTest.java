package com.sellevo.signedblock.files;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lanbenia.im.activity.SendAddGroupFriendActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.CaptureActivity;
import com.sellevo.signedblock.chat.ChatApp;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat home's scan button: the camera screen, and what the home does with what it read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class QuickScanTest {

    private FragmentActivity host;

    /** The chat home tab; its scan button opens the camera screen for a result. */
    private ShadowActivity.IntentForResult scan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunicateFragment tab = new HomeCommunicateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        tab.getView().findViewById(R.id.iv_scan_qrcode).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private void read(ShadowActivity.IntentForResult started, int type, String text) {
        Bundle extras = new Bundle();
        extras.putInt(CaptureActivity.RESULT_TYPE, type);
        extras.putString(CaptureActivity.RESULT_STRING, text);
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCameraScreenOpensAndBackingOutReadsNothing() {
        ShadowActivity.IntentForResult started = scan();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        assertEquals(capture.getString(R.string.scan_qr_code), ((android.widget.TextView) capture.findViewById(R.id.base_tv_title)).getText().toString());

        capture.onBackPressed();
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
        shadowOf(host).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        for (Intent other; (other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(CaptureActivity.class.getName(), other.getComponent().getClassName());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupCodeNeedingApprovalOpensTheJoinRequestAndOtherCodesAreRefused() {
        ShadowActivity.IntentForResult started = scan();
        read(started, CaptureActivity.RESULT_TYPE_QR, "{\"jumpPage\":\"pttq_group\",\"verifyType\":1,\"teamId\":\"team7\"}");
        Intent join = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendAddGroupFriendActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("team7", join.getStringExtra("yunxin_id"));

        read(started, CaptureActivity.RESULT_TYPE_QR, "{\"jumpPage\":\"pttq_group\",\"verifyType\":2,\"teamId\":\"team7\"}");
        assertEquals("该群不允许任何人申请加入", ShadowToast.getTextOfLatestToast());
        read(started, CaptureActivity.RESULT_TYPE_QR, "https://example.com/invite");
        assertEquals("暂时只支持扫描群二维码", ShadowToast.getTextOfLatestToast());
    }
}
