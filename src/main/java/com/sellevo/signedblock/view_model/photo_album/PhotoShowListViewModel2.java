/*
 * Drives an album's photo-list screen. It reads the album id, name and type from the launching
 * intent, then loads and pages the photo list, uploads files, deletes photos or the whole album,
 * renames the album and fetches free space. Each network action builds its request body on the
 * shared single-thread pool, then moves to the UI thread, returns early if the activity is null or
 * destroyed, and subscribes with an RxCallback bound to the activity. Selection state lives in the
 * view data: each bean's isSelected flag and photoSelectedList, which clickSelected and
 * clickCheckAll rebuild and deletePhoto reads.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.PhotoShowListActivity2;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter2;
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
import com.sellevo.signedblock.view_data.photo_album.PhotoShowListViewData2;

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
 * Holds no list state of its own. The album id, type, page size, loaded items and selection all
 * live in the activity's view data, and init sets the id and type that later requests read.
 */
public class PhotoShowListViewModel2 {
    private static final String TAG = "PhotoShowListViewModel";
    /**
     * Passed as the third argument to AESOperator.encrypt, together with a random 16-character
     * value made for each upload.
     */
    private static final String AES_SECRET_KEY = "YOUR_AES_KEY_HERE";
    /**
     * Hex-encoded SM2 public key. It is turned into bytes by Util.hexToByte and used to encrypt
     * the per-upload AES value.
     */
    private static final String PUBLIC_KEY = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
    /**
     * Set only in the constructor. It supplies the view data, adapter and processor used by every
     * method.
     */
    PhotoShowListActivity2 mActivity;

    public PhotoShowListViewModel2(PhotoShowListActivity2 activity) {
        this.mActivity = activity;
    }

    /**
     * Extras that are absent leave albumId and albumName null and type 0. The first load asks for
     * page 1 with showDialog 0, so onFinish does not touch the refresh indicator.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        PhotoShowListViewData2 listViewData = mActivity.getViewData();
        listViewData.albumId = intent.getStringExtra("albumId");
        listViewData.albumName = intent.getStringExtra("albumName");
        listViewData.type = intent.getIntExtra("type",0);

        getList(0,1);
    }

    /**
     * Always reloads page 1. Passing 1 makes onFinish stop the activity's refreshing state when
     * the call ends.
     */
    public void refreshData(int showDialog) {
        int pageNo = 1;
        getList(showDialog, pageNo);
    }


    /**
     * The adapter and view data are read on the calling thread. The page size from the view data
     * and pageNo both go to AdapterUtils, which decides from them how the result is applied to the
     * adapter.
     */
    public void getList(final int showDialog, int pageNo) {
        PhotoShowListAdapter2 adapter = mActivity.getAdapter();
        PhotoShowListViewData2 viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Built on the pool thread, so it captures type, albumId and mPageSize as they are
            // when the task runs, not when getList was called.
            GlobalBody<PhotoShowListBody> body = CustomEncryptUtil.customEncrypt(new PhotoShowListBody(viewData.type,viewData.albumId, viewData.mPageSize,pageNo));
            Utils.runOnUiThread(()->{
                // The activity may be closed while the body was being built; subscribing with it
                // then would tie the request to a dead screen.
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().getPhotoList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<PhotoShowListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<PhotoShowListBean> result, String msg) {
                                // The empty view is set with the no-photo layout before the data
                                // arrives, and it is given pageNo.
                                AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_no_photo_album);

                                AdapterUtils.refreshData(adapter, result, viewData.mPageSize, pageNo);

                                // Runs after the adapter data changes so the selection UI matches
                                // the newly loaded list.
                                mActivity.notifySelectChange();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);

                                if (showDialog == 1) {
                                    mActivity.setRefreshing(false);
                                }

                                // Only a load-more page (pageNo above 1) ending with isError true
                                // puts the adapter into its load-more failed state. Page 1 never
                                // does.
                                if (pageNo > 1 && isError) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        });

            });

        });
    }


    //上传文件
    public void uploadMultiFile(PhotoShowListActivity2 activity,   List<String>  list,boolean isMultiPort, int type, String albumId, int fileType) {

        // All encryption and part building runs on the pool thread. Only the subscription moves to
        // the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Metadata travels encrypted, not as plain form fields: type, albumId and fileType are
            // stored as strings and serialized to JSON by Gson.
            Map map = new HashMap<String, String>();
            map.put("type", type+"");
            map.put("albumId", albumId);
            map.put("fileType", fileType+"");
            String jsonData = new Gson().toJson(map);
            // A new random 16-character key is made on each call. It encrypts the JSON and is
            // itself SM2-encrypted into "key".
            String AES = RandomUtil.getRandom(16);
            String data;
            try {
                // If encryption throws, data stays null and is still put into the request map as
                // "value".
                data = AESOperator.getInstance().encrypt(AES, jsonData, AES_SECRET_KEY);         //加密数据值
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
            String key = null;
            try {
                // If this throws IOException, key stays null and is still put into the map.
                key = SM2Utils.encrypt(Util.hexToByte(PUBLIC_KEY), (AES).getBytes());  //加密后的key
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> signBodys = new HashMap<String, String>();
            signBodys.put("key", key);
            signBodys.put("value", data);
            // When isMultiPort is false, no request is built or sent and nothing is shown to the
            // user.
            if (isMultiPort==true) {
                // One "files" part a path, in list order, so two paths with the same file name are
                // both sent.
                List<MultipartBody.Part> params = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each entry is taken as a local file path. Its name becomes the part's
                    // filename.
                    File file = new File(list.get(i));
                    //文件名作为part的filename
                    params.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)));
                    Logger.d("uploadMultiFile", "isMultiPort");
                }
                // The request observable is created here on the pool thread, but it is composed
                // and subscribed on the UI thread below.
                Observable<BaseResponse<List<UploadFamilyFileBean>>> observable = RxManager.getMethod().addPhotoAlbumFile(signBodys, params);
                Utils.runOnUiThread(()->{
                    // Checks the activity passed in as a parameter, not mActivity, because that
                    // activity is the one used for the callback and dialog.
                    if (activity== null || activity.isDestroyed()) return;

                    observable.compose(RxUtil.schedulers(activity))
                            .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                // One wait dialog per upload. It is created in onStart and stays
                                // null until then.
                                WaitDialog dialog = null;

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    String msg = activity.getString(R.string.data_loading_on_wait_for);
                                    dialog = new WaitDialog(activity, msg);
                                    dialog.showDialog();
                                }

                                @Override
                                public void onSuccess(List<UploadFamilyFileBean> result, String msg) {
                                    // Reloads page 1 so the new files appear. The list of local
                                    // paths is then handed to the processor for its success
                                    // dialog.
                                    refreshData(1);
                                    Logger.d(TAG, "onSuccess");
                                    activity.getProcessor().uploadLocalPhotoSuccessDialog(list);
                                    Toaster.showShort(activity.getString(R.string.upload_file_success));
                                    // dismiss is called from onSuccess, onFailure and onFinish,
                                    // each guarded only by a null check, so one dialog can receive
                                    // it more than once.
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
     * Sends only the current album id. On success the screen is closed first, then the toast is
     * shown using the same activity.
     */
    public void deletePhotoAlbum(final int showDialog) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody<DeletePhotoAlbumBody> body = CustomEncryptUtil.customEncrypt(new DeletePhotoAlbumBody(mActivity.getViewData().albumId));

            Utils.runOnUiThread(()-> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().deletePhotoAlbum(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                mActivity.finish();
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                            }
                        });

            });
        });
    }



    /**
     * Sends the new name, an empty second field and the current album id. Success only shows a
     * toast.
     */
    public void modifyPhotoAlbum(final String name) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody<ModifyPhotoAlbumBody> body = CustomEncryptUtil.customEncrypt(new ModifyPhotoAlbumBody(name,"",mActivity.getViewData().albumId));

            Utils.runOnUiThread(()-> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().modifyPhotoAlbum(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.modify_success));
                            }
                        });

            });
        });
    }

    /**
     * showDialog chooses the source of ids: 0 deletes the single deleteFilesId, and any other
     * value deletes every bean in photoSelectedList. deleteAll follows the activity's check-all
     * state, 1 or 0.
     */
    public void deletePhoto(final int showDialog, String deleteFilesId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            PhotoShowListViewData2 viewData = mActivity.getViewData();

            if(mActivity.isCheckAll()){
                viewData.deleteAll = 1;
            }else {
                viewData.deleteAll = 0;
            }
            // Example: showDialog 0 with id "a" gives fileIds ["a"], no matter what is currently
            // selected.
            if(showDialog == 0){
                List<String> list = new ArrayList<>();
                list.add(deleteFilesId);
                viewData.fileIds = list.toArray(new String[list.size()]);
            }else{
                List<String> list = new ArrayList<>();
                // The array is rebuilt on each pass, so after three selected beans it holds all
                // three ids. With an empty selection the loop body never runs, and fileIds keeps
                // whatever array it held before.
                for(PhotoShowListBean bean : viewData.photoSelectedList){
                    list.add(bean.getPhotoFileId());
                    viewData.fileIds= list.toArray(new String[list.size()]);
                }

            }
            GlobalBody<DeletePhotoBody> body = CustomEncryptUtil.customEncrypt(new DeletePhotoBody(viewData.fileIds,viewData.deleteAll,viewData.albumId));

            Utils.runOnUiThread(()-> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().deletePhoto(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.delete_success));
                                // Reloads page 1 after a successful delete, so removed photos
                                // leave the list.
                                refreshData(1);
                            }
                        });

            });
        });
    }

    /**
     * The request uses the view data's type and an empty second field. The result goes straight to
     * the processor.
     */
    public void getFreeSpaceSize(int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody<FreeSpaceSizeBody> body = CustomEncryptUtil.customEncrypt(new FreeSpaceSizeBody(mActivity.getViewData().type,""));

            Utils.runOnUiThread(()-> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().getFreeSpaceSize(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<FreeSpaceSizeResult>(mActivity) {
                            @Override
                            public void onSuccess(FreeSpaceSizeResult result, String msg) {
                                mActivity.getProcessor().getFreeSpaceSize(result);
                            }
                        });

            });
        });
    }

    /**
     * Flips one bean, redraws only its row and signals the change, then rebuilds photoSelectedList
     * from all of mDatas. notifySelectChange therefore runs before the list is rebuilt.
     */
    public void clickSelected(PhotoShowListBean bean, int position) {
        bean.isSelected = !bean.isSelected;
        mActivity.getAdapter().notifyItemChanged(position);

        mActivity.notifySelectChange();

        PhotoShowListViewData2 viewData = mActivity.getViewData();

        List<PhotoShowListBean> list = new ArrayList<>();
        // A fresh list is assigned before the loop, so clearing the last selection leaves an empty
        // list rather than the old one. Example: with rows 1 and 3 of five selected, the list
        // becomes [row 1, row 3] in list order.
        viewData.photoSelectedList = list;
        for(PhotoShowListBean photoList: viewData.mDatas){
            if(photoList.isSelected){
                photoList.setPhotoFileId(photoList.getPhotoFileId());
                photoList.setAlbumId(photoList.getAlbumId());
                photoList.setPhotoUrl(photoList.getPhotoUrl());

                // For fileType 1 the thumbnail URL is overwritten with the cover picture, and
                // clickCheckAll does the same.
                if(photoList.getFileType() ==1){
                    photoList.setThumbUrl(photoList.getCoverPicture());
                }
                list.add(photoList);

                viewData.photoSelectedList = list;
            }

        }
    }



    /**
     * Sets every bean to the opposite of the current check-all state. Example: four items with
     * check-all false all become selected and all four join photoSelectedList; with check-all
     * true, all are cleared and the list is empty.
     */
    public void clickCheckAll() {
        boolean checkAll = mActivity.isCheckAll();
        PhotoShowListViewData2 viewData = mActivity.getViewData();
        List<PhotoShowListBean> list = new ArrayList<>();
        for (int i = 0; i < viewData.mDatas.size(); i++) {
            PhotoShowListBean bean = mActivity.getViewData().mDatas.get(i);

            if(bean.getFileType() ==1){
                bean.setThumbUrl(bean.getCoverPicture());
            }

            bean.isSelected = !checkAll ;
            if (bean.isSelected) {
                list.add(bean);
            }
        }
        viewData.photoSelectedList = list;
        // A full redraw, because any row may have changed.
        mActivity.getAdapter().notifyDataSetChanged();

        mActivity.notifySelectChange();

    }

}
