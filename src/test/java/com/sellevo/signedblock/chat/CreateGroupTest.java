/*
 * Covers group creation two ways. Through the + menu's name dialog, an empty name is refused with
 * a toast, while a named one sends addgroup; confirming the dialog that follows then starts
 * TeamMessageActivity for the new group. The second way calls CreateGroupCommonPresenter.submit
 * directly with a proxy view and checks the encoded form fields it sends.
 */
package com.sellevo.signedblock.chat;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lanbenia.im.activity.EditFieldActivity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.presenter.CreateGroupCommonPresenter;
import com.lanbenia.im.view.CreateGroupCommonView;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;

import java.lang.reflect.Proxy;
import java.util.TreeSet;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a group (创建群聊) from the communication tab's + menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class CreateGroupTest {

    @After
    public void logout() {
        // Clears the IM login that Chat.login sets, so it does not carry into the next test.
        UserInfo.get().setUserInfo(null);
    }

    @Test
    public void aNamedGroupIsCreatedAndOpensItsChatWhileANamelessOneIsRefused() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Community/addgroup", "{\"id\":\"108\",\"yunxin_id\":\"t108\",\"name\":\"Tea club\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Chat.login();
        Tabs.tap(Tabs.communication().findViewById(R.id.iv_home_add));
        Tabs.inWindows(R.id.ll_create_group).performClick();

        Dialog input = Screens.dialog();
        input.findViewById(R.id.input_name_tv_confirm).performClick();
        // With the name field still empty, confirm must show the "Group name" toast.
        assertEquals("Group name", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.input_name_et)).setText("Tea club");
        input.findViewById(R.id.input_name_tv_confirm).performClick();

        // Both checks are needed, because until the addgroup answer arrives Screens.dialog() may
        // be null or may lack the positive button.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.ios_dialog_btn_pos) != null));
        assertTrue(Backend.requests().contains("addgroup"));
        Screens.dialog().findViewById(R.id.ios_dialog_btn_pos).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The "account" extra carries the yunxin_id from the addgroup reply, "t108", not the id
        // "108".
        assertEquals("t108", chat.getStringExtra("account"));
    }

    @Test
    public void theCommonFormSendsTheGroupsNameAndLogo() {
        Chat.reply("apicloud/Find/link", "\"api-token\"");
        Chat.reply("apicloud/Community/addgroup", "{\"id\":\"108\",\"yunxin_id\":\"t108\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Chat.login();
        XActivity screen = Robolectric.buildActivity(EditFieldActivity.class).setup().get();
        // no screen of the app hosts this presenter yet, so its view here only gives the activity
        CreateGroupCommonPresenter presenter = new CreateGroupCommonPresenter();
        // Every call on the proxy returns null except getAppContext, which returns the
        // EditFieldActivity. A view method with a primitive return type would therefore throw a
        // NullPointerException on unboxing.
        presenter.attachV((CreateGroupCommonView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CreateGroupCommonView.class}, (p, m, a) -> m.getName().equals("getAppContext") ? screen : null));

        presenter.submit("Teaclub", "Green tea", "http://files.test/logo.jpg", "", "", "", "", new TreeSet<>(), "1");

        // The test takes the finishing of the screen returned by getAppContext as the sign that
        // submit completed.
        assertTrue(Backend.waitFor(screen::isFinishing));
        assertTrue(Backend.requests().contains("group_name=Teaclub"));
        assertTrue(Backend.requests().contains("group_image=http%3A%2F%2Ffiles.test%2Flogo.jpg"));
    }
}
