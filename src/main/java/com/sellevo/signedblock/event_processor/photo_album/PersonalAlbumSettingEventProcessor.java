/*
 * Handles the two buttons on the personal album settings screen. One opens the identity
 * verification dialog only when the stored auth status is 0. The other only shows a toast.
 */
package com.sellevo.signedblock.event_processor.photo_album;

import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.PersonalAlbumSettingActivity;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

public class PersonalAlbumSettingEventProcessor implements View.OnClickListener {
    private String TAG = "PersonalAlbumSettingEventProcessor";
    private PersonalAlbumSettingActivity mActivity;

    public PersonalAlbumSettingEventProcessor(PersonalAlbumSettingActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_auth:
                // For any auth status other than 0, tapping this button does nothing.
                if (UserSPUtils.getInstance().getAuthStatus() == 0)//需要实名认证
                    YqlIntentUtils.showPersonAuthDialog(mActivity);
                break;
            case R.id.btn_expand_capacity:
                Toaster.showShort(mActivity.getString(R.string.to_be_expect));
                break;
        }
    }
}
