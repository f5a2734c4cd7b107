/*
 * Drives a photo album screen: it loads pages of photos, uploads local files into the album,
 * deletes photos or the whole album, renames it, asks for free space and tracks which items are
 * selected. Each network method first builds its request body on the shared single-thread pool,
 * then moves to the UI thread, returns early if the activity is gone, and subscribes with the
 * activity-bound schedulers and RxCallback. Album id, name, type, page size, loaded items and
 * selection live in the activity's view data, which init fills from the intent and the other
 * methods read and write. Successful uploads and photo deletions call refreshData(1) so the first
 * page is fetched again.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.bean.photo_album.FreeSpaceSizeResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.DeletePhotoAlbumBody;
import com.sellevo.signedblock.body.photo_album.DeletePhotoBody;
import com.sellevo.signedblock.body.photo_album.FreeSpaceSizeBody;
import com.sellevo.signedblock.body.photo_album.ModifyPhotoAlbumBody;
import com.sellevo.signedblock.body.photo_album.PhotoShowListBody;
import com.sellevo.signedblock.dialog.WaitDialog;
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
import com.sellevo.signedblock.view_data.photo_album.PhotoShowListViewData;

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

public class PhotoShowListViewModel {
    /**
     * Activity from which every method reads its view data, adapter and processor; set once in the
     * constructor.
     */
    PhotoShowListActivity mActivity;
    private static final String TAG = "PhotoShowListViewModel";

    public PhotoShowListViewModel(PhotoShowListActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Should run before the other methods, since they read albumId and type from the view data it
     * fills. Missing extras leave albumId and albumName null and type 0. It then loads page 1 with
     * type 0, so onFinish does not touch the refreshing indicator.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        PhotoShowListViewData viewData = mActivity.getViewData();
        viewData.albumId = intent.getStringExtra("albumId");
        viewData.albumName = intent.getStringExtra("albumName");
        viewData.type = intent.getIntExtra("type", 0);
        getList(0, 1);
    }

    public void refreshData(int type) {
        getList(type, 1);
    }

    /**
     * type only decides what onFinish resets; the request itself takes its type from
     * viewData.type, with viewData.mPageSize items per page. For example refreshData(1) calls
     * getList(1, 1): page 1 is fetched, the empty view and data are set for page 1, and the
     * refreshing indicator is cleared when the call ends.
     */
    public void getList(final int type, final int pageNo) {
        PhotoShowListAdapter adapter = mActivity.getAdapter();
        PhotoShowListViewData viewData = mActivity.getViewData();
        // Encryption runs off the UI thread on the single-thread pool, so request bodies queued
        // here are built one at a time in call order.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new PhotoShowListBody(viewData.type, viewData.albumId,
                    viewData.mPageSize, pageNo));
            Utils.runOnUiThread(() -> {
                // The activity may have been closed while the body was built; returning here keeps
                // the request from being tied to a destroyed screen.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getPhotoList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<PhotoShowListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<PhotoShowListBean> body, String message) {
                                // Both helpers take pageNo, so a first page and a later page go
                                // through the same calls; the activity is then told to update its
                                // selection state.
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_no_photo_album);
                                AdapterUtils.refreshData(adapter, body, viewData.mPageSize, pageNo);
                                mActivity.notifySelectChange();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);

                                // Runs on success and on error alike; only with type 1 is the
                                // refreshing indicator cleared.
                                if (type == 1) {
                                    mActivity.setRefreshing(false);
                                }

                                // A failed load of page 2 or later marks the adapter's load-more
                                // as failed; a failed first page leaves it untouched.
                                if (pageNo > 1) {
                                    if (isError && adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });
            });
        });
    }

    /**
     * Sends local files to the album with the form fields wrapped in two layers: the JSON of type,
     * albumId and fileType is AES-encrypted with a fresh 16-character random key, and that random
     * key is itself encrypted with SM2 under a fixed hex-encoded public key. The server gets both
     * as the key and value entries of a map next to the file parts.
     */
    public void uploadMultiFile(final PhotoShowListActivity activity, final List<String> filePath, final boolean isMultiPort, int type, String albumId, int fileType){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> value = new HashMap<>();
            value.put("type", type +"");
            value.put("albumId", albumId);
            value.put("fileType", fileType +"");
            Gson gson = new Gson();
            String json = gson.toJson(value);

            String randomKey = RandomUtil.getRandom(16);
            String value1 = null;
            try {
                // If encryption throws, the trace is printed, value1 stays null and the map is
                // still built with it.
                value1 = AESOperator.getInstance().encrypt(randomKey, json, "YOUR_AES_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String key = null;
            try {
                // The random key's bytes, not the JSON, go through SM2, so each upload carries its
                // own AES key.
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"),randomKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> keyValue=new HashMap<>();
            keyValue.put("key", key);
            keyValue.put("value", value1);

            // Only this branch builds and sends a request; with isMultiPort false the method does
            // the encryption work and returns without any network call.
            if (isMultiPort) {
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (int i = 0; i < filePath.size(); i++) {
                    File file = new File(filePath.get(i));
                    // Every part goes out as "files" with its own file name, one part a path, so
                    // two paths ending in the same file name are both sent.
                    parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)));
                    Logger.d("uploadMultiFile","isMultiPort");
                }
                // The Observable is created on the pool thread but only subscribed on the UI
                // thread below, after the activity check.
                Observable<BaseResponse<List<UploadFamilyFileBean>>> observable = RxManager.getMethod().addPhotoAlbumFile(keyValue, parts);
                Utils.runOnUiThread(() -> {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    observable.compose(RxUtil.schedulers(activity))
                            .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                // Shared by the callbacks of this one subscription; every
                                // dismissal is guarded by a null check in case the dialog was
                                // never created.
                                WaitDialog dialog = null;

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    String wait = activity.getString(R.string.data_loading_on_wait_for);
                                    dialog = new WaitDialog(activity, wait);
                                    dialog.showDialog();
                                }

                                @Override
                                public void onSuccess(List<UploadFamilyFileBean> body, String message) {
                                    // Reloads page 1 with type 1 so the new files appear and the
                                    // refreshing indicator is cleared, then hands the uploaded
                                    // paths to the processor for its success dialog.
                                    refreshData(1);
                                    Logger.d(TAG,"onSuccess");
                                    activity.getProcessor().uploadLocalPhotoSuccessDialog(filePath);
                                    Toaster.showShort(activity.getString(R.string.upload_file_success));
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(String message) {
                                    super.onFailure(message);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                });
            }
        });
    }

    /**
     * The type argument is not read; the album id comes from the view data filled by init. On
     * success the screen is closed before the toast is shown.
     */
    public void deletePhotoAlbum(final int type){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GlobalBody body = CustomEncryptUtil.customEncrypt(new DeletePhotoAlbumBody(mActivity.getViewData().albumId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                Observable<BaseResponse<Object>> observable = RxManager.getMethod().deletePhotoAlbum(body);
                observable.compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object body, String message) {
                                mActivity.finish();
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                            }
                        });
            });
        });
    }

    /**
     * Sends the new name with an empty second field and the current album id; on success only a
     * toast is shown.
     */
    public void modifyPhotoAlbum(final String albumName){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GlobalBody body = CustomEncryptUtil.customEncrypt(new ModifyPhotoAlbumBody(albumName, "",mActivity.getViewData().albumId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                Observable<BaseResponse<Object>> observable = RxManager.getMethod().modifyPhotoAlbum(body);
                observable.compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object body, String message) {
                                Toaster.showShort(mActivity.getString(R.string.modify_success));
                            }
                        });
            });
        });
    }

    /**
     * type 0 deletes the single photoFileId passed in; any other type deletes the ids in
     * viewData.photoSelectedList, as kept by clickSelected and clickCheckAll. deleteAll is 1 when
     * the activity reports check-all, else 0, and goes to the server with the ids and album id.
     * Example: check-all on with 3 items selected and type 1 gives three ids and deleteAll 1.
     */
    public void deletePhoto(final int type, String photoFileId){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            PhotoShowListViewData viewData = mActivity.getViewData();
            if (mActivity.isCheckAll()){
                viewData.deleteAll = 1;
            }else {
                viewData.deleteAll = 0;
            }

            if(type == 0){
                List<String> listString = new ArrayList<>();
                listString.add(photoFileId);
                viewData.fileIds = listString.toArray(new String[listString.size()]);
            }else {
                List<String> listPhotoFileId = new ArrayList<>();
                // fileIds is rebuilt from the growing list on each pass, so after the loop it
                // holds every selected id in list order.
                for (PhotoShowListBean photoShowListBean : viewData.photoSelectedList){
                    listPhotoFileId.add(photoShowListBean.getPhotoFileId());
                    viewData.fileIds = listPhotoFileId.toArray(new String[listPhotoFileId.size()]);
                }
            }

            GlobalBody body = CustomEncryptUtil.customEncrypt(new DeletePhotoBody(viewData.fileIds, viewData.deleteAll,viewData.albumId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                Observable<BaseResponse<Object>> observable = RxManager.getMethod().deletePhoto(body);
                observable.compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object body, String message) {
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                                // Reloading page 1 with type 1 drops the deleted items from the
                                // list and clears the refreshing indicator.
                                refreshData(1);
                            }
                        });
            });
        });
    }

    /**
     * The type argument is not read; the request uses viewData.type and an empty second field, and
     * the result goes to the processor.
     */
    public void getFreeSpaceSize(final int type){
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GlobalBody body = CustomEncryptUtil.customEncrypt(new FreeSpaceSizeBody(mActivity.getViewData().type, ""));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                Observable<BaseResponse<FreeSpaceSizeResult>> observable = RxManager.getMethod().getFreeSpaceSize(body);
                observable.compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<FreeSpaceSizeResult>(mActivity) {
                            @Override
                            public void onSuccess(FreeSpaceSizeResult body, String message) {
                                mActivity.getProcessor().getFreeSpaceSize(body);
                            }
                        });
            });
        });
    }

    /**
     * Flips one item and redraws just its row, then rebuilds photoSelectedList by scanning every
     * loaded item, so the list follows adapter order rather than click order.
     */
    public void clickSelected(PhotoShowListBean item, int position) {
        item.isSelected = !item.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);
        mActivity.notifySelectChange();
        PhotoShowListViewData viewData = mActivity.getViewData();
        List<PhotoShowListBean> photoSelectedList = new ArrayList<>();
        for (PhotoShowListBean photoShowListBean : viewData.mDatas){
            if (photoShowListBean.isSelected){
                photoShowListBean.setPhotoFileId(photoShowListBean.getPhotoFileId());
                photoShowListBean.setAlbumId(photoShowListBean.getAlbumId());
                photoShowListBean.setPhotoUrl(photoShowListBean.getPhotoUrl());

                // For fileType 1 the thumbnail URL is replaced by the cover picture before the
                // item joins the selection.
                if (1 == photoShowListBean.getFileType()){
                    photoShowListBean.setThumbUrl(photoShowListBean.getCoverPicture());
                }
                photoSelectedList.add(photoShowListBean);
            }
        }
        viewData.photoSelectedList = photoSelectedList;
    }

    /**
     * Reads the check-all state before changing anything and sets every item to its opposite.
     * Example: with 4 items and isCheckAll false, all 4 become selected and photoSelectedList
     * holds 4; with isCheckAll true, all are cleared and the list is empty. The whole adapter is
     * redrawn since every row may change.
     */
    public void clickCheckAll() {
        boolean selectFlag = mActivity.isCheckAll();
        PhotoShowListViewData viewData = mActivity.getViewData();
        List<PhotoShowListBean> photoSelectedList = new ArrayList<>();
        for (int i =0; i < viewData.mDatas.size(); i++){
            PhotoShowListBean photoShowListBean = mActivity.getViewData().mDatas.get(i);
            // Same cover-picture swap as in clickSelected, but done for every item, selected or
            // not.
            if (1 == photoShowListBean.getFileType()){
                photoShowListBean.setThumbUrl(photoShowListBean.getCoverPicture());
            }
            photoShowListBean.isSelected = !selectFlag;
            if (photoShowListBean.isSelected) {
                photoSelectedList.add(photoShowListBean);
            }
        }
        viewData.photoSelectedList = photoSelectedList;

        mActivity.getAdapter().notifyDataSetChanged();
        mActivity.notifySelectChange();
    }
}
