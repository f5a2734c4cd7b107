/*
 * Walks through a negotiation group's history files. openFile stubs one file with a given member
 * list, opens it from ContractHistoryFileListActivity and returns the PDF screen. On that screen
 * the tests confirm the file, see who confirmed, and move on to contract tracking. The PDF
 * renderer is shadowed, and the download library's provider and the cache directory's disk
 * statistics are set before each test. The last test opens the tracking screen directly to read a
 * saved reminder day.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.business_negotiation.BrowsePdfActivityNew;
import com.sellevo.signedblock.activity.business_negotiation.ContractHistoryFileListActivity;
import com.sellevo.signedblock.activity.business_negotiation.MembersConfirmListActivity;
import com.sellevo.signedblock.activity.business_negotiation.SetContractTrackingActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A negotiation group's history files (历史文件): the file opens, members confirm it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class HistoryFilesTest {

    @Before
    public void signedIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        // Registers the download library's content provider under this authority, since
        // Robolectric starts no providers unless asked.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        // Makes StatFs report the external cache dir as 100,000 blocks, all of them free and
        // available.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 100_000, 100_000, 100_000);
    }

    // usersJson becomes the file's userList, so each test decides how many members have confirmed.
    // The file itself is the same each time: n1, f1 and files/buy.pdf.
    static Activity openFile(String usersJson) {
        Backend.data("api/certificate/getHistoryFiles", "[{\"contractName\":\"采购合同.pdf\",\"negotiationSealingId\":\"n1\","
                + "\"fileId\":\"f1\",\"filePath\":\"files/buy.pdf\",\"createTime\":\"2026-12-01\",\"userList\":" + usersJson + "}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractHistoryFileListActivity.class)
                .putExtra("groupId", "g7");
        Activity list = Robolectric.buildActivity(ContractHistoryFileListActivity.class, intent).setup().get();
        assertTrue(Backend.waitFor(() -> Meetings.shows(list, "采购合同.pdf")));
        ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // A one-slot array lets the lambda store the screen it found, because a lambda may only
        // read effectively final locals.
        Activity[] pdf = new Activity[1];
        assertTrue(Backend.waitFor(() -> (pdf[0] = Screens.next()) != null));
        assertEquals(BrowsePdfActivityNew.class, pdf[0].getClass());
        return pdf[0];
    }

    @Test
    public void aMemberConfirmsTheFileAndSeesWhoConfirmed() {
        // Two members, one at status 1 and the logged-in u1 at status 0, give the count 1/2.
        Activity pdf = openFile("[{\"status\":1,\"realName\":\"王五\",\"userId\":\"u2\"},"
                + "{\"status\":0,\"realName\":\"张三\",\"userId\":\"u1\"}]");
        assertTrue(Meetings.shows(pdf, "1/2已确认"));

        pdf.findViewById(R.id.btn_members_confirm).performClick();
        // The confirm button asks first. The dialog's positive button leads to handleDocuments,
        // and the 已确认成功 toast follows the reply.
        Screens.dialog().findViewById(R.id.ios_dialog_btn_pos).performClick();
        assertTrue(Backend.waitFor(() -> "已确认成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(Backend.requests().contains("handleDocuments"));
        assertTrue(Meetings.shows(pdf, "已确认"));

        pdf.findViewById(R.id.circleImage1).performClick();
        Activity members = Screens.next();
        assertEquals(MembersConfirmListActivity.class, members.getClass());
        assertTrue(Meetings.shows(members, "王五"));
        assertTrue(Meetings.shows(members, "1/2"));
    }

    @Test
    public void aFileAllHaveConfirmedGoesOnToContractTracking() {
        // With the only member at status 1, every member has confirmed. The next-step button opens
        // tracking and carries the file's negotiationSealingId, n1.
        Activity pdf = openFile("[{\"status\":1,\"realName\":\"王五\",\"userId\":\"u2\"}]");
        pdf.findViewById(R.id.btn_next_step).performClick();
        Activity tracking = Screens.next();
        assertEquals(SetContractTrackingActivity.class, tracking.getClass());
        assertEquals("n1", tracking.getIntent().getStringExtra("negotiationSealingId"));

        tracking.findViewById(R.id.btn_finish).performClick();
        // Finishing without a chosen signing date gives this toast.
        assertEquals("请选择合同签约日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedReminderDayAfterTheNinthIsShown() {
        // One default job whose date falls on the 15th of its month; the reminder field is
        // expected to show just that day, 15.
        Backend.data("api/certificate/jobList", "[{\"title\":\"月付提醒日期\",\"date\":\"2026-12-15 10:00:00\",\"defaultJob\":1}]");
        SignMainBean main = new SignMainBean();
        main.setNegotiationSealingId("n1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetContractTrackingActivity.class)
                .putExtra("SignMainBean", main);
        Activity tracking = Robolectric.buildActivity(SetContractTrackingActivity.class, intent).setup().get();

        TextView reminder = tracking.findViewById(R.id.tv_set_monthly_payment_reminder_date);
        assertTrue(Backend.waitFor(() -> "15".equals(reminder.getText().toString())));
    }
}
