/*
 * Tests the mine tab's personal entry, whose target depends on the stubbed audit record: investor
 * 0 opens the authentication-way screen and investor 2 opens person management. The login hook
 * stores a user with a token, id, real name and mobile. openFromMine stubs the record, clicks the
 * entry and waits for the next activity. The ID-form tests use fillIdForm, and the file-mandate
 * tests use openAuthOther followed by authorise. The rest start the staff picker, the code screen
 * for a login password, the card and liveness scanners and the non-mainland form, either from a
 * bare host activity or from the way screen.
 */
package com.sellevo.signedblock.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.auth.AuthOtherActivity;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.activity.auth.AuthStaffActivity;
import com.sellevo.signedblock.activity.auth.FileAuthActivity;
import com.sellevo.signedblock.activity.setting.PersonManagerActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.IdScanActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationCodeActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationWayActivity;
import com.sellevo.signedblock.mine.manualcheck.NonMainlandActivity;
import com.sellevo.signedblock.mine.set_pwd.SetLoginPwdActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's personal entry: real-name auth by ID and SMS code, or person management once certified. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PersonalAuthTest {

    /**
     * Path of the ID commit; it is stubbed for the flows that get past the ID form.
     */
    private static final String COMMIT_ID = "api/simplicitysign/saveOrUpdateIdCard";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserId("u-1");
        // The real name stored here is the one that person management shows in openAuthOther.
        user.setRealName("张三");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    private static Activity openFromMine(String auditRecord) {
        // The record must be registered before the tab is built, because the screen the entry
        // leads to depends on it.
        Backend.data("api/certificate/auRecord", auditRecord);
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_rl_person).performClick();
        Activity[] next = new Activity[1];
        // Polls because the next screen starts only after the audit record returns.
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        return next[0];
    }

    /** The way screen's phone entry: the ID form with the given entries, then next. */
    private static IdScanActivity fillIdForm(String name, String phone, String idNumber) {
        // investor 0 leads to the authentication-way screen, as asserted next.
        Activity way = openFromMine("{\"investor\":0}");
        assertEquals(PersonalAuthenticationWayActivity.class, way.getClass());
        way.findViewById(R.id.layout_phone_number_verification).performClick();
        // The phone-verification option opens the ID form at once, so it is taken without polling.
        IdScanActivity scan = (IdScanActivity) Screens.next();
        ((EditText) scan.findViewById(R.id.et_id_name)).setText(name);
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) scan.findViewById(R.id.et_id_number)).setText(idNumber);
        // The form is returned whatever the click did; callers read the toast or the next screen.
        scan.findViewById(R.id.btn_next).performClick();
        return scan;
    }

    @Test
    public void uncertifiedPersonAuthenticatesByIdAndSmsCode() {
        Backend.data(COMMIT_ID, "null");
        Backend.data("api/usercenter/getOnlineVerificationCode", "null");
        // Stubs the ID commit, the online code request and the final submit, which answers with
        // authType 1.
        Backend.data("api/simplicitysign/saveOrUpdateViVo", "{\"authType\":1}");
        // A valid name, an 11-digit mobile and an 18-character ID number, so next passes every
        // check.
        fillIdForm("张三", "13800000000", "11010519491231002X");

        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        PersonalAuthenticationCodeActivity code = (PersonalAuthenticationCodeActivity) next[0];
        // The ID number reaches the code screen as the idNumber extra.
        assertEquals("11010519491231002X", code.getIntent().getStringExtra("idNumber"));
        TextView send = code.findViewById(R.id.tv_send_sms);
        // The send button's label changes to the re-send text once the code request has gone out,
        // and the test polls for that.
        assertTrue(Backend.waitFor(() -> send.getText().toString().startsWith(code.getString(R.string.re_send))));
        assertTrue(Backend.requests().contains("POST /api/usercenter/getOnlineVerificationCode"));

        // The editable field of the code view is its second child; the six digits are typed into
        // it.
        EditText input = (EditText) ((android.view.ViewGroup) code.findViewById(R.id.verification_codeview)).getChildAt(1);
        input.setText("123456");
        code.findViewById(R.id.btn_sure).performClick();

        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        assertEquals(SubmitStatusPageNewActivity.class, next[0].getClass());
        // The status page is opened with code 34 in its intent, together with the success toast.
        assertEquals(34, next[0].getIntent().getIntExtra("code", 0));
        assertEquals(code.getString(R.string.authentication_is_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idFormRejectsWrongEntriesWithItsMessages() {
        // A digit in the name is the first check that fails.
        IdScanActivity scan = fillIdForm("张三3", "13800000000", "11010519491231002X");
        assertEquals(scan.getString(R.string.you_cannot_include_numbers_in_name), ShadowToast.getTextOfLatestToast());

        // Idles the main looper between attempts, so work queued by the previous click is done
        // before the fields change.
        ShadowLooper.idleMainLooper();
        ((EditText) scan.findViewById(R.id.et_id_name)).setText("张三");
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText("1380000");
        // A seven-digit mobile is refused as malformed.
        scan.findViewById(R.id.btn_next).performClick();
        assertEquals(scan.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) scan.findViewById(R.id.et_id_number)).setText("110105194912310");
        // A 15-character ID number is refused as not a legal ID number.
        scan.findViewById(R.id.btn_next).performClick();
        assertEquals(scan.getString(R.string.please_enter_legal_pid_number), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        // The agreement starts out accepted, since the valid form in the first test passes; this
        // tap unticks it, so the protocol check is what fails now.
        scan.findViewById(R.id.tv_agreement_id_card).performClick();
        ShadowLooper.idleMainLooper();
        scan.findViewById(R.id.btn_next).performClick();
        assertEquals(scan.getString(R.string.please_agree_protocol), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains(COMMIT_ID));
    }

    @Test
    public void certifiedPersonAuthorisesAFileFromPersonManagement() {
        Activity other = openAuthOther();
        // Ticks the second row of the people list and confirms, which opens the settings screen
        // that authorise() takes.
        Rows.row(other.findViewById(R.id.auth_other_rv), 1).performClick();
        other.findViewById(R.id.auth_other_btn_confirm).performClick();
        authorise();
    }

    @Test
    public void personFoundThroughAddOtherIsListedTickedAndAuthorised() {
        // The search returns one user, shown as the user name followed by the real name in
        // full-width brackets.
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u-9\",\"userName\":\"wu\",\"realName\":\"吴九\"}]");
        Activity other = openAuthOther();
        other.findViewById(R.id.auth_other_ll_add).performClick();
        SearchStaffActivity search = (SearchStaffActivity) Screens.next();
        ((EditText) search.findViewById(R.id.add_sign_et)).setText("吴");
        search.findViewById(R.id.add_sign_iv_search).performClick();
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).contains("wu（吴九）")));
        // Clicking the found user's row closes the search screen with a result.
        Rows.row(search.findViewById(R.id.add_sign_rv), 1).performClick();
        assertTrue(search.isFinishing());
        // Hands the search result back to the people screen, as the system would when the search
        // finishes.
        shadowOf(other).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // The added person is listed at row 2 and comes already ticked.
        View row = Rows.row(other.findViewById(R.id.auth_other_rv), 2);
        assertTrue(Screens.texts(row).contains("wu（吴九）"));
        assertTrue(row.findViewById(R.id.item_auth_other_iv_select).isSelected());
        other.findViewById(R.id.auth_other_btn_confirm).performClick();
        // The added user's id is among those the confirm passes to the settings screen.
        assertTrue(authorise().getIntent().getStringArrayListExtra("toUserIdList").contains("u-9"));
    }

    @Test
    public void staffPickerForOneContractTicksThoseItWasGivenTo() {
        // Two staff already hold the contract, out of three listed for the company.
        Backend.data("api/certificate/getfileToAuth", "[{\"toUserId\":\"u-7\",\"toRealName\":\"陈七\"},{\"toUserId\":\"u-8\",\"toRealName\":\"周八\"}]");
        Backend.data("api/company/newGetCompanyUserList", "[{\"userId\":\"u-7\",\"realName\":\"陈七\"},"
                + "{\"userId\":\"u-8\",\"realName\":\"周八\"},{\"userId\":\"u-9\",\"realName\":\"吴九\"}]");
        // one contract picked on the file mandate screen of an enterprise, then authorised by staff
        YqlMemoryUtils.getInstance().setTempList(new ArrayList<>(List.of("k1")));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the staff picker through its static open with 2, c-1 and null, using the temp
        // list set above.
        AuthStaffActivity.open(host, 2, "c-1", null);
        AuthStaffActivity staff = (AuthStaffActivity) Screens.next();
        // Waits until all three staff have loaded.
        assertTrue(Backend.waitFor(() -> staff.getAdapter().getData().size() == 3));

        RecyclerView list = staff.findViewById(R.id.auth_staff_rv);
        // The staff who already hold the contract (u-7 and u-8) come ticked, and the third does
        // not.
        assertTrue(Rows.row(list, 0).findViewById(R.id.item_auth_staff_iv_select).isSelected());
        assertTrue(Rows.row(list, 1).findViewById(R.id.item_auth_staff_iv_select).isSelected());
        assertFalse(Rows.row(list, 2).findViewById(R.id.item_auth_staff_iv_select).isSelected());
        staff.findViewById(R.id.auth_staff_btn_confirm).performClick();
        Activity setting = Screens.next();
        assertEquals(AuthSettingActivity.class, setting.getClass());
        // Confirm passes the ticked ids, in list order, as toUserIdList.
        assertEquals(List.of("u-7", "u-8"), setting.getIntent().getStringArrayListExtra("toUserIdList"));
    }

    /** Person management → file mandate → a contract picked → the people to authorise. */
    private static Activity openAuthOther() {
        // One contract, its two earlier grantees and the grant endpoint, all registered before the
        // tab is opened.
        Backend.data("api/certificate/querySealingList", "[{\"contractId\":\"k1\",\"contractName\":\"租房合同\",\"contractStatus\":1}]");
        Backend.data("api/certificate/getfileToAuth", "[{\"toUserId\":\"u-7\",\"toRealName\":\"陈七\"},{\"toUserId\":\"u-8\",\"toRealName\":\"周八\"}]");
        Backend.data("api/certificate/fileToAuth", "null");
        // investor 2 leads to person management instead of the way screen.
        Activity manager = openFromMine("{\"investor\":2}");
        assertEquals(PersonManagerActivity.class, manager.getClass());
        // Screens.describe supplies the failure message if the stored real name is not on screen.
        assertTrue(Screens.describe(manager), Screens.texts(manager.getWindow().getDecorView()).contains("张三"));

        // the file mandate: the person's contracts, one picked, given to one of the people it was given to before
        manager.findViewById(R.id.person_manager_cl_file_mandate).performClick();
        Activity files = Screens.next();
        assertEquals(FileAuthActivity.class, files.getClass());
        // The contract list loads asynchronously, so the test polls for the contract name.
        assertTrue(Backend.waitFor(() -> Screens.texts(files.getWindow().getDecorView()).contains("租房合同")));
        Rows.row(files.findViewById(R.id.fragment_file_mandate_rv), 0).performClick();
        files.findViewById(R.id.file_mandate_view_mandate).performClick();
        Activity other = Screens.next();
        assertEquals(AuthOtherActivity.class, other.getClass());
        // Waits until the earlier grantees returned by getfileToAuth are listed.
        assertTrue(Backend.waitFor(() -> Screens.texts(other.getWindow().getDecorView()).toString().contains("周八")));
        return other;
    }

    /** The settings screen the confirm opened: authorised for ever, and sent. */
    private static Activity authorise() {
        // The confirm starts the settings screen at once, so it is taken without polling.
        Activity setting = Screens.next();
        assertEquals(AuthSettingActivity.class, setting.getClass());
        // Switches on the permanent grant before sending.
        setting.findViewById(R.id.switch_button_auth_forever).performClick();
        setting.findViewById(R.id.btn_update).performClick();

        // The success toast follows the grant request, so the test polls for it.
        assertTrue(Backend.waitFor(() -> setting.getString(R.string.auth_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /api/certificate/fileToAuth"));
        return setting;
    }

    @Test
    public void loginPasswordIsSetWithTheSmsCodeOfTheCodeScreen() {
        Backend.data("api/usercenter/getVerificationCode", "null");
        Backend.data("api/usercenter/updatePassword", "null");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened with jumpPage 95, the code screen leads on to setting the login password once a
        // code is entered.
        host.startActivity(new Intent(host, PersonalAuthenticationCodeActivity.class).putExtra("jumpPage", 95));
        PersonalAuthenticationCodeActivity code = (PersonalAuthenticationCodeActivity) Screens.next();
        // The code is requested on its own as soon as the screen opens.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/usercenter/getVerificationCode")));
        ((EditText) ((android.view.ViewGroup) code.findViewById(R.id.verification_codeview)).getChildAt(1)).setText("123456");
        code.findViewById(R.id.btn_sure).performClick();

        SetLoginPwdActivity set = (SetLoginPwdActivity) Screens.next();
        // The typed code is passed on as the smsCode extra.
        assertEquals("123456", set.getIntent().getStringExtra("smsCode"));
        ((EditText) set.findViewById(R.id.set_login_pwd_et_password)).setText("abcd1234");
        ((EditText) set.findViewById(R.id.set_login_pwd_et_confirm_password)).setText("abcd1234");
        set.findViewById(R.id.set_login_pwd_btn_commit).performClick();

        // The success toast follows the password request, and success also closes the screen.
        assertTrue(Backend.waitFor(() -> "设置登录密码成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /api/usercenter/updatePassword"));
        assertTrue(set.isFinishing());
    }

    @Test
    public void idCardScanAndFaceLivenessEndWithoutAnAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission, an external storage directory and all-files access are set up before
        // the scanners are started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Backend.data(COMMIT_ID, "null");
        Activity way = openFromMine("{\"investor\":0}");
        way.findViewById(R.id.layout_face_recognition_verification).performClick();
        IdScanActivity scan = (IdScanActivity) Screens.next();

        scan.findViewById(R.id.img_scan_id_number).performClick();
        // The scan icon opens a dialog, and its take-picture option starts the card scanner.
        Screens.dialog().findViewById(R.id.tv_take_picture).performClick();
        Activity card = Screens.next();
        assertEquals(IdCardActivity.class, card.getClass());
        // The card scanner finishes at once in this environment, and its result leaves the name
        // field empty.
        assertTrue(card.isFinishing());
        shadowOf(scan).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("", ((EditText) scan.findViewById(R.id.et_id_name)).getText().toString());

        ((EditText) scan.findViewById(R.id.et_id_name)).setText("张三");
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) scan.findViewById(R.id.et_id_number)).setText("11010519491231002X");
        ShadowLooper.idleMainLooper();
        scan.findViewById(R.id.btn_next).performClick();
        Activity[] face = new Activity[1];
        // Next starts the liveness screen, which ends cancelled; the form is handed that cancelled
        // result with no data.
        assertTrue(Backend.waitFor(() -> (face[0] = Screens.next()) != null));
        assertEquals(MotionLivenessActivity.class, face[0].getClass());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face[0]).getResultCode());
        shadowOf(scan).receiveResult(face[0].getIntent(), Activity.RESULT_CANCELED, null);

        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains("saveOrUpdateViVo"));
        // A cancelled liveness check keeps the ID form open.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void nonMainlandAuthAsksForNameNumberAndTheInfoPage() {
        Activity way = openFromMine("{\"investor\":0}");
        // The manual-verification option of the way screen opens the non-mainland form.
        way.findViewById(R.id.layout_artificial_verification).performClick();
        Activity form = Screens.next();
        assertEquals(NonMainlandActivity.class, form.getClass());

        // Each next checks one part in turn: name, then card number, then the info-page photo.
        form.findViewById(R.id.non_mainland_btn_next).performClick();
        assertEquals(form.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.non_mainland_et_name)).setText("Chan Tai Man");
        form.findViewById(R.id.non_mainland_btn_next).performClick();
        // This message is built from two strings, the generic prompt followed by the field's name.
        assertEquals(form.getString(R.string.please_input) + form.getString(R.string.card_id_number), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.non_mainland_et_card_id)).setText("H1234567");
        form.findViewById(R.id.non_mainland_btn_next).performClick();
        assertEquals(form.getString(R.string.please_upload_card_info_page), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("auditingAdd"));
    }
}
