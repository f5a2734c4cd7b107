/*
 * Handles taps on the dynamic-posting screen. The family row opens the family chooser and passes
 * the view data's government value along. The location row opens the address picker only after
 * fine location permission is granted. addIconShowDialog shows an action sheet for choosing photos
 * or a video and records which kind was chosen in choosePhotoOrVideo before the matching selector
 * opens.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.IssueTheDynamicActivity;
import com.sellevo.signedblock.activity.photo_album.SelectAddressLocationActivity;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;
import com.sellevo.signedblock.dialog.ActionSheetDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.List;

public class IssueTheDynamicEventProcessor implements View.OnClickListener {
    private String TAG = "IssueTheDynamicEventProcessor";
    private IssueTheDynamicActivity mActivity;

    public IssueTheDynamicEventProcessor(IssueTheDynamicActivity mActivity) {
        this.mActivity = mActivity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_choose_your_family_layout:
                // Besides request code 11, the extra "government" is passed from the view data,
                // unlike the plain call on the forward screen.
                ActivityStartManager.startActivity(11, mActivity, SelectFamilyActivity.class, "government", mActivity.getViewData().government);
                break;
            case R.id.cl_select_location_address:
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Reached only from the grant callback, so without permission the picker
                        // is not opened here.
                        ActivityStartManager.startActivity(22, mActivity, SelectAddressLocationActivity.class);
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }
    }


    public void addIconShowDialog() {
        new ActionSheetDialog(mActivity).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                .addSheetItem(mActivity.getString(R.string.choose_album), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The choice flag is set before the selector starts, so it already holds 0
                        // for photos when the selector's result arrives.
                        mActivity.getViewData().choosePhotoOrVideo = 0;
                        // The photo limit comes from the select_photo_album_max_count integer
                        // resource, and 188 is passed unchanged.
                        YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_count), 188);
                    }
                })
                .addSheetItem(mActivity.getString(R.string.choose_video), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // 1 marks a video selection.
                        mActivity.getViewData().choosePhotoOrVideo = 1;
                        // The video selector reads its limit from a different resource,
                        // select_photo_max_count, not the album one used for photos.
                        YqlIntentUtils.startVideoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_max_count), 50000);
                    }
                })
                .show();
    }
}
