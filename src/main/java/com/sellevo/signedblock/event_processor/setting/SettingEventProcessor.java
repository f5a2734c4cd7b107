/*
 * Routes taps on the settings screen: the back button closes it, and each list row opens a target
 * chosen by its SimpleItemBean id. The switch matches that id against R.id constants. Most rows
 * start an activity directly. The album row passes a status of 0, and the sign-photo row picks its
 * target from a stored preference. The account-cancel row hands off to the view model instead of
 * opening a screen. A row whose id matches no case does nothing.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.FamilyAlbumSettingActivity;
import com.sellevo.signedblock.activity.photo_album.PersonalAlbumSettingActivity;
import com.sellevo.signedblock.activity.setting.NotifySettingActivity;
import com.sellevo.signedblock.activity.setting.PersonalInfoSettingActivity;
import com.sellevo.signedblock.activity.setting.SettingActivity;
import com.sellevo.signedblock.activity.setting.SettingSignPhotoWidthHeightActivity;
import com.sellevo.signedblock.activity.unuse.SetLanguageActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationSettingActivity;
import com.sellevo.signedblock.bean.setting.SimpleItemBean;
import com.sellevo.signedblock.mine.AccountSafeActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;

/**
 * 设置
 *
 */
public class SettingEventProcessor implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Settings screen that supplies the adapter, the view model and the context for every launch.
     */
    private SettingActivity mActivity;

    public SettingEventProcessor(SettingActivity activity) {
        this.mActivity = activity;
    }


    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            mActivity.finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id field, not its position, decides the target, so reordering rows needs no
        // change here.
        SimpleItemBean itemBean = mActivity.getAdapter().getItem(position);
        switch (itemBean.id) {
            case R.id.personal_info_setting:
                mActivity.startActivity(new Intent(mActivity, PersonalInfoSettingActivity.class));
                break;
            case R.id.personal_album_setting:
                // Opens the personal album settings with the extra "status" set to 0.
                ActivityStartManager.startActivity(mActivity, PersonalAlbumSettingActivity.class, "status", 0);
                break;
            case R.id.sign_photo_width_wight_setting:
                // Only a stored value of exactly 1 opens the photo width/height settings; any
                // other value opens the family album settings, and so does a missing key, since
                // the library's default is not 1.
                if (SPUtils.getInstance().getInt("government_status") == 1) {
                    ActivityStartManager.startActivity(mActivity, SettingSignPhotoWidthHeightActivity.class);

                } else {
                    ActivityStartManager.startActivity(mActivity, FamilyAlbumSettingActivity.class);
                }
                break;
            case R.id.notify_setting:
                mActivity.startActivity(new Intent(mActivity, NotifySettingActivity.class));
                break;
            case R.id.front_desk_sign_in_setting:
                mActivity.startActivity(new Intent(mActivity, VisitRegistrationSettingActivity.class));
                break;
            case R.id.switch_language:
                mActivity.startActivity(new Intent(mActivity, SetLanguageActivity.class));
                break;
            case R.id.cancle_acount:
                // No screen opens here; the view model decides whether the account can be
                // cancelled.
                mActivity.getViewModel().isCanCanleAccount();
                break;
            case R.id.account_safe:
                // AccountSafeActivity provides its own static launcher, which is given this
                // activity as context.
                AccountSafeActivity.open(mActivity);
                break;
            default:
                break;

        }
    }
}
