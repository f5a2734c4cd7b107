/*
 * Tests the mine tab's package entry: the user's packages, the packages for sale and the order
 * confirmation with its payment attempt. The login hook stubs a user with a token, one owned
 * package and one package for sale. openBuy goes through the mine tab, my packages and the buy
 * screen, and waits each time until the stubbed package name is rendered. One test picks the first
 * package, orders it and pays through Alipay, then expects the cancelled-payment toast. The other
 * presses buy with nothing selected.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.my_package.BuyPackageActivity;
import com.sellevo.signedblock.mine.my_package.MyPackageActivity;
import com.sellevo.signedblock.mine.my_package.OrderConfirmActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mine tab's package entry: the user's packages, buying one, and paying for the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PackageTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        // One owned package and one package for sale; openBuy waits for each goodsName to appear
        // on its screen.
        Backend.data("api/payment/getMyPackage", "[{\"goodsName\":\"基础版\",\"endTime\":\"2027-01-01\"}]");
        Backend.data("api/payment/getPackageList", "[{\"goodsId\":\"g-1\",\"goodsName\":\"专业版\",\"price\":\"99.00\"}]");
    }

    private static BuyPackageActivity openBuy() {
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_my_package).performClick();
        MyPackageActivity mine2 = (MyPackageActivity) Screens.next();
        // Waits until the owned package name is rendered, which shows the list request has
        // returned, before buy is clicked.
        assertTrue(Backend.waitFor(() -> Screens.texts(mine2.getWindow().getDecorView()).contains("基础版")));
        mine2.findViewById(R.id.my_package_btn_buy).performClick();
        BuyPackageActivity buy = (BuyPackageActivity) Screens.next();
        assertTrue(Backend.waitFor(() -> Screens.texts(buy.getWindow().getDecorView()).contains("专业版")));
        return buy;
    }

    @Test
    public void boughtPackageIsOrderedAndPaymentComesBackUnpaid() {
        // The order answer supplies the number and price the confirm screen shows, and the Alipay
        // answer is an order string; the pay-password status is stubbed too.
        Backend.data("api/payment/addOrder", "{\"orderNo\":\"NO-1\",\"goodsName\":\"专业版\",\"paymentPrice\":\"99.00\",\"createTime\":\"2026-12-17\"}");
        Backend.data("api/payment/alipay", "\"order-string\"");
        Backend.data("api/payment/checkPayPwdStatus", "{\"check_transaction_pwd_code\":1}");
        BuyPackageActivity buy = openBuy();

        // Selects the first and only package row before buying.
        Rows.row(buy.findViewById(R.id.buy_package_rv), 0).performClick();
        buy.findViewById(R.id.buy_package_btn_buy).performClick();
        Activity[] next = new Activity[1];
        // The confirm screen starts only after the order request returns, so it is polled for.
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        OrderConfirmActivity order = (OrderConfirmActivity) next[0];
        assertEquals("NO-1", ((TextView) order.findViewById(R.id.order_confirm_tv_order_no)).getText().toString());
        assertEquals("99.00", ((TextView) order.findViewById(R.id.order_confirm_tv_price)).getText().toString());

        order.findViewById(R.id.order_confirm_btn_pay).performClick();

        String unpaid = order.getString(R.string.cancle_pay);
        // The payment does not succeed in the test environment, so the cancelled-pay toast is
        // expected. The confirm screen stays open and no further screen starts.
        assertTrue(Backend.waitFor(() -> unpaid.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /api/payment/alipay"));
        assertFalse(order.isFinishing());
        assertNull(Screens.next());
    }

    @Test
    public void buyingWithoutAPackageAsksForOne() {
        BuyPackageActivity buy = openBuy();

        // No row is selected, so buy only raises the toast asking for a package.
        buy.findViewById(R.id.buy_package_btn_buy).performClick();

        assertEquals(buy.getString(R.string.please_select_package), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("addOrder"));
    }
}
