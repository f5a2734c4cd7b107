/*
 * Walks from the chat home's more-groups link through three screens: categories from
 * get_classifies, the tapped category's groups from get_groups, and the tapped group's card from
 * get_group_data. All four answers are set before the home is built, and Chat.login supplies an IM
 * login with token "im-token" and account "me".
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lanbenia.im.R;
import com.lanbenia.im.activity.ChatHomePageActivity;
import com.lanbenia.im.activity.GroupClassifyLevelIActivity;
import com.lanbenia.im.activity.GroupInfoActivity;
import com.lanbenia.im.activity.GroupListActivity;
import com.lanbenia.im.entity.UserInfo;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Group categories (圈子分类) from the chat home: the categories, the groups of one, a group's card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class GroupCategoryTest {

    @After
    public void logout() {
        // Clears the login that Chat.login set, so it cannot carry into another test.
        UserInfo.get().setUserInfo(null);
    }

    @Test
    public void aCategoryListsItsGroupsWhichOpenTheirCard() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Group/get_classifies", "{\"data\":[{\"id\":3,\"classify_name\":\"Tea\"}]}");
        Chat.reply("apicloud/Group/get_groups", "{\"data\":[{\"id\":42,\"group_name\":\"Tea club\",\"people_num\":12,\"yunxin_id\":\"t42\"}]}");
        Chat.reply("apicloud/Group/get_group_data", "{\"data\":{\"id\":42,\"group_name\":\"Tea club\",\"people_num\":12,\"yunxin_id\":\"t42\"}}");
        Chat.login();
        ChatHomePageActivity home = Robolectric.buildActivity(ChatHomePageActivity.class).setup().get();

        Tabs.tap(home.findViewById(R.id.tv_group_more));
        Activity categories = Screens.next();
        assertEquals(GroupClassifyLevelIActivity.class, categories.getClass());
        View root = categories.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Screens.texts(root).contains("Tea")));
        // The tap goes to the first ll_group_calssify_layout found, here the only category, "Tea".
        Tabs.tap(root.findViewById(R.id.ll_group_calssify_layout));

        Activity groups = Screens.next();
        assertEquals(GroupListActivity.class, groups.getClass());
        // Besides "全部", the screen must show the category name "Tea" and the group "Tea club" from
        // get_groups.
        assertTrue(Backend.waitFor(() -> Screens.texts(groups.getWindow().getDecorView()).containsAll(Arrays.asList("全部", "Tea", "Tea club"))));
        ViewGroup list = groups.findViewById(R.id.base_recycler_view);
        // The list's rows appear only after the reply, so the first child is tapped only once one
        // exists.
        assertTrue(Backend.waitFor(() -> list.getChildCount() > 0));
        Tabs.tap(list.getChildAt(0));
        Activity info = Screens.next();
        assertEquals(GroupInfoActivity.class, info.getClass());
        // The card's label uses a full-width colon, "圈子ID：42", unlike the "ID:" form on the chat
        // home's lists.
        assertTrue(Backend.waitFor(() -> Screens.texts(info.getWindow().getDecorView()).contains("圈子ID：42")));
    }
}
