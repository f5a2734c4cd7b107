/*
 * Covers the two actions the details screen offers on subtask s1: the responsible person's work
 * report and the comment on the creator. Each action is refused with a toast while its text is
 * empty and sends its request once text is given. setUp signs in as u1 and stages the default
 * DETAIL (status 2) plus answers for the report and appraise endpoints. details() opens the screen
 * and waits for the task name, so clicks land on loaded data.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;
import com.sellevo.signedblock.activity.task.PublishCommentActivity;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class TaskReportTest {

    /**
     * REPORT and APPRAISE serve both as staged paths and as the substrings searched for in the
     * request log.
     */
    private static final String REPORT = "api/attence/overSonTask";
    private static final String APPRAISE = "api/attence/appraiseTask";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/attence/sonTaskDetail", TaskCentreTest.DETAIL);
        Backend.data(REPORT, "[]");
        Backend.data(APPRAISE, "1");
    }

    /** As the task tab opens a subtask (TaskCentreTest walks that far). */
    private static TaskDetailsActivity details() {
        TaskDetailsActivity details = Work.open(TaskDetailsActivity.class, "mId", "s1");
        // Waiting for the task name means the detail answer has been bound before the caller
        // clicks anything.
        assertTrue(Backend.waitFor(() -> "Pour concrete".contentEquals(((TextView) details.findViewById(R.id.tv_task_name)).getText())));
        return details;
    }

    @Test
    public void theResponsibleReportsTheWorkDoneWhichNeedsADescription() {
        // With the default DETAIL the user is the responsible person and the task is unfinished,
        // so submit opens the report form with its send action visible.
        details().findViewById(R.id.btn_submit).performClick();
        Activity report = Screens.next();
        assertEquals(DetailedWorkReportActivity.class, report.getClass());
        View submit = report.findViewById(R.id.base_tv_more);
        assertEquals(View.VISIBLE, submit.getVisibility());

        submit.performClick();
        assertEquals("请输入描述工作成果！", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(REPORT));

        ((EditText) report.findViewById(R.id.et_describe_work_achievements)).setText("Poured the east wing");
        // Idling lets the text change be processed before the second click.
        ShadowLooper.idleMainLooper();
        submit.performClick();
        // Success means the report request was sent and the form is finishing.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(REPORT) && report.isFinishing()));
    }

    @Test
    public void onlyAFinishedTaskIsCommentedAndTheCommentNeedsText() {
        // At status 2 the comment row starts nothing.
        details().findViewById(R.id.rl_publish_comment).performClick();
        assertNull(Screens.next());

        // Staging status 3 before a fresh details() call makes the new screen load a finished
        // task.
        Backend.data("api/attence/sonTaskDetail", TaskCentreTest.DETAIL.replace("\"taskExeStatus\":2", "\"taskExeStatus\":3"));
        details().findViewById(R.id.rl_publish_comment).performClick();
        Activity comment = Screens.next();
        assertEquals(PublishCommentActivity.class, comment.getClass());
        // The comment is aimed at u9, the parent task's person from parentUserIds, not at the
        // signed-in doer.
        assertEquals("u9", comment.getIntent().getStringExtra("appraiseUserId"));

        comment.findViewById(R.id.btn_publish_comment).performClick();
        assertEquals("请输入你的评论...", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(APPRAISE));

        ((EditText) comment.findViewById(R.id.et_publish_comment)).setText("Neat work");
        ShadowLooper.idleMainLooper();
        comment.findViewById(R.id.btn_publish_comment).performClick();
        // As with the report, success means the appraise request was sent and the screen is
        // finishing.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(APPRAISE) && comment.isFinishing()));
    }

    @Test
    public void theReportRowOpensTheWorkReportReadOnly() {
        // The report row opens the same form as submit, but read-only: the send action is gone and
        // the description field is disabled.
        details().findViewById(R.id.cl_sel_detailed_work_report).performClick();
        Activity report = Screens.next();
        assertEquals(DetailedWorkReportActivity.class, report.getClass());

        assertEquals(View.GONE, report.findViewById(R.id.base_tv_more).getVisibility());
        assertFalse(report.findViewById(R.id.et_describe_work_achievements).isEnabled());
    }
}
