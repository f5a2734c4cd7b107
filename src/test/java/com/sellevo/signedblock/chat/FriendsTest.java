package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.FriendActivity;
import com.lanbenia.im.activity.NewFriendActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contacts (通讯录) from the communication tab's + menu, and the new-friends screen it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class FriendsTest {

    @Test
    public void contactsShowTheLatestFriendApplicationAndNewFriendsAcceptsIt() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Community/applicant_lists", "{\"data\":{\"friend_apply\":[{\"type\":3,\"aid\":9,"
                + "\"applicant_time\":\"1714960000\",\"user_name\":\"Lin\",\"meno\":\"hello\",\"easemob_username\":\"lin7\"}]}}");
        Tabs.tap(Tabs.communication().findViewById(com.sellevo.signedblock.R.id.iv_home_add));
        Tabs.inWindows(com.sellevo.signedblock.R.id.ll_contacts).performClick();

        Activity friends = Screens.next();
        assertEquals(FriendActivity.class, friends.getClass());
        View root = friends.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).containsAll(Arrays.asList("Lin", "hello"))));

        root.findViewById(R.id.new_friend).performClick();
        Activity newFriends = Screens.next();
        assertEquals(NewFriendActivity.class, newFriends.getClass());
        View list = newFriends.findViewById(R.id.rv_friends);
        assertTrue(Backend.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("Lin", "hello", "同意"))));
        Tabs.tap(list.findViewById(R.id.apply_assent));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("passfriend")));
    }
}
