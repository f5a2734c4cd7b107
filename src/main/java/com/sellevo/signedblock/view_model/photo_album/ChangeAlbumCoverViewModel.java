/*
 * View model for changing an album's cover and for uploading files into that album. init reads the
 * album id, requests page 1 of the album's photos and redraws the screen. clickSelected records
 * the tapped photo's URL, and changeAlbumCover sends a modify request with a given URL and the
 * album id, then closes the screen. uploadMultiFile encrypts its form fields as JSON with AES
 * under a random key. It encrypts that key with SM2, sends both alongside the multipart files, and
 * reloads the list on success.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.ChangeAlbumCoverActivity;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.ModifyPhotoAlbumBody;
import com.sellevo.signedblock.body.photo_album.PhotoShowListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.photo_album.ChangeAlbumCoverViewData;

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

public class ChangeAlbumCoverViewModel {

    /**
     * Owning activity; getList, changeAlbumCover and clickSelected all read and write the view
     * data through it.
     */
    ChangeAlbumCoverActivity mActivity;
    public ChangeAlbumCoverViewModel(ChangeAlbumCoverActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        // albumId must be stored before getList runs, because the pool task reads it when building
        // the request body.
        mActivity.getViewData().albumId = mActivity.getIntent().getStringExtra("albumId");
        getList(0, 1);

        // Runs right after the request is queued, so the screen redraws before any photos arrive.
        mActivity.refreshAllView();
    }

    public void refreshData(final int type) {
        getList(type, 1);
    }

    @SuppressLint("CheckResult")
    public void getList(final int type, final int pageNo) {

        final PhotoShowListAdapter adapter = mActivity.getAdapter();
        final ChangeAlbumCoverViewData viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // The photo request is scoped to the current album id, with a fixed leading 0.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PhotoShowListBody(0, viewData.albumId, viewData.mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().getPhotoList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<PhotoShowListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<PhotoShowListBean> list, String targetUrl) {

                                // An album with no photos shows the empty-album layout.
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_no_photo_album);
                                AdapterUtils.refreshData(adapter, list, viewData.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // For example, a failed page 2 calls loadMoreFail, and a failed
                                // page 1 does not.
                                if (pageNo > 1 && isFailed && adapter != null)
                                    adapter.loadMoreFail();
                            }
                        });
            });
        });
    }

    /**
     * Uses the passed activity, not mActivity, for the liveness check and the callback. Each path
     * in mListPath becomes one uploaded part. isPU and fileType are sent as decimal text.
     */
    @SuppressLint("CheckResult")
    public void uploadMultiFile(final Activity activity, final List<String> mListPath, boolean uploadFileFlag,
                                int isPU, String photoAlbumId, int fileType) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Map<String, String> map = new HashMap<>();
            map.put("type", isPU + "");
            map.put("albumId", photoAlbumId);
            map.put("fileType", fileType + "");

            String json = new Gson().toJson(map);
            // A fresh 16-character key is made for each call and used to encrypt this upload's
            // JSON fields.
            String fieldKey = RandomUtil.getRandom(16);

            String val = null;
            try {
                // If encryption throws, the error is printed and val stays null, and null is what
                // goes into the keys map.
                val = AESOperator.getInstance().encrypt(fieldKey, json, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String keyVal = null;
            try {
                // Encrypts the random field key with a fixed SM2 key given in hex, so the receiver
                // of "key" can recover the AES key. An IOException leaves keyVal null.
                keyVal = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), fieldKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The "key" entry holds the encrypted AES key, and the "value" entry holds the
            // AES-encrypted JSON fields.
            Map<String, String> keys = new HashMap<>();
            keys.put("key", keyVal);
            keys.put("value", val);

            // A request is built only when uploadFileFlag is true; otherwise the task ends once
            // the fields are encrypted.
            if (uploadFileFlag) {
                    List<MultipartBody.Part> files = new ArrayList<>();
                    for (int i = 0; i < mListPath.size(); i++) {
                        File file = new File(mListPath.get(i));
                        // Each file becomes a part named "files" under its own file name, with a
                        // multipart/form-data body built from the file.
                        files.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)));
                        Logger.d("DADDDDDDDD", "1111111111111111111");
                    }
                    // The observable is created on the pool thread, but it is subscribed only on
                    // the UI thread below.
                    Observable<BaseResponse<List<UploadFamilyFileBean>>> simpleUserResponseObservable = RxManager.getMethod().addPhotoAlbumFile(keys, files);
                    Utils.runOnUiThread(() -> {
                        if (activity == null || activity.isDestroyed()) return;

                        simpleUserResponseObservable
                                .compose(RxUtil.schedulers(activity))
                                .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Turns on the callback's progress display while the
                                        // upload runs.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(List<UploadFamilyFileBean> uploadFamilyFileBeans, String targetUrl) {
                                        // Reloads page 1 with type 1, so the new photos appear and
                                        // the spinner is cleared.
                                        refreshData(1);

                                        Toaster.showShort(activity.getString(R.string.upload_file_success));
                                    }
                                });
                    });
            }
        });
    }

    @SuppressLint("CheckResult")
    public void changeAlbumCover(String photoUrl) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // The first argument is an empty string; only the cover URL and the current album id
            // carry values.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ModifyPhotoAlbumBody("", photoUrl, mActivity.getViewData().albumId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().modifyPhotoAlbum(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object groupCertApplyProcess, String targetUrl) {

                                Toaster.showShort(mActivity.getString(R.string.change_album_cover_succeess));

                                // Closes the screen only after the server accepts the new cover.
                                mActivity.finish();
                            }
                        });
            });
        });
    }

    /**
     * 点击选中的操作
     */
    public void clickSelected(PhotoShowListBean bean, int position) {
        // Selection follows the same reference-compare rule as the purchase screen: the tapped
        // instance must be in the adapter's data, and only rows that change are notified.
        PhotoShowListAdapter adapter = mActivity.getAdapter();
        List<PhotoShowListBean> data = adapter.getData();

        for (int i = 0; i < data.size(); i++) {

            PhotoShowListBean item = data.get(i);
            if (item != bean) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }

        bean.setSelected(true);
        adapter.notifyItemChanged(position);

        // Keeps the chosen photo's URL in the view data, then redraws the screen to reflect it.
        mActivity.getViewData().photoUrl = bean.getPhotoUrl();

        mActivity.refreshAllView();
    }
}
