package com.sellevo.signedblock.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.certificate.IdScanActivity;
import com.sellevo.signedblock.mine.certificate.PersonManagementActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationCodeActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationWayActivity;
import com.sellevo.signedblock.mine.manualcheck.NonMainlandActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's personal entry: real-name auth by ID and SMS code, or the auth info once certified. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PersonalAuthTest {

    private static final String COMMIT_ID = "api/simplicitysign/saveOrUpdateIdCard";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserId("u-1");
        user.setRealName("张三");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    private static Activity openFromMine(String auditRecord) {
        Backend.data("api/certificate/auRecord", auditRecord);
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_rl_person).performClick();
        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        return next[0];
    }

    /** The way screen's phone entry: the ID form with the given entries, then next. */
    private static IdScanActivity fillIdForm(String name, String phone, String idNumber) {
        Activity way = openFromMine("{\"investor\":0}");
        assertEquals(PersonalAuthenticationWayActivity.class, way.getClass());
        way.findViewById(R.id.layout_phone_number_verification).performClick();
        IdScanActivity scan = (IdScanActivity) Screens.next();
        ((EditText) scan.findViewById(R.id.et_id_name)).setText(name);
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) scan.findViewById(R.id.et_id_number)).setText(idNumber);
        scan.findViewById(R.id.btn_next).performClick();
        return scan;
    }

    @Test
    public void uncertifiedPersonAuthenticatesByIdAndSmsCode() {
        Backend.data(COMMIT_ID, "null");
        Backend.data("api/usercenter/getOnlineVerificationCode", "null");
        Backend.data("api/simplicitysign/saveOrUpdateViVo", "{\"authType\":1}");
        fillIdForm("张三", "13800000000", "11010519491231002X");

        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        PersonalAuthenticationCodeActivity code = (PersonalAuthenticationCodeActivity) next[0];
        assertEquals("11010519491231002X", code.getIntent().getStringExtra("idNumber"));
        TextView send = code.findViewById(R.id.tv_send_sms);
        assertTrue(Backend.waitFor(() -> send.getText().toString().startsWith(code.getString(R.string.re_send))));
        assertTrue(Backend.requests().contains("POST /api/usercenter/getOnlineVerificationCode"));

        EditText input = (EditText) ((android.view.ViewGroup) code.findViewById(R.id.verification_codeview)).getChildAt(1);
        input.setText("123456");
        code.findViewById(R.id.btn_sure).performClick();

        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        assertEquals(SubmitStatusPageNewActivity.class, next[0].getClass());
        assertEquals(34, next[0].getIntent().getIntExtra("code", 0));
        assertEquals(code.getString(R.string.authentication_is_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idFormRejectsWrongEntriesWithItsMessages() {
        IdScanActivity scan = fillIdForm("张三3", "13800000000", "11010519491231002X");
        assertEquals(scan.getString(R.string.you_cannot_include_numbers_in_name), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((EditText) scan.findViewById(R.id.et_id_name)).setText("张三");
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText("1380000");
        scan.findViewById(R.id.btn_next).performClick();
        assertEquals(scan.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) scan.findViewById(R.id.et_id_number)).setText("110105194912310");
        scan.findViewById(R.id.btn_next).performClick();
        assertEquals(scan.getString(R.string.please_enter_legal_pid_number), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        scan.findViewById(R.id.tv_agreement_id_card).performClick();
        ShadowLooper.idleMainLooper();
        scan.findViewById(R.id.btn_next).performClick();
        assertEquals(scan.getString(R.string.please_agree_protocol), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains(COMMIT_ID));
    }

    @Test
    public void certifiedPersonSeesTheAuthInfo() {
        Activity info = openFromMine("{\"investor\":2}");

        assertEquals(PersonManagementActivity.class, info.getClass());
        assertTrue(Screens.describe(info), Screens.texts(info.getWindow().getDecorView()).contains("13800000000"));
    }

    @Test
    public void idCardScanAndFaceLivenessEndWithoutAnAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Backend.data(COMMIT_ID, "null");
        Activity way = openFromMine("{\"investor\":0}");
        way.findViewById(R.id.layout_face_recognition_verification).performClick();
        IdScanActivity scan = (IdScanActivity) Screens.next();

        scan.findViewById(R.id.img_scan_id_number).performClick();
        Screens.dialog().findViewById(R.id.tv_take_picture).performClick();
        Activity card = Screens.next();
        assertEquals(IdCardActivity.class, card.getClass());
        assertTrue(card.isFinishing());
        shadowOf(scan).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("", ((EditText) scan.findViewById(R.id.et_id_name)).getText().toString());

        ((EditText) scan.findViewById(R.id.et_id_name)).setText("张三");
        ((EditText) scan.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) scan.findViewById(R.id.et_id_number)).setText("11010519491231002X");
        ShadowLooper.idleMainLooper();
        scan.findViewById(R.id.btn_next).performClick();
        Activity[] face = new Activity[1];
        assertTrue(Backend.waitFor(() -> (face[0] = Screens.next()) != null));
        assertEquals(MotionLivenessActivity.class, face[0].getClass());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face[0]).getResultCode());
        shadowOf(scan).receiveResult(face[0].getIntent(), Activity.RESULT_CANCELED, null);

        ShadowLooper.idleMainLooper();
        assertFalse(Backend.requests().contains("saveOrUpdateViVo"));
        assertFalse(scan.isFinishing());
    }

    @Test
    public void nonMainlandAuthAsksForNameNumberAndTheInfoPage() {
        Activity way = openFromMine("{\"investor\":0}");
        way.findViewById(R.id.layout_artificial_verification).performClick();
        Activity form = Screens.next();
        assertEquals(NonMainlandActivity.class, form.getClass());

        form.findViewById(R.id.non_mainland_btn_next).performClick();
        assertEquals(form.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.non_mainland_et_name)).setText("Chan Tai Man");
        form.findViewById(R.id.non_mainland_btn_next).performClick();
        assertEquals(form.getString(R.string.please_input) + form.getString(R.string.card_id_number), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.non_mainland_et_card_id)).setText("H1234567");
        form.findViewById(R.id.non_mainland_btn_next).performClick();
        assertEquals(form.getString(R.string.please_upload_card_info_page), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("auditingAdd"));
    }
}
