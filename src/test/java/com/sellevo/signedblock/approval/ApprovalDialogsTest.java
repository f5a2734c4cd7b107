/*
 * Checks the file name dialog that the wording form opens before it generates its PDF. The test
 * confirms that a name is suggested, that a blank name is refused with a toast while the dialog
 * stays up, and that cancelling closes the dialog with no generateApprovalPdf request logged.
 */
package com.sellevo.signedblock.approval;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.activity.approval.WordingApplyForActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wording application's file name dialog (ApprovalTypeTest walks through it with the suggested name). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApprovalDialogsTest {

    /**
     * Stores the same user, auth status and government_status that ApprovalTypeTest sets, so the
     * form behaves as it does when reached through the approval types.
     */
    @Before
    public void signedIn() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserToken("t1");
        UserManager.getInstance().login(user);
        UserSPUtils.getInstance().setAuthStatus(1);
        SPUtils.getInstance().put("government_status", 0);
    }

    @Test
    public void thePdfsNameIsSuggestedAndCannotBeLeftEmpty() {
        // as the approval types' 行文申请 tile opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordingApplyForActivity.class);
        intent.putExtra("approvalId", "t1");
        Activity form = Robolectric.buildActivity(WordingApplyForActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // A date must be picked first; without one, the generate button only shows a toast, as
        // ApprovalTypeTest checks, and no name dialog appears.
        form.findViewById(R.id.cl_niwen_time).performClick();
        DatePickerDialog date = (DatePickerDialog) Screens.dialog();
        // DatePickerDialog counts months from 0, so 0 is the first month.
        date.updateDate(2024, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        form.findViewById(R.id.btn_generate_pdf).performClick();
        Dialog name = Screens.dialog();
        assertTrue(Screens.texts(name.getWindow().getDecorView()).contains("Please input file name"));
        EditText box = name.findViewById(R.id.input_filename_et);
        assertTrue(box.getText().toString(), box.getText().toString().startsWith("审批"));

        // Two spaces, so the check must treat input that is only whitespace as empty, not just the
        // empty string.
        box.setText("  ");
        name.findViewById(R.id.input_filename_tv_confirm).performClick();
        assertEquals("Please input contract file name", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());
        name.findViewById(R.id.input_filename_tv_cancel).performClick();
        assertFalse(name.isShowing());
        ShadowLooper.idleMainLooper();
        // Searches the raw request log as text, so any logged path containing generateApprovalPdf
        // would fail this check.
        assertFalse(Backend.requests().contains("generateApprovalPdf"));
    }
}
