/*
 * Lists candidate files for a file picker hosted by an activity, keeps one selected entry, and
 * sends it to preview, back to the caller, or into the inherited uploadMultiFile. refreshData
 * loads the list in one of two ways: off the main thread through FileModel, or through
 * QuickScanManager callbacks. Either way the list is stored and handed to the activity. itemClick
 * must set a selection before clickPreview or clickNext do anything. The isPreview flag those two
 * methods write is later read by convertSuccess to choose between viewing the PDF and passing it
 * to evidence taking.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;
import com.sellevo.signedblock.activity.quickscan.QuickScanManager;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.fragment.BaseSelectFileActivity;
import com.sellevo.signedblock.model.FileModel;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectFileActivityViewHolder extends BaseConvertFileViewModel {
    private static final String TAG = "SelectFileActivityViewHolder";
    private BaseSelectFileActivity mActivity;
    private List<SelectFileBean> mDatas;
    private SelectFileBean mSelectedFileBean;
    private FileModel mFileModel = new FileModel();
    private boolean isPreview;
    public SelectFileActivityViewHolder(Activity activity) {
        super(activity);
        // The cast throws ClassCastException for any activity that is not a
        // BaseSelectFileActivity, so callers must pass one.
        mActivity = (BaseSelectFileActivity) activity;
    }

    //具体的刷新数据
    public void refreshData() {
        if (mActivity.isOnlyScanWxFile()) {
            // The list is built on the io scheduler and delivered on the main thread, so
            // FileModel's scan never blocks the UI.
            Observable.create((ObservableOnSubscribe<List<SelectFileBean>>) emitter -> {
                List<SelectFileBean> selectFileBeans = mFileModel.getFiles(mActivity.getDataType(), 0, mActivity.isOnlyScanWxFile());
                Logger.d(TAG,"获取到的数据集大小为："+selectFileBeans.size());
                emitter.onNext(selectFileBeans);
                emitter.onComplete();

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<SelectFileBean>>) selectFileBeans -> {
                // A result arriving after onDestroy is dropped, so neither mDatas nor the activity
                // is touched.
                if (isDestroy) {
                    return;
                }
                mDatas = selectFileBeans;
                mActivity.refreshData(mDatas);
            });
        }else {

            // The quick-scan path reports through the listener below instead of an Observable;
            // success and error both honour isDestroy.
            QuickScanManager.getQuickScanManager()
                    .Init(mActivity)
                    .getAllResult("", mActivity.getDataType(), new QuickScanManager.OnResultListener() {
                        @Override
                        public void ScanSuccess(List<SelectFileBean> selectFileBeans) {
                            Logger.d("getQuickScanManager A=", GsonUtils.toJson(selectFileBeans));
                            if (isDestroy) {
                                return;
                            }
                            mDatas = selectFileBeans;
                            Logger.d("getQuickScanManager A2=", GsonUtils.toJson(selectFileBeans));
                            mActivity.refreshData(mDatas);
                        }

                        @Override
                        public void ScanError(String error) {
                            if (isDestroy) {
                                return;
                            }
                            Toaster.showShort(error);
                        }
                    });
        }
    }

    /**
     * Written only by onDestroy and never reset, so once set every later load result is ignored.
     */
    private boolean isDestroy;
    public void onDestroy() {
        isDestroy = true;
    }

    //点击预览
    public void clickPreview() {
        if (mSelectedFileBean == null) {
            Toaster.showShort(R.string.please_select_contract);
            return;
        }
        // The limit is 20 * 1024 * 1024 = 20,971,520 bytes; a file of exactly that size passes,
        // one byte more is rejected.
        if (mSelectedFileBean.size > 20 * 1024 * 1024) {
            Toaster.showShort(R.string.max_file_size_info);
            return;
        }
        // Lowercasing with Locale.ROOT makes "Deal.PDF" count as a PDF, which opens directly with
        // no upload; every other type goes through conversion.
        if (mSelectedFileBean.filePath.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            YqlIntentUtils.startBrowsePdfActivity(mActivity, mSelectedFileBean.filePath, mSelectedFileBean.fileName, FileUtils.getFileNameNoExtension(mSelectedFileBean.fileName));
            return;
        }
        // Set before uploading so that convertSuccess opens the converted result for viewing
        // instead of forwarding it.
        isPreview = true;
        File file = new File(mSelectedFileBean.filePath);
        ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
        convertPdfLoadingDialog.showDialog();
        List<String> filePaths = new ArrayList<>();
        filePaths.add(mSelectedFileBean.filePath);
        uploadMultiFile(file.getName(), convertPdfLoadingDialog, filePaths, false, 0,mActivity);
    }

    /**
     * 下一步
     * @param jumpPage
     */
    public void clickNext(int jumpPage) {

        if (mSelectedFileBean == null) {
            Toaster.showShort(R.string.please_select_contract);
            return;
        }
        if (mSelectedFileBean.size > 20 * 1024 * 1024) {
            Toaster.showShort(R.string.max_file_size_info);
            return;
        }
        // Unlike preview, the next step only accepts PDFs and never converts other formats.
        if (!mSelectedFileBean.filePath.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            Toaster.showShort(mActivity.getString(R.string.please_choose_pdf_fileformat));
            return;
        }

        isPreview = false;
        File file = new File(mSelectedFileBean.filePath);
        ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
        List<String> filePaths = new ArrayList<>();
        filePaths.add(mSelectedFileBean.filePath);

        // For jump page 18 nothing is uploaded: the path goes back to the caller under result code
        // 22 and the screen closes, and the dialog created above is never shown.
        if (jumpPage == 18){
            Intent intent = new Intent();
            intent.putExtra("filePath",filePaths.get(0));
            mActivity.setResult(22,intent);
            mActivity.finish();
            Logger.d(" mActivity.finish() ","file.getName():"+file.getName());
            Logger.d(" mActivity.finish() ","file path:"+filePaths.get(0));
            return;
        }

        convertPdfLoadingDialog.showDialog();
        uploadMultiFile(file.getName(), convertPdfLoadingDialog, filePaths, false, 0,mActivity);

    }

    /**
     * Unchecks the previous bean before checking the new one, so this holder marks one file at a
     * time; the whole list is then redrawn from mDatas.
     */
    public void itemClick(SelectFileBean selectFileBean,int position) {
        if (mSelectedFileBean != null) {
            mSelectedFileBean.isCheck = false;
        }
        mSelectedFileBean = selectFileBean;
        mSelectedFileBean.isCheck = true;
        mActivity.refreshData(mDatas);

        mActivity.setNextEnable(true);
        mActivity.showOperateBtn();
    }

    @Override
    protected void convertSuccess(UploadFileBean uploadFileBean, String localPdfFilePath) {

        File file1 = new File(localPdfFilePath);
        // A missing local PDF ends the flow with an error toast and opens no screen.
        if (!file1.exists()) {
            Toaster.showShort(R.string.download_pdf_file_error);
            return;
        }
        String fileName = uploadFileBean.getFileName();
        // The extension is stripped for the contract name, e.g. "lease.pdf" gives "lease".
        String contractName = FileUtils.getFileNameNoExtension(uploadFileBean.getFileName());
        if (isPreview) {
            YqlIntentUtils.startBrowsePdfActivity(mActivity, localPdfFilePath, fileName, contractName);
        } else {
            // Outside preview, only an evidence-taking host moves on; any other host opens no
            // further screen.
            if (mActivity instanceof SelectTakeEvidencePdfFileActivity) {
                //取证
                SelectTakeEvidencePdfFileActivity selectTakeEvidencePdfFileActivity = (SelectTakeEvidencePdfFileActivity)mActivity;
                YqlIntentUtils.startTakeContractListActivity(mActivity, localPdfFilePath, "1", 0);

                Logger.d("FileTakeEvidenceUploadSuccessActivity localPdfFilePath",localPdfFilePath);
                Logger.d("FileTakeEvidenceUploadSuccessActivity fileName",fileName);
                Logger.d("FileTakeEvidenceUploadSuccessActivity contractName",contractName);

            }
        }
    }
}
