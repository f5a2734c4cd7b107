/*
 * Walks through starting an approval from the sign entrance. approvalTypes goes from the entrance
 * through subject and file channel to the approval type list, and type finds one type's tile.
 * wordingPdf fills the wording form's date, confirms the suggested file name and opens the
 * generated PDF, and approvalWay then taps a row in the dialog that follows. Tests send the PDF
 * through a chosen flow or to a named approver, check that another type opens a web form, and
 * check that the approver is picked from the company rather than from the entry named like the
 * user. Each step waits on the backend or idles the main looper before tapping the next control.
 */
package com.sellevo.signedblock.approval;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.blankj.utilcode.util.SPUtils;
import android.view.MotionEvent;
import android.widget.TextView;
import com.sellevo.signedblock.view.SideBar;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.ContractSignOrIssuingEntranceActivity;
import com.sellevo.signedblock.activity.approval.ApprovalApplyToApproverActivity;
import com.sellevo.signedblock.activity.approval.ApprovalWebViewActivity;
import com.sellevo.signedblock.activity.approval.SelectFileApprovalProcessActivity;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.meeting.InvitePeopleListActivity;
import com.sellevo.signedblock.activity.test.BrowsePdfActivityOld;
import com.sellevo.signedblock.activity.approval.SelectApprovalTypeActivity;
import com.sellevo.signedblock.activity.approval.WordingApplyForActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class ApprovalTypeTest {

    // Logs in u1 with token t1 and a real name; the token's text later appears in the web form URL
    // that otherApprovalTypesOpenTheirWebForm checks.
    @Before
    public void certifiedUser() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        user.setRealName("Wang");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        // a company that is not a government body (the app keeps this from the home tab's subjects)
        SPUtils.getInstance().put("government_status", 0);
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app an external storage dir, whose cache dir is where the StatFs stats below
        // are registered.
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted on the application's shadow, so every activity the tests open sees both
        // permissions as held.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", Manifest.permission.ACCESS_FINE_LOCATION);
        // Android creates the manifest's providers when the app starts; Robolectric only when first asked.
        // OkDownload takes its context from its provider.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        // a device has room in its cache (OkDownload checks before it writes)
        ShadowStatFs.registerStats(app.getExternalCacheDir(), 100_000, 100_000, 100_000);
        // Every wording flow generates its PDF through this response; its url is a relative path,
        // like the filePath in the list rows.
        Backend.data("api/certificate/approval/generateApprovalPdf", "{\"id\":\"g1\",\"url\":\"files/wording.pdf\"}");
    }

    /** Sign entrance → subject → file channel → "approval template": the approval types. */
    private static Activity approvalTypes() {
        // Stubs are set before the first screen opens so that each request finds its answer. The
        // types stub holds one group with two types, t1 and t2.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"Acme\",\"type\":1,\"authStatus\":1}]");
        Backend.data("api/certificate/isBalance", "0");
        Backend.data("api/certificate/approval/approvalTypes", "[{\"name\":\"行政\",\"approvalTypes\":"
                + "[{\"id\":\"t1\",\"name\":\"行文申请\"},{\"id\":\"t2\",\"name\":\"请假\"}]}]");
        // A bare host activity whose only job is to start the entrance through
        // ActivityStartManager, with signingOrder 0.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartManager.startActivity(host, ContractSignOrIssuingEntranceActivity.class, "signingOrder", 0);
        Screens.next().findViewById(R.id.item_send_contract_sign).performClick();
        Activity subject = Screens.next();
        assertTrue(Backend.waitFor(() -> texts(subject).contains("Acme")));
        subject.findViewById(R.id.btn_next).performClick();
        // The subject screen starts the next screen only later, so the test waits for the recorded
        // start before taking it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity channel = Screens.next();
        channel.findViewById(R.id.file_channel_approval_template).performClick();
        Activity types = Screens.next();
        assertEquals(SelectApprovalTypeActivity.class, types.getClass());
        assertTrue(Backend.waitFor(() -> texts(types).containsAll(List.of("行政", "行文申请", "请假"))));
        return types;
    }

    /** The tile of an approval type (its name sits in the tile). */
    private static View type(Activity types, String name) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches contained text case-insensitively, so other views may match as
        // well; only a view whose parent is an rl_inward_item tile counts.
        types.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((View) view.getParent()).getId() == R.id.rl_inward_item) {
                return (View) view.getParent();
            }
        }
        throw new AssertionError("no type " + name);
    }

    /** The wording form filled in as far as the code asks (its date), and its generated PDF opened. */
    private static Activity wordingPdf() {
        Activity types = approvalTypes();
        type(types, "行文申请").performClick();
        Activity form = Screens.next();
        assertEquals(WordingApplyForActivity.class, form.getClass());
        // The tile's type id t1 reaches the form as the approvalId extra.
        assertEquals("t1", form.getIntent().getStringExtra("approvalId"));

        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_generate_pdf).performClick();
        // Tapping generate before a date is picked only shows this toast.
        assertEquals("请先填写拟文时间", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.cl_niwen_time).performClick();
        DatePickerDialog date = (DatePickerDialog) Screens.dialog();
        // DatePickerDialog months start at 0; the form must then show the chosen date zero-padded
        // as year-month-day.
        date.updateDate(2024, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(form).toString(), texts(form).contains("2024-01-02"));
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_generate_pdf).performClick();
        // Confirms the suggested file name without changing it.
        Screens.dialog().findViewById(R.id.input_filename_tv_confirm).performClick();

        // Expects exactly one generate request, after which the PDF screen opens from its answer.
        assertTrue(Backend.waitFor(() -> count("api/certificate/approval/generateApprovalPdf") == 1));
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity pdf = Screens.next();
        assertEquals(BrowsePdfActivityOld.class, pdf.getClass());
        // the person's companies, for the approval to come
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"Acme\",\"type\":2}]");
        ShadowLooper.idleMainLooper();
        pdf.findViewById(R.id.btn_next_step).performClick();
        return pdf;
    }

    /** Picks a way in the "请选择审批方式" list. */
    private static Activity approvalWay(String way) {
        Dialog ways = Screens.dialog();
        ArrayList<View> rows = new ArrayList<>();
        ways.getWindow().getDecorView().findViewsWithText(rows, way, View.FIND_VIEWS_WITH_TEXT);
        // Taps the first view whose text contains the way's name.
        rows.get(0).performClick();
        return Screens.next();
    }

    @Test
    public void aWordingApplicationGoesThroughTheChosenApprovalFlow() {
        // The flow list is stubbed before wordingPdf, so it is in place when the flow screen
        // loads.
        Backend.data("api/company/getApprovalFlowList", "[{\"id\":\"f1\",\"flowName\":\"Office flow\"}]");
        wordingPdf();
        Activity flows = approvalWay("选择审批流程");
        assertEquals(SelectFileApprovalProcessActivity.class, flows.getClass());
        assertTrue(Backend.waitFor(() -> texts(flows).containsAll(List.of("Acme", "Office flow"))));

        ShadowLooper.idleMainLooper();
        flows.findViewById(R.id.btn_apply_for).performClick();
        // Applying with no flow chosen is refused with this toast; the single initiateApproval
        // counted at the end shows this tap sent nothing.
        assertEquals("请选择审批流程", ShadowToast.getTextOfLatestToast());
        // SealTest.rowShowing finds the row that shows the flow's name, and its ll_layout takes
        // the tap.
        SealTest.rowShowing(flows.getWindow().getDecorView(), "Office flow").findViewById(R.id.ll_layout).performClick();
        ShadowLooper.idleMainLooper();
        flows.findViewById(R.id.btn_apply_for).performClick();

        assertTrue(Backend.waitFor(flows::isFinishing));
        assertEquals(1, count("api/certificate/approval/initiateApproval"));
        assertEquals(ApplyForSuccessActivity.class, Screens.next().getClass());
    }

    @Test
    public void aWordingApplicationMayGoToApproversInstead() {
        wordingPdf();
        Activity approvers = approvalWay("选择审批人");
        assertEquals(ApprovalApplyToApproverActivity.class, approvers.getClass());
        assertTrue(Backend.waitFor(() -> texts(approvers).contains("Acme")));

        // the approver named from the company's staff
        StringBuilder staffList = new StringBuilder("[{\"userId\":\"u9\",\"realName\":\"Boss\",\"userMobile\":\"139\"}");
        // After the approver come thirty more people whose names start with Z, so there are enough
        // rows below the first Z name for the list to scroll that name to the top.
        for (int i = 0; i < 30; i++) {
            staffList.append(",{\"userId\":\"z").append(i).append("\",\"realName\":\"Zed").append(i).append("\"}");
        }
        Backend.data("api/company/getCompanyUserList", staffList.append("]").toString());
        RecyclerView chosen = approvers.findViewById(R.id.rv_select_the_approver);
        // The first slot in the approver list carries the add button that opens the way dialog.
        chosen.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Activity staff = approvalWay("指定人");
        assertEquals(InvitePeopleListActivity.class, staff.getClass());
        RecyclerView people = staff.findViewById(R.id.recyclerView);
        // The row shows the real name followed by the mobile number in brackets.
        assertTrue(Backend.waitFor(() -> Screens.texts(people).contains("Boss(139)")));
        // the letter index jumps to the first name under the touched letter and shows the letter meanwhile
        SideBar index = staff.findViewById(R.id.sideBar);
        TextView letter = staff.findViewById(R.id.dialog);
        // The middle of the slot at index 25 when the bar's height is shared evenly by its
        // letters. For example, a 540-pixel bar with 27 letters gives 540 × 25.5 / 27 = 510,
        // halfway through the slot from 500 to 520; the test expects Z in that slot.
        float atZ = index.getHeight() * 25.5f / SideBar.LETTERS.length;
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, atZ, 0));
        assertEquals("Z", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        ShadowLooper.idleMainLooper();
        // Adapter position 1 is the first Z name, right after the approver; after the jump its top
        // must sit just below the list's top padding.
        assertEquals(people.getPaddingTop(), people.findViewHolderForAdapterPosition(1).itemView.getTop());
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, atZ, 0));
        // Lifting the finger hides the letter again.
        assertEquals(View.INVISIBLE, letter.getVisibility());
        // Picks the first person, the approver, before confirming.
        people.getChildAt(0).performClick();
        staff.findViewById(R.id.btn_confirm).performClick();
        // Delivers the staff screen's result by hand, with the intent that started it, so the
        // chosen person appears in the approver list.
        shadowOf(approvers).receiveResult(staff.getIntent(), shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        assertTrue(Screens.texts(chosen).contains("Boss"));

        ShadowLooper.idleMainLooper();
        approvers.findViewById(R.id.btn_apply_for).performClick();

        // The apply request is sent once the chosen approver is in place.
        assertTrue(Backend.waitFor(() -> count("api/certificate/approval/initiateApproval") == 1));
    }

    @Test
    public void otherApprovalTypesOpenTheirWebForm() {
        Activity types = approvalTypes();

        type(types, "请假").performClick();

        Activity web = Screens.next();
        assertEquals(ApprovalWebViewActivity.class, web.getClass());
        assertTrue(texts(web).contains("请假"));
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.approval_web_view)).getLastLoadedUrl();
        // The form URL must carry the type id t2 and the logged-in user's token text.
        assertTrue(url, url.contains("/#/created/form?id=t2&token=0t1"));
    }

    @Test
    public void theApproverIsPickedFromTheCompanyShown() {
        wordingPdf();
        Activity approvers = approvalWay("选择审批人");
        assertTrue(Backend.waitFor(() -> texts(approvers).contains("Acme")));
        RecyclerView chosen = approvers.findViewById(R.id.rv_select_the_approver);
        chosen.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Activity staff = approvalWay("指定人");
        assertEquals(InvitePeopleListActivity.class, staff.getClass());
        // The staff list is requested for the company c1 that the approvers screen shows.
        assertEquals("c1", staff.getIntent().getStringExtra("companyId"));
    }

    @Test
    public void thePersonalEntryIsNotTakenAsTheCompany() {
        wordingPdf();
        // Set after wordingPdf, so the approvers screen loads this list: the company first, then
        // an entry named like the logged-in user with a different type.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"Acme\",\"type\":2},"
                + "{\"id\":\"p1\",\"name\":\"Wang\",\"type\":1}]");
        Activity approvers = approvalWay("选择审批人");
        assertTrue(Backend.waitFor(() -> texts(approvers).contains("Acme")));
        RecyclerView chosen = approvers.findViewById(R.id.rv_select_the_approver);
        chosen.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        // The company c1 must be picked, not the p1 entry.
        assertEquals("c1", approvalWay("指定人").getIntent().getStringExtra("companyId"));
    }
}
