/*
 * Drives the family photo album screens under Robolectric with canned backend responses. Each test
 * registers JSON for the endpoints it needs and opens the album through openFromMineTab. It then
 * waits for lists to fill before asserting on the text shown and on the next screen started. The
 * login step runs before each test, so the screens see a logged-in user.
 */
package com.sellevo.signedblock.album;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.photo_album.IssueTheDynamicActivity;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The family photo album, opened from the mine tab: album list, an album's photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AlbumTest {

    /**
     * Runs before every test, so each one starts with user u1 logged in before any screen is
     * opened.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    static TheFamilyPhotoAlbumMainActivity openFromMineTab() {
        // A bare FragmentActivity hosts the mine fragment, added synchronously to the content
        // view. The main looper is then idled so posted work settles before the fragment's view is
        // clicked.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        mine.getView().findViewById(R.id.mine_family_photo_album).performClick();
        // The click on the family album entry starts an activity. Screens.next hands back that
        // started activity, cast here to the album screen.
        return (TheFamilyPhotoAlbumMainActivity) Screens.next();
    }

    @Test
    public void albumListShowsAlbumsAndAnAlbumOpensItsPhotos() {
        // Responses are registered before opening, so they are in place for whatever requests the
        // album and photo screens make.
        Backend.data("api/clouddisk/getPhotoAlbums", "[{\"albumName\":\"旅行\",\"albumId\":\"a1\",\"size\":\"2\"}]");
        Backend.data("api/clouddisk/getPhotoFiles", "[{\"photoUrl\":\"http://x/p1.jpg\",\"fileType\":1,\"albumId\":\"a1\",\"photoFileId\":\"f1\"},"
                + "{\"photoUrl\":\"http://x/p2.jpg\",\"fileType\":1,\"albumId\":\"a1\",\"photoFileId\":\"f2\"}]");
        TheFamilyPhotoAlbumMainActivity album = openFromMineTab();
        RecyclerView albums = album.findViewById(R.id.recyclerView);
        // Waits until the adapter has items and rows are laid out, because getChildAt(0) below
        // needs a row view to click.
        assertTrue(Backend.waitFor(() -> albums.getAdapter().getItemCount() > 0 && albums.getChildCount() > 0));
        // The row text joins albumName and size: "旅行" with size "2" shows as "旅行(2)".
        assertTrue(Screens.texts(albums).contains("旅行(2)"));

        albums.getChildAt(0).performClick();
        PhotoShowListActivity photos = (PhotoShowListActivity) Screens.next();
        RecyclerView list = photos.findViewById(R.id.recyclerView);
        // The adapter may not be set yet when the screen opens, hence the null check. Two items
        // match the two photo entries registered for album a1.
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
    }

    @Test
    public void familyTabShowsTheFirstFamilysDynamicsAndOpensPosting() {
        // An empty album list leaves the first tab with nothing to show; this test works on the
        // second tab.
        Backend.data("api/clouddisk/getPhotoAlbums", "[]");
        Backend.data("api/clouddisk/familys", "[{\"familyName\":\"张家\",\"familyId\":\"fam1\"}]");
        Backend.data("api/clouddisk/getDynamics", "[{\"dynamicId\":\"d1\",\"userId\":\"u2\",\"realName\":\"张三\","
                + "\"content\":\"今天去爬山\",\"createTime\":\"2026-12-01 10:00:00\",\"type\":0,"
                + "\"comments\":[{\"userId\":\"u3\",\"realName\":\"李四\",\"content\":\"真好\"}]}]");
        TheFamilyPhotoAlbumMainActivity album = openFromMineTab();
        // The tab layout's first child holds the tab views, and index 1 is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) album.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        FriendCircleMainFragment circle = null;
        // Finds the circle fragment among those the album activity holds; if several match, the
        // last one is kept.
        for (androidx.fragment.app.Fragment f : album.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendCircleMainFragment) {
                circle = (FriendCircleMainFragment) f;
            }
        }
        View root = circle.getView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("今天去爬山")));
        // A comment shows as the commenter's name, a full-width colon, then the content: realName
        // "李四" and content "真好" give "李四：真好".
        assertTrue(Screens.texts(root).contains("李四：真好"));
        // The name of the one family returned, "张家", appears in the circle's view.
        assertTrue(Screens.texts(root).contains("张家"));

        // The img_right view starts the posting screen, which is checked by its class.
        album.findViewById(R.id.img_right).performClick();
        assertEquals(IssueTheDynamicActivity.class, Screens.next().getClass());
    }
}
