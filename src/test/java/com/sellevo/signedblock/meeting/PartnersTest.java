/*
 * Checks the agency screens reached from the mine tab: the partners hub and the pages it opens,
 * the auth code page, the permanent partner packages and the invite share sheet. The setup method
 * logs each test in, and mine() then hosts the mine fragment with a chosen user-info reply. Most
 * tests go on through hub(), which needs an invitation code in that reply. Replies for the pages a
 * test visits are set before the first screen is built. Each step clicks a view and takes the
 * activity that click started from Screens.next().
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.agency.CommissionActivity;
import com.sellevo.signedblock.activity.agency.GenerateAuthCodeActivity;
import com.sellevo.signedblock.activity.agency.PermanentPartnentTradeRecordActivity;
import com.sellevo.signedblock.activity.agency.PermanentPartnerActivity;
import com.sellevo.signedblock.activity.agency.UpgradeMemberPurchaseHistoryActivity;
import com.sellevo.signedblock.activity.agency.InvitePartnersActivity;
import com.sellevo.signedblock.activity.agency.SubAgencyActivityNew;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.activity.agency.SavePhotoAlbumActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My agency from the mine tab: the partners hub, its partners and its commission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PartnersTest {

    /**
     * Runs before every test, so each page finds a logged-in user with a token and a mobile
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
     * Hosts the mine tab in a bare fragment activity with the given user-info reply, and returns
     * once that reply has had time to land. commitNowAllowingStateLoss adds the fragment at once,
     * so getView() is ready when this returns.
     */
    private static MineFragment mine(String userInfo) {
        Backend.data("api/usercenter/getUserInfo", userInfo);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        // The fragment asks for the user info by itself; waiting for that request shows the reply
        // was fetched.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("getUserInfo")));
        // waitFor serves here only as a pause: its condition turns true after 500 ms, which gives
        // the reply time to reach the fragment before any click reads it.
        long settled = System.currentTimeMillis() + 500;
        Backend.waitFor(() -> System.currentTimeMillis() > settled);
        return mine;
    }

    private static Activity hub() {
        // The invitation code in this reply is what lets the my agency button open the hub; with
        // no code nothing opens, as the next test shows.
        MineFragment mine = mine("{\"myInvitationCode\":\"INV-9\",\"agentLevel\":1,\"agentId\":\"L1\"}");
        mine.getView().findViewById(R.id.mine_bv_my_agency).performClick();
        Activity hub = Screens.next();
        assertEquals(InvitePartnersActivity.class, hub.getClass());
        return hub;
    }

    /**
     * Joins all texts of the window into one string and looks for text as a substring, so a name
     * inside a longer row still matches.
     */
    static boolean shows(Activity activity, String text) {
        return Backend.waitFor(() -> Screens.texts(activity.getWindow().getDecorView()).toString().contains(text));
    }

    @Test
    public void myAgencyWithoutAnInvitationCodeOpensNothing() {
        MineFragment mine = mine("{\"agentLevel\":1}");
        mine.getView().findViewById(R.id.mine_bv_my_agency).performClick();
        // A reply with an agent level but no invitation code starts no activity at all.
        assertNull(Screens.next());
    }

    @Test
    public void marketingPartnersAreListed() {
        // The reply lists one partner, whose name the partners page must show.
        Backend.data("api/payment/getMyAgentList", "{\"firstAgentCount\":1,\"agentList\":[{\"userId\":\"u7\",\"realName\":\"赵六\",\"userMobile\":\"13900000000\"}]}");
        hub().findViewById(R.id.btn_my_marketing_partner).performClick();
        Activity partners = Screens.next();
        assertEquals(SubAgencyActivityNew.class, partners.getClass());
        assertTrue(shows(partners, "赵六"));
    }

    @Test
    public void promotionCommissionIsListed() {
        Backend.data("api/payment/getMyAgentRecordList", "{\"totalCommission\":8,\"agentRecordList\":[{\"realName\":\"钱七\",\"userMobile\":\"13700000000\",\"consumption\":\"80\",\"commission\":\"8\",\"createDate\":1764000000000}]}");
        hub().findViewById(R.id.btn_my_promotion_commission).performClick();
        Activity commission = Screens.next();
        assertEquals(CommissionActivity.class, commission.getClass());
        assertTrue(shows(commission, "钱七"));
    }

    @Test
    public void agencyPurchaseHistoryIsListed() {
        Backend.data("api/payment/getOrderList", "[{\"goodsName\":\"初级代理\",\"createTime\":\"2026-12-01 10:00:00\",\"paymentPrice\":\"99\",\"orderNo\":\"N-5\"}]");
        Activity hub = hub();
        // The more link is awaited because it can only be found once the hub has laid out; the 500
        // ms pause that follows lets the hub's replies settle before the click.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("getUserInfo") && hub.findViewById(R.id.base_tv_more) != null));
        long settled = System.currentTimeMillis() + 500;
        Backend.waitFor(() -> System.currentTimeMillis() > settled);
        hub.findViewById(R.id.base_tv_more).performClick();
        Activity history = Screens.next();
        assertEquals(UpgradeMemberPurchaseHistoryActivity.class, history.getClass());
        assertTrue(shows(history, "初级代理"));
    }

    @Test
    public void authCodeIsFetchedAndShown() {
        Backend.data("api/payment/createAuthCode", "{\"authCode\":\"314159\"}");
        MineFragment mine = mine("{\"agentLevel\":1}");
        mine.getView().findViewById(R.id.mine_pttq_auth_code).performClick();
        Activity code = Screens.next();
        assertEquals(GenerateAuthCodeActivity.class, code.getClass());
        assertTrue(Backend.waitFor(() -> code.getString(R.string.auth_code_get_success).equals(ShadowToast.getTextOfLatestToast())));
        // The code 314159 is shown one digit per view. The list holds five strings for six digits
        // because both 1s match the same entry in containsAll.
        assertTrue(Screens.texts(code.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("3", "1", "4", "5", "9")));
    }

    @Test
    public void permanentPartnerPackagesAreOfferedOnlyToPartners() {
        Backend.data("api/payment/getPackageList", "[{\"goodsId\":\"p1\",\"goodsName\":\"至尊合伙人\",\"price\":\"999\"}]");
        Backend.data("api/payment/getOrderList", "[{\"goodsName\":\"至尊合伙人\",\"createTime\":\"2026-12-01 10:00:00\",\"paymentPrice\":\"999\",\"orderNo\":\"N-6\"}]");
        // Marking the user as not a permanent partner makes the confirm button below bring up the
        // please-buy notice.
        UserSPUtils.getInstance().setIsPermanentPartner(0);
        MineFragment mine = mine("{\"agentLevel\":1}");
        mine.getView().findViewById(R.id.mine_permanent_partner).performClick();
        Activity partner = Screens.next();
        assertEquals(PermanentPartnerActivity.class, partner.getClass());
        assertTrue(shows(partner, "至尊合伙人"));
        partner.findViewById(R.id.btn_confirm).performClick();
        // Screens.dialog() gives the dialog on screen now, which here is that notice.
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains(partner.getString(R.string.please_buy_permanent_partner)));

        Dialog notice = Screens.dialog();
        notice.findViewById(R.id.input_name_tv_confirm).performClick();
        assertFalse(notice.isShowing());
        // Lets the dismissal finish on the main looper before the title bar's right button is
        // clicked.
        ShadowLooper.idleMainLooper();
        partner.findViewById(R.id.tv_right).performClick();
        // The trade record page lists the orders from the getOrderList reply, so order N-6 set
        // above must appear.
        Activity record = Screens.next();
        assertEquals(PermanentPartnentTradeRecordActivity.class, record.getClass());
        assertTrue(shows(record, "N-6"));
    }

    @Test
    public void inviteShareSheetTellsQqIsMissingAndOpensTheQrCodePage() {
        // The share data carries the QR image link that the QR code page later gets as its
        // photoUrl extra.
        Backend.data("api/usercenter/getShareData", "{\"title\":\"Join\",\"text\":\"Sign with us\",\"photoUrl\":\"https://example.com/qr.png\"}");
        Activity hub = hub();
        hub.findViewById(R.id.btn_to_invite_partners).performClick();
        // The sheet only shows after the share data arrives, so the test polls until both the
        // dialog and its QQ entry exist.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.tv_invite_qq) != null));
        Dialog share = Screens.dialog();
        share.findViewById(R.id.tv_invite_qq).performClick();
        // No QQ client is installed in the test environment, so tapping QQ gives the
        // missing-client toast.
        assertEquals(hub.getString(R.string.you_need_to_install_the_QQ_client), ShadowToast.getTextOfLatestToast());
        // the sheet plays its exit and closes 350 ms later
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The 400 ms idle goes past the 350 ms delay, so the sheet is closed by now.
        assertFalse(share.isShowing());

        hub.findViewById(R.id.btn_to_invite_partners).performClick();
        // A second tap must open a fresh sheet; comparing it with the first one rules out finding
        // the closed sheet again.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog() != share));
        Screens.dialog().findViewById(R.id.tv_invite_qrcode).performClick();
        Activity qr = Screens.next();
        assertEquals(SavePhotoAlbumActivity.class, qr.getClass());
        // The extra ends in qr.png because it carries the photoUrl from the share data.
        assertTrue(qr.getIntent().getStringExtra("photoUrl").endsWith("qr.png"));
    }

    @Test
    public void theAuthCodeIsRenewedAfterTwelveHours() {
        // The auth code page fetches a code when it opens and, as the toast below shows, fetches
        // one again after twelve hours.
        Backend.data("api/payment/createAuthCode", "{\"authCode\":\"314159\"}");
        MineFragment mine = mine("{\"agentLevel\":1}");
        mine.getView().findViewById(R.id.mine_pttq_auth_code).performClick();
        Activity code = Screens.next();
        assertTrue(Backend.waitFor(() -> code.getString(R.string.auth_code_get_success).equals(ShadowToast.getTextOfLatestToast())));

        // a little over the 12 hours, as the screen's ticks drift behind the clock
        ShadowLooper.idleMainLooper(13, java.util.concurrent.TimeUnit.HOURS);
        // After 13 hours of looper time the page has fetched a new code and shows the refresh
        // toast.
        assertTrue(Backend.waitFor(() -> code.getString(R.string.auth_code_again_refresh_success).equals(ShadowToast.getTextOfLatestToast())));
    }
}
