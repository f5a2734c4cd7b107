/*
 * Drives the photo path from the album list into the preview library's big-picture screen. It
 * checks that the preview opens at the page of the photo that was tapped and that its share button
 * leads to forwarding. A second test shows the preview library's info dialog directly on a bare
 * activity. As in the other album tests, `Backend` answers the album and photo requests and
 * `Screens` hands over each newly started screen or dialog.
 */
package com.sellevo.signedblock.album;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.photo_album.ForwardToTheFamilyAlbumActivity;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cc.shinichi.library.InfoDialog;
import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An album's photo opens the big-picture preview at that photo, whose share button forwards it (delete and move: AlbumScreensTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class AlbumPreviewTest {

    @Before
    public void login() {
        // Logged in for the album requests. Unlike the other album test classes, no auth status is
        // set here.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    /**
     * Finds the preview's button by its exact text anywhere in the window.
     */
    private static View button(Activity preview, String text) {
        return find(preview.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search in child order that returns the first `TextView` whose whole text equals
     * the string, or null. A view whose text only contains the string does not match.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void photoOpensThePreviewAtItWhoseShareForwardsIt() {
        // Two photos, so the second cell (index 1) can be tapped and the preview must open at page
        // 1 and not at the start.
        Backend.data("api/clouddisk/getPhotoAlbums", "[{\"albumName\":\"旅行\",\"albumId\":\"a1\",\"size\":\"2\"}]");
        Backend.data("api/clouddisk/getPhotoFiles", "[{\"photoUrl\":\"p1.jpg\",\"fileType\":0,\"albumId\":\"a1\",\"photoFileId\":\"f1\"},"
                + "{\"photoUrl\":\"p2.jpg\",\"fileType\":0,\"albumId\":\"a1\",\"photoFileId\":\"f2\"}]");
        RecyclerView albums = AlbumTest.openFromMineTab().findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> albums.getChildCount() > 0));
        albums.getChildAt(0).performClick();
        PhotoShowListActivity photos = (PhotoShowListActivity) Screens.next();
        RecyclerView list = photos.findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> list.getChildCount() >= 2));

        list.getChildAt(1).findViewById(R.id.rl_layout).performClick();
        Activity preview = Screens.next();
        assertEquals(ImagePreviewActivity.class, preview.getClass());
        ViewGroup content = preview.findViewById(android.R.id.content);
        // The preview's content root holds a layout whose first child is the pager. This line
        // depends on that nesting.
        ViewPager pages = (ViewPager) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Tapping cell 1 must select pager item 1, so the preview starts at the photo that was
        // tapped.
        assertEquals(1, pages.getCurrentItem());

        button(preview, "分享").performClick();
        // The sheet's forward-to-family row starts the forward screen.
        Screens.dialog().findViewById(R.id.tv_forward_to_family).performClick();
        assertEquals(ForwardToTheFamilyAlbumActivity.class, Screens.next().getClass());
    }

    /** The preview library's info dialog shows the message it is made with. */
    @Test
    public void theInfoDialogShowsItsMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog takes its message when it is built; `showDialog` shows it, and the message
        // must then be among the dialog's texts.
        new InfoDialog(host, "图片已保存到相册").showDialog();
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("图片已保存到相册"));
    }
}
