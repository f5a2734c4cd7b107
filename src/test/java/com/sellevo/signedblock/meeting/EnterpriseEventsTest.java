package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysCreateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysInfoUpdateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListDetailActivity;
import com.sellevo.signedblock.activity.signin.ListParticipantsActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import java.util.ArrayList;

import org.junit.Before;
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

/** The enterprise's events (活动管理 in the enterprise settings): list, change, detail, participants, create. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EnterpriseEventsTest {

    private static final String EVENTS = "[{\"id\":\"a1\",\"activity\":\"迎新年会\",\"address\":\"二楼大厅\","
            + "\"startTime\":\"2026-12-30 18:00\",\"endTime\":\"2026-12-30 21:00\",\"companyId\":\"c1\"}]";

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
    }

    private static Activity events() {
        Backend.data("api/paperless/activityList", EVENTS);
        CertificateBean company = new CertificateBean();
        company.setCompanyId("c1");
        company.setCompanyName("甲公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivitysListActivity.class)
                .putExtra("CertificateBean", company).putExtra("companyId", "c1");
        return Robolectric.buildActivity(EnterpriseActivitysListActivity.class, intent).setup().get();
    }

    @Test
    public void anOpenEventIsChangedAndItsParticipantsListed() {
        Backend.data("api/paperless/listEnrolled", "[{\"name\":\"李四\",\"company\":\"乙公司\",\"enrollTime\":\"12-01\"}]");
        Activity list = events();
        assertTrue(Backend.waitFor(() -> shown(list, 1, "迎新年会") != null));
        WalletTest.row(shown(list, 1, "迎新年会")).performClick();
        Activity change = Screens.next();
        assertEquals(EnterpriseActivitysInfoUpdateActivity.class, change.getClass());
        assertTrue(EventSignUpTest.shows(change, "二楼大厅"));

        change.findViewById(R.id.iv_more_definite).performClick();
        Activity participants = Screens.next();
        assertEquals(ListParticipantsActivity.class, participants.getClass());
        assertTrue(EventSignUpTest.shows(participants, "李四"));
    }

    @Test
    public void aRunningEventShowsItsDetail() {
        Activity list = events();
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(Backend.waitFor(() -> shown(list, 2, "迎新年会") != null));
        WalletTest.row(shown(list, 2, "迎新年会")).performClick();
        Activity detail = Screens.next();
        assertEquals(EnterpriseActivitysListDetailActivity.class, detail.getClass());
        assertTrue(EventSignUpTest.shows(detail, "二楼大厅"));
    }

    /** The text view showing this text on the page of events with this status. */
    private static View shown(Activity list, int status, String text) {
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("activityStatus") == status && page.getView() != null) {
                ArrayList<View> found = new ArrayList<>();
                page.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return found.get(0);
                }
            }
        }
        return null;
    }

    @Test
    public void aNewEventNeedsItsNameThenItsAddress() {
        Activity list = events();
        list.findViewById(R.id.base_iv_more).performClick();
        Activity create = Screens.next();
        assertEquals(EnterpriseActivitysCreateActivity.class, create.getClass());
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_input) + create.getString(R.string.activities_name), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) create.findViewById(R.id.et_activities_name)).setText("迎新年会");
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_sel) + create.getString(R.string.activity_address_text), ShadowToast.getTextOfLatestToast());
    }
}
