/*
 * Covers the file picker's two ways out to other screens. In the first test, on the tab at index
 * 2, the scan-all button opens a scope dialog; choosing all files and confirming starts
 * FileSearcherActivity. It lists only the PDF among the files written to external storage, and
 * picking it starts the upload behind a conversion dialog. In the second test, the
 * select-directory button starts a content request, and the test checks it against an IntentFilter
 * such as a PDF-offering app would declare. Both tests build SignSelectFileActivity with the same
 * extras, after adding an external dir and granting MANAGE_EXTERNAL_STORAGE.
 */
package com.sellevo.signedblock.screens;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.telmevik.filesearcher.FileSearcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The file picker's "scan all files" on the PDF tab opens the file searcher, whose pick goes to the upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FileSearcherTest {

    private static TextView withText(View root, String text) {
        // contentEquals compares against the CharSequence directly, so spanned text matches
        // without converting it first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Depth-first search: the first match in child order wins, and null means no TextView in
        // the tree shows the text.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void scanAllOnThePdfTabSearchesPdfsAndUploadsThePick() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        // The pick leads to an upload request, so a signed-in user is needed here, unlike the
        // second test.
        UserManager.getInstance().login(user);
        Application app = RuntimeEnvironment.getApplication();
        // Adds an external storage dir so getExternalStorageDirectory below has a place for the
        // Download folder.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        File docs = new File(Environment.getExternalStorageDirectory(), "Download");
        docs.mkdirs();
        Files.write(new File(docs, "lease.pdf").toPath(), "%PDF-1.4".getBytes());
        // The .doc file is there to be left out: the searcher is expected to list one entry, the
        // PDF.
        Files.write(new File(docs, "notes.doc").toPath(), "doc".getBytes());

        // as FileIssueActivity's file button opens the picker
        Intent intent = new Intent(app, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", 0);
        intent.putExtra("upload_type", "");
        Activity picker = Robolectric.buildActivity(SignSelectFileActivity.class, intent).setup().get();
        ((ViewPager) picker.findViewById(R.id.select_file_viewpager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        picker.findViewById(R.id.cl_show_scan_all_folder_layout).performClick();
        Dialog scope = Screens.dialog();
        // Both the scope option and the confirm button are found by their visible labels, since
        // the dialog is searched by text.
        withText(scope.getWindow().getDecorView(), picker.getString(R.string.filter_all_file)).performClick();
        withText(scope.getWindow().getDecorView(), "确定").performClick();

        Activity searcher = Screens.next();
        assertEquals(FileSearcherActivity.class, searcher.getClass());
        // The searcher's content view holds the ListView as its first child, so the list is
        // reached without an id.
        ListView found = (ListView) ((ViewGroup) searcher.findViewById(android.R.id.content)).getChildAt(0);
        // Exactly one entry proves that the .doc file was filtered out.
        assertEquals(1, found.getAdapter().getCount());
        assertTrue(found.getAdapter().getItem(0).toString().startsWith("lease.pdf"));

        // getView builds the row for position 0, which performItemClick hands to the list's click
        // listener along with position 0 and id 0.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        // the conversion dialog stands while the file goes up, and closes when the upload fails
        Dialog converting = Screens.dialog();
        // The conversion text must be on screen right after the pick, before the upload's outcome
        // arrives.
        assertTrue(Screens.texts(converting.getWindow().getDecorView()).contains(searcher.getString(R.string.convert_contract_pdf_info)));
        // the pick goes to the upload; with the placeholder AES key the encrypted field stays empty, so the
        // request can't be built and the app shows its own network message
        assertTrue(Backend.waitFor(() -> searcher.getString(R.string.please_check_the_network)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The dialog is only checked after the toast, so this asserts it closes once the upload
        // has failed.
        assertTrue(Backend.waitFor(() -> !converting.isShowing()));
    }

    @Test
    public void pickingADocumentAsksForATypeThatADocumentAppOffers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        Intent intent = new Intent(app, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", 0);
        intent.putExtra("upload_type", "");
        Activity picker = Robolectric.buildActivity(SignSelectFileActivity.class, intent).setup().get();
        // The click starts an activity rather than showing a screen of the app, so the intent is
        // read from the shadow's started-activity queue.
        picker.findViewById(R.id.select_file_ll_select_dir).performClick();
        Intent request = shadowOf(picker).getNextStartedActivity();

        // an app that offers PDF documents to pick
        IntentFilter pdfs = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pdfs.addCategory(Intent.CATEGORY_OPENABLE);
        pdfs.addDataType("application/pdf");
        // IntentFilter.match returns a negative code when action, category or type do not fit, so
        // >= 0 means a PDF-offering app would be offered this request. The request's type is the
        // failure message.
        assertTrue(request.getType(), pdfs.match(app.getContentResolver(), request, true, "test") >= 0);
    }
}
