/*
 * Robolectric tests that drive the file send/receive, document centre and paperless entry screens
 * along their click paths. Each test gives Backend JSON for the paths a screen loads, opens the
 * activity, waits for the expected text, clicks a view, and then checks one of three things: the
 * activity that Screens.next() reports with its intent extras, the dialog from Screens.dialog(),
 * or the request path in Backend.requests(). setUp logs in a user and gives a sealing-body list
 * holding one company, Acme. PaperlessDialogsTest and PaperlessTest run this same setUp through a
 * new instance. open and withText are the shared helpers for starting an activity and finding a
 * view by its text.
 */
package com.sellevo.signedblock.files;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.document_center.DocumentCenterMainListActivity;
import com.sellevo.signedblock.activity.document_center.FolderDetailActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveDetailsActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveListActivity;
import com.sellevo.signedblock.activity.paperless.BlockchainPaperlessSelActivity;
import com.sellevo.signedblock.activity.paperless.FileTakeEvidenceActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FilesTest {

    /**
     * Single-company JSON returned for getSealingBody; the paperless tests wait for its name,
     * Acme, to appear as the signing party.
     */
    static final String COMPANIES = "[{\"id\":\"c1\",\"name\":\"Acme\",\"type\":2}]";

    @Before
    public void setUp() {
        // Runs before each test here and, through new FilesTest().setUp(), before each test of the
        // two paperless classes, so all of them share this user, auth status 1 and company list.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        user.setRealName("Wang Li");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        Backend.data("api/certificate/getSealingBody", COMPANIES);
    }

    /** Opened with the intent the home desktop's view model builds. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible. Idling
        // the main looper then runs the work those steps posted, so the views are laid out before
        // the caller touches them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void fileSendReceiveListsPostsAndOneOpensItsDetails() {
        // Both the list and detail paths are given data before the list opens, because the detail
        // screen is opened later in the same test and reads postDetail then.
        Backend.data("api/certificate/listPost", "[{\"id\":\"p1\",\"title\":\"Safety notice\",\"createTime\":\"2026-12-01 09:00\",\"countSize\":\"2\",\"feedbackCount\":0}]");
        Backend.data("api/certificate/postDetail", "{\"postId\":\"p1\",\"title\":\"Safety notice\",\"sendUser\":\"Zhang San\","
                + "\"messageContents\":[{\"content\":\"Received, thanks\",\"realName\":\"Li Si\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSendReceiveListActivity.class).putExtra("tab", 0);
        FileSendReceiveListActivity list = open(FileSendReceiveListActivity.class, intent);
        View root = list.getWindow().getDecorView();
        // The title is checked through waitFor rather than at once, so a load that completes after
        // open returns still passes.
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Safety notice")));

        root.findViewById(R.id.ll_file_layout).performClick();

        // The clicked row's started activity is taken from Screens.next(). Its intent, with postId
        // p1, is then passed to open so the detail screen's looper work is idled and its texts can
        // be read.
        Activity started = Screens.next();
        assertEquals(FileSendReceiveDetailsActivity.class, started.getClass());
        assertEquals("p1", started.getIntent().getStringExtra("postId"));
        FileSendReceiveDetailsActivity details = open(FileSendReceiveDetailsActivity.class, started.getIntent());
        View page = details.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(page).contains("Received, thanks")));
        assertTrue(Screens.texts(page).contains("Zhang San"));

        details.findViewById(R.id.btn_leave_the_message).performClick();
        // Screens.dialog() is read right after the click, so the leave-message dialog must already
        // be showing when performClick returns.
        Dialog reply = Screens.dialog();
        ((EditText) reply.findViewById(R.id.et_input_box)).setText("Noted");
        reply.findViewById(R.id.btn_confirm).performClick();

        // Only the request path is checked, not its body, so the typed text Noted is not verified
        // here.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/certificate/addMeetingMessage")));
    }

    @Test
    public void documentCentreListsAFolderThatOpensItsDetail() {
        Backend.data("api/clouddisk/words", "[{\"type\":1,\"id\":\"f1\",\"name\":\"Contracts 2026\",\"createTime\":\"2026-12-01\"}]");
        DocumentCenterMainListActivity centre = open(DocumentCenterMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentCenterMainListActivity.class));
        View root = centre.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Contracts 2026")));

        root.findViewById(R.id.cl_layout).performClick();

        Activity folder = Screens.next();
        assertEquals(FolderDetailActivity.class, folder.getClass());
        assertEquals("f1", folder.getIntent().getStringExtra("folderId"));
        // The same path is given new data before the folder opens, and the folder's texts are
        // waited for right after. This step must therefore come before open.
        Backend.data("api/clouddisk/words", "[{\"type\":0,\"id\":\"d1\",\"name\":\"Lease.pdf\",\"createTime\":\"2026-12-02\"}]");
        View inside = open(FolderDetailActivity.class, folder.getIntent()).getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(inside).contains("Lease.pdf")));
    }

    @Test
    public void myFilesTabCreatesAFolder() {
        // An empty list and an empty object are enough here, since only the create-folder request
        // is checked.
        Backend.data("api/clouddisk/words", "[]");
        Backend.data("api/clouddisk/operatingFolder", "{}");
        DocumentCenterMainListActivity centre = open(DocumentCenterMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentCenterMainListActivity.class));
        View add = centre.findViewById(R.id.img_document_add);
        // The second entry of the document_center string array labels the tab that is clicked; the
        // next assertion requires the add icon to be visible once it is selected.
        withText(centre.getWindow().getDecorView(), centre.getResources().getStringArray(R.array.document_center)[1]).performClick();
        assertEquals(View.VISIBLE, add.getVisibility());

        add.performClick();
        // The add menu is a dialog whose option is found by its label text; the name dialog that
        // follows then becomes Screens.dialog().
        withText(Screens.dialog().getWindow().getDecorView(), "新建文件夹").performClick();
        Dialog name = Screens.dialog();
        ((EditText) name.findViewById(R.id.input_name_et)).setText("Invoices");
        name.findViewById(R.id.input_name_tv_confirm).performClick();

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/operatingFolder")));
    }

    /**
     * Depth-first search from view that returns the first TextView whose text equals text, or null
     * when none does. contentEquals compares against the CharSequence, so styled text still
     * matches. Callers click the result directly, so a missing label ends the test with a
     * NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void paperlessShowsTheSigningPartyAndOpensFileEvidence() {
        BlockchainPaperlessSelActivity sel = open(BlockchainPaperlessSelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockchainPaperlessSelActivity.class));
        TextView party = sel.findViewById(R.id.file_channel_tv_part_name);
        // The party name is filled from the COMPANIES data given in setUp, so waiting for Acme
        // also confirms that load finished before the evidence entry is clicked.
        assertTrue(Backend.waitFor(() -> "Acme".contentEquals(party.getText())));

        sel.findViewById(R.id.slayout_file_take_evidence).performClick();

        assertEquals(FileTakeEvidenceActivity.class, Screens.next().getClass());
    }
}
