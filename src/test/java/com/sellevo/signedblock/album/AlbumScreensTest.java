/*
 * Robolectric tests of the album screens beyond the album list. They cover a previewed photo's
 * delete and move, the photo grid's select, move and cover actions, photo uploads, forwarding to a
 * family, the family settings and space, and comments on the family feed. `@Before` logs in a user
 * with a real name, which later shows in comment lines. Each test sets `Backend` answers, walks
 * the screens through their own buttons and takes each new screen or dialog from `Screens`.
 * Robolectric runs posted work only when the main looper is idled, so the tests idle it, or wait
 * with `Backend.waitFor`, after each step whose effect is posted. Results that one activity
 * returns to another are handed over by hand with `receiveResult`.
 */
package com.sellevo.signedblock.album;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.photo_album.AddToPersonalAlbumListActivity;
import com.sellevo.signedblock.activity.photo_album.ChangeAlbumCoverActivity;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumSettingActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.activity.photo_album.ForwardToTheFamilyAlbumActivity;
import com.sellevo.signedblock.activity.photo_album.IssueTheDynamicActivity;
import com.sellevo.signedblock.activity.photo_album.PersonalAlbumSettingActivity;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity;
import com.sellevo.signedblock.activity.photo_album.SelectAddressLocationActivity;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Past the album list: forwarding photos to a family, the family settings and space, the family feed's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AlbumScreensTest {

    /**
     * One family, used by every test that needs a family to choose.
     */
    static final String FAMILIES = "[{\"familyName\":\"张家\",\"familyId\":\"fam1\"}]";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        // The real name is needed because own comments are shown as that name followed by the
        // comment text.
        user.setRealName("王丽");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    /** The first album of the mine tab's album list, opened as the program opens it; it holds one photo. */
    private static PhotoShowListActivity firstAlbumsPhotos() {
        // Two albums: the first holds one photo and is the one opened, the second is empty and
        // serves as the target of a move.
        Backend.data("api/clouddisk/getPhotoAlbums", "[{\"albumName\":\"旅行\",\"albumId\":\"a1\",\"size\":\"1\"},"
                + "{\"albumName\":\"家人\",\"albumId\":\"a2\",\"size\":\"0\"}]");
        Backend.data("api/clouddisk/getPhotoFiles", "[{\"photoUrl\":\"http://x/p1.jpg\",\"fileType\":0,\"albumId\":\"a1\",\"photoFileId\":\"f1\"}]");
        // Opened from the mine tab as a user opens it, then the first album row is tapped once the
        // list is in.
        TheFamilyPhotoAlbumMainActivity album = AlbumTest.openFromMineTab();
        RecyclerView albums = album.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> albums.getChildCount() > 0));
        albums.getChildAt(0).performClick();
        PhotoShowListActivity photos = (PhotoShowListActivity) Screens.next();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        // Returns only after the photo grid has at least one cell, so callers can tap cell 0 at
        // once.
        assertTrue(Backend.waitFor(() -> grid.getChildCount() > 0));
        return photos;
    }

    @Test
    public void aPreviewedPhotoIsDeletedAndMovedToAnotherAlbum() {
        PhotoShowListActivity photos = firstAlbumsPhotos();
        ((RecyclerView) photos.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.rl_layout).performClick();
        Activity preview = Screens.next();
        // Preview buttons are found by exact text in the whole window with this class's
        // `withText`.
        View bar = preview.getWindow().getDecorView();

        withText(bar, "删除").performClick();
        Dialog confirm = Screens.dialog();
        // The confirm dialog must carry the app's delete-this-photo string, and its positive
        // button sends the delete request.
        assertTrue(Screens.describe(confirm).contains(photos.getString(R.string.sure_to_delete_this_photo)));
        confirm.findViewById(R.id.ios_dialog_btn_pos).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/deletePhotoFile")));

        // Move starts the personal album list with the previewed photo's id as the first of
        // `imgIdList`.
        withText(bar, "移动").performClick();
        AddToPersonalAlbumListActivity move = (AddToPersonalAlbumListActivity) Screens.next();
        assertEquals("f1", move.getIntent().getStringArrayListExtra("imgIdList").get(0));
        RecyclerView albums = move.findViewById(R.id.recyclerView);
        // The rows are tapped only once the second album's name shows; before that, child 1 might
        // not exist.
        assertTrue(Backend.waitFor(() -> Screens.texts(albums).toString().contains("家人")));
        // Row 1 is the second album, and tapping it sends the move and closes the list screen.
        albums.getChildAt(1).performClick();
        assertTrue(Backend.waitFor(move::isFinishing));
        assertTrue(Backend.requests().contains("api/clouddisk/movePhotoAlbum"));
    }

    /** Delete asks for a selection; select all then move takes every photo; more offers a new cover from the album's photos. */
    @Test
    public void theAlbumsBarMovesAllPhotosAndItsMoreActionChangesTheCover() {
        PhotoShowListActivity photos = firstAlbumsPhotos();
        // With nothing selected, delete only shows the select-first toast.
        photos.findViewById(R.id.img_photo_delete).performClick();
        assertEquals(photos.getString(R.string.please_select_file_first), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Select all is followed by an idle so that the selection is applied before move reads it.
        photos.findViewById(R.id.ll_select_all).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.tv_move).performClick();
        AddToPersonalAlbumListActivity move = (AddToPersonalAlbumListActivity) Screens.next();
        // Move after select all flags `isCheckAll` as 1 and does not list ids.
        assertEquals(1, move.getIntent().getIntExtra("isCheckAll", 0));

        photos.findViewById(R.id.img_more_action).performClick();
        // The more button opens a dialog; its change-cover row is matched by the exact string
        // resource.
        withText(Screens.dialog().getWindow().getDecorView(), photos.getString(R.string.change_album_cover)).performClick();
        ChangeAlbumCoverActivity cover = (ChangeAlbumCoverActivity) Screens.next();
        RecyclerView grid = cover.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> grid.getChildCount() > 0));
        // Picking the first photo and confirming sends the album change and closes the cover
        // screen. The wait needs both.
        grid.getChildAt(0).findViewById(R.id.rl_layout).performClick();
        cover.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/modifyPhotoAlbum") && cover.isFinishing()));
    }

    /** Photos picked from the phone on the cover screen go up together, each of them once. */
    @Test
    public void photosPickedOnTheCoverScreenAreUploadedOnce() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The storage directory and the allowed app op are set up so that the cover screen's add
        // button reaches the picker.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PhotoShowListActivity photos = firstAlbumsPhotos();
        photos.findViewById(R.id.img_more_action).performClick();
        withText(Screens.dialog().getWindow().getDecorView(), photos.getString(R.string.change_album_cover)).performClick();
        ChangeAlbumCoverActivity cover = (ChangeAlbumCoverActivity) Screens.next();

        cover.findViewById(R.id.base_iv_more).performClick();
        // The pick intent that the more button started for a result is needed so the result below
        // is matched to that request.
        Intent pick = shadowOf(cover).getNextStartedActivityForResult().intent;
        File sea = new File(cover.getCacheDir(), "sea.jpg");
        File hill = new File(cover.getCacheDir(), "hill.jpg");
        Files.write(sea.toPath(), new byte[] {1, 2, 3});
        Files.write(hill.toPath(), new byte[] {4, 5, 6});
        Intent picked = new Intent().setType("image/jpeg");
        // Two files go back as clip data, the form a multi-select picker uses, each as a file URI.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(sea)));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(hill)));
        shadowOf(cover).receiveResult(pick, Activity.RESULT_OK, picked);

        assertTrue(Backend.waitFor(() -> cover.getString(R.string.upload_file_success).equals(ShadowToast.getTextOfLatestToast())));
        // Waits for a second upload request to show, while ignoring the outcome, because the
        // passing case has none and times out. A late duplicate would then be caught by the exact
        // count below.
        Backend.waitFor(() -> Backend.requests().split("/api/clouddisk/addPhotoFile").length > 2);
        // Splitting on the upload path gives one piece more than the number of uploads: for one
        // request the array is the text before it plus the text after it, so its length is 2.
        String[] uploads = Backend.requests().split("/api/clouddisk/addPhotoFile");
        assertEquals(2, uploads.length);
        // Both file names follow the one upload path, so both photos went up in the same request.
        assertTrue(uploads[1].contains("filename=\"sea.jpg\"") && uploads[1].contains("filename=\"hill.jpg\""));
    }

    /** Two photos of one name from two folders: a/sea.jpg and b/sea.jpg. */
    private static List<String> sameNamedPhotos(Activity activity) throws IOException {
        List<String> paths = new ArrayList<>();
        for (String folder : new String[] {"a", "b"}) {
            File photo = new File(activity.getCacheDir(), folder + "/sea.jpg");
            // The folder under the cache directory must exist before `Files.write`, which does not
            // create parent folders.
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), folder.getBytes());
            paths.add(photo.getPath());
        }
        return paths;
    }

    @Test
    public void sameNamedPhotosAreBothUploadedForACoverAndForAPost() throws IOException {
        ChangeAlbumCoverActivity cover = Robolectric.buildActivity(ChangeAlbumCoverActivity.class,
                new Intent().putExtra("albumId", "a1")).setup().get();
        // The cover screen's upload is called directly with both paths, without going through the
        // picker.
        cover.getViewModel().uploadMultiFile(cover, sameNamedPhotos(cover), true, 0, "a1", 0);
        // Two `sea.jpg` parts split the log into 3 pieces, so each photo is sent despite the
        // shared name.
        assertTrue(Backend.waitFor(() -> Backend.requests().split("filename=\"sea.jpg\"").length == 3));
        IssueTheDynamicActivity post = Robolectric.buildActivity(IssueTheDynamicActivity.class,
                new Intent().putExtra("familyId", "fam1")).setup().get();
        // The post screen's upload must send both again, bringing the count to four occurrences
        // and 5 pieces.
        post.getViewModel().uploadMultiFile(post, sameNamedPhotos(post), true, 1, "fam1", 0);
        assertTrue(Backend.waitFor(() -> Backend.requests().split("filename=\"sea.jpg\"").length == 5));
    }

    /** A photo selected and then unselected, one by one or by select all, is not offered for deletion. */
    @Test
    public void anUnselectedPhotoIsNotDeleted() {
        PhotoShowListActivity photos = firstAlbumsPhotos();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        // Selecting the same photo twice, idling after each tap, must leave nothing selected for
        // delete.
        grid.getChildAt(0).findViewById(R.id.img_photo_select).performClick();
        ShadowLooper.idleMainLooper();
        grid.getChildAt(0).findViewById(R.id.img_photo_select).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.img_photo_delete).performClick();
        assertEquals(photos.getString(R.string.please_select_file_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoUnselectedBySelectAllIsNotDeleted() {
        PhotoShowListActivity photos = firstAlbumsPhotos();
        ((RecyclerView) photos.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.img_photo_select).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.ll_select_all).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.img_photo_delete).performClick();
        assertEquals(photos.getString(R.string.please_select_file_first), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search in child order for the first `TextView` whose text equals the string
     * exactly; it returns null when there is none, and the caller's click then fails.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSelectedPhotoIsForwardedToTheChosenFamily() {
        Backend.data("api/clouddisk/familys", FAMILIES);
        PhotoShowListActivity photos = firstAlbumsPhotos();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);

        // Forwarding before any selection only shows the select-first toast.
        photos.findViewById(R.id.tv_share_to_family).performClick();
        assertEquals(photos.getString(R.string.please_select_album_to_forward_first), ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).findViewById(R.id.img_photo_select).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.tv_share_to_family).performClick();

        ForwardToTheFamilyAlbumActivity forward = (ForwardToTheFamilyAlbumActivity) Screens.next();
        // Sending before a family is chosen is refused with a toast.
        forward.findViewById(R.id.base_tv_more).performClick();
        assertEquals(forward.getString(R.string.please_sel_your_family), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        forward.findViewById(R.id.cl_choose_your_family_layout).performClick();
        SelectFamilyActivity select = (SelectFamilyActivity) Screens.next();
        RecyclerView families = select.findViewById(R.id.select_family_rv);
        assertTrue(Backend.waitFor(() -> Screens.texts(families).contains("张家")));
        // Tapping a family sets the result and finishes the selection screen.
        families.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        // The selection screen's result code and data are passed to the forward screen by hand, as
        // the system would do when it finishes, and the chosen family's name must then show.
        shadowOf(forward).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("张家", ((TextView) forward.findViewById(R.id.tv_choose_your_family)).getText().toString());

        // With fine location granted, the location screen starts locating at once, which the
        // visible locating label shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLooper.idleMainLooper();
        forward.findViewById(R.id.cl_select_location_address).performClick();
        SelectAddressLocationActivity where = (SelectAddressLocationActivity) Screens.next();
        assertEquals(View.VISIBLE, where.findViewById(R.id.tv_locating).getVisibility());
        where.onBackPressed();

        forward.findViewById(R.id.base_tv_more).performClick();
        // Send posts the post request and finishes the forward screen.
        assertTrue(Backend.waitFor(forward::isFinishing));
        assertTrue(Backend.requests().contains("api/clouddisk/sendDynamic"));
    }

    /** A new post's photo is uploaded first; the ids the upload answers go with the post. */
    @Test
    public void aPostedPhotoKeepsTheIdTheUploadGaveIt() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Backend.data("api/clouddisk/getPhotoAlbums", "[]");
        Backend.data("api/clouddisk/familys", FAMILIES);
        // The upload answers id `p7`, which must end up in the post's image ids.
        Backend.data("api/clouddisk/addPhotoFile", "[{\"photoFileId\":\"p7\",\"photoUrl\":\"files/p7.jpg\"}]");
        TheFamilyPhotoAlbumMainActivity album = AlbumTest.openFromMineTab();
        ((ViewGroup) ((ViewGroup) album.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(Backend.waitFor(() -> Screens.texts(album.getWindow().getDecorView()).contains("张家")));
        album.findViewById(R.id.img_right).performClick();
        IssueTheDynamicActivity post = (IssueTheDynamicActivity) Screens.next();

        post.findViewById(R.id.cl_choose_your_family_layout).performClick();
        SelectFamilyActivity select = (SelectFamilyActivity) Screens.next();
        RecyclerView families = select.findViewById(R.id.select_family_rv);
        assertTrue(Backend.waitFor(() -> families.getChildCount() > 0));
        families.getChildAt(0).performClick();
        // The chosen family goes back to the post screen by hand, as in the forward test.
        shadowOf(post).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ((RecyclerView) post.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.img_add_buttton).performClick();
        // The sheet's choose-album row starts a content pick for a result, answered below with one
        // file URI as data.
        withText(Screens.dialog().getWindow().getDecorView(), post.getString(R.string.choose_album)).performClick();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        File photo = new File(post.getCacheDir(), "hike.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"));

        post.findViewById(R.id.base_tv_more).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/sendDynamic") && post.isFinishing()));
        // The post's `imgIds` must carry the uploaded `photoFileId`, and the assertion message is
        // `imgIds` itself.
        assertTrue(post.getViewData().imgIds, post.getViewData().imgIds.contains("\"photoFileId\":\"p7\""));
    }

    /**
     * Reaches settings the way a user does, from the mine tab's settings button on a bare host
     * activity.
     */
    private static SettingActivity openSettings() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        mine.getView().findViewById(R.id.mine_bv_setting).performClick();
        return (SettingActivity) Screens.next();
    }

    @Test
    public void aVideoIsForwardedOnlyOnItsOwn() {
        // A video first and a photo second, each with its own `fileType`, so selecting both mixes
        // kinds.
        Backend.data("api/clouddisk/getPhotoAlbums", "[{\"albumName\":\"旅行\",\"albumId\":\"a1\",\"size\":\"2\"}]");
        Backend.data("api/clouddisk/getPhotoFiles", "[{\"photoUrl\":\"http://x/v1.mp4\",\"coverPicture\":\"http://x/v1.jpg\",\"fileType\":1,\"albumId\":\"a1\",\"photoFileId\":\"v1\"},"
                + "{\"photoUrl\":\"http://x/p1.jpg\",\"fileType\":0,\"albumId\":\"a1\",\"photoFileId\":\"f1\"}]");
        TheFamilyPhotoAlbumMainActivity album = AlbumTest.openFromMineTab();
        RecyclerView albums = album.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> albums.getChildCount() > 0));
        albums.getChildAt(0).performClick();
        PhotoShowListActivity photos = (PhotoShowListActivity) Screens.next();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> grid.getChildCount() > 1));

        grid.getChildAt(0).findViewById(R.id.img_photo_select).performClick();
        grid.getChildAt(1).findViewById(R.id.img_photo_select).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.tv_share_to_family).performClick();
        // A mixed selection is refused with a toast, and no screen opens.
        assertEquals(photos.getString(R.string.only_pictures_or_videos_can_be_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.next());

        // Unselecting cell 1 leaves only the video.
        grid.getChildAt(1).findViewById(R.id.img_photo_select).performClick();
        ShadowLooper.idleMainLooper();
        photos.findViewById(R.id.tv_share_to_family).performClick();
        Intent forward = Screens.next().getIntent();
        // The forward screen gets `fileType` 1, the video's type, and a one-item photo list.
        assertEquals(1, forward.getIntExtra("fileType", -1));
        assertEquals(1, forward.getParcelableArrayListExtra("photoList").size());
    }

    /** A row of the settings list, laid out as on a phone. */
    private static View row(SettingActivity settings, int position) {
        // Rows exist as view holders only after layout, so the list is measured 1080 px wide
        // exactly and at most 20000 px tall, then laid out.
        RecyclerView list = settings.findViewById(R.id.setting_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void familySettingsOpenAFamilysSpaceWhereAMemberIsRemoved() {
        // The list answer gives the family row, while the detail answer gives the invitation code
        // and one member for the space screen.
        Backend.data("api/clouddisk/getFamilyInfos", "[{\"familyId\":\"fam1\",\"familyName\":\"张家\",\"photoCount\":\"3\"}]");
        Backend.data("api/clouddisk/getFamilyInfo", "{\"familyName\":\"张家\",\"invitationCode\":\"K7Q2\",\"type\":1,"
                + "\"familyUserVoList\":[{\"realName\":\"张三\",\"userId\":\"u2\"}]}");
        SettingActivity settings = openSettings();
        row(settings, 4).performClick();
        FamilyAlbumSettingActivity familySettings = (FamilyAlbumSettingActivity) Screens.next();
        View list = familySettings.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(list).contains("张家")));

        list.findViewById(R.id.rl_family_name).performClick();
        FamilySpaceManageActivity space = (FamilySpaceManageActivity) Screens.next();
        // The space screen receives the id of the family row that was tapped.
        assertEquals("fam1", space.getIntent().getStringExtra("familyId"));
        View page = space.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(page).contains("张三")));
        assertEquals("K7Q2", ((TextView) space.findViewById(R.id.tv_family_invitation_code)).getText().toString());

        // The first member row's delete asks for confirmation. The dialog must name the member and
        // the family, and the positive button sends the removal.
        page.findViewById(R.id.item_member_delete).performClick();
        Dialog confirm = Screens.dialog();
        assertTrue(Screens.describe(confirm).contains("把张三移出张家家族群"));
        confirm.findViewById(R.id.ios_dialog_btn_pos).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/deleteFamilyUser")));
    }

    @Test
    public void aNewFamilyNeedsAName() {
        // Started with no extras, the space screen offers to create a family.
        FamilySpaceManageActivity space = Robolectric.buildActivity(FamilySpaceManageActivity.class).setup().get();
        space.findViewById(R.id.tv_create_or_out_of_the_family).performClick();
        // Create with an empty name only shows a toast.
        assertEquals("请先输入名称", ShadowToast.getTextOfLatestToast());

        ((EditText) space.findViewById(R.id.et_family_name)).setText("李家");
        // The idle after typing lets any posted text handling run before create is tapped.
        ShadowLooper.idleMainLooper();
        space.findViewById(R.id.tv_create_or_out_of_the_family).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/addFamily")));
    }

    @Test
    public void personalAlbumSettingsOpenFromSettings() {
        SettingActivity settings = openSettings();
        row(settings, 3).performClick();
        PersonalAlbumSettingActivity personal = (PersonalAlbumSettingActivity) Screens.next();
        // Personal album settings start with `status` 0 and at once ask for the album info.
        assertEquals(0, personal.getIntent().getIntExtra("status", -1));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("api/clouddisk/photoAlbumsInfo")));
    }

    /**
     * Opens the family feed with the given dynamics answer. It returns the feed fragment from the
     * activity's fragments and fails when none is there.
     */
    private static FriendCircleMainFragment familyTab(String dynamics) {
        Backend.data("api/clouddisk/getPhotoAlbums", "[]");
        Backend.data("api/clouddisk/familys", FAMILIES);
        Backend.data("api/clouddisk/getDynamics", dynamics);
        TheFamilyPhotoAlbumMainActivity album = AlbumTest.openFromMineTab();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) album.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // The idle lets the tab switch add the feed fragment before the fragment list is searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : album.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendCircleMainFragment) {
                return (FriendCircleMainFragment) f;
            }
        }
        throw new AssertionError("no family tab");
    }

    /**
     * Types into the latest alert dialog's text box and presses OK. The dialog's custom view must
     * be the `EditText` itself.
     */
    private static void answer(String text) {
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        EditText box = (EditText) shadowOf(input).getView();
        box.setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aDynamicIsRepliedToCommentedAndTheOwnCommentAndDynamicDeleted() {
        FriendCircleMainFragment circle = familyTab("[{\"dynamicId\":\"d1\",\"userId\":\"u1\",\"realName\":\"王丽\","
                + "\"content\":\"今天去爬山\",\"createTime\":\"2026-12-01 10:00:00\",\"type\":0,"
                + "\"comments\":[{\"userId\":\"u3\",\"realName\":\"李四\",\"content\":\"真好\"}]}]");
        View root = circle.getView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("今天去爬山")));

        // The comment list is looked up on each call so that a rebound row is read fresh.
        java.util.function.Supplier<TextView> comments = () -> root.findViewById(R.id.circle_tv_comment_list);
        // Tapping the list whose last comment is someone else's opens a reply to that comment,
        // which is added as a reply line.
        comments.get().performClick();
        answer("好的");
        assertTrue(Backend.waitFor(() -> String.valueOf(comments.get().getText()).endsWith("\n回复 李四：好的")));
        assertTrue(Backend.requests().contains("api/clouddisk/sendFamilyComment"));

        root.findViewById(R.id.circle_tv_comment).performClick();
        answer("一起去");
        assertTrue(Backend.waitFor(() -> String.valueOf(comments.get().getText()).endsWith("\n王丽：一起去")));
        // Tapping the list again when the last comment is the user's own deletes that comment, so
        // the earlier reply is the last line again.
        comments.get().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(comments.get().getText()).endsWith("\n回复 李四：好的"));

        root.findViewById(R.id.circle_tv_delete).performClick();
        // Deleting the dynamic asks to confirm; after the positive button its text leaves the feed
        // and the delete request is logged.
        Screens.dialog().findViewById(R.id.ios_dialog_btn_pos).performClick();
        assertTrue(Backend.waitFor(() -> !Screens.texts(root).contains("今天去爬山")));
        assertTrue(Backend.requests().contains("api/clouddisk/deleteDynamic"));
    }

    @Test
    public void tappingTheOwnLastCommentDeletesThatOneAndKeepsTheEarlierOwnComment() {
        FriendCircleMainFragment circle = familyTab("[{\"dynamicId\":\"d1\",\"userId\":\"u1\",\"realName\":\"王丽\","
                + "\"content\":\"今天去爬山\",\"createTime\":\"2026-12-01 10:00:00\",\"type\":0,\"comments\":[]}]");
        View root = circle.getView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("今天去爬山")));
        java.util.function.Supplier<TextView> comments = () -> root.findViewById(R.id.circle_tv_comment_list);
        root.findViewById(R.id.circle_tv_comment).performClick();
        answer("早上出发");
        // The first own comment is the only line, so the check uses `endsWith` without a leading
        // newline.
        assertTrue(Backend.waitFor(() -> String.valueOf(comments.get().getText()).endsWith("王丽：早上出发")));
        root.findViewById(R.id.circle_tv_comment).performClick();
        answer("记得带水");
        assertTrue(Backend.waitFor(() -> String.valueOf(comments.get().getText()).endsWith("\n王丽：记得带水")));

        comments.get().performClick();
        ShadowLooper.idleMainLooper();
        // Only the last own comment is removed, and the whole list is then just the first.
        assertEquals("王丽：早上出发", String.valueOf(comments.get().getText()));
    }

    @Test
    public void theOwnReplyJustMadeIsDeletedByTappingItAgain() {
        FriendCircleMainFragment circle = familyTab("[{\"dynamicId\":\"d1\",\"userId\":\"u1\",\"realName\":\"王丽\","
                + "\"content\":\"今天去爬山\",\"createTime\":\"2026-12-01 10:00:00\",\"type\":0,"
                + "\"comments\":[{\"userId\":\"u3\",\"realName\":\"李四\",\"content\":\"真好\"}]}]");
        View root = circle.getView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("今天去爬山")));
        java.util.function.Supplier<TextView> comments = () -> root.findViewById(R.id.circle_tv_comment_list);
        comments.get().performClick();
        answer("好的");
        assertTrue(Backend.waitFor(() -> String.valueOf(comments.get().getText()).endsWith("\n回复 李四：好的")));

        comments.get().performClick();
        ShadowLooper.idleMainLooper();
        // Deleting the reply just made leaves only the other user's comment, as it was when
        // loaded.
        assertEquals("李四：真好", String.valueOf(comments.get().getText()));
    }

    @Test
    public void aCommentAnsweredAfterTheFamilyTabIsGoneChangesNothingAndDoesNotCrash() throws InterruptedException {
        FriendCircleMainFragment circle = familyTab("[{\"dynamicId\":\"d1\",\"userId\":\"u1\",\"realName\":\"王丽\","
                + "\"content\":\"今天去爬山\",\"createTime\":\"2026-12-01 10:00:00\",\"type\":0,\"comments\":[]}]");
        assertTrue(Backend.waitFor(() -> Screens.texts(circle.getView()).contains("今天去爬山")));
        circle.getView().findViewById(R.id.circle_tv_comment).performClick();
        answer("一起去");
        // the send runs once; the answer then waits on the main looper while the tab goes away
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // Polls for up to 250 rounds of 20 ms, about 5 s, idling the looper each round until the
        // send request is logged.
        for (int i = 0; i < 250 && !Backend.requests().contains("api/clouddisk/sendFamilyComment"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        ((FragmentActivity) circle.getActivity()).getSupportFragmentManager().beginTransaction().remove(circle).commitNowAllowingStateLoss();
        // on a device an error reaching the main thread's uncaught handler ends the app
        Throwable[] crash = new Throwable[1];
        // Any error that would reach the main thread's uncaught handler is kept here, and the old
        // handler is put back in `finally` whatever happens.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            long end = System.currentTimeMillis() + 1000;
            // A wait whose condition turns true after one second, so that any late answer has a
            // second to arrive while the fragment is gone.
            Backend.waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(null, crash[0]);
        // The answer that came after removal must leave the feed's first dynamic with no comments.
        assertTrue(circle.getAdapter().getData().get(0).getComments().isEmpty());
    }
}
