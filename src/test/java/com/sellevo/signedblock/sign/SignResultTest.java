package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.sign.contract_template.PdfParameterFillActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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

    private static Activity result(int jumpPage, int contractType) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignContractSubmitSuccessActivity.open(host, jumpPage, contractType, "c1", "租房合同", null);
        return Screens.next();
    }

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
        Backend.data("api/simplicitysign/listContractTemplate", "[{\"id\":\"t1\",\"templateName\":\"劳动合同模板\","
                + "\"createTime\":\"2026-01-05\",\"pdfUrl\":\"files/t1.pdf\",\"contractType\":3}]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // FileIssueActivityEventProcessor: 添加合同文件 → 合同模板
        SelContractTemplateActivity.open(host, 3);
        Activity templates = Screens.next();

        assertTrue(Backend.waitFor(() -> Screens.texts(templates.getWindow().getDecorView()).contains("劳动合同模板")));
    }

    @Test
    public void aTemplatesParametersMustAllBeFilledBeforeItIsSentOn() {
        Contracts.cachedPdf("files/t2.pdf");
        Contracts.filesAllowed();
        Backend.data("api/simplicitysign/listContractTemplate", "[{\"id\":\"t2\",\"templateName\":\"租赁合同模板\","
                + "\"pdfUrl\":\"files/t2.pdf\",\"comments\":\"[\\\"甲方\\\",\\\"日期\\\"]\"}]");
        Backend.data("api/simplicitysign/convertPdfByParams", "{\"id\":\"f2\",\"fileName\":\"租赁合同\",\"fileUrl\":\"files/f2.pdf\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelContractTemplateActivity.open(host, 3);
        RecyclerView rows = Screens.next().findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity fill = Screens.next();
        assertEquals(PdfParameterFillActivity.class, fill.getClass());
        assertTrue(Screens.texts(fill.getWindow().getDecorView()).containsAll(Arrays.asList("租赁合同模板", "0/2")));

        fill.findViewById(R.id.ll_edit_layout).performClick();
        Dialog parameters = Screens.dialog();
        RecyclerView fields = parameters.findViewById(R.id.recyclerview);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_content)).setText("张三");
        parameters.findViewById(R.id.btn_submit_pdf_to_send).performClick();
        assertEquals("请先填写完必填项", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("convertPdfByParams"));
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_content)).setText("2026-03-01");
        assertTrue(Screens.texts(parameters.getWindow().getDecorView()).contains("填写参数(完成2/2)"));
        parameters.findViewById(R.id.btn_submit_pdf_to_send).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity issue = Screens.next();
        assertEquals(FileIssueActivity.class, issue.getClass());
        assertTrue(Screens.describe(issue), Screens.texts(issue.getWindow().getDecorView()).contains("租赁合同"));
    }

    @Test
    public void aTemplateWithoutParametersIsUsedAsItIs() {
        Contracts.cachedPdf("files/t3.pdf");
        Contracts.filesAllowed();
        Backend.data("api/simplicitysign/listContractTemplate", "[{\"id\":\"t3\",\"templateName\":\"保密协议模板\",\"pdfUrl\":\"files/t3.pdf\"}]");
        Backend.data("api/simplicitysign/convertPdfByParams", "{\"id\":\"f3\",\"fileName\":\"保密协议\",\"fileUrl\":\"files/f3.pdf\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // SignSettingActivityEventProcessor: 添加合同文件 → 模版发起, for a contract (type 0)
        SelContractTemplateActivity.open(host, 0);
        RecyclerView rows = Screens.next().findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity fill = Screens.next();
        assertEquals(View.GONE, fill.findViewById(R.id.ll_edit_layout).getVisibility());

        fill.findViewById(R.id.btn_use_template).performClick();

        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("f3", started.getStringExtra("serverPdfFileId"));
    }
}
