/*
 * Robolectric tests of the document centre beyond its top-level list, run against a stubbed
 * Backend after the same setup as FilesTest. Both the folder list and a folder's contents come
 * from the one words endpoint. The tests therefore stub it with FOLDER, wait for that listing, and
 * then restub it before opening the next screen, so each screen loads the reply meant for it. The
 * tests check that file and folder icons are chosen from the record's fields. They also check that
 * an image previews as an image, and they follow copy, move, delete and rename through their
 * selection checks to the endpoint each one calls.
 */
package com.sellevo.signedblock.files;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.document_center.CopyToListActivity;
import com.sellevo.signedblock.activity.document_center.DocumentCenterMainListActivity;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.activity.document_center.PaperFileListActivity;
import com.sellevo.signedblock.activity.document_center.PreviewAndDownloadListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The document centre past its folder list: a folder's files, their preview, copy and move. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class DocumentCentreTest {

    /**
     * A folder record, where type 1 marks a folder; the tests open it by tapping the first row.
     */
    static final String FOLDER = "[{\"type\":1,\"id\":\"f1\",\"name\":\"Contracts 2026\",\"createTime\":\"2026-12-01\"}]";
    /**
     * A file record, where type 0 marks a file; its fileType of 0 is the one the preview shows as
     * an image.
     */
    static final String IMAGE = "[{\"type\":0,\"id\":\"d1\",\"name\":\"Seal.png\",\"fileType\":0,\"url\":\"http://x/seal.png\",\"createTime\":\"2026-12-02\"}]";

    @Before
    public void setUp() {
        new FilesTest().setUp();
    }

    /** The document centre's first folder, opened as the program opens it; it holds one image. */
    private static FolderDetailActivity openFolder() {
        // The centre loads its list on start, so this stub must be in place before the activity is
        // built.
        Backend.data("api/clouddisk/words", FOLDER);
        DocumentCenterMainListActivity centre = Robolectric.buildActivity(DocumentCenterMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentCenterMainListActivity.class)).setup().get();
        View root = centre.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));
        // The folder's contents come from the same endpoint, so the stub is swapped after the top
        // list has loaded and before the folder is opened.
        Backend.data("api/clouddisk/words", IMAGE);
        // findViewById returns the first matching view, so this taps the first row, which is the
        // only folder in the list.
        root.findViewById(R.id.cl_layout).performClick();
        FolderDetailActivity folder = (FolderDetailActivity) Screens.next();
        View inside = folder.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(inside).contains("Seal.png")));
        return folder;
    }

    @Test
    public void aFolderInsideAFolderShowsItsIconAndItemCount() {
        Backend.data("api/clouddisk/words", FOLDER);
        DocumentCenterMainListActivity centre = Robolectric.buildActivity(DocumentCenterMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentCenterMainListActivity.class)).setup().get();
        View root = centre.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));
        // The nested folder has a size of "3", which the row is expected to show as "3项".
        Backend.data("api/clouddisk/words", "[{\"type\":1,\"id\":\"f2\",\"name\":\"Drafts\",\"size\":\"3\",\"createTime\":\"2026-12-03\"}]");
        root.findViewById(R.id.cl_layout).performClick();
        FolderDetailActivity folder = (FolderDetailActivity) Screens.next();
        View inside = folder.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(inside).contains("Drafts")));

        assertTrue(Screens.texts(inside).contains("3项"));
        ImageView icon = folder.findViewById(R.id.folder_detail_rv).findViewById(R.id.img_file_icon);
        // A folder row uses the folder icon; the drawable's resource id is compared, not its
        // pixels.
        assertEquals(R.mipmap.folder, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPdfInsideAFolderWhoseRecordHasNoFileTypeShowsThePdfIcon() {
        Backend.data("api/clouddisk/words", FOLDER);
        DocumentCenterMainListActivity centre = Robolectric.buildActivity(DocumentCenterMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentCenterMainListActivity.class)).setup().get();
        View root = centre.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));
        // This record has no fileType field, so the icon must come from the name's .pdf ending.
        Backend.data("api/clouddisk/words", "[{\"type\":0,\"id\":\"d1\",\"name\":\"Lease.pdf\",\"createTime\":\"2026-12-02\"}]");
        root.findViewById(R.id.cl_layout).performClick();
        FolderDetailActivity folder = (FolderDetailActivity) Screens.next();
        View inside = folder.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(inside).contains("Lease.pdf")));

        ImageView icon = folder.findViewById(R.id.folder_detail_rv).findViewById(R.id.img_file_icon);
        assertEquals(R.mipmap.document_pdf_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPdfWhoseRecordHasNoFileTypeShowsThePdfIconInTheCopyToList() {
        Backend.data("api/clouddisk/words", "[{\"type\":0,\"id\":\"d1\",\"name\":\"Lease.pdf\",\"createTime\":\"2026-12-02\"}]");
        // The copy-to list loads its folders on start, for the file id passed in the intent.
        CopyToListActivity copy = Robolectric.buildActivity(CopyToListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CopyToListActivity.class).putExtra("fileId", "d2")).setup().get();
        View root = copy.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Lease.pdf")));

        ImageView icon = root.findViewById(R.id.recyclerView).findViewById(R.id.img_file_icon);
        assertEquals(R.mipmap.document_pdf_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFilePreviewsAsAnImageAndIsCopiedIntoTheChosenFolder() {
        FolderDetailActivity folder = openFolder();
        folder.findViewById(R.id.folder_detail_rv).findViewById(R.id.cl_layout).performClick();

        PreviewAndDownloadListActivity preview = (PreviewAndDownloadListActivity) Screens.next();
        // A fileType of 0 shows the image view and hides the web view used for other kinds of
        // file.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.img_show).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.webView).getVisibility());

        // The copy-to list reads the words endpoint, so it is restubbed with the folder before the
        // more button is tapped.
        Backend.data("api/clouddisk/words", FOLDER);
        preview.findViewById(R.id.base_tv_more).performClick();
        CopyToListActivity copy = (CopyToListActivity) Screens.next();
        View root = copy.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));
        root.findViewById(R.id.recyclerView).findViewById(R.id.cl_layout).performClick();
        copy.findViewById(R.id.btn_confirm).performClick();

        // The copy screen finishes after the copy request returns, so its finishing marks the
        // request as done.
        assertTrue(Backend.waitFor(copy::isFinishing));
        assertTrue(Backend.requests().contains("api/clouddisk/copyFolderFile"));
    }

    @Test
    public void aFolderTappedAgainIsLeftAndTheFileIsCopiedToTheTop() {
        FolderDetailActivity folder = openFolder();
        folder.findViewById(R.id.folder_detail_rv).findViewById(R.id.cl_layout).performClick();
        PreviewAndDownloadListActivity preview = (PreviewAndDownloadListActivity) Screens.next();
        Backend.data("api/clouddisk/words", FOLDER);
        preview.findViewById(R.id.base_tv_more).performClick();
        CopyToListActivity copy = (CopyToListActivity) Screens.next();
        View root = copy.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));
        root.findViewById(R.id.recyclerView).findViewById(R.id.cl_layout).performClick();
        // A second tap on the same folder deselects it, so the copy target falls back to the top
        // level.
        root.findViewById(R.id.recyclerView).findViewById(R.id.cl_layout).performClick();
        copy.findViewById(R.id.btn_confirm).performClick();

        assertTrue(Backend.waitFor(copy::isFinishing));
        // "0" is the folder id the copy screen holds when no folder is chosen, that is, the top
        // level.
        assertEquals("0", copy.getViewData().folderId);
    }

    @Test
    public void aSelectedFileMovesToAPaperFolder() {
        FolderDetailActivity folder = openFolder();
        // The more button opens the file actions; with no file selected, move is refused with a
        // toast.
        folder.findViewById(R.id.img_more).performClick();
        folder.findViewById(R.id.tv_move).performClick();
        assertEquals("请先选择操作的文件", ShadowToast.getTextOfLatestToast());

        // The row's select control marks the image file, so move now has a file to carry.
        folder.findViewById(R.id.folder_detail_rv).findViewById(R.id.ll_file_select).performClick();
        // The paper folder list loads from the words endpoint, so it is stubbed with FOLDER before
        // move is tapped.
        Backend.data("api/clouddisk/words", FOLDER);
        folder.findViewById(R.id.tv_move).performClick();

        PaperFileListActivity paper = (PaperFileListActivity) Screens.next();
        // The selected file ids travel to the folder picker in the intent, here the single id d1.
        assertEquals("d1", paper.getIntent().getStringArrayExtra("fileIds")[0]);
        View root = paper.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));
        paper.findViewById(R.id.paper_file_btn_affirm).performClick();
        // Confirming before a folder is picked is refused with a toast asking for a folder.
        assertEquals("请先选择操作的文件夹", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.img_file_select).performClick();
        // The selection is handled on the main looper, so it is drained before confirming.
        ShadowLooper.idleMainLooper();
        paper.findViewById(R.id.paper_file_btn_affirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/moveFiles")));
    }

    @Test
    public void deleteWithNothingSelectedAsksForAFileFirst() {
        FolderDetailActivity folder = openFolder();
        folder.findViewById(R.id.img_more).performClick();
        folder.findViewById(R.id.tv_delete).performClick();

        assertEquals("请先选择操作的文件", ShadowToast.getTextOfLatestToast());
        // Delete refuses before it asks for confirmation, so no dialog is opened.
        assertNull(Screens.dialog());
    }

    @Test
    public void renameTakesOneItemAndSendsTheNewName() {
        // An empty reply is enough for the rename request to complete.
        Backend.data("api/clouddisk/modifyWordFile", "{}");
        FolderDetailActivity folder = openFolder();
        folder.findViewById(R.id.img_more).performClick();
        folder.findViewById(R.id.folder_detail_rv).findViewById(R.id.ll_file_select).performClick();
        folder.findViewById(R.id.tv_rename).performClick();

        // Rename, with exactly one item selected, opens a dialog for the new name.
        android.app.Dialog name = Screens.dialog();
        ((EditText) name.findViewById(R.id.input_name_et)).setText("Seal 2026.png");
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/modifyWordFile")));
    }
}
