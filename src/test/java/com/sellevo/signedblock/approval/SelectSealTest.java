/*
 * Robolectric tests of choosing a seal for a company's own signing of a new contract. The
 * sealPicker helper stubs the available-seal list with two seals and prepares the contract file.
 * It opens SealActivity with company signing settings, taps the pick button and waits until
 * SelectTheSealListActivity shows both seal names. One test checks that confirming needs a chosen
 * row and that the chosen row comes back as a position in the result intent. The other picks the
 * second seal, follows the dialog to SealApplyForActivity, checks its prefilled form and
 * empty-name refusal, and checks that a valid submit calls the approval PDF endpoint.
 */
package com.sellevo.signedblock.approval;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity;
import com.sellevo.signedblock.activity.seal.SelectTheSealListActivity;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.UserBean;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * While the seal screen opens the contract, PdfRenderer calls go to ShadowPdfRenderer and its page
 * shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SelectSealTest {

    // Row order matters: e1 "Contract seal" is at index 0, which the first test expects back as
    // selPosition 0. e2 "Hand seal" has type 2 and useStatus 0; the second test expects its id and
    // type 2 to reach the application form.
    private static final String SEALS = "[{\"esealId\":\"e1\",\"sealName\":\"Contract seal\",\"type\":0,\"useStatus\":1,\"isSealCabinet\":0},"
            + "{\"esealId\":\"e2\",\"sealName\":\"Hand seal\",\"type\":2,\"useStatus\":0,\"isSealCabinet\":0}]";

    // Runs before each test, so every flow starts with user u1 logged in, auth status 1 and fine
    // location already granted.
    @Before
    public void signedIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A company's own signing of a new contract (as SignSettingActivity's 发起签署 opens it), then "pick seal". */
    private static Activity sealPicker() throws java.io.IOException {
        // The reply is registered before any screen opens, so it is in place when the picker asks
        // for seals.
        Backend.data("api/simplicitysign/contract/listAvailableSeal", SEALS);
        ApprovalDetailTest.cachedFile();
        // The signing party is the company Acme, type 2 with userType 1, signing its own contract.
        SignMainBean company = new SignMainBean();
        company.setId("c1");
        company.setName("Acme");
        company.setType(2);
        company.setUserType(1);
        // The contract path is DiskCacheManager's save path for the real URL of files/lease.pdf.
        // The signatory list is wrapped in an ArrayList so it stays mutable, holding the single
        // signatory Li, and the copied-people list starts empty.
        SignSettingDataBean settings = new SignSettingDataBean()
                .setSignMainBean(company)
                .setContractName("Lease")
                .setContractFileName("Lease.pdf")
                .setContractFileId("f1")
                .setContractFilePath(new java.io.File(com.sellevo.signedblock.manager.DiskCacheManager.getInstance()
                        .getSavePdfPath(com.sellevo.signedblock.utils.YqlUtils.getRealUrl("files/lease.pdf"))).getPath())
                .setmOrder(0)
                .setSignatoryList(new ArrayList<>(Collections.singletonList(new MainPartViewBean().setName("Li").setMobile("13900000000"))))
                .setPeopleWhoCopiedBeanList(new ArrayList<>());
        // A bare Activity exists only to launch SealActivity.open; Screens.next then returns the
        // screen it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SealActivity.open(host, settings);
        Activity seal = Screens.next();
        // Posted main-thread work of the seal screen has to run before its pick button is clicked.
        ShadowLooper.idleMainLooper();
        seal.findViewById(R.id.iv_pick_sign_or_seal).performClick();
        Activity picker = Screens.next();
        assertEquals(SelectTheSealListActivity.class, picker.getClass());
        // Both names appearing shows that the listAvailableSeal reply arrived and was rendered;
        // the helper fails here otherwise.
        assertTrue(Backend.waitFor(() -> texts(picker).containsAll(List.of("Contract seal", "Hand seal"))));
        return picker;
    }

    @Test
    public void theCompanysSealIsPickedForItsSigning() throws java.io.IOException {
        Activity picker = sealPicker();

        // Confirming with no row chosen only shows the choose-a-seal toast; the picker stays open
        // for the next step.
        picker.findViewById(R.id.btn_sure).performClick();
        assertEquals("请您先选择印章", ShadowToast.getTextOfLatestToast());
        // SealTest.rowShowing finds the row whose text is "Contract seal", and the click goes to
        // that row's cl_layout.
        SealTest.rowShowing(picker.getWindow().getDecorView(), "Contract seal").findViewById(R.id.cl_layout).performClick();
        picker.findViewById(R.id.btn_sure).performClick();

        // The picker finishes with a result. With the -1 default, a missing selPosition extra
        // would fail as -1 instead of passing as 0.
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(0, picked.getIntExtra("selPosition", -1));
    }

    @Test
    public void aPhysicalSealNotYetGrantedIsAppliedFor() throws java.io.IOException {
        Activity picker = sealPicker();

        // Choosing e2, which has useStatus 0, and confirming opens a dialog of signing ways
        // instead of returning a result.
        SealTest.rowShowing(picker.getWindow().getDecorView(), "Hand seal").findViewById(R.id.cl_layout).performClick();
        picker.findViewById(R.id.btn_sure).performClick();
        List<View> ways = new ArrayList<>();
        // The list is created as an ArrayList, so the cast that findViewsWithText needs holds. The
        // first match for the label 电子+实物签约 is clicked.
        Screens.dialog().getWindow().getDecorView().findViewsWithText((ArrayList<View>) ways, "电子+实物签约", View.FIND_VIEWS_WITH_TEXT);
        ways.get(0).performClick();

        // The form receives the picked seal's id and type from SEALS: esealId e2 and sealType 2.
        Activity apply = Screens.next();
        assertEquals(SealApplyForActivity.class, apply.getClass());
        assertEquals("e2", apply.getIntent().getStringExtra("esealId"));
        assertEquals(2, apply.getIntent().getIntExtra("sealType", -1));

        // the form comes filled from the seal and the contract; a field the code checks, left empty, stops it
        EditText contractName = apply.findViewById(R.id.et_contract_name);
        // The contract name is filled from the settings' "Lease".
        assertEquals("Lease", contractName.getText().toString());
        contractName.setText("");
        // The expected toast is the please_input string joined directly to the contract_name
        // string.
        assertEquals(apply.getString(R.string.please_input) + apply.getString(R.string.contract_name), submit(apply));
        contractName.setText("Lease");
        // The name is restored before resubmitting. Exactly one generateApprovalPDF call proves
        // the empty-name submit sent nothing.
        submit(apply);
        assertTrue(Backend.waitFor(() -> ApprovalTest.count("api/certificate/approval/generateApprovalPDF") == 1));
    }

    // Pending main-thread work runs before the click. The latest toast is returned, which may be
    // an older one if the submit shows none.
    private static String submit(Activity form) {
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
