/*
 * A Robolectric test walks the leave form's approver picker from start to end. setUp signs a user
 * in and seeds one role and two of its members. The test taps the add button, picks the role and
 * then members, and checks both rejections and the final result. The results are passed back by
 * hand with receiveResult, first from the member screen to the role screen and then from there to
 * the form, because Robolectric does not deliver activity results between screens by itself.
 */
package com.sellevo.signedblock.work;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.attendance.LeaveRequestActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverNextActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** The approver picker of the leave form: a role, then one of its members, who may not be oneself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApproverPickTest {

    @Before
    public void setUp() {
        Work.signIn();
        // The single role r1 is row 0 on the role screen.
        Backend.data("api/company/getRoleList", "[{\"id\":\"r1\",\"roleName\":\"Managers\",\"companyId\":\"c1\"}]");
        // Member u1 at row 0 is the one the test expects to be refused as oneself. Member u5 at
        // row 1 is the valid pick.
        Backend.data("api/company/getRoleUserList", "[{\"realName\":\"Wang Li\",\"userMobile\":\"13800000000\",\"userId\":\"u1\"},"
                + "{\"realName\":\"Zhao Liu\",\"userMobile\":\"13900000000\",\"userId\":\"u5\"}]");
    }

    private static void sure(Activity members) {
        // Confirms the pick, then idles the main looper so the toast or finish posted by the click
        // has run before the asserts.
        members.findViewById(R.id.btn_sure).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRoleMemberOtherThanOneselfBecomesTheApprover() {
        LeaveRequestActivity leave = Work.open(LeaveRequestActivity.class, "companyId", "c1");
        RecyclerView approvers = leave.findViewById(R.id.rv_select_the_approver);
        // Row 0 of the form's approver list holds the add button that starts the role screen.
        approvers.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Activity roles = Screens.next();
        assertEquals(SelectApproverActivity.class, roles.getClass());
        RecyclerView roleRows = roles.findViewById(R.id.select_approver_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(roleRows).contains("Managers")));

        roleRows.getChildAt(0).performClick();
        Activity members = Screens.next();
        assertEquals(SelectApproverNextActivity.class, members.getClass());
        RecyclerView people = members.findViewById(R.id.select_approver_next_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(people).contains("Zhao Liu")));

        // Confirming with nothing picked must toast. Picking u1 must be refused too, and the
        // screen must stay open.
        sure(members);
        assertEquals("请先选择审批人", ShadowToast.getTextOfLatestToast());
        people.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        sure(members);
        assertEquals("审批人不能是自己", ShadowToast.getTextOfLatestToast());
        assertFalse(members.isFinishing());

        people.getChildAt(1).findViewById(R.id.ll_layout).performClick();
        sure(members);
        assertTrue(members.isFinishing());
        Intent chosen = shadowOf(members).getResultIntent();
        // The chosen member's userId comes back in the result intent.
        assertEquals("u5", chosen.getStringExtra("userId"));

        // The member result goes to the role screen, which finishes and hands its own result to
        // the form. The form then lists the chosen name.
        shadowOf(roles).receiveResult(shadowOf(roles).getNextStartedActivityForResult().intent, shadowOf(members).getResultCode(), chosen);
        assertTrue(roles.isFinishing());
        shadowOf(leave).receiveResult(shadowOf(leave).getNextStartedActivityForResult().intent, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        assertTrue(Screens.texts(approvers).contains("Zhao Liu"));
    }
}
