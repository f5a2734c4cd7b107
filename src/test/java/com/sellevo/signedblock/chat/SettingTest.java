/*
 * Exercises the profile settings reached from the chat home's fourth tab: the settings hub, the
 * profile page and its editors for nickname, email, signature, hobby tags and avatar. openHub
 * stubs the token, profile and user-info replies, logs in and walks to the hub; openSettings goes
 * one screen further. Each editor is a separate activity whose result is handed back to the
 * settings screen by hand, after which the save request and success text are checked there.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.EditFieldActivity;
import com.lanbenia.im.activity.EditSignatureActivity;
import com.lanbenia.im.activity.MineSetUpActivity;
import com.lanbenia.im.activity.SettingActivity;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat profile settings (设置) from the chat home's 我的 tab, and editing the nickname and the signature. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ImApp.class)
public class SettingTest {

    /**
     * UserInfo.get() hands out shared state, so a user left logged in would carry over into the
     * next test.
     */
    @After
    public void logout() {
        UserInfo.get().setUserInfo(null);
    }

    /**
     * Replies are registered before login and before the home screen is built, so the requests
     * these screens make find their answers. The get_userinfo reply feeds the later profile
     * checks: sex 1, the email, the signature and one tag.
     */
    private static Activity openHub() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/MemberInfo/readprofile", "{\"id\":\"88\",\"user_name\":\"Lin\",\"phone\":\"13900000000\"}");
        Chat.reply("apicloud/MemberInfo/get_userinfo", "{\"id\":\"88\",\"phone\":\"13900000000\",\"user_name\":\"Lin\",\"sex\":1,"
                + "\"email\":\"lin@example.com\",\"signature\":\"Tea lover\",\"tags\":[{\"tagname\":\"Tea\"}]}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(3).performClick();
        View pager = home.findViewById(R.id.viewPager);
        // ID:88 comes from the id in the canned profile, so its appearance shows the tab has
        // loaded before the settings icon is tapped.
        assertTrue(Backend.waitFor(() -> Screens.texts(pager).contains("ID:88")));
        Tabs.tap(pager.findViewById(R.id.iv_mine_set));
        Activity mine = Screens.next();
        assertEquals(MineSetUpActivity.class, mine.getClass());
        return mine;
    }

    private static Activity openSettings() {
        Activity mine = openHub();
        Tabs.tap(mine.findViewById(R.id.setup_head_click));
        Activity settings = Screens.next();
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    @Test
    public void theSettingsHubSwitchesFriendVerificationAndLogsOut() {
        // The verification switch saves through editprofile, so that reply must be in place before
        // the hub opens.
        Chat.reply("apicloud/MemberInfo/editprofile", "{\"status\":200}");
        Activity mine = openHub();
        View root = mine.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("设置", "Lin", "13900000000"))));

        ((android.widget.CheckBox) mine.findViewById(R.id.cb_mine_check_noneed)).setChecked(true);
        // The noneed box starts checked; tapping the need box must clear it, since the two boxes
        // exclude each other.
        mine.findViewById(R.id.cb_mine_check_need).performClick();
        assertTrue(!((android.widget.CheckBox) mine.findViewById(R.id.cb_mine_check_noneed)).isChecked());
        // The switch is saved by an asynchronous request, so the test polls for it.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("editprofile")));

        mine.findViewById(R.id.exit_account).performClick();
        ((android.app.AlertDialog) Screens.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the logout work posted by the confirm button finish before the cleared user and the
        // finishing screen are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, UserInfo.get().getUserInfo());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void theHeadRowLoadsTheProfileOfTheAccountLoggedIn() {
        Activity mine = openHub();
        // The request log is a growing string, and its current length marks where the requests
        // made after this point begin.
        int before = Backend.requests().length();
        Tabs.tap(mine.findViewById(R.id.setup_head_click));
        View root = Screens.next().getWindow().getDecorView();

        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("Lin", "lin@example.com"))));
        // Searches only the requests made by opening the profile page; they must name the
        // logged-in account, me.
        assertTrue(Backend.requests().substring(before).contains("easemob_username=me"));
    }

    @Test
    public void settingsShowTheProfileAndANewNicknameIsSaved() {
        Chat.reply("apicloud/MemberInfo/editprofile", "{\"status\":200}");
        Activity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        // sex 1 in the reply shows as 男, and the single tag's name shows as its own text.
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("Lin", "男", "lin@example.com", "Tea lover", "Tea"))));

        Tabs.tap(settings.findViewById(R.id.setup_name_click));
        Activity edit = Screens.next();
        assertEquals(EditFieldActivity.class, edit.getClass());
        EditText name = edit.findViewById(R.id.setup_nick_name);
        assertEquals("Lin", name.getText().toString());
        name.setText("Lin Wei");
        edit.findViewById(R.id.submit).performClick();
        // Robolectric does not pass the editor's result back by itself, so its result code and
        // intent are delivered to the settings screen here. The save request and the success
        // message follow from that result.
        shadowOf(settings).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("昵称修改成功")));
        assertTrue(Backend.requests().contains("editprofile"));
    }

    @Test
    public void aNewEmailIsSentWhenSaved() {
        Chat.reply("apicloud/MemberInfo/editprofile", "{\"status\":200}");
        Activity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("lin@example.com")));

        Tabs.tap(settings.findViewById(R.id.setup_email_click));
        Activity edit = Screens.next();
        ((EditText) edit.findViewById(R.id.setup_nick_name)).setText("wei@example.com");
        edit.findViewById(R.id.submit).performClick();
        shadowOf(settings).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("邮箱修改成功")));
        // The @ in the new address is percent-encoded as %40 in the logged request.
        assertTrue(Backend.requests().contains("email=wei%40example.com"));
    }

    @Test
    public void anEmptyNicknameIsRefusedWithTheCodesMessage() {
        Activity settings = openSettings();
        Tabs.tap(settings.findViewById(R.id.setup_name_click));
        Activity edit = Screens.next();

        ((EditText) edit.findViewById(R.id.setup_nick_name)).setText("");
        edit.findViewById(R.id.submit).performClick();

        // An empty nickname is refused inside the editor as shown text rather than a toast. The
        // editor stays open, so no result reaches settings.
        assertTrue(Screens.texts(edit.getWindow().getDecorView()).contains("修改昵称不能为空"));
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void theSignatureEditorCountsItsTextAndSavesAndRefusesBlanks() {
        Chat.reply("apicloud/MemberInfo/editprofile", "{\"status\":200}");
        Activity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Tea lover")));

        Tabs.tap(settings.findViewById(R.id.setup_sign_click));
        Activity edit = Screens.next();
        assertEquals(EditSignatureActivity.class, edit.getClass());
        EditText sign = edit.findViewById(R.id.setup_signature);
        assertEquals("Tea lover", sign.getText().toString());
        // The counter compares the current signature's length with a limit of 30: Tea lover is 9
        // characters, which gives 9/30.
        assertTrue(Screens.texts(edit.getWindow().getDecorView()).contains("9/30"));
        // A signature of only spaces counts as blank and is refused with a toast.
        sign.setText("   ");
        Tabs.tap(edit.findViewById(R.id.right_btn));
        assertEquals("个性签名不能为空", ShadowToast.getTextOfLatestToast());
        sign.setText("Green tea");
        Tabs.tap(edit.findViewById(R.id.right_btn));
        shadowOf(settings).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("个性签名修改成功")));
        // Either space encoding is accepted, since form encoders write a space as %20 or as +.
        assertTrue(Backend.requests().contains("Green%20tea") || Backend.requests().contains("Green+tea"));
    }

    @Test
    public void hobbiesNeedOneToThreeTagsAndTheChosenOnesAreSaved() {
        Chat.reply("apicloud/Tags/getmembertags", "{\"data\":[{\"id\":1,\"tagname\":\"Tea\"},{\"id\":2,\"tagname\":\"Chess\"},"
                + "{\"id\":3,\"tagname\":\"Hiking\"},{\"id\":4,\"tagname\":\"Music\"}]}");
        Chat.reply("apicloud/MemberInfo/editprofile", "{\"status\":200}");
        Activity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Tea lover") && Backend.requests().contains("getmembertags")));
        // A one-element array lets the lambda count its own calls; a plain local could not be
        // changed inside it.
        int[] idles = {0};
        Backend.waitFor(() -> ++idles[0] > 25); // the tags' reply, which shows nothing, has had half a second to arrive

        Tabs.tap(settings.findViewById(R.id.setup_label_click));
        Activity edit = Screens.next();
        ViewGroup tags = edit.findViewById(R.id.rv_content);
        // The editor lists the four tags in reply order with none chosen, so the first submit is
        // refused for choosing zero.
        assertEquals(Arrays.asList("Tea", "Chess", "Hiking", "Music"), Screens.texts(tags));
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请选择1~3个标签", ShadowToast.getTextOfLatestToast());
        // Tapping every label chooses all four, which is over the limit of three.
        for (int i = 0; i < 4; i++) {
            tags.getChildAt(i).findViewById(R.id.tv_label).performClick();
        }
        // Cleared so the next assertion can only pass on a toast from the second submit.
        ShadowToast.reset();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请选择1~3个标签", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());

        // Tapping Tea and Hiking again unchooses them, leaving Chess (id 2) and Music (id 4). The
        // request must carry these in that order as tag_ids[] pairs, with the brackets encoded as
        // %5B%5D.
        tags.getChildAt(0).findViewById(R.id.tv_label).performClick();
        tags.getChildAt(2).findViewById(R.id.tv_label).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.submit).performClick();
        shadowOf(settings).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("爱好修改成功")));
        assertTrue(Backend.requests().contains("tag_ids%5B%5D=2&tag_ids%5B%5D=4"));
    }

    @Test
    public void aNewAvatarIsUploadedAndItsAddressBecomesTheImAvatar() throws java.io.IOException {
        // The upload reply carries the stored file's address under src.wz, and that address must
        // end up as the IM avatar.
        Chat.reply("apicloud/Find/uploadspic", "{\"src\":{\"wz\":\"http://files.test/a1.jpg\"}}");
        Chat.reply("apicloud/MemberInfo/editprofile", "{\"status\":200}");
        // Storage and camera are granted up front, so tapping the avatar goes straight to the
        // picker started for a result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Activity settings = openSettings();

        Tabs.tap(settings.findViewById(R.id.setup_head_click1));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.content.Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        // A real 40 by 40 JPEG in the cache directory gives the upload step a decodable file to
        // read.
        java.io.File photo = new java.io.File(settings.getCacheDir(), "me.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK,
                new android.content.Intent().setDataAndType(android.net.Uri.fromFile(photo), "image/jpeg"));

        assertTrue(Backend.waitFor(() -> Backend.requests().contains("uploadspic")));
        // Polls the IM SDK's local user info for account me until its avatar equals the uploaded
        // address.
        assertTrue(Backend.waitFor(() -> {
            com.netease.nimlib.sdk.uinfo.model.NimUserInfo me = com.netease.nimlib.sdk.NIMClient
                    .getService(com.netease.nimlib.sdk.uinfo.UserService.class).getUserInfo("me");
            return me != null && "http://files.test/a1.jpg".equals(me.getAvatar());
        }));
    }
}
