/*
 * Tests of the page shown after a signing or an issue is submitted, and of the template picker
 * down to filling a template's parameters. The result page is opened through
 * SignContractSubmitSuccessActivity.open, and its back button is checked by the class of the
 * intent it starts, which depends on jumpPage. The template tests register Backend.data replies
 * for the template list, subjects, balance and the parameter conversion, and then walk the picker,
 * the fill screen, its dialog and the screen the submit starts. fillTemplate must run before
 * filledParameters, since the latter works on the fill screen the former returns. The
 * ShadowPdfRenderer shadows in @Config let the screens render PDFs under Robolectric.
 */
package com.sellevo.signedblock.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.contract.BrowsePdfActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.sign.contract_template.PdfParameterFillActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateListFragment;
import com.sellevo.signedblock.adapter.sign.SelContractTemplatePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result page after signing or sending a contract, and the template picker of the issue/sign setting screens
 * with the filling of a template's parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SignResultTest {

    // The page is opened for contract c1 with the name passed here and a null last argument;
    // jumpPage alone selects the back target, as the two tests show: 1 leads to MainActivity and 0
    // to FileIssueActivity.
    private static Activity result(int jumpPage, int contractType) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignContractSubmitSuccessActivity.open(host, jumpPage, contractType, "c1", "租房合同", null);
        return Screens.next();
    }

    // getNextStartedActivity removes the intent from the queue, so each result page is checked
    // once; only the class name is returned, and the started screen is never built.
    private static String backHome(Activity result) {
        result.findViewById(R.id.btn_back_home).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void afterSigningTheResultPageLeadsHome() {
        // WaitSignPresenter opens it with jumpPage 1 once the signature is committed
        Activity result = result(1, 0);

        assertTrue(Screens.texts(result.getWindow().getDecorView()).contains("恭喜签署完成"));
        assertEquals(MainActivity.class.getName(), backHome(result));
    }

    @Test
    public void afterSendingAnIssueTheResultPageOffersAnotherIssue() {
        // SealConfirmDetailViewModel opens it with jumpPage 0 and the contract's type
        assertEquals(FileIssueActivity.class.getName(), backHome(result(0, 3)));
    }

    @Test
    public void templatePickerShowsTheBackendsTemplates() {
        // One template whose contractType 3 matches the type the picker is opened with.
        Backend.data("api/simplicitysign/listContractTemplate", "[{\"id\":\"t1\",\"templateName\":\"劳动合同模板\","
                + "\"createTime\":\"2026-01-05\",\"pdfUrl\":\"files/t1.pdf\",\"contractType\":3}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // FileIssueActivityEventProcessor: 添加合同文件 → 合同模板
        SelContractTemplateActivity.open(host, 3);
        Activity templates = Screens.next();

        assertTrue(Backend.waitFor(() -> Screens.texts(templates.getWindow().getDecorView()).contains("劳动合同模板")));
    }

    @Test
    public void aSearchInTheTemplatePickerKeepsEachTabsOwnType() {
        // An empty list is enough because only the tabs' view data is checked, not their rows.
        Backend.data("api/simplicitysign/listContractTemplate", "[]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelContractTemplateActivity.open(host, 3);
        Activity templates = Screens.next();

        // typed on the first tab: both tabs search for the text, the second one still among its own templates
        ((EditText) templates.findViewById(R.id.et_search)).setText("劳动");
        // Runs the posted text-change work so both tabs' view data is updated before it is read.
        ShadowLooper.idleMainLooper();

        // The adapter's items are the tab fragments; the second tab must carry the typed text
        // while keeping type 2, and the first tab keeps type 1.
        SelContractTemplatePagerAdapter tabs = (SelContractTemplatePagerAdapter) ((ViewPager) templates.findViewById(R.id.viewpager)).getAdapter();
        SelContractTemplateListFragment second = (SelContractTemplateListFragment) tabs.getItem(1);
        assertEquals("劳动", second.getViewData().contractName);
        assertEquals(2, second.getViewData().type);
        assertEquals(1, ((SelContractTemplateListFragment) tabs.getItem(0)).getViewData().type);
    }

    /**
     * The template picker (for this contract type) with the one template given, tapped: the screen that fills its
     * parameters; the backend makes the PDF from them as file f1 (租赁合同).
     */
    private static Activity fillTemplate(int contractType, String template) {
        Application app = RuntimeEnvironment.getApplication();
        Contracts.certifiedUser();
        // Location permission and an enabled GPS provider are set up for the sending steps that
        // follow the fill screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"userType\":1,\"authStatus\":1}]");
        Backend.data("api/certificate/isBalance", "0");
        // Both templates point their pdfUrl at files/t2.pdf, so a single cached file serves every
        // test here.
        Contracts.cachedPdf("files/t2.pdf");
        Contracts.filesAllowed();
        Backend.data("api/simplicitysign/listContractTemplate", "[" + template + "]");
        // The conversion reply is file f1; its id comes back as serverPdfFileId and its name shows
        // on the issue screen.
        Backend.data("api/simplicitysign/convertPdfByParams", "{\"id\":\"f1\",\"fileName\":\"租赁合同\",\"fileUrl\":\"files/f1.pdf\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelContractTemplateActivity.open(host, contractType);
        RecyclerView rows = Screens.next().findViewById(R.id.recyclerview);
        // Rows appear only after the list reply is bound; the first row is the single template
        // given.
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // The tap starts the fill screen after background work, so the wait comes before
        // Screens.next.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity fill = Screens.next();
        assertEquals(PdfParameterFillActivity.class, fill.getClass());
        return fill;
    }

    /** Opens the parameters of a template with 甲方 and 日期 and fills them: the dialog, ready to send. */
    private static Dialog filledParameters(Activity fill) {
        // The edit row opens the parameter dialog with one input per name in the template's
        // comments.
        fill.findViewById(R.id.ll_edit_layout).performClick();
        Dialog parameters = Screens.dialog();
        RecyclerView fields = parameters.findViewById(R.id.recyclerview);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_content)).setText("张三");
        // With one of two fields filled, submit is refused by a toast and no conversion request is
        // made.
        parameters.findViewById(R.id.btn_submit_pdf_to_send).performClick();
        assertEquals("请先填写完必填项", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("convertPdfByParams"));
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_content)).setText("2026-03-01");
        // After the second field the dialog's progress reads 2/2, so the returned dialog is ready
        // to submit.
        assertTrue(Screens.texts(parameters.getWindow().getDecorView()).contains("填写参数(完成2/2)"));
        return parameters;
    }

    private static Activity nextScreen() {
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return Screens.next();
    }

    // The comments field is a JSON array written inside a JSON string, hence the double escaping;
    // its two names give the "0/2" progress on the fill screen.
    private static final String WITH_PARAMETERS = "{\"id\":\"t2\",\"templateName\":\"租赁合同模板\",\"pdfUrl\":\"files/t2.pdf\","
            + "\"comments\":\"[\\\"甲方\\\",\\\"日期\\\"]\"}";

    @Test
    public void aTemplatesParametersMustAllBeFilledBeforeItIsSentOn() {
        Activity fill = fillTemplate(3, WITH_PARAMETERS);
        // Before filling, the fill screen shows the template name and a progress of 0/2.
        assertTrue(Screens.texts(fill.getWindow().getDecorView()).containsAll(Arrays.asList("租赁合同模板", "0/2")));

        filledParameters(fill).findViewById(R.id.btn_submit_pdf_to_send).performClick();

        // The conversion's file name (租赁合同) must appear on the issue screen; Screens.describe adds
        // the screen's contents to the failure message.
        Activity issue = nextScreen();
        assertEquals(FileIssueActivity.class, issue.getClass());
        assertTrue(Screens.describe(issue), Screens.texts(issue.getWindow().getDecorView()).contains("租赁合同"));

        // the issue is sent: once the balance allows it, the file goes to sealing
        issue.findViewById(R.id.btn_send_to_sign).performClick();
        assertEquals(SealActivity.class, nextScreen().getClass());
    }

    @Test
    public void aFilledTemplateIsPreviewedThenSubmitted() {
        // Preview instead of submit: the converted file opens in BrowsePdfActivity first.
        filledParameters(fillTemplate(3, WITH_PARAMETERS)).findViewById(R.id.btn_preview).performClick();

        Activity preview = nextScreen();
        assertEquals(BrowsePdfActivity.class, preview.getClass());
        // Confirming from the preview starts the issue screen with the converted file's id and the
        // completed-parameters text as extras.
        preview.findViewById(R.id.tv_sure_to_submit).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FileIssueActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("f1", started.getStringExtra("serverPdfFileId"));
        assertEquals("参数填写已完成", started.getStringExtra("inputParamProgress"));
    }

    @Test
    public void aTemplateWithoutParametersIsUsedAsItIs() {
        // SignSettingActivityEventProcessor: 添加合同文件 → 模版发起, for a contract (type 0)
        Activity fill = fillTemplate(0, "{\"id\":\"t3\",\"templateName\":\"保密协议模板\",\"pdfUrl\":\"files/t2.pdf\"}");
        // A template without comments hides the parameter row, so nothing must be filled.
        assertEquals(View.GONE, fill.findViewById(R.id.ll_edit_layout).getVisibility());

        // Using the template as it is still goes through the conversion reply, whose id f1 is
        // handed on.
        fill.findViewById(R.id.btn_use_template).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // For contract type 0 the target is the sign setting screen rather than the issue screen.
        assertEquals(SignSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("f1", started.getStringExtra("serverPdfFileId"));
    }
}
