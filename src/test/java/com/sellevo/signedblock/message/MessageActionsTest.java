/*
 * Checks what opening a system message does for each message type. An agency invite and a plan
 * message open a detail page whose button acts, while an entry request first asks in a dialog. The
 * setup logs in and sets a message list reply holding three unread messages. messages() waits
 * until all three rows are laid out, and open() clicks a row by position, so positions 0, 1 and 2
 * follow the order of the reply.
 */
package com.sellevo.signedblock.message;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MsgDetailActivity;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.my_package.BuyPackageActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What a system message does when opened, by its type: the detail's action button or a confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MessageActionsTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        // Type 9, type 1 with message type 52, and type 3 pick the invite, entry request and plan
        // behaviours checked below.
        Backend.data("api/certificate/queryMessageList", "{\"messageCount\":3,\"messageList\":["
                + "{\"id\":\"m1\",\"type\":9,\"title\":\"Agency invite\",\"content\":\"Join us\",\"userId\":\"a1\",\"ifRead\":0},"
                + "{\"id\":\"m2\",\"type\":1,\"messageType\":52,\"title\":\"Entry request\",\"content\":\"Li asks to join\",\"companyId\":\"c1\",\"ifRead\":0},"
                + "{\"id\":\"m3\",\"type\":3,\"title\":\"Plan ends\",\"content\":\"Buy a plan\",\"ifRead\":0}]}");
    }

    private static RecyclerView messages() {
        SystemMessageActivity system = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = system.findViewById(R.id.rv_contract_message);
        // Rows only appear once the list reply is applied, so the check polls until there are at
        // least three children.
        assertTrue(Backend.waitFor(() -> list.getChildCount() >= 3));
        return list;
    }

    private static void open(RecyclerView list, int index) {
        list.getChildAt(index).findViewById(R.id.contract_msg_cl_item).performClick();
        // Runs pending main looper work, so the started activity or the dialog exists before the
        // test looks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agencyInviteJoinsAndPlanMessageOpensPurchase() {
        RecyclerView list = messages();
        open(list, 0);
        Activity invite = Screens.next();
        assertEquals(MsgDetailActivity.class, invite.getClass());
        assertTrue(Screens.texts(invite.getWindow().getDecorView()).contains(invite.getString(R.string.now_join)));
        invite.findViewById(R.id.msg_detail_btn).performClick();
        // Joining the invite posts agreeInvitation, shows the agreeJoinAgency toast and closes the
        // detail page.
        assertTrue(Backend.waitFor(invite::isFinishing));
        assertTrue(Backend.requests().contains("POST /api/payment/agreeInvitation"));
        assertEquals(invite.getString(R.string.agreeJoinAgency), ShadowToast.getTextOfLatestToast());

        open(list, 2);
        Activity plan = Screens.next();
        assertTrue(Screens.texts(plan.getWindow().getDecorView()).contains(plan.getString(R.string.purchase_plan)));
        plan.findViewById(R.id.msg_detail_btn).performClick();
        // The plan message's button opens the package purchase page.
        assertEquals(BuyPackageActivity.class, Screens.next().getClass());
    }

    @Test
    public void entryRequestAsksBeforeConfirmingTheCompany() {
        RecyclerView list = messages();
        open(list, 1);
        // The entry request starts no page; instead it shows a dialog holding the message's
        // content.
        assertNull(Screens.next());
        Dialog ask = Screens.dialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("Li asks to join"));
        ask.findViewById(R.id.ios_dialog_btn_pos).performClick();
        // The dialog's positive button posts confirmCompany.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/certificate/confirmCompany")));
    }
}
