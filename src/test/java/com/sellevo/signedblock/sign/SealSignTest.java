/*
 * Walks the sender's own signing screen and the confirmation page after it under Robolectric.
 * Before each test a certified user is signed in and fine location is granted. The seal helpers
 * build a SignSettingDataBean with one signer and no copied people, hand it to SealActivity.open
 * from a bare host activity, and take the screen that opens. Two tests run the full path: load the
 * one signature from the stubbed SIGNS endpoint, pick it, commit, enter an SMS code and submit
 * from the confirmation page. The other two check that the confirmation page drops its location
 * listener when torn down, and that a date tap with no PDF leaves the signing screen open.
 */
package com.sellevo.signedblock.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.BrowsePdfActivity;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sender's own signing of a new contract (SignSettingActivity's 发起签署 opens it): the PDF, placing the
 * signature, the SMS check and the confirmation page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SealSignTest {

    // The signature-list endpoint; both full-path tests stub it with exactly one signature, so the
    // list is expected to show one row.
    private static final String SIGNS = "api/certificate/searchEsealInfo";

    @Before
    public void signedIn() {
        Contracts.certifiedUser();
        // The confirmation page registers for location updates, and the location test counts that
        // listener.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** As SignSettingActivityViewModel.sendToSign opens it once the settings are complete. */
    private static Activity seal() {
        // The value Contracts.cachedPdf returns is used as the contract path.
        return seal(Contracts.cachedPdf("files/new.pdf"));
    }

    // A null path, as the date test passes, gives a signing screen with no PDF to render.
    private static Activity seal(String contractPath) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SealActivity.open(host, settings(contractPath));
        return Screens.next();
    }

    private static SignSettingDataBean settings(String contractPath) {
        SignMainBean me = new SignMainBean();
        me.setId("u1");
        me.setName("王五");
        me.setType(1);
        me.setUserType(1);
        // The signatory list is a new ArrayList around the one signer rather than the fixed-size
        // singletonList itself. Order 0 goes with the 签署顺序：无序签署 text that the confirmation page is
        // asserted to show.
        return new SignSettingDataBean()
                .setSignMainBean(me)
                .setContractName("租房合同")
                .setContractFileName("租房合同.pdf")
                .setContractFileId("f1")
                .setContractFilePath(contractPath)
                .setmOrder(0)
                .setSignatoryList(new ArrayList<>(Collections.singletonList(new MainPartViewBean().setName("李四").setMobile("13900000000"))))
                .setPeopleWhoCopiedBeanList(new ArrayList<>());
    }

    @Test
    public void placingMySignatureAndVerifyingLeadsToTheConfirmation() {
        Contracts.image("s1.png");
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity seal = seal();
        RecyclerView signs = seal.findViewById(R.id.rv_seal_list);
        // The rows appear only after the stubbed reply, so the count is awaited rather than read
        // at once.
        assertTrue(Backend.waitFor(() -> signs.getChildCount() == 1));

        seal.findViewById(R.id.iv_pick_sign_or_seal).performClick();
        signs.getChildAt(0).performClick();
        // Lets the pick take effect on the main looper before the commit click.
        ShadowLooper.idleMainLooper();
        seal.findViewById(R.id.tv_seal_commit).performClick();
        Dialog sms = Screens.dialog();
        ((EditText) ((android.view.ViewGroup) sms.findViewById(R.id.verification_codeview)).getChildAt(1)).setText("123456");
        sms.findViewById(R.id.btn_sure).performClick();

        // peekNextStartedActivity leaves the started intent queued, so Screens.next can still open
        // it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity confirm = Screens.next();
        assertEquals(SealConfirmDetailActivity.class, confirm.getClass());
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("李四", "合同名称：租房合同", "签署顺序：无序签署")));

        confirm.findViewById(R.id.tv_contract_file_preview).performClick();
        Activity preview = Screens.next();
        assertEquals(BrowsePdfActivity.class, preview.getClass());
        // The preview must stay open and show the file name set in the settings bean.
        assertFalse(preview.isFinishing());
        assertTrue(Screens.texts(preview.getWindow().getDecorView()).contains("租房合同.pdf"));
        ShadowLooper.idleMainLooper();

        confirm.findViewById(R.id.tv_submit).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // Submitting sends contract/sendSealing and opens the success page.
        assertTrue(Backend.requests().contains("contract/sendSealing"));
        assertEquals(SignContractSubmitSuccessActivity.class, Screens.next().getClass());
    }

    @Test
    public void leavingTheConfirmationBeforeALocationFixStopsTheLocationUpdates() {
        // Builds the confirmation page straight from an intent, skipping the signing screen, with
        // a bean whose contract path is null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SealConfirmDetailActivity.class).putExtra("signSettingDataBean", settings(null));
        ActivityController<SealConfirmDetailActivity> confirm = Robolectric.buildActivity(SealConfirmDetailActivity.class, intent).setup();
        LocationManager locations = confirm.get().getSystemService(LocationManager.class);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        // There is one listener after setup and none after destroy, so the page removes it
        // somewhere in pause, stop or destroy.
        confirm.pause().stop().destroy();

        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aDateTapWithoutAPdfPageDoesNothing() {
        Activity seal = seal(null);

        seal.findViewById(R.id.iv_select_date).performClick();

        assertFalse(seal.isFinishing());
    }

    @Test
    public void confirmingOpensTheResultPageOnce() {
        Contracts.image("s1.png");
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity seal = seal();
        RecyclerView signs = seal.findViewById(R.id.rv_seal_list);
        assertTrue(Backend.waitFor(() -> signs.getChildCount() == 1));
        // Follows the first test's path up to the confirmation page, without its checks.
        seal.findViewById(R.id.iv_pick_sign_or_seal).performClick();
        signs.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        seal.findViewById(R.id.tv_seal_commit).performClick();
        Dialog sms = Screens.dialog();
        ((EditText) ((android.view.ViewGroup) sms.findViewById(R.id.verification_codeview)).getChildAt(1)).setText("123456");
        sms.findViewById(R.id.btn_sure).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity confirm = Screens.next();

        confirm.findViewById(R.id.tv_submit).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(SignContractSubmitSuccessActivity.class, Screens.next().getClass());
        // The success page has already been taken from the queue, so a second start of the result
        // page would leave an intent here and fail the check.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
