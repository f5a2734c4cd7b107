/*
 * Checks that a contract sealed by hand, opened from the evidence list of the seal hub, leads from
 * the completed-contract screen's more menu to the list of photos taken at sealing. PDF rendering
 * is replaced by ShadowPdfRenderer. The contract's file is written at the cache path the app
 * derives from the contract URL before anything is opened, and the contract list, the sign check
 * and the photo log are served canned responses.
 */
package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.CompletedContractActivity;
import com.sellevo.signedblock.activity.seal.ObtainingPhysicalLogsListActivity;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.YqlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.sellevo.signedblock.approval.ApprovalTest.openTile;
import static com.sellevo.signedblock.approval.ApprovalTest.sealHub;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SealLogTest {

    @Test
    public void aContractSealedByHandShowsThePhotosOfItsSealing() throws IOException {
        // The path comes from the same two calls the app uses for the contract URL "files/c1.pdf",
        // so the screen finds the file already in place. The content is only a minimal PDF header
        // and end marker.
        File pdf = new File(DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl("files/c1.pdf")));
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        Backend.data("api/simplicitysign/contract/sealingList", "[{\"contractId\":\"c1\",\"contractName\":\"Lease\","
                + "\"contractStatus\":1,\"status\":8,\"contractSealType\":2,\"contractUrl\":\"files/c1.pdf\"}]");
        Backend.data("api/simplicitysign/contract/checkSign", "{\"contractName\":\"Lease\",\"fileHash\":\"ab12\"}");
        // Two photo URLs are served, so the log list is expected to show exactly two rows.
        Backend.data("api/certificate/getInKindLog", "[\"files/p1.jpg\",\"files/p2.jpg\"]");
        Activity contracts = openTile(sealHub("物电用章详情"), "举证");
        assertTrue(Backend.waitFor(() -> texts(contracts).contains("Lease")));
        ((RecyclerView) contracts.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // Opening the contract is asynchronous, so the test polls until some activity has been
        // started.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity contract = Screens.next();
        assertEquals(CompletedContractActivity.class, contract.getClass());
        // The contract screen stays open with the cached file and the canned sign check.
        assertFalse(contract.isFinishing());

        ShadowLooper.idleMainLooper();
        contract.findViewById(R.id.iv_more).performClick();
        // The more menu is a PopupWindow, found through the application's shadow rather than
        // through the activity.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_sign_offline).performClick();

        Activity logs = Screens.next();
        assertEquals(ObtainingPhysicalLogsListActivity.class, logs.getClass());
        // The log screen receives the contract's id under "contractId".
        assertEquals("c1", logs.getIntent().getStringExtra("contractId"));
        RecyclerView photos = logs.findViewById(R.id.physical_logs_rv);
        // Both the adapter count and the laid-out children must reach 2, so the two photos are
        // loaded and drawn.
        assertTrue(Backend.waitFor(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() == 2));
    }
}
