/*
 * Drives the business-negotiation screens under Robolectric with a logged-in app user and canned
 * backend bodies, then checks their toasts, navigation and requests. One test clicks create on
 * InitiateBusinessTalkActivity, fills the fields one at a time, and reads the toast after each
 * click. Another goes from the chat tab's add menu through an account search to the opened team
 * chat. The third goes from a negotiation group to its members and checks the drafting request.
 * UserManager is a singleton, so each test logs in again before it builds any screen.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenia.im.entity.LoginResult;
import com.lanbenia.im.entity.UserInfo;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starting a business negotiation (发起商务洽谈, from the chat tab's add menu). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class BusinessTalkTest {

    @Test
    public void aNegotiationNeedsANameContentAndParticipants() {
        // The login goes in before the activity is built, so the screen starts with a logged-in
        // user.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Activity talk = Robolectric.buildActivity(InitiateBusinessTalkActivity.class).setup().get();

        // Each click is checked against the latest toast, and the checks follow the order of the
        // fields. With all three fields blank, the first toast is the name message.
        talk.findViewById(R.id.btn_create_group_chat).performClick();
        assertEquals(talk.getString(R.string.please_input_business_talk_name), ShadowToast.getTextOfLatestToast());
        // Runs the main-thread work queued by the click before the next field is typed.
        ShadowLooper.idleMainLooper();
        ((EditText) talk.findViewById(R.id.et_business_talk_name)).setText("采购合同");
        talk.findViewById(R.id.btn_create_group_chat).performClick();
        assertEquals(talk.getString(R.string.please_input_talk_content), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) talk.findViewById(R.id.et_business_talk_content)).setText("商谈价格");
        talk.findViewById(R.id.btn_create_group_chat).performClick();
        // Name and content are now set but no participant was added, so the third message is the
        // one for an empty participant list.
        assertEquals("参与人员不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNegotiationWithASearchedAccountOpensItsGroupChat() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        LoginResult chat = new LoginResult();
        chat.token = "im-token";
        UserInfo.get().setUserInfo(chat);
        // The search body gives one account, 李四 with id u3. The addNegotiation body carries
        // yunxin_id t9, which the last assert expects back as the chat account.
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u3\",\"realName\":\"李四\",\"mobile\":\"13700000000\"}]");
        Backend.data("api/certificate/addNegotiation", "{\"yunxin_id\":\"t9\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunicateFragment tab = new HomeCommunicateFragment();
        // A synchronous commit, so the fragment's view exists when iv_home_add is looked up just
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        tab.getView().findViewById(R.id.iv_home_add).performClick();
        // The add menu's item is searched for in every window root, not only in the fragment's
        // view, and isShown skips copies that are attached but not visible. If no window holds it,
        // nothing is clicked and the next-screen check fails.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View item = window.findViewById(R.id.ll_initiate_business_negotiation);
            if (item != null && item.isShown()) {
                item.performClick();
            }
        }
        Activity talk = Screens.next();
        assertEquals(InitiateBusinessTalkActivity.class, talk.getClass());
        ((EditText) talk.findViewById(R.id.et_business_talk_name)).setText("采购合同");
        ((EditText) talk.findViewById(R.id.et_business_talk_content)).setText("商谈价格");

        // tv_add_people opens a dialog; withText finds the 搜索账号添加 entry in the dialog's decor
        // view, and that entry is clicked.
        talk.findViewById(R.id.tv_add_people).performClick();
        withText(Screens.dialog().getWindow().getDecorView(), "搜索账号添加").performClick();
        // Peeking leaves the started-for-result entry in place, and its intent is kept to hand the
        // search screen's result back to talk further down.
        ShadowActivity.IntentForResult started = shadowOf(talk).peekNextStartedActivityForResult();
        SearchPersonActivity search = (SearchPersonActivity) Screens.next();
        ((EditText) search.findViewById(R.id.search_person_et)).setText("李");
        search.findViewById(R.id.search_person_iv_search).performClick();
        // The search reply arrives asynchronously, so this waits until some text on the search
        // screen contains 李四.
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李四"))));
        ((RecyclerView) search.findViewById(R.id.search_person_rv)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.search_person_btn_affirm).performClick();
        // The search screen's result code and intent are delivered to talk by hand, matched to the
        // request peeked above.
        shadowOf(talk).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(Meetings.shows(talk, "李四"));

        talk.findViewById(R.id.btn_create_group_chat).performClick();
        // Creating the group waits on the addNegotiation reply, so the test polls for a started
        // activity; getNextStartedActivity then takes it off the queue.
        assertTrue(Backend.waitFor(() -> shadowOf(talk).peekNextStartedActivity() != null));
        Intent session = shadowOf(talk).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), session.getComponent().getClassName());
        // The account extra is t9, the yunxin_id from the addNegotiation body.
        assertEquals("t9", session.getStringExtra("account"));
    }

    /**
     * Searches depth-first and in pre-order from root for a TextView whose text equals text
     * exactly. The first match in child order wins, and null comes back when nothing matches.
     * contentEquals compares against any CharSequence, styled text included. For a dialog root
     * holding a title and then a list of entries, the title is tested first, then each entry in
     * order.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFileIsDraftedWithTheChosenMembersOfANegotiationGroup() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        // reply takes the whole body: status 200, an empty mess and the payload under data. The
        // Find/link data is a token string, the group list has one group (采购洽谈, yunxin_id t7,
        // three people), and get_members has one member, 王五.
        Backend.reply("apicloud/Find/link", "{\"status\":200,\"mess\":\"\",\"data\":\"api-token\"}");
        Backend.reply("apicloud/Community/community_lists", "{\"status\":200,\"mess\":\"\",\"data\":"
                + "[{\"id\":7,\"group_name\":\"采购洽谈\",\"yunxin_id\":\"t7\",\"people_num\":3,\"addtime\":1764000000}]}");
        Backend.reply("apicloud/GroupMember/get_members", "{\"status\":200,\"mess\":\"\",\"data\":"
                + "[{\"easemob_username\":\"13900000000\",\"user_name\":\"王五\"}]}");
        // The contract name, file path and file id travel as extras into the group list that the
        // file is drafted from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGroupListActivity.class)
                .putExtra("contractName", "采购合同").putExtra("filePath", "/tmp/a.pdf").putExtra("fileId", "f1");
        Activity groups = Robolectric.buildActivity(MyGroupListActivity.class, intent).setup().get();
        assertTrue(Meetings.shows(groups, "采购洽谈"));
        // findViewById returns the first rl_content in the tree, which is the one group row.
        groups.findViewById(R.id.rl_content).performClick();
        Activity members = Screens.next();
        assertEquals(GroupMembersListActivity.class, members.getClass());
        assertTrue(Meetings.shows(members, "王五"));
        members.findViewById(R.id.btn_confirm).performClick();
        // Confirming with nobody selected stops at this toast.
        assertEquals("请先选择群成员", ShadowToast.getTextOfLatestToast());
        members.findViewById(R.id.ll_select_all).performClick();
        members.findViewById(R.id.btn_confirm).performClick();
        // After select-all and confirm, the test waits for the recorded requests to contain
        // draftingDocuments, because the call goes out asynchronously.
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("draftingDocuments")));
    }
}
