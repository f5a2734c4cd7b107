/*
 * Robolectric tests of the personnel management screen. Each test logs in and stubs backend
 * replies with Backend.data. It then opens the screen as the home tab does and waits with
 * Backend.waitFor for the asynchronous replies before reading views. A stub must be in place
 * before the action that makes the request, so a test that changes a reply re-stubs before opening
 * a second screen or before picking another enterprise. The enterprise list stubbed in setup is
 * what the screen shows first, and picking a row stores that enterprise's id in SPUtils.
 */
package com.sellevo.signedblock.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab's personnel entry: the user's enterprise and the entry status the backend holds for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PersonnelTest {

    /**
     * Runs before each test: a token-bearing user is logged in and one enterprise (c-1) is
     * stubbed. The last test replaces that list with two entries before opening the screen.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c-1\",\"name\":\"一号公司\"}]");
    }

    /** Opened as the home tab opens it for an entry status other than 5 to 8. */
    private static PersonnelManageActivity open(int checkEntryStatus) {
        // The entry status travels as the "checkEntryStatus" extra. The backend's status reply,
        // not this value, decides the panel shown once it arrives.
        ActivityStartManager.startActivity(RuntimeEnvironment.getApplication(), PersonnelManageActivity.class,
                "checkEntryStatus", checkEntryStatus);
        // The cast holds because the start above is the newest screen Screens.next hands back.
        return (PersonnelManageActivity) Screens.next();
    }

    @Test
    public void entryInProgressShowsTheFourStepsForTheFirstEnterprise() {
        Backend.data("api/certificate/inductionMain", "{\"status\":1,\"realName\":\"张三\",\"postion\":{\"postion\":\"会计\"}}");

        PersonnelManageActivity screen = open(1);

        // waitFor's result is asserted, so the test fails if the list never reaches four steps.
        // Status 1 is expected to give exactly four.
        assertTrue(Backend.waitFor(() -> screen.getAdapter().getData().size() == 4));
        assertEquals("一号公司", ((TextView) screen.findViewById(R.id.tv_enterprise_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_recyclerview_list).getVisibility());
        assertEquals("递交入驻信息", screen.getAdapter().getData().get(0).getTitle());
        // Requests are recorded as "METHOD /path", so the entry data must have been fetched with
        // POST.
        assertTrue(Backend.requests().contains("POST /api/certificate/inductionMain"));
    }

    @Test
    public void entryStatusPicksThePanel() {
        Backend.data("api/certificate/inductionMain", "{\"status\":-1}");
        PersonnelManageActivity todo = open(-1);
        // Panels are read only after the reply's status has reached the view data. Before that,
        // the layout may still show its defaults.
        assertTrue(Backend.waitFor(() -> todo.getViewData().checkEntryStatus == -1));
        // Status -1 shows the to-do panel and hides the step list: the two panels exclude each
        // other.
        assertEquals(View.VISIBLE, todo.findViewById(R.id.ll_now_to_do).getVisibility());
        assertEquals(View.GONE, todo.findViewById(R.id.ll_recyclerview_list).getVisibility());

        // This stub replaces the -1 reply, so the second screen gets status 6 with departure
        // remarks, and those remarks fill the reason text.
        Backend.data("api/certificate/inductionMain", "{\"status\":6,\"realName\":\"张三\",\"postion\":{\"postion\":\"会计\",\"departureRemarks\":\"回老家\"}}");
        PersonnelManageActivity leaving = open(6);
        assertTrue(Backend.waitFor(() -> leaving.getViewData().checkEntryStatus == 6));
        assertEquals(View.VISIBLE, leaving.findViewById(R.id.ll_entered_enterprises_info_layout).getVisibility());
        assertEquals("离职申请中", ((TextView) leaving.findViewById(R.id.tv_application_status)).getText().toString());
        assertEquals("回老家", ((TextView) leaving.findViewById(R.id.tv_reason)).getText().toString());
    }

    @Test
    public void markingTheResignationReadHidesTheReadBar() {
        Backend.data("api/certificate/inductionMain", "{\"status\":6,\"realName\":\"张三\",\"postion\":{\"postion\":\"会计\"}}");
        PersonnelManageActivity leaving = open(6);
        TextView status = leaving.findViewById(R.id.tv_application_status);
        // The wait is on the status text because the read bar is checked right after, and both
        // come from the same status-6 reply.
        assertTrue(Backend.waitFor(() -> "离职申请中".equals(status.getText().toString())));
        assertEquals(View.VISIBLE, leaving.findViewById(R.id.cl_read_status_bar).getVisibility());

        // No reply is stubbed for marking read, and the next assertion does not wait. The bar must
        // therefore be hidden during the click itself.
        leaving.findViewById(R.id.tv_read_status).performClick();

        assertEquals(View.GONE, leaving.findViewById(R.id.cl_read_status_bar).getVisibility());
    }

    @Test
    public void anotherEnterpriseIsPickedAndItsEntryShown() {
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c-1\",\"name\":\"一号公司\"},{\"id\":\"c-2\",\"name\":\"二号公司\"}]");
        Backend.data("api/certificate/inductionMain", "{\"status\":1,\"postion\":{\"postion\":\"会计\"}}");
        PersonnelManageActivity screen = open(1);
        TextView name = screen.findViewById(R.id.tv_enterprise_name);
        assertTrue(Backend.waitFor(() -> "一号公司".equals(name.getText().toString())));

        // Re-stubbed before the pick, so the entry reload for c-2 receives status -1 rather than
        // the first reply.
        Backend.data("api/certificate/inductionMain", "{\"status\":-1}");
        name.performClick();
        Dialog enterprises = Screens.dialog();
        // Row 1 of the picker is the second stubbed enterprise, c-2.
        Rows.row(enterprises.findViewById(R.id.dialog_their_enterprise_rv), 1).performClick();

        assertEquals("二号公司", name.getText().toString());
        // The picked id is persisted under "personnel_manage_company_id" as soon as the row is
        // clicked; no wait is needed.
        assertEquals("c-2", SPUtils.getInstance().getString("personnel_manage_company_id"));
        // isShown needs the panel and all its ancestors visible, so this waits for the reload's -1
        // status to switch panels.
        assertTrue(Backend.waitFor(() -> screen.findViewById(R.id.ll_now_to_do).isShown()));
    }
}
