/*
 * Robolectric tests that walk the paperless entry's screens: the upload types, the cloud store of
 * taken contracts with its proof report, the evidence PDF picker, and comparing a local photo
 * against cloud images. Each test starts from paperless() or FileTakeEvidenceActivity and clicks
 * through the screens. It then checks the next activity from Screens.next() with its extras, the
 * latest toast from ShadowToast, or a picker intent taken by chooser(). Backend data is given
 * before the click that loads it, and results that arrive after a click are polled with
 * Backend.waitFor. setUp reuses FilesTest's login and Acme company.
 */
package com.sellevo.signedblock.files;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.cloudstorage.ChoosePhotoCompareReferenceActivity;
import com.sellevo.signedblock.activity.cloudstorage.CloudStorageActivity;
import com.sellevo.signedblock.activity.cloudstorage.PhotoReferencePreviewActivity;
import com.sellevo.signedblock.activity.cloudstorage.SelUploadComparePhotoWayActivity;
import com.sellevo.signedblock.activity.cloudstorage.UploadFileTypeActivity;
import com.sellevo.signedblock.activity.paperless.BlockchainPaperlessSelActivity;
import com.sellevo.signedblock.activity.paperless.FileTakeEvidenceActivity;
import com.sellevo.signedblock.activity.paperless.ProofReportActivityNew;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;
import com.sellevo.signedblock.activity.paperless.TakeContractListDetailActivity;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.YqlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paperless entry's screens: upload types, the cloud store of taken files, evidence files and photo compare. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PaperlessTest {

    @Before
    public void setUp() {
        new FilesTest().setUp();
    }

    // Opens the paperless entry and waits until the party name shows Acme from setUp's company
    // data, so clicks on the returned activity happen with that party in place;
    // uploadShowsContractFileAndPhotoTabs confirms the next screen receives it.
    private static BlockchainPaperlessSelActivity paperless() {
        BlockchainPaperlessSelActivity sel = Robolectric.buildActivity(BlockchainPaperlessSelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockchainPaperlessSelActivity.class)).setup().get();
        TextView party = sel.findViewById(R.id.file_channel_tv_part_name);
        assertTrue(Backend.waitFor(() -> "Acme".contentEquals(party.getText())));
        return sel;
    }

    @Test
    public void uploadShowsContractFileAndPhotoTabs() {
        paperless().findViewById(R.id.slayout_upload_file).performClick();

        UploadFileTypeActivity types = (UploadFileTypeActivity) Screens.next();
        // The chosen party travels as a parcelable SignMainBean extra, and its name must match the
        // single company given in setUp.
        assertEquals("Acme", types.getIntent().<com.sellevo.signedblock.bean.common.SignMainBean>getParcelableExtra("SignMainBean").getName());
        ViewPager pager = types.findViewById(R.id.view_pager);
        // Three pages are expected, and clicking the third tab must move the pager to index 2.
        assertEquals(3, pager.getAdapter().getCount());
        // Child 0 of the tab layout is the strip that holds one view per tab, so its child 2 is
        // the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) types.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // Idling lets the tab selection and page change posted by the click run before the current
        // item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Screens.texts(types.getWindow().getDecorView()).contains(types.getString(R.string.sel_one_album_photo)));
    }

    @Test
    public void takenContractsAreListedAndOneOpensAsItsPdf() throws IOException {
        Backend.data("api/paperless/listFile", "[{\"id\":\"t1\",\"fileType\":1,\"fileName\":\"Lease contract\","
                + "\"startTime\":\"2026-01-01\",\"expirationTime\":\"2027-01-01\",\"createTime\":\"2026-12-01\"}]");
        Backend.data("api/paperless/retrieveFile", "{\"id\":\"t1\",\"contractName\":\"Lease contract\","
                + "\"contractFileName\":\"lease.pdf\",\"contractFileUrl\":\"files/lease.pdf\",\"contractFileId\":\"cf1\"}");
        // The PDF is written where DiskCacheManager saves the resolved contract URL, so the detail
        // screen's pdfFilePath extra must equal this path, as asserted below.
        File pdf = new File(DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl("files/lease.pdf")));
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));

        paperless().findViewById(R.id.slayout_take_contract).performClick();
        CloudStorageActivity store = (CloudStorageActivity) Screens.next();
        View root = store.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Lease contract")));

        ((ViewGroup) root.findViewById(R.id.rv_take_contract_list)).getChildAt(0).performClick();

        // The detail activity is polled into a one-element array that the lambda can write, since
        // it appears only after the row click's load.
        Activity[] detail = new Activity[1];
        assertTrue(Backend.waitFor(() -> (detail[0] = Screens.next()) != null));
        assertEquals(TakeContractListDetailActivity.class, detail[0].getClass());
        assertEquals(pdf.getPath(), detail[0].getIntent().getStringExtra("pdfFilePath"));
        assertEquals("t1", detail[0].getIntent().getStringExtra("contractId"));

        detail[0].findViewById(R.id.tv_pdf_documents_proof).performClick();
        // With no blockchainProof data yet, the first proof click ends in the unknown-error toast.
        // String.valueOf turns a null toast text into "null", so equals doesn't throw before any
        // toast shows.
        assertTrue(Backend.waitFor(() -> detail[0].getString(R.string.unknow_error_please_retry).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Downloads.ready() and the blockchainProof data are both set before the second click,
        // which then opens ProofReportActivityNew with the returned url passed unchanged as
        // contractReportFileUrl.
        Downloads.ready();
        Backend.data("api/certificate/blockchainProof", "{\"url\":\"files/proof-t1.pdf\"}");
        detail[0].findViewById(R.id.tv_pdf_documents_proof).performClick();
        Activity[] report = new Activity[1];
        assertTrue(Backend.waitFor(() -> (report[0] = Screens.next()) != null));
        assertEquals(ProofReportActivityNew.class, report[0].getClass());
        assertEquals("files/proof-t1.pdf", report[0].getIntent().getStringExtra("contractReportFileUrl"));
    }

    /** The system file picker that the screen asked for. */
    private static Intent chooser(Activity activity) {
        // Consumes started intents in order until one has ACTION_GET_CONTENT. Intents before it
        // are discarded, and an empty queue ends the test with an AssertionError.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_GET_CONTENT.equals(started.getAction())) {
                return started;
            }
        }
        throw new AssertionError("no file picker");
    }

    @Test
    public void evidenceTakesOnlyPdfFilesAndTheirUploadStopsAtThePlaceholderKey() throws IOException {
        paperless().findViewById(R.id.slayout_file_take_evidence).performClick();
        FileTakeEvidenceActivity evidence = (FileTakeEvidenceActivity) Screens.next();
        evidence.findViewById(R.id.ll_upload_file).performClick();
        SelectTakeEvidencePdfFileActivity select = (SelectTakeEvidencePdfFileActivity) Screens.next();
        // The evidence screen passes entrance 26 to the picker, the same value
        // PaperlessDialogsTest passes to startTakeContractListActivity.
        assertEquals(26, select.getIntent().getIntExtra("entrance", 0));

        select.findViewById(R.id.select_file_ll_select_dir).performClick();
        Intent chooser = chooser(select);
        // The picker asks only for application/pdf, yet a text file returned as its result must
        // still be rejected with the choose-PDF toast.
        assertEquals("application/pdf", chooser.getType());
        File notes = new File(select.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "minutes".getBytes(StandardCharsets.UTF_8));
        shadowOf(select).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        assertEquals(select.getString(R.string.please_choose_pdf_fileformat), ShadowToast.getTextOfLatestToast());

        // a PDF goes to the upload, whose parameters are encrypted with the placeholder AES key: the request
        // can't be built and the app shows its own network message (the cloud store with the file to check,
        // its check against the chain and the check's success page lie behind it)
        ShadowLooper.idleMainLooper();
        // A second pick needs a fresh chooser intent, since chooser() already consumed the first
        // one.
        select.findViewById(R.id.select_file_ll_select_dir).performClick();
        Intent again = chooser(select);
        File lease = new File(select.getCacheDir(), "lease.pdf");
        Files.write(lease.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        shadowOf(select).receiveResult(again, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lease)));
        // The failed upload shows the check-network toast, and a null peekNextStartedActivity
        // shows that no screen was started after it.
        assertTrue(Backend.waitFor(() -> select.getString(R.string.please_check_the_network)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void evidenceFromOtherOpensTheFilePicker() {
        paperless().findViewById(R.id.slayout_file_take_evidence).performClick();
        ((FileTakeEvidenceActivity) Screens.next()).findViewById(R.id.ll_upload_file).performClick();
        SelectTakeEvidencePdfFileActivity select = (SelectTakeEvidencePdfFileActivity) Screens.next();

        select.findViewById(R.id.select_file_tv_from_other).performClick();

        assertEquals("application/pdf", chooser(select).getType());
    }

    @Test
    public void evidenceTakesAPdfWhoseExtensionIsUpperCase() throws IOException {
        paperless().findViewById(R.id.slayout_file_take_evidence).performClick();
        ((FileTakeEvidenceActivity) Screens.next()).findViewById(R.id.ll_upload_file).performClick();
        SelectTakeEvidencePdfFileActivity select = (SelectTakeEvidencePdfFileActivity) Screens.next();
        select.findViewById(R.id.select_file_ll_select_dir).performClick();
        Intent chooser = chooser(select);
        // An upper-case .PDF name must take the same path as lease.pdf, so the extension check
        // ignores case; a rejected file would show the choose-PDF toast instead.
        File lease = new File(select.getCacheDir(), "LEASE.PDF");
        Files.write(lease.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        shadowOf(select).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lease)));
        // as for "lease.pdf" above, the upload starts and stops at the placeholder key
        assertTrue(Backend.waitFor(() -> select.getString(R.string.please_check_the_network)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    /** The preview decodes the photo file, which takes Robolectric's native graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLocalPhotoIsPreviewedAndComparedAgainstTheCloudImages() throws IOException {
        // The evidence screen is built on its own here, without going through the paperless entry.
        FileTakeEvidenceActivity evidence = Robolectric.buildActivity(FileTakeEvidenceActivity.class).setup().get();
        evidence.findViewById(R.id.ll_photo_compare).performClick();
        SelUploadComparePhotoWayActivity way = (SelUploadComparePhotoWayActivity) Screens.next();

        way.findViewById(R.id.ll_photo_local_upload).performClick();
        Intent chooser = chooser(way);
        File photo = new File(way.getCacheDir(), "site.jpg");
        // An 8 by 8 RGB JPEG is written with ImageIO so the preview has a real image file to
        // decode.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(way).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The preview receives the chosen file's path unchanged as photo_path.
        PhotoReferencePreviewActivity preview = (PhotoReferencePreviewActivity) Screens.next();
        assertEquals(photo.getPath(), preview.getIntent().getStringExtra("photo_path"));
        // The listFile data is given before the reference click opens the store; this item uses
        // fileType 3, where the contract rows use 1.
        Backend.data("api/paperless/listFile", "[{\"id\":\"img1\",\"fileType\":3,\"fileName\":\"Site photo\",\"thumbUrl\":\"files/t1.jpg\","
                + "\"createDate\":\"2026-12-01\",\"createTime\":\"2026-12-01\"}]");
        preview.findViewById(R.id.tv_show_reference_photo).performClick();

        CloudStorageActivity store = (CloudStorageActivity) Screens.next();
        // Opened with enterEntrance 27, the store shows the cloud-image title, hides its tabs and
        // stays on pager page 3.
        assertEquals(27, store.getIntent().getIntExtra("enterEntrance", 0));
        assertEquals(store.getString(R.string.blockchain_cloud_image), ((TextView) store.findViewById(R.id.base_tv_title)).getText().toString());
        assertEquals(View.GONE, store.findViewById(R.id.tablayout).getVisibility());
        ViewPager pager = store.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        View root = store.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Site photo")));
        // The row's date text is the item's createDate followed directly by the acquire string,
        // with no space between.
        assertTrue(Screens.texts(root).contains("2026-12-01" + store.getString(R.string.acquire)));

        // getImage is given data before the row is clicked, and the compare screen is then waited
        // for.
        Backend.data("api/paperless/getImage", "{\"fileId\":\"img1\",\"fileName\":\"Site photo\",\"fileUrl\":\"files/site-cloud.jpg\",\"newImageId\":\"n1\"}");
        View row = null;
        // Several pager pages can hold a list with this id, so all are collected and the one that
        // is shown and contains Site photo is taken. If several match, the last one wins; if none
        // match, row stays null and the click throws.
        for (View list : byId(root, R.id.rv_take_contract_list)) {
            if (Screens.texts(list).contains("Site photo") && list.isShown()) {
                row = ((ViewGroup) list).getChildAt(0);
            }
        }
        row.performClick();
        Activity[] compare = new Activity[1];
        assertTrue(Backend.waitFor(() -> (compare[0] = Screens.next()) != null));
        assertEquals(ChoosePhotoCompareReferenceActivity.class, compare[0].getClass());
        // The local photo's path reaches the compare screen unchanged as needComparePhotoPath.
        assertEquals(photo.getPath(), compare[0].getIntent().getStringExtra("needComparePhotoPath"));

        assertEquals(compare[0].getString(R.string.click_to_compare_image),
                ((TextView) compare[0].findViewById(R.id.tv_click_to_compare_image)).getText().toString());
    }

    // Pre-order walk that collects view and every descendant whose id equals id, parents before
    // children; it returns an empty list when none match.
    private static java.util.List<View> byId(View view, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(byId(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }
}
