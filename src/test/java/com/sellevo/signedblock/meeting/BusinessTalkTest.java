package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.widget.EditText;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.business_negotiation.InitiateBusinessTalkActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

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
}
