/*
 * Checks the version row of the mine tab against the registered reply of the app upgrade endpoint.
 * A newer versionNum with upFlag true opens the upgrade dialog. With ifSure 1 that dialog hides
 * its put-off button, and its upgrade button opens a download dialog that fetches the file and
 * starts the package installer. With upFlag false, only the newest-version toast appears. Each
 * test registers its reply before opening the tab, because the reply is read when the row is
 * clicked.
 */
package com.sellevo.signedblock.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's version row: the upgrade dialog when the server has a newer version, else "newest". */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class UpgradeTest {

    /**
     * Every test registers its upgrade reply under this path before clicking the version row.
     */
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
        // The JSON "\\n" becomes a real line break in the note, which is why the dialog is
        // expected to show the two lines as separate texts.
        Backend.data(UPGRADE, "{\"appVersion\":\"9.9.9\",\"versionNum\":999999,\"upFlag\":true,"
                + "\"downloadUrl\":\"app.apk\",\"note\":\"Faster lists\\nFewer crashes\"}");
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_version_upgrade).performClick();

        assertTrue(Backend.waitFor(() -> Screens.dialog() != null));
        Dialog upgrade = Screens.dialog();
        assertTrue(Screens.texts(upgrade.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("9.9.9", "Faster lists", "Fewer crashes")));
        // The put-off button alone dismisses the dialog here, because the upgrade is not forced.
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
        // String.valueOf turns a missing toast into the text "null", so polling before any toast
        // exists does not throw. Only the prefix of the toast is compared.
        assertTrue(Backend.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(newest)));
        assertEquals(null, Screens.dialog());
    }

    @Test
    public void aForcedUpgradeCannotBePutOffAndDownloadsTheNewVersionToInstall() {
        // what a phone gives OkDownload: its manifest provider and free disk space
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        // Registers 1 << 20 (1,048,576) total, free and available blocks for the root path, so the
        // free-space lookup made during the download finds room.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        // Building the file URL on the default server URL sends the download to the same backend
        // that serves the replies, so its GET shows up in Backend.requests().
        String apk = UserSPUtils.getInstance().getDefaultServerUrl() + "files/app-9.9.9.apk";
        Backend.data(UPGRADE, "{\"appVersion\":\"9.9.9\",\"versionNum\":999999,\"upFlag\":true,\"ifSure\":1,"
                + "\"downloadUrl\":\"" + apk + "\",\"note\":\"Must have\"}");
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_version_upgrade).performClick();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null));
        Dialog upgrade = Screens.dialog();
        // With ifSure 1 the put-off button is hidden, so the user has no way to skip the upgrade.
        assertFalse(upgrade.findViewById(R.id.dialog_upgrade_tv_temp_not_upgrade).isShown());

        upgrade.findViewById(R.id.dialog_upgrade_tv_now_upgrade).performClick();
        assertFalse(upgrade.isShowing());
        Dialog download = Screens.dialog();
        assertTrue(Screens.texts(download.getWindow().getDecorView()).toString().contains("更新版本:9.9.9"));
        View install = download.findViewById(R.id.dialog_force_download_tv_install);
        // The install button only becomes visible once the download ends. Polling it gives the
        // download time to finish.
        assertTrue(Backend.waitFor(install::isShown));
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());
        assertTrue(Backend.requests().contains("GET /files/app-9.9.9.apk"));
        // The download dialog stays open after the installer starts, so a forced upgrade cannot be
        // left from here.
        assertTrue(download.isShowing());
    }

    @Test
    public void aFailedForcedDownloadShowsTheButtonToTryAgain() {
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        // no server answers at this address
        Backend.data(UPGRADE, "{\"appVersion\":\"9.9.9\",\"versionNum\":999999,\"upFlag\":true,\"ifSure\":1,"
                + "\"downloadUrl\":\"http://127.0.0.1:1/app-9.9.9.apk\",\"note\":\"Must have\"}");
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_version_upgrade).performClick();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null));
        Screens.dialog().findViewById(R.id.dialog_upgrade_tv_now_upgrade).performClick();
        Dialog download = Screens.dialog();

        String error = download.getContext().getString(R.string.download_file_error);
        assertTrue(Backend.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        // After a failure the same install view is visible again and serves as the retry button.
        assertTrue(download.findViewById(R.id.dialog_force_download_tv_install).isShown());
    }
}
