package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.business_negotiation.GroupMembersListActivity;
import com.sellevo.signedblock.activity.business_negotiation.InitiateBusinessTalkActivity;
import com.sellevo.signedblock.activity.business_negotiation.MyGroupListActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Starting a business negotiation (发起商务洽谈, from the chat tab's add menu). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BusinessTalkTest {

    @Test
    public void aNegotiationNeedsANameContentAndParticipants() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Activity talk = Robolectric.buildActivity(InitiateBusinessTalkActivity.class).setup().get();

        talk.findViewById(R.id.btn_create_group_chat).performClick();
        assertEquals(talk.getString(R.string.please_input_business_talk_name), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) talk.findViewById(R.id.et_business_talk_name)).setText("采购合同");
        talk.findViewById(R.id.btn_create_group_chat).performClick();
        assertEquals(talk.getString(R.string.please_input_talk_content), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) talk.findViewById(R.id.et_business_talk_content)).setText("商谈价格");
        talk.findViewById(R.id.btn_create_group_chat).performClick();
        assertEquals("参与人员不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileIsDraftedWithTheChosenMembersOfANegotiationGroup() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.reply("apicloud/Find/link", "{\"status\":200,\"mess\":\"\",\"data\":\"api-token\"}");
        Backend.reply("apicloud/Community/community_lists", "{\"status\":200,\"mess\":\"\",\"data\":"
                + "[{\"id\":7,\"group_name\":\"采购洽谈\",\"yunxin_id\":\"t7\",\"people_num\":3,\"addtime\":1764000000}]}");
        Backend.reply("apicloud/GroupMember/get_members", "{\"status\":200,\"mess\":\"\",\"data\":"
                + "[{\"easemob_username\":\"13900000000\",\"user_name\":\"王五\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGroupListActivity.class)
                .putExtra("contractName", "采购合同").putExtra("filePath", "/tmp/a.pdf").putExtra("fileId", "f1");
        Activity groups = Robolectric.buildActivity(MyGroupListActivity.class, intent).setup().get();
        assertTrue(Meetings.shows(groups, "采购洽谈"));
        groups.findViewById(R.id.rl_content).performClick();
        Activity members = Screens.next();
        assertEquals(GroupMembersListActivity.class, members.getClass());
        assertTrue(Meetings.shows(members, "王五"));
        members.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先选择群成员", ShadowToast.getTextOfLatestToast());
        members.findViewById(R.id.ll_select_all).performClick();
        members.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("draftingDocuments")));
    }
}
