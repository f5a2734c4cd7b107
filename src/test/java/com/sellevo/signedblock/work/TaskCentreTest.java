/*
 * Drives the task tab, the subtask details screen and the screens it links to under Robolectric,
 * with each network answer staged through Backend before the screen under test loads. setUp signs
 * in user u1 and stages the company list, the task list and the details of one subtask. Tests that
 * need a variant stage the same path again after setUp but before opening the screen.
 * TaskDialogsTest and TaskReportTest reuse DETAIL and patch it with String.replace, so the exact
 * text of these constants is part of those tests too.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.fragment.MultitaskingCenterFragment;
import com.sellevo.signedblock.activity.task.HistoricalTaskActivity;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class TaskCentreTest {

    /**
     * One parent task with one assignee and one subtask, s1 with status 2, matching DETAIL. The
     * assignee array is matched literally by aHistoricalTaskWithoutAResponsiblePersonIsListed, so
     * if its text changes, that replace matches nothing and the test runs with the assignee still
     * present.
     */
    static final String TASKS = "[{\"taskName\":\"Build site\",\"startTime\":\"2026-12-01 09:00:00\",\"endTime\":\"2026-12-20 18:00:00\","
            + "\"userIds\":[{\"userName\":\"Wang Li\",\"userHeadImg\":\"\"}],"
            + "\"taskList\":[{\"id\":\"s1\",\"taskName\":\"Pour concrete\",\"startTime\":\"2026-12-02 09:00:00\","
            + "\"endTime\":\"2026-12-05 18:00:00\",\"taskExeStatus\":2}]}]";
    /**
     * The details answer for s1. The parent's people are u9 and the subtask's people are u1, the
     * signed-in user, so by default the user is the responsible person only. Replacing u9 with u1
     * makes the user the creator as well, and the substring "taskExeStatus":2 is what other tests
     * replace to change the status.
     */
    static final String DETAIL = "{\"id\":\"s1\",\"taskName\":\"Pour concrete\",\"parentTaskName\":\"Build site\",\"taskExeStatus\":2,"
            + "\"starNum\":0,\"startDate\":\"2026-12-02\",\"endDate\":\"2026-12-05\","
            + "\"parentUserIds\":[{\"userId\":\"u9\",\"userName\":\"Boss\"}],\"userIds\":[{\"userId\":\"u1\",\"userName\":\"Wang Li\"}]}";

    @Before
    public void setUp() {
        Work.signIn();
        // Work.COMPANIES holds a single company, c1, which the tab is expected to adopt as its
        // companyId.
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
        Backend.data("api/attence/getTaskList", TASKS);
        Backend.data("api/attence/sonTaskDetail", DETAIL);
    }

    private static MultitaskingCenterFragment taskTab() {
        // MainActivity hosts it as the task tab; here it is hosted alone (MainActivity's home tab needs assets/home.txt)
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultitaskingCenterFragment tab = new MultitaskingCenterFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        // The fragment commit is asynchronous; idling the main looper runs it and whatever it
        // posts, so getView is non-null when the tests read it.
        ShadowLooper.idleMainLooper();
        return tab;
    }

    @Test
    public void theTaskTabListsTasksAndASubtaskOpensItsDetails() {
        RecyclerView list = taskTab().getView().findViewById(R.id.mRecyclerView);
        // The list fills only after the task-list answer arrives, so the test waits on the subtask
        // name before asserting the parent name.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Pour concrete")));
        assertTrue(Screens.texts(list).contains("Build site"));

        // Each outer row holds its own nested RecyclerView with the same id, listing that task's
        // subtasks; TASKS has one task, so row 0 is the only one.
        RecyclerView subtasks = list.getChildAt(0).findViewById(R.id.mRecyclerView);
        subtasks.getChildAt(0).performClick();

        Activity next = Screens.next();
        assertEquals(TaskDetailsActivity.class, next.getClass());
        // The details screen takes the subtask id in the mId extra; Work.open passes the same
        // extra when tests open it directly.
        assertEquals("s1", next.getIntent().getStringExtra("mId"));
        TextView project = next.findViewById(R.id.tv_project_name);
        assertTrue(Backend.waitFor(() -> "Build site".contentEquals(project.getText())));
        // The expected label is the state text for taskExeStatus 2 in DETAIL.
        assertEquals("进行中", ((TextView) next.findViewById(R.id.tv_task_state)).getText().toString());
        // the responsible person may report on an unfinished task
        assertEquals(View.VISIBLE, next.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void historyAndRankingOpenForTheCompanyShown() {
        Backend.data("api/attence/performanceSort", "[{\"userName\":\"Zhao Liu\",\"averageNum\":\"4.5\"}]");
        MultitaskingCenterFragment tab = taskTab();
        // Both header buttons depend on the company list having set companyId, so the test waits
        // for c1 first. withoutACompanyHistoryIsRefused covers the case where no company arrives.
        assertTrue(Backend.waitFor(() -> "c1".equals(tab.getViewData().companyId)));

        tab.getView().findViewById(R.id.iv_task).performClick();
        Activity history = Screens.next();
        assertEquals(HistoricalTaskActivity.class, history.getClass());
        // The history screen asks for the task list too, so it finds the subtask name staged in
        // TASKS.
        assertTrue(Backend.waitFor(() -> Screens.texts(history.getWindow().getDecorView()).contains("Pour concrete")));

        tab.getView().findViewById(R.id.iv_task_other).performClick();
        Activity ranking = Screens.next();
        assertEquals(PerformanceRankingActivity.class, ranking.getClass());
        // The ranking list shows the name staged at the top of this test.
        assertTrue(Backend.waitFor(() -> Screens.texts(ranking.getWindow().getDecorView()).contains("Zhao Liu")));
    }

    @Test
    public void aHistoricalTaskWithoutAResponsiblePersonIsListed() {
        // Emptying the assignee array checks that a task with no responsible person still yields a
        // history row.
        Backend.data("api/attence/getTaskList", TASKS.replace("[{\"userName\":\"Wang Li\",\"userHeadImg\":\"\"}]", "[]"));
        MultitaskingCenterFragment tab = taskTab();
        assertTrue(Backend.waitFor(() -> "c1".equals(tab.getViewData().companyId)));

        tab.getView().findViewById(R.id.iv_task).performClick();
        Activity history = Screens.next();
        assertEquals(HistoricalTaskActivity.class, history.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(history.getWindow().getDecorView()).contains("Pour concrete")));
    }

    @Test
    public void withoutACompanyHistoryIsRefused() {
        // An empty company list leaves companyId unset.
        Backend.data("api/certificate/getSealingBody", "[]");
        MultitaskingCenterFragment tab = taskTab();
        // The result of this wait is not asserted. It only gives the company request time to go
        // out, and the looper idle then lets its empty answer be handled before the click.
        Backend.waitFor(() -> Backend.requests().contains("getSealingBody"));
        ShadowLooper.idleMainLooper();

        tab.getView().findViewById(R.id.iv_task).performClick();

        // A refusal shows this resource string as a toast and starts no activity.
        assertEquals(tab.getString(R.string.no_enterprise_to_look), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
    }

    @Test
    public void theCreatorOpensASubtaskThatHasNoStatusYet() {
        // This variant makes the user the creator and drops the status field, so the details
        // arrive with no taskExeStatus at all.
        Backend.data("api/attence/sonTaskDetail", DETAIL.replace("u9", "u1").replace("\"taskExeStatus\":2,", ""));
        TaskDetailsActivity details = Work.open(TaskDetailsActivity.class, "mId", "s1");
        assertTrue(Backend.waitFor(() -> "Pour concrete".contentEquals(((TextView) details.findViewById(R.id.tv_task_name)).getText())));

        // the whole task is shown; not finished, so not yet for a comment
        assertEquals("2026-12-02", ((TextView) details.findViewById(R.id.tv_start_time)).getText().toString());
        // Because the task is not finished, the comment row stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.rl_publish_comment).getVisibility());
    }

    @Test
    public void theCreatorWhoAlsoDoesTheSubtaskGetsOneStartDatePicker() {
        Backend.data("api/attence/sonTaskDetail", DETAIL.replace("u9", "u1"));
        TaskDetailsActivity details = Work.open(TaskDetailsActivity.class, "mId", "s1");
        assertTrue(Backend.waitFor(() -> "Pour concrete".contentEquals(((TextView) details.findViewById(R.id.tv_task_name)).getText())));
        // Counting the dialogs before the click lets the assertion demand exactly one new dialog,
        // so a creator who also does the subtask must not get two stacked pickers.
        int shown = ShadowDialog.getShownDialogs().size();

        details.findViewById(R.id.cl_sel_start_date).performClick();

        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theCreatorDeletesASubtaskAfterTwoConfirmations() {
        Backend.data("api/attence/sonTaskDetail", DETAIL.replace("u9", "u1"));
        TaskDetailsActivity details = Work.open(TaskDetailsActivity.class, "mId", "s1");
        assertTrue(Backend.waitFor(() -> "Pour concrete".contentEquals(((TextView) details.findViewById(R.id.tv_task_name)).getText())));

        details.findViewById(R.id.base_iv_more).performClick();
        // The first tap in the more-menu only opens a confirmation dialog, and no delete request
        // may go out yet.
        Screens.dialog().findViewById(R.id.dialog_delete_task).performClick();
        assertFalse(Backend.requests().contains("delSonTask"));
        // The positive button of the second dialog sends the delete, and the details screen then
        // finishes.
        Screens.dialog().findViewById(R.id.ios_dialog_btn_pos).performClick();

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/attence/delSonTask") && details.isFinishing()));
    }
}
