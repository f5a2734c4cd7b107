/*
 * Checks the message screens: the Message tab of the main screen with its two-page pager, and the
 * standalone contract and system message screens. Setup logs in and gives Backend a one-message
 * list, which every list in these tests is served from. messagePage switches tab and page and
 * waits for rows. sent counts how often the set-message path appears in the request log, so each
 * test can check that each action posts exactly once.
 */
package com.sellevo.signedblock.message;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.ContractMessageActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.MsgDetailActivity;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.adapter.MessagePagerAdapter;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view.HackyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MessageTest {

    /**
     * Path that all-read, clear and delete post to; sent() counts its appearances in the request
     * log.
     */
    private static final String SET = "api/certificate/setMessage";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        // One unread system message (type 1, messageType 5); its title and content are the texts
        // the tests look for in the list and on the detail screen.
        Backend.data("api/certificate/queryMessageList", "{\"messageCount\":1,\"messageList\":[{\"id\":\"m1\","
                + "\"type\":1,\"messageType\":5,\"title\":\"Plan renewed\",\"content\":\"Your plan runs a year\","
                + "\"createTime\":\"2024-03-05 10:00:00\",\"ifRead\":0}]}");
    }

    /** The Message tab of the main screen, turned to the given page, with its list loaded. */
    private RecyclerView messagePage(MainActivity main, int index) {
        main.findViewById(R.id.main_tv_tab_message).performClick();
        // Idling after the tab tap lets the message pager be set up before it is looked up.
        ShadowLooper.idleMainLooper();
        HackyViewPager pager = main.findViewById(R.id.vp_message);
        // false turns the page without smooth scrolling, so no animation has to finish.
        pager.setCurrentItem(index, false);
        // A second idle lets the page's fragment create its view; getView() below needs that view
        // to exist.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((MessagePagerAdapter) pager.getAdapter()).getFragment(index).getView()
                .findViewById(R.id.rv_contract_message);
        // Waits for at least one bound row before the list is handed to the test.
        assertTrue(Backend.waitFor(() -> list.getChildCount() > 0));
        return list;
    }

    private static int sent(String path) {
        // The limit -1 keeps trailing empty pieces, so the count is the number of pieces minus
        // one. For example, a log holding the path twice, once at the very end, splits into 3
        // pieces, giving 2.
        return Backend.requests().split(path, -1).length - 1;
    }

    @Test
    public void systemMessageOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = messagePage(main, 1);
        assertTrue(Screens.texts(list).contains("Plan renewed"));

        // A short tap on the row's item view opens the message, unlike the long press used for the
        // popup.
        list.getChildAt(0).findViewById(R.id.contract_msg_cl_item).performClick();

        // Screens.next gives the activity the tap started; its class and text prove the right
        // message was opened.
        Activity detail = Screens.next();
        assertEquals(MsgDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("Your plan runs a year"));
    }

    @Test
    public void allReadAndClearSendTheirRequests() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 0 is used here; the bar's all-read and clear buttons are looked up on the main
        // activity itself.
        messagePage(main, 0);

        main.findViewById(R.id.message_ll_all_readed).performClick();
        // One request after all-read; the clear below must bring the count to exactly 2.
        assertTrue(Backend.waitFor(() -> sent(SET) == 1));

        main.findViewById(R.id.message_ll_clear).performClick();
        // Clear only shows a confirm dialog; the second request is expected once confirm is
        // tapped.
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> sent(SET) == 2));
    }

    @Test
    public void longPressMenuDeletesTheMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = messagePage(main, 0);

        list.getChildAt(0).findViewById(R.id.contract_msg_cl_item).performLongClick();
        View delete = null;
        // The popup is not fetched through the shadow here: every window root view is searched,
        // and the first one holding the delete option is kept.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            delete = delete != null ? delete : window.findViewById(R.id.pop_msg_operate_tv_delete);
        }
        // If no window held the option, delete is still null here and the test stops.
        delete.performClick();

        assertTrue(Backend.waitFor(() -> sent(SET) == 1));
        // The list held only one message, so deleting it leaves the adapter's data empty.
        assertTrue(Backend.waitFor(() -> ((MessageAdapter) list.getAdapter()).getData().isEmpty()));
    }

    @Test
    public void messageScreensListAndOpenTheirMessages() {
        // The contract screen is served from the same stubbed list, so it has at least one row to
        // wait for.
        ContractMessageActivity contract = Robolectric.buildActivity(ContractMessageActivity.class).setup().get();
        RecyclerView contracts = contract.findViewById(R.id.rv_contract_message);
        assertTrue(Backend.waitFor(() -> contracts.getChildCount() > 0));
        contract.findViewById(R.id.message_ll_all_readed).performClick();
        // The contract screen's all-read posts once, as the tab's button does.
        assertTrue(Backend.waitFor(() -> sent(SET) == 1));

        // The system screen is built separately and reuses the list view id of the contract
        // screen.
        SystemMessageActivity system = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = system.findViewById(R.id.rv_contract_message);
        assertTrue(Backend.waitFor(() -> list.getChildCount() > 0));
        assertTrue(Screens.texts(list).contains("Plan renewed"));
        list.getChildAt(0).findViewById(R.id.contract_msg_cl_item).performClick();
        assertEquals(MsgDetailActivity.class, Screens.next().getClass());
    }
}
