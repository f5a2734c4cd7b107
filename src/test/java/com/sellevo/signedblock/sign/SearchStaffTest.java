/*
 * Covers adding a staff member under Robolectric. openSearch signs in, stubs an empty company
 * staff list, opens the staff manager with a company bean and id, and taps its add entry to reach
 * the staff search. The test checks the title and refuses an empty search without a searchUser
 * request. Once a name is typed, it shows the stubbed user as userName followed by realName, and
 * picking that row opens the staff settings screen for the user.
 */
package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.setting.StaffInfoSettingActivity;
import com.sellevo.signedblock.activity.setting.StaffManagerActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.common.CertificateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adding a staff member from the staff manager: the staff search, its empty-input message, the results and the pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SearchStaffTest {

    /** As EnterpriseSettingViewModel.enterStaffManager opens the staff manager, then its add entry. */
    private static SearchStaffActivity openSearch() {
        Contracts.certifiedUser();
        Backend.data("api/company/newGetCompanyUserList", "[]");
        // The company bean and the companyId extra carry the same id, c-1.
        CertificateBean company = new CertificateBean();
        company.setCompanyId("c-1");
        company.setCompanyName("一号公司");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(host, StaffManagerActivity.class);
        intent.putExtra("CertificateBean", company);
        intent.putExtra("companyId", "c-1");
        host.startActivity(intent);
        Activity staff = Screens.next();
        staff.findViewById(R.id.staff_manager_ll_add).performClick();
        return (SearchStaffActivity) Screens.next();
    }

    @Test
    public void searchingShowsTheFoundUsersAndPickingOneOpensItsStaffSettings() {
        // Stubbed before openSearch, which stubs only the staff list, so the search reply is
        // already in place.
        Backend.data("api/certificate/searchUser", "[{\"userId\":\"u2\",\"userName\":\"zhang\",\"realName\":\"张三\",\"mobile\":\"13900000000\"}]");
        SearchStaffActivity search = openSearch();
        // Opened from the staff manager, the search screen's title reads the add_new_staff text.
        assertEquals(search.getString(R.string.add_new_staff), ((TextView) search.findViewById(R.id.tv_title)).getText().toString());

        // The search is tapped while the field is empty.
        search.findViewById(R.id.add_sign_iv_search).performClick();
        assertEquals(search.getString(R.string.search_content_unable_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("searchUser"));

        ShadowLooper.idleMainLooper(); // the click debouncer lets the next click through
        ((EditText) search.findViewById(R.id.add_sign_et)).setText("张");
        search.findViewById(R.id.add_sign_iv_search).performClick();
        // A row shows userName and then realName in full-width parentheses, so the exact joined
        // string is matched.
        assertTrue(Backend.waitFor(() -> Screens.texts(search.getWindow().getDecorView()).contains("zhang（张三）")));

        RecyclerView rows = search.findViewById(R.id.add_sign_rv);
        // As in the person search, child 1 is the row of the one stubbed user.
        rows.getChildAt(1).performClick();
        Activity info = Screens.next();
        assertEquals(StaffInfoSettingActivity.class, info.getClass());
        // The pick reaches the settings screen as an AddPersonSignBean under personnBean, keeping
        // its userId.
        assertEquals("u2", info.getIntent().<AddPersonSignBean>getParcelableExtra("personnBean").getUserId());
    }
}
