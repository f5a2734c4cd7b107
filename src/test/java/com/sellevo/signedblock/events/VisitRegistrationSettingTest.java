/*
 * Robolectric tests of the enterprise visit-registration setting screens, run against the stubbed
 * Backend after a sign-in before every test. The test stubs the stored setting, opens the setting
 * screen through the Events helper and waits until its view data holds the loaded setting. It then
 * opens the detail screen and submits twice. The first submit has no reason, so it is refused
 * before any request is made; the second has a reason, so it saves through setVisitConfig and
 * closes the screen.
 */
package com.sellevo.signedblock.events;

import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationDetailSettingActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationSettingActivity;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An enterprise's 访客登记 setting: the saved setting shown, a blank reason refused, the change saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VisitRegistrationSettingTest {

    @Before
    public void signIn() {
        Events.signIn();
    }

    @Test
    public void savedSettingIsShownAndUpdated() {
        // The stub must be in place before the screen opens, because the screen queries the
        // setting as it starts; cardNo 1 is the value the detail screen's identity switch is later
        // checked against.
        Backend.data("api/clock/queryVisitConfig", "{\"id\":\"s1\",\"companyId\":\"c1\",\"cardNo\":1}");
        VisitRegistrationSettingActivity setting = (VisitRegistrationSettingActivity) Events.enterpriseFunction("VisitRegistration");
        assertTrue(Screens.texts(setting.getWindow().getDecorView()).contains("甲公司"));
        // The setting arrives asynchronously, so the test waits for it; opening the detail screen
        // before it has loaded would not show the stored values.
        assertTrue(Backend.waitFor(() -> setting.getViewData().visitRegistrationSettingResult != null));

        setting.findViewById(R.id.visit_registration_setting_cl_detail).performClick();
        VisitRegistrationDetailSettingActivity detail = (VisitRegistrationDetailSettingActivity) Screens.next();
        // The identity switch is expected on, matching cardNo 1 in the stubbed setting.
        assertTrue(((SwitchButton) detail.findViewById(R.id.visit_detail_sb_identity)).isChecked());
        detail.findViewById(R.id.visit_detail_btn_submit).performClick();
        // With the reason field left empty, the detail screen refuses the submit with this toast.
        assertEquals(detail.getString(R.string.organization_name), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any network call, so the save endpoint must not appear among
        // the recorded requests.
        assertFalse(Backend.requests().contains("api/clock/setVisitConfig"));

        ((EditText) detail.findViewById(R.id.visit_detail_et_reason)).setText("洽谈");
        detail.findViewById(R.id.visit_detail_btn_submit).performClick();
        String updated = detail.getString(R.string.update_success);
        // The success toast follows the save response, which arrives asynchronously, so the test
        // polls for it rather than reading it at once.
        assertTrue(Backend.waitFor(() -> updated.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.requests().contains("api/clock/setVisitConfig"));
        // After a successful save the detail screen finishes itself and returns to the setting
        // screen.
        assertTrue(detail.isFinishing());
    }
}
