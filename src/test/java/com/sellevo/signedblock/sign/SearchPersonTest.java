/*
 * Runs the family space's add-member flow under Robolectric. A logged-in user opens the family
 * space screen and taps add, which starts the person search for a result. An empty search is
 * refused with a toast and no request. A typed search shows the stubbed user, whose row is picked
 * and confirmed. The search finishes with RESULT_OK and the picked userId, and that result is fed
 * back to the family space, which then shows the person.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.activity.photo_album.FamilySpaceManageActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The person search as the family space's "add a new member" opens it: empty-input message, results, the pick returned. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchPersonTest {

    @Test
    public void aFoundPersonPickedAndConfirmedGoesBackToTheFamilySpace() {
        UserBean me = new UserBean();
        me.setUserId("u1");
        me.setUserToken("t-1");
        // Logs in through UserManager with an id and a token, in place of the
        // Contracts.certifiedUser setup that the other tests use.
        UserManager.getInstance().login(me);
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u3\",\"userName\":\"li\",\"realName\":\"李四\",\"mobile\":\"13700000000\"}]");
        FamilySpaceManageActivity space = Robolectric.buildActivity(FamilySpaceManageActivity.class).setup().get();
        space.findViewById(R.id.tv_add_new_family).performClick();
        // Peeked, not removed, so Screens.next can still open the search; its intent and request
        // code are needed later to return the result.
        ShadowActivity.IntentForResult started = shadowOf(space).peekNextStartedActivityForResult();
        SearchPersonActivity search = (SearchPersonActivity) Screens.next();

        search.findViewById(R.id.search_person_iv_search).performClick();
        assertEquals(search.getString(R.string.search_content_unable_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("searchUser"));

        ShadowLooper.idleMainLooper(); // the click debouncer lets the next click through
        ((EditText) search.findViewById(R.id.search_person_et)).setText("李");
        search.findViewById(R.id.search_person_iv_search).performClick();
        // Matches any text that contains the name, not only an exact one.
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李四"))));

        RecyclerView rows = search.findViewById(R.id.search_person_rv);
        // With one stubbed user, child 1 is the row that returns u3, so child 0 is not that user's
        // row.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.search_person_btn_affirm).performClick();

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("u3", shadowOf(search).getResultIntent().getStringExtra("userId"));
        assertEquals(43, started.requestCode);
        // Hands the search's result intent back to the family space together with the intent that
        // started the search, as the system would on return.
        shadowOf(space).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(Backend.waitFor(() -> Screens.texts(space.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李四"))));
    }
}
