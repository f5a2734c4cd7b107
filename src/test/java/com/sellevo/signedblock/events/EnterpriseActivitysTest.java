package com.sellevo.signedblock.events;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysCreateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysInfoUpdateActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListDetailActivity;
import com.sellevo.signedblock.activity.signin.ListParticipantsActivity;
import com.sellevo.signedblock.activity.signin.fragment.EnterpriseActivitysListFragment;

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

/** An enterprise's 活动管理: its activities by state, one opened for change, and a new one's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class EnterpriseActivitysTest {

    private static final String ACTIVITY = "[{\"id\":\"a1\",\"activity\":\"年度峰会\",\"startTime\":\"2026-12-20 09:00\","
            + "\"endTime\":\"2026-12-20 17:00\",\"address\":\"一号会场\",\"numberLimit\":\"100\"}]";

    @Before
    public void signIn() {
        Events.signIn();
    }

    @Test
    public void activityNotYetStartedOpensForChange() {
        Backend.data("api/paperless/activityList", ACTIVITY);
        Activity list = Events.enterpriseFunction("actManage");
        assertEquals(EnterpriseActivitysListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.rv_take_contract_list);
        assertTrue(Backend.waitFor(() -> Screens.texts(list.getWindow().getDecorView()).contains("年度峰会")));

        Events.row(rows, 0).performClick();
        Activity change = Screens.next();
        assertEquals(EnterpriseActivitysInfoUpdateActivity.class, change.getClass());
        assertEquals("年度峰会", ((EditText) change.findViewById(R.id.et_activities_name)).getText().toString());
    }

    @Test
    public void ongoingActivityShowsItsParticipants() {
        Backend.data("api/paperless/activityList", ACTIVITY);
        Backend.data("api/paperless/particiPants", "[{\"realName\":\"王力\"},{\"realName\":\"李娜\"}]");
        Backend.data("api/paperless/listEnrolled", "[{\"name\":\"王力\",\"company\":\"乙公司\",\"phone\":\"13800000001\"}]");
        EnterpriseActivitysListActivity list = (EnterpriseActivitysListActivity) Events.enterpriseFunction("actManage");
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        EnterpriseActivitysListFragment ongoing = null;
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page instanceof EnterpriseActivitysListFragment
                    && ((EnterpriseActivitysListFragment) page).getViewData().activityStatus == 2) {
                ongoing = (EnterpriseActivitysListFragment) page;
            }
        }
        EnterpriseActivitysListFragment tab = ongoing;
        assertTrue(Backend.waitFor(() -> tab.getAdapter().getData().size() == 1));
        Events.row(tab.getView().findViewById(R.id.rv_take_contract_list), 0).performClick();

        Activity detail = Screens.next();
        assertEquals(EnterpriseActivitysListDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("年度峰会"));
        assertTrue(Backend.waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.tv_activitys_number_of_participants)).getText().toString())));

        detail.findViewById(R.id.btn_generate_list).performClick();
        Activity participants = Screens.next();
        assertEquals(ListParticipantsActivity.class, participants.getClass());
        assertTrue(Backend.waitFor(() -> Screens.texts(participants.getWindow().getDecorView()).contains("乙公司")));
    }

    @Test
    public void newActivityNeedsItsNameThenItsAddress() {
        Activity list = Events.enterpriseFunction("actManage");
        list.findViewById(R.id.base_iv_more).performClick();
        EnterpriseActivitysCreateActivity create = (EnterpriseActivitysCreateActivity) Screens.next();

        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_input) + create.getString(R.string.activities_name),
                ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) create.findViewById(R.id.et_activities_name)).setText("年度峰会");
        create.findViewById(R.id.btn_next).performClick();
        assertEquals(create.getString(R.string.please_sel) + create.getString(R.string.activity_address_text),
                ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("api/paperless/createActivity"));
    }
}
