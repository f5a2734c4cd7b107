/*
 * Navigation for the seal-use detail screen: one method opens the physical seal list, the other
 * opens sign settings with the chosen signing order as an extra; init does nothing.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.sellevo.signedblock.activity.HomeUseSealDetailActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;

public class HomeUseSealDetailViewModel {
    private HomeUseSealDetailActivity mActivity;
    private String TAG="HomeUseSealDetailViewModel";
    public HomeUseSealDetailViewModel(HomeUseSealDetailActivity mActivity){
        this.mActivity=mActivity;
    }

    public void init() {

    }

    //印章管理
    public void startSealManagementActivity() {
        Intent intent = new Intent(mActivity, PhysicalSealMainListActivity.class);
        mActivity.startActivity(intent);
    }

    public void startFileChannel(int signingOrder) {
        // The signing order travels as the "signingOrder" extra.
        ActivityStartManager.startActivity(mActivity, SignSettingActivity.class, "signingOrder",signingOrder);
    }
}
