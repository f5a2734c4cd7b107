/*
 * Handles clicks on the uninstall screen. Two buttons request location permission and then open
 * SmartSealsActivity in "isOutSeal" or "isInSeal" mode, passing the module's mac, seal id, company
 * id, license and type from the view data. The uninstall button confirms first, then calls the
 * view model's untieInKind. The corner buttons set clickLeftOrRightBtn to 0 or 1 and redraw the
 * screen.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.activity.seal.UninstallSealActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.List;

public class UninstallSealEventProcessor {
    private UninstallSealActivity mActivity;

    public UninstallSealEventProcessor(UninstallSealActivity activity) {
        mActivity=activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // These mode strings must match exactly those compared in
            // SmartSealsEventProcessor.connectZgjDevice, which maps them to connect codes 1 and 2.
            case R.id.btn_put_out_seal:
                startSmartSealsActivity("isOutSeal");
                break;
            case R.id.btn_put_in_seal:
                startSmartSealsActivity("isInSeal");
                break;
            case R.id.tv_uninstall_video_course:
                YqlIntentUtils.uninstallVideoCourse(mActivity);
                break;
            case R.id.btn_uninstall_seal:
                new IosStyleDialog(mActivity).builder()
                        .setTitle("")
                        .setMsg(mActivity.getString(R.string.sure_to_uninstall_seal))
                        .setPositiveButton(mActivity.getString(R.string.affirm), v -> {
                            // Unbinding runs only on confirm. The cancel button closes the dialog
                            // with no action.
                            mActivity.getViewModel().untieInKind();
                        })
                        .setNegativeButton(mActivity.getString(R.string.cancel), v -> {
                        })
                        .show();
                break;
            case R.id.left_corner_btn:
                // Only the flag changes here, with 0 for the left button and 1 for the right.
                // refreshAllView is called right after so the screen is redrawn from the new
                // value.
                mActivity.getViewData().clickLeftOrRightBtn = 0;
                mActivity.refreshAllView();
                break;
            case R.id.right_corner_btn:
                mActivity.getViewData().clickLeftOrRightBtn = 1;
                mActivity.refreshAllView();
                break;
            default:
                break;
        }
    }

    /**
     * The parameter carries either mode string despite its name. Nothing starts if location
     * permission is denied.
     */
    private void startSmartSealsActivity(String isOutSeal) {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Arguments go in key/value pairs. On the target screen, inKindType decides
                // between the self-developed path (1) and the other module path.
                ActivityStartManager.startActivity(mActivity, SmartSealsActivity.class, "isType", isOutSeal,
                        "mac", mActivity.getViewData().inKindMac,
                        "esealId", mActivity.getViewData().mSealId,
                        "companyId", mActivity.getViewData().mCompanyId,
                        "inKindLisense", mActivity.getViewData().inKindLisense,
                        "inKindType", Integer.valueOf(mActivity.getViewData().inKindType)
                );
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
