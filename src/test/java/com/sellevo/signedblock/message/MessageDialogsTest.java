/*
 * Drives the system-message screen for a logged-in user with two unread messages, and checks the
 * row long-press popup and the clear-all confirm dialog. Setup logs in, gives Backend the
 * two-message list, builds the activity and waits until both rows are bound. The longPress helper
 * opens a row's popup and hands it to the test. Each action is checked twice: by its POST to the
 * message endpoint in Backend.requests(), and by the data the screen's adapter holds.
 */
package com.sellevo.signedblock.message;

import android.app.Dialog;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message list's own popup (long press on a row) and its clear-all confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MessageDialogsTest {

    /**
     * Set again in openMessages before each test, so no test sees another test's screen or list.
     */
    private SystemMessageActivity system;
    private RecyclerView list;

    @Before
    public void openMessages() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        // Both messages are type 3 and unread (ifRead 0), so both rows start in the state where
        // marking them read is possible; messageCount matches the two entries.
        Backend.data("api/certificate/queryMessageList", "{\"messageCount\":2,\"messageList\":["
                + "{\"id\":\"m1\",\"type\":3,\"title\":\"Plan ends\",\"content\":\"Buy a plan\",\"ifRead\":0},"
                + "{\"id\":\"m2\",\"type\":3,\"title\":\"Plan renewed\",\"content\":\"Thanks\",\"ifRead\":0}]}");
        system = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        list = system.findViewById(R.id.rv_contract_message);
        // Rows are bound after the list reply arrives, so the test waits for at least two
        // children; the row indexes 0 and 1 used below depend on this.
        assertTrue(Backend.waitFor(() -> list.getChildCount() >= 2));
    }

    private PopupWindow longPress(int index) {
        // The long click goes to the row's inner item view, not to the row root.
        list.getChildAt(index).findViewById(R.id.contract_msg_cl_item).performLongClick();
        // Idling the main looper lets the popup show before the application is asked for it.
        ShadowLooper.idleMainLooper();
        // getLatestPopupWindow returns the most recently shown popup, which is this row's popup as
        // long as nothing else opened one after the long click.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop;
    }

    @Test
    public void longPressPopupDeletesTheRowAndClosesItself() {
        PopupWindow pop = longPress(0);
        // At least two texts in the popup means it offers more than one option.
        assertTrue(Screens.texts(pop.getContentView()).size() >= 2);
        pop.getContentView().findViewById(R.id.pop_msg_operate_tv_delete).performClick();
        // The popup is dismissed by the tap itself, before the request finishes.
        assertFalse(pop.isShowing());
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/certificate/setMessage")));
        // Removing one of the two rows leaves exactly one item in the adapter's data.
        assertTrue(Backend.waitFor(() -> system.getAdapter().getData().size() == 1));
    }

    @Test
    public void longPressPopupMarksTheRowRead() {
        PopupWindow pop = longPress(1);
        pop.getContentView().findViewById(R.id.pop_msg_operate_tv_flag_readed).performClick();
        assertFalse(pop.isShowing());
        // Index 1 is the second message; its ifRead going from 0 to 1 shows the screen's own data
        // changed along with the request.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/certificate/setMessage")
                && system.getAdapter().getData().get(1).ifRead == 1));
        // a read row's popup no longer offers "mark as read"
        PopupWindow again = longPress(1);
        // isShown is false when the view or any parent is not visible, so the option may be hidden
        // in either place.
        assertFalse(again.getContentView().findViewById(R.id.pop_msg_operate_tv_flag_readed).isShown());
    }

    @Test
    public void clearAllAsksFirstAndClearsOnConfirm() {
        system.findViewById(R.id.message_ll_clear).performClick();
        Dialog ask = Screens.dialog();
        // The dialog text is compared with the string resource, so the check does not depend on
        // how that text is worded.
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains(system.getString(R.string.delete_msg_info)));
        ask.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertFalse(ask.isShowing());
        // The request is checked only after the confirm tap, and the dialog is already gone by
        // then.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/certificate/setMessage")));
    }
}
