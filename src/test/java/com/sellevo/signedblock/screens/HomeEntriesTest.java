/*
 * Checks the home tab's workbench tiles by the text shown on them. The tile helper finds the text
 * in the view tree and climbs to the nearest clickable ancestor, which is what gets clicked. The
 * @Before sign-in sets the token that the quick-sign tile passes into the web page's URL, so the
 * URL check depends on it.
 */
package com.sellevo.signedblock.screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.TakePictureWebViewActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workbench tiles of the home tab that open the top-level screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class HomeEntriesTest {

    @Before
    public void signIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    /** The clickable tile that shows this text. */
    static View tile(View root, String text) {
        // The match is on the full text of a single TextView, not a substring.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            // The label itself is usually not clickable, so the loop walks up parents. It stops
            // with null when the parent is no longer a View, which happens at the top of the
            // window's hierarchy.
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        // Searches children in order, and returns the first tile found.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tile(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void quickSignTileOpensTheWebPageWithTheUsersToken() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The tiles can appear after the activity is set up, so the test polls until the text is
        // in the tree.
        assertTrue(Backend.waitFor(() -> tile(root, "极速签约") != null));
        tile(root, "极速签约").performClick();

        Activity web = Screens.next();
        assertEquals(TakePictureWebViewActivity.class, web.getClass());
        assertTrue(Screens.texts(web.getWindow().getDecorView()).contains("极速签约"));
        WebView page = web.findViewById(R.id.take_picture_web_view);
        // The URL ends with the token t1 from the @Before sign-in, which shows that the page is
        // opened for the current user.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/#/linksign?token=t1"));
    }
}
