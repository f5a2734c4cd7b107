/*
 * Robolectric tests of the screens reached from a document's detail page, with the project's
 * PdfRenderer shadows registered and the Backend stubbed with one post before each test. The post
 * has a master PDF, one attachment and one feedback message. The detail helper opens the page with
 * the intent extras its list would send, and it waits until the attachment name appears as the
 * sign that loading has finished. From there the tests follow the feedback list, the attachment's
 * online preview and email forwarding, forwarding for signing to a chosen colleague, and a sent
 * document's reader list with its read reminder.
 */
package com.sellevo.signedblock.files;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.UnviewedListActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveDetailsActivity;
import com.sellevo.signedblock.activity.file_send_receive.ForwardSignActivity;
import com.sellevo.signedblock.activity.file_send_receive.PostFeedbackListActivity;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.utils.YqlUtils;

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
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FileDetailScreensTest {

    @Before
    public void setUp() {
        new FilesTest().setUp();
        // The default post: a master PDF, one attachment and one feedback message; several tests
        // restub it before opening the details.
        Backend.data("api/certificate/postDetail", "{\"postId\":\"p1\",\"title\":\"Safety notice\",\"sendUser\":\"Zhang San\","
                + "\"companyId\":\"c1\",\"masterFileName\":\"Notice.pdf\",\"masterUrl\":\"files/notice-p1.pdf\","
                + "\"annexFiles\":[{\"fileName\":\"Plan.docx\",\"fileUrl\":\"files/plan.docx\"}],"
                + "\"messageContents\":[{\"content\":\"Received, thanks\",\"realName\":\"Li Si\"}]}");
    }

    /** A received document, opened with the intent its list builds. */
    private static FileSendReceiveDetailsActivity details() {
        return details(1);
    }

    /** A document of the received (1) or the sent (0) tab, opened with the intent its list builds. */
    private static FileSendReceiveDetailsActivity details(int queryType) {
        // The extras mirror the ones the list passes; queryType selects the received (1) or the
        // sent (0) view of the same post.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSendReceiveDetailsActivity.class)
                .putExtra("postId", "p1").putExtra("queryType", queryType).putExtra("title", "Safety notice").putExtra("companyId", "c1");
        FileSendReceiveDetailsActivity details = Robolectric.buildActivity(FileSendReceiveDetailsActivity.class, intent).setup().get();
        View page = details.getWindow().getDecorView();
        // The attachment list is filled only after the detail request returns, so the attachment's
        // name shows that loading has finished.
        assertTrue(Backend.waitFor(() -> Screens.texts(page).contains("Plan.docx")));
        return details;
    }

    @Test
    public void feedbackListShowsTheReplies() {
        // img_left opens the post's feedback list, which receives the post id in its intent.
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
        // The attachment is loaded through an online office viewer, and the file path appears
        // percent-encoded at the end of the URL, with its slash written as %2F.
        assertTrue(loaded, loaded.startsWith("https://view.officeapps.live.com/op/view.aspx?src=") && loaded.endsWith("files%2Fplan.docx"));

        preview.findViewById(R.id.btn_forward).performClick();
        Dialog email = Screens.dialog();
        // Confirming with an empty field is refused with the please-input-email toast.
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertEquals(preview.getString(R.string.please_input_email), ShadowToast.getTextOfLatestToast());
        ((EditText) email.findViewById(R.id.dump_email_et)).setText("wang.li@example");
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        // An address without a top-level domain is refused with a different toast from the empty
        // case.
        assertEquals(preview.getString(R.string.please_input_right_email), ShadowToast.getTextOfLatestToast());

        ((EditText) email.findViewById(R.id.dump_email_et)).setText("wang.li@example.com");
        email.findViewById(R.id.dump_email_tv_confirm).performClick();
        // The send is queued on the main thread, so the looper is drained before polling for the
        // request.
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/file/sendEmail")));
    }

    @Test
    public void anAttachmentLinkWithItsOwnQueryReachesTheViewerWhole() {
        Backend.data("api/certificate/postDetail", "{\"postId\":\"p1\",\"title\":\"Safety notice\",\"sendUser\":\"Zhang San\","
                + "\"companyId\":\"c1\",\"masterFileName\":\"Notice.pdf\",\"masterUrl\":\"files/notice-p1.pdf\","
                + "\"annexFiles\":[{\"fileName\":\"Plan.docx\",\"fileUrl\":\"files/plan.docx?sig=a1&exp=9\"}]}");
        RecyclerView attached = details().findViewById(R.id.recyclerView_attached_file);
        attached.getChildAt(0).performClick();

        PreviewFileActivity preview = (PreviewFileActivity) Screens.next();
        String loaded = shadowOf((android.webkit.WebView) preview.findViewById(R.id.webView)).getLastLoadedUrl();
        // The attachment URL carries its own query string, so it must be encoded whole into src;
        // decoding src has to give back the full real URL, with sig and exp still in it and not
        // split off as the viewer's own parameters.
        assertEquals(YqlUtils.getRealUrl("files/plan.docx?sig=a1&exp=9"), Uri.parse(loaded).getQueryParameter("src"));
    }

    @Test
    public void theDocumentIsForwardedToAChosenColleagueForSigning() {
        // Forwarding for signing downloads the master PDF first, so the download library's
        // provider and free disk space are set up.
        Downloads.ready();
        Backend.data("api/company/getCompanyUserList", "[{\"userId\":\"u7\",\"realName\":\"Chen Qi\",\"comments\":\"\"}]");
        details().findViewById(R.id.btn_forward).performClick();

        SelectOrgAdminActivity staff = (SelectOrgAdminActivity) Screens.next();
        // The staff picker receives the master file's path in its intent.
        assertEquals("files/notice-p1.pdf", staff.getIntent().getStringExtra("pdfPath"));
        RecyclerView people = staff.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> Screens.texts(people).contains("Chen Qi")));
        staff.findViewById(R.id.select_staff_btn_affirm).performClick();
        // Confirming with nobody selected is refused with a toast asking for a person to be
        // chosen.
        assertEquals("请先选择人员", ShadowToast.getTextOfLatestToast());

        people.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        staff.findViewById(R.id.select_staff_btn_affirm).performClick();
        // A one-element array lets the lambda hand out the activity it finds, because a lambda
        // cannot assign a local variable.
        android.app.Activity[] sign = new android.app.Activity[1];
        assertTrue(Backend.waitFor(() -> (sign[0] = Screens.next()) != null));
        assertEquals(ForwardSignActivity.class, sign[0].getClass());
        assertEquals("u7", sign[0].getIntent().getStringArrayListExtra("userIdList").get(0));
        // The master PDF's path appears among the requests, so it was fetched before the sign
        // screen opened.
        assertTrue(Backend.requests().contains("files/notice-p1.pdf"));
    }

    @Test
    public void aSentDocumentsReadersAreListedAndOneIsRemindedToRead() {
        // A readCount of 1 is expected to appear as "已阅览1人" on the reader list.
        Backend.data("api/certificate/postDetail", "{\"postId\":\"p1\",\"title\":\"Safety notice\",\"readCount\":1,\"masterFileName\":\"Notice.pdf\","
                + "\"annexFiles\":[{\"fileName\":\"Plan.docx\",\"fileUrl\":\"files/plan.docx\"}]}");
        // An isClickMakeRead of 0 marks a reader not yet reminded, so the row offers the remind
        // button.
        Backend.data("api/certificate/listPostUser", "[{\"userId\":\"u8\",\"realName\":\"Zhou Ba\",\"isClickMakeRead\":0,\"userPic\":\"files/u8.jpg\"}]");
        FileSendReceiveDetailsActivity details = details(0);
        details.findViewById(R.id.ll_unviewed_list).performClick();

        UnviewedListActivity readers = (UnviewedListActivity) Screens.next();
        assertEquals("p1", readers.getIntent().getStringExtra("contractId"));
        View page = readers.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(page).contains("Zhou Ba")));
        assertTrue(Screens.texts(page).contains("已阅览1人"));
        assertTrue(Screens.texts(page).contains("催阅"));
        // The reader's avatar is fetched from its userPic path.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("files/u8.jpg")));

        page.findViewById(R.id.tv_make_read).performClick();
        assertTrue(Backend.waitFor(() -> readers.getString(R.string.reminder_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The reminder goes through the rushSealing endpoint, and afterwards the row's label
        // changes to "已催".
        assertTrue(Backend.requests().contains("api/certificate/v2/rushSealing"));
        assertTrue(Screens.texts(page).contains("已催"));
    }

    @Test
    public void aSentDocumentsReaderListIsTitledTheViewedList() {
        details(0).findViewById(R.id.ll_unviewed_list).performClick();

        UnviewedListActivity readers = (UnviewedListActivity) Screens.next();
        // A sent document's reader list is titled with the viewed_list string.
        assertEquals(readers.getString(R.string.viewed_list), ((android.widget.TextView) readers.findViewById(R.id.base_tv_title)).getText().toString());
    }
}
