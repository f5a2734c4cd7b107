package com.sellevo.signedblock.sign;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The contract tab: its source strip (personal, company, third party) and the pages it switches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractTabTest {

    @Before
    public void login() {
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
        ShadowLooper.idleMainLooper();
        ViewPager pages = main.findViewById(R.id.contract_viewpager);
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.contract_source_tab_view)).getChildAt(0);
        // the pages are built once the empty counts arrive; the company page opens first
        assertTrue(Backend.waitFor(() -> pages.getAdapter() != null && pages.getCurrentItem() == 1));
        int selected = ((TextView) strip.getChildAt(1)).getCurrentTextColor();

        strip.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(selected, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        assertTrue(selected != ((TextView) strip.getChildAt(1)).getCurrentTextColor());

        pages.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(selected, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
    }
}
