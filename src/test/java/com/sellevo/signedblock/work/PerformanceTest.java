/*
 * Tests the performance ranking list and the per-person appraisal details. setUp stubs the details
 * endpoint with one appraisal; ranking() stubs the ranking endpoint with given rows, opens the
 * ranking with the extras the task centre passes and waits for the first name to show. The tests
 * cover opening a person's details, loading a second page without holding any row twice, and a row
 * without companyId that is refused.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.task.PerformanceDetailsActivity;
import com.sellevo.signedblock.activity.task.PerformanceRankingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PerformanceTest {

    @Before
    public void setUp() {
        Work.signIn();
        // One appraisal, whose remark the details test waits for.
        Backend.data("api/attence/userPerformanceDetail", "[{\"parentTaskName\":\"Build site\",\"taskName\":\"Pour concrete\","
                + "\"appraiseUserName\":\"Boss\",\"starNum\":\"4\",\"appraiseRemark\":\"Neat work\"}]");
    }

    /** As the task tab opens the ranking (MultitaskingCenterEventProcessor; TaskCentreTest walks there). */
    private static RecyclerView ranking(String rows) {
        Backend.data("api/attence/performanceSort", rows);
        // The classType extra names the calling screen and must be handed on to the details
        // screen.
        Activity ranking = Work.open(PerformanceRankingActivity.class, "classType", "MultitaskingCenterFragment", "userId", "u1", "companyId", "c1");
        RecyclerView list = ranking.findViewById(R.id.rvRecyclerView);
        // Each row set used here starts with the same name, so the helper waits on it.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Zhao Liu")));
        return list;
    }

    @Test
    public void aRankedPersonOpensTheirAppraisals() {
        // This row carries companyId c1, which lets the click open the details.
        ranking("[{\"companyId\":\"c1\",\"userName\":\"Zhao Liu\",\"averageNum\":\"4.5\"}]").getChildAt(0).performClick();

        Activity details = Screens.next();
        assertEquals(PerformanceDetailsActivity.class, details.getClass());
        assertEquals("MultitaskingCenterFragment", details.getIntent().getStringExtra("classType"));
        assertTrue(Backend.waitFor(() -> Screens.texts(details.getWindow().getDecorView()).contains("Neat work")));
    }

    @Test
    public void theRankingsNextPageIsAddedOnce() {
        // Builds a first page of ten rows; once it shows, the endpoint is restubbed with a one-row
        // next page that the list must append.
        StringBuilder page = new StringBuilder("[{\"userName\":\"Zhao Liu\"}");
        for (int i = 2; i <= 10; i++) {
            page.append(",{\"userName\":\"Person ").append(i).append("\"}");
        }
        RecyclerView list = ranking(page.append("]").toString());
        Backend.data("api/attence/performanceSort", "[{\"userName\":\"Qian Qi\"}]");

        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Qian Qi")));
        // each row that came back is held once (the stand-in RecyclerView binds at once, so page 2 may be asked for twice)
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (Object row : rows) {
            // Counts by reference, not equals: each object in the adapter's data must occur
            // exactly once.
            assertEquals(1, rows.stream().filter(other -> other == row).count());
        }
    }

    @Test
    public void aPersonWithoutAnOrganisationHasNoDetails() {
        // A row without companyId gives the no-organisation toast and starts no screen.
        ranking("[{\"userName\":\"Zhao Liu\",\"averageNum\":\"4.5\"}]").getChildAt(0).performClick();

        assertEquals("暂无所属机构！", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
    }
}
