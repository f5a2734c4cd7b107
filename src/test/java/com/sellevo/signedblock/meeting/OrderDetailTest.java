/*
 * Drives the order page of an unpaid order through paying by Alipay, and checks that a payment
 * ending as cancelled is reported by a toast while the page stays open. The single test logs a
 * user in, sets the data for the Alipay payment path, and then builds the activity from an intent
 * carrying the order number, so the reply is in place before the page asks for it.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.OrderDetailActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The unpaid order of something bought for another person (opened by the person search after its order request). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class OrderDetailTest {

    @Test
    public void payingAnUnpaidOrderByAlipayThatIsCancelledSaysSo() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        // The payment path answers with a bare JSON string as its data, not an object.
        Backend.data("api/payment/alipay", "\"order-info\"");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.ORDER_NO, "N-88");
        Activity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order number passed as the extra must appear among the page's texts, showing that
        // the page read it on setup.
        assertTrue(Screens.texts(order.getWindow().getDecorView()).contains("N-88"));

        order.findViewById(R.id.order_detail_btn_pay).performClick();
        // The cancel toast can come after the click returns, so the check polls for it instead of
        // reading the latest toast at once.
        assertTrue(Backend.waitFor(() -> order.getString(R.string.cancle_pay).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("api/payment/alipay"));
        // After the cancel the order page is still open, not finishing.
        assertFalse(order.isFinishing());
    }
}
