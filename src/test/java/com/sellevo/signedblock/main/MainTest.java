/*
 * Checks the main screen under Robolectric with TestApplication, with user u1 logged in by the
 * @Before method. It covers tab switching, the unread badge, entries on the home and mine tabs,
 * the offline home list, and the dialogs the home raises from the user-info reply. Each test sets
 * its replies through Backend.data before building MainActivity and then polls with
 * Backend.waitFor, because the screen fills itself from asynchronous requests. shownFragment finds
 * the tab on screen by view visibility, not by fragment order.
 */
package com.sellevo.signedblock.main;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveListActivity;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.fragment.ContractFragment;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;
import com.sellevo.signedblock.fragment.HomeFragment;
import com.sellevo.signedblock.fragment.MessageFragment;
import com.sellevo.signedblock.fragment.MultitaskingCenterFragment;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MainTest {

    /**
     * Runs before each test, so MainActivity opens with a logged-in user.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Parallel arrays: clicking the i-th tab must show an instance of the i-th fragment class.
        int[] tabs = {R.id.main_tv_tab_home, R.id.main_tv_tab_contract, R.id.main_tv_tab_communicate,
                R.id.main_tv_tab_message, R.id.main_tv_tab_task, R.id.main_tv_tab_mine};
        Class<?>[] fragments = {HomeFragment.class, ContractFragment.class, HomeCommunicateFragment.class,
                MessageFragment.class, MultitaskingCenterFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Lets the fragment switch run before the visible fragment is checked.
            ShadowLooper.idleMainLooper();
            assertEquals(fragments[i], shownFragment(main).getClass());
        }
    }

    @Test
    public void unreadBadgeShowsTheMessageCount() {
        // 120 unread messages is past what the badge shows, so it reads 99+.
        Backend.data("api/certificate/queryMessageList", "{\"messageCount\":120}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.main_tv_msg_count);
        assertTrue(Backend.waitFor(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("99+", badge.getText().toString());
    }

    @Test
    public void homeAndMineEntriesOpenTheirScreens() {
        // A single sealing body; the test then waits for more than one desktop item and clicks the
        // second one, index 1.
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"Acme\",\"government\":1}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView desktop = shownFragment(main).getView().findViewById(R.id.recyclerView2);
        assertTrue(Backend.waitFor(() -> desktop.getChildCount() > 1));
        desktop.getChildAt(1).performClick();
        assertEquals(FileSendReceiveListActivity.class, Screens.next().getClass());

        // Switches to the mine tab and idles so its view is shown before the setting entry is
        // clicked.
        main.findViewById(R.id.main_tv_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        shownFragment(main).getView().findViewById(R.id.mine_bv_setting).performClick();
        assertEquals(SettingActivity.class, Screens.next().getClass());
    }

    @Test
    public void offlineWithNothingCachedTheHomeTabShowsItsBuiltInEntries() {
        // No active network and no cache: the home list must still fill with entries the app
        // provides itself.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView entries = shownFragment(main).getView().findViewById(R.id.recyclerView);
        assertTrue(Backend.waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() > 0));
    }

    @Test
    public void homeAsksAnUncertifiedPersonToCertify() {
        // authenticationStatus 0 in the user info brings up the personal certification dialog.
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.texts(Screens.dialog().getWindow().getDecorView())
                .contains(main.getString(R.string.person_auth_info))));
    }

    @Test
    public void homeOffersToSetTheSignPassword() {
        // Removes the stored is_show_sign_pwd_dialog key so that a value left from elsewhere
        // cannot hold back the dialog.
        SPUtils.getInstance().remove("is_show_sign_pwd_dialog");
        // With contractPwdFlag false in the user info, the home offers the sign-password dialog.
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3,\"auditingType\":1,\"contractPwdFlag\":false}");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Backend.waitFor(() -> Screens.dialog() != null && Screens.texts(Screens.dialog().getWindow().getDecorView())
                .contains("您可以提前设置签名密码,方便签署合同时使用")));
    }

    /** The one tab fragment whose view a person sees. */
    private static Fragment shownFragment(MainActivity main) {
        // Fails if two fragments are shown at once; returns null when none is shown.
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().isShown()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }
}
