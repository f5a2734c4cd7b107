/*
 * Walks a withdrawal to Alipay: mine tab asset screen, withdrawal way, amount, fund password, then
 * an SMS code screen whose commit sends the withdrawal. The @Before method registers the account,
 * draw-config and password-status replies the screens request on the way. withdrawWithCode runs
 * the shared steps and then clicks commit. Each test registers the withdrawal reply before calling
 * it, because that reply decides whether a success screen or an error dialog follows. Because
 * screens open asynchronously, the private next() helper polls for the next started activity
 * instead of taking it at once.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.set_pwd.EnteFundPasswordActivity;
import com.sellevo.signedblock.mine.set_pwd.MobilePhoneNumberVerificationActivity;
import com.sellevo.signedblock.mine.set_pwd.WithdrawalSuccessActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A withdrawal to the bound Alipay account from the mine tab's asset: the fund password, the SMS code, the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WithdrawalPasswordTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        // The mobile set here is expected back, prefilled, on the verification screen.
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        Backend.data("api/usercenter/getUserFundAccount",
                "{\"totalBalance\":\"123.45\",\"rechargeBalance\":\"100\",\"availableBalance\":\"23.45\"}");
        // With both switches open and bindAli true, the way screen offers the bound Alipay
        // account, which shows its unbind label.
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"aliDrawOpen\":true},"
                + "\"userDrawInfo\":{\"bindAli\":true}}");
        Backend.data("api/payment/checkPayPwdStatus", "null");
    }

    private static Activity next() {
        // Holds the polled activity, since a lambda cannot assign a local variable. The test fails
        // if no activity starts before waitFor gives up.
        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        return next[0];
    }

    /** From the mine tab's asset to the SMS code screen of a 10 yuan withdrawal to Alipay, code typed and sent. */
    private static MobilePhoneNumberVerificationActivity withdrawWithCode() {
        Backend.data("api/payment/checkPayPwdConsistent", "null");
        Backend.data("api/usercenter/getOnlineVerificationCode", "null");
        // Set before the tab opens so the flow reads it when the withdrawal is confirmed.
        MainSPUtils.getSPInstance().put("check_pay_pwd_code", 1);
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_my_asset).performClick();
        Activity asset = Screens.next();
        assertTrue(Backend.waitFor(() -> Screens.texts(asset.getWindow().getDecorView()).toString().contains("123.45")));
        // Lets work posted while the balances loaded finish before the extract button is clicked.
        ShadowLooper.idleMainLooper();
        asset.findViewById(R.id.my_asset_fl_extract).performClick();
        Activity way = Screens.next();
        String unbind = way.getString(R.string.unbundle);
        assertTrue(Backend.waitFor(() -> Screens.texts(way.getWindow().getDecorView()).contains(unbind)));
        way.findViewById(R.id.rl_all_alipay).performClick();

        Activity withdraw = Screens.next();
        ((EditText) withdraw.findViewById(R.id.extract_et)).setText("10");
        withdraw.findViewById(R.id.extract_tv_confirm).performClick();
        EnteFundPasswordActivity fund = (EnteFundPasswordActivity) Screens.next();
        // Typing six digits completes the fund password, which is checked against the
        // checkPayPwdConsistent reply before the verification screen opens.
        SignPasswordTest.type(fund, "246800");

        MobilePhoneNumberVerificationActivity verify = (MobilePhoneNumberVerificationActivity) next();
        assertEquals("13800000000", ((EditText) verify.findViewById(R.id.et_forgot_phone_number)).getText().toString());
        verify.findViewById(R.id.tv_forgot_get_auth_code).performClick();
        TextView getCode = verify.findViewById(R.id.tv_forgot_get_auth_code);
        // The label changes to the re-send text only after the code request has gone out. The code
        // is typed after that, so the commit has a sent code to go with.
        assertTrue(Backend.waitFor(() -> getCode.getText().toString().startsWith(verify.getString(R.string.re_send))));
        ((EditText) verify.findViewById(R.id.et_forgot_auth_code)).setText("123456");
        // Flushes work queued by the text change before commit is clicked.
        ShadowLooper.idleMainLooper();
        verify.findViewById(R.id.btn_forgot_commit).performClick();
        return verify;
    }

    @Test
    public void withdrawalNeedsTheFundPasswordAndTheCode() {
        Backend.data("api/payment/withdrawal", "{}");
        withdrawWithCode();

        Activity done = next();
        assertEquals(WithdrawalSuccessActivity.class, done.getClass());
        // withdrawType 1 is the value the success screen receives for this Alipay withdrawal.
        assertEquals(1, done.getIntent().getIntExtra("withdrawType", 0));
        assertTrue(Backend.requests().contains("POST /api/payment/checkPayPwdConsistent"));
        assertTrue(Backend.requests().contains("POST /api/payment/withdrawal"));
    }

    @Test
    public void refusedWithdrawalShowsTheServersReason() {
        // Backend.reply sets the whole reply body, so code 500 and its msg reach the failure
        // handling rather than a data payload.
        Backend.reply("api/payment/withdrawal", "{\"code\":500,\"msg\":\"今日提现次数已用完\"}");
        withdrawWithCode();

        Dialog[] reason = new Dialog[1];
        assertTrue(Backend.waitFor(() -> (reason[0] = Screens.dialog()) != null
                && Screens.texts(reason[0].getWindow().getDecorView()).contains("今日提现次数已用完")));
        // Nothing else starts on refusal: the reason is shown only in the dialog.
        assertNull(Screens.next());
        reason[0].findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertFalse(reason[0].isShowing());
    }
}
