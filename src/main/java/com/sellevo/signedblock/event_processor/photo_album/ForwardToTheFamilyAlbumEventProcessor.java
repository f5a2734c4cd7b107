/*
 * Routes taps on the forward-to-family-album screen. The family row opens SelectFamilyActivity
 * with request code 11. The location row first requests fine location permission and opens the
 * address picker with code 22 only from the grant callback. back() just finishes the activity.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.ForwardToTheFamilyAlbumActivity;
import com.sellevo.signedblock.activity.photo_album.SelectAddressLocationActivity;
import com.sellevo.signedblock.activity.photo_album.SelectFamilyActivity;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;

import java.util.List;

public class ForwardToTheFamilyAlbumEventProcessor implements View.OnClickListener {
    private String TAG = "ForwardToTheFamilyAlbumEventProcessor";
    private ForwardToTheFamilyAlbumActivity mActivity;

    public ForwardToTheFamilyAlbumEventProcessor(ForwardToTheFamilyAlbumActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_choose_your_family_layout:
                ActivityStartManager.startActivity(11, mActivity, SelectFamilyActivity.class);
                break;
            case R.id.cl_select_location_address:
                // Only onGranted is overridden here, so the picker opens only on the grant path.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ActivityStartManager.startActivity(22, mActivity, SelectAddressLocationActivity.class);
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }
    }

    public void back() {
        mActivity.finish();
    }
}
