/*
 * Holds what the upload-type fragment needs and turns its camera, album and file taps into the
 * matching picker screen. initData copies the sign bean, signing order and jump page from the host
 * activity's intent, plus the upload type passed in, into the fragment's FileChannelViewData. The
 * click handlers read that shared view data, so initData should run before any of them. The camera
 * route also passes folderId, which initData does not set.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.UploadFileTypeFragment;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;

public class UploadFileTypeViewModel {



    private UploadFileTypeFragment mFragment;

    public UploadFileTypeViewModel(UploadFileTypeFragment fragment) {
        mFragment = fragment;
    }

    public void initData(String mUploadType) {
        Intent intent = mFragment.getActivity().getIntent();
        FileChannelViewData viewData = mFragment.getViewData();
        viewData.mSignMainBean = intent.getParcelableExtra("SignMainBean");
        viewData.signingOrder = intent.getIntExtra("signingOrder", 0);
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        viewData.uploadType = mUploadType;
    }

    public String getUploadType() {
        return mFragment.getViewData().uploadType;
    }

    public void clickCamera() {
        startCameraSelect();
    }

    private void startCameraSelect() {
        FileChannelViewData viewData = mFragment.getViewData();
        YqlIntentUtils.startCamer(mFragment.getActivity(), viewData.mSignMainBean, viewData.signingOrder, viewData.jumpPage, viewData.uploadType, viewData.folderId);
    }


    public void clickAlbum() {
        startAlbumSelect();
    }

    private void startAlbumSelect() {
        FileChannelViewData viewData = mFragment.getViewData();
        // An uploadType of exactly "photo" picks the larger photo-upload limit resource; a null,
        // empty or different type falls to the general select_photo_max_count limit.
        if (!CommonUtils.isEmpty(viewData.uploadType) && viewData.uploadType.equals("photo")) {
            //如果是上传照片时, 相册最多选多张
            YqlIntentUtils.startPhotoSelectorFragment(mFragment, mFragment.getActivity().getResources().getInteger(R.integer.select_upload_file_type_photo_max_count));
        } else {
            YqlIntentUtils.startPhotoSelectorFragment(mFragment, mFragment.getActivity().getResources().getInteger(R.integer.select_photo_max_count));
        }
    }

    public void clickFile() {
        startFileSelect();
    }

    private void startFileSelect() {
        FileChannelViewData viewData = mFragment.getViewData();
        // Forwards the three values initData read, under the same keys, plus the upload type under
        // "upload_type"; unlike the camera route, folderId is not passed here.
        Intent intent = new Intent(mFragment.getActivity(), SignSelectFileActivity.class);
        intent.putExtra("signingOrder", viewData.signingOrder);
        intent.putExtra("SignMainBean", viewData.mSignMainBean);
        intent.putExtra("jumpPage", viewData.jumpPage);
        intent.putExtra("upload_type", viewData.uploadType);
        mFragment.getActivity().startActivity(intent);
    }

}
