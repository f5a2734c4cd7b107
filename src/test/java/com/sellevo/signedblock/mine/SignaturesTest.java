/*
 * Robolectric tests of the mine tab's seal management screen. Setup logs in, stubs authentication
 * status 3 and two signatures (g-1, the default, and g-2) and accepts setSeal. Each test first
 * waits for the mine tab to reach status 3, then opens seal management from the seal row. One test
 * makes g-2 the default through the row's operation dialog, which moves it to the front. It then
 * deletes the other signature after a confirm. The other grants storage access and checks that
 * adding a signature starts the handwriting pad for a result.
 */
package com.sellevo.signedblock.mine;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.king.signature.PaintActivity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.SignListBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.mine.seal.PersonalSignAdapter;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.network.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's seal management, first page: the user's own signatures, one made the default, one deleted, the pad for a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SignaturesTest {

    @Before
    public void login() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        Backend.data("api/usercenter/getUserInfo", "{\"authenticationStatus\":3}");
        Backend.data("api/certificate/getSignature", "[{\"id\":\"g-1\",\"signUrl\":\"files/a.png\",\"isDefault\":true},"
                + "{\"id\":\"g-2\",\"signUrl\":\"files/b.png\"}]");
        // The stub serves the set-default call, and the delete's list update is checked only
        // through the list itself.
        Backend.data("api/certificate/setSeal", "null");
    }

    @Test
    public void aSignatureIsMadeTheDefaultAndAnotherDeletedAfterAsking() {
        MineFragment mine = MineTab.show();
        // The seal row is clicked only after the user info reply has set status 3 on the mine tab.
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_seal).performClick();
        Activity management = Screens.next();
        assertEquals(SealManagementActivity.class, management.getClass());
        RecyclerView list = management.findViewById(R.id.rv_personal_sign);
        // Held once. The waits below read this same list object.
        List<SignListBean> signatures = ((PersonalSignAdapter) list.getAdapter()).getData();
        assertTrue(Backend.waitFor(() -> signatures.size() == 2));

        // Row 1 is g-2. Setting it as the default posts setSeal and brings it to position 0.
        Rows.row(list, 1).performClick();
        Screens.dialog().findViewById(R.id.dialog_seal_operate_tv_set_default).performClick();
        assertTrue(Backend.waitFor(() -> "g-2".equals(signatures.get(0).getId())));
        assertTrue(Backend.requests().contains("POST /api/certificate/setSeal"));

        // After the reorder, row 1 is g-1, so g-1 is the one deleted.
        Rows.row(list, 1).performClick();
        Screens.dialog().findViewById(R.id.dialog_seal_operate_tv_delete).performClick();
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.dialog_confirm_tv_confirm).performClick();
        assertTrue(Backend.waitFor(() -> signatures.size() == 1));
        assertEquals("g-2", signatures.get(0).getId());
    }

    /** The list's "add signature" offers the handwriting pad; the upload after it is not reached, as the public key
     *  PersonalSignFragment encrypts with is no point of the SM2 curve. */
    @Test
    public void addingASignatureOffersTheHandwritingPad() {
        Application app = RuntimeEnvironment.getApplication();
        // Adds an external storage directory and allows the manage-external-storage app op for
        // this app's uid, before the add flow needs storage.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MineFragment mine = MineTab.show();
        assertTrue(Backend.waitFor(() -> mine.getViewData().getStatus() == 3));
        mine.getView().findViewById(R.id.mine_rl_seal).performClick();
        Activity management = Screens.next();
        RecyclerView list = management.findViewById(R.id.rv_personal_sign);
        // Three items for two signatures: the add entry is one row more.
        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 3));

        ((ViewGroup) Rows.row(list, 2)).getChildAt(0).performClick();
        Views.withText(Screens.dialog().getWindow().getDecorView(), "手写签名").performClick();

        // Robolectric records the started activity rather than running it, so the pad's intent and
        // request code can be read back.
        ShadowActivity.IntentForResult pad = shadowOf(management).getNextStartedActivityForResult();
        assertEquals(PaintActivity.class.getName(), pad.intent.getComponent().getClassName());
        assertEquals(100, pad.requestCode);
    }
}
