/*
 * A single test walks an activity's sign-in list through to the sealing screen. Backend answers
 * are stubbed for the activity list, its participants and the export.
 * Events.enterpriseFunction("actManage") opens the activity list, and the test switches its pager
 * to the second page. It then opens the one row of the fragment whose view data has activityStatus
 * 2 and generates the participant list, whose second page shows who has signed in. Sealing and
 * exporting from there must start PersonListSealActivity, carrying the export's id as "fileId".
 * Committing on that screen without signing must show the please_sign_later_commit toast.
 */
package com.sellevo.signedblock.events;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.ShadowPdfRenderer;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListActivity;
import com.sellevo.signedblock.activity.signin.ListParticipantsActivity;
import com.sellevo.signedblock.activity.signin.PersonListSealActivity;
import com.sellevo.signedblock.activity.signin.fragment.EnterpriseActivitysListFragment;
import com.sellevo.signedblock.activity.signin.fragment.SignInParticipantsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An ongoing activity's sign-in list is exported as a PDF that gets the enterprise's seal (签到名单盖章). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class SignInListSealTest {

    @Before
    public void signIn() {
        // Events.signIn runs first, then the OkDownload content provider is set up under its
        // authority. ShadowStatFs then registers 100,000 total, free and available blocks for the
        // external cache directory, so a space query on that path reports room.
        Events.signIn();
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.sellevo.signedblock.com.liulishuo.okdownload");
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 100_000, 100_000, 100_000);
    }

    @Test
    public void theExportedSignInListOpensForSealing() {
        // This is one activity belonging to company c1, the same id that Events.enterpriseFunction
        // gives its single enterprise.
        Backend.data("api/paperless/activityList", "[{\"id\":\"a1\",\"activity\":\"年度峰会\",\"companyId\":\"c1\","
                + "\"startTime\":\"2026-12-20 09:00\",\"endTime\":\"2026-12-20 17:00\",\"address\":\"一号会场\",\"numberLimit\":\"100\"}]");
        // Exactly one participant, whose name is the text the signed-in page is later waited for.
        Backend.data("api/paperless/particiPants", "[{\"realName\":\"王力\"}]");
        // The id "L1" in this answer is what the sealing screen must receive as its "fileId"
        // extra.
        Backend.data("api/paperless/exportSignIn", "{\"url\":\"files/signin-a1.pdf\",\"id\":\"L1\"}");
        EnterpriseActivitysListActivity list = (EnterpriseActivitysListActivity) Events.enterpriseFunction("actManage");
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idling the main looper lets the page change and the creation of its fragment run before
        // the fragment manager is searched.
        ShadowLooper.idleMainLooper();
        EnterpriseActivitysListFragment ongoing = null;
        // The loop keeps the last fragment whose view data has activityStatus 2. If none matches,
        // ongoing stays null and the wait below throws a NullPointerException.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page instanceof EnterpriseActivitysListFragment
                    && ((EnterpriseActivitysListFragment) page).getViewData().activityStatus == 2) {
                ongoing = (EnterpriseActivitysListFragment) page;
            }
        }
        // This is copied into an effectively final local so that the lambda passed to waitFor can
        // use it. The same applies to signIns below.
        EnterpriseActivitysListFragment tab = ongoing;
        assertTrue(Backend.waitFor(() -> tab.getAdapter().getData().size() == 1));
        Events.row(tab.getView().findViewById(R.id.rv_take_contract_list), 0).performClick();
        // The screen opened by the row has the generate-list button, and its click starts
        // ListParticipantsActivity.
        Screens.next().findViewById(R.id.btn_generate_list).performClick();
        ListParticipantsActivity participants = (ListParticipantsActivity) Screens.next();
        ((ViewPager) participants.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        SignInParticipantsFragment signedIn = null;
        // Only SignInParticipantsFragment pages are kept, and with several the last one wins.
        for (Fragment page : participants.getSupportFragmentManager().getFragments()) {
            if (page instanceof SignInParticipantsFragment) {
                signedIn = (SignInParticipantsFragment) page;
            }
        }
        SignInParticipantsFragment signIns = signedIn;
        assertTrue(Backend.waitFor(() -> Screens.texts(signIns.getView()).contains("王力")));

        signIns.getView().findViewById(R.id.btn_seal_and_export_to_email).performClick();
        // A one-element array lets the lambda store the screen it found. waitFor keeps calling
        // Screens.next until that returns non-null, so the sealing screen may start after the
        // export answer is handled.
        Activity[] seal = new Activity[1];
        assertTrue(Backend.waitFor(() -> (seal[0] = Screens.next()) != null));
        assertEquals(PersonListSealActivity.class, seal[0].getClass());
        assertEquals("L1", seal[0].getIntent().getStringExtra("fileId"));
        assertTrue(Screens.texts(seal[0].getWindow().getDecorView()).contains(seal[0].getString(R.string.signin_people_list)));

        // The commit is pressed with nothing signed, and the latest toast must be the
        // please_sign_later_commit text.
        seal[0].findViewById(R.id.tv_seal_commit).performClick();
        assertEquals(seal[0].getString(R.string.please_sign_later_commit), ShadowToast.getTextOfLatestToast());
    }
}
