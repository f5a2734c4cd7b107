/*
 * Checks the my asset page and the wallet pages it opens. These cover the recharge and withdrawal
 * histories, a recharge paid from the balance, withdrawal by bank card, Alipay or WeChat, adding
 * and deleting cards, unbinding Alipay and moving funds to the balance. The setup method logs each
 * test in, and most tests reach their page through open(), which sets the fund account reply,
 * builds the asset page and clicks one of its entries. Replies are set with Backend.data, given
 * only the payload, or with Backend.reply, given a whole envelope with code and msg. Either kind
 * is set before the page that asks for it is built. Results between pages are passed by hand
 * through returnResult, and list rows are clicked through row().
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.asset.AddBankCardActivity;
import com.sellevo.signedblock.activity.asset.BankActivity;
import com.sellevo.signedblock.activity.asset.MyAssetActivity;
import com.sellevo.signedblock.activity.asset.RechargeActivity;
import com.sellevo.signedblock.activity.asset.RechargeHisActivity;
import com.sellevo.signedblock.activity.asset.TransferBalanceActivity;
import com.sellevo.signedblock.activity.asset.WithdrawalActivity;
import com.sellevo.signedblock.activity.asset.WithdrawalHisActivity;
import com.sellevo.signedblock.activity.asset.WithdrawalWayActivity;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.set_pwd.EnteFundPasswordActivity;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.mine.my_package.OrderConfirmActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's records and its recharge, reached from my asset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class WalletTest {

    /**
     * Runs before every test, so every page sees a logged-in user with a token and a mobile
     * number.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    /**
     * Joins the window's texts into one string and polls until text appears in it as a substring,
     * so a masked card number inside a longer label still matches.
     */
    private static boolean shows(Activity activity, String text) {
        return Backend.waitFor(() -> Screens.texts(activity.getWindow().getDecorView()).toString().contains(text));
    }

    /**
     * Builds the asset page with a fund account reply, clicks the entry with the given id, and
     * returns the activity that click started, or null when it started none. The total 123.45 is
     * the recharge balance 100 plus the available 23.45. Waiting for that total to show makes sure
     * the reply is on screen before the click.
     */
    private static Activity open(int id) {
        Backend.data("api/usercenter/getUserFundAccount",
                "{\"totalBalance\":\"123.45\",\"rechargeBalance\":\"100\",\"availableBalance\":\"23.45\"}");
        // Auth status 1 is stored before the page is built, so the page can read it during setup.
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity asset = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        assertTrue(shows(asset, "123.45"));
        asset.findViewById(id).performClick();
        return Screens.next();
    }

    @Test
    public void rechargeHistoryShowsTheRecharges() {
        // One recharge record, whose order number R-778 the history must show.
        Backend.data("api/payment/getRechargeRecordList",
                "[{\"rechargeTime\":1764000000000,\"rechargePrice\":\"50\",\"paymentType\":\"支付宝\",\"orderNo\":\"R-778\"}]");
        Activity his = open(R.id.my_asset_tv_recharge_his);
        assertEquals(RechargeHisActivity.class, his.getClass());
        assertTrue(shows(his, "R-778"));
    }

    @Test
    public void withdrawalHistoryShowsTheWithdrawals() {
        // One withdrawal record, whose status text the history must show.
        Backend.data("api/payment/v2/getWithdrawalRecordList", "[{\"drawType\":\"支付宝\",\"statusText\":\"审核中\","
                + "\"createTime\":\"2026-12-01\",\"drawPrice\":\"20\",\"arrivePrice\":\"19\",\"handlingFee\":\"1\",\"drawDetails\":[]}]");
        Activity his = open(R.id.my_asset_tv_commission_his);
        assertEquals(WithdrawalHisActivity.class, his.getClass());
        assertTrue(shows(his, "审核中"));
    }

    @Test
    public void rechargeOrderWithAPayPasswordSetAsksForItOnBalancePay() {
        // addOrder answers with order N-1 for the recharge, and a pay password status of code 1
        // marks a pay password as set.
        Backend.data("api/payment/addOrder", "{\"orderNo\":\"N-1\",\"goodsName\":\"充值\",\"paymentPrice\":\"50\"}");
        Backend.data("api/payment/checkPayPwdStatus", "{\"check_transaction_pwd_code\":1}");
        Activity recharge = open(R.id.my_asset_fl_recharge);
        assertEquals(RechargeActivity.class, recharge.getClass());
        ((EditText) recharge.findViewById(R.id.recharge_et)).setText("50");
        recharge.findViewById(R.id.recharge_tv_confirm).performClick();
        // The confirm page only starts once the order reply is back, so the test polls the
        // application's started activities for it.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));

        Activity confirm = Screens.next();
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        assertTrue(shows(confirm, "N-1"));
        // The confirm page asks for the pay password status by itself; the 500 ms pause lets that
        // reply be applied before paying.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("checkPayPwdStatus")));
        long settled = System.currentTimeMillis() + 500;
        Backend.waitFor(() -> System.currentTimeMillis() > settled);

        confirm.findViewById(R.id.order_confirm_cl_balance).performClick();
        confirm.findViewById(R.id.order_confirm_btn_pay).performClick();
        ShadowLooper.idleMainLooper();
        // With a password set, paying from the balance opens a popup window for the password and
        // shows no dialog.
        assertNull(Screens.dialog());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Opens a bank card withdrawal. The config turns on withdrawal and cards, and the single card
     * is shown masked to its last four digits, so 6222000012345678 gives **** 5678. An amount of
     * 10 is filled in, leaving the returned page ready for its confirm button.
     */
    private static Activity bankWithdrawal() {
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"bankCardOpen\":true},\"userDrawInfo\":{}}");
        Backend.data("api/payment/getUserBankCardList", "[{\"id\":\"b1\",\"bankName\":\"甲银行\",\"bankCardNo\":\"6222000012345678\"}]");
        Activity way = open(R.id.my_asset_fl_extract);
        assertEquals(WithdrawalWayActivity.class, way.getClass());
        // Runs the pending main looper work, so the way page has applied its config before the
        // bank row is clicked.
        ShadowLooper.idleMainLooper();
        way.findViewById(R.id.tv_bank_bind).performClick();
        Activity withdrawal = Screens.next();
        assertEquals(WithdrawalActivity.class, withdrawal.getClass());
        assertTrue(shows(withdrawal, "**** 5678"));
        ((EditText) withdrawal.findViewById(R.id.extract_et)).setText("10");
        return withdrawal;
    }

    @Test
    public void bankWithdrawalSendsTheRequestAndClosesOnSuccess() {
        Activity withdrawal = bankWithdrawal();
        withdrawal.findViewById(R.id.extract_tv_confirm).performClick();
        // A successful withdrawal closes the page; polling waits for the reply to come back.
        assertTrue(Backend.waitFor(withdrawal::isFinishing));
        assertEquals(withdrawal.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedWithdrawalWithCode90012ShowsTheServersMessageInADialog() {
        // Backend.reply sets the whole envelope, here a refusal with code 90012 and a message that
        // the page must show in a dialog.
        Backend.reply("api/payment/withdrawal", "{\"code\":90012,\"msg\":\"今日提现次数已用完\",\"data\":null}");
        Activity withdrawal = bankWithdrawal();
        withdrawal.findViewById(R.id.extract_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("今日提现次数已用完")));
        Dialog notice = Screens.dialog();
        // The dialog's confirm button closes the notice.
        notice.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertFalse(notice.isShowing());
    }

    /**
     * Opens the transfer page, waits for its pay password status request and then a 500 ms pause,
     * enters 10 and confirms. The looper is idled last, so whatever the confirm brings up, a
     * password popup or a dialog, is on screen when this returns.
     */
    private static Activity transfer() {
        Activity transfer = open(R.id.my_asset_fl_transfer_balance);
        assertEquals(TransferBalanceActivity.class, transfer.getClass());
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("checkPayPwdStatus")));
        long settled = System.currentTimeMillis() + 500;
        Backend.waitFor(() -> System.currentTimeMillis() > settled);
        ((EditText) transfer.findViewById(R.id.extract_et)).setText("10");
        transfer.findViewById(R.id.extract_tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        return transfer;
    }

    @Test
    public void transferToBalanceAsksThePayPasswordThenConverts() {
        Activity transfer = transfer();
        // The confirm has shown the password keypad as the latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View one = null;
        // Looks for the key labelled 1 among the popup's touchable views; if more than one
        // matches, the loop keeps the last.
        for (View key : pop.getContentView().getTouchables()) {
            if (key instanceof TextView && "1".equals(((TextView) key).getText().toString())) {
                one = key;
            }
        }
        // Six presses of that key enter the password 111111, after which the test expects the
        // consistency check and then the conversion.
        for (int i = 0; i < 6; i++) {
            one.performClick();
        }
        assertTrue(Backend.waitFor(transfer::isFinishing));
        assertTrue(Backend.requests().contains("checkPayPwdConsistent"));
        assertTrue(Backend.requests().contains("moneyConvert"));
        assertEquals(transfer.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferWithoutAPayPasswordOffersToSetOne() {
        // Code 500 in the pay password status envelope is taken as no pay password being set, so
        // the confirm brings up the set-password prompt.
        Backend.reply("api/payment/checkPayPwdStatus", "{\"code\":500,\"msg\":\"\",\"data\":null}");
        Activity transfer = transfer();
        Dialog prompt = Screens.dialog();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains(transfer.getString(R.string.input_transaction_pwd_anquan)));
    }

    @Test
    public void aCardAddedFromTheWithdrawalBecomesItsCard() {
        // No card list reply is set here, so the withdrawal has no card to show. The other two
        // replies supply the banks to choose from and the card that gets added.
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"bankCardOpen\":true},\"userDrawInfo\":{}}");
        Backend.data("api/payment/getSupportBankList", "[{\"id\":\"k1\",\"bankName\":\"乙银行\"}]");
        Backend.data("api/payment/addBankCard", "{\"id\":\"b2\",\"bankName\":\"乙银行\",\"bankCardNo\":\"6222000099998888\"}");
        Activity way = open(R.id.my_asset_fl_extract);
        way.findViewById(R.id.tv_bank_bind).performClick();
        Activity withdrawal = Screens.next();
        // The add card row appears only after the page has handled its data, so the test polls
        // until it is shown.
        assertTrue(Backend.waitFor(() -> withdrawal.findViewById(R.id.extract_cl_add_bank).isShown()));
        withdrawal.findViewById(R.id.extract_cl_add_bank).performClick();
        Activity add = Screens.next();
        assertEquals(AddBankCardActivity.class, add.getClass());

        add.findViewById(R.id.add_bank_card_cl_bank).performClick();
        Activity bank = Screens.next();
        assertEquals(BankActivity.class, bank.getClass());
        assertTrue(shows(bank, "乙银行"));
        // The bank name text sits inside a row; row() climbs up to the row view whose click the
        // list handles.
        row(bank.findViewById(R.id.item_bank_tv_name)).performClick();
        // Robolectric does not deliver activity results by itself, so the bank chosen on the bank
        // page is handed to the add card page here.
        returnResult(bank, add);
        assertTrue(Screens.texts(add.getWindow().getDecorView()).contains("乙银行"));
        ((EditText) add.findViewById(R.id.add_bank_card_et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_bank_card_et_number)).setText("6222000099998888");
        ((EditText) add.findViewById(R.id.et_bank_branch)).setText("城东支行");
        add.findViewById(R.id.recharge_tv_confirm).performClick();
        assertTrue(Backend.waitFor(add::isFinishing));
        // Hands the added card back to the withdrawal page, which then shows it masked:
        // 6222000099998888 gives **** 8888.
        returnResult(add, withdrawal);
        assertTrue(shows(withdrawal, "**** 8888"));
    }

    /**
     * Climbs from a view to the ancestor that is a direct child of a RecyclerView, which is the
     * view that takes the row's click. The view must sit inside a RecyclerView, or the climb
     * reaches the top of the tree and fails.
     */
    static View row(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Delivers the result code and intent set by from to the activity to, as the answer to the
     * next activity that to started for result. from must already have set its result, and to must
     * have started an activity for result, before this is called.
     */
    private static void returnResult(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void alipayWithdrawalAsksTheFundPasswordOnlyWhenOneIsKnownToBeSet() {
        // Alipay withdrawal is turned on and bound, so the way page shows the unbind label and the
        // Alipay row.
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"aliDrawOpen\":true},"
                + "\"userDrawInfo\":{\"bindAli\":true,\"aLiNickName\":\"张三\"}}");
        Activity way = open(R.id.my_asset_fl_extract);
        assertTrue(shows(way, way.getString(R.string.unbundle)));
        way.findViewById(R.id.rl_all_alipay).performClick();
        Activity withdrawal = Screens.next();
        assertEquals(WithdrawalActivity.class, withdrawal.getClass());
        ((EditText) withdrawal.findViewById(R.id.extract_et)).setText("10");

        // A stored check code of 0 sends the confirm to ForgetSignPwdActivity.
        MainSPUtils.getSPInstance().put("check_pay_pwd_code", 0);
        withdrawal.findViewById(R.id.extract_tv_confirm).performClick();
        // getNextStartedActivity takes the intent off the queue, so the check after the second
        // confirm sees only that confirm's intent.
        assertEquals(ForgetSignPwdActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // With the code at 1 the confirm opens the fund password page instead, passing
        // withdrawType 1 for this Alipay withdrawal.
        MainSPUtils.getSPInstance().put("check_pay_pwd_code", 1);
        withdrawal.findViewById(R.id.extract_tv_confirm).performClick();
        Intent fund = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnteFundPasswordActivity.class.getName(), fund.getComponent().getClassName());
        assertEquals(1, fund.getIntExtra("withdrawType", 0));
    }

    @Test
    public void theCardSheetSwitchesTheWithdrawalsCardAndDeletesOne() {
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"bankCardOpen\":true},\"userDrawInfo\":{}}");
        Backend.data("api/payment/getUserBankCardList", "[{\"id\":\"b1\",\"bankName\":\"甲银行\",\"bankCardNo\":\"6222000012345678\"},"
                + "{\"id\":\"b2\",\"bankName\":\"乙银行\",\"bankCardNo\":\"6222000099998888\"}]");
        Activity way = open(R.id.my_asset_fl_extract);
        ShadowLooper.idleMainLooper();
        way.findViewById(R.id.tv_bank_bind).performClick();
        Activity withdrawal = Screens.next();
        assertTrue(shows(withdrawal, "**** 5678"));

        withdrawal.findViewById(R.id.extract_cl_selected_bank).performClick();
        Dialog sheet = Screens.dialog();
        RecyclerView cards = sheet.findViewById(R.id.dialog_check_sign_rv);
        // Each card is listed as its bank name followed by its last four digits, so
        // 6222000099998888 at the second bank shows as 乙银行(8888).
        assertTrue(Screens.texts(cards).containsAll(java.util.Arrays.asList("甲银行(5678)", "乙银行(8888)")));
        // Child 2 is the row that switches the withdrawal to the card ending 8888, and choosing a
        // card closes the sheet.
        row(cards.getChildAt(2).findViewById(R.id.item_bank_tv_name)).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(shows(withdrawal, "**** 8888"));

        withdrawal.findViewById(R.id.extract_cl_selected_bank).performClick();
        RecyclerView again = Screens.dialog().findViewById(R.id.dialog_check_sign_rv);
        // The delete icon on child 1 asks for confirmation in a dialog, which is shown once the
        // looper runs.
        again.getChildAt(1).findViewById(R.id.img_delete).performClick();
        ShadowLooper.idleMainLooper();
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("POST /api/payment/delBankCard")));
        assertTrue(Backend.waitFor(() -> withdrawal.getString(R.string.delete_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void unbindingAlipayIsAskedFirstAndTheRowThenShowsUnbound() {
        // The same config as the Alipay withdrawal test: Alipay withdrawal is turned on and bound.
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"aliDrawOpen\":true},"
                + "\"userDrawInfo\":{\"bindAli\":true,\"aLiNickName\":\"张三\"}}");
        Activity way = open(R.id.my_asset_fl_extract);
        assertTrue(shows(way, way.getString(R.string.unbundle)));

        // With Alipay bound, the bind row's button unbinds it, asking first.
        way.findViewById(R.id.tv_alipay_bind).performClick();
        Dialog ask = Screens.dialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains(way.getString(R.string.make_sure_to_unbind_alipay)));
        ask.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertFalse(ask.isShowing());
        // The success dialog only shows after the unbind request replies, so the test polls for
        // it.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null));
        Dialog done = Screens.dialog();
        assertTrue(Screens.texts(done.getWindow().getDecorView()).contains(way.getString(R.string.account_untied_successfully)));
        assertTrue(Backend.requests().contains("POST /api/usercenter/unBindThirdAccount"));
        done.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        // Once the success dialog is closed, the row shows the unbound label.
        assertTrue(shows(way, way.getString(R.string.unbound)));
    }

    @Test
    public void transferTakesAnAmountWithinTheAvailableBalance() {
        Activity transfer = open(R.id.my_asset_fl_transfer_balance);
        assertEquals(TransferBalanceActivity.class, transfer.getClass());
        // The available balance of 23.45 from the fund account reply is shown through the
        // turn_valid_balance format.
        assertTrue(shows(transfer, transfer.getString(R.string.turn_valid_balance, "23.45")));

        EditText amount = transfer.findViewById(R.id.extract_et);
        amount.setText("10");
        // 10 lies within 23.45, so confirm is enabled; 30 goes past it, so confirm is disabled.
        assertTrue(transfer.findViewById(R.id.extract_tv_confirm).isEnabled());
        amount.setText("30");
        assertFalse(transfer.findViewById(R.id.extract_tv_confirm).isEnabled());
    }

    @Test
    public void weChatWithdrawalNeedsNoCardToConfirm() {
        // WeChat withdrawal is turned on and bound, and no card list reply is set.
        Backend.data("api/payment/getDrawConfig", "{\"drawalConfig\":{\"open\":true,\"wxDrawOpen\":true},"
                + "\"userDrawInfo\":{\"bindWx\":true,\"wxNickname\":\"张三\"}}");
        Activity way = open(R.id.my_asset_fl_extract);
        assertTrue(shows(way, way.getString(R.string.unbundle)));
        way.findViewById(R.id.rl_all_wechat).performClick();
        Activity withdrawal = Screens.next();
        assertEquals(WithdrawalActivity.class, withdrawal.getClass());
        ((EditText) withdrawal.findViewById(R.id.extract_et)).setText("10");
        // An amount alone enables confirm here, with no card chosen.
        assertTrue(withdrawal.findViewById(R.id.extract_tv_confirm).isEnabled());
    }

    @Test
    public void anEmptyAssetReplyLeavesWithdrawalAndTransferClosed() {
        // No fund account reply is set here, unlike in open().
        UserSPUtils.getInstance().setAuthStatus(1);
        Activity asset = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("getUserFundAccount")));
        long settled = System.currentTimeMillis() + 500;
        // The 500 ms pause lets the page handle whatever came back before its entries are clicked.
        Backend.waitFor(() -> System.currentTimeMillis() > settled);

        asset.findViewById(R.id.my_asset_fl_extract).performClick();
        asset.findViewById(R.id.my_asset_fl_transfer_balance).performClick();
        // Neither entry starts an activity.
        assertNull(Screens.next());
    }
}
