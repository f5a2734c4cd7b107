/*
 * Holds the ordered list of photo paths that a PhotoListRedactActivity edits, and reads that list
 * and the routing options from the launching Intent in init. The activity calls onItemMoved,
 * removeData and addPhotoList to reorder, drop or append paths, and it calls uploadFile to turn
 * them into a document. During conversion, each photo is rotated by its EXIF orientation and saved
 * as a new JPEG on an IO thread, and the saved paths then go to the inherited upload methods. When
 * the base class reports back through convertSuccess, jumpPage, signingOrder and upload_type
 * decide which screen opens next or which event is posted.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.MyGroupListActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.activity.sign.PhotoPreviewActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.RotateUtils;
import com.sellevo.signedblock.utils.YqlImageUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.sign.PhotoListRedactViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoListRedactViewModel extends BaseConvertFileViewModel {
    private static final String TAG = "PhotoListRedactViewModel";
    /**
     * This list is shared with the activity and may be null until init or addPhotoList sets it.
     * Its order is the page order used in convertPhotoOrientation, and onItemMoved and removeData
     * change it in place.
     */
    private List<String> mPhotoList;
    /**
     * Read in convertSuccess: 0 selects the signingOrder branches, and any other value selects the
     * upload_type branches.
     */
    int jumpPage = 0;
    int clickButtonType = 0;
    /**
     * Copied into viewData.folderId, which uploadDocumentCenterFile reads later.
     */
    String folderId = "";
    /**
     * Compared with "photo", "contract" and "file". It is null when the Intent lacks the extra, so
     * every check goes through CommonUtils.isEmpty first.
     */
    String upload_type = "";
    private PhotoListRedactActivity mActivity;

    public PhotoListRedactViewModel(PhotoListRedactActivity activity) {
        super(activity);
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        PhotoListRedactViewData viewData = mActivity.getViewData();
        SignMainBean signMainBean = intent.getParcelableExtra("SignMainBean");
        int signingOrder = intent.getIntExtra("signingOrder", 0);
        jumpPage = intent.getIntExtra("jumpPage", 0);
        upload_type = intent.getStringExtra("upload_type");
        clickButtonType = intent.getIntExtra("clickButtonType", 0);
        folderId = intent.getStringExtra("folderId");

        viewData.folderId = folderId;
        viewData.signingOrder = signingOrder;

        LogUtils.d("redact_next init jumpPage" + jumpPage);
        LogUtils.d("redact_next init upload_type" + upload_type);
        LogUtils.d("redact_next init folderId" + folderId);

        // A single captured photo counts only when upload_type is "photo" and clickButtonType is
        // 1. Then the list holds just the "upload_type_photo_path" value. Otherwise the whole
        // "photo_list" extra is used, and that list is null when the extra is missing.
        if (!CommonUtils.isEmpty(upload_type) &&
                upload_type.equals("photo") && clickButtonType == 1) {
            String uploadTypePhotoPath = intent.getStringExtra("upload_type_photo_path");

            LogUtils.d("redact_next init uploadTypePhotoPath" + uploadTypePhotoPath);

            // A new ArrayList is built so that later add, remove and the ArrayList check in
            // getPhotoList all work on this list.
            List<String> list = new ArrayList<>();
            list.add(uploadTypePhotoPath);
            mPhotoList = list;
            mActivity.setPhotoList(list);
        } else {
            ArrayList<String> photoList = intent.getStringArrayListExtra("photo_list");
            mPhotoList = photoList;
            mActivity.setPhotoList(photoList);
        }

        if (signMainBean != null && mPhotoList != null && mPhotoList.size() > 0) {
        }

        viewData.mSignMainBean = signMainBean;
        viewData.signingOrder = signingOrder;
        // The drag hint shows on every init until hideDragInfo stores true under the same key.
        if (!MainSPUtils.getSPInstance().getBoolean("photo_list_redact_existed_drag_info")) {
            mActivity.showDragPhotoInfo();
        }
    }

    public int getJumpPage() {

        LogUtils.d("redact_next  getJumpPage" + jumpPage);

        return jumpPage;
    }

    public String getUploadType() {

        LogUtils.d("redact_next  upload_type" + upload_type);

        return upload_type;
    }

    public void hideDragInfo() {
        MainSPUtils.getSPInstance().put("photo_list_redact_existed_drag_info", true);
    }

    /**
     * Returns without action for a null or empty list. The jumpPage argument goes to the upload
     * call, while convertSuccess later reads the jumpPage field that init set.
     */
    public void uploadFile(String fileName, int jumpPage, String uploadType) {
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return;
        }
         convertPhotoOrientation(fileName, mPhotoList, jumpPage, uploadType);
    }

    /**
     * Moves a path by removing it and reinserting it at toPosition; for example, [a,b,c] with from
     * 0 and to 2 gives [b,c,a]. It needs a non-null list and in-range positions, and it does not
     * notify the activity.
     */
    public void onItemMoved(int fromPosition, int toPosition) {
        Logger.d(TAG, "from:" + fromPosition + "---to:" + toPosition);
        String photoPath = mPhotoList.remove(fromPosition);
        mPhotoList.add(toPosition, photoPath);
    }

    /**
     * The photo file itself is deleted only when the activity mode is 0. In any other mode the
     * path just leaves the list, and the activity is redrawn with what remains.
     */
    public void removeData(int position) {
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return;
        }
        String photoPath = mPhotoList.remove(position);
        if (mActivity.getMode() == 0) {
            new File(photoPath).delete();
        }
        mActivity.notifyData(mPhotoList);
    }

    /**
     * The work runs on an IO thread and the result is delivered on the main thread. The loading
     * dialog is handed on to the upload call and is dismissed here only on error.
     */
    private void convertPhotoOrientation(String fileName, List<String> photoList, int jumpPage, String uploadType) {
        ConvertPdfLoadingDialog dialog = new ConvertPdfLoadingDialog(mActivity, uploadType);
        dialog.showDialog();
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {

            List<String> saveList = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                String photoPath = photoList.get(i);

                // Each photo is decoded with the arguments 1080 and 1920, rotated by its EXIF
                // orientation, and written to a new JPEG named by a fresh UUID in the disk cache;
                // the source file is not changed.
                Bitmap bitmap = YqlImageUtils.getSafeBitmap(photoPath, 1080, 1920);
                int exifOrientation = RotateUtils.getExifOrientation(photoPath);
                Bitmap rotateBitmap = RotateUtils.rotateBitmap(bitmap, exifOrientation);

                String fileId = YqlUtils.getUUID();
                String filePath = DiskCacheManager.getInstance().getDiskPath(fileId, ".jpg");
                boolean save = ImageUtils.save(rotateBitmap, filePath, Bitmap.CompressFormat.JPEG);
                // A failed save stops the loop and signals an error. JPEGs saved before it stay in
                // the cache, and onError shows a retry toast.
                if (!save) {
                    emitter.onError(new Throwable());
                    emitter.onComplete();
                    return;
                }
                saveList.add(filePath);

                // 将文件记录到磁盘缓存
                DiskCacheManager.getInstance().flushFile(fileId, filePath, filePath);
            }
            // The saved paths are emitted once, in the same order as photoList, so the upload
            // follows the user's arrangement.
            emitter.onNext(saveList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> fileList) {

                        LogUtils.d(TAG, "uploadMultiFile uploadType=" + uploadType);

                        // A non-empty uploadType goes to uploadMultiFile with the activity and the
                        // type ("photo" and any other type make the same call). A null or empty
                        // type goes to uploadSingleFileNew instead.
                        if (!CommonUtils.isEmpty(uploadType)) {

                            if (uploadType.equals("photo")) {

                                LogUtils.d(TAG, "uploadMultiFile AA");
                                uploadMultiFile(fileName, dialog, fileList, true, jumpPage, mActivity, uploadType);
                            } else {

                                uploadMultiFile(fileName, dialog, fileList, true, jumpPage, mActivity, uploadType);
                            }
                        } else {
                            LogUtils.d(TAG, "uploadMultiFile CC");
                            uploadSingleFileNew(fileName, dialog, fileList, true, jumpPage, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing the dialog here matters, because the success path leaves it
                        // for the upload step to handle.
                        Toaster.showShort(R.string.unknow_error_please_retry);
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Overrides the base-class hook that receives the uploaded file's bean and its local path. If
     * that path no longer exists, only an error toast is shown and nothing opens.
     */
    @Override
    protected void convertSuccess(UploadFileBean bean, String srcFilePath) {
        File file = new File(srcFilePath);
        if (!file.exists()) {
            Toaster.showShort(R.string.download_pdf_file_error);
            return;
        }
        PhotoListRedactViewData viewData = mActivity.getViewData();
        Logger.d(TAG, "convertSuccess signingOrder" + viewData.signingOrder);
        Logger.d(TAG, "convertSuccess jumpPage" + jumpPage);
        Logger.d(TAG, "convertSuccess fileUrl=" + bean.getFileUrl());
        // When jumpPage is 0, signingOrder decides. A value of 4 downloads and opens the PDF from
        // the bean's URL. A value of 5 opens the group list with the name, file URL and id. Any
        // other value posts a MsgEventBean of type 61 that carries the local path and file
        // details, then closes this screen.
        if (jumpPage == 0) {
            if (viewData.signingOrder == 4) {
                Logger.d(TAG, "intentStartSignInHistoryPdf2" + bean.getFileUrl());
                YqlIntentUtilsNew.intentDownloadAndOpenPdf(mActivity, YqlUtils.getRealUrl(bean.getUrl()), bean.getFileName(),
                        bean.getId(), "", "");
            } else if (viewData.signingOrder == 5) {
                Logger.d(TAG, "起草合同进来");
                MyGroupListActivity.open(mActivity, bean.getFileName(), bean.getFileUrl(), bean.getId());
            } else {
                MsgEventBean msgBean = new MsgEventBean();
                msgBean.type = 61;
                SignFileBean signBean = new SignFileBean();
                signBean.setSavePdfPath(srcFilePath);
                signBean.setFileName(bean.getFileName());
                signBean.setId(bean.getId());
                signBean.setFileUrl(YqlUtils.getRealUrl(bean.getFileUrl()));
                msgBean.obj = signBean;
                EventBus.getDefault().post(msgBean);
                mActivity.finish();
                Logger.d(TAG, "convertSuccess mActivity.finish()");
            }
        } else {

            // For a non-zero jumpPage, upload_type picks the definition screen: contract, file or
            // photo. The photo variant passes only the name without its extension, and any other
            // or empty type opens nothing.
            if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("contract")) {

                YqlIntentUtils.startContractDefinitionFile(mActivity, viewData.mSignMainBean, srcFilePath, bean.getFileName(),
                        FileUtils.getFileNameNoExtension(bean.getFileName()), bean.getId(), bean.getUrl());
                Logger.d(TAG, "可信云入口 A");

            } else if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("file")) {

                YqlIntentUtils.startDefinitionFile(mActivity, viewData.mSignMainBean, srcFilePath, bean.getFileName(),
                        FileUtils.getFileNameNoExtension(bean.getFileName()), bean.getId(), bean.getUrl());
                Logger.d(TAG, "可信云入口 B");

            } else if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("photo")) {

                YqlIntentUtils.startDefinitionPhoto(mActivity, viewData.mSignMainBean, srcFilePath,
                        FileUtils.getFileNameNoExtension(bean.getFileName()), bean.getId(), bean.getUrl());
                Logger.d(TAG, "可信云入口 C");
            }

        }
    }

    /**
     * A null list counts as zero photos.
     */
    public int getPhotoCount() {
        return mPhotoList == null ? 0 : mPhotoList.size();
    }

    /**
     * Returns the live list itself when it is an ArrayList, so a caller's changes reach this
     * model. Any other List type gives null.
     */
    public ArrayList<String> getPhotoList() {
        ArrayList<String> photoList;
        if (mPhotoList instanceof ArrayList) {
            photoList = (ArrayList<String>) mPhotoList;
        } else {
            photoList = null;
        }
        return photoList;
    }

    /**
     * Does nothing when there are no photos. The position is passed to PhotoPreviewActivity
     * without a range check, along with the full list.
     */
    public void enterPhotoPreview(int position) {
        ArrayList<String> photoList = getPhotoList();
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        Intent intent = new Intent(mActivity, PhotoPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("photo_list", photoList);
        mActivity.startActivity(intent);
    }

    /**
     * Appends the images after the existing paths and creates the list if needed. Because of the
     * finally block, the activity is notified even when images is null or empty.
     */
    public void addPhotoList(ArrayList<String> images) {
        try {
            if (images == null || images.size() == 0) {
                return;
            }
            if (mPhotoList == null) {
                mPhotoList = new ArrayList<>();
            }
            mPhotoList.addAll(images);
        } finally {
            mActivity.notifyData(mPhotoList);
        }
    }

    /**
     * Passes the current paths and the folder id from init to documentCenterUploadFile on the
     * activity's view model. An empty list sends nothing.
     */
    public void uploadDocumentCenterFile() {
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return;
        }
        mActivity.getViewModel().documentCenterUploadFile(mActivity, mPhotoList, mActivity.getViewData().folderId);
    }
}
