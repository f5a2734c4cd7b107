/*
 * Drives the mine tab under Robolectric with a logged-in user and checks where its head and about
 * entries lead. Each test shows the tab through MineTab, clicks views, then takes the next started
 * screen or the open dialog from Screens. Backend.data sets what an API path answers, and
 * Backend.waitFor lets a test wait for results that arrive from the network. Results are checked
 * in the views, in SPUtils, in UserManager, or in the request log Backend keeps.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.PersonalInfoSettingActivity;
import com.sellevo.signedblock.activity.setting.SettingSexActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's head and about entries: personal info (nickname, sex) and the about screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PersonalInfoTest {

    /**
     * Logs in a user whose only set field is the token "t-1"; the restart test expects that token
     * to be kept.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
    }

    @Test
    public void headOpensPersonalInfoWhereNicknameIsSavedAndSexOpensItsScreen() {
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_iv_head).performClick();
        // The head click is expected to start PersonalInfoSettingActivity as the very next screen,
        // so the cast holds.
        PersonalInfoSettingActivity info = (PersonalInfoSettingActivity) Screens.next();

        info.findViewById(R.id.cl_nike_name).performClick();
        Dialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.input_name_et)).setText("小明");
        dialog.findViewById(R.id.input_name_tv_confirm).performClick();
        // The confirmed nickname lands both in SPUtils, under the key exactly as written here, and
        // in the screen's view data.
        assertEquals("小明", SPUtils.getInstance().getString("nike_name "));
        assertEquals("小明", info.getViewData().nikeName);

        // Runs the main-thread work queued by the confirm before the sex row is clicked.
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.cl_sex).performClick();
        Activity sex = Screens.next();
        assertEquals(SettingSexActivity.class, sex.getClass());
    }

    @Test
    public void theUserInfoTheMineTabLoadsIsKeptForTheNextStart() {
        // Showing the tab fetches getUserInfo, and the wait holds until UserManager has taken in
        // the real name from this reply.
        Backend.data("api/usercenter/getUserInfo", "{\"realName\":\"张三\",\"userMobile\":\"13800000000\",\"fileUrl\":\"http://files.example/\"}");
        MineTab.show();
        assertTrue(Backend.waitFor(() -> "张三".equals(UserManager.getInstance().getUser().getRealName())));

        // Initialising UserManager again reads the user back as a fresh start would, so both the
        // fetched name and the login token must still be present.
        UserManager.init(RuntimeEnvironment.getApplication());

        assertEquals("张三", UserManager.getInstance().getUser().getRealName());
        assertEquals("t-1", UserManager.getInstance().getUser().getUserToken());
    }

    @Test
    public void aboutUsOpensVersionUpdate() {
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_bv_about_we).performClick();
        Activity about = Screens.next();
        assertEquals(AboutUsActivity.class, about.getClass());

        about.findViewById(R.id.about_us_tv_version_update).performClick();
        assertEquals(VersionUpdateActivity.class, Screens.next().getClass());
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheHeadPortrait() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Adds external storage and allows the all-files AppOps mode, so the head picker's storage
        // checks pass.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The reply to the upload carries the new userPic, which the info screen is expected to
        // take as its head.
        Backend.data("api/usercenter/modifyUserInfo", "{\"userPic\":\"files/head.jpg\"}");
        MineFragment mine = MineTab.show();
        mine.getView().findViewById(R.id.mine_iv_head).performClick();
        PersonalInfoSettingActivity info = (PersonalInfoSettingActivity) Screens.next();

        info.findViewById(R.id.cl_head_portrait).performClick();
        Screens.dialog().findViewById(R.id.tv_gallery).performClick();
        // Choosing the gallery fires a GET_CONTENT intent, which is then answered by hand.
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(info.getCacheDir(), "head.jpg");
        // An 8×8 RGB JPEG in the cache dir gives the returned URI a real image to read.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The upload runs asynchronously, so the test waits for userPic before checking the POST.
        assertTrue(Backend.waitFor(() -> "files/head.jpg".equals(info.getViewData().userPic)));
        assertTrue(Backend.requests().contains("POST /api/usercenter/modifyUserInfo"));
    }
}
