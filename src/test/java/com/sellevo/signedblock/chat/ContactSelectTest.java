/*
 * Logs a user in through UserManager, opens the communication tab's + menu, starts a business
 * negotiation and taps add-people. It then clicks the "从好友添加" entry in the window that tap opened
 * and expects the chat kit's ContactSelectActivity titled "添加人员".
 */
package com.sellevo.signedblock.chat;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.activity.business_negotiation.InitiateBusinessTalkActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat kit's contact picker, as a new business negotiation (communication tab, + menu) opens it to add people. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatApp.class)
public class ContactSelectTest {

    @Test
    public void addingPeopleFromFriendsOpensTheKitsPickerUnderItsTitle() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        // The negotiation screen is reached with an app login that holds an id, a token and a
        // mobile number.
        UserManager.getInstance().login(user);
        Tabs.tap(Tabs.communication().findViewById(R.id.iv_home_add));
        Tabs.inWindows(R.id.ll_initiate_business_negotiation).performClick();
        Activity talk = Screens.next();
        assertEquals(InitiateBusinessTalkActivity.class, talk.getClass());

        Tabs.tap(talk.findViewById(R.id.tv_add_people));
        // The last view in WindowManagerGlobal's list is taken as the window the add-people tap
        // just opened, and every touchable TextView there with the wanted text is clicked.
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (View view : windows.get(windows.size() - 1).getTouchables()) {
            if (view instanceof TextView && "从好友添加".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        Activity picker = Screens.next();
        assertEquals(ContactSelectActivity.class, picker.getClass());
        assertTrue(Screens.texts(picker.getWindow().getDecorView()).contains("添加人员"));
    }
}
