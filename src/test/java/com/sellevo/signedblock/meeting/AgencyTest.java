/*
 * Buys an agency level from the mine tab under Robolectric with TestApplication. Before each test
 * a user with a token and a mobile number is logged in. The agent goods list is given to
 * Backend.data, and MineFragment is hosted in a bare FragmentActivity so the flow starts without
 * MainActivity. The test clicks the buy entry, waits for the goods request and the next screen,
 * checks the price on the confirm button, and then waits for the order request.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;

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
import static org.robolectric.Shadows.shadowOf;

/** Buying an agency from the mine tab: the goods from the backend, then the order request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AgencyTest {

    /**
     * One goods level with one item priced 99; the confirm button must come to show that price.
     */
    private static final String GOODS = "[{\"id\":\"g1\",\"name\":\"初级代理\",\"level\":1,\"backPic4\":\"a.png\","
            + "\"agentItemList\":[{\"id\":\"i1\",\"goodsName\":\"初级代理\",\"price\":\"99\"}]}]";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    @Test
    public void buyAgencyShowsThePriceAndPlacesTheOrder() {
        Backend.data("api/payment/getAgentList", GOODS);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        // commitNow so the fragment's view exists before the buy entry is clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();

        mine.getView().findViewById(R.id.mine_bv_buy_agency).performClick();
        // Waits for both the goods request and a started screen; peek leaves the intent in place
        // for Screens.next() to take.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("getAgentList")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity buy = Screens.next();
        assertEquals(BuyAgencyActivity.class, buy.getClass());
        Button confirm = buy.findViewById(R.id.btn_confirm);
        assertTrue(Backend.waitFor(() -> confirm.getText().toString().contains("99")));

        confirm.performClick();
        // Confirming sends the add-order request.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/payment/addOrder")));
    }
}
