/*
 * Robolectric tests that drive dialogs reached from several screens: the company switcher of the
 * approval list, the privacy terms dialog shown on a first start, and the recent-address e-mail
 * dialog of the file save flow. Before each test a user is logged in with auth status 1, so
 * screens that need a signed-in user open, and the splash screen goes on to the main screen once
 * the terms are accepted. Each test reaches its dialog by clicking through screens as a user
 * would. It then reads the dialog and its host back through the Screens and Backend helpers.
 */
package com.sellevo.signedblock.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.MainSPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.login.SplashActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dialogs many screens share, opened from one of their callers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SharedDialogsTest {

    /**
     * Runs before every test, and the login set here decides where the splash screen goes after
     * the terms dialog.
     */
    @Before
    public void signIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    @Test
    public void companySwitcherListsTheCompaniesAndSwitchesToThePickedOne() {
        // Two companies come back for the switcher; with the all-files entry, which is not in this
        // data, the list holds three rows.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"e1\",\"name\":\"Acme\",\"type\":2,\"authStatus\":1},"
                + "{\"id\":\"e2\",\"name\":\"Birch\",\"type\":2,\"authStatus\":1}]");
        // A bare activity is enough as the context to start from; only the approval list it opens
        // is under test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the home tab's 待我审批 opens the approval list
        ActivityStartManager.startActivity(host, ContractApprovalListActivity.class, "companyId", "", "title", "待我审批", "approvalStatus", 5);
        Activity approvals = Screens.next();
        TextView company = approvals.findViewById(R.id.tv_switch_main_body);
        // The switcher label shows the all-files entry once loading ends, so the test waits for it
        // instead of reading it at once.
        assertTrue(Backend.waitFor(() -> "全部文件".contentEquals(company.getText())));

        company.performClick();
        // The test expects the switcher to be showing as soon as the click returns.
        Dialog switcher = Screens.dialog();
        RecyclerView companies = switcher.findViewById(R.id.dialog_their_enterprise_rv);
        assertTrue(Screens.texts(companies).containsAll(java.util.Arrays.asList("全部文件", "Acme", "Birch")));
        // Row 2 is the second company: row 0 is all files and row 1 the first company, as the
        // label check below confirms.
        companies.getChildAt(2).performClick();
        // Runs the work the click posted to the main looper, so the label update and the dismissal
        // are done before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(Backend.waitFor(() -> "Birch".contentEquals(company.getText())));
        // Picking a company also closes the switcher.
        assertEquals(false, switcher.isShowing());
    }

    @Test
    public void decliningThePrivacyTermsAsksAgainAndAgreeingThereGoesOn() {
        // a first start: the terms not yet accepted (the app's settings object outlives a test in this JVM)
        MainSPUtils.getSPInstance().remove("isProtocol");
        // The splash screen shows the terms dialog because the flag was removed; disagreeing once
        // opens a second dialog instead of leaving.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.dialog().findViewById(R.id.tv_dis_agree).performClick();
        Dialog again = Screens.dialog();
        // The second dialog is told apart by its text, since it has the same agree and disagree
        // ids as the first.
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("Dis agree"));
        again.findViewById(R.id.tv_agree).performClick();
        // Agreeing in the second dialog stores "1" under isProtocol, the value the quit test below
        // checks is not stored.
        assertEquals("1", MainSPUtils.getSPInstance().getString("isProtocol"));
        // the user signed in above, so the start goes on to the main screen
        assertEquals(MainActivity.class, Screens.next().getClass());
    }

    /** The e-mail dialog of an uploaded file's save page, as the upload's result page leads there. */
    private static Dialog emailDialog() {
        // The extras stand for a finished upload (a file path, a name and code 0), which leads to
        // a result page whose next button opens the save-way screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitStatusPageActivity.class);
        intent.putExtra("contractFileUrl", "files/lease.pdf");
        intent.putExtra("contractName", "Lease");
        intent.putExtra("code", 0);
        Robolectric.buildActivity(SubmitStatusPageActivity.class, intent).setup().get().findViewById(R.id.btn_next).performClick();
        Activity saveWay = Screens.next();
        // The export option is chosen and the looper idled before next is pressed, so the dialog
        // returned is the one this choice leads to.
        saveWay.findViewById(R.id.rl_export_file).performClick();
        ShadowLooper.idleMainLooper();
        saveWay.findViewById(R.id.btn_next).performClick();
        return Screens.dialog();
    }

    /**
     * Types an address, confirms and waits until the dialog closes, so each send is done before
     * the next dialog is built; a dialog that stays open fails the test.
     */
    private static void send(Dialog mail, String address) {
        ((EditText) mail.findViewById(R.id.dump_email_et)).setText(address);
        mail.findViewById(R.id.dump_email_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> !mail.isShowing()));
    }

    @Test
    public void theEmailDialogOffersTheLastThreeAddressesNewestFirst() {
        // Clears the recent-address list in the app's own settings class, not the other
        // MainSPUtils imported above, since stored values outlive a test.
        com.sellevo.signedblock.utils.MainSPUtils.getSPInstance().remove(com.sellevo.signedblock.utils.MainSPUtils.KEY_LATELY_EMAIL_JSON);
        Dialog first = emailDialog();
        // With nothing stored, the recent row is hidden.
        assertEquals(android.view.View.GONE, first.findViewById(R.id.dump_email_ll_lately).getVisibility());
        send(first, "a@example.com");
        send(emailDialog(), "b@example.com");
        send(emailDialog(), "c@example.com");
        // Trace of the list, newest first and keeping three: a; b,a; c,b,a; then a again gives
        // a,c,b, so a repeat moves to the front instead of appearing twice; then d gives d,a,c and
        // b drops out.
        send(emailDialog(), "a@example.com");
        send(emailDialog(), "d@example.com");

        Dialog mail = emailDialog();
        LinearLayout lately = mail.findViewById(R.id.dump_email_ll_lately);
        assertEquals(Arrays.asList("d@example.com", "a@example.com", "c@example.com"), Screens.texts(lately));
        // Tapping the third recent entry copies that address into the input field.
        lately.getChildAt(2).performClick();
        assertEquals("c@example.com", ((EditText) mail.findViewById(R.id.dump_email_et)).getText().toString());
    }

    @Test
    public void theTermsOpenFromThePrivacyDialogAndDecliningTwiceQuits() {
        // Starts from the terms dialog again, but this time the user declines both times.
        MainSPUtils.getSPInstance().remove("isProtocol");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog terms = Screens.dialog();
        terms.findViewById(R.id.tv_privacy_policy).performClick();
        // Idling after the click lets any posted start run before the started-activity queue is
        // read; getNextStartedActivity takes the intent off that queue.
        ShadowLooper.idleMainLooper();
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        terms.findViewById(R.id.tv_dis_agree).performClick();
        Screens.dialog().findViewById(R.id.tv_dis_agree).performClick();
        // Declining the second dialog finishes the splash screen, and the terms flag is not stored
        // as accepted.
        assertTrue(splash.isFinishing());
        assertFalse("1".equals(MainSPUtils.getSPInstance().getString("isProtocol")));
    }
}
