/*
 * Robolectric tests for two dialogs in the paperless flow. The first is the dialog shown when a
 * taken contract fails its chain check, which offers to go back or pick another file. The second
 * is the keyword dialog on the file-definition screen. Both tests reuse FilesTest.setUp for login
 * and the Acme company, and the pdf helper writes small PDF-like files where the screens look for
 * them.
 */
package com.sellevo.signedblock.files;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.cloudstorage.CloudStorageActivity;
import com.sellevo.signedblock.activity.cloudstorage.DefinitionFileActivity;
import com.sellevo.signedblock.activity.cloudstorage.UploadFileTypeActivity;
import com.sellevo.signedblock.activity.paperless.BlockchainPaperlessSelActivity;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;
import com.sellevo.signedblock.activity.paperless.TakeContractListDetailActivity;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paperless evidence screens' own dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PaperlessDialogsTest {

    @Before
    public void setUp() {
        new FilesTest().setUp();
    }

    // Creates the parent directories, then overwrites file with a minimal PDF header and end
    // marker; ISO_8859_1 maps each character to one byte. It returns the same file so a call can
    // wrap a new File expression.
    private static File pdf(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    @Test
    public void aFileThatFailsItsCheckOffersToPickAnotherOrGoBack() throws IOException {
        Backend.data("api/paperless/listFile", "[{\"id\":\"t1\",\"fileType\":1,\"fileName\":\"Lease contract\","
                + "\"startTime\":\"2026-01-01\",\"expirationTime\":\"2027-01-01\",\"createTime\":\"2026-12-01\"}]");
        Backend.data("api/paperless/retrieveFile", "{\"id\":\"t1\",\"contractName\":\"Lease contract\","
                + "\"contractFileName\":\"lease.pdf\",\"contractFileUrl\":\"files/lease.pdf\",\"contractFileId\":\"cf1\"}");
        // reply takes a whole response body, here with code 500 and null data, whereas data above
        // takes only the payload; this is what makes the verifyFile check fail.
        Backend.reply("api/paperless/verifyFile", "{\"code\":500,\"msg\":\"文件不一致\",\"data\":null}");
        // The contract file is written at DiskCacheManager's save path for the resolved URL, the
        // same path PaperlessTest expects the detail screen to receive as pdfFilePath.
        pdf(new File(DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl("files/lease.pdf"))));
        // The picker activity serves here only as the context for startTakeContractListActivity
        // and as the owner of the cache directory that holds the user's own PDF.
        Activity picker = Robolectric.buildActivity(SelectTakeEvidencePdfFileActivity.class).setup().get();
        File mine = pdf(new File(picker.getCacheDir(), "mine.pdf"));
        // as SelectTakeEvidencePdfFileViewModel goes on once the picked PDF is converted: the store, to check it against
        YqlIntentUtils.startTakeContractListActivity(picker, mine.getPath(), "1", 26);
        CloudStorageActivity store = (CloudStorageActivity) Screens.next();
        View root = store.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Lease contract")));
        ((ViewGroup) root.findViewById(R.id.rv_take_contract_list)).getChildAt(0).performClick();
        // A one-element array lets the waitFor lambda keep the activity it found, since a lambda
        // can't assign a local variable. The detail screen is polled for because it appears only
        // after the row's load.
        Activity[] found = new Activity[1];
        assertTrue(Backend.waitFor(() -> (found[0] = Screens.next()) != null));
        TakeContractListDetailActivity detail = (TakeContractListDetailActivity) found[0];

        detail.findViewById(R.id.tv_pdf_documents_proof).performClick();
        // The failure dialog is recognised by its retry view, and the verifyFile POST is checked
        // only after that dialog shows.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.dialog_confirm_tv_retry) != null));
        assertTrue(Backend.requests().contains("POST /api/paperless/verifyFile"));
        Dialog failed = Screens.dialog();
        failed.findViewById(R.id.dialog_confirm_tv_back).performClick();
        assertFalse(failed.isShowing());

        detail.findViewById(R.id.tv_pdf_documents_proof).performClick();
        // The second proof click must produce a new dialog: comparing with failed stops the
        // dismissed one from satisfying the wait.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog() != failed
                && Screens.dialog().findViewById(R.id.dialog_confirm_tv_retry) != null));
        Dialog again = Screens.dialog();
        again.findViewById(R.id.dialog_confirm_tv_retry).performClick();
        assertFalse(again.isShowing());
        // Retry closes the dialog and starts the PDF picker for a result with request code 16,
        // which is the pick-another path the test name refers to.
        ShadowActivity.IntentForResult retry = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(SelectTakeEvidencePdfFileActivity.class.getName(), retry.intent.getComponent().getClassName());
        assertEquals(16, retry.requestCode);
    }

    @Test
    public void aFilesOwnKeywordIsTypedInItsDialog() {
        // the paperless entry's upload keeps the chosen party for the screens after it
        BlockchainPaperlessSelActivity sel = Robolectric.buildActivity(BlockchainPaperlessSelActivity.class).setup().get();
        android.widget.TextView party = sel.findViewById(R.id.file_channel_tv_part_name);
        assertTrue(Backend.waitFor(() -> "Acme".contentEquals(party.getText())));
        sel.findViewById(R.id.slayout_upload_file).performClick();
        assertEquals(UploadFileTypeActivity.class, Screens.next().getClass());
        // then, as YqlIntentUtils.startDefinitionFile opens it once an uploaded file is converted (the upload
        // itself needs the AES key that the first commit holds as a placeholder)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionFileActivity.class);
        // The definition screen is opened directly with these five extras rather than through an
        // upload.
        intent.putExtra("contractPath", "files/minutes.pdf");
        intent.putExtra("finalDocName", "minutes.pdf");
        intent.putExtra("contractName", "minutes");
        intent.putExtra("completeUrl", "files/minutes.pdf");
        intent.putExtra("serverPdfFileId", "f7");
        DefinitionFileActivity definition = Robolectric.buildActivity(DefinitionFileActivity.class, intent).setup().get();

        definition.findViewById(R.id.tv_self_fitting_keywords).performClick();
        Dialog keyword = Screens.dialog();
        // Confirming with an empty field shows the Input self keywords toast and leaves the dialog
        // open.
        keyword.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals("Input self keywords", ShadowToast.getTextOfLatestToast());
        assertTrue(keyword.isShowing());
        ((EditText) keyword.findViewById(R.id.input_name_et)).setText("  租赁 ");
        // The input is trimmed: "  租赁 " ends up as the single entry "租赁" in addKeywordsList. The
        // dialog then closes and the keyword shows on the screen.
        keyword.findViewById(R.id.input_name_tv_confirm).performClick();

        assertFalse(keyword.isShowing());
        assertEquals(java.util.List.of("租赁"), definition.getViewData().addKeywordsList);
        assertTrue(Screens.texts(definition.getWindow().getDecorView()).contains("租赁"));
    }
}
