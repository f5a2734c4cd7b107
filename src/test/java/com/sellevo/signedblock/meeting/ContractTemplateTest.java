/*
 * Checks the contract-template screens that are reached with a chosen signing party. A row of the
 * template list opens a preview, and the preview leads on to an edit screen. A volume key leaves
 * the preview open while back finishes it, and the more button opens the collected templates.
 * Every test logs in and gets one template type first, then stubs only the page body its own
 * screen reads.
 */
package com.sellevo.signedblock.meeting;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateCollectListActivity;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateListActivity;
import com.sellevo.signedblock.activity.business_negotiation.WebViewBottomBtnActivity;
import com.sellevo.signedblock.activity.business_negotiation.WebViewBottomBtnActivity0;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contract templates (signing from a template, from the file channel): the list, a template's preview, the collected ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ContractTemplateTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t-1");
        user.setUserMobile("13800000000");
        UserManager.getInstance().login(user);
        Backend.data("api/certificate/contract/template/type/getCommonView", "[{\"id\":\"t1\",\"name\":\"采购\"}]");
    }

    /** Opened as the file channel opens it, with the signing party it chose (here the person). */
    private static Activity templates() {
        // The signing party is the user itself, id u1 with type 1, and it is sent under the
        // signMainBean extra.
        SignMainBean person = new SignMainBean();
        person.setId("u1");
        person.setType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractTemplateListActivity.class).putExtra("signMainBean", person);
        return Robolectric.buildActivity(ContractTemplateListActivity.class, intent).setup().get();
    }

    @Test
    public void aTemplateOfTheListOpensItsPreview() {
        Backend.data("api/certificate/contract/template/getContractTemplatePages", "{\"datas\":[{\"id\":\"k1\",\"title\":\"采购合同模板\"}]}");
        Activity list = templates();
        assertTrue(Meetings.shows(list, "采购合同模板"));
        // Takes the first tv_title in the tree and clicks the view that WalletTest.row returns for
        // it, which opens that template.
        WalletTest.row(list.findViewById(R.id.tv_title)).performClick();
        Activity preview = Screens.next();
        assertEquals(WebViewBottomBtnActivity0.class, preview.getClass());

        // btn1 on the preview moves on to WebViewBottomBtnActivity, whose two labels are checked
        // next.
        preview.findViewById(R.id.btn1).performClick();
        Activity edit = Screens.next();
        assertEquals(WebViewBottomBtnActivity.class, edit.getClass());
        assertTrue(Meetings.shows(edit, "编辑模板"));
        assertTrue(Meetings.shows(edit, "发送至聊天确认"));
    }

    /** A volume key leaves a template's preview open; back still closes it. */
    @Test
    public void aVolumeKeyLeavesTheTemplatePreviewOpen() {
        Backend.data("api/certificate/contract/template/getContractTemplatePages", "{\"datas\":[{\"id\":\"k1\",\"title\":\"采购合同模板\"}]}");
        Activity list = templates();
        assertTrue(Meetings.shows(list, "采购合同模板"));
        WalletTest.row(list.findViewById(R.id.tv_title)).performClick();
        Activity preview = Screens.next();

        // onKeyDown is called directly, without a real key dispatch, so only the activity's own
        // key handling is tested: a volume key must not finish it, and the back key must.
        preview.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(preview.isFinishing());
        preview.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void collectedTemplatesAreListed() {
        Backend.data("api/certificate/contract/template/collection/getContractTemplateCollectionPages", "{\"datas\":[{\"id\":\"k2\",\"title\":\"租赁合同模板\"}]}");
        Activity list = templates();
        // base_tv_more leads to the collected list; its page body is the only stub this test adds.
        list.findViewById(R.id.base_tv_more).performClick();
        Activity collected = Screens.next();
        assertEquals(ContractTemplateCollectListActivity.class, collected.getClass());
        assertTrue(Meetings.shows(collected, "租赁合同模板"));
    }
}
