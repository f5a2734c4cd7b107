package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.SignListBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Seal management's first page, the user's signatures: a tapped one is made the default or deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PersonalSignTest {

    @Test
    public void aTappedSignatureBecomesTheDefaultAndADeletedOneLeavesTheList() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        Backend.data("api/certificate/getSignature", "[{\"id\":\"s1\",\"ifDefault\":2,\"signUrl\":\"files/s1.png\"},"
                + "{\"id\":\"s2\",\"ifDefault\":0,\"signUrl\":\"files/s2.png\"}]");
        Activity management = Robolectric.buildActivity(SealManagementActivity.class).setup().get();
        RecyclerView list = management.findViewById(R.id.rv_personal_sign);
        @SuppressWarnings("unchecked")
        List<SignListBean> signs = ((BaseQuickAdapter<SignListBean, ?>) list.getAdapter()).getData();
        assertTrue(Backend.waitFor(() -> signs.size() == 2));

        list.getChildAt(1).performClick();
        Dialog operate = Screens.dialog();
        operate.findViewById(R.id.dialog_seal_operate_tv_set_default).performClick();
        assertFalse(operate.isShowing());
        assertTrue(Backend.waitFor(() -> "s2".equals(signs.get(0).getId())));
        assertEquals(2, signs.get(0).getIfDefault());
        assertTrue(Backend.requests().contains("POST /api/certificate/setSeal"));

        list.getChildAt(1).performClick();
        Screens.dialog().findViewById(R.id.dialog_seal_operate_tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        Screens.dialog().findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> signs.size() == 1));
        assertEquals("s2", signs.get(0).getId());
    }
}
