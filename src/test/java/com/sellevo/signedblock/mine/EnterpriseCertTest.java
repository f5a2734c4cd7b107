/*
 * Tests the add-enterprise form reached from the enterprise list's add button and the
 * ordinary-company choice, and each certification way offered after it. openForm walks that
 * navigation, fill and next type details and press next, and completeForm returns a tab-two form
 * that passes validation so the ways dialog opens. The tests then take the public-payment,
 * official-letter and phone ways, check the form's field validation and the branch where the legal
 * person is an enterprise, and assert on the toast shown, the next screen and its code extra, and
 * the requests Backend recorded.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.EnterpriseCertificateLegalPersonActivity;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.mine.certificate.OfficialLetterUploadActivity;
import com.sellevo.signedblock.mine.certificate.PublicPaymentCertificationActivity;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Adding an enterprise from the mine tab's enterprise list: its details, the way of certification, the submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EnterpriseCertTest {

    /**
     * The mobile number is set on the logged-in user and in the user-info reply alike, and status
     * 3 lets the mine tab's enterprise row open the list.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"userMobile\":\"13800000000\",\"authenticationStatus\":3}");
    }

    /** The list's add button, then an ordinary company. */
    private static EnterpriseCertificateLegalPersonActivity openForm() {
        MineFragment mine = MineTab.show();
        // No enterprise list is stubbed or awaited here; only the list's add button is used.
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_enterprise).performClick();
        EnterpriseListActivity list = (EnterpriseListActivity) Screens.next();
        list.findViewById(R.id.enterprise_btn_add).performClick();
        // The add button shows a type dialog, and tv_common_enterprise picks the ordinary company,
        // whose form is the activity returned.
        Screens.dialog().findViewById(R.id.tv_common_enterprise).performClick();
        return (EnterpriseCertificateLegalPersonActivity) Screens.next();
    }

    private static void fill(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper before pressing next so work queued by the field changes runs before
     * the form reads them.
     */
    private static void next(Activity form) {
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_enterprise_certificate_next).performClick();
    }

    /** Tab two (the user is not the legal person) with complete details. */
    private static EnterpriseCertificateLegalPersonActivity completeForm() {
        EnterpriseCertificateLegalPersonActivity form = openForm();
        // ll_tab2_layout selects the tab where the user is not the legal person, so the legal
        // person's name and ID number are entered as well.
        form.findViewById(R.id.ll_tab2_layout).performClick();
        fill(form, R.id.et_enterprise_name, "一号公司");
        // The credit code has 18 characters, the most the field keeps, and the 18-character ID
        // number ending in X passes the form's ID check, as the ways dialog opening shows.
        fill(form, R.id.et_credit_code, "91110000MA00000000");
        fill(form, R.id.et_legal_name, "李四");
        fill(form, R.id.et_legal_id_number, "11010519491231002X");
        next(form);
        return form;
    }

    @Test
    public void publicPaymentSubmitsTheCompanysAccount() {
        // companyAuth answers with a null body, which the payment submit takes as success.
        Backend.data("api/simplicitysign/companyAuth", "null");
        completeForm();
        Dialog ways = Screens.dialog();
        RecyclerView rows = ways.findViewById(R.id.rv_select);
        // The dialog offers three ways: row 2 is public payment, row 1 the phone way, and pressing
        // sure with no row clicked gives the official letter, as the other tests show.
        assertEquals(3, rows.getAdapter().getItemCount());
        Rows.row(rows, 2).findViewById(R.id.rl_layout).performClick();
        ways.findViewById(R.id.btn_sure).performClick();

        PublicPaymentCertificationActivity pay = (PublicPaymentCertificationActivity) Screens.next();
        // The payment screen comes pre-filled with the enterprise name typed on the form.
        assertEquals("一号公司", ((EditText) pay.findViewById(R.id.et_company_name)).getText().toString());
        fill(pay, R.id.et_company_bank_account, "6222000011112222");
        // With only the account number given, submit stops at the bank-name toast.
        pay.findViewById(R.id.btn_sure).performClick();
        assertEquals(pay.getString(R.string.input_open_account_bank), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        fill(pay, R.id.et_company_bank_name, "工商银行");
        pay.findViewById(R.id.btn_sure).performClick();
        Activity[] done = new Activity[1];
        assertTrue(Backend.waitFor(() -> (done[0] = Screens.next()) != null));
        assertEquals(SubmitStatusPageNewActivity.class, done[0].getClass());
        // The status page is started with code 35 in its extras.
        assertEquals(35, done[0].getIntent().getIntExtra("code", 0));
        assertTrue(Backend.requests().contains("POST /api/simplicitysign/companyAuth"));
    }

    @Test
    public void formRefusesMissingOrWrongDetails() {
        // Tab one with only the name filled is refused as incomplete.
        EnterpriseCertificateLegalPersonActivity form = openForm();
        fill(form, R.id.et_enterprise_name, "一号公司");
        next(form);
        assertEquals("请先填写完必填项才能提交", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.ll_tab2_layout).performClick();
        // an ordinary company's credit code takes 18 characters at most
        fill(form, R.id.et_credit_code, "91110000MA00000000XY");
        // Typing 20 characters leaves only the first 18, so the two trailing letters are dropped
        // without any message.
        assertEquals("91110000MA00000000", ((EditText) form.findViewById(R.id.et_credit_code)).getText().toString());
        fill(form, R.id.et_legal_name, "李4");
        fill(form, R.id.et_legal_id_number, "11010519491231002X");
        next(form);
        // A name containing a digit, with a valid ID number, gets the no-digits toast.
        assertEquals("姓名不能包含数字", ShadowToast.getTextOfLatestToast());

        fill(form, R.id.et_legal_name, "李四");
        fill(form, R.id.et_legal_id_number, "110105194912");
        // A 12-character ID number is refused as invalid; since every attempt failed, no ways
        // dialog was ever shown.
        next(form);
        assertEquals("身份证号不合法,请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.dialog());
    }

    @Test
    public void officialLetterNeedsTheEmployeeAndTheLetter() {
        completeForm();
        Dialog ways = Screens.dialog();
        // Pressing sure without picking a row takes the default way, which opens the
        // official-letter upload.
        ways.findViewById(R.id.btn_sure).performClick();

        OfficialLetterUploadActivity letter = (OfficialLetterUploadActivity) Screens.next();
        // The employee name is emptied first so the name check is the one that fires on the first
        // submit.
        fill(letter, R.id.et_name, "");
        letter.findViewById(R.id.btn_sure).performClick();
        assertEquals(letter.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        fill(letter, R.id.et_name, "王五");
        letter.findViewById(R.id.btn_sure).performClick();
        assertEquals(letter.getString(R.string.please_input_position), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        fill(letter, R.id.et_position, "经理");
        letter.findViewById(R.id.btn_sure).performClick();
        // With name and position given, submit stops at the missing letter image.
        assertEquals("请先上传公函图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterpriseAsLegalPersonGoesStraightToTheVouchers() {
        EnterpriseCertificateLegalPersonActivity form = openForm();
        form.findViewById(R.id.ll_tab1_layout).performClick();
        ShadowLooper.idleMainLooper();
        // On tab one, rb_legal_person_as_enterprise marks the legal person as an enterprise; no
        // personal details are filled, and next goes straight to the upload screen without the
        // ways dialog.
        form.findViewById(R.id.rb_legal_person_as_enterprise).performClick();
        fill(form, R.id.et_enterprise_name, "一号公司");
        fill(form, R.id.et_credit_code, "91110000MA00000000");
        next(form);

        OfficialLetterUploadActivity letter = (OfficialLetterUploadActivity) Screens.next();
        // The upload screen receives legalPersonIsCompanyType 1 and then asks for a voucher image
        // rather than the letter.
        assertEquals(1, letter.getIntent().getIntExtra("legalPersonIsCompanyType", 0));
        letter.findViewById(R.id.btn_sure).performClick();
        assertEquals("请先上传凭证图片", ShadowToast.getTextOfLatestToast());
    }

    /** The phone way sends the company's details encrypted with a key the first commit holds as a placeholder. */
    @Test
    public void phoneAuthOfTheLegalPersonStopsAtTheNetworkMessage() {
        EnterpriseCertificateLegalPersonActivity form = completeForm();
        Dialog ways = Screens.dialog();
        // On tab two, row 1 is the phone way for a legal person who is not the user.
        Rows.row(ways.findViewById(R.id.rv_select), 1).findViewById(R.id.rl_layout).performClick();
        ways.findViewById(R.id.btn_sure).performClick();

        // The flow ends at the check-network toast, with no new screen and no companyAuth request.
        assertTrue(Backend.waitFor(() -> form.getString(R.string.please_check_the_network).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Screens.next());
        assertFalse(Backend.requests().contains("companyAuth"));
    }

    @Test
    public void legalPersonProvesItWithTheCodeSentToTheirPhone() {
        // Both endpoints answer with a null body, so the code request and the auth submit are
        // taken as accepted.
        Backend.data("api/usercenter/getOnlineVerificationCode", "null");
        Backend.data("api/simplicitysign/companyAuth", "null");
        EnterpriseCertificateLegalPersonActivity form = openForm();
        // On tab one the user is the legal person, so only the enterprise details and the ID
        // number are entered before the phone way opens the code screen.
        form.findViewById(R.id.ll_tab1_layout).performClick();
        fill(form, R.id.et_enterprise_name, "一号公司");
        fill(form, R.id.et_credit_code, "91110000MA00000000");
        fill(form, R.id.et_legal_id_number, "11010519491231002X");
        next(form);
        Dialog ways = Screens.dialog();
        Rows.row(ways.findViewById(R.id.rv_select), 1).findViewById(R.id.rl_layout).performClick();
        ways.findViewById(R.id.btn_sure).performClick();

        ForgetSignPwdActivity phone = (ForgetSignPwdActivity) Screens.next();
        fill(phone, R.id.et_phone_number, "13900000000");
        phone.findViewById(R.id.tv_forgot_get_auth_code).performClick();
        // The code request is awaited before committing, so the later toast comes from the commit
        // alone.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/usercenter/getOnlineVerificationCode")));
        ShadowLooper.idleMainLooper();
        phone.findViewById(R.id.btn_forgot_commit).performClick();
        // Committing with no SMS code is refused with the empty-code toast.
        assertEquals(phone.getString(R.string.sms_code_can_not_empty), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        fill(phone, R.id.et_sms_code, "123456");
        phone.findViewById(R.id.btn_forgot_commit).performClick();
        Activity[] done = new Activity[1];
        assertTrue(Backend.waitFor(() -> (done[0] = Screens.next()) != null));
        assertEquals(SubmitStatusPageNewActivity.class, done[0].getClass());
        // A filled code submits companyAuth, and the status page is started with code 777 in its
        // extras.
        assertEquals(777, done[0].getIntent().getIntExtra("code", 0));
        assertTrue(Backend.requests().contains("POST /api/simplicitysign/companyAuth"));
    }
}
