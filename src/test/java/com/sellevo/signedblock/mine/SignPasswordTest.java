/*
 * Robolectric tests of setting the sign password and choosing the sign way. The password path goes
 * from settings through account safety, pressing number keys found by their text. A first entry
 * moves straight to a confirm screen. A matching second entry posts conPwdUpdate, records in
 * SPUtils that a password is set and closes the screen. A different one toasts and sends nothing.
 * A separate test picks the password sign way from the mine tab's dialog and checks the stored
 * auditing type.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.bean.common.SpUtilConstant;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.set_pwd.ModifySignPasswordActivityNext2;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Setting the sign password from account safety (the password, then the same again), and choosing it as the sign way. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SignPasswordTest {

    /**
     * Used both as the stub key and, prefixed with "POST /", as the recorded request.
     */
    private static final String SET = "api/usercenter/conPwdUpdate";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    /** Presses the digits on the screen's number keyboard. */
    static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each character is one key press found by its label: "135790" presses 1, 3, 5, 7, 9
            // and 0 in that order.
            Views.withText(screen.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    /** Account safety's sign password row (none set yet), the first entry, and the second screen. */
    private static ModifySignPasswordActivityNext2 enterTwice(String first, String second) {
        SettingActivity settings = SettingTest.openSettings();
        // Row 1 of settings is account safety.
        Rows.row(settings.findViewById(R.id.setting_rv), 1).performClick();
        Activity safe = Screens.next();
        safe.findViewById(R.id.tv_setting_or_change_sign_password).performClick();
        Activity next = Screens.next();
        // The set_sign_pwd title is expected because no sign password is set yet.
        assertTrue(Screens.texts(next.getWindow().getDecorView()).contains(next.getString(R.string.set_sign_pwd)));
        type(next, first);
        // Typing the first entry alone starts the confirm screen; no button is pressed.
        ModifySignPasswordActivityNext2 confirm = (ModifySignPasswordActivityNext2) Screens.next();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains(confirm.getString(R.string.please_input_password_again)));
        type(confirm, second);
        return confirm;
    }

    @Test
    public void signPasswordIsSetWhenEnteredTwice() {
        // Only the matching case stubs the set request. The mismatch case must never send it.
        Backend.data(SET, "null");
        ModifySignPasswordActivityNext2 confirm = enterTwice("135790", "135790");

        String done = confirm.getString(R.string.set_success);
        assertTrue(Backend.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /" + SET));
        assertTrue(SPUtils.getInstance().getBoolean(SpUtilConstant.IS_SET_SIGN_PWD));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void differentSecondEntryIsRefused() {
        ModifySignPasswordActivityNext2 confirm = enterTwice("135790", "135791");

        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(SET));
        // On a mismatch the confirm screen stays open for another try.
        assertFalse(confirm.isFinishing());
    }

    /** The mine tab's "set sign way": the sign password in place of the face check. */
    @Test
    public void theSignWayPickedOnTheMineTabIsKept() {
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_set_sign_way).performClick();
        // Picking the password way in the dialog stores auditing type 1 and confirms it with a
        // toast.
        Views.withText(Screens.dialog().getWindow().getDecorView(), "签名密码方式").performClick();

        assertEquals(1, UserSPUtils.getInstance().getUserAuditingType());
        assertEquals("已设置签署方式为:签名密码方式", ShadowToast.getTextOfLatestToast());
    }
}
