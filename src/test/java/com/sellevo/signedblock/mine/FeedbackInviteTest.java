package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mine tab's feedback and invite entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FeedbackInviteTest {

    private static final String FEEDBACK = "api/usercenter/opinions";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
    }

    private static Activity open(int entry) {
        return open(MineTab.show(), entry);
    }

    private static Activity open(MineFragment mine, int entry) {
        mine.getView().findViewById(entry).performClick();
        Activity[] next = new Activity[1];
        assertTrue(Backend.waitFor(() -> (next[0] = Screens.next()) != null));
        return next[0];
    }

    @Test
    public void feedbackIsSentAndThanked() {
        Backend.data(FEEDBACK, "null");
        Activity feedback = open(R.id.mine_bv_feedback);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        EditText content = feedback.findViewById(R.id.et_feedback_content);

        content.setText(" 签字太慢");
        assertEquals("签字太慢", content.getText().toString());
        assertEquals("4", ((TextView) feedback.findViewById(R.id.tv_current_count_feedback)).getText().toString());
        feedback.findViewById(R.id.btn_feedback).performClick();

        String thanks = feedback.getString(R.string.thank_you_for_your_feedback);
        assertTrue(Backend.waitFor(() -> thanks.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("POST /" + FEEDBACK));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void blankFeedbackIsRefused() {
        Activity feedback = open(R.id.mine_bv_feedback);

        feedback.findViewById(R.id.btn_feedback).performClick();

        assertEquals(feedback.getString(R.string.feedback_content_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains(FEEDBACK));
    }

    @Test
    public void inviteShowsTheUsersCodeCopiesItAndNeedsAShareApp() {
        Backend.data("api/usercenter/getUserInfo", "{\"myInvitationCode\":\"AB12\",\"shareUrl\":\"http://share.example/a.png\","
                + "\"shareContent\":\"来签字\"}");
        MineFragment mine = MineTab.show();
        assertTrue(Backend.waitFor(() -> "AB12".equals(mine.getViewData().getInvitationCode())));
        Activity invite = open(mine, R.id.mine_bv_invite_friend);
        assertEquals(InviteActivity.class, invite.getClass());
        assertEquals("AB12", ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString());

        invite.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12", clip.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowLooper.idleMainLooper();
        invite.findViewById(R.id.btn_invite).performClick();
        assertEquals(invite.getString(R.string.please_install_wechat_or_qq), ShadowToast.getTextOfLatestToast());

        // the title's QR icon shows the download code: a tap on it keeps it, a tap beside it closes it
        invite.findViewById(R.id.base_iv_more).performClick();
        android.app.Dialog qr = Screens.dialog();
        qr.findViewById(R.id.dialog_download_qr_cl_main).performClick();
        assertTrue(qr.isShowing());
        qr.findViewById(R.id.dialog_download_qr_cl_root).performClick();
        assertFalse(qr.isShowing());
    }
}
