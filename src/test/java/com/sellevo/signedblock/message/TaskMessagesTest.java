/*
 * Covers the task centre's message list end to end. It opens the centre with the company extras,
 * taps its message entry, and checks the list that opens. Of the two messages only one carries a
 * contractId: tapping the other shows a toast, and tapping the first opens the task detail screen
 * with that id as taskId. The task detail reply is stubbed so the second screen can be reached.
 */
package com.sellevo.signedblock.message;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificMessageListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 12345 task centre's message list: a message opens its task's work order; one without a task says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class TaskMessagesTest {

    @Test
    public void aTaskMessageOpensItsWorkOrderAndAnOrphanSaysTheTaskIsGone() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        // m1 names task t1 through contractId; m2 has no contractId and stands for a message whose
        // task no longer exists.
        Backend.data("api/certificate/queryMessageList", "{\"messageCount\":2,\"messageList\":["
                + "{\"id\":\"m1\",\"type\":3,\"messageType\":38,\"title\":\"New work order\",\"content\":\"Street light\",\"contractId\":\"t1\",\"ifRead\":0},"
                + "{\"id\":\"m2\",\"type\":3,\"messageType\":38,\"title\":\"Old work order\",\"content\":\"Gone\",\"ifRead\":0}]}");
        // Reply for the task detail endpoint; the messages themselves come from the list stub
        // above.
        Backend.data("api/attence/v3/taskFeedDetail", "{\"taskName\":\"Fix the street light\",\"taskExeStatus\":2}");
        // as the workbench opens the task centre (HomeFgViewModel2.startSpecificTask)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSpecificTaskMainListActivity.class);
        // The centre is started with a company name and company id, as the workbench starts it.
        intent.putExtra("companyName", "Acme");
        intent.putExtra("companyId", "c1");
        Activity centre = Robolectric.buildActivity(HomeSpecificTaskMainListActivity.class, intent).setup().get();
        centre.findViewById(R.id.rl_task_message).performClick();
        Activity messages = Screens.next();
        assertEquals(SpecificMessageListActivity.class, messages.getClass());
        RecyclerView list = messages.findViewById(R.id.mRecyclerView);
        // Waiting for the second message's title makes sure both rows are bound before row 0 and
        // row 1 are tapped.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Old work order")));

        // Row 1 is m2, which has no contractId, so the tap gives the task-deleted toast and opens
        // nothing.
        list.getChildAt(1).findViewById(R.id.contract_msg_cl_item).performClick();
        assertEquals(messages.getString(R.string.task_has_delete), ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.contract_msg_cl_item).performClick();
        // The detail screen starts only after some wait, so the test waits for a started activity.
        // peekNextStartedActivity leaves it in the queue for Screens.next to take.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity order = Screens.next();
        assertEquals(SpecificTaskListDetailActivity.class, order.getClass());
        // The taskId extra is m1's contractId, "t1".
        assertEquals("t1", order.getIntent().getStringExtra("taskId"));
    }
}
