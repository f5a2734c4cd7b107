/*
 * Tests the task list opened from the workbench and the work order behind each task. setUp stubs
 * one task t1 and its detail; open() passes the workbench's extras for a plain member. The first
 * test checks that the list shows the task and that a click opens the work order with its id and
 * loaded reporter. The second restubs the detail with status, feedback type and severity codes and
 * checks the labels they map to.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SpecificTaskTest {

    @Before
    public void setUp() {
        Work.signIn();
        // The list row and the detail share name and number; status 2 is the default case,
        // overridden in the second test.
        Backend.data("api/attence/v3/getTaskFeedList", "[{\"id\":\"t1\",\"taskName\":\"Fix the street light\",\"taskNo\":\"No.7\","
                + "\"companyId\":\"c1\",\"startTime\":\"2026-12-01 09:00:00\",\"endTime\":\"2026-12-03 18:00:00\",\"taskExeStatus\":2}]");
        Backend.data("api/attence/v3/taskFeedDetail", "{\"taskName\":\"Fix the street light\",\"taskNo\":\"No.7\","
                + "\"fromUserName\":\"Resident Li\",\"fromUserMobile\":\"13800000000\",\"taskExeStatus\":2}");
    }

    /** As the workbench opens it (HomeFgViewModel2.startSpecificTask). */
    private static HomeSpecificTaskMainListActivity open() {
        return Work.open(HomeSpecificTaskMainListActivity.class, "companyName", "Acme", "companyId", "c1", "isAdmin", false,
                "adviceManage", 0, "approvalManager", 0, "leaderManage", 0);
    }

    @Test
    public void theTaskListShowsTheCompanysTasksAndATaskOpensItsWorkOrder() {
        HomeSpecificTaskMainListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the row's text is awaited before clicking.
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Fix the street light")));

        rows.getChildAt(0).performClick();

        Activity next = Screens.next();
        assertEquals(SpecificTaskListDetailActivity.class, next.getClass());
        // The id comes from the clicked row, t1 in the stub.
        assertEquals("t1", next.getIntent().getStringExtra("taskId"));
        // The reporter's name only appears once the detail request has returned.
        assertTrue(Backend.waitFor(() -> Screens.texts(next.getWindow().getDecorView()).contains("Resident Li")));
    }

    @Test
    public void aWorkOrderWithoutACommitStatusShowsItsStatusAndSeverity() {
        // Restubbed before opening, overriding setUp, so the detail reads status 3, feedbackType 1
        // and eventLevelStatus 2.
        Backend.data("api/attence/v3/taskFeedDetail", "{\"taskName\":\"Fix the street light\",\"taskNo\":\"No.7\","
                + "\"fromUserName\":\"Resident Li\",\"fromUserMobile\":\"13800000000\",\"taskExeStatus\":3,"
                + "\"feedbackType\":1,\"eventLevelStatus\":2}");
        HomeSpecificTaskMainListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Fix the street light")));

        rows.getChildAt(0).performClick();

        Activity next = Screens.next();
        TextView severity = next.findViewById(R.id.tv_severity);
        // The severity label is awaited, and the status label is read afterwards because both come
        // from the same response.
        assertTrue(Backend.waitFor(() -> "紧急".contentEquals(severity.getText())));
        assertEquals("进行中", ((TextView) next.findViewById(R.id.tv_task_status)).getText().toString());
    }
}
