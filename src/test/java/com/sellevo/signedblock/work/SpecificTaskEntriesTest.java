/*
 * Tests the entries reached from the task list screen, each ending on its own target screen. setUp
 * stubs the task list with one task t1 and its detail. entry() opens the task list with the extras
 * the workbench passes, clicks one entry view and checks which activity starts; rowsShowing waits
 * until a list shows a text and returns it; opensTheWorkOrder checks that the next screen is the
 * work-order detail for a given task id. Each test stubs the endpoints of its own entry before
 * opening it.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListActivity;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListDetailActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificHistoricalTaskListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificMessageListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.activity.task.PerformanceDetailsActivity;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 12345 task list's own entries: messages, instructions, history and the ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SpecificTaskEntriesTest {

    @Before
    public void setUp() {
        Work.signIn();
        // Task t1 with companyId c1; the history test expects it both as a row and as the taskId
        // handed on.
        Backend.data("api/attence/v3/getTaskFeedList", "[{\"id\":\"t1\",\"taskName\":\"Fix the street light\",\"taskNo\":\"No.7\","
                + "\"companyId\":\"c1\",\"startTime\":\"2026-12-01 09:00:00\",\"endTime\":\"2026-12-03 18:00:00\",\"taskExeStatus\":2}]");
        Backend.data("api/attence/v3/taskFeedDetail", "{\"taskName\":\"Fix the street light\",\"taskNo\":\"No.7\","
                + "\"fromUserName\":\"Resident Li\",\"fromUserMobile\":\"13800000000\",\"taskExeStatus\":2}");
    }

    /** As the workbench opens it (SpecificTaskTest), then one of its entries. */
    private static Activity entry(int id, Class<?> expected) {
        // isAdmin is false and all three manage flags are 0, the extras of a plain member.
        HomeSpecificTaskMainListActivity tasks = Work.open(HomeSpecificTaskMainListActivity.class, "companyName", "Acme", "companyId", "c1",
                "isAdmin", false, "adviceManage", 0, "approvalManager", 0, "leaderManage", 0);
        tasks.findViewById(id).performClick();
        Activity next = Screens.next();
        assertEquals(expected, next.getClass());
        return next;
    }

    private static RecyclerView rowsShowing(Activity activity, int list, String text) {
        // Returns the list only once the text is present, so the caller can click its first row.
        RecyclerView rows = activity.findViewById(list);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains(text)));
        return rows;
    }

    /**
     * Both the message and the history paths end here; the taskId extra must equal the task's id.
     */
    private static void opensTheWorkOrder(String taskId) {
        Activity order = Screens.next();
        assertEquals(SpecificTaskListDetailActivity.class, order.getClass());
        assertEquals(taskId, order.getIntent().getStringExtra("taskId"));
    }

    @Test
    public void aTaskMessageOpensItsWorkOrder() {
        // The message's contractId, t1, is what must arrive as the work order's taskId.
        Backend.data("api/certificate/queryMessageList", "{\"count\":1,\"messageList\":[{\"id\":\"m1\",\"title\":\"Task assigned\","
                + "\"content\":\"Fix the street light\",\"contractId\":\"t1\",\"messageType\":38}]}");
        Activity messages = entry(R.id.rl_task_message, SpecificMessageListActivity.class);
        RecyclerView rows = rowsShowing(messages, R.id.mRecyclerView, "Task assigned");

        rows.getChildAt(0).findViewById(R.id.contract_msg_cl_item).performClick();

        // Waits for both the setMessage request and a queued activity start, so Screens.next()
        // below has a screen to return.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/certificate/setMessage")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        opensTheWorkOrder("t1");
    }

    @Test
    public void aMessageOfADeletedTaskSaysSo() {
        // Without a contractId the click gives the deleted-task toast and starts nothing.
        Backend.data("api/certificate/queryMessageList", "{\"count\":1,\"messageList\":[{\"id\":\"m1\",\"title\":\"Task assigned\",\"messageType\":38}]}");
        Activity messages = entry(R.id.rl_task_message, SpecificMessageListActivity.class);
        RecyclerView rows = rowsShowing(messages, R.id.mRecyclerView, "Task assigned");

        rows.getChildAt(0).findViewById(R.id.contract_msg_cl_item).performClick();

        assertEquals(messages.getString(R.string.task_has_delete), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
    }

    @Test
    public void anInstructionIsOpenedAndRepliedTo() {
        // One instruction whose work number labels its row and whose title must show on the
        // detail.
        Backend.data("api/attence/instructions", "[{\"infoId\":\"i1\",\"createTime\":\"2026-12-16 10:00\",\"status\":0,"
                + "\"collectionDataDTO\":{\"workNumber\":\"W-42\",\"title\":\"Street light out\",\"callerPhoneNumber\":\"12345\",\"content\":\"Lamp 7 is dark\"}}]");
        Backend.data("api/attence/sendCollectionReply", "1");
        Activity instructions = entry(R.id.rl_task_instruction, InstructionApplyForListActivity.class);
        rowsShowing(instructions, R.id.recyclerView, "W-42").getChildAt(0).performClick();

        Activity detail = Screens.next();
        assertEquals(InstructionApplyForListDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("Street light out"));

        detail.findViewById(R.id.btn_leave_message).performClick();
        // The reply dialog's input is filled and confirmed, which sends the reply to the stubbed
        // sendCollectionReply.
        Dialog reply = Screens.dialog();
        ((EditText) reply.findViewById(R.id.et_input_box)).setText("Crew sent");
        reply.findViewById(R.id.btn_confirm).performClick();

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/attence/sendCollectionReply")));
        // The success toast is awaited, since it can only appear after the reply's response.
        assertTrue(Backend.waitFor(() -> detail.getString(R.string.reply_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aHistoricalTaskOpensItsWorkOrder() {
        // The history list reuses setUp's task list stub, so the same task t1 is expected.
        Activity history = entry(R.id.iv_history_task, SpecificHistoricalTaskListActivity.class);
        rowsShowing(history, R.id.mRecyclerView, "Fix the street light").getChildAt(0).performClick();

        opensTheWorkOrder("t1");
    }

    @Test
    public void theRankingOfTheTaskListShowsItsOwnRanksAndDetails() {
        // The ranking opened from this list uses the feed endpoints; the details showing this
        // remark proves userFeedPerformanceDetail was the one read.
        Backend.data("api/attence/feedPerformanceSort", "[{\"companyId\":\"c1\",\"userName\":\"Zhao Liu\",\"averageNum\":\"4.5\"}]");
        Backend.data("api/attence/userFeedPerformanceDetail", "[{\"taskName\":\"Fix the street light\",\"appraiseRemark\":\"Quick fix\"}]");
        Activity ranking = entry(R.id.iv_rank_list, PerformanceRankingActivity.class);
        rowsShowing(ranking, R.id.rvRecyclerView, "Zhao Liu").getChildAt(0).performClick();

        Activity details = Screens.next();
        assertEquals(PerformanceDetailsActivity.class, details.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(details.getWindow().getDecorView()).contains("Quick fix")));
    }
}
