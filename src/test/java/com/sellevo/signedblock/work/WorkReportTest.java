/*
 * Opens the work report list for company c1 and checks that a row opens its details, and that both
 * the period tab and the sent/received switch ask for the list again. setUp stages one daily
 * report and its detail. listRequests counts list requests in the request log, so a test can
 * compare the count from before a switch with the count after it.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.work_report.WorkReportActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WorkReportTest {

    /**
     * Path of the report list; it is also the substring counted in the request log.
     */
    private static final String LIST = "api/certificate/workReports";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data(LIST, "[{\"id\":\"r1\",\"name\":\"Wang Li\",\"typeText\":\"日报\",\"createTime\":\"2026-12-17 18:00\"}]");
        Backend.data("api/certificate/workReportDetail", "{\"id\":\"r1\",\"name\":\"Wang Li\",\"typeText\":\"日报\","
                + "\"createTime\":\"2026-12-17 18:00\",\"thisWork\":\"Wired the hall\",\"notWork\":\"\",\"nextWork\":\"Paint the hall\","
                + "\"imgFiles\":[],\"annexFiles\":[]}");
    }

    private static int listRequests() {
        // Counts occurrences by splitting: n occurrences give n+1 pieces, and limit -1 keeps
        // trailing empty pieces, so a log that ends with the path still counts. For example, "a
        // LIST b LIST" splits into "a ", " b " and "", which is length 3 and a count of 2.
        return Backend.requests().split(LIST, -1).length - 1;
    }

    @Test
    public void reportsOfTheDayOpenTheirDetails() {
        // as the communication tab opens it
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        RecyclerView list = reports.findViewById(R.id.work_report_rv);
        // Rows appear only after the staged list has been bound.
        assertTrue(Backend.waitFor(() -> list.getChildCount() > 0));

        list.getChildAt(0).performClick();

        Activity details = Screens.next();
        assertEquals(WorkReportDetailsActivity.class, details.getClass());
        // The details screen receives the report id as reportId, the same r1 used in the staged
        // detail.
        assertEquals("r1", details.getIntent().getStringExtra("reportId"));
        assertTrue(Backend.waitFor(() -> Screens.texts(details.getWindow().getDecorView()).contains("Paint the hall")));
    }

    @Test
    public void switchingToWeekAsksAgainForWeeklyReports() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        // The test waits for the first load and records its count, so the later wait can only pass
        // on a new request.
        assertTrue(Backend.waitFor(() -> listRequests() > 0));
        int before = listRequests();

        reports.findViewById(R.id.tv_week).performClick();

        // The week tab is expected to set mType to 2 and to fetch the list again.
        assertEquals(2, reports.getViewData().mType);
        assertTrue(Backend.waitFor(() -> listRequests() > before));
    }

    @Test
    public void theTitlePopupSwitchesToReceivedReportsAndAsksAgain() {
        WorkReportActivity reports = Work.open(WorkReportActivity.class, "companyId", "c1");
        assertTrue(Backend.waitFor(() -> listRequests() > 0));
        int before = listRequests();

        reports.findViewById(R.id.tv_title).performClick();
        android.app.Dialog pop = Screens.dialog();
        RecyclerView types = pop.findViewById(R.id.recyclerview);
        assertEquals(java.util.Arrays.asList("我发出的", "我收到的"), Screens.texts(types));
        // The second row is the received kind, which sets mQueryType to 1, puts its label in the
        // title and dismisses the popup.
        types.getChildAt(1).findViewById(R.id.tv_name).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertFalse(pop.isShowing());
        assertEquals("我收到的", ((android.widget.TextView) reports.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, reports.getViewData().mQueryType);
        assertTrue(Backend.waitFor(() -> listRequests() > before));
    }
}
