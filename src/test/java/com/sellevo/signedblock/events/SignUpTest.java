/*
 * These tests sign up for an activity from the home desktop's "报名一场活动" tile. detail(isCertificate)
 * gives the same activity JSON as the only enrollable row and as the activity's details. It then
 * opens MainActivity, taps the tile and the row, and waits for the address to appear on the detail
 * screen. One test checks the folding introduction, the empty-name toast and a successful sign-up
 * ending on the status page. Two tests invite a searched account from the share sheet, once with a
 * plain result and once with "type":1. The last test sets the user's auth status to 0 for an
 * activity with isCertificate 1 and expects a dialog with no enroll request sent.
 */
package com.sellevo.signedblock.events;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.activity.signup.SignUpAndSignInActivity;
import com.sellevo.signedblock.activity.signup.TheActivitysSignUpListDetailActivity;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 报名一场活动 from the home desktop: the open activities, one's detail, and signing up for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SignUpTest {

    @Before
    public void signIn() {
        // Events.signIn stores auth status 1. The certificate test overrides it only after the
        // detail is open.
        Events.signIn();
    }

    /** The detail of the backend's one open activity, opened from its row in the sign-up list. */
    private static TheActivitysSignUpListDetailActivity detail(int isCertificate) {
        // The comment holds five lines split by escaped newlines, which is the five-line
        // introduction the folding check uses. isCertificate goes in as a bare JSON number.
        String activity = "{\"id\":\"a1\",\"activity\":\"年度峰会\",\"startTime\":\"2026-12-20 09:00\","
                + "\"endTime\":\"2026-12-20 17:00\",\"address\":\"一号会场\",\"numberLimit\":\"100\",\"isCertificate\":" + isCertificate
                + ",\"comment\":\"议程\\n主旨演讲\\n圆桌\\n午餐\\n颁奖\"}";
        // The list row and the detail get the same JSON, so both show the same activity a1.
        Backend.data("api/paperless/checkEnrollable", "[" + activity + "]");
        Backend.data("api/paperless/selectActivity", activity);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Events.tile(main, "报名一场活动").performClick();
        SignUpAndSignInActivity list = (SignUpAndSignInActivity) Screens.next();
        RecyclerView rows = list.findViewById(R.id.sign_up_rv);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getData().size() == 1));
        assertTrue(Screens.texts(rows).contains("年度峰会"));
        // The click goes to ll_item_layout inside the laid-out row, not to the row's root view.
        Events.row(rows, 0).findViewById(R.id.ll_item_layout).performClick();
        TheActivitysSignUpListDetailActivity detail = (TheActivitysSignUpListDetailActivity) Screens.next();
        // The wait returns once the detail's window shows the address from the stubbed JSON.
        assertTrue(Backend.waitFor(() -> Screens.texts(detail.getWindow().getDecorView()).contains("一号会场")));
        return detail;
    }

    @Test
    public void signingUpForAnOpenActivity() {
        TheActivitysSignUpListDetailActivity detail = detail(0);
        // the five-line introduction folds to three lines under "full text" and unfolds on a tap
        ViewGroup intro = detail.findViewById(R.id.et_event_introduction);
        // The introduction group's first child is taken as the text and its second as the toggle.
        TextView content = (TextView) intro.getChildAt(0);
        TextView toggle = (TextView) intro.getChildAt(1);
        assertTrue(Backend.waitFor(() -> toggle.getVisibility() == View.VISIBLE));
        assertEquals(detail.getString(R.string.full_text), toggle.getText().toString());
        assertEquals(3, content.getMaxLines());
        toggle.performClick();
        assertEquals(detail.getString(R.string.pack_up), toggle.getText().toString());
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());

        detail.findViewById(R.id.btn_sign_up).performClick();
        // With the name empty, the toast is please_input followed directly by name. The idle
        // afterwards clears posted work before the name is typed.
        assertEquals(detail.getString(R.string.please_input) + detail.getString(R.string.name), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        ((EditText) detail.findViewById(R.id.et_name)).setText("王力");
        detail.findViewById(R.id.btn_sign_up).performClick();
        String success = detail.getString(R.string.sign_up_success);
        // The success toast is waited for because it comes after the enroll answer. The status
        // page's "code" extra of 33 is then checked as it stands.
        assertTrue(Backend.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("api/paperless/enrollActivity"));
        Activity status = Screens.next();
        assertEquals(SubmitStatusPageActivity.class, status.getClass());
        assertEquals(33, status.getIntent().getIntExtra("code", 0));
    }

    @Test
    public void anAccountIsInvitedToTheActivityFromItsShareSheet() {
        TheActivitysSignUpListDetailActivity detail = detail(0);
        // The share data is needed for the sheet, and searchUser gives one account to pick.
        Backend.data("api/usercenter/getShareData", "{\"title\":\"年度峰会\",\"text\":\"邀请您参加\",\"photoUrl\":\"files/qr.png\"}");
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u3\",\"realName\":\"李四\",\"mobile\":\"13700000000\"}]");
        detail.findViewById(R.id.iv_more_definite).performClick();
        // Both the dialog and its invite view are checked, so the wait holds until the sheet is
        // fully shown.
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.tv_invite_pttq) != null));
        Screens.dialog().findViewById(R.id.tv_invite_pttq).performClick();

        SearchPersonActivity search = (SearchPersonActivity) Screens.next();
        // The activity's id from the detail, a1, must reach the search screen as "activityId".
        assertEquals("a1", search.getIntent().getStringExtra("activityId"));
        ((EditText) search.findViewById(R.id.search_person_et)).setText("李");
        search.findViewById(R.id.search_person_iv_search).performClick();
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李四"))));
        ((RecyclerView) search.findViewById(R.id.search_person_rv)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.search_person_btn_affirm).performClick();
        String sent = search.getString(R.string.already_send_invite);
        assertTrue(Backend.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast())));
        // The request path is checked with its spelling as the backend stub has it, and the search
        // screen must finish after sending.
        assertTrue(Backend.requests().contains("api/paperless/shareAvtivity"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void anAccountThatIsAlreadyAnAgencyIsInvitedToo() {
        TheActivitysSignUpListDetailActivity detail = detail(0);
        Backend.data("api/usercenter/getShareData", "{\"title\":\"年度峰会\",\"text\":\"邀请您参加\",\"photoUrl\":\"files/qr.png\"}");
        // The only difference from the invite test above is "type":1 on the found account.
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u3\",\"realName\":\"李四\",\"mobile\":\"13700000000\",\"type\":1}]");
        detail.findViewById(R.id.iv_more_definite).performClick();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.tv_invite_pttq) != null));
        Screens.dialog().findViewById(R.id.tv_invite_pttq).performClick();

        SearchPersonActivity search = (SearchPersonActivity) Screens.next();
        ((EditText) search.findViewById(R.id.search_person_et)).setText("李");
        search.findViewById(R.id.search_person_iv_search).performClick();
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李四"))));
        // an activity invite may go to any person, so no "already an agency" tip stops the pick
        ((RecyclerView) search.findViewById(R.id.search_person_rv)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.search_person_btn_affirm).performClick();
        String sent = search.getString(R.string.already_send_invite);
        assertTrue(Backend.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("api/paperless/shareAvtivity"));
    }

    @Test
    public void uncertifiedUserIsStoppedWhereTheActivityNeedsACertificate() {
        TheActivitysSignUpListDetailActivity detail = detail(1);
        // The status is set to 0 after the detail is open, so only the sign-up tap sees the
        // uncertified status.
        UserSPUtils.getInstance().setAuthStatus(0);
        ((EditText) detail.findViewById(R.id.et_name)).setText("王力");
        detail.findViewById(R.id.btn_sign_up).performClick();
        ShadowLooper.idleMainLooper();
        // A dialog must show and no enroll request may be sent.
        assertNotNull(Screens.dialog());
        assertFalse(Backend.requests().contains("api/paperless/enrollActivity"));
    }
}
