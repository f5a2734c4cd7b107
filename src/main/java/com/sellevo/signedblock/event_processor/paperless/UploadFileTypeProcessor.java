/*
 * Handles the upload fragment's choice of file source. The camera, album and file buttons each
 * delegate to the fragment's view model. When the album picker returns with request code 188, its
 * result is converted into a list of photo paths. That list is forwarded, with the fragment's
 * signing context, to PhotoListRedactActivity for editing and upload.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.UploadFileTypeFragment;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;

import java.util.ArrayList;

public class UploadFileTypeProcessor implements BaseQuickAdapter.OnItemClickListener {

    private final static String TAG = "SponsorSignEventProcessor";

    private UploadFileTypeFragment mFragment;

    public UploadFileTypeProcessor(UploadFileTypeFragment activity) {
        mFragment = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.file_channel_sc_camera:
                mFragment.getViewModel().clickCamera();
                break;
            case R.id.file_channel_sc_album:
                mFragment.getViewModel().clickAlbum();
                break;
            case R.id.file_channel_sc_file:
                mFragment.getViewModel().clickFile();
                break;
        }
    }


    /**
     * 处理 不同 resultCode and requestCode 的回调
     *
     * @param requestCode 请求返回值对应协议
     * @param resultCode  处理返回值对应code
     * @param data        回调传递的数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("onActivityResult aaa", "aaaa" + requestCode);
        switch (requestCode) {
            // Only request code 188 is acted on, and resultCode is not examined. Any other request
            // code falls through and does nothing.
            case 188: {
                //相册选择的图片集合
                ArrayList<String> result = YqlIntentUtils.convertPhotoSelectorResult(data);
                // When the converted list is null or empty, no editor is launched and the method
                // returns.
                if (result == null || result.size() == 0) {
                    return;
                }
                //跳转编辑上传图片界面
                FileChannelViewData viewData = mFragment.getViewData();
                Intent intent = new Intent(mFragment.getContext(), PhotoListRedactActivity.class);
                intent.putStringArrayListExtra("photo_list", result);
                // The extras after the photo list copy the signing order, main bean and jump page
                // from the fragment's view data, plus the view model's upload type. This lets the
                // editing screen carry on in the same signing context.
                intent.putExtra("mode", 1);

                intent.putExtra("signingOrder", viewData.signingOrder);

                intent.putExtra("SignMainBean", viewData.mSignMainBean);
                intent.putExtra("jumpPage", viewData.jumpPage);
                intent.putExtra("upload_type", mFragment.getViewModel().getUploadType());

                // The editor is started from the fragment with startActivity, so this processor
                // expects no result back from it.
                mFragment.startActivity(intent);
                Logger.d("onActivityResult viewData.signingOrder", viewData.signingOrder + "");
                Logger.d("onActivityResult jumpPage", "ddddddddddddddddddd" + viewData.jumpPage);
                Logger.d("onActivityResult upload_type", "ddddddddddddddddddd" + mFragment.getViewModel().getUploadType());
            }
        }
    }


    /**
     * Looks up the tapped item as a SignMainBean and returns early when it is null; nothing
     * further happens for a non-null item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignMainBean signMainBean = ((SignMainBean) adapter.getItem(position));
        if (signMainBean == null) return;
    }
}
