/*
 * Handles the document-source screen. Taps choose an enterprise, start camera, album or file
 * picking, or open online drafting, all through the activity's view model. Photo picker results
 * are forwarded to the photo editing screen, and list taps pass the chosen sign item to the view
 * model given in the constructor. Camera, album and file are blocked with a toast when view data
 * holds type 2, auth status 0 and jump page 0.
 */
package com.sellevo.signedblock.bean.sign;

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

public class FileChannelEventProcessor implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "SponsorSignEventProcessor";

    private FileChannelActivity mActivity;
    private FileChannelViewModel mViewModel;

    public FileChannelEventProcessor(FileChannelActivity mActivity, FileChannelViewModel mViewModel) {
        this.mActivity = mActivity;
        this.mViewModel = mViewModel;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // No break here: the name label falls through, so it and the part row both open the
            // enterprise selection.
            case R.id.file_channel_tv_part_name:

            case R.id.file_channel_cl_part:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.file_channel_sc_camera: // 拍照
                // All three fields must match for the block; any other combination, e.g. jump page
                // 1, lets the picker open.
                if (mActivity.getViewData().type == 2 && mActivity.getViewData().mAuthStatus == 0
                        && mActivity.getViewData().jumpPage == 0) {//企业并且未认证
                    Toaster.showLong(R.string.empty_enterprise_info1);
                    return;
                }
                mActivity.getViewModel().clickCamera();
                break;
            case R.id.file_channel_sc_album: // 相册
                if (mActivity.getViewData().type == 2 && mActivity.getViewData().mAuthStatus == 0
                        && mActivity.getViewData().jumpPage == 0) {//企业并且未认证
                    Toaster.showLong(R.string.empty_enterprise_info1);
                    return;
                }
                mActivity.getViewModel().clickAlbum();
                break;
            case R.id.file_channel_sc_file: // 文件
                if (mActivity.getViewData().type == 2 && mActivity.getViewData().mAuthStatus == 0
                        && mActivity.getViewData().jumpPage == 0) {//企业并且未认证
                    Toaster.showLong(R.string.empty_enterprise_info1);
                    return;
                }
                mActivity.getViewModel().clickFile();
                break;
            // Online drafting has no such auth gate, unlike the three pickers above.
            case R.id.file_channel_approval_template: // 在线起草
                mActivity.getViewModel().onlineDraft();
                break;
            default:
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 188 is handled; a null or empty photo list leaves the screen
        // unchanged.
        switch (requestCode) {
            case 188:
                ArrayList<String> picList = YqlIntentUtils.convertPhotoSelectorResult(data);
                if (picList != null && picList.size() != 0) {
                    FileChannelViewData viewData = mActivity.getViewData();

                    // 跳转到 照片编辑页
                    Intent intent = new Intent(mActivity, PhotoListRedactActivity.class);
                    // The editor receives the photo paths with mode 1, plus the signing order,
                    // sign bean, folder id and jump page from view data, so it continues in the
                    // same signing context.
                    intent.putStringArrayListExtra("photo_list", picList);
                    intent.putExtra("mode", 1);
                    intent.putExtra("signingOrder", viewData.signingOrder);
                    intent.putExtra("SignMainBean", viewData.mSignMainBean);
                    intent.putExtra("folderId", viewData.folderId);
                    intent.putExtra("jumpPage", viewData.jumpPage);
                    mActivity.startActivity(intent);
                    Logger.d("onActivityResult viewData.signingOrder", "" + viewData.signingOrder);
                    Logger.d("onActivityResult jumpPage", "ddddddddddddddddddd" + viewData.jumpPage);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's item is cast to SignMainBean; a null item for the position is ignored.
        SignMainBean item = (SignMainBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        mViewModel.clickItemSignMain(item);
    }

}
