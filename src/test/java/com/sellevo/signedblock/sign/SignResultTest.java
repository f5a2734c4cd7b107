package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.content.Intent;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result page after signing or sending a contract, and the template picker of the issue/sign setting screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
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
}
