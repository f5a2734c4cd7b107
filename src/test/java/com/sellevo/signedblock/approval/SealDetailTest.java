/*
 * Tests the seal detail screen, reached from the seal tab of seal management. openDetail serves a
 * company with one seal plus a detail body chosen by each test, taps the seal's row and returns
 * the detail activity after checking that the row passed the seal's id. The tests check the fields
 * shown, a changed status saved through modifySeal, a save refused when there is no manager, and
 * the "more" menu. That menu opens installing for a seal without a device address and removal for
 * one with an address.
 */
package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.seal.IntelligentSealActivity;
import com.sellevo.signedblock.activity.seal.SealDetailsActivity;
import com.sellevo.signedblock.activity.seal.SealSelectStatusActivity;
import com.sellevo.signedblock.activity.seal.UninstallSealActivity;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SealDetailTest {

    /**
     * One company with one electronic seal "e1". openDetail expects "e1" as the sealId extra, so
     * this id and that check must stay in step.
     */
    static final String SEALS = "[{\"companyName\":\"Acme\",\"companyId\":\"c1\",\"sealAdmin\":1,"
            + "\"eSealList\":[{\"sealName\":\"Finance seal\",\"esealId\":\"e1\",\"type\":1,\"status\":1,\"sealTypeText\":\"财务章\"}]}]";

    /** Mine tab → seal management → the seal tab, then the seal's row: the seal's detail. */
    static Activity openDetail(String detail) {
        // The detail body differs per test. It is served for every sealDetail request, whatever
        // seal id is asked for.
        Backend.data("api/certificate/listSeal", SEALS);
        Backend.data("api/certificate/sealDetail", detail);
        Activity management = Robolectric.buildActivity(SealManagementActivity.class).setup().get();
        ((ViewPager) management.findViewById(R.id.vp_seal_management)).setCurrentItem(1);
        // The list loads asynchronously after the switch to tab 1; the seal's name shows that the
        // row exists.
        assertTrue(Backend.waitFor(() -> texts(management).contains("Finance seal")));
        RecyclerView seals = management.findViewById(R.id.rv_content);
        seals.getChildAt(0).performClick();
        Activity details = Screens.next();
        assertEquals(SealDetailsActivity.class, details.getClass());
        // The row hands its esealId to the detail screen under the extra name "sealId".
        assertEquals("e1", details.getIntent().getStringExtra("sealId"));
        return details;
    }

    @Test
    public void aSealsDetailShowsTheBackendSealAndSavesAChangedStatus() {
        // This detail has a manager (mgrUserId and mgrRealName), so saving is allowed. sealStatus
        // 1 is shown with the normal-status label.
        Activity details = openDetail("{\"sealId\":\"e1\",\"sealName\":\"Finance seal\",\"sealCode\":\"0001\","
                + "\"sealTypeText\":\"财务章\",\"sealStatus\":1,\"mgrRealName\":\"Li\",\"mgrUserId\":\"u2\",\"sealNumber\":\"N9\"}");
        // The code "0001" appears only after the detail response is applied, so the test polls for
        // it before checking the other fields.
        assertTrue(Backend.waitFor(() -> texts(details).contains("0001")));
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("Finance seal", "财务章", "正常", "Li", "N9")));

        // Lets the screen settle so the status field's click is handled, then peeks the picker's
        // intent to use as the request for receiveResult.
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.tv_seal_status).performClick();
        Intent asked = shadowOf(details).peekNextStartedActivity();
        Activity status = Screens.next();
        assertEquals(SealSelectStatusActivity.class, status.getClass());
        // Choosing "disabled" finishes the status picker with a result; the detail shows the new
        // status once the result is delivered.
        status.findViewById(R.id.seal_status_cl_disable).performClick();
        shadowOf(details).receiveResult(asked, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        assertTrue(texts(details).contains("停用"));

        details.findViewById(R.id.btn_seal_submit).performClick();
        // The save is asynchronous, so the test polls for one modifySeal request and then for the
        // success toast.
        assertTrue(Backend.waitFor(() -> count("api/certificate/modifySeal") == 1));
        assertTrue(Backend.waitFor(() -> details.getString(R.string.modify_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSealWithoutAManagerIsNotSaved() {
        // This detail has no manager fields at all.
        Activity details = openDetail("{\"sealId\":\"e1\",\"sealName\":\"Finance seal\",\"sealCode\":\"0001\",\"sealStatus\":1}");
        assertTrue(Backend.waitFor(() -> texts(details).contains("0001")));

        details.findViewById(R.id.btn_seal_submit).performClick();

        // The missing manager is reported by a toast as soon as save is clicked, and no modifySeal
        // request follows.
        assertEquals("请选择管理人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("api/certificate/modifySeal"));
    }

    /** 更多 → install: a seal without a device opens smart-seal installing, one with a device opens its removal. */
    @Test
    public void moreInstallsASealWithoutADeviceAndRemovesOneWithADevice() {
        // An empty device fragment leaves out inKindMac, so the menu offers installing and leads
        // to IntelligentSealActivity, which shows the seal type and the manager's name.
        Activity install = more("", "安装印章");
        assertEquals(IntelligentSealActivity.class, install.getClass());
        assertTrue(texts(install).toString(), texts(install).containsAll(List.of("财务章", "Li")));

        // With inKindMac present the same menu button opens removal, and the removal screen
        // receives the address and the seal id "e1".
        Activity remove = more(",\"inKindMac\":\"AA:BB\"", "拆卸物理印章");
        assertEquals(UninstallSealActivity.class, remove.getClass());
        assertEquals("AA:BB", ((UninstallSealActivity) remove).getViewData().inKindMac);
        assertEquals("e1", ((UninstallSealActivity) remove).getViewData().mSealId);
    }

    /**
     * device is a JSON fragment spliced into the detail object, so it must be empty or start with
     * a comma. label is the text the menu is expected to show for that case.
     */
    private static Activity more(String device, String label) {
        Activity details = openDetail("{\"sealId\":\"e1\",\"sealName\":\"Finance seal\",\"sealCode\":\"0001\","
                + "\"sealTypeText\":\"财务章\",\"sealType\":1,\"mgrRealName\":\"Li\",\"inKindType\":1" + device + "}");
        assertTrue(Backend.waitFor(() -> texts(details).contains("0001")));
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.iv_more_definite).performClick();
        Dialog more = Screens.dialog();
        // The menu's text differs between the two cases, but the button id clicked next is the
        // same in both.
        assertTrue(Screens.texts(more.getWindow().getDecorView()).contains(label));
        more.findViewById(R.id.dialog_install_seal).performClick();
        return Screens.next();
    }
}
