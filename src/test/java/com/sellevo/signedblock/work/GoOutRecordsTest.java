/*
 * Robolectric tests of the out-of-office clock-in records, following the path from the clock
 * screen through its history list to a read-only detail of one record. setUp signs in and stubs
 * the company list, a server timestamp and a single record w1, so each test starts from the same
 * fixture. Each test then stubs getWorkClock with the detail body it needs. The first test walks
 * the screens by clicks, checking each activity class and the id handed along. The second opens
 * the detail directly to see how absent comments and files are shown.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutUserClockRecordListActivity;
import com.sellevo.signedblock.activity.electronic_clock.LookGoOutClockDetailActivity;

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
public class GoOutRecordsTest {

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/certificate/getSealingBody", Work.COMPANIES);
        Backend.data("api/certificate/getTimestamp", "1700000000000");
        // The one record's id, w1, is what the detail screen must later receive as workClockId,
        // and its address is the text the history list is awaited for.
        Backend.data("api/certificate/workClocks", "[{\"id\":\"w1\",\"createTime\":\"2026-12-16 10:00\","
                + "\"address\":\"Client office\",\"userId\":\"u1\",\"realName\":\"Wang Li\"}]");
    }

    @Test
    public void myGoOutRecordsOpenTheClocksNote() {
        Backend.data("api/certificate/getWorkClock", "{\"address\":\"Client office\",\"createTime\":\"2026-12-16 10:00\","
                + "\"realName\":\"Wang Li\",\"comments\":\"Contract talks\",\"exFiles\":[]}");
        GoOutDoThingClockActivity clock = Work.open(GoOutDoThingClockActivity.class, "title", "外出打卡");
        // Waiting until the view data holds company c1 makes sure the company list has loaded
        // before the history link is clicked.
        assertTrue(Backend.waitFor(() -> "c1".equals(clock.getViewData().companyId)));
        clock.findViewById(R.id.tv_clock_in_history).performClick();

        Activity records = Screens.next();
        assertEquals(GoOutUserClockRecordListActivity.class, records.getClass());
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Client office")));
        // The click goes to the item layout inside the first row, which must start the detail
        // screen for that row's record.
        rows.getChildAt(0).findViewById(R.id.ll_item_layout).performClick();

        Activity note = Screens.next();
        assertEquals(LookGoOutClockDetailActivity.class, note.getClass());
        assertEquals("w1", note.getIntent().getStringExtra("workClockId"));
        EditText comments = note.findViewById(R.id.et_input_reason);
        assertTrue(Backend.waitFor(() -> "Contract talks".contentEquals(comments.getText())));
        // The detail shown from the history is read-only: the comments box is disabled and the
        // submit bar is gone.
        assertFalse(comments.isEnabled());
        assertEquals(View.GONE, note.findViewById(R.id.ll_bottom_submit).getVisibility());
    }

    @Test
    public void aNoteWithoutCommentsOrPhotosSaysSo() {
        // The body has no comments and no exFiles keys at all, so the screen must fall back to its
        // placeholder text and show the no-photo tip.
        Backend.data("api/certificate/getWorkClock", "{\"address\":\"Client office\",\"createTime\":\"2026-12-16 10:00\",\"realName\":\"Wang Li\"}");
        LookGoOutClockDetailActivity note = Work.open(LookGoOutClockDetailActivity.class, "workClockId", "w1");
        EditText comments = note.findViewById(R.id.et_input_reason);

        assertTrue(Backend.waitFor(() -> "暂无".contentEquals(comments.getText())));
        assertEquals(View.VISIBLE, note.findViewById(R.id.tv_no_photo_tips).getVisibility());
    }
}
