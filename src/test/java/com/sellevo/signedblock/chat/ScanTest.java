/*
 * Drives the communication tab's scan icon through to the capture screen, hands the tab a made-up
 * capture result, and reports which screen, if any, it opens next. The one test runs four scans in
 * a row, each on a new tab host: a group code that allows requests, a friend code, a group code
 * that forbids them, and a plain web address. For each scan it checks either the opened screen and
 * its extras or the latest toast.
 */
package com.sellevo.signedblock.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.SendAddGroupFriendActivity;
import com.lanbenia.im.entity.SearchEntity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the communication tab's scanner does with the code it read: group and friend codes, and any other code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class ScanTest {

    /** Scans from the tab and returns the screen the code leads to (null when none). */
    private static Intent scan(String code) {
        // The permission is granted before the tap because the assertion below expects the tap to
        // start the capture screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View tab = Tabs.communication();
        Tabs.tap(tab.findViewById(R.id.iv_scan_qrcode));
        // Taking the started intent here also removes it from Robolectric's queue, so the lookup
        // at the end sees only what the scan result leads to.
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());

        // Mimics the capture screen's reply: result_type 1, with the scanned text under
        // result_string.
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", code);
        shadowOf((Activity) tab.getContext()).receiveResult(capture, Activity.RESULT_OK, result);
        // Runs the work that the result handler posted to the main thread before the next screen
        // is looked up. getNextStartedActivity returns null when nothing was started, which the
        // refused cases rely on.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void groupAndFriendCodesOpenTheirRequestAndOtherCodesAreRefused() {
        Intent join = scan("{\"teamId\":\"t42\",\"verifyType\":1,\"jumpPage\":\"pttq_group\"}");
        assertEquals(SendAddGroupFriendActivity.class.getName(), join.getComponent().getClassName());
        // The group code's teamId is passed on as yunxin_id, and its verifyType 1 as type.
        assertEquals("t42", join.getStringExtra("yunxin_id"));
        assertEquals(1, join.getIntExtra("type", 0));

        Intent friend = scan("{\"jumpPage\":\"pttq_add_friends\",\"user_name\":\"Lin\",\"yunxin_id\":\"lin7\"}");
        assertEquals(AddFriendActivity.class.getName(), friend.getComponent().getClassName());
        assertEquals("lin7", ((SearchEntity) friend.getSerializableExtra("SearchEntity")).getYunxin_id());

        // The same code with verifyType 2 opens nothing and shows the refusal toast instead.
        assertNull(scan("{\"teamId\":\"t42\",\"verifyType\":2,\"jumpPage\":\"pttq_group\"}"));
        assertEquals("该群不允许任何人申请加入", ShadowToast.getTextOfLatestToast());
        assertNull(scan("https://example.com/pay"));
        assertEquals("暂时只支持扫描群二维码", ShadowToast.getTextOfLatestToast());
    }
}
