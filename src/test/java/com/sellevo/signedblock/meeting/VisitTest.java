package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationDetailSettingActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationSettingActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitorRegistrationActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.UserSPUtils;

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
import static org.robolectric.Shadows.shadowOf;

/** Visitor registration from the home desktop (访客登记) and its setting in the enterprise settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class VisitTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        user.setRealName("张三");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
    }

    private static Activity formOfAnAgencyAskingTheIdNumber() {
        Backend.data("api/clock/searchVisit", "[{\"id\":\"v1\",\"name\":\"丙公司\",\"targetPerson\":0,\"goal\":0,\"cardNo\":1}]");
        Activity form = Robolectric.buildActivity(VisitorRegistrationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_access_to_the_agency)).setText("丙");
        form.findViewById(R.id.image_search).performClick();
        assertTrue(Backend.waitFor(() -> form.findViewById(R.id.ll_layout) != null));
        form.findViewById(R.id.ll_layout).performClick();
        assertTrue(form.findViewById(R.id.cl_id_number).isShown());
        return form;
    }

    @Test
    public void registrationAtAnAgencyIsSent() {
        Activity form = formOfAnAgencyAskingTheIdNumber();
        ((EditText) form.findViewById(R.id.et_id_number)).setText("11010519491231002X");
        form.findViewById(R.id.btn_submit).performClick();
        Intent[] status = new Intent[1];
        assertTrue(Backend.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(SubmitStatusPageActivity.class.getName())) {
                status[0] = next;
            }
            return status[0] != null;
        }));
        assertTrue(Backend.requests().contains("visitRegister"));
        assertEquals(34, status[0].getIntExtra("code", 0));
        Robolectric.buildActivity(SubmitStatusPageActivity.class, status[0]).setup();
    }

    @Test
    public void aRequiredIdNumberMustBeMissingOrValid() {
        Activity form = formOfAnAgencyAskingTheIdNumber();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.please_input) + form.getString(R.string.id_number), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(R.id.et_id_number)).setText("110105194912310021");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.please_enter_legal_pid_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitSettingShowsTheCompanyAndSavesItsItems() {
        Backend.data("api/clock/queryVisitConfig", "{\"id\":\"s1\",\"cardNo\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitRegistrationSettingActivity.class)
                .putExtra("companyName", "甲公司").putExtra("companyId", "c1");
        Activity setting = Robolectric.buildActivity(VisitRegistrationSettingActivity.class, intent).setup().get();
        assertTrue(Screens.texts(setting.getWindow().getDecorView()).contains("甲公司"));
        assertTrue(Backend.waitFor(() -> Backend.requests().contains("queryVisitConfig")));
        setting.findViewById(R.id.visit_registration_setting_cl_detail).performClick();
        Activity detail = Screens.next();
        assertEquals(VisitRegistrationDetailSettingActivity.class, detail.getClass());
        ((EditText) detail.findViewById(R.id.visit_detail_et_reason)).setText("面试");
        detail.findViewById(R.id.visit_detail_btn_submit).performClick();
        assertTrue(Backend.waitFor(detail::isFinishing));
        assertTrue(Backend.requests().contains("setVisitConfig"));
    }
}
