/*
 * Robolectric tests that build MainActivity, tap its contract tab and drive the source strip and
 * the pager under it. The Before method logs in a user whose id later has to appear in the folder
 * delete request. Each test stubs the sealing bodies and category counts, then waits for the
 * pager's adapter. It then checks how strip taps, pager moves, a stored government flag or the
 * company folder popup change what is shown and requested.
 */
package com.sellevo.signedblock.sign;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.bean.common.UserBean;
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

/** The contract tab: its source strip (personal, company, third party) and the pages it switches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractSourceTabTest {

    @Before
    public void login() {
        // The id u1 set here is the userId that the delete request in the folder test must carry.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    @Test
    public void theSourceStripSwitchesThePagesAndFollowsSwipes() {
        Backend.data("api/certificate/getSealingBody", "[]");
        Backend.data("api/certificate/queryThreeCategoriesSealingCount", "{\"personal\":1,\"company\":1,\"thirdAuth\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tv_tab_contract).performClick();
        // Runs queued main-thread work so that the tab switch has finished before views are looked
        // up.
        ShadowLooper.idleMainLooper();
        ViewPager pages = main.findViewById(R.id.contract_viewpager);
        // The strip's labels sit in the first child of the tab view, one TextView per source, at
        // the same indices as the pager pages.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.contract_source_tab_view)).getChildAt(0);
        // the pages are built once the empty counts arrive; the company page opens first
        assertTrue(Backend.waitFor(() -> pages.getAdapter() != null && pages.getCurrentItem() == 1));
        // The selected colour is taken from the tab that is shown first, so the later checks
        // compare colours without knowing their values.
        int selected = ((TextView) strip.getChildAt(1)).getCurrentTextColor();

        strip.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(selected, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        // Confirms that the previously selected tab lost the colour, not only that the new one
        // gained it.
        assertTrue(selected != ((TextView) strip.getChildAt(1)).getCurrentTextColor());

        // Moving the pager directly checks that the strip also follows page changes it did not
        // start.
        pages.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(selected, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void aGovernmentUserGetsTheGovernmentStrip() {
        // Stored before MainActivity is built, and removed in finally so the flag does not carry
        // into other tests that use the same preferences.
        SPUtils.getInstance().put("government_status", 1);
        try {
            Backend.data("api/certificate/getSealingBody", "[]");
            Backend.data("api/certificate/queryThreeCategoriesSealingCount", "{\"personal\":1,\"company\":1,\"thirdAuth\":0}");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_tv_tab_contract).performClick();
            ShadowLooper.idleMainLooper();
            ViewPager pages = main.findViewById(R.id.contract_viewpager);
            assertTrue(Backend.waitFor(() -> pages.getAdapter() != null));
            // With the flag set, the usual strip is hidden and a second strip view is shown in its
            // place.
            assertEquals(View.GONE, main.findViewById(R.id.contract_source_tab_view).getVisibility());
            ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.contract_source_tab_view2)).getChildAt(0);
            assertEquals(View.VISIBLE, ((View) strip.getParent()).getVisibility());
            assertEquals("Contract source tab government 3", ((TextView) strip.getChildAt(2)).getText().toString());

            // Tapping the third label of that strip turns the pager to index 2.
            strip.getChildAt(2).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(2, pages.getCurrentItem());
        } finally {
            SPUtils.getInstance().remove("government_status");
        }
    }

    @Test
    public void aCompanysFolderIsDeletedFromItsListAfterAsking() {
        // the company page with "all contracts" chosen lists the company's folders
        SPUtils.getInstance().put("selectedContractTypeCompany", 5);
        Backend.data("api/certificate/getSealingBody", "[{\"id\":\"c1\",\"name\":\"Acme\",\"type\":2,\"authStatus\":1}]");
        Backend.data("api/certificate/queryThreeCategoriesSealingCount", "{\"personal\":1,\"company\":1,\"thirdAuth\":0}");
        // Two folders: the first, with id 0, is expected to have no delete icon, and the second's
        // id 7 and name feed the delete request checked below.
        Backend.data("api/certificate/listFolder", "[{\"id\":0,\"folderName\":\"全部\"},{\"id\":7,\"folderName\":\"Leases\",\"createTime\":\"2026-12-01 10:00:00\"}]");
        Backend.data("api/certificate/deleteFolder", "null");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tv_tab_contract).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The popup is not part of the activity's view tree, so it is found through the
        // application's shadow; waiting for the folder name ensures the listFolder reply has been
        // bound to it.
        assertTrue(Backend.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null
                && Screens.texts(shadowOf(app).getLatestPopupWindow().getContentView()).contains("Leases")));
        PopupWindow folders = shadowOf(app).getLatestPopupWindow();
        RecyclerView rows = folders.getContentView().findViewById(R.id.recyclerView);
        // The first row, the all entry, must offer no delete icon.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.img_arrow_del).getVisibility());

        rows.getChildAt(1).findViewById(R.id.img_arrow_del).performClick();
        Dialog ask = Screens.dialog();
        // Confirming the dialog sends deleteFolder with the user id, folder name and folder id in
        // its query, in that order.
        ask.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("deleteFolder?userId=u1&folderName=Leases&folderId=7")));
        // After the delete the popup is expected to close.
        assertTrue(Backend.waitFor(() -> !folders.isShowing()));
    }
}
