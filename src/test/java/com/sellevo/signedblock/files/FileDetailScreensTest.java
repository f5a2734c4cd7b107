package com.sellevo.signedblock.files;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveDetailsActivity;
import com.sellevo.signedblock.activity.file_send_receive.PostFeedbackListActivity;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received document's feedback list and its attachment's online preview, forwarded by email. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FileDetailScreensTest {

    @Before
    public void setUp() {
        new FilesTest().setUp();
        Backend.data("api/certificate/postDetail", "{\"postId\":\"p1\",\"title\":\"Safety notice\",\"sendUser\":\"Zhang San\","
                + "\"annexFiles\":[{\"fileName\":\"Plan.docx\",\"fileUrl\":\"files/plan.docx\"}],"
                + "\"messageContents\":[{\"content\":\"Received, thanks\",\"realName\":\"Li Si\"}]}");
    }

    /** A received document, opened with the intent its list builds. */
    private static FileSendReceiveDetailsActivity details() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSendReceiveDetailsActivity.class)
                .putExtra("postId", "p1").putExtra("queryType", 1).putExtra("title", "Safety notice");
        FileSendReceiveDetailsActivity details = Robolectric.buildActivity(FileSendReceiveDetailsActivity.class, intent).setup().get();
        View page = details.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(page).contains("Plan.docx")));
        return details;
    }

    @Test
    public void feedbackListShowsTheReplies() {
        details().findViewById(R.id.img_left).performClick();

        PostFeedbackListActivity feedback = (PostFeedbackListActivity) Screens.next();
        assertEquals("p1", feedback.getIntent().getStringExtra("postId"));
        View page = feedback.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(page).contains("Received, thanks")));
        assertTrue(Screens.texts(page).contains("Li Si"));
    }

    @Test
    public void anAttachmentPreviewsOnlineAndIsForwardedToAValidEmail() {
        RecyclerView attached = details().findViewById(R.id.recyclerView_attached_file);
        attached.getChildAt(0).performClick();

        PreviewFileActivity preview = (PreviewFileActivity) Screens.next();
        String loaded = shadowOf((android.webkit.WebView) preview.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://view.officeapps.live.com/op/view.aspx?src=") && loaded.endsWith("files/plan.docx"));

        preview.findViewById(R.id.btn_forward).performClick();
        Dialog email = Screens.dialog();
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertEquals(preview.getString(R.string.please_input_email), ShadowToast.getTextOfLatestToast());
        ((EditText) email.findViewById(R.id.dump_email_et)).setText("wang.li@example");
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertEquals(preview.getString(R.string.please_input_right_email), ShadowToast.getTextOfLatestToast());

        ((EditText) email.findViewById(R.id.dump_email_et)).setText("wang.li@example.com");
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/file/sendEmail")));
    }
}
