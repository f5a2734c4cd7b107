/*
 * Opens a contract that waits on other signers from the home list and drives its two actions under
 * Robolectric, with the PDF renderer shadowed. Before each test a certified user is signed in and
 * the entry's PDF is cached, so both tests open the same IN_SIGN entry. One test urges the signers
 * through a confirm dialog. The other takes the contract back, first with no reason and then with
 * one typed in.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.contract.InSignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contract waiting for others (home tab 待他人签): the PDF view, urging the signers and taking it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class InSignTest {

    // The contractUrl here is the same path that signedIn caches, so the PDF screen finds its
    // file.
    private static final String IN_SIGN = "{\"contractId\":\"c3\",\"contractName\":\"装修合同\",\"sendName\":\"我\","
            + "\"contractStatus\":0,\"status\":1,\"contractUrl\":\"files/c3.pdf\"}";

    @Before
    public void signedIn() {
        Contracts.certifiedUser();
        Contracts.cachedPdf("files/c3.pdf");
    }

    @Test
    public void urgingTheSignersSendsTheReminder() {
        Activity inSign = Contracts.openFromList("待他人签", 1, IN_SIGN);
        assertEquals(InSignActivity.class, inSign.getClass());
        assertTrue(Screens.texts(inSign.getWindow().getDecorView()).contains("装修合同"));

        inSign.findViewById(R.id.tv_in_sign_rush).performClick();
        // The first click only shows the confirm dialog; the urge is sent from the dialog's
        // confirm button.
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();

        // The toast comes after the backend reply, so it is awaited, and the request and finishing
        // checks follow it.
        assertTrue(Backend.waitFor(() -> "催签成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("handleSealing"));
        assertTrue(inSign.isFinishing());
    }

    @Test
    public void takingItBackNeedsAReason() {
        Activity inSign = Contracts.openFromList("待他人签", 1, IN_SIGN);

        inSign.findViewById(R.id.tv_in_sign_recall).performClick();
        Activity reason = Screens.next();
        assertEquals(InputCauseActivity.class, reason.getClass());
        // This confirm has no text typed in, and the toast and the absent request show that an
        // empty reason stops before any call.
        reason.findViewById(R.id.rejected_cause_btn_affirm).performClick();
        assertEquals("请先输入原因", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("handleSealing"));

        ((EditText) reason.findViewById(R.id.rejected_et)).setText("条款要改");
        // Runs the queued main-looper work after the text change and before confirming again.
        ShadowLooper.idleMainLooper();
        reason.findViewById(R.id.rejected_cause_btn_affirm).performClick();

        assertTrue(Backend.waitFor(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the recall, the next activity in the application's started queue is the main
        // screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
