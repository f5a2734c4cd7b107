/*
 * Walks the report list's menu into the daily, weekly and monthly forms, checking required fields,
 * recipient picking, attachments and search, as well as the attachment links on report details.
 * setUp stages two company staff members and one report. The recipient picker is started for
 * result by the form; Robolectric records that start without running the activity, so each test
 * builds the picker from the captured intent and hands its result back with receiveResult.
 * Validation is checked through the latest toast and the request log.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.meeting.InvitePeopleListActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.task.VideoPreviewActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportSearchActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportTypeActivity;
import com.sellevo.signedblock.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a report from the report list's menu, and searching the reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WorkReportWriteTest {

    /**
     * The test checks that this path never appears in the request log while a required field is
     * still missing.
     */
    private static final String WRITE = "zuul/api/certificate/writeWorkReport";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u8\",\"realName\":\"张三\",\"userMobile\":\"138\"},"
                + "{\"userId\":\"u9\",\"realName\":\"Boss\",\"userMobile\":\"139\"}]");
        Backend.data("api/certificate/workReports", "[{\"id\":\"r1\",\"name\":\"Wang Li\",\"typeText\":\"日报\",\"createTime\":\"2026-12-17 18:00\"}]");
    }

    /**
     * Clicks the form's submit area and drains the looper, so validation toasts and any request
     * exist before the test asserts.
     */
    private static void submit(Activity report) {
        report.findViewById(R.id.ll_bottom_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A report without photos goes to the send too; it goes out AES-encrypted under a key that the source keeps as a
     * placeholder, so the request can't be built and the app shows its own network message.
     */
    @Test
    public void aDailyReportNeedsTheWorkDoneAndARecipient() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_day).performClick();
        Activity report = Screens.next();
        assertEquals(WorkReportTypeActivity.class, report.getClass());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(0, report.getIntent().getIntExtra("type", -1));

        // The checks run in order, the work field first and then the recipient, so each empty
        // submit toasts only the first rule it fails.
        submit(report);
        assertEquals(report.getString(R.string.please_input_this_work), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_this_work)).setText("Wired the hall");
        submit(report);
        assertEquals(report.getString(R.string.please_select_report_recipient), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(WRITE));

        RecyclerView recipients = report.findViewById(R.id.rv_recipient);
        // While nobody is picked, the recipient list's first child holds the add button.
        recipients.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        // The picker is built from the captured intent, so it gets the extras the form put on it.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        InvitePeopleListActivity picker = Robolectric.buildActivity(InvitePeopleListActivity.class, pick).setup().get();
        RecyclerView staff = picker.findViewById(R.id.recyclerView);
        // the company's staff, named with their mobiles and grouped under the first letter of the name's pinyin
        assertTrue(Backend.waitFor(() -> Screens.texts(staff).equals(List.of("B", "Boss(139)", "Z", "张三(138)"))));
        // Each child row holds both its header and its entry, so two staff give two children and
        // four texts; child 0 selects the first person.
        staff.getChildAt(0).performClick();
        // The counter shows the selected label with the count appended directly, here 1.
        assertEquals(picker.getString(R.string.selected) + 1, ((TextView) picker.findViewById(R.id.tv_select_num)).getText().toString());
        picker.findViewById(R.id.btn_confirm).performClick();

        assertTrue(picker.isFinishing());
        // Passes the picker's own result code and intent back to the form, as finishing would.
        shadowOf(report).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(Screens.texts(recipients).contains("Boss"));

        ShadowLooper.idleMainLooper();
        // All checks now pass, so the submit goes on to the send, and the wait is for the
        // network-message toast.
        submit(report);
        assertTrue(Backend.waitFor(() -> report.getString(R.string.please_check_the_network).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void aSecondRecipientPickAddsOnlyThatPersonToTheReceivers() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_day).performClick();
        WorkReportTypeActivity report = (WorkReportTypeActivity) Screens.next();
        // Boss first, then 张三; the add button follows the recipients already picked
        for (int person = 0; person < 2; person++) {
            RecyclerView recipients = report.findViewById(R.id.rv_recipient);
            // Index person is where the add button sits: first while the list is empty and second
            // after one pick.
            recipients.getChildAt(person).findViewById(R.id.img_add_buttton).performClick();
            Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
            InvitePeopleListActivity picker = Robolectric.buildActivity(InvitePeopleListActivity.class, pick).setup().get();
            RecyclerView staff = picker.findViewById(R.id.recyclerView);
            assertTrue(Backend.waitFor(() -> staff.getChildCount() == 2));
            // The same index in the staff list picks a different person on each round.
            staff.getChildAt(person).performClick();
            picker.findViewById(R.id.btn_confirm).performClick();
            shadowOf(report).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }

        assertEquals(List.of("Boss", "张三"), Screens.texts(report.findViewById(R.id.rv_recipient)));
        // The result is two receivers, so the second result added only the newly picked person.
        assertEquals(2, report.getViewData().mReceiveUsersList.size());
    }

    @Test
    public void theWeekFormIsTitledWeekAndTheMonthFormMonth() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_week).performClick();
        Activity week = Screens.next();
        assertEquals(week.getString(R.string.week_report), ((TextView) week.findViewById(R.id.base_tv_title)).getText().toString());

        // The list screen is still open, so its menu is used again and Screens.next gives the
        // month form.
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_month).performClick();
        Activity month = Screens.next();
        assertEquals(month.getString(R.string.month_report), ((TextView) month.findViewById(R.id.base_tv_title)).getText().toString());
    }

    @Test
    public void recipientsAreFoundByNameOrByTheInitialsOfTheirPinyinInEitherCase() {
        // actionType is passed as an int, because Work.open keeps Integer values typed. Here the
        // picker is opened directly, without a form.
        InvitePeopleListActivity picker = Work.open(InvitePeopleListActivity.class, "companyId", "c1", "actionType", 3);
        RecyclerView staff = picker.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(staff).contains("张三(138)")));
        EditText search = picker.findViewById(R.id.et_search);

        // Lower-case initials, upper-case initials and a single Chinese character each narrow the
        // list to the same entry and its header; the typed text is the assertion message, so a
        // failure names the input.
        for (String typed : List.of("zs", "ZS", "张")) {
            search.setText(typed);
            ShadowLooper.idleMainLooper();
            assertEquals(typed, List.of("Z", "张三(138)"), Screens.texts(staff));
        }
        search.setText("Bo");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("B", "Boss(139)"), Screens.texts(staff));
        search.setText("");
        ShadowLooper.idleMainLooper();
        // Clearing the search restores both headers and both entries.
        assertEquals(4, Screens.texts(staff).size());
    }

    @Test
    public void typingASearchWhileNoStaffIsListedKeepsThePickerOpen() {
        // With no staff staged, the search runs over an empty list, and the picker must stay open.
        Backend.data("api/company/getCompanyUserList", "[]");
        InvitePeopleListActivity picker = Work.open(InvitePeopleListActivity.class, "companyId", "c1", "actionType", 3);
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/company/getCompanyUserList")));

        ((EditText) picker.findViewById(R.id.et_search)).setText("zs");
        ShadowLooper.idleMainLooper();

        assertFalse(picker.isFinishing());
    }

    @Test
    public void searchingByNameListsReportsThatOpenTheirDetails() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        // iv_more_definite opens the search screen, while iv_more opens the menu of report kinds.
        reports.findViewById(R.id.iv_more_definite).performClick();
        Activity search = Screens.next();
        assertEquals(WorkReportSearchActivity.class, search.getClass());

        ((EditText) search.findViewById(R.id.et_search_name)).setText("Wang");
        search.findViewById(R.id.img_search).performClick();
        RecyclerView rows = search.findViewById(R.id.mRecyclerView);
        // A search row labels a report as the person's name followed directly by the type text.
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Wang Li的日报")));
        rows.getChildAt(0).performClick();

        Activity details = Screens.next();
        assertEquals(WorkReportDetailsActivity.class, details.getClass());
        assertEquals("r1", details.getIntent().getStringExtra("reportId"));
    }

    @Test
    public void aVideoAttachedToAReportPlaysInThePreviewAndADocumentOpensAsAWebPage() {
        // Two attachments with relative URLs: type 0 carries an .mp4 and type 1 a document.
        Backend.data("api/certificate/workReportDetail", "{\"id\":\"r1\",\"name\":\"Wang Li\",\"thisWork\":\"Wired the hall\","
                + "\"imgFiles\":[],\"annexFiles\":[{\"type\":0,\"fileUrl\":\"files/site.mp4\",\"fileName\":\"site.mp4\",\"coverUrl\":\"\"},"
                + "{\"type\":1,\"fileUrl\":\"files/plan.docx\",\"fileName\":\"plan.docx\"}]}");
        Activity details = Work.open(WorkReportDetailsActivity.class, "reportId", "r1");
        RecyclerView files = details.findViewById(R.id.mRecyclerViewFile);
        assertTrue(Backend.waitFor(() -> Screens.texts(files).containsAll(List.of("site.mp4", "plan.docx"))));

        files.getChildAt(0).performClick();

        Activity player = Screens.next();
        assertEquals(VideoPreviewActivity.class, player.getClass());
        // The preview receives the full URL in VideoUrl, so only its ending is checked.
        assertTrue(player.getIntent().getStringExtra("VideoUrl").endsWith("files/site.mp4"));
        assertEquals(android.view.View.VISIBLE, player.findViewById(R.id.videoView).getVisibility());

        files.getChildAt(1).performClick();

        Activity page = Screens.next();
        assertEquals(WebViewActivity.class, page.getClass());
        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The relative document URL is resolved against the test's local server; the URL is the
        // assertion message, so a failure shows it.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:") && loaded.endsWith("/files/plan.docx"));
    }

    @Test
    public void aDocumentPickedThroughTheAttachDialogIsListedOnTheReport() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_day).performClick();
        Activity report = Screens.next();

        report.findViewById(R.id.ll_upload_file).performClick();
        android.app.Dialog attach = Screens.dialog();
        // Cancel closes the attach dialog and starts nothing; the test then opens the dialog
        // again.
        attach.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(attach.isShowing());
        report.findViewById(R.id.ll_upload_file).performClick();
        Screens.dialog().findViewById(R.id.dialog_file).performClick();
        assertFalse(Screens.dialog() != null);

        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(SignSelectFileActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The file selector is started with 49 as both the request code and the jumpPage extra,
        // and the result below is delivered for that same intent.
        assertEquals(49, pick.requestCode);
        assertEquals(49, pick.intent.getIntExtra("jumpPage", 0));
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("filePath", "/sdcard/plan.pdf").putExtra("fileName", "plan.pdf"));
        assertTrue(Screens.texts(report.findViewById(R.id.rv_file)).contains("plan.pdf"));
    }

    @Test
    public void aReportTakesOneVideoOnly() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Storage is made available and all-files access is allowed as both an app-op and a
        // permission, so the video entry goes on to start the ACTION_GET_CONTENT picker that the
        // loop expects.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_day).performClick();
        Activity report = Screens.next();

        for (String video : new String[] {"site.mp4", "hall.mp4"}) {
            report.findViewById(R.id.ll_upload_file).performClick();
            Screens.dialog().findViewById(R.id.dialog_video).performClick();
            // Drains the posted work before the started intent is read.
            ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            assertEquals("video/*", pick.intent.getType());
            shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setDataAndType(android.net.Uri.fromFile(new java.io.File("/sdcard/" + video)), "video/mp4"));
        }

        // The second video is rejected with this toast, and only the first stays listed.
        assertEquals("你最多上传一个视频！", ShadowToast.getTextOfLatestToast());
        java.util.List<String> files = Screens.texts(report.findViewById(R.id.rv_file));
        assertTrue(files.contains("site.mp4"));
        assertFalse(files.contains("hall.mp4"));
    }
}
