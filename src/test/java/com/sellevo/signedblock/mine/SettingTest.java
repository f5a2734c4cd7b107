/*
 * Robolectric tests of the settings screen opened from the mine tab. openSettings and clickRow are
 * shared helpers, and SignPasswordTest reaches account safety through them. Each test logs in a
 * user with a token and a mobile, then clicks a row or button. It checks the next screen, a dialog
 * or toast, or the values stored in SPUtils and UserSPUtils. The account cancellation cases stub
 * the company count before the click, and the screen picks its next step from that reply. The
 * notification case reopens the screen to show the stored switch is read back.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.NotifySettingActivity;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.activity.setting.SettingSignPhotoWidthHeightActivity;
import com.sellevo.signedblock.bean.common.SpUtilConstant;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.login.LoginActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mine tab's settings screen: its rows open their screens, cancelling the account asks the company count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SettingTest {

    /**
     * The mobile is set here because the cancellation code screen is expected to show it.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    /** Opens the settings screen from the mine tab's setting entry. */
    static SettingActivity openSettings() {
        // The mine fragment's setting entry starts the settings activity, which Screens.next then
        // returns.
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_setting).performClick();
        return (SettingActivity) Screens.next();
    }

    static void clickRow(Activity settings, int row) {
        // The list is laid out first so the row's view holder exists before it is clicked.
        Rows.row(settings.findViewById(R.id.setting_rv), row).performClick();
    }

    @Test
    public void rowsOpenAccountSafetyAndNotifications() {
        SettingActivity settings = openSettings();
        // Six rows. Positions 1, 2, 4 and 5 are used below: account safety, notifications, sign
        // photo size and cancel account.
        assertEquals(6, settings.getAdapter().getData().size());

        clickRow(settings, 1);
        assertEquals(AccountSafeActivity.class, Screens.next().getClass());
        clickRow(settings, 2);
        assertEquals(NotifySettingActivity.class, Screens.next().getClass());
    }

    @Test
    public void cancelAccountWithoutCompaniesAsksForTheCode() {
        // A count of 0 leads on to the verification code screen.
        Backend.data("api/certificate/getCompanyCount", "0");
        SettingActivity settings = openSettings();

        clickRow(settings, 5);

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("getCompanyCount")));
        Activity[] next = new Activity[1];
        // The one-slot array lets the lambda keep the screen it found, since Java lambdas can only
        // capture effectively final locals.
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        assertEquals(CancelAccountVerificationCodeActivity.class, next[0].getClass());
        // Screens.describe is the failure message, so a miss prints what the screen showed.
        assertTrue(Screens.describe(next[0]), Screens.texts(next[0].getWindow().getDecorView()).contains("13800000000"));
    }

    @Test
    public void cancelAccountOfALegalPersonShowsTheNotice() {
        // A count of 2 gives the legal-person notice dialog instead of the code screen.
        Backend.data("api/certificate/getCompanyCount", "2");
        SettingActivity settings = openSettings();

        clickRow(settings, 5);

        Dialog[] dialog = new Dialog[1];
        assertTrue(Backend.waitFor(() -> (dialog[0] = Screens.dialog()) != null));
        assertTrue(Screens.describe(dialog[0]), Screens.texts(dialog[0].getWindow().getDecorView())
                .contains("因您是企业法人，您注销前请设定您公司其他员工为代理法人后即可注销"));
        // No screen is started when the notice is shown.
        assertEquals(null, Screens.next());
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        SettingActivity settings = openSettings();

        settings.findViewById(R.id.setting_btn_logout).performClick();

        assertEquals(LoginActivity.class, Screens.next().getClass());
        // Logout clears the login state as well as opening the login screen.
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void governmentUsersKeepASignPhotoSize() {
        // Stored before the settings screen opens, so row 4 leads to the sign photo size screen.
        SPUtils.getInstance().put("government_status", 1);
        SettingActivity settings = openSettings();

        clickRow(settings, 4);
        Activity size = Screens.next();
        assertEquals(SettingSignPhotoWidthHeightActivity.class, size.getClass());
        size.findViewById(R.id.sign_photo_btn_save).performClick();
        // Saving with both fields empty only toasts a prompt and leaves the screen open.
        assertEquals(size.getString(R.string.please_input_sign_photo_width_height), ShadowToast.getTextOfLatestToast());

        ((EditText) size.findViewById(R.id.sign_photo_et_width)).setText("300");
        ((EditText) size.findViewById(R.id.sign_photo_et_height)).setText("120");
        size.findViewById(R.id.sign_photo_btn_save).performClick();
        // Width 300 and height 120 are stored as ints under their SpUtilConstant keys, and the
        // screen then finishes.
        assertEquals(300, SPUtils.getInstance().getInt(SpUtilConstant.SIGN_PHOTO_WIDTH));
        assertEquals(120, SPUtils.getInstance().getInt(SpUtilConstant.SIGN_PHOTO_HEIGHT));
        assertTrue(size.isFinishing());
    }

    @Test
    public void aNotificationSwitchIsSavedAndShownOnTheNextVisit() {
        Backend.data("api/usercenter/messageSet", "null");
        SettingActivity settings = openSettings();
        clickRow(settings, 2);
        Activity notify = Screens.next();
        CompoundButton push = notify.findViewById(R.id.notify_setting_sb_push);
        // Lets the notification screen's posted start-up work run, so the switch holds its loaded
        // state before it is clicked.
        ShadowLooper.idleMainLooper();

        push.performClick();
        // The push flag is stored as 1 once the messageSet reply succeeds, and the waits key on
        // that stored value.
        assertTrue(Backend.waitFor(() -> UserSPUtils.getInstance().getPushMsgOpenedStatus() == 1));
        assertTrue(Backend.requests().contains("POST /api/usercenter/messageSet"));

        clickRow(settings, 2);
        Activity again = Screens.next();
        // A fresh notification screen reads the stored flags: push is now checked and SMS, never
        // touched, is not.
        assertTrue(Backend.waitFor(() -> ((CompoundButton) again.findViewById(R.id.notify_setting_sb_push)).isChecked()));
        assertFalse(((CompoundButton) again.findViewById(R.id.notify_setting_sb_sms)).isChecked());
    }
}
