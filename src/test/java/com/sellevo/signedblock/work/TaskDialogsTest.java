/*
 * Opens a finished subtask's details, follows the comment row to the comment screen and adds a tag
 * through its dialog, staging the label list before and after the add. setUp patches
 * TaskCentreTest.DETAIL to status 3, the state in which the comment row leads to the comment
 * screen.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.task.PublishCommentActivity;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The comment screen's own dialog: a new appraisal word for the company's tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class TaskDialogsTest {

    /**
     * Path of the label list. It is staged again before the confirming click, so the refreshed
     * list can carry the new tag.
     */
    private static final String TAGS = "api/attence/getTaskLabelList";

    @Before
    public void setUp() {
        Work.signIn();
        Backend.data("api/attence/sonTaskDetail", TaskCentreTest.DETAIL.replace("\"taskExeStatus\":2", "\"taskExeStatus\":3"));
    }

    @Test
    public void aNewAppraisalWordIsAddedToTheTags() {
        Backend.data(TAGS, "[{\"labelName\":\"Quick\",\"id\":\"l1\"}]");
        // a finished subtask, as the task tab opens it (TaskCentreTest walks that far)
        TaskDetailsActivity details = Work.open(TaskDetailsActivity.class, "mId", "s1");
        assertTrue(Backend.waitFor(() -> Screens.texts(details.getWindow().getDecorView()).contains("Pour concrete")));
        // The comment screen loads the labels staged above; the test waits for the first one to
        // show.
        details.findViewById(R.id.rl_publish_comment).performClick();
        Activity comment = Screens.next();
        assertEquals(PublishCommentActivity.class, comment.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(comment.getWindow().getDecorView()).contains("Quick")));

        comment.findViewById(R.id.tv_add_comment_tag).performClick();
        Dialog word = Screens.dialog();
        assertTrue(Screens.texts(word.getWindow().getDecorView()).contains("Please enter appraise word"));
        // Confirming while the field is empty shows the prompt as a toast, keeps the dialog open
        // and sends no request.
        word.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals("Please enter appraise word", ShadowToast.getTextOfLatestToast());
        assertTrue(word.isShowing());
        assertFalse(Backend.requests().contains("addTaskLabel"));

        // The two-label list is staged before the confirm because the screen is expected to fetch
        // the labels again after a successful add.
        Backend.data(TAGS, "[{\"labelName\":\"Quick\",\"id\":\"l1\"},{\"labelName\":\"Careful\",\"id\":\"l2\"}]");
        ((EditText) word.findViewById(R.id.input_name_et)).setText("Careful");
        word.findViewById(R.id.input_name_tv_confirm).performClick();
        assertFalse(word.isShowing());
        assertTrue(Backend.waitFor(() -> Screens.texts(comment.getWindow().getDecorView()).contains("Careful")));
        // Here the logged request carries the POST method in front of the path.
        assertTrue(Backend.requests().contains("POST /api/attence/addTaskLabel"));
    }
}
