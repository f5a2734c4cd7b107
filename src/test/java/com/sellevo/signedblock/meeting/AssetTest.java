/*
 * Tests the my-asset screen under Robolectric with TestApplication, with a logged-in user set
 * before each test. Both tests give Backend.data a fund account with a total of 123.45 and wait
 * until that figure appears in the window's text, which marks the screen as loaded before any
 * click. The first test then opens recharge. The second also sets the withdrawal config and the
 * stored auth status, opens the withdrawal-way screen, and checks that choosing Alipay while it is
 * unbound only gives a toast.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.asset.MyAssetActivity;
import com.sellevo.signedblock.activity.asset.RechargeActivity;
import com.sellevo.signedblock.activity.asset.WithdrawalWayActivity;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.bean.common.UserBean;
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
import static org.junit.Assert.assertTrue;

/** My asset, opened from the mine tab: balances from the backend, then the recharge screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AssetTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    @Test
    public void myAssetShowsBalancesAndOpensRecharge() {
        Backend.data("api/usercenter/getUserFundAccount",
                "{\"totalBalance\":\"123.45\",\"rechargeBalance\":\"100\",\"availableBalance\":\"23.45\"}");

        Activity asset = Robolectric.buildActivity(MyAssetActivity.class).setup().get();

        // Waits for the total from the reply before clicking anything.
        assertTrue(Backend.waitFor(() -> Screens.texts(asset.getWindow().getDecorView()).toString().contains("123.45")));
        // Idles so work posted along with the balances runs before the click.
        ShadowLooper.idleMainLooper();
        asset.findViewById(R.id.my_asset_fl_recharge).performClick();
        assertEquals(RechargeActivity.class, Screens.next().getClass());
    }

    @Test
    public void withdrawalByAnUnboundAlipayGetsItsMessage() {
        Backend.data("api/usercenter/getUserFundAccount",
                "{\"totalBalance\":\"123.45\",\"rechargeBalance\":\"100\",\"availableBalance\":\"23.45\"}");
        // Withdrawal and Alipay withdrawal are both open, but bindAli is false.
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"aliDrawOpen\":true},"
                + "\"userDrawInfo\":{\"bindAli\":false}}");
        // Stored auth status, set before the screen is built; with it, the extract entry opens the
        // way screen here.
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity asset = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> Screens.texts(asset.getWindow().getDecorView()).toString().contains("123.45")));
        ShadowLooper.idleMainLooper();

        asset.findViewById(R.id.my_asset_fl_extract).performClick();
        Activity way = Screens.next();
        assertEquals(WithdrawalWayActivity.class, way.getClass());
        // The unbound label shows once the config reply has arrived.
        assertTrue(Backend.waitFor(() -> Screens.texts(way.getWindow().getDecorView()).contains(way.getString(R.string.unbound))));
        way.findViewById(R.id.rl_all_alipay).performClick();

        // Choosing Alipay while unbound shows the bind-first toast.
        assertEquals("请您先绑定支付宝~", ShadowToast.getTextOfLatestToast());
    }
}
