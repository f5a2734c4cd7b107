/*
 * Tests the physical seal application flow reached from the home seal hub: the application list,
 * the flow screen, collecting from a cabinet, withdrawing, a new application through the seal
 * picker, and the seal lists. openApplication serves the sealing bodies, one application row and
 * its detail, opens the list through openTile and taps the row to reach the flow screen. tap lets
 * the main looper idle before clicking. rowShowing finds a list row by its text, so the tests can
 * act inside paged pickers without knowing child positions. Other tests build the list or the
 * new-application form themselves from the same canned endpoints.
 */
package com.sellevo.signedblock.approval;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.physical_seal_apply_for.GiveBackSealPageActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.InChapterApplyFlowPathActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSeaApplyForActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SealManageActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SelectThePhysicalSealListActivity;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity2;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.utils.DiskUtils;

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
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.openTile;
import static com.sellevo.signedblock.approval.ApprovalTest.sealHub;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SealTest {

    // Shared application detail. Its sealId "e9" and sealCabinetName are the values the give-back
    // page receives. Cabinet name, cabinetDetailed and the two drawers make up the shown position
    // "Cabinet A B/1/2", and the two approval users are shown joined as "Li,Zhao".
    static final String DETAIL = "{\"sealId\":\"e9\",\"fileName\":\"Deed\",\"sealName\":\"Finance seal\","
            + "\"approvalUsers\":[\"Li\",\"Zhao\"],\"applyUser\":\"Wang\",\"approvalCause\":\"Sign the deed\","
            + "\"sealCabinetName\":\"Cabinet A\",\"cabinetDetailed\":\"B\",\"cabinetDrawer1\":\"1\","
            + "\"cabinetDrawer2\":\"2\",\"sealCabinetId\":\"cab1\"}";

    /** Home → seal hub → "申请印章" → the application list, whose first row is then tapped. */
    private static Activity openApplication(int status, String statusText, String cabinetType) {
        // Uses the shared DETAIL as the detail body.
        return openApplication(status, statusText, cabinetType, DETAIL);
    }

    // status and statusText go into the single list row. A null cabinetType leaves out
    // sealCabinetType altogether; otherwise the string is inserted unquoted, so it must be a JSON
    // number.
    static Activity openApplication(int status, String statusText, String cabinetType, String detail) {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        Backend.data("api/certificate/approval/sealApprovals", "[{\"approvalId\":\"s1\",\"approvalStatus\":" + status
                + ",\"approvalStatusText\":\"" + statusText + "\",\"fileName\":\"Deed.pdf\",\"sealName\":\"Finance seal\","
                + "\"sendDate\":\"2024-02-03\"" + (cabinetType == null ? "" : ",\"sealCabinetType\":" + cabinetType) + "}]");
        Backend.data("api/certificate/approval/sealApprovalDetail", detail);
        // The list is opened from the hub's application tile, and the row's seal name shows that
        // the list has loaded.
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        assertEquals(PhysicalSealMainListActivity.class, list.getClass());
        assertTrue(Backend.waitFor(() -> texts(list).contains("Finance seal")));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The click goes to the row's ll_parent_layout, not to the row view itself.
        rows.getChildAt(0).findViewById(R.id.ll_parent_layout).performClick();
        Activity flow = Screens.next();
        assertEquals(InChapterApplyFlowPathActivity.class, flow.getClass());
        // The flow screen fills in from the detail asynchronously; the detail's fileName "Deed"
        // shows that it is ready.
        assertTrue(Backend.waitFor(() -> texts(flow).contains("Deed")));
        return flow;
    }

    /** A tap as a person makes it: after the screen has settled (bound clicks are debounced until then). */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /** The list row (a RecyclerView child) that shows this text. */
    static View rowShowing(View root, String text) {
        // Searches depth first. In a RecyclerView it returns the first direct child whose texts
        // contain the text and does not look deeper inside that list. In any other ViewGroup it
        // searches each child in order, so with two pages in a pager a match on the first page
        // wins.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        // null when no row shows the text, for example before the list has loaded; one test polls
        // on this.
        return null;
    }

    @Test
    public void anApplicationOpensItsFlowWithTheBackendDetail() {
        // Status 6 with cabinet type 2 is an application in use; the flow shows the status text,
        // the detail's fields and the joined approval users.
        Activity flow = openApplication(6, "用章中", "2");

        List<String> texts = texts(flow);
        assertTrue(texts.toString(), texts.containsAll(List.of("用章中", "Finance seal", "Wang", "Li,Zhao", "Sign the deed")));
    }

    @Test
    public void listRowsOfACabinetSealShowTheCollectLabel() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        Backend.data("api/certificate/approval/sealApprovals",
                "[{\"approvalId\":\"s1\",\"approvalStatus\":6,\"approvalStatusText\":\"用章中\",\"sealName\":\"Cabinet seal\",\"sealCabinetType\":1},"
                        + "{\"approvalId\":\"s2\",\"approvalStatus\":6,\"approvalStatusText\":\"用章中\",\"sealName\":\"Hand seal\"}]");
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        assertTrue(Backend.waitFor(() -> texts(list).contains("Hand seal")));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Screens.texts(rows.getChildAt(0)).contains("领取印章"));
        assertTrue(Screens.texts(rows.getChildAt(1)).contains("用章中"));
    }

    @Test
    public void collectingACabinetSealGoesToTheGiveBackPage() {
        Activity flow = openApplication(6, "用章中", "2");

        // With cabinet type 2 the next step opens the give-back page. It carries the row's
        // approvalId "s1" and, from the detail, the seal id "e9" and the cabinet name.
        flow.findViewById(R.id.btn_next_step).performClick();

        Activity giveBack = Screens.next();
        assertEquals(GiveBackSealPageActivity.class, giveBack.getClass());
        assertEquals("s1", giveBack.getIntent().getStringExtra("approvalId"));
        assertEquals("e9", giveBack.getIntent().getStringExtra("esealId"));
        assertEquals("Cabinet A", giveBack.getIntent().getStringExtra("cabinetPosition"));
    }

    @Test
    public void takingASealOutOfACabinetOpensTheLock() {
        // Both statuses are 0 in the canned cabinet response used by the taking-out step.
        Backend.data("api/simplicitysign/getSealCabinetFaceStatus", "{\"faceStatus\":0,\"openLockStatus\":0}");
        // the person has let the app use location (a cabinet of type 0/1 asks for it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Cabinet type 1 is one of the types that ask for location, which is why the permission is
        // granted just before.
        Activity flow = openApplication(6, "用章中", "1");
        tap(flow.findViewById(R.id.btn_next_step));
        Activity giveBack = Screens.next();
        // The position text is built from the detail's cabinet name, cabinetDetailed and both
        // drawers.
        assertTrue(Backend.waitFor(() -> texts(giveBack).contains("实物印章将从\n章柜>>Cabinet A B/1/2取出")));

        tap(giveBack.findViewById(R.id.btn_finished));
        Dialog confirm = Screens.dialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("确定取出吗"));
        // Only after the confirm dialog's positive button is the lock request sent; the test
        // expects one openLock request and the success toast.
        confirm.findViewById(R.id.ios_dialog_btn_pos).performClick();

        assertTrue(Backend.waitFor(() -> "取章成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, count("api/certificate/approval/openLock"));
    }

    @Test
    public void withdrawingAPendingApplicationSendsTheCancel() {
        // Status 0 with no cabinet type is a pending application, whose flow screen offers the
        // withdraw button.
        Activity flow = openApplication(0, "审批中", null);
        assertTrue(texts(flow).contains("撤回"));

        flow.findViewById(R.id.btn_cancle_use_seal).performClick();
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.ios_dialog_btn_pos).performClick();

        // Confirming withdrawal sends one cancel request, then the flow finishes and shows the
        // cancel toast.
        assertTrue(Backend.waitFor(flow::isFinishing));
        assertEquals(1, count("api/certificate/approval/cancel"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApplicationIsCheckedThenSentWithThePickedSeal() throws IOException {
        // Grants location, registers an external directory and allows the manage-external-storage
        // app op for this app's uid, so the form's checks on these pass.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The generated PDF comes back with fileName "Deed.pdf", and a file of that name is
        // written into the disk cache beforehand.
        Backend.data("api/certificate/approval/generateApprovalPDF", "{\"id\":\"p1\",\"url\":\"files/deed.pdf\",\"fileName\":\"Deed.pdf\"}");
        File pdf = new File(DiskUtils.getDiskCacheFile(app, "Deed.pdf"));
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        Backend.data("api/certificate/chooseSeals", "[{\"esealId\":\"e7\",\"sealName\":\"Finance seal\",\"type\":1}]");
        // base_tv_more_and_bg on the list opens a new application form.
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        list.findViewById(R.id.base_tv_more_and_bg).performClick();
        Activity form = Screens.next();
        assertEquals(PhysicalSeaApplyForActivity.class, form.getClass());

        // Submitting an empty form reports the missing file name first; once a name is set, the
        // missing seal type is reported next.
        tap(form.findViewById(R.id.tv_submit));
        assertEquals(form.getString(R.string.warn_file_name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_file_name)).setText("Deed");
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("请先选择用章类型", ShadowToast.getTextOfLatestToast());

        tap(form.findViewById(R.id.cl_sel_seal));
        Intent pick = shadowOf(form).peekNextStartedActivity();
        Activity picker = Screens.next();
        assertEquals(SelectThePhysicalSealListActivity.class, picker.getClass());
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The seal from chooseSeals shows on the picker's page at index 1, and its apply button
        // finishes the picker with a result.
        assertTrue(Backend.waitFor(() -> texts(picker).contains("Finance seal")));
        rowShowing(picker.getWindow().getDecorView(), "Finance seal").findViewById(R.id.tv_apply_seal).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // With a name and a seal the submit generates the PDF exactly once.
        tap(form.findViewById(R.id.tv_submit));
        assertTrue(Backend.waitFor(() -> count("api/certificate/approval/generateApprovalPDF") == 1));

        // the generated application is shown for a last check, then sent
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // The check screen shows the generated file's name, and its next step sends one
        // initiateApproval request followed by the commit toast.
        Activity check = Screens.next();
        assertEquals(SealApplyForActivity2.class, check.getClass());
        assertTrue(texts(check).toString(), texts(check).contains("Deed.pdf"));
        tap(check.findViewById(R.id.btn_next_step));
        assertTrue(Backend.waitFor(() -> count("api/certificate/approval/initiateApproval") == 1));
        assertTrue(Backend.waitFor(() -> check.getString(R.string.commit_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCabinetSealWithoutAnElectronicSealIsListedAndPicked() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        // The cabinet entry has only signetInfo and no eSealInfo.
        Backend.data("api/simplicitysign/sealCabinetList",
                "[{\"cabinetList\":[{\"signetInfo\":{\"id\":\"g1\",\"signetName\":\"Cabinet seal\",\"status\":\"1\"}}]}]");
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        list.findViewById(R.id.base_tv_more_and_bg).performClick();
        Activity form = Screens.next();
        assertEquals(PhysicalSeaApplyForActivity.class, form.getClass());

        tap(form.findViewById(R.id.cl_sel_seal));
        Intent pick = shadowOf(form).peekNextStartedActivity();
        Activity picker = Screens.next();
        assertEquals(SelectThePhysicalSealListActivity.class, picker.getClass());
        // the cabinet page lists the seal although the cabinet gives no electronic seal for it
        assertTrue(Backend.waitFor(() -> texts(picker).contains("Cabinet seal")));
        // In the picker the cabinet row is chosen with tv_apply_type, not with tv_apply_seal.
        rowShowing(picker.getWindow().getDecorView(), "Cabinet seal").findViewById(R.id.tv_apply_type).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The signet's name becomes the seal type name on the form.
        assertEquals("Cabinet seal", ((TextView) form.findViewById(R.id.tv_seal_type_name)).getText().toString());
    }

    @Test
    public void aCabinetEntryWithoutASignetIsPickedByItsElectronicSeal() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        // This cabinet entry has only eSealInfo, so its row is found by its "Apply type" text.
        Backend.data("api/simplicitysign/sealCabinetList",
                "[{\"cabinetList\":[{\"eSealInfo\":{\"id\":\"e9\",\"sealCode\":\"S9\",\"type\":1}}]}]");
        Activity list = openTile(sealHub("实物用章详情"), "申请印章");
        list.findViewById(R.id.base_tv_more_and_bg).performClick();
        Activity form = Screens.next();
        tap(form.findViewById(R.id.cl_sel_seal));
        Activity picker = Screens.next();
        // Polls until the row exists, because the cabinet list loads asynchronously.
        assertTrue(Backend.waitFor(() -> rowShowing(picker.getWindow().getDecorView(), "Apply type") != null));
        rowShowing(picker.getWindow().getDecorView(), "Apply type").findViewById(R.id.tv_apply_type).performClick();

        assertTrue(picker.isFinishing());
        // The picker's result carries the electronic seal's id under "esealId".
        assertEquals("e9", shadowOf(picker).getResultIntent().getStringExtra("esealId"));
    }

    @Test
    public void theSealListShowsEachCompanysSeals() {
        Backend.data("api/certificate/listSeal", "[{\"companyName\":\"Acme\",\"companyId\":\"c1\",\"sealAdmin\":1,"
                + "\"eSealList\":[{\"sealName\":\"Finance seal\",\"esealId\":\"e1\",\"type\":1,\"sealTypeText\":\"财务章\"}]}]");

        // The hub's install tile opens SealManageActivity, which lists each company with its seals
        // and their type text.
        Activity seals = openTile(sealHub("实物用章详情"), "安装印章");

        assertEquals(SealManageActivity.class, seals.getClass());
        assertTrue(Backend.waitFor(() -> texts(seals).containsAll(List.of("Acme", "Finance seal", "财务章"))));
    }

    @Test
    public void sealManagementFromTheMineTabShowsSignaturesAndSeals() {
        // The signature list belongs to the first tab and is requested when the screen is set up;
        // the seals appear only after the switch to tab 1.
        Backend.data("api/certificate/getSignature", "[{\"signId\":\"g1\",\"signUrl\":\"files/s.png\",\"isDefault\":true}]");
        Backend.data("api/certificate/listSeal", "[{\"companyName\":\"Acme\",\"companyId\":\"c1\",\"sealAdmin\":1,"
                + "\"eSealList\":[{\"sealName\":\"Finance seal\",\"esealId\":\"e1\",\"type\":1}]}]");

        Activity management = Robolectric.buildActivity(SealManagementActivity.class).setup().get();

        // Exactly one getSignature request is made during setup, before the test touches the
        // pager.
        assertTrue(Backend.waitFor(() -> count("api/certificate/getSignature") == 1));
        ((ViewPager) management.findViewById(R.id.vp_seal_management)).setCurrentItem(1);
        assertTrue(Backend.waitFor(() -> texts(management).contains("Finance seal")));
    }
}
