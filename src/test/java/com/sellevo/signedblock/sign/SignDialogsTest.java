/*
 * Exercises the dialogs and sheets of the signing screens under Robolectric. Each test reaches its
 * screen the way the app does and reads the shown texts through the texts helper. Before each test
 * a certified user is signed in and fine location is granted. The guide test runs
 * channelFromApprovals three times, with the stored don't-show-again flag as the state shared
 * across those runs. The two check-sheet tests stub the check endpoints and compare the sheet's
 * rows with the stubbed fields. The last two tests go from the outgoing file's source sheet to the
 * template list and then to its parameter sheet.
 */
package com.sellevo.signedblock.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.HomeUseSealDetailActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.contract.ApprovalSignActivity;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.contract.WaitMeSignActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.contract_template.PdfParameterFillActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.MainSPUtils;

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
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signing screens' own dialogs: the first-use guide of the file source screen, the signature check sheets of
 * a contract waiting for me and of one waiting for my approval, the file source sheet of an outgoing file and a
 * template's parameter sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SignDialogsTest {

    @Before
    public void signedIn() {
        Contracts.certifiedUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // Collects the texts under a dialog's window, so a dialog can be checked the same way as an
    // activity.
    private static List<String> texts(Dialog dialog) {
        return Screens.texts(dialog.getWindow().getDecorView());
    }

    /** The approvals' 发起 (base_tv_more) opens the file source screen for an approval (signingOrder 4). */
    private static Activity channelFromApprovals() {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), HomeUseSealDetailActivity.class);
        hub.putExtra("title", "物电用章详情");
        hub.putExtra("companyId", "c1");
        // The seal detail hub is built with its title and company id, and its tiles are read from
        // the recylcerview list.
        Activity seals = Robolectric.buildActivity(HomeUseSealDetailActivity.class, hub).setup().get();
        RecyclerView tiles = seals.findViewById(R.id.recylcerview);
        // Clicks every tile whose texts include 用章审批; if none matches, nothing starts and the
        // following lines fail.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (Screens.texts(tiles.getChildAt(i)).contains("用章审批")) {
                tiles.getChildAt(i).performClick();
            }
        }
        Activity approvals = Screens.next();
        assertEquals(ApprovalMainListActivity.class, approvals.getClass());
        // The top bar's more action starts the file source screen that the guide appears on.
        approvals.findViewById(R.id.base_tv_more).performClick();
        Activity channel = Screens.next();
        assertEquals(FileChannelActivity.class, channel.getClass());
        return channel;
    }

    @Test
    public void theApprovalGuideShowsUntilItsDontShowAgainIsTicked() {
        // Clears the stored flag so the guide shows on the first open, whatever an earlier test
        // saved.
        MainSPUtils.getSPInstance().remove(MainSPUtils.KEY_NOT_HINT_APPROVAL_GUIDE);
        channelFromApprovals();
        Dialog guide = Screens.dialog();
        assertTrue(texts(guide).containsAll(Arrays.asList("Guide approval 0", "Guide approval 1", "Guide approval 2")));

        // closed without the tick: it comes again
        guide.findViewById(R.id.dialog_guide_tv_know).performClick();
        assertFalse(guide.isShowing());
        channelFromApprovals();
        Dialog again = Screens.dialog();
        assertTrue(texts(again).contains("Guide approval 0"));

        // Tapping the row selects its check mark, and closing after the tick stores the flag, so
        // the third open shows no dialog.
        again.findViewById(R.id.dialog_guide_ll_know).performClick();
        assertTrue(again.findViewById(R.id.dialog_guide_iv_select).isSelected());
        again.findViewById(R.id.dialog_guide_tv_know).performClick();
        assertFalse(again.isShowing());
        channelFromApprovals();
        assertNull(Screens.dialog());
    }

    @Test
    public void theContractWaitingForMeShowsItsSignatureCheck() {
        // One seal with signBodyType 2, which the sheet is expected to label Enterprise, next to
        // the name, code and hash rows.
        Backend.data("api/simplicitysign/contract/checkSign", "{\"contractName\":\"租房合同\",\"contractCode\":\"HT-7\","
                + "\"fileHash\":\"ab12\",\"signSealList\":[{\"signBodyType\":2,\"sealCode\":\"SEAL-9\","
                + "\"signBodyName\":\"某某公司\",\"sealUserName\":\"李四\",\"pageNum\":1,\"x\":10.0,\"y\":20.0}]}");
        Contracts.cachedPdf("files/c1.pdf");
        Activity sign = Contracts.openFromList("待我签", 0, "{\"contractId\":\"c1\",\"contractName\":\"租房合同\",\"type\":1,"
                + "\"contractStatus\":0,\"status\":0,\"contractUrl\":\"files/c1.pdf\"}");
        assertEquals(WaitMeSignActivity.class, sign.getClass());

        sign.findViewById(R.id.iv_more).performClick();
        // The more button opens a popup, read back through the application shadow as the latest
        // popup window.
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_verify_sign).performClick();

        Dialog check = Screens.dialog();
        // The rows are filled after the dialog is shown, so the looper is idled before the texts
        // are read.
        ShadowLooper.idleMainLooper();
        // The texts are used as the failure message, so a failing run shows what the sheet held.
        assertTrue(texts(check).toString(), texts(check).containsAll(Arrays.asList("Contract name", "租房合同", "HT-7", "ab12",
                "Seal encode", "SEAL-9", "某某公司", "李四", "Enterprise")));
        check.findViewById(R.id.check_sign_iv_close).performClick();
        assertFalse(check.isShowing());
    }

    @Test
    public void theContractWaitingForMyApprovalShowsOnlyTheFilledRowsOfItsCheck() {
        // The approval entry's companyId, e1, is the id of the one stubbed sealing body.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"某某公司\",\"type\":2,\"authStatus\":1}]");
        Backend.data("api/simplicitysign/approval/approvals", "[{\"contractId\":\"c5\",\"approvalId\":\"a5\",\"contractName\":\"租赁合同\","
                + "\"sponsor\":\"张三\",\"companyId\":\"e1\",\"approvalStatus\":0,\"approvalStatusText\":\"待审批\"}]");
        Backend.data("api/simplicitysign/contract/contractInfo", "{\"contractId\":\"c5\",\"contractName\":\"租赁合同\",\"contractUrl\":\"files/c5.pdf\"}");
        // The approval check uses other field names than the contract check: fileHashes, details,
        // signCode and realName. The type 1 detail is expected to show as Personage.
        Backend.data("api/simplicitysign/approval/checkSign", "{\"contractName\":\"租赁合同\",\"fileHashes\":\"cd34\","
                + "\"details\":[{\"type\":1,\"signCode\":\"SIGN-3\",\"realName\":\"王五\"},{\"type\":2,\"signCode\":\"SIGN-4\"}]}");
        Contracts.cachedPdf("files/c5.pdf");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartManager.startActivity(host, ContractApprovalListActivity.class, "companyId", "", "title", "待我审批", "approvalStatus", 5);
        Activity list = Screens.next();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        // The approval screen does not start at once on the click, so the started activity is
        // awaited.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity approval = Screens.next();
        assertEquals(ApprovalSignActivity.class, approval.getClass());

        approval.findViewById(R.id.iv_more).performClick();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_verify_sign).performClick();

        Dialog check = Screens.dialog();
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(check);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("租赁合同", "cd34", "SIGN-3", "王五", "Personage")));
        // no code, no time: those rows are left out; a seal of another type adds none
        assertFalse(shown.contains(approval.getString(R.string.contract_encoding)));
        assertFalse(shown.contains("SIGN-4"));
        check.findViewById(R.id.check_sign_iv_close).performClick();
        assertFalse(check.isShowing());
    }

    @Test
    public void anOutgoingFilesSourceSheetOffersTemplatesAndClosesOnCancel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeFragment 对外发送 (contract_sign4)
        ActivityStartManager.startActivity(host, FileIssueActivity.class, "signingOrder", 3);
        Activity issue = Screens.next();

        issue.findViewById(R.id.tv_add_contract_file).performClick();
        Dialog ways = Screens.dialog();
        ShadowLooper.idleMainLooper();
        // The sheet lists five sources for signingOrder 3, and 草稿发起 must not be among them.
        assertTrue(texts(ways).toString(), texts(ways).containsAll(Arrays.asList("模版发起", "微信文件", "拍照", "相册", "本地文件")));
        assertFalse(texts(ways).contains("草稿发起"));
        ways.findViewById(R.id.tv_cancle).performClick();
        assertFalse(ways.isShowing());

        issue.findViewById(R.id.tv_add_contract_file).performClick();
        Dialog again = Screens.dialog();
        ShadowLooper.idleMainLooper();
        RecyclerView list = again.findViewById(R.id.recyclerview);
        // Child 0 is the template source; clicking it closes the sheet and starts
        // SelContractTemplateActivity.
        list.getChildAt(0).performClick();
        assertFalse(again.isShowing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelContractTemplateActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View row(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aTemplatesParametersAreFilledInTheirSheetBeforeItIsSent() {
        // comments is a JSON array stored as a string, and its two names become the sheet's two
        // required parameters, counted as 0/2.
        Backend.data("api/simplicitysign/listContractTemplate", "[{\"id\":\"t1\",\"templateName\":\"劳动合同模板\","
                + "\"createTime\":\"2026-01-05\",\"pdfUrl\":\"files/t1.pdf\",\"contractType\":3,"
                + "\"comments\":\"[\\\"甲方\\\",\\\"月薪\\\"]\"}]");
        Contracts.cachedPdf("files/t1.pdf");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the outgoing file's source sheet: 模版发起
        SelContractTemplateActivity.open(host, 3);
        Activity templates = Screens.next();
        View list = templates.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("劳动合同模板")));
        row(list, "劳动合同模板").performClick();
        // A one-slot array lets the lambda keep the screen it takes, since a lambda can only
        // capture effectively final locals.
        Activity[] opened = new Activity[1];
        // Screens.next is called until it yields a screen, and each call's result is stored so the
        // one that ends the wait is kept.
        assertTrue(Backend.waitFor(() -> (opened[0] = Screens.next()) != null));
        Activity fill = opened[0];
        assertEquals(PdfParameterFillActivity.class, fill.getClass());

        fill.findViewById(R.id.ll_edit_layout).performClick();
        Dialog sheet = Screens.dialog();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(Arrays.asList("填写参数(完成0/2)", "甲方", "月薪")));
        // Preview with nothing filled is refused with a toast and no convert request.
        sheet.findViewById(R.id.btn_preview).performClick();
        assertEquals("请先填写完必填项", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("convertPdfByParams"));

        RecyclerView fields = sheet.findViewById(R.id.recyclerview);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_content)).setText("某某公司");
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_content)).setText("9000");
        assertTrue(texts(sheet).contains("填写参数(完成2/2)"));
        sheet.findViewById(R.id.btn_submit_pdf_to_send).performClick();
        // The send is checked by the POST to the convert endpoint, awaited because it is made
        // after the click.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/simplicitysign/convertPdfByParams")));
        // Once sent, the fill screen's own counter shows 2/2.
        assertTrue(Screens.texts(fill.getWindow().getDecorView()).contains("2/2"));
    }
}
