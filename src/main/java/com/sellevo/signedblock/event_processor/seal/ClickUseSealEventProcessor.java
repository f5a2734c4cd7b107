/*
 * Handles the two clickable controls of the seal-use screen. The use button asks for fine location
 * permission and, once it is granted, hands off to the activity's clickToUseSeal. The back icon
 * does not leave at once; it opens a confirmation dialog whose positive button returns to
 * MainActivity and whose cancel button only closes the dialog. The dialog's message depends on
 * which page opened this screen, as recorded in the view data's intoPage.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.seal.ClickUseSealActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ClickUseSealEventProcessor {

    private ClickUseSealActivity mActivity;

    public ClickUseSealEventProcessor(ClickUseSealActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_click_to_use_seal:
                // The callback overrides only onGranted, so this handler starts the seal flow only
                // after location access is granted.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        mActivity.clickToUseSeal();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.iv_back:
                showTipsDialog();
                break;
        }
    }

    public void showTipsDialog() {
        // The dialog is shown with an empty title, so only the message line is visible.
        String title = "";
        String msg = mActivity.getString(R.string.stop_seal_tips);
        // The isEmpty check runs before equals, so a null or empty intoPage keeps the default
        // stop_seal_tips message. Only the exact string InChapterApplyFlowPathActivity switches to
        // the alternative text.
        if (!CommonUtils.isEmpty(mActivity.getViewData().intoPage) &&
                mActivity.getViewData().intoPage.equals("InChapterApplyFlowPathActivity")) {
            msg = "确认终止物理用章吗?";
        }
        new IosStyleDialog(mActivity).builder()
                .setTitle(title)
                .setMsg(msg)
                .setPositiveButton(mActivity.getString(R.string.back_home), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.open(mActivity);
                        // The screen is finished after MainActivity opens, so pressing back from
                        // home does not return to the interrupted seal screen.
                        mActivity.finish();
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }
}
