/*
 * Robolectric tests for adding a seal from the seal-management screen. Each test logs a user in,
 * then newSeal serves a company with no seals, taps add, picks kinds from the dialog and lands on
 * the new-seal form. pick opens the picker behind a field, runs the test's choices in it and hands
 * the picker's result back to the form with receiveResult, because the test has to carry results
 * between activities itself. submit taps the submit button and returns the latest toast, so each
 * test can fill the form one field at a time and check which field the form reports as missing
 * next. The tests cover the electronic path, the chosen manager, a user list that mixes
 * departments and people, and a physical seal that must be scanned before it is sent.
 */
package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.CaptureActivity;
import com.sellevo.signedblock.activity.seal.NewSealActivity;
import com.sellevo.signedblock.activity.seal.SealCanUserActivity;
import com.sellevo.signedblock.activity.seal.SealSelectStatusActivity;
import com.sellevo.signedblock.activity.seal.SealSelectTypeActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.sellevo.signedblock.approval.ApprovalTest.count;
import static com.sellevo.signedblock.approval.ApprovalTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class NewSealTest {

    /**
     * Runs before every test: it puts a user with id "u1" and token "t1" into the UserManager
     * singleton, so screens that need a logged-in user open. The manager test later checks that
     * the form sends "u2" and not this id.
     */
    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
    }

    /** Mine tab → seal management → seal tab: a company without seals, "Add seal", then the kind(s) picked. */
    private static Activity newSeal(int... picks) {
        // The company has sealAdmin 1 and an empty eSealList, so the seal tab shows the "Add seal"
        // entry instead of any seal rows.
        Backend.data("api/certificate/listSeal", "[{\"companyName\":\"Acme\",\"companyId\":\"c1\",\"sealAdmin\":1,\"eSealList\":[]}]");
        Activity management = Robolectric.buildActivity(SealManagementActivity.class).setup().get();
        ((ViewPager) management.findViewById(R.id.vp_seal_management)).setCurrentItem(1);
        // The seal tab is item 1 of the pager and fills in asynchronously, so the test polls for
        // the add entry before it clicks.
        assertTrue(Backend.waitFor(() -> texts(management).contains("Add seal")));
        management.findViewById(R.id.ll_add_seal).performClick();
        // Each value is a child index in the kind dialog that the previous click opened. The
        // electronic tests pass 0 once, and the physical test passes 1 twice, so a second dialog
        // follows the first. Idling the looper lets the next dialog, or the form itself, start
        // before the loop looks for it.
        for (int pick : picks) {
            Dialog kinds = Screens.dialog();
            RecyclerView items = kinds.findViewById(R.id.mDialogRecyclerView);
            items.getChildAt(pick).performClick();
            ShadowLooper.idleMainLooper();
        }
        Activity form = Screens.next();
        assertEquals(NewSealActivity.class, form.getClass());
        return form;
    }

    /** Opens the picker behind a field, lets the person choose in it and hands its answer back. */
    private static void pick(Activity form, int field, java.util.function.Consumer<Activity> choose) {
        // Lets queued main-looper work run first, because the form's bound clicks do nothing until
        // the screen has settled.
        ShadowLooper.idleMainLooper();
        form.findViewById(field).performClick();
        // The intent is peeked rather than taken, so Screens.next can still build the picker from
        // it. The same intent then serves as the request that receiveResult answers.
        Intent asked = shadowOf(form).peekNextStartedActivity();
        Activity picker = Screens.next();
        choose.accept(picker);
        // The picker must have finished itself after the choice; only then are its result code and
        // result intent final.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Returns the text of the latest toast, which is how the form reports the first missing field.
     */
    private static String submit(Activity form) {
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_seal_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anElectronicSealIsCheckedFieldByFieldThenAdded() {
        // A single seal type is served, so the type picker's list ends up with exactly one child.
        Backend.data("api/certificate/getSealTypes", "[{\"typeName\":\"财务章\",\"type\":2}]");
        Activity form = newSeal(0);

        // On an empty form the seal code is the first check; the code and name are then filled in
        // together.
        assertEquals("请先输入印章序号", submit(form));
        ((EditText) form.findViewById(R.id.et_seal_code)).setText("0001");
        ((EditText) form.findViewById(R.id.et_seal_name)).setText("Finance seal");
        // With the code and name present, the next check is the seal type.
        assertEquals("请先选择印章类型", submit(form));
        pick(form, R.id.tv_seal_type, types -> {
            assertEquals(SealSelectTypeActivity.class, types.getClass());
            RecyclerView rows = types.findViewById(R.id.seal_select_type_rv);
            assertTrue(Backend.waitFor(() -> rows.getChildCount() == 1));
            rows.getChildAt(0).performClick();
        });
        // The status is checked after the type.
        assertEquals("请先选择印章状态", submit(form));
        pick(form, R.id.tv_seal_status, status -> {
            assertEquals(SealSelectStatusActivity.class, status.getClass());
            status.findViewById(R.id.seal_status_cl_normal).performClick();
        });
        // The usable-users field is the last check; here "all usable" is chosen and confirmed.
        assertEquals("请先选择可使用人", submit(form));
        pick(form, R.id.tv_seal_can_be_user, users -> {
            assertEquals(SealCanUserActivity.class, users.getClass());
            users.findViewById(R.id.cl_seal_all_usable).performClick();
            users.findViewById(R.id.btn_seal_can_user_confirm).performClick();
        });
        // The form shows the type name from the picker and the label for the normal status.
        assertTrue(texts(form).toString(), texts(form).containsAll(java.util.List.of("财务章", "正常")));

        submit(form);

        // The form finishes once the add request has gone through. Exactly one addSeal request is
        // expected, followed by the success toast.
        assertTrue(Backend.waitFor(form::isFinishing));
        assertEquals(1, count("api/certificate/addSeal"));
        assertEquals(form.getString(R.string.add_seal_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theManagerPickedOnTheFormIsTheOneTheSealIsAddedWith() {
        // The same single type row as the first test, so the form can be filled completely.
        Backend.data("api/certificate/getSealTypes", "[{\"typeName\":\"财务章\",\"type\":2}]");
        Activity form = newSeal(0);
        ((EditText) form.findViewById(R.id.et_seal_code)).setText("0001");
        ((EditText) form.findViewById(R.id.et_seal_name)).setText("Finance seal");
        pick(form, R.id.tv_seal_type, types -> {
            RecyclerView rows = types.findViewById(R.id.seal_select_type_rv);
            assertTrue(Backend.waitFor(() -> rows.getChildCount() == 1));
            rows.getChildAt(0).performClick();
        });
        pick(form, R.id.tv_seal_status, status -> status.findViewById(R.id.seal_status_cl_normal).performClick());
        pick(form, R.id.tv_seal_can_be_user, users -> {
            users.findViewById(R.id.cl_seal_all_usable).performClick();
            users.findViewById(R.id.btn_seal_can_user_confirm).performClick();
        });
        // the staff picker answers with the one person chosen
        form.findViewById(R.id.tv_seal_manger).performClick();
        // The manager is built by hand rather than chosen on the staff picker screen.
        // getNextStartedActivity consumes the picker's intent, and RESULT_OK together with a
        // one-element "userList" extra stands in for its answer.
        ChoosePeople manager = new ChoosePeople();
        manager.setId("u2");
        manager.setName("Li Si");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("userList", new ArrayList<>(List.of(manager))));
        // The chosen name must appear on the form before submitting.
        assertTrue(texts(form).contains("Li Si"));

        submit(form);

        assertTrue(Backend.waitFor(form::isFinishing));
        assertEquals(1, count("api/certificate/addSeal"));
        // The view data keeps the picked id "u2", not the id of the logged-in user "u1".
        assertEquals("u2", ((NewSealActivity) form).getViewData().sealMangerId);
    }

    @Test
    public void theUsersHoldTheLatestDepartmentsAndTheLatestPeoplePicked() {
        // No getSealTypes data is served, because this test only fills the users field.
        Activity form = newSeal(0);
        pick(form, R.id.tv_seal_can_be_user, users -> {
            users.findViewById(R.id.cl_seal_assign_usable).performClick();
            // the department picker answers twice, first with d1, then with d2; the staff picker then with p1
            for (String id : new String[]{"d1", "d2", "p1"}) {
                // Ids starting with "p" act as people: type 0, the personnel row and a "userList"
                // extra. The others act as departments: type 1, the department row and a
                // "departList" extra.
                boolean person = id.startsWith("p");
                users.findViewById(person ? R.id.cl_layout_personnel : R.id.cl_layout_department).performClick();
                ChoosePeople chosen = new ChoosePeople();
                chosen.setId(id);
                chosen.setName(id);
                chosen.setType(person ? 0 : 1);
                shadowOf(users).receiveResult(shadowOf(users).getNextStartedActivity(), Activity.RESULT_OK,
                        new Intent().putExtra(person ? "userList" : "departList", new ArrayList<>(List.of(chosen))));
            }
            // The second department answer replaces the first, so "d1" is gone, while the person
            // sits next to the remaining department.
            assertTrue(texts(users).containsAll(List.of("p1", "d2")) && !texts(users).contains("d1"));
            users.findViewById(R.id.btn_seal_can_user_confirm).performClick();
        });

        List<String> uses = new ArrayList<>();
        ((NewSealActivity) form).getViewData().usesList.forEach(chosen -> uses.add(chosen.getId()));
        // People come first in usesList: the result is ["p1", "d2"], even though both departments
        // were answered before the person.
        assertEquals(List.of("p1", "d2"), uses);
    }

    @Test
    public void aPhysicalSealAsksItsLicenseAndIsSentOnlyAfterItsCodeIsScanned() {
        // The camera permission is granted up front, so submitting can go on to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Backend.data("api/certificate/getSealTypes", "[{\"typeName\":\"公章\",\"type\":1}]");
        // Picking index 1 in both kind dialogs leads to the physical form, which shows the license
        // field.
        Activity form = newSeal(1, 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_lisense).getVisibility());

        // On this form the license is checked before the seal code.
        assertEquals("请先输入印章lisense", submit(form));
        ((EditText) form.findViewById(R.id.et_lisense)).setText("L1");
        ((EditText) form.findViewById(R.id.et_seal_code)).setText("0002");
        ((EditText) form.findViewById(R.id.et_seal_name)).setText("Hand seal");
        pick(form, R.id.tv_seal_type, types -> {
            RecyclerView rows = types.findViewById(R.id.seal_select_type_rv);
            assertTrue(Backend.waitFor(() -> rows.getChildCount() == 1));
            rows.getChildAt(0).performClick();
        });
        pick(form, R.id.tv_seal_status, status -> status.findViewById(R.id.seal_status_cl_normal).performClick());
        pick(form, R.id.tv_seal_can_be_user, users -> {
            users.findViewById(R.id.cl_seal_all_usable).performClick();
            users.findViewById(R.id.btn_seal_can_user_confirm).performClick();
        });

        submit(form);

        // Submitting a complete physical form starts CaptureActivity, and no addSeal request has
        // been made yet.
        Intent scan = shadowOf(form).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(0, count("api/certificate/addSeal"));
    }
}
