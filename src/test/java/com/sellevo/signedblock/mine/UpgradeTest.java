package com.sellevo.signedblock.mine;

import android.app.Dialog;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mine tab's version row: the upgrade dialog when the server has a newer version, else "newest". */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UpgradeTest {

    private static final String UPGRADE = "api/usercenter/getAppUpgrade";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    @Test
    public void newerVersionShowsTheUpgradeDialogAndLaterCloseIt() {
        Backend.data(UPGRADE, "{\"appVersion\":\"9.9.9\",\"versionNum\":999999,\"upFlag\":true,"
                + "\"downloadUrl\":\"app.apk\",\"note\":\"Faster lists\\nFewer crashes\"}");
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_version_upgrade).performClick();

        assertTrue(Backend.waitFor(() -> Screens.dialog() != null));
        Dialog upgrade = Screens.dialog();
        assertTrue(Screens.texts(upgrade.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("9.9.9", "Faster lists", "Fewer crashes")));
        upgrade.findViewById(R.id.dialog_upgrade_tv_temp_not_upgrade).performClick();
        assertFalse(upgrade.isShowing());
    }

    @Test
    public void withoutANewerUpgradableVersionItSaysNewest() {
        // newer, but the server does not allow the upgrade
        Backend.data(UPGRADE, "{\"appVersion\":\"9.9.9\",\"versionNum\":999999,\"upFlag\":false,\"downloadUrl\":\"app.apk\"}");
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_version_upgrade).performClick();

        String newest = mine.getString(R.string.current_version_newest2);
        assertTrue(Backend.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(newest)));
        assertEquals(null, Screens.dialog());
    }
}
