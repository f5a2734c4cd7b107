package com.sellevo.signedblock.sign;

import android.app.Activity;
import android.content.Intent;
import android.Manifest;
import android.app.Dialog;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.sign.DraftListActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.MobileContactActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign setting screen (home tab 合同签约) and what it opens: drafts, the add-signer sheet; and the issue
 * screen (home tab 对外发送).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SignSettingTest {

    private static final String SUBJECTS = "api/certificate/getSealingBody";
    private static final String LIST = "api/simplicitysign/contract/sealingList";

    @Before
    public void certifiedUserWithOneSubject() {
        UserSPUtils.getInstance().setAuthStatus(1);
        Backend.data(SUBJECTS, "[{\"id\":\"u1\",\"name\":\"王五\",\"type\":1,\"authStatus\":1}]");
    }

    /** As HomeFgViewModel2.startContractSignSetting opens it, once the subjects have arrived. */
    private Activity setting() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartManager.startActivity(host, SignSettingActivity.class, "signingOrder", 0);
        Activity setting = Screens.next();
        Backend.waitFor(() -> Screens.texts(setting.getWindow().getDecorView()).contains("发起方：王五（代表企业）"));
        return setting;
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void sendingWithoutAContractFileIsRefused() {
        Activity setting = setting();

        setting.findViewById(R.id.btn_send_to_sign).performClick();

        assertEquals("请先添加合同文件", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("sendSealing"));
    }

    @Test
    public void aDraftFromTheDraftBoxOpensInTheSignSetting() {
        Backend.data(LIST, "[{\"contractId\":\"d1\",\"contractName\":\"采购草稿\",\"createTime\":\"2026-02-02 09:00:00\"}]");
        Activity setting = setting();

        setting.findViewById(R.id.tv_send_draft).performClick();
        Activity drafts = Screens.next();
        assertEquals(DraftListActivity.class, drafts.getClass());
        assertTrue(Backend.waitFor(() -> shows(drafts, "采购草稿")));
        ((RecyclerView) drafts.findViewById(R.id.recyclerView)).getChildAt(0).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SignSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d1", started.<ContractListBean>getParcelableExtra("contractListBean").getContractId());
        Screens.next();
    }

    @Test
    public void aRecentSignerCanBePickedFromTheSheet() {
        Backend.data("api/simplicitysign/listCommonlyUsedUser", "[{\"id\":\"p1\",\"realName\":\"赵六\",\"userMobile\":\"13800000000\",\"mainType\":1}]");
        Activity setting = setting();

        setting.findViewById(R.id.tv_add_signatory).performClick();

        assertTrue(Backend.waitFor(() -> {
            Dialog sheet = Screens.dialog();
            return sheet != null && Screens.texts(sheet.getWindow().getDecorView()).contains("赵六  13800000000");
        }));
        RecyclerView recent = Screens.dialog().findViewById(R.id.recyclerView);
        recent.getChildAt(0).findViewById(R.id.ll_layout).performClick();

        assertTrue(Backend.waitFor(() -> shows(setting, "赵六") && shows(setting, "13800000000")));
    }

    @Test
    public void aSignerNeedsANameAndAValidPhoneThenJoinsTheSigners() {
        Activity setting = setting();
        setting.findViewById(R.id.tv_add_signatory).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = Screens.dialog();
        EditText name = sheet.findViewById(R.id.et_name);
        EditText phone = sheet.findViewById(R.id.et_phone);

        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("请先输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("钱七");
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000");
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals(setting.getString(R.string.phone_no_specification), ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.requests().contains("searchUser"));

        phone.setText("13700000000");
        ShadowLooper.idleMainLooper();
        sheet.findViewById(R.id.btn_sure).performClick();

        assertTrue(Backend.waitFor(() -> shows(setting, "钱七") && shows(setting, "13700000000")));
        assertTrue(Backend.requests().contains("searchUser"));
    }

    @Test
    public void aSignerCanBeTakenFromThePhonesContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY));
        contacts.setResults(new Object[][]{{"孙八", "137 0000 1111", "sun ba"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        Activity setting = setting();
        setting.findViewById(R.id.tv_add_signatory).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = Screens.dialog();

        sheet.findViewById(R.id.img_contacts).performClick();
        Activity phoneBook = Screens.next();
        assertEquals(MobileContactActivity.class, phoneBook.getClass());
        ListView list = phoneBook.findViewById(R.id.lv_contacts);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 1));
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_contact_tv_select).performClick();
        ShadowActivity.IntentForResult request = shadowOf(setting).getNextStartedActivityForResult();
        shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(phoneBook).getResultIntent());

        assertEquals("孙八", ((EditText) sheet.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13700001111", ((EditText) sheet.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void issuingShowsTheSubjectFromTheBackend() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeFragment 对外发送 (contract_sign4)
        ActivityStartManager.startActivity(host, FileIssueActivity.class, "signingOrder", 3);
        Activity issue = Screens.next();

        assertTrue(Backend.waitFor(() -> shows(issue, "签约主体：王五（代表企业）")));
    }

    @Test
    public void signersCanBeReorderedByDraggingOnlyWhenSigningInOrder() {
        Backend.data("api/simplicitysign/listCommonlyUsedUser", "[{\"id\":\"p1\",\"realName\":\"赵六\",\"userMobile\":\"13800000000\",\"mainType\":1},"
                + "{\"id\":\"p2\",\"realName\":\"钱七\",\"userMobile\":\"13700000000\",\"mainType\":1}]");
        Activity setting = setting();
        String[] picks = {"赵六  13800000000", "钱七  13700000000"};
        for (int i = 0; i < picks.length; i++) {
            // the add button ignores a second tap within a second
            long later = System.currentTimeMillis() + 1100;
            Backend.waitFor(() -> System.currentTimeMillis() > later);
            setting.findViewById(i == 0 ? R.id.tv_add_signatory : R.id.cl_add_signatory_has_data_visible).performClick();
            String pick = picks[i];
            assertTrue(Backend.waitFor(() -> Screens.dialog() != null
                    && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains(pick)));
            RecyclerView recent = Screens.dialog().findViewById(R.id.recyclerView);
            for (int row = 0; row < recent.getChildCount(); row++) {
                if (Screens.texts(recent.getChildAt(row)).contains(pick)) {
                    recent.getChildAt(row).findViewById(R.id.ll_layout).performClick();
                    break;
                }
            }
            ShadowLooper.idleMainLooper();
        }
        RecyclerView signers = setting.findViewById(R.id.recyclerView_signatory);
        assertTrue(Backend.waitFor(() -> signers.getChildCount() == 2));
        assertEquals(Arrays.asList("赵六", "钱七"), names(signers));

        dragFirstDownOneRow(signers);
        assertEquals(Arrays.asList("赵六", "钱七"), names(signers));

        setting.findViewById(R.id.tv_switch_tab_btn_order).performClick();
        dragFirstDownOneRow(signers);
        assertEquals(Arrays.asList("钱七", "赵六"), names(signers));
    }

    private static java.util.List<String> names(RecyclerView signers) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < signers.getChildCount(); i++) {
            names.add(((android.widget.TextView) signers.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** A finger on the first signer, held until the drag starts, then moved one row down and lifted. */
    private static void dragFirstDownOneRow(RecyclerView list) {
        android.view.View first = list.getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        first.performLongClick();
        for (int i = 0; i < 2; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        float below = y + first.getHeight() + 1;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, below, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, below, 0));
        ShadowLooper.idleMainLooper();
    }
}
