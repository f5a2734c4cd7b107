/*
 * Routes clicks on the photo-compare screen. Back asks the view model to finish. The compare
 * button runs a photo comparison through the view model only when the activity's tag is "1";
 * otherwise it closes the activity directly.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.ChoosePhotoCompareReferenceActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.paperless.TakeFileListDetailViewData;

public class TakeFileListPhotoDetailProcessor {

    private ChoosePhotoCompareReferenceActivity mActivity;

    public TakeFileListPhotoDetailProcessor(ChoosePhotoCompareReferenceActivity context) {
        mActivity = context;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back goes through the view model's finish rather than calling the activity's
                // finish directly.
                mActivity.getViewModel().finish();
                break;
            case R.id.tv_click_to_compare_image:
                // The view data is read here only so the local photo path and cloud photo URL can
                // be logged before the decision.
                TakeFileListDetailViewData viewData = mActivity.getViewData();
                Logger.d("图片对比 校验文件", "tag" + mActivity.getTag());
                Logger.d("图片对比 校验文件 image_photo_local", "image_photo_local" + viewData.mNeedComparePhotoPath);
                Logger.d("图片对比 校验文件 image_photo_cloud", "image_photo_cloud" + viewData.mPhotoUrl);
                // The tag must be non-empty and equal to "1" to start the comparison; null, empty
                // or any other value takes the close branch.
                if (!CommonUtils.isEmpty(mActivity.getTag()) && mActivity.getTag().equals("1")) {
                    //签约 图片比对
                    mActivity.getViewModel().comparePhotoFile();
                } else {
                    //签约 图片对比 取消按钮
                    mActivity.finish();
                }
                break;
        }
    }
}
