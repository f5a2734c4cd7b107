/*
 * Drives two scan flows under Robolectric with ChatApp as the application. The scan helper grants
 * the camera permission, hosts the chat home fragment in a bare FragmentActivity, clicks its scan
 * icon and checks that a CaptureActivity was started for a result. The first test builds that
 * screen from the captured intent, backs out, and feeds the cancelled result back to the host. The
 * second test fills PhoneMedia's static FILES map with two real files from the cache directory and
 * registers PhoneMedia under the media store authority. It then checks that the evidence picker
 * lists only the PDF and passes that file's path to the preview screen.
 */
package com.sellevo.signedblock.files;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.activity.paperless.FileTakeEvidenceActivity;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import androidx.fragment.app.FragmentActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quick scans: the chat home's scan button opens the camera screen (what the home does with a code: chat/ScanTest),
 * and the evidence file picker's scan of the phone's documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class QuickScanTest {

    /**
     * Host of the fragment in scan(); kept so the test can read what it started and can hand the
     * capture result back to it.
     */
    private FragmentActivity host;

    /** The chat home tab; its scan button opens the camera screen for a result. */
    private ShadowActivity.IntentForResult scan() {
        // Granted before the fragment exists, so the permission is already held when the scan
        // button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunicateFragment tab = new HomeCommunicateFragment();
        // commitNow attaches the fragment at once, so tab.getView() below is not null; the
        // state-loss variant skips the saved-state check on the bare host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNowAllowingStateLoss();
        // Runs work the fragment posted during setup before the click.
        ShadowLooper.idleMainLooper();
        tab.getView().findViewById(R.id.iv_scan_qrcode).performClick();
        // getNextStartedActivityForResult removes the entry it returns, so the test keeps it here
        // and passes it on to the caller.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    @Test
    public void theCameraScreenOpensAndBackingOutReadsNothing() {
        ShadowActivity.IntentForResult started = scan();
        // The capture screen is built from the same intent the home sent, so any extras it carries
        // reach it.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        assertEquals(capture.getString(R.string.scan_qr_code), ((android.widget.TextView) capture.findViewById(R.id.base_tv_title)).getText().toString());

        // Backing out must finish the screen with RESULT_CANCELED.
        capture.onBackPressed();
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
        // Delivers the cancelled result to the host as the platform would, so the home's result
        // handling runs with nothing read.
        shadowOf(host).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // Drains every activity start recorded for the application; only CaptureActivity launches
        // may appear, so a cancelled scan must not open any other screen.
        for (Intent other; (other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(CaptureActivity.class.getName(), other.getComponent().getClassName());
        }
        // No toast either: a cancelled scan stays silent.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The phone's media index, which Robolectric lacks: one row a file, with the columns asked for. */
    public static class PhoneMedia extends ContentProvider {
        /**
         * Path to MIME type for each fake file. It is static so the test can fill it before
         * Robolectric creates the provider, and LinkedHashMap keeps the rows in insertion order.
         * Nothing here clears it.
         */
        static final java.util.Map<String, String> FILES = new java.util.LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are the caller's projection, so it holds exactly the columns
            // that were asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (java.util.Map.Entry<String, String> file : FILES.entrySet()) {
                // A file becomes a row only when its MIME type is among the selection arguments;
                // the selection string itself is not read. With a PDF-only argument, Lease.pdf
                // passes and Notes.docx does not. selectionArgs must not be null here.
                if (java.util.Arrays.asList(selectionArgs).contains(file.getValue())) {
                    File f = new File(file.getKey());
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // DATA gets the path, SIZE the length in bytes, and any other column the
                        // last-modified time in whole seconds, e.g. 1700000000123 ms / 1000 =
                        // 1700000000.
                        row[i] = MediaStore.Files.FileColumns.DATA.equals(projection[i]) ? f.getPath()
                                : MediaStore.Files.FileColumns.SIZE.equals(projection[i]) ? f.length() : f.lastModified() / 1000;
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query does anything; type lookup returns null, and the write methods return
            // null or zero rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theEvidencePickerListsThePhonesPdfsAndPreviewsTheChosenOne() throws Exception {
        // Real files in the cache directory, so File.length and lastModified in the provider
        // return real values.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Lease.pdf");
        // A minimal PDF header and end marker, written as ISO-8859-1 bytes.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Notes.docx");
        Files.write(notes.toPath(), "minutes".getBytes(StandardCharsets.UTF_8));
        PhoneMedia.FILES.put(pdf.getPath(), "application/pdf");
        // The Word file is the negative case: its type differs, so it must not appear in the list.
        PhoneMedia.FILES.put(notes.getPath(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        // Registered under MediaStore.AUTHORITY, so media-store queries made by the picker are
        // answered by PhoneMedia.
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);

        FileTakeEvidenceActivity evidence = Robolectric.buildActivity(FileTakeEvidenceActivity.class).setup().get();
        evidence.findViewById(R.id.ll_upload_file).performClick();
        // The click on the upload entry opens the picker, which Screens.next() returns.
        SelectTakeEvidencePdfFileActivity select = (SelectTakeEvidencePdfFileActivity) Screens.next();
        RecyclerView files = select.findViewById(R.id.select_file_rv);
        // The list fills asynchronously, so waitFor polls until the PDF's name shows.
        assertTrue(Backend.waitFor(() -> Screens.texts(files).toString().contains("Lease.pdf")));
        assertFalse(Screens.texts(files).toString().contains("Notes.docx"));

        // Preview with nothing chosen only gives the please-select toast.
        select.findViewById(R.id.select_file_tv_preview).performClick();
        assertEquals(select.getString(R.string.please_select_contract), ShadowToast.getTextOfLatestToast());
        // Chooses the first row; idling lets the selection settle before the second preview click.
        files.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        select.findViewById(R.id.select_file_tv_preview).performClick();
        // The preview intent carries the chosen file's path in the file_path extra.
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(pdf.getPath(), browse.getStringExtra("file_path"));
    }
}
