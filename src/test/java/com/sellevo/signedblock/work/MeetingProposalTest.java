/*
 * Tests the proposal screens of a meeting: a participant's write screen, which checks every topic
 * row before posting, and the organiser's list, which shows proposals and starts an export. fill
 * sets both text fields of one row by child index; click performs a click and idles the main
 * looper so toasts and row changes are visible at once. The write test adds one failing case at a
 * time (no title, no notes, a repeated title) and then submits a valid pair.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.task.TheMeetingToSeeActivity;
import com.sellevo.signedblock.activity.task.WriteProposalTheMeetingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A meeting's proposals (topics): written by a participant, listed and exported by the organiser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MeetingProposalTest {

    /**
     * setUp stubs this path with "1"; its presence in the requests tells whether a submit was
     * sent.
     */
    private static final String ADD = "api/certificate/addConferencesSuggest";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data(ADD, "1");
    }

    /**
     * Rows are reached by child index, so the row must already be laid out in the RecyclerView.
     */
    private static void fill(RecyclerView topics, int row, String topic, String notes) {
        ((EditText) topics.getChildAt(row).findViewById(R.id.et_meeting_topic)).setText(topic);
        ((EditText) topics.getChildAt(row).findViewById(R.id.et_topic_notes)).setText(notes);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** As a participant's conference details open it (BlockchainConferenceDetailsEventProcessor). */
    @Test
    public void eachTopicNeedsATitleAndNotesAndTitlesMayNotRepeat() {
        Activity write = Work.open(WriteProposalTheMeetingActivity.class, "ConferenceId", "m1");
        RecyclerView topics = write.findViewById(R.id.recyclerView);

        // With an empty first row the title check fires before any other.
        click(write, R.id.btn_submit);
        assertEquals(write.getString(R.string.please_enter_topic_meeting), ShadowToast.getTextOfLatestToast());
        fill(topics, 0, "Budget", "");
        click(write, R.id.btn_submit);
        assertEquals(write.getString(R.string.please_enter_topic_remarks), ShadowToast.getTextOfLatestToast());
        fill(topics, 0, "Budget", "Next year's numbers");

        // Adds a second empty row, which the child count of 2 confirms.
        click(write, R.id.btn_new_meeting_proposal);
        assertEquals(2, topics.getChildCount());
        // Row 1 repeats row 0's title, so the whole submit is refused with the duplicate toast
        // even though each row is filled.
        fill(topics, 1, "Budget", "Again");
        click(write, R.id.btn_submit);
        assertEquals(write.getString(R.string.topic_meeting_exist_cannot_be_added_again), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(ADD));

        // A distinct title in row 1 lets the submit go out, and the screen finishes after it.
        fill(topics, 1, "Hiring", "Two engineers");
        click(write, R.id.btn_submit);
        assertTrue(Backend.waitFor(() -> Backend.requests().contains(ADD) && write.isFinishing()));
    }

    /** As the organiser's conference details open it (BlockchainConferenceDetailsViewModel.seeConferences). */
    @Test
    public void theOrganiserSeesTheProposalsAndExportsThem() {
        Backend.data("api/certificate/viewConferencesSuggest", "[{\"suggestTitle\":\"Budget\",\"realName\":\"Zhao Liu\"}]");
        Activity proposals = Work.open(TheMeetingToSeeActivity.class, "conferencesId", "m1", "userId", "u1");
        RecyclerView rows = proposals.findViewById(R.id.rv_list);
        assertTrue(Backend.waitFor(() -> Screens.texts(rows).contains("Budget")));
        assertTrue(Screens.texts(rows).contains("Zhao Liu"));

        // The header's extra action must request the export endpoint for this meeting.
        proposals.findViewById(R.id.base_tv_more).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/certificate/exportRegisterRecords")));
    }
}
