/*
 * Robolectric tests that walk a logged-in user to each album dialog the way a person reaches it
 * and check what the dialog does. A test first sets the answers `Backend` gives for the paths it
 * needs. It then opens screens, mostly from the mine tab through `AlbumTest.openFromMineTab`, and
 * takes the newest dialog from `Screens.dialog`. The checks are on the toast text, on which paths
 * `Backend.requests()` has logged and on the intents handed to the shadowed application or
 * activity. Robolectric's main looper only runs when a test idles it or waits through
 * `Backend.waitFor`, so the order of these calls decides what has happened by each assertion.
 */
package com.sellevo.signedblock.album;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumSettingActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.activity.photo_album.IssueTheDynamicActivity;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The albums' own dialogs: a new album's name, the family settings' sheet and invitation code, the family invite
 * share sheet, the photo/video sheet of a new post and a previewed photo's share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AlbumDialogsTest {

    @Before
    public void login() {
        // Each test starts logged in as the same user with a token, so the album screens and their
        // network calls act as for a signed-in account.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        // The auth status is stored as 1 too; these tests keep it at that value throughout.
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    /**
     * Finds a view in the dialog by text, failing with a description of the whole dialog when
     * nothing matches.
     */
    private static View withText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // `FIND_VIEWS_WITH_TEXT` matches any view whose text contains the string, ignoring case,
        // so the first match in tree order is taken.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text + " in " + Screens.describe(dialog), found.isEmpty());
        return found.get(0);
    }

    /** The album screen's family tab (tab 1), once the backend's families are in. */
    private static TheFamilyPhotoAlbumMainActivity familyTab() {
        // Empty album list, one family; the family tab then takes that family as its own.
        Backend.data("api/clouddisk/getPhotoAlbums", "[]");
        Backend.data("api/clouddisk/familys", "[{\"familyName\":\"张家\",\"familyId\":\"fam1\"}]");
        // Tab 0 is the album list, tab 1 the family feed, reached as a user reaches it.
        TheFamilyPhotoAlbumMainActivity album = AlbumTest.openFromMineTab();
        // The tab layout's child 0 is the strip that holds one view per tab, so child 1 of that
        // strip is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) album.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // the first family becomes the tab's family once the list is in
        assertTrue(Backend.waitFor(() -> Screens.texts(album.getWindow().getDecorView()).contains("张家")));
        return album;
    }

    @Test
    public void theAlbumsPlusAsksANameAndCreatesTheAlbum() {
        Backend.data("api/clouddisk/getPhotoAlbums", "[]");
        TheFamilyPhotoAlbumMainActivity album = AlbumTest.openFromMineTab();

        // The plus at the top right of the album tab opens the name dialog.
        album.findViewById(R.id.img_right).performClick();
        Dialog name = Screens.dialog();
        assertTrue(Screens.texts(name.getWindow().getDecorView()).containsAll(Arrays.asList("Create new album", "Create")));
        // Confirming with an empty name only shows a toast, and the dialog stays open.
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertEquals("Please inputName of new album", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());

        ((EditText) name.findViewById(R.id.input_name_et)).setText("毕业旅行");
        // Once there is a name, confirm closes the dialog at once, while the create request and
        // its success toast come later off the main thread.
        name.findViewById(R.id.input_name_tv_confirm).performClick();
        assertFalse(name.isShowing());
        assertTrue(Backend.waitFor(() -> "Create new album success".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("api/clouddisk/addPhotoAlbum"));
    }

    @Test
    public void familySettingsSheetJoinsAFamilyByItsInvitationCode() {
        Backend.data("api/clouddisk/getFamilyInfos", "[]");
        Backend.data("api/clouddisk/familyInvitation", "{\"familyId\":\"fam9\"}");
        // A bare fragment activity hosts the mine tab, so the settings path starts where a user's
        // does.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        // `commitNowAllowingStateLoss` adds the fragment at once, so its view exists for the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        mine.getView().findViewById(R.id.mine_bv_setting).performClick();
        SettingActivity settings = (SettingActivity) Screens.next();
        RecyclerView rows = settings.findViewById(R.id.setting_rv);
        // Only rows that have been laid out have view holders, so the list is measured 1080 px
        // wide and up to 20000 px tall, then laid out. That gives every row a holder, and row 4 is
        // the family album settings.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        FamilyAlbumSettingActivity families = (FamilyAlbumSettingActivity) Screens.next();

        // The more button of the family settings opens a sheet with create, enter-code and cancel
        // rows.
        families.findViewById(R.id.base_iv_more).performClick();
        Dialog sheet = Screens.dialog();
        assertTrue(Screens.texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Create family album", "Enter family album invitation code", "Cancel")));
        // Choosing enter-code closes the sheet and opens a second, separate dialog for the code.
        withText(sheet, "Enter family album invitation code").performClick();
        assertFalse(sheet.isShowing());

        Dialog code = Screens.dialog();
        // The code dialog reuses the name dialog's layout, with only the hint changed.
        assertEquals("Please input invite code", ((EditText) code.findViewById(R.id.input_name_et)).getHint().toString());
        code.findViewById(R.id.input_name_tv_confirm).performClick();
        // An empty code is refused with a toast, and no request goes out.
        assertEquals("Please inputInvitation code", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.input_name_et)).setText("K7Q2");
        code.findViewById(R.id.input_name_tv_confirm).performClick();

        // The join answer reaches the app off the main thread, so the test waits until the
        // application has a started activity to peek at.
        assertTrue(Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent space = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FamilySpaceManageActivity.class.getName(), space.getComponent().getClassName());
        // The family id opened is the one in the invitation answer, not any family the list had.
        assertEquals("fam9", space.getStringExtra("familyId"));
    }

    @Test
    public void theFamilyInviteSheetSendsTheShareTextBySms() {
        Backend.data("api/usercenter/getShareData", "{\"title\":\"张家相册\",\"text\":\"来张家相册看看\"}");
        // The share data is set before the family tab opens, ready for when the invite button asks
        // for it.
        TheFamilyPhotoAlbumMainActivity album = familyTab();

        album.findViewById(R.id.tv_goto_invite).performClick();
        // The sheet appears only after the share data has come back, so the test waits for a
        // dialog that holds the SMS button.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.tv_invite_sms) != null));
        Dialog share = Screens.dialog();
        // Advances the looper 300 ms so that delayed work posted as the sheet opens has run before
        // the SMS button is tapped.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        share.findViewById(R.id.tv_invite_sms).performClick();

        // The SMS view is started for a result from the album activity, carrying the share
        // answer's text as the message body and request code 1002.
        ShadowActivity.IntentForResult sms = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, sms.intent.getAction());
        assertEquals("来张家相册看看", sms.intent.getStringExtra("sms_body"));
        assertEquals(1002, sms.requestCode);
        // the sheet slides out and closes 200 ms later
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertFalse(share.isShowing());
    }

    @Test
    public void aNewPostsAddCellOffersPhotosOrAVideo() {
        Application app = RuntimeEnvironment.getApplication();
        // A storage directory, the allowed external-storage app op and the granted permission are
        // all set up, so the add cell finds storage access granted.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        TheFamilyPhotoAlbumMainActivity album = familyTab();
        album.findViewById(R.id.img_right).performClick();
        IssueTheDynamicActivity post = (IssueTheDynamicActivity) Screens.next();
        RecyclerView cells = post.findViewById(R.id.recyclerView);

        // The grid's first cell holds the add button.
        cells.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        Dialog sheet = Screens.dialog();
        // Cancel only closes the sheet; tapping the add cell again opens a fresh one.
        withText(sheet, "Cancel").performClick();
        assertFalse(sheet.isShowing());
        cells.getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        withText(Screens.dialog(), "Choose video").performClick();

        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        assertEquals(166, pick.requestCode);
        assertEquals(1, post.getViewData().choosePhotoOrVideo);
    }

    @Test
    public void aPreviewedPhotosShareToWeChatSaysWeChatIsMissing() {
        // One album with one photo, so the first album row and the first photo cell both exist
        // once loaded.
        Backend.data("api/clouddisk/getPhotoAlbums", "[{\"albumName\":\"旅行\",\"albumId\":\"a1\",\"size\":\"1\"}]");
        Backend.data("api/clouddisk/getPhotoFiles", "[{\"photoUrl\":\"p1.jpg\",\"fileType\":0,\"albumId\":\"a1\",\"photoFileId\":\"f1\"}]");
        RecyclerView albums = AlbumTest.openFromMineTab().findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> albums.getChildCount() > 0));
        albums.getChildAt(0).performClick();
        RecyclerView photos = Screens.next().findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> photos.getChildCount() > 0));
        photos.getChildAt(0).findViewById(R.id.rl_layout).performClick();
        Activity preview = Screens.next();
        ArrayList<View> share = new ArrayList<>();
        // The preview's share control is found by its text, which is contained in the button.
        preview.getWindow().getDecorView().findViewsWithText(share, "分享", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();

        Dialog sheet = Screens.dialog();
        sheet.findViewById(R.id.tv_invite_wx).performClick();
        // With no chat client installed on the emulated device, the share row answers with a toast
        // instead of starting anything.
        assertEquals("You need to install the we chat client", ShadowToast.getTextOfLatestToast());
        // the sheet plays its exit and closes 350 ms later
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertFalse(sheet.isShowing());
    }
}
