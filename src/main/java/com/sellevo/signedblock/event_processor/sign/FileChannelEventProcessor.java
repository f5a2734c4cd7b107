/*
 * Handles the file-channel screen, where a document is chosen for signing. The album, camera and
 * file buttons call the view model, except that a long toast appears instead when the view data's
 * type is 2 and both mAuthStatus and jumpPage are 0. A photo-selector result under request code
 * 188 opens PhotoListRedactActivity with the picked paths. That launch also carries the signing
 * order, main bean, folder id and jumpPage from view data. List item taps go to the view model
 * passed to the constructor.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.sign.FileChannelViewModel;

import java.util.ArrayList;

public class FileChannelEventProcessor  implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "SponsorSignEventProcessor";

    private FileChannelActivity mActivity;

    /**
     * View model passed in by the owner; onItemClick uses it, while onClick reaches the view model
     * through the activity.
     */
    private FileChannelViewModel mViewModel;

    public FileChannelEventProcessor(FileChannelActivity activity ,FileChannelViewModel viewModel) {
        this.mActivity = activity;
        mViewModel = viewModel;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.file_channel_approval_template:
                mActivity.getViewModel().approvalTemplate();
                break;
            // Both the part row and its name label open the enterprise selection.
            case R.id.file_channel_cl_part:
            case R.id.file_channel_tv_part_name:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            //从相册选择
            case R.id.file_channel_sc_album:
                // Type 2 with mAuthStatus 0 and jumpPage 0 blocks the pick; a nonzero jumpPage or
                // any type other than 2 lets it through.
                if (mActivity.getViewData().type == 2) {
                    if (mActivity.getViewData().mAuthStatus == 0 && mActivity.getViewData().jumpPage == 0) {
                        Toaster.showLong(R.string.empty_enterprise_info1);
                    } else {
                        mActivity.getViewModel().clickAlbum();
                    }
                } else {
                    mActivity.getViewModel().clickAlbum();
                }
                break;
            //拍照
            case R.id.file_channel_sc_camera:
                // Same gate as the album button, applied before opening the camera.
                if (mActivity.getViewData().type == 2) {
                    if (mActivity.getViewData().mAuthStatus == 0 && mActivity.getViewData().jumpPage == 0) {
                        Toaster.showLong(R.string.empty_enterprise_info1);
                    } else {
                        mActivity.getViewModel().clickCamera();
                    }
                } else {
                    mActivity.getViewModel().clickCamera();
                }
                break;
            //选择本地文件
            case R.id.file_channel_sc_file:
                // Same gate again, applied before choosing a local file.
                if (mActivity.getViewData().type == 2) {
                    if (mActivity.getViewData().mAuthStatus == 0 && mActivity.getViewData().jumpPage == 0) {
                        Toaster.showLong(R.string.empty_enterprise_info1);
                    } else {
                        mActivity.getViewModel().clickFile();
                    }
                } else {
                    mActivity.getViewModel().clickFile();
                }
                break;
        }
    }



    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 188:
                // An empty or missing selection ends here without opening the editor.
                ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (list == null || list.size() == 0) {
                    return;
                }
                FileChannelViewData viewData=mActivity.getViewData();
                Intent intent = new Intent(mActivity, PhotoListRedactActivity.class);
                intent.putStringArrayListExtra("photo_list", list);
                // mode is fixed at 1; the extras after it are copied from view data as it stands
                // at this moment.
                intent.putExtra("mode", 1);
                intent.putExtra("signingOrder", viewData.signingOrder);
                intent.putExtra("SignMainBean", mActivity.getViewData().mSignMainBean);
                intent.putExtra("folderId", mActivity.getViewData().folderId);
                intent.putExtra("jumpPage", mActivity.getViewData().jumpPage);
                mActivity.startActivity(intent);
                Logger.d("onActivityResult viewData.signingOrder", "" + viewData.signingOrder);
                Logger.d("onActivityResult jumpPage", "ddddddddddddddddddd" + viewData.jumpPage);
                break;
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item at that position is ignored.
        SignMainBean item = (SignMainBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        mViewModel.clickItemSignMain(item);
    }
}
