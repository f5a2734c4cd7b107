/*
 * Opens the user and group search screen, types a keyword and runs the search against canned
 * replies. It then checks the result row's labels, the query that was sent, and the card that the
 * row's add button opens. The token from the link reply must reach the search request.
 */
package com.sellevo.signedblock.chat;

import android.content.Intent;
import android.widget.EditText;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.AddFriendActivity;
import com.lanbenia.im.activity.SearchFriendActivity;
import com.lanbenia.im.entity.SearchEntity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching users and groups (搜索): the results of the search request, and adding a user found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class SearchFriendTest {

    @Test
    public void searchShowsTheUsersFoundAndAddFriendOpensTheirCard() {
        // Registered before the screen is built; the search request below is checked for this
        // token, sent as api_token.
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Community/search_all", "{\"data\":[{\"id\":7,\"name\":\"Lin\",\"type\":2,\"is_relate\":2,\"yunxin_id\":\"lin7\"}]}");
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("Lin");
        search.findViewById(R.id.tv_search).performClick();

        // The reply arrives asynchronously, so the test polls until the row's name shows.
        assertTrue(Backend.waitFor(() -> Screens.texts(search.findViewById(R.id.base_recycler_view)).contains("Lin")));
        assertTrue(Screens.texts(search.findViewById(R.id.base_recycler_view)).containsAll(java.util.Arrays.asList("用户", "添加好友")));
        assertTrue(Backend.requests().contains("keyword=Lin"));
        assertTrue(Backend.requests().contains("api_token=api-token"));
        // Looked up through the activity, which returns the first add_friend view; here that is
        // the only row's button.
        search.findViewById(R.id.add_friend).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddFriendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lin7", ((SearchEntity) next.getSerializableExtra("SearchEntity")).getYunxin_id());
    }
}
