/*
 * Tests the close of a work order: the handler's summary form and the leader's review of reports.
 * setUp stubs a detail with status 3 and one assigned user, plus the review endpoint. workOrder()
 * opens the detail with leaderManage and sortType, waits for the close button, clicks it and
 * returns the next screen: (0,0) leads to the summary form, (1,1) to the report list. A third test
 * leaves a message on the work order and checks that the messages reload.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.specific_task.LookOverReportListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.activity.specific_task.SummarizeReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The end of a 12345 work order: the handler's summary report and the leader's review of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SummaryReportTest {

    /**
     * Tests look for this path in the requests to tell whether a summary was sent.
     */
    private static final String SUMMARY = "api/attence/v3/overSonTaskFeed";
    private static final String REVIEW = "api/attence/taskComplete";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/attence/v3/taskFeedDetail", "{\"taskName\":\"Fix the street light\",\"taskNo\":\"No.7\",\"taskExeStatus\":3,"
                + "\"userIds\":[{\"userId\":\"u1\",\"userName\":\"Wang Li\"}]}");
        Backend.data(REVIEW, "1");
    }

    /** As the task list opens a work order (SpecificTaskTest walks there). */
    private static Activity workOrder(int leaderManage, int sortType) {
        // leaderManage and sortType decide which screen the close button opens, per the two tests.
        SpecificTaskListDetailActivity order = Work.open(SpecificTaskListDetailActivity.class, "taskId", "t1", "companyId", "c1",
                "leaderManage", leaderManage, "sortType", sortType);
        View close = order.findViewById(R.id.btn_close_task);
        // The close button only becomes visible after the detail has loaded.
        assertTrue(Backend.waitFor(() -> close.getVisibility() == View.VISIBLE));
        close.performClick();
        return Screens.next();
    }

    /** The summary itself goes out AES-encrypted under a key that the source keeps as a placeholder, so only its check runs here. */
    @Test
    public void theHandlersSummaryNeedsTheResult() {
        Activity summary = workOrder(0, 0);
        assertEquals(SummarizeReportActivity.class, summary.getClass());
        View finish = summary.findViewById(R.id.base_tv_more);
        // For the handler the header action is shown; it submits the summary.
        assertEquals(View.VISIBLE, finish.getVisibility());

        finish.performClick();
        // With no result entered the toast appears, nothing is sent and the form stays open.
        assertEquals("请输入处理结果！", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(SUMMARY));
        assertFalse(summary.isFinishing());
    }

    @Test
    public void theLeaderReadsTheReportsAndAgrees() {
        Backend.data("api/attence/v3/viewReport", "[{\"resultId\":\"r1\",\"userName\":\"Wang Li\",\"resultDesc\":\"Lamp replaced\","
                + "\"createTime\":\"2026-12-16 17:00\",\"isGood\":1,\"isSolve\":1}]");
        Backend.data("api/attence/v3/resultDetail", "{\"result\":{\"resultDesc\":\"Lamp replaced\",\"returnVisitStatus\":\"Called back\","
                + "\"isGood\":1,\"isSolve\":1},\"taskFiles\":[]}");
        Activity reports = workOrder(1, 1);
        assertEquals(LookOverReportListActivity.class, reports.getClass());
        RecyclerView rows = reports.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Lamp replaced")));
        // The click goes to the row's inner layout, which opens that report's summary.
        rows.getChildAt(0).findViewById(R.id.ll_layout).performClick();

        Activity summary = Screens.next();
        assertEquals(SummarizeReportActivity.class, summary.getClass());
        TextView visit = summary.findViewById(R.id.et_visit_state);
        assertTrue(Backend.waitFor(() -> "Called back".contentEquals(visit.getText())));
        // For the leader the summary is read-only: the visit state is filled from resultDetail and
        // the header action is gone.
        assertEquals(View.GONE, summary.findViewById(R.id.base_tv_more).getVisibility());

        // The task id rides along as mTaskId; the review body must carry it.
        assertEquals("t1", summary.getIntent().getStringExtra("mTaskId"));

        summary.findViewById(R.id.btn_agree).performClick();
        // The agree action asks for confirmation; pressing the dialog's positive button sends the
        // review.
        Screens.dialog().findViewById(R.id.ios_dialog_btn_pos).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(REVIEW) && summary.isFinishing()));
        // the body is AES-encrypted: {"taskId":"t1","isAgree":1} takes two blocks (43 Base64 characters and one '='),
        // {"isAgree":1} alone would take one
        String sent = Backend.requests().substring(Backend.requests().indexOf("POST /" + REVIEW));
        assertTrue(sent, sent.matches("(?s).*?\"value\":\"[A-Za-z0-9+/]{43}\\\\u003d\".*"));
    }

    @Test
    public void aMessageLeftOnTheWorkOrderIsSentAndTheMessagesReload() {
        SpecificTaskListDetailActivity order = Work.open(SpecificTaskListDetailActivity.class, "taskId", "t1", "companyId", "c1");
        // Waits for the first message load before restubbing, so the messages seen later come from
        // a second fetch; waitFor's result is not asserted here.
        Backend.waitFor(() -> Backend.requests().contains("getFeedTaskMessage"));
        Backend.data("api/attence/getFeedTaskMessage", "[{\"userName\":\"Wang Li\",\"userMessage\":\"On my way\",\"userId\":\"u1\"}]");

        order.findViewById(R.id.tv_leave_message).performClick();
        android.app.Dialog message = Screens.dialog();
        ((android.widget.EditText) message.findViewById(R.id.et_input_box)).setText("On my way");
        message.findViewById(R.id.btn_confirm).performClick();

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/attence/addFeedTaskMessage")));
        assertTrue(Backend.waitFor(() -> Screens.texts(order.getWindow().getDecorView()).contains("On my way")));
    }
}
