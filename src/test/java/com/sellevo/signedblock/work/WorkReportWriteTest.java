package com.sellevo.signedblock.work;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.task.VideoPreviewActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportSearchActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportTypeActivity;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a report from the report list's menu, and searching the reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WorkReportWriteTest {

    private static final String WRITE = "zuul/api/certificate/writeWorkReport";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/certificate/workReports", "[{\"id\":\"r1\",\"name\":\"Wang Li\",\"typeText\":\"日报\",\"createTime\":\"2026-12-17 18:00\"}]");
    }

    private static void submit(Activity report) {
        report.findViewById(R.id.ll_bottom_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The report itself goes out AES-encrypted under a key that the source keeps as a placeholder, so the send is not followed here. */
    @Test
    public void aDailyReportNeedsTheWorkDoneAndARecipient() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_day).performClick();
        Activity report = Screens.next();
        assertEquals(WorkReportTypeActivity.class, report.getClass());
        assertEquals(0, report.getIntent().getIntExtra("type", -1));

        submit(report);
        assertEquals(report.getString(R.string.please_input_this_work), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_this_work)).setText("Wired the hall");
        submit(report);
        assertEquals(report.getString(R.string.please_select_report_recipient), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(WRITE));

        SelectPeopleBean boss = new SelectPeopleBean();
        boss.setName("Boss");
        boss.setUserId("u9");
        ArrayList<SelectPeopleBean> picked = new ArrayList<>();
        picked.add(boss);
        RecyclerView recipients = report.findViewById(R.id.rv_recipient);
        recipients.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals("c1", pick.getStringExtra("companyId"));
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectedStaffsList", picked));
        assertTrue(Screens.texts(recipients).contains("Boss"));
    }

    @Test
    public void searchingByNameListsReportsThatOpenTheirDetails() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more_definite).performClick();
        Activity search = Screens.next();
        assertEquals(WorkReportSearchActivity.class, search.getClass());

        ((EditText) search.findViewById(R.id.et_search_name)).setText("Wang");
        search.findViewById(R.id.img_search).performClick();
        RecyclerView rows = search.findViewById(R.id.mRecyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Wang Li的日报")));
        rows.getChildAt(0).performClick();

        Activity details = Screens.next();
        assertEquals(WorkReportDetailsActivity.class, details.getClass());
        assertEquals("r1", details.getIntent().getStringExtra("reportId"));
    }

    @Test
    public void aVideoAttachedToAReportPlaysInThePreview() {
        Backend.data("api/certificate/workReportDetail", "{\"id\":\"r1\",\"name\":\"Wang Li\",\"thisWork\":\"Wired the hall\","
                + "\"imgFiles\":[],\"annexFiles\":[{\"type\":0,\"fileUrl\":\"files/site.mp4\",\"fileName\":\"site.mp4\",\"coverUrl\":\"\"}]}");
        Activity details = Work.open(WorkReportDetailsActivity.class, "reportId", "r1");
        RecyclerView files = details.findViewById(R.id.mRecyclerViewFile);
        assertTrue(Backend.waitFor(() -> Screens.texts(files).contains("site.mp4")));

        files.getChildAt(0).performClick();

        Activity player = Screens.next();
        assertEquals(VideoPreviewActivity.class, player.getClass());
        assertTrue(player.getIntent().getStringExtra("VideoUrl").endsWith("files/site.mp4"));
        assertEquals(android.view.View.VISIBLE, player.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    public void aDocumentPickedThroughTheAttachDialogIsListedOnTheReport() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        reports.findViewById(R.id.iv_more).performClick();
        Screens.dialog().findViewById(R.id.dialog_day).performClick();
        Activity report = Screens.next();

        report.findViewById(R.id.ll_upload_file).performClick();
        android.app.Dialog attach = Screens.dialog();
        attach.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(attach.isShowing());
        report.findViewById(R.id.ll_upload_file).performClick();
        Screens.dialog().findViewById(R.id.dialog_file).performClick();
        assertFalse(Screens.dialog() != null);

        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(SignSelectFileActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(49, pick.requestCode);
        assertEquals(49, pick.intent.getIntExtra("jumpPage", 0));
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("filePath", "/sdcard/plan.pdf").putExtra("fileName", "plan.pdf"));
        assertTrue(Screens.texts(report.findViewById(R.id.rv_file)).contains("plan.pdf"));
    }

    @Test
    public void aReportTakesOneVideoOnly() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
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
            ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            assertEquals("video/*", pick.intent.getType());
            shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setDataAndType(android.net.Uri.fromFile(new java.io.File("/sdcard/" + video)), "video/mp4"));
        }

        assertEquals("你最多上传一个视频！", ShadowToast.getTextOfLatestToast());
        java.util.List<String> files = Screens.texts(report.findViewById(R.id.rv_file));
        assertTrue(files.contains("site.mp4"));
        assertFalse(files.contains("hall.mp4"));
    }
}
