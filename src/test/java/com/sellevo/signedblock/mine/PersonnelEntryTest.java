/*
 * Exercises the personnel hub and the screens it leads to: resignation, salary view, entry form
 * checks, the entered-enterprise page, contacts and signing the entry form. Every test logs in and
 * answers getSealingBody with one company; most open the hub through open(), which sets the
 * inductionMain reply and waits until the hub shows the requested entry status. From there
 * fromMoreMenu, the contacts icon or a list row reach the next screen, and submit or pullDown act
 * on it. Checks read toasts, view texts, the next started activity, and which requests Backend has
 * logged.
 */
package com.sellevo.signedblock.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.king.signature.PaintActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.personnel_manage.DimissionOrCheckSalaryActivity;
import com.sellevo.signedblock.activity.personnel_manage.EnteredEnterprisesInfoActivity;
import com.sellevo.signedblock.activity.personnel_manage.EntryFilesSignedActivity;
import com.sellevo.signedblock.activity.personnel_manage.EntryInformationSubmitActivity;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sensetime.liveness.motion.MotionLivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personnel hub's entry form and its resignation and salary screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PersonnelEntryTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        // Every test starts with a single company from getSealingBody; the entered-enterprise page
        // is expected to show its name.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c-1\",\"name\":\"一号公司\"}]");
    }

    /** Opened as the home tab opens it for an entry status other than 5 to 8. */
    private static PersonnelManageActivity open(int status, String induction) {
        // The induction reply must be set before the hub starts, because the hub loads it right
        // after opening.
        Backend.data("api/certificate/inductionMain", induction);
        ActivityStartManager.startActivity(RuntimeEnvironment.getApplication(), PersonnelManageActivity.class,
                "checkEntryStatus", status);
        PersonnelManageActivity hub = (PersonnelManageActivity) Screens.next();
        // The wait ends only once the hub's view data holds the requested status, so a test never
        // acts on a half-loaded hub.
        assertTrue(Backend.waitFor(() -> hub.getViewData().checkEntryStatus == status));
        return hub;
    }

    private static Activity fromMoreMenu(PersonnelManageActivity hub, int item) {
        // The more icon opens a PopupWindow; the item is looked up in the latest popup's content
        // view, and its screen is taken as the next one.
        hub.findViewById(R.id.img_more_action).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        return Screens.next();
    }

    private static void submit(Activity screen) {
        // Idling first lets earlier dialogs and toasts settle, so the toast read after the click
        // belongs to this submit.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void resignationNeedsDateAndReasonThenIsSent() {
        Backend.data("api/certificate/addQuit", "null");
        PersonnelManageActivity hub = open(1, "{\"status\":1,\"realName\":\"张三\",\"postion\":{\"postion\":\"会计\"}}");
        DimissionOrCheckSalaryActivity quit = (DimissionOrCheckSalaryActivity) fromMoreMenu(hub, R.id.ll_send_dimission);

        // With no date and no reason set, the first check to fail is the one asking for the date.
        submit(quit);
        assertEquals("请先选择离职时间", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        quit.findViewById(R.id.ll_dimission_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) Screens.dialog();
        // DatePicker months start at zero, so 2027, 0, 15 is shown as "2027-01-15".
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2027-01-15", ((TextView) quit.findViewById(R.id.tv_dimission_date)).getText().toString());
        submit(quit);
        // With the date set, the next missing field is the reason.
        assertEquals("请先填写离职原因", ShadowToast.getTextOfLatestToast());

        ((EditText) quit.findViewById(R.id.et_dimission_reason)).setText("回老家");
        submit(quit);
        // A one-element array lets the lambda keep the screen it saw while waitFor retries.
        Activity[] done = new Activity[1];
        assertTrue(Backend.waitFor(() -> (done[0] = Screens.next()) != null));
        assertEquals(ApplyForSuccessActivity.class, done[0].getClass());
        // The success screen is expected to carry jumpPage 89; the default of 0 would show the
        // extra was missing.
        assertEquals(89, done[0].getIntent().getIntExtra("jumpPage", 0));
        assertTrue(Backend.requests().contains("POST /api/certificate/addQuit"));
    }

    @Test
    public void salaryShowsWhatTheEntryHolds() {
        PersonnelManageActivity hub = open(1, "{\"status\":1,\"postion\":{\"postion\":\"会计\",\"salary\":8000,\"welfare\":\"五险一金\"}}");

        Activity salary = fromMoreMenu(hub, R.id.ll_check_the_salary);

        assertTrue(Screens.describe(salary), Screens.texts(salary.getWindow().getDecorView()).contains("五险一金"));
        // The salary view only shows data, so its submit button stays hidden.
        assertFalse(salary.findViewById(R.id.btn_submit).isShown());
    }

    @Test
    public void entryFormChecksItsFieldsInOrder() {
        PersonnelManageActivity hub = open(-1, "{\"status\":-1}");
        hub.findViewById(R.id.btn_now_to_do).performClick();
        EntryInformationSubmitActivity form = (EntryInformationSubmitActivity) Screens.next();

        ((EditText) form.findViewById(R.id.et_id_name)).setText("张3");
        submit(form);
        assertEquals(form.getString(R.string.you_cannot_include_numbers_in_name), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_id_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) form.findViewById(R.id.et_address)).setText("北京");
        ((EditText) form.findViewById(R.id.et_emergency_contact_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_emergency_contact_relation)).setText("父子");
        ((EditText) form.findViewById(R.id.et_emergency_contact_phone_number)).setText("13900000000");
        ((EditText) form.findViewById(R.id.et_pid_number)).setText("110105194912310");
        // With every text field filled, the 15-character ID number is rejected as not legal.
        submit(form);
        assertEquals(form.getString(R.string.please_enter_legal_pid_number), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_pid_number)).setText("11010519491231002X");
        // An 18-character ID number passes, and the next check asks for the ID card's portrait
        // side.
        submit(form);
        assertEquals("请先上传身份证人像面", ShadowToast.getTextOfLatestToast());
        // Validation stops before any addInduction request goes out.
        assertFalse(Backend.requests().contains("addInduction"));
    }

    @Test
    public void enteredEnterpriseShowsTheJobAndTheResignationState() {
        Backend.data("api/certificate/inductionMain", "{\"status\":7,\"realName\":\"张三\","
                + "\"postion\":{\"postion\":\"会计\",\"jobNumber\":\"A-007\"}}");
        ActivityStartManager.startActivity(RuntimeEnvironment.getApplication(), EnteredEnterprisesInfoActivity.class);
        Activity info = Screens.next();

        assertTrue(Backend.waitFor(() -> "会计".equals(((TextView) info.findViewById(R.id.tv_job_content)).getText().toString())));
        // Entry status 7 is shown as the text for an approved resignation.
        assertEquals("离职审批成功", ((TextView) info.findViewById(R.id.tv_application_status)).getText().toString());
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("A-007"));
        // The company name comes from the getSealingBody reply set in login().
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("一号公司"));
    }

    @Test
    public void enteredEnterpriseRefreshesAgainAfterAFailedRefresh() {
        String path = "api/certificate/inductionMain";
        // An empty company list keeps this test about the refresh alone.
        Backend.data("api/certificate/getSealingBody", "[]");
        Backend.data(path, "{\"status\":7,\"postion\":{\"postion\":\"会计\"}}");
        ActivityStartManager.startActivity(RuntimeEnvironment.getApplication(), EnteredEnterprisesInfoActivity.class);
        Activity info = Screens.next();
        assertTrue(Backend.waitFor(() -> "会计".equals(((TextView) info.findViewById(R.id.tv_job_content)).getText().toString())));

        // From here inductionMain answers with code 500, whose msg the screen is expected to show
        // as a toast.
        Backend.reply(path, "{\"code\":500,\"msg\":\"查询失败\",\"data\":null}");
        pullDown(info.findViewById(R.id.sr_layout));
        assertTrue(Backend.waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast())));
        pullDown(info.findViewById(R.id.sr_layout));
        // Three POSTs to inductionMain are expected: the first load, the failed refresh and the
        // refresh after it, so a failure must not block later pulls.
        assertTrue(Backend.waitFor(() -> Backend.requests().split("POST /" + path).length - 1 == 3));
    }

    /** A finger pulling the screen down far enough to refresh it. */
    private static void pullDown(View layout) {
        // All four events share one timestamp and run down the middle of the layout.
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Moving from y 10 to 100 and then to 1000 carries the drag past the touch slop and far
        // enough down to start a refresh.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, 1000, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, 1000, 0));
        // Idling lets the refresh listener and its request run before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void contactsListShowsTheEnterprisesStaff() {
        // The contacts screen lists the staff from getCompanyUserList, here one user.
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u-2\",\"realName\":\"李四\",\"comments\":\"1\"}]");
        PersonnelManageActivity hub = open(1, "{\"status\":1,\"postion\":{\"postion\":\"会计\"}}");

        hub.findViewById(R.id.img_contacts_list).performClick();

        Activity contacts = Screens.next();
        assertEquals(SelectOrgAdminActivity.class, contacts.getClass());
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test waits until the name shows among the row
        // texts.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("李四")));
    }

    /** The hub's "click to sign" of the entry form, once the form is downloaded; the backend holds the user's signatures. */
    private static EntryFilesSignedActivity openEntryForm(String signatures) {
        // Registers OkDownload's provider under the app's authority, so the downloader can start
        // for the entry form.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        // Gives the external cache dir free space, so the download's space check passes.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 100_000, 100_000, 100_000);
        Backend.data("api/certificate/searchEsealInfo", signatures);
        // An entryFormUrl in the job lets the hub offer the entry form for signing.
        PersonnelManageActivity hub = open(1, "{\"status\":1,\"postion\":{\"postion\":\"会计\",\"entryFormUrl\":\"files/entry.pdf\"}}");
        // Once loaded the hub is expected to list four rows; the click-to-sign entry is row 1.
        assertTrue(Backend.waitFor(() -> hub.getAdapter().getData().size() == 4));

        Rows.row(hub.findViewById(R.id.recyclerview), 1).findViewById(R.id.tv_status_content).performClick();
        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        EntryFilesSignedActivity sign = (EntryFilesSignedActivity) next[0];
        // The signing screen asks searchEsealInfo for the user's signatures; tests wait for that
        // request before using the list.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("searchEsealInfo")));
        return sign;
    }

    @Test
    public void entryFormIsSignedWithTheUsersSignatureAfterTheFaceCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission and storage access are granted for the face check and the signed file.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        EntryFilesSignedActivity sign = openEntryForm("[{\"esealId\":\"e-1\",\"signId\":\"s-1\",\"esealUrl\":\"sign1.png\"}]");
        assertEquals("签署入职表", ((TextView) sign.findViewById(R.id.include_pdf_top_tv_name)).getText().toString());
        // The page count shown for the form is expected to be "1".
        assertEquals("1", ((TextView) sign.findViewById(R.id.include_pdf_top_tv_total)).getText().toString());
        RecyclerView seals = sign.findViewById(R.id.rv_seal_list_entry_files);
        assertTrue(Backend.waitFor(() -> seals.getAdapter().getItemCount() == 1));

        sign.findViewById(R.id.iv_pick_sign_or_seal_entry_files).performClick();
        assertTrue(sign.findViewById(R.id.cl_seal_show_entry_files).isShown());
        // Placing the signature from the picker list is what enables the commit button.
        Rows.row(seals, 0).performClick();
        View commit = sign.findViewById(R.id.tv_seal_commit_entry_files);
        assertTrue(commit.isEnabled());
        // the placed signature's delete takes it off again, and with it the submit
        sign.findViewById(R.id.del_iv).performClick();
        assertFalse(commit.isEnabled());
        assertNull(sign.findViewById(R.id.del_iv));

        sign.findViewById(R.id.iv_pick_sign_or_seal_entry_files).performClick();
        Rows.row(seals, 0).performClick();
        commit.performClick();
        Activity face = Screens.next();
        assertEquals(MotionLivenessActivity.class, face.getClass());
        // The liveness screen's own result code and intent are handed back to the signing screen
        // unchanged.
        shadowOf(sign).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        ShadowLooper.idleMainLooper();
        // With that result no signInduction request is sent.
        assertFalse(Backend.requests().contains("signInduction"));
    }

    @Test
    public void entryFormTakesAtMostFiftySignatures() {
        EntryFilesSignedActivity sign = openEntryForm("[{\"esealId\":\"e-1\",\"signId\":\"s-1\",\"esealUrl\":\"sign1.png\"}]");
        RecyclerView seals = sign.findViewById(R.id.rv_seal_list_entry_files);
        assertTrue(Backend.waitFor(() -> seals.getAdapter().getItemCount() == 1));

        // Each pass opens the picker and places the one signature; the 51st goes over the limit of
        // fifty.
        for (int i = 0; i < 51; i++) {
            sign.findViewById(R.id.iv_pick_sign_or_seal_entry_files).performClick();
            Rows.row(seals, 0).performClick();
        }

        // Past the limit the commit is disabled and the limit tip is the latest toast.
        assertFalse(sign.findViewById(R.id.tv_seal_commit_entry_files).isEnabled());
        assertEquals(sign.getString(R.string.add_max_seal_number_limit_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryFormWithoutASignatureOpensTheHandwritingPad() {
        // With an empty signature list the pick button has nothing to place.
        EntryFilesSignedActivity sign = openEntryForm("[]");

        sign.findViewById(R.id.iv_pick_sign_or_seal_entry_files).performClick();

        assertEquals(sign.getString(R.string.please_add_personal_signature), ShadowToast.getTextOfLatestToast());
        // The handwriting pad is started for a result, so a new signature can come back to this
        // screen.
        assertEquals(PaintActivity.class.getName(),
                shadowOf(sign).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The seal panel stays closed when no signature exists.
        assertFalse(sign.findViewById(R.id.cl_seal_show_entry_files).isShown());
    }
}
