/*
 * Robolectric tests drive the screen for signing a contract opened from the home list. Each test
 * seeds a certified signer and backend data, opens the screen through open(), and then works the
 * signature picker, the SMS verification dialog or the more menu. It then asserts on toasts, on
 * which backend paths were requested and on which activity started next. The signature list path
 * is seeded before open(), because the screen requests it as it loads. verify() always clicks the
 * commit button before it types a code, so the dialog it returns is the one that the commit
 * opened.
 */
package com.sellevo.signedblock.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.king.signature.PaintActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.contract.WaitMeSignActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing a contract that waits for me (ContractListActivity opens it): the PDF page, my signature, the SMS check
 * and the commit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class WaitMeSignTest {

    // Path of the signature list request. Tests seed its response and then wait for the list rows,
    // or for this path in Backend.requests(), before they touch the picker.
    private static final String SIGNS = "api/certificate/searchEsealInfo";

    @Before
    public void certifiedUser() {
        // Runs before each test, so every signing screen opens for the same certified signer.
        Contracts.certifiedUser();
    }

    /** As the home tab's 待我签 list opens it. */
    private Activity open() {
        // The permission is granted before the screen starts, because the screen is started inside
        // openFromList below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The cached path must match contractUrl in the row JSON below, so change both together.
        Contracts.cachedPdf("files/c1.pdf");
        // Opens row 0 of that tab for contract c1 with its status fields at 0. The class assertion
        // below checks that this row leads to the signing screen and not another detail screen.
        Activity sign = Contracts.openFromList("待我签", 0, "{\"contractId\":\"c1\",\"contractName\":\"租房合同\",\"type\":1,"
                + "\"contractStatus\":0,\"status\":0,\"contractUrl\":\"files/c1.pdf\"}");
        assertEquals(WaitMeSignActivity.class, sign.getClass());
        return sign;
    }

    @Test
    public void signingWithMySignatureAndTheSmsCodeCommitsTheContract() {
        // The image name matches the esealUrl of the seeded signature, so its row has a picture to
        // load.
        Contracts.image("s1.png");
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity sign = open();
        RecyclerView signs = sign.findViewById(R.id.rv_seal_list_wait_me_sign);
        // Waiting for exactly one child proves the one-item response is bound. Before that,
        // getChildAt(0) would be null.
        assertTrue(Backend.waitFor(() -> signs.getChildCount() == 1));

        // The pick button shows the list, and a click on row 0 places that signature. Idling the
        // main looper lets the posted work run before the commit.
        sign.findViewById(R.id.iv_pick_sign_or_seal_wait_me_sign).performClick();
        signs.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The request is async, so the test waits for both the sealing request and a started
        // activity.
        verify(sign, "123456");

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("handleSealing")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // The activity started after the commit must be the success screen.
        Activity done = Screens.next();
        assertEquals(SignContractSubmitSuccessActivity.class, done.getClass());
    }

    @Test
    public void aFiftyFirstSignatureKeepsTheContractFromBeingCommitted() {
        Contracts.image("s1.png");
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity sign = open();
        RecyclerView signs = sign.findViewById(R.id.rv_seal_list_wait_me_sign);
        assertTrue(Backend.waitFor(() -> signs.getChildCount() == 1));
        // Places the same signature 51 times, one past the limit the test name implies, so the
        // commit must be refused with the max-count toast.
        for (int i = 0; i < 51; i++) {
            sign.findViewById(R.id.iv_pick_sign_or_seal_wait_me_sign).performClick();
            signs.getChildAt(0).performClick();
        }
        ShadowLooper.idleMainLooper();
        // Clears toasts left by the placements, so the latest toast checked below can only come
        // from the commit.
        ShadowToast.reset();
        verify(sign, "123456");

        assertTrue(Backend.waitFor(() -> sign.getString(R.string.add_max_seal_number_limit_tips).equals(ShadowToast.getTextOfLatestToast())));
        // No sealing request may go out once the limit toast has shown.
        assertFalse(Backend.requests().contains("handleSealing"));
    }

    /** The verification sheet that the commit button opens, with a code typed in (null: none). */
    private static Dialog verify(Activity sign, String code) {
        // The commit button opens the SMS dialog, which Screens.dialog() returns. With a null code
        // the input stays empty, so the confirm click hits the empty-code check.
        sign.findViewById(R.id.tv_seal_commit_wait_me_sign).performClick();
        Dialog sms = Screens.dialog();
        // Child 1 of the code view is cast to its EditText. A change to that view's layout would
        // break this cast.
        if (code != null) {
            ((EditText) ((ViewGroup) sms.findViewById(R.id.verification_codeview)).getChildAt(1)).setText(code);
        }
        sms.findViewById(R.id.btn_sure).performClick();
        return sms;
    }

    @Test
    public void withoutASignatureTheHandwritingPadOpens() {
        // An empty signature list leaves the picker nothing to show.
        Backend.data(SIGNS, "[]");
        Activity sign = open();
        // Waits for the list request, so the pick below acts on the loaded empty list and not the
        // state before loading.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(SIGNS)));

        sign.findViewById(R.id.iv_pick_sign_or_seal_wait_me_sign).performClick();

        assertEquals(sign.getString(R.string.please_add_personal_signature), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult pad = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(PaintActivity.class.getName(), pad.intent.getComponent().getClassName());
        // Pins request code 100, under which the screen starts the handwriting pad for a result.
        assertEquals(100, pad.requestCode);
    }

    @Test
    public void theCommitNeedsTheSmsCodeAndAPlacedSignature() {
        // No image is seeded here, and the row is never clicked, so no signature gets placed.
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity sign = open();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(SIGNS)));

        // First try with no code: the toast must show and no SMS check request may be sent.
        Dialog sms = verify(sign, null);
        assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("checkSealingSmsCode"));

        // img_back closes the dialog so that verify can open a fresh one. Idling the looper lets
        // the dismissal run first.
        sms.findViewById(R.id.img_back).performClick();
        ShadowLooper.idleMainLooper();
        verify(sign, "123456");
        // With a code but no placed signature, the commit stops at this toast and no sealing
        // request goes out.
        assertTrue(Backend.waitFor(() -> sign.getString(R.string.please_sign_later_commit).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Backend.requests().contains("handleSealing"));
    }

    @Test
    public void refusingAsksForTheReasonAndSendsIt() {
        Activity sign = open();

        // The more button shows a popup, and its refuse item opens the reason screen.
        sign.findViewById(R.id.iv_more).performClick();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_refuse).performClick();
        Activity reason = Screens.next();
        assertEquals(InputCauseActivity.class, reason.getClass());
        ((EditText) reason.findViewById(R.id.rejected_et)).setText("金额有误");
        reason.findViewById(R.id.rejected_cause_btn_affirm).performClick();

        // Refusing goes through the same handleSealing path as signing and then starts the main
        // screen.
        assertTrue(Backend.waitFor(() -> "拒签成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("handleSealing"));
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
