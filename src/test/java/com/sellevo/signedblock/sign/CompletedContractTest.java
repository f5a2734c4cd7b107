/*
 * Robolectric tests for a signed contract opened from the home tab's signed list: the proof report
 * reached from two controls, sending the contract by e-mail, and exporting the signed file to the
 * download folder. Before each test a certified user is signed in, the PDF cached, the OkDownload
 * provider and cache space set up, and checkSign stubbed. completed() then opens the contract
 * through Contracts.openFromList with the SIGNED data and checks which screen opened. Tests stub
 * the replies their path needs and read back toasts, dialogs and the request log.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.CompletedContractActivity;
import com.sellevo.signedblock.activity.contract.ProofReportActivity;

import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed contract (home tab 已签署): the PDF view, its blockchain proof report and sending it by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class CompletedContractTest {

    // Contract data for the list and the detail: status 8 matches the status passed with the
    // signed list, and contractUrl is the path cached in the setup.
    private static final String SIGNED = "{\"contractId\":\"c4\",\"contractName\":\"采购合同\",\"contractStatus\":1,"
            + "\"status\":8,\"contractUrl\":\"files/c4.pdf\"}";

    @Before
    public void signedIn() {
        Contracts.certifiedUser();
        Contracts.cachedPdf("files/c4.pdf");
        // Android creates the manifest's providers when the app starts; Robolectric only when first asked.
        // OkDownload takes its context from its provider.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        // a device has room in its cache (OkDownload checks before it writes)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 100_000, 100_000, 100_000);
        // Every test gets this checkSign reply on top of the replies it stubs itself.
        Backend.data("api/simplicitysign/contract/checkSign", "{\"contractName\":\"采购合同\",\"fileHash\":\"ab12\"}");
    }

    private static Activity completed() {
        // Signed list, status 8 and the data above; the class check makes a wrong screen fail
        // here, before any test step runs.
        Activity completed = Contracts.openFromList("已签署", 8, SIGNED);
        assertEquals(CompletedContractActivity.class, completed.getClass());
        return completed;
    }

    @Test
    public void theProofReportOpensFromTheSignedContract() {
        // The proof reply gives the report file path and is set before the contract opens, as in
        // the next test.
        Backend.data("api/simplicitysign/contract/proof", "{\"fileUrl\":\"files/proof.pdf\"}");
        Activity completed = completed();
        assertTrue(Screens.texts(completed.getWindow().getDecorView()).contains("采购合同"));

        completed.findViewById(R.id.completed_contract_tv_proof).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity report = Screens.next();
        assertEquals(ProofReportActivity.class, report.getClass());
        // The report screen must stay open after it starts, not finish straight away.
        assertFalse(report.isFinishing());
    }

    @Test
    public void theSeeProofTextOpensTheProofReport() {
        Backend.data("api/simplicitysign/contract/proof", "{\"fileUrl\":\"files/proof.pdf\"}");
        Activity completed = completed();

        completed.findViewById(R.id.completed_contract_tv_see_proof).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(ProofReportActivity.class, Screens.next().getClass());
    }

    @Test
    public void sendingByEmailNeedsAValidAddress() {
        Activity completed = completed();

        completed.findViewById(R.id.completed_contract_tv_email).performClick();
        // The e-mail control opens a choice dialog first; its dump-email entry opens the address
        // dialog once the looper is idled.
        Screens.dialog().findViewById(R.id.tv_dump_email).performClick();
        ShadowLooper.idleMainLooper();
        Dialog email = Screens.dialog();
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        // Confirming with an empty field only shows a prompt toast.
        assertEquals(completed.getString(R.string.please_input_email), ShadowToast.getTextOfLatestToast());
        ((EditText) email.findViewById(R.id.dump_email_et)).setText("zhang@");
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertEquals(completed.getString(R.string.please_input_right_email), ShadowToast.getTextOfLatestToast());
        // An incomplete address gives a different toast, and neither attempt reached the backend:
        // no sendEmail request is logged.
        assertFalse(Backend.requests().contains("sendEmail"));

        ((EditText) email.findViewById(R.id.dump_email_et)).setText("zhang@example.com");
        email.findViewById(R.id.dump_email_tv_confirm).performClick();

        // A full address goes through: the success toast appears and a sendEmail request is
        // logged.
        assertTrue(Backend.waitFor(() -> completed.getString(R.string.send_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("sendEmail"));
    }

    @Test
    public void theSignedFileIsExportedAndSavedToDownloadsButAnEmptyExportIsRefused() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        // Storage for the export: an external dir, the all-files access app op allowed, the
        // permission granted and free space on the root.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        Activity completed = completed();

        completed.findViewById(R.id.completed_contract_tv_email).performClick();
        Screens.dialog().findViewById(R.id.tv_download_file).performClick();
        // With no generateElectronicSignature reply stubbed yet, the export gets an empty result
        // and toasts that it failed.
        assertTrue(Backend.waitFor(() -> "返回结果为空,导出失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        // Now the export returns a file path as a JSON string, so the second try downloads that
        // file.
        Backend.data("api/simplicitysign/contract/generateElectronicSignature", "\"files/c4-signed.pdf\"");
        completed.findViewById(R.id.completed_contract_tv_email).performClick();
        Screens.dialog().findViewById(R.id.tv_download_file).performClick();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("文件下载目录")));
        // The download fetched the returned path, and the dialog that follows names the download
        // folder and the contract file folder.
        assertTrue(Backend.requests().contains("GET /files/c4-signed.pdf"));
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).toString().contains("合同文件"));
    }
}
