package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.king.signature.PaintActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.contract.WaitMeSignActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing a contract that waits for me (ContractListActivity opens it): the PDF page, my signature, the SMS check
 * and the commit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class WaitMeSignTest {

    private static final String SIGNS = "api/certificate/searchEsealInfo";

    @Before
    public void certifiedUser() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        // the signatures' images lie where the user's file address points (here a local folder)
        user.setFileUrl(RuntimeEnvironment.getApplication().getCacheDir() + "/");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    /** A signature image as the user's file address serves it. */
    static void signatureImage(String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static String pdf() throws IOException {
        File pdf = new File(DiskCacheManager.getInstance().getSavePdfPath("files/c1.pdf"));
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        return pdf.getPath();
    }

    private Activity open() throws IOException {
        ContractListBean bean = new ContractListBean();
        bean.setContractId("c1");
        bean.setContractName("租房合同");
        bean.setType(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WaitMeSignActivity.open(host, pdf(), null, bean);
        return Screens.next();
    }

    @Test
    public void signingWithMySignatureAndTheSmsCodeCommitsTheContract() throws IOException {
        signatureImage("s1.png");
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity sign = open();
        RecyclerView signs = sign.findViewById(R.id.rv_seal_list_wait_me_sign);
        assertTrue(Backend.waitFor(() -> signs.getChildCount() == 1));

        sign.findViewById(R.id.iv_pick_sign_or_seal_wait_me_sign).performClick();
        signs.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        verify(sign, "123456");

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("handleSealing")));
        System.out.println(ShadowToast.getTextOfLatestToast());
        Activity done = Screens.next();
        assertEquals(SignContractSubmitSuccessActivity.class, done.getClass());
    }

    /** The verification sheet that the commit button opens, with a code typed in (null: none). */
    private static Dialog verify(Activity sign, String code) {
        sign.findViewById(R.id.tv_seal_commit_wait_me_sign).performClick();
        Dialog sms = Screens.dialog();
        if (code != null) {
            ((EditText) ((ViewGroup) sms.findViewById(R.id.verification_codeview)).getChildAt(1)).setText(code);
        }
        sms.findViewById(R.id.btn_sure).performClick();
        return sms;
    }

    @Test
    public void withoutASignatureTheHandwritingPadOpens() throws IOException {
        Backend.data(SIGNS, "[]");
        Activity sign = open();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(SIGNS)));

        sign.findViewById(R.id.iv_pick_sign_or_seal_wait_me_sign).performClick();

        assertEquals(sign.getString(R.string.please_add_personal_signature), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult pad = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(PaintActivity.class.getName(), pad.intent.getComponent().getClassName());
        assertEquals(100, pad.requestCode);
    }

    @Test
    public void theCommitNeedsTheSmsCodeAndAPlacedSignature() throws IOException {
        Backend.data(SIGNS, "[{\"esealId\":\"s1\",\"sealName\":\"我的签名\",\"esealUrl\":\"s1.png\"}]");
        Activity sign = open();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(SIGNS)));

        Dialog sms = verify(sign, null);
        assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("checkSealingSmsCode"));

        sms.findViewById(R.id.img_back).performClick();
        ShadowLooper.idleMainLooper();
        verify(sign, "123456");
        assertTrue(Backend.waitFor(() -> sign.getString(R.string.please_sign_later_commit).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Backend.requests().contains("handleSealing"));
    }

    @Test
    public void refusingAsksForTheReasonAndSendsIt() throws IOException {
        Activity sign = open();

        sign.findViewById(R.id.iv_more).performClick();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.tv_refuse).performClick();
        Activity reason = Screens.next();
        assertEquals(InputCauseActivity.class, reason.getClass());
        ((EditText) reason.findViewById(R.id.rejected_et)).setText("金额有误");
        reason.findViewById(R.id.rejected_cause_btn_affirm).performClick();

        assertTrue(Backend.waitFor(() -> "拒签成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("handleSealing"));
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
