/*
 * Loads the album setting for the personal album settings screen: init copies the status extra
 * into the view data and then requests the current setting, whose result is stored and triggers a
 * full view refresh.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.photo_album.PersonalAlbumSettingActivity;
import com.sellevo.signedblock.bean.photo_album.AlbumSettingResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.view_data.photo_album.PersonalAlbumSettingViewData;

public class PersonalAlbumSettingViewModel {

    private String TAG ="PersonalAlbumSettingViewModel" ;
    PersonalAlbumSettingActivity mActivity ;

    public PersonalAlbumSettingViewModel(PersonalAlbumSettingActivity activity) {
        this.mActivity = activity;
    }

    public void init(){

        Intent intent = mActivity.getIntent();
        PersonalAlbumSettingViewData viewData = mActivity.getViewData();
        // Defaults to 0 when the extra is missing.
        viewData.albumSettingStatus = intent.getIntExtra("status",0) ;

        initDetailData();
    }

    public void initDetailData() {
        // The pool task only fetches the view data reference and hands off to the UI thread, where
        // the request is subscribed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            PersonalAlbumSettingViewData viewData = mActivity.getViewData();

            Utils.runOnUiThread(() -> {
                // Skips the request if the activity was destroyed in the meantime.
                if (mActivity != null && !mActivity.isDestroyed()) {
               RxManager.getMethod().getAlbumSetting().compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<AlbumSettingResult>(mActivity) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(AlbumSettingResult albumSettingResult, String message) {
                        // The new result replaces any earlier one before the whole view is
                        // redrawn.
                        viewData.albumSettingResult = albumSettingResult;
                        mActivity.refreshAllView();
                    }
                });

                }

            });

        });
    }
}
