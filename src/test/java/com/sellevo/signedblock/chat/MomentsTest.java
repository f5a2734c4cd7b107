/*
 * Drives the moments screens reached from the chat home: the friends list, likes, the video
 * player, the picture preview, posting text or a picture, deleting one's own moment, and the
 * per-moment add button. Each test stubs the Circle endpoints with Chat.reply and logs in, either
 * with Chat.login or through the communication tab's token check. It then opens
 * DynamicListActivity, directly or through momentsList, and checks the screens that Tabs.tap and
 * Screens.next lead to. For the picture flow, the picker and preview screens are not run as
 * separate activities, so the test relays each screen's result into the one that launched it. The
 * @After hook clears the shared IM user.
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.AddMomentsActivity;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.DynamicListActivity;
import com.lanbenia.im.activity.PlayMediaActivity;
import com.lanbenia.im.activity.PreviewImgActivity;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.entity.UserInfo;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Moments (动态) from the chat home: friends' moments, liking one, playing its video, its picture, posting one, deleting
 * one's own, and a moment's add button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class MomentsTest {

    @After
    public void logout() {
        // Clears the IM user, which every test here sets either through Chat.login or through the
        // communication tab.
        UserInfo.get().setUserInfo(null);
    }

    @Test
    public void friendsMomentsShowTheirVideoWhichPlaysAndALikeIsCounted() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // Two moments by the same author: a type 3 video with two likes and a type 2 picture; only
        // the first has a city and an area.
        Chat.reply("apicloud/Circle/get_friends_circles", "{\"data\":[{\"id\":5,\"type\":3,\"content\":\"Tea time\",\"media\":\"tea.mp4\","
                + "\"easemob_username\":\"lin7\",\"user_name\":\"Lin\",\"city\":\"Hangzhou\",\"area\":\"Xihu\",\"addtime\":1714960000,\"like_num\":2},"
                + "{\"id\":6,\"type\":2,\"content\":\"Leaf\",\"media\":\"leaf.jpg\",\"easemob_username\":\"lin7\",\"user_name\":\"Lin\",\"addtime\":1714960000}]}");
        Chat.reply("apicloud/Circle/circle_praise", "{}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_dynamics_group));
        Activity moments = Screens.next();
        assertEquals(DynamicListActivity.class, moments.getClass());
        View list = moments.findViewById(R.id.rv_dynamic);
        // HangzhouXihu is the city and the area joined with no separator, and 2 is like_num.
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Tea time", "Lin", "HangzhouXihu", "2", "Leaf"))));

        // findViewById finds the first row's like button, the video moment, and a successful
        // praise raises its count from 2 to 3.
        Tabs.tap(list.findViewById(R.id.ll_like));
        assertTrue(Backend.waitFor(() -> "3".equals(((TextView) list.findViewById(R.id.tv_like)).getText().toString())));
        assertTrue(Backend.requests().contains("circle_praise"));

        // The first row's image is the video moment, so it opens the player with the media path as
        // the url extra and the video view shown.
        Tabs.tap(list.findViewById(R.id.iv_oneimage));
        Activity player = Screens.next();
        assertEquals(PlayMediaActivity.class, player.getClass());
        assertEquals(View.VISIBLE, player.findViewById(R.id.jy_video).getVisibility());
        assertEquals("tea.mp4", player.getIntent().getStringExtra("url"));

        // The second row's image is the picture moment, which opens the previewer at 1/1.
        Tabs.tap(((android.view.ViewGroup) list).getChildAt(1).findViewById(R.id.iv_oneimage));
        Activity preview = Screens.next();
        assertEquals(PreviewImgActivity.class, preview.getClass());
        assertTrue(Screens.texts(preview.getWindow().getDecorView()).contains("1/1"));
    }

    @Test
    public void aTextMomentIsPostedAndAnEmptyOneIsRefused() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Circle/add_circle", "{}");
        // Location is granted before the post screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_dynamics_group));
        Activity moments = Screens.next();

        Tabs.tap(moments.findViewById(R.id.right_btn));
        Activity post = Screens.next();
        assertEquals(AddMomentsActivity.class, post.getClass());
        // The first tap, with empty text, is refused with a toast.
        Tabs.tap(post.findViewById(R.id.tv_add));
        assertEquals("请输入要发表的文字", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) post.findViewById(R.id.et_content)).setText("First tea of spring");
        Tabs.tap(post.findViewById(R.id.tv_add));

        // A success toast, the screen finishing and an add_circle request together show that the
        // post went out.
        assertTrue(Backend.waitFor(() -> "发表成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(post.isFinishing());
        assertTrue(Backend.requests().contains("add_circle"));
    }

    @Test
    public void aPictureMomentUploadsTheChosenPhotoThenPostsIt() throws Exception {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Find/uploadspic", "{\"src\":{\"wz\":\"http://files.example/leaf.jpg\"}}");
        Chat.reply("apicloud/Circle/add_circle", "{}");
        // Storage and camera are granted as well, since this flow goes through the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_dynamics_group));
        Activity moments = Screens.next();
        Tabs.tap(moments.findViewById(R.id.right_btn));
        Activity post = Screens.next();

        android.view.ViewGroup photos = post.findViewById(R.id.photo_select);
        // The last tile of the nine-photo layout is the add tile; it opens a popup whose tv_first
        // entry leads to the photo picker.
        Tabs.tap(photos.getChildAt(photos.getChildCount() - 1));
        Tabs.inWindows(R.id.tv_first).performClick();
        Activity picker = Screens.next();
        assertEquals(BGAPhotoPickerActivity.class, picker.getClass());
        // Writes a real 8 by 8 JPEG so that the Uri returned to the picker names an existing image
        // file.
        java.io.File leaf = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(leaf)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric records started activities without running them, so the chooser's result is
        // handed to the picker, and the picker's own result is then passed on to the post screen.
        android.content.Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(leaf)));
        shadowOf(post).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Tapping the chosen photo opens the preview; its done button sets the preview's result,
        // which is relayed to the post screen in the same way.
        Tabs.tap(photos.getChildAt(0));
        Activity preview = Screens.next();
        assertEquals(BGAPhotoPickerPreviewActivity.class, preview.getClass());
        for (View v : preview.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.Button && "完成".contentEquals(((android.widget.Button) v).getText())) {
                v.performClick();
            }
        }
        shadowOf(post).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // After both relays, exactly one photo is selected.
        assertEquals(1, ((BGASortableNinePhotoLayout) photos).getItemCount());
        ((android.widget.EditText) post.findViewById(R.id.et_content)).setText("Leaves");
        Tabs.tap(post.findViewById(R.id.tv_add));

        assertTrue(Backend.waitFor(() -> "发表成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("uploadspic"));
        // The post request carries the URL from the upload reply's src.wz, URL-encoded.
        assertTrue(Backend.requests().contains("files.example%2Fleaf.jpg"));
    }

    @Test
    public void theAddTileOffersPhotoOrVideoEvenWhenTheTapArrivesAfterTheScreenSavedItsState() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_dynamics_group));
        Activity moments = Screens.next();
        Tabs.tap(moments.findViewById(R.id.right_btn));
        Activity post = Screens.next();
        assertEquals(AddMomentsActivity.class, post.getClass());
        // Saving state first means the add tap arrives after the screen has saved its state; the
        // popup must still appear.
        new android.app.Instrumentation().callActivityOnSaveInstanceState(post, new android.os.Bundle());

        android.view.ViewGroup photos = post.findViewById(R.id.photo_select);
        Tabs.tap(photos.getChildAt(photos.getChildCount() - 1));

        assertTrue(Tabs.inWindows(R.id.tv_first) != null);
    }

    @Test
    public void myOwnMomentIsDeletedOnceConfirmedAndTheListReloads() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // The moment's author is me, matching the signed-in account, so its row shows the delete
        // button.
        Chat.reply("apicloud/Circle/get_friends_circles", "{\"data\":[{\"id\":9,\"type\":1,\"content\":\"My tea\",\"easemob_username\":\"me\","
                + "\"user_name\":\"Me\",\"addtime\":1714960000}]}");
        Chat.reply("apicloud/Circle/delete_circle", "{}");
        Chat.login();
        View list = momentsList();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("My tea")));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_delete).getVisibility());

        // Restubbed as empty before the delete, so the reload after deletion returns no moments.
        Chat.reply("apicloud/Circle/get_friends_circles", "{\"data\":[]}");
        Tabs.tap(list.findViewById(R.id.tv_delete));
        android.app.Dialog confirm = Screens.dialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("确定要删除该条动态吗？"));
        ((android.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming sends delete_circle with circle_id 9, shows a toast and reloads the list
        // without the moment.
        assertTrue(Backend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("circle_id=9"));
        assertTrue(Backend.waitFor(() -> !Screens.texts(list).contains("My tea")));
    }

    @Test
    public void afterTheCommunicationTabsImLoginMyOwnMomentShowsDeleteAndIsDeleted() {
        // Here the IM login comes from the communication tab's token check instead of Chat.login,
        // and own moments must still be recognised as own.
        Backend.data("api/usercenter/checkUserTalkToken", "{\"easemob_username\":\"me\",\"easemob_password\":\"nim-token\",\"token\":\"im-token\"}");
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Circle/get_friends_circles", "{\"data\":[{\"id\":9,\"type\":1,\"content\":\"My tea\",\"easemob_username\":\"me\"}]}");
        Chat.reply("apicloud/Circle/delete_circle", "{}");
        // Tabs.communication is followed by a wait for the IM user, because that login runs
        // asynchronously.
        Tabs.communication();
        assertTrue(Backend.waitFor(() -> UserInfo.get().getUserInfo() != null));
        View list = momentsList();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("My tea")));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_delete).getVisibility());

        Tabs.tap(list.findViewById(R.id.tv_delete));
        ((android.app.AlertDialog) Screens.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("circle_id=9")));
    }

    @Test
    public void aMomentsAddButtonOpensTheAuthorsCardUnlessAFriendWhoseChatOpens() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        // Lin has no is_friend field and Ann has is_friend 1.
        Chat.reply("apicloud/Circle/get_friends_circles", "{\"data\":[{\"id\":5,\"type\":1,\"content\":\"Tea\",\"easemob_username\":\"lin7\","
                + "\"user_name\":\"Lin\",\"addtime\":1714960000},{\"id\":6,\"type\":1,\"content\":\"Cake\",\"easemob_username\":\"ann\","
                + "\"user_name\":\"Ann\",\"addtime\":1714960000,\"is_friend\":1}]}");
        Chat.login();
        android.view.ViewGroup list = (android.view.ViewGroup) momentsList();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("Cake")));
        // Neither author is the signed-in user, so no delete button is visible.
        assertFalse(list.findViewById(R.id.tv_delete).isShown());

        // For a non-friend, the add button opens the author's card with a SearchEntity whose
        // yunxin_id is the author's account.
        Tabs.tap(list.getChildAt(0).findViewById(R.id.tv_add));
        Activity card = Screens.next();
        assertEquals(AddFriendActivity.class, card.getClass());
        assertEquals("lin7", ((SearchEntity) card.getIntent().getSerializableExtra("SearchEntity")).yunxin_id);

        // For a friend, the same button opens the one-to-one chat with that account.
        Tabs.tap(list.getChildAt(1).findViewById(R.id.tv_add));
        Activity chat = Screens.next();
        assertEquals(P2PMessageActivity.class, chat.getClass());
        assertEquals("ann", chat.getIntent().getStringExtra("account"));
    }

    /** The friends' moments list, opened from the chat home. */
    private static View momentsList() {
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();
        Tabs.tap(home.findViewById(R.id.ll_dynamics_group));
        Activity moments = Screens.next();
        assertEquals(DynamicListActivity.class, moments.getClass());
        // The list view is returned as soon as the screen opens; callers wait for its rows
        // themselves.
        return moments.findViewById(R.id.rv_dynamic);
    }
}
