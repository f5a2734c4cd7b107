/*
 * Drives the album screen that publishes a dynamic post. init copies the launching intent's extras
 * into the activity's view data. uploadMultiFile sends the chosen files with encrypted album
 * parameters, and its success handler stores the returned file records as JSON in imgIds before
 * calling commitData to post the text, location and those ids. Request bodies are built and
 * encrypted on the shared single-thread pool, and each Rx request is subscribed on the UI thread
 * only while the activity is alive.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.IssueTheDynamicActivity;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.IssueTheDynamicBody;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.photo_album.IssueTheDynamicViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * describe : 相册发布动态
 */

public class IssueTheDynamicViewModel {

    String TAG = "IssueTheDynamicViewModel";
    /**
     * Activity whose intent and view data init and commitData read, and which commitData finishes
     * after a successful post.
     */
    IssueTheDynamicActivity mActivity;

    public IssueTheDynamicViewModel( IssueTheDynamicActivity activity) {
        mActivity = activity;
    }

    public void init(){
        Intent intent = mActivity.getIntent();
        if(intent!=null){
            // The raw list is assigned as is; a missing extra leaves photoList null.
            ArrayList list = intent.getParcelableArrayListExtra("photoList") ;
            mActivity.getViewData().photoList=list ;
            IssueTheDynamicViewData viewData = mActivity.getViewData();
            viewData.familyId = intent.getStringExtra("familyId");
            viewData.familyName = intent.getStringExtra("familyName");
            // Without the extra, government defaults to 0.
            viewData.government = intent.getIntExtra("government",0);
        }
        // Runs even when the intent is null, so the views are then drawn from whatever the view
        // data already holds.
        mActivity.refreshAllView();
    }


    /**
     * The body reads inputContent, address, choosePhotoOrVideo, the coordinates and imgIds when
     * the pool task runs, so imgIds must already be set, as the upload success handler does before
     * calling here.
     */
    public void commitData() {
        IssueTheDynamicViewData viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            IssueTheDynamicBody issueTheDynamicBody = new IssueTheDynamicBody(viewData.inputContent, viewData.familyId, 0,
                    viewData.address, viewData.choosePhotoOrVideo, viewData.longitude, viewData.latitude, viewData.imgIds);
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(issueTheDynamicBody);

            Utils.runOnUiThread(() -> {
                // The request is dropped if the activity was destroyed while encryption ran, since
                // the Rx chain is bound to it.
                if (mActivity != null && !mActivity.isDestroyed()) {

                   RxManager.getMethod().sendDynamic(customEncrypt).compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {

                        @Override
                        public void onSuccess(Object response, String message) {
                            Toaster.showShort(mActivity.getString(R.string.send_dynamic_success));
                            // Closing the activity ends the publish flow; nothing else is
                            // refreshed here.
                            mActivity.finish();
                        }
                    });

                }
            });

        });
    }

    /**
     * 上传多个文件，成功后发布动态
     *
     */
    public void uploadMultiFile(final IssueTheDynamicActivity activity, List<String> photoList, boolean uploadFiles, int type,String folderId,int saveOnly) {


             // Map building, encryption and multipart assembly all happen on the pool thread; only
             // the subscription moves to the UI thread below.
             ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

                Map<String, String> keyStrMap = new HashMap<>();
                keyStrMap.put("type", type + "");
                keyStrMap.put("albumId", folderId);
                // folderId is sent as albumId and saveOnly as fileType, both as strings.
                keyStrMap.put("fileType", saveOnly + "");

                String json = new Gson().toJson(keyStrMap);

                // random AES key, itself encrypted with the SM2 public key
                String content = RandomUtil.getRandom(16);
                String value = null;
                try {
                    AESOperator aesOperator = AESOperator.getInstance();
                    // The 16-character random string is passed together with the JSON; an
                    // exception is only printed and value stays null.
                    value = aesOperator.encrypt(content, json, "AES_KEY_16_CHARS");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                String key = null;
                try {
                    // The same random string is encrypted with the SM2 public key given in hex; an
                    // IOException is only printed and key stays null.
                    key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), content.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("key", key);
                // These two encrypted strings are the only form fields sent alongside the files.
                stringStringMap.put("value", value);

                // Only this branch sends anything; with uploadFiles false the method builds the
                // map and then neither uploads nor publishes.
                if (uploadFiles) {
                    List<MultipartBody.Part> fileMap = new ArrayList<>();

                    for (int i = 0; i < photoList.size(); i++) {
                        File file = new File(photoList.get(i));
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        // Each path becomes a part under the shared field name files, carrying the
                        // file's own name.
                        fileMap.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));

                        Logger.d("DADDDDDDDD", "1111111111111111111");
                    }

                    // The observable is only created here; no request starts until it is
                    // subscribed on the UI thread.
                    Observable<BaseResponse<List<UploadFamilyFileBean>>> listObservable = RxManager.getMethod().addPhotoAlbumFile(stringStringMap, fileMap);
                    Utils.runOnUiThread(new Runnable() {

                        @Override

                        public void run() {

                            // Uses the activity passed in, not mActivity, and skips the upload if
                            // that activity is gone.
                            if (activity != null && !activity.isDestroyed()) {

                                listObservable.compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {


                                            @Override

                                            public void onStart() {

                                                super.onStart();

                                                setShowProgress(true);

                                            }


                                            @Override

                                            public void onSuccess(List<UploadFamilyFileBean> uploadFamilyFileBeans, String message) {
                                                Gson gson = new Gson();
                                                // The whole returned list is serialized, so imgIds
                                                // holds a JSON array; two uploaded files give a
                                                // two-element array.
                                                String strImgIds = gson.toJson(uploadFamilyFileBeans);

                                                Logger.d(TAG, "onSuccess1111111111" + strImgIds);

                                                activity.getViewData().imgIds = strImgIds;

                                                // Publishing starts only after the upload succeeds,
                                                // so a failed upload never reaches commitData.
                                                commitData();
                                            }

                                        });
                            }
                        }
                    });


                }

            });


    }
}
