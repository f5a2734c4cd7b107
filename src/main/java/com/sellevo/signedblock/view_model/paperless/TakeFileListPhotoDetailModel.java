/*
 * Backs a screen that compares a local photo against a cloud image. init copies the file name,
 * image ids, photo URLs, local compare path and tag from the intent into view data, and closes the
 * screen when no photo URL is present. comparePhotoFile uploads the local photo through the base
 * class's multi-file upload. convertSuccess overrides a base-class hook that receives an uploaded
 * file bean. It encrypts a compare request on a background thread, sends it from the UI thread and
 * opens the similarity result screen with the result text and both photo locations.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.cloudstorage.ChoosePhotoCompareReferenceActivity;
import com.sellevo.signedblock.activity.cloudstorage.ImageSimilarityResultActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.CompareImageBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.paperless.TakeFileListDetailViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TakeFileListPhotoDetailModel extends BaseConvertFileViewModel {

    ChoosePhotoCompareReferenceActivity mActivity;

    public TakeFileListPhotoDetailModel(ChoosePhotoCompareReferenceActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public void init() {

        TakeFileListDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        // With a null intent nothing is copied, so the photo URL check below decides from whatever
        // the view data already holds.
        if (intent != null) {

            String fileName = intent.getStringExtra("fileName");
            String imageId = intent.getStringExtra("imageId");
            String photoUrl = intent.getStringExtra("photoUrl");
            String thumbUrl = intent.getStringExtra("thumbUrl");
            String newImageId = intent.getStringExtra("newImageId");
            String needComparePhotoPath = intent.getStringExtra("needComparePhotoPath");
            String tag = intent.getStringExtra("tag");


            viewData.mFileName = fileName;
            viewData.mImageId = imageId;
            viewData.mTag = tag;
            viewData.mPhotoUrl = photoUrl;
            viewData.mNeedComparePhotoPath = needComparePhotoPath;
            viewData.mThumbUrl = thumbUrl;
            viewData.mNewImageId = newImageId;

            Logger.d("clickItem init ", "viewData.needComparePhotoPath:" + needComparePhotoPath);
            Logger.d("clickItem init ", "viewData.tag:" + tag);
            Logger.d("clickItem init ", "viewData.mPdfFileName:" + viewData.mPdfFileName);
            Logger.d("clickItem init ", "viewData.mPhotoUrl:" + viewData.mPhotoUrl);
            Logger.d("clickItem init ", "viewData.mServerPdfFileId:" + viewData.mServerPdfFileId);
            Logger.d("clickItem init ", "viewData.mContractFileUrl:" + viewData.mContractFileUrl);
        }


        // An empty photo URL closes the screen before any view is refreshed.
        if (TextUtils.isEmpty(viewData.mPhotoUrl)) {
            mActivity.finish();
            return;
        }
        mActivity.refreshAllView();

    }

    public void finish() {
        mActivity.finish();

    }

    /**
     * Overwrites the view data's photo URL with the given path; the result screen later receives
     * this value as the cloud path.
     */
    public void getPath(String path) {
        TakeFileListDetailViewData viewData = mActivity.getViewData();

        viewData.mPhotoUrl = path;

    }

    public void comparePhotoFile() {
        TakeFileListDetailViewData viewData = mActivity.getViewData();


        // Precondition: mNeedComparePhotoPath must be non-null, since new File(null) throws
        // NullPointerException.
        File file = new File(viewData.mNeedComparePhotoPath);
        Logger.d("CheckFile viewData.needComparePhotoPath", viewData.mNeedComparePhotoPath);
        Logger.d("CheckFile file.getName()", file.getName());

        List<String> filePaths = new ArrayList<>();
        filePaths.add(viewData.mNeedComparePhotoPath);

        // Uploads a list holding just this one path, with the file's own name and the string
        // "photo"; the remaining arguments are passed as null, false and 0.
        super.uploadMultiFile(file.getName(), null, filePaths, false, 0, mActivity, "photo");


    }

    @Override
    protected void convertSuccess(UploadFileBean uploadFileBean, String activityName) {
        TakeFileListDetailViewData viewData = mActivity.getViewData();
        // Encrypt the compare request off the main thread, then send it from the UI thread
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body pairs the current user id, the cloud image id taken from the intent, and
            // the id of the file just uploaded.
            CompareImageBody body = new CompareImageBody(UserManager.getInstance().getUserId(), viewData.mImageId, uploadFileBean.getId());
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // The dialog is created only after the activity check, so a destroyed activity
                // never gets a dialog.
                WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.photo_compare_on));
                dialog.showDialog();
                RxManager.getMethod().compareImage(globalBody).compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object resultBean, String message) {
                                Intent intent = new Intent(mActivity, ImageSimilarityResultActivity.class);
                                // The response is passed as its toString text, so the result
                                // screen receives whatever string form the returned object has.
                                intent.putExtra("image_similarity_result", resultBean.toString());
                                intent.putExtra("image_photo_local_path", viewData.mNeedComparePhotoPath);
                                intent.putExtra("image_photo_cloud_path", viewData.mPhotoUrl);
                                mActivity.startActivity(intent);
                                dialog.dismiss();
                            }

                            @Override
                            public void onFinish(boolean hasError) {
                                super.onFinish(hasError);
                                // This branch dismisses the dialog only on error; on the success
                                // path onSuccess dismisses it after starting the result screen.
                                if (hasError) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                        });
            });
        });
    }


}
