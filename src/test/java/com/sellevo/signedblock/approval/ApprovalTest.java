/*
 * Holds the approval list tests and the helpers that the other approval tests import. ROWS is the
 * one-row list response, and sealHub with openTile reaches a screen through the seal hub's tiles.
 * texts collects every text on a screen, count counts posts to one path in the test backend's
 * request log, and idle lets wall-clock time pass. The tests cover a request dropped when the list
 * closes early, the rows shown, a short page that stops paging, a missing company, the filter
 * round trip and a PDF that cannot be opened.
 */
package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.HomeUseSealDetailActivity;
import com.sellevo.signedblock.activity.approval.ApprovalFilterActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.approval.ApprovalSignActivityOld;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApprovalTest {

    /**
     * A single row, which aShortPageEndsTheListAndAsksNoMore relies on; its filePath is also where
     * ApprovalDetailTest writes the cached PDF.
     */
    static final String ROWS = "[{\"approvalId\":\"a1\",\"approvalFileName\":\"Lease.pdf\",\"approvalStatus\":0,"
            + "\"approvalStatusText\":\"审批中\",\"approvalTypeText\":\"用章审批\",\"sponsor\":\"Wang\","
            + "\"companyName\":\"Acme\",\"createTime\":\"2024-01-02\",\"filePath\":\"files/lease.pdf\"}]";

    /** The seal hub as HomeFragment opens it (contract_sign2 / contract_sign3): title and companyId. */
    static Activity sealHub(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeUseSealDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("companyId", "c1");
        return Robolectric.buildActivity(HomeUseSealDetailActivity.class, intent).setup().get();
    }

    /** Taps the hub's tile with this name and returns the screen it opens. */
    static Activity openTile(Activity hub, String name) {
        // Only the RecyclerView's laid-out children are searched, so a tile that is scrolled off
        // screen counts as missing.
        RecyclerView tiles = hub.findViewById(R.id.recylcerview);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (Screens.texts(tile).contains(name)) {
                tile.performClick();
                return Screens.next();
            }
        }
        // The message lists the hub's contents, which makes a renamed tile easy to spot.
        throw new AssertionError("no tile " + name + " in " + Screens.describe(hub));
    }

    static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    static int count(String path) {
        // The trailing newline in the separator keeps a longer path from matching. A limit of -1
        // keeps trailing empty pieces, so pieces minus one equals the number of matches: "POST
        // /a\nPOST /a\n" split on "POST /a\n" gives three empty strings, so the count is 2. With
        // the default limit all three would be dropped, and the count would come out as -1.
        return Backend.requests().split("POST /" + path + "\n", -1).length - 1;
    }

    static void idle(long millis) {
        // The result of waitFor is ignored; the call only serves to wait until the clock has
        // passed end.
        long end = System.currentTimeMillis() + millis;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Leaving the approval list while its first request is still being prepared drops that request. */
    @Test
    public void leavingTheListBeforeItsRequestIsReadyDropsIt() {
        // the worker thread is busy while the list opens and is left
        CountDownLatch busy = new CountDownLatch(1);
        // The list's own task queues behind this blocking task until the latch is released.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalMainListActivity.class).putExtra("companyId", "c1");
        // The whole lifecycle through destroy runs before the latch opens, so the list is gone
        // before its queued task can run.
        Robolectric.buildActivity(ApprovalMainListActivity.class, intent).setup().pause().stop().destroy();
        busy.countDown();

        // Gives a late request half a second to show up in the log before counting.
        idle(500);
        assertEquals(0, count("api/certificate/approval/approvals"));
    }

    @Test
    public void approvalListShowsTheBackendRows() {
        Backend.data("api/certificate/approval/approvals", ROWS);

        Activity list = openTile(sealHub("物电用章详情"), "用章审批");

        assertEquals(ApprovalMainListActivity.class, list.getClass());
        assertTrue(Backend.waitFor(() -> texts(list).contains("Lease")));
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("审批中", "用章审批", "Wang", "Acme", "2024-01-02")));
    }

    @Test
    public void aShortPageEndsTheListAndAsksNoMore() {
        Backend.data("api/certificate/approval/approvals", ROWS);
        Activity list = openTile(sealHub("物电用章详情"), "用章审批");
        assertTrue(Backend.waitFor(() -> texts(list).contains("Lease")));
        // Gives any further page request time to be sent before the baseline is taken; the second
        // wait must add none.
        idle(1000);
        int loaded = count("api/certificate/approval/approvals");

        idle(1000);

        assertEquals(loaded, count("api/certificate/approval/approvals"));
    }

    @Test
    public void launchingWithoutACompanyGivesTheCodesMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalMainListActivity.class);
        // There is no companyId extra, so the more button must refuse with a toast and start
        // nothing.
        intent.putExtra("tab", 1);
        Activity list = Robolectric.buildActivity(ApprovalMainListActivity.class, intent).setup().get();

        list.findViewById(R.id.base_tv_more).performClick();

        assertEquals("暂无所属机构,请加入机构后才能操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.next());
    }

    @Test
    public void aFilterChosenOnTheFilterScreenReloadsTheListAndShowsItsTags() {
        Backend.data("api/certificate/approval/approvals", ROWS);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"companyId\":\"c1\",\"name\":\"Acme\"}]");
        Activity list = openTile(sealHub("物电用章详情"), "用章审批");
        assertTrue(Backend.waitFor(() -> texts(list).contains("Lease")));
        int loaded = count("api/certificate/approval/approvals");

        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.tv_filter_txt1).performClick();
        // Kept so the filter's result can later be delivered for this same request; Robolectric
        // does not pass results between activities by itself.
        Intent asked = shadowOf(list).peekNextStartedActivity();
        Activity filter = Screens.next();
        assertEquals(ApprovalFilterActivity.class, filter.getClass());
        assertTrue(Backend.waitFor(() -> texts(filter).contains("Acme")));
        RecyclerView statuses = filter.findViewById(R.id.rv_approval_status);
        // Taps the second status row; the list then shows the tag "未审批" for it.
        statuses.getChildAt(1).findViewById(R.id.rl_approval_status).performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        assertTrue(filter.isFinishing());
        // Hands the filter's result code and data to the list, as the system would once the filter
        // finishes.
        shadowOf(list).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // The chosen filter must trigger another list request beyond those counted before it.
        assertTrue(Backend.waitFor(() -> count("api/certificate/approval/approvals") > loaded));
        TagFlowLayout tags = list.findViewById(R.id.tagFlowLayout);
        assertTrue(Screens.texts(tags).toString(), Screens.texts(tags).containsAll(List.of("Acme", "未审批")));
    }

    @Test
    public void anApprovalFileThatCannotBeShownClosesTheDetailWithTheCodesMessage() {
        Activity list = openTile(sealHub("物电用章详情"), "用章审批");
        // The path points into the cache dir at a file that was never written, so the detail
        // cannot show it and closes with the cannot-open message.
        ApprovalSignActivityOld.open(list, new File(list.getCacheDir(), "missing.pdf").getPath(), "a1", null, 1, 0);

        Activity detail = Screens.next();

        assertEquals(ApprovalSignActivityOld.class, detail.getClass());
        assertTrue(detail.isFinishing());
        assertEquals(detail.getString(R.string.cannot_open_pdf_file), ShadowToast.getTextOfLatestToast());
    }
}
