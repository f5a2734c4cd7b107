/*
 * Lists candidate files for a file picker hosted in a fragment, keeps one selected entry, and
 * routes it by where the picker was opened from. refreshData fills the list through FileModel on
 * an io thread or through QuickScanManager, passes it to the fragment, and closes the wait dialog.
 * itemClick records the selection that clickPreview and clickNext act on. clickNext branches on
 * three things: whether the file is a PDF in a SignSelectFileActivity, the fragment's jump page
 * (0, 49, 50 or other), and the activity's signingOrder. The result is returned to the caller,
 * sent to the document centre, or passed to uploadMultiFile, sometimes after a name dialog.
 * convertSuccess then uses isPreview, jump page, signingOrder and upload type to pick the next
 * screen.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.MyGroupListActivity;
import com.sellevo.signedblock.activity.quickscan.QuickScanManager;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.dialog.InputFileNameDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.fragment.BaseSelectFileFragment;
import com.sellevo.signedblock.model.FileModel;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.view_data.SignSelectFileViewData;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectFileFragmentViewHolder extends BaseConvertFileViewModel {
    private static final String TAG = "SelectFileFragmentViewHolder";
    private BaseSelectFileFragment mFragment;
    private List<SelectFileBean> mDatas;
    private SelectFileBean mSelectedFileBean;
    private FileModel mFileModel = new FileModel();
    /**
     * Set true only by clickPreview for non-PDF files and false by clickNext; convertSuccess reads
     * it to choose between viewing and the signing flows.
     */
    public boolean isPreview;

    public SelectFileFragmentViewHolder(BaseSelectFileFragment fragment) {
        // The base class gets the fragment's host activity; the mActivity used throughout this
        // class is inherited, not assigned here.
        super(fragment.getActivity());
        mFragment = fragment;
    }

    //具体的刷新数据
    public void refreshData() {

        if (mFragment.isOnlyScanWxFile()) {
            Observable.create((ObservableOnSubscribe<List<SelectFileBean>>) emitter -> {
                // Unlike the activity variant, the scan-all setting comes from the fragment
                // instead of a fixed 0.
                List<SelectFileBean> selectFileBeans = mFileModel.getFiles(mFragment.getDataType(), mFragment.getIsScanAllFiles(),mFragment.isOnlyScanWxFile());
                Logger.d(TAG, "获取到的数据集大小为：" + selectFileBeans.size());
                emitter.onNext(selectFileBeans);
                emitter.onComplete();

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<SelectFileBean>>) selectFileBeans -> {
                if (isDestroy) {
                    return;
                }
                mDatas = selectFileBeans;
                mFragment.refreshData(mDatas);
                // Closing the wait dialog only after the list is handed over keeps it up for the
                // whole load.
                dismissWaitDialog();
            });
        } else {
            //是否需要使用本地扫描的方式检索文件
            QuickScanManager.getQuickScanManager()
                    .Init(mFragment.getActivity())
                    .getAllResult("", mFragment.getDataType(), new QuickScanManager.OnResultListener() {
                        @Override
                        public void ScanSuccess(List<SelectFileBean> selectFileBeans) {
                            Logger.d("getQuickScanManager B=", GsonUtils.toJson(selectFileBeans));
                            if (isDestroy) {
                                return;
                            }
                            Logger.d("getQuickScanManager B2=", GsonUtils.toJson(selectFileBeans));
                            mDatas = selectFileBeans;
                            mFragment.refreshData(mDatas);
                            dismissWaitDialog();
                        }

                        @Override
                        public void ScanError(String error) {
                            if (isDestroy) {
                                return;
                            }
                            // On a scan error the dialog is closed before the message, so the
                            // toast is not hidden behind it.
                            dismissWaitDialog();
                            Toaster.showShort(error);
                        }
                    });
        }
    }

    /**
     * Held so dismissWaitDialog can close it; it is nulled after dismissal, so a second dismiss
     * does nothing.
     */
    WaitDialog waitDialog = null;

    /**
     * Each call builds a new dialog and replaces the held reference, so only the latest one can be
     * dismissed later.
     */
    private void showWaitDialog() {
        waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.loading_wait));
        if (waitDialog != null) {
            waitDialog.showDialog();
        }
    }

    private void dismissWaitDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    /**
     * Written only by onDestroy and never reset; every load callback checks it first.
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
        // 20 * 1024 * 1024 = 20,971,520 bytes is the largest size allowed; larger files are
        // stopped before any upload.
        if (mSelectedFileBean.size > 20 * 1024 * 1024) {
            Toaster.showShort(R.string.max_file_size_info);
            return;
        }
        Logger.d("clickPreview", "mSelectedFileBean.filePath:" + mSelectedFileBean.filePath);
        // This check is case-sensitive: "A.PDF" is not taken as a PDF here and goes through
        // conversion instead of direct viewing.
        if (mSelectedFileBean.filePath.endsWith(".pdf")) {
            YqlIntentUtils.startBrowsePdfActivity(mFragment.getActivity(), mSelectedFileBean.filePath, mSelectedFileBean.fileName, FileUtils.getFileNameNoExtension(mSelectedFileBean.fileName));
            return;
        }
        isPreview = true;
        File file = new File(mSelectedFileBean.filePath);
        ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
        convertPdfLoadingDialog.showDialog();
        List<String> filePaths = new ArrayList<>();
        filePaths.add(mSelectedFileBean.filePath);

        uploadMultiFile(file.getName(), convertPdfLoadingDialog, filePaths, false, 0, mActivity);
    }

    //下一步
    public void clickNext() {
        if (mSelectedFileBean == null) {
            Toaster.showShort(R.string.please_select_contract);
            return;
        }
        if (mSelectedFileBean.size > 20 * 1024 * 1024) {
            Toaster.showShort(R.string.max_file_size_info);
            return;
        }
        Logger.d(TAG, "clickNext===mSelectedFileBean.filePath:" + mSelectedFileBean.filePath);
        Logger.d(TAG, "clickNext===mFragment.getJumpPage()" + mFragment.getJumpPage());
        isPreview = false;
        // Only PDFs inside a SignSelectFileActivity take this branch; other PDFs fall through to
        // the extension checks below.
        if (mSelectedFileBean.filePath.endsWith(".pdf") && mActivity instanceof SignSelectFileActivity) {
            SignSelectFileActivity signSelectFileActivity = (SignSelectFileActivity) mActivity;
            SignSelectFileViewData signSelectFileViewData = signSelectFileActivity.getViewData();
            String showFileName = new File(mSelectedFileBean.filePath).getName();

            if (0 == mFragment.getJumpPage()) {
                // With signingOrder 4, a name is asked for first. The upload then runs under the
                // typed name, with ".pdf" appended when it lacks one, and mode 123. Other orders
                // upload under the file's own name with 0. No loading dialog is passed on either
                // path.
                if (signSelectFileViewData.signingOrder == 4) {
                    //如果有同名签署方式，弹框输入，然后再进入审批界面。
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(mSelectedFileBean.filePath);
                    File file = new File(mSelectedFileBean.filePath);
                    // The confirm listener reads the typed name from the view's R.id.obj tag;
                    // empty input shows a toast and uploads nothing.
                    InputFileNameDialog freeSignDialog = new InputFileNameDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String str = (String) v.getTag(R.id.obj);
                            LogUtils.d(TAG, "input_filename_tv_confirm path" + str);
                            if (TextUtils.isEmpty(str)) {
                                Toaster.showShort(R.string.please_input_approval_file_name);
                                return;
                            }
                            LogUtils.d("文件审批  文件名=" + file.getName());
                            uploadMultiFile(str.endsWith(".pdf") ? str : str + ".pdf", null, filePaths, false, 123, mActivity);
                        }
                    }, "审批");
                    // Input is capped at 30 characters and prefilled with the selected file's name
                    // once the dialog is shown.
                    freeSignDialog.setMaxLength(30);
                    freeSignDialog.showDialog();
                    freeSignDialog.setInput(showFileName);
                } else {
                    //签署合同
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(mSelectedFileBean.filePath);
                    uploadMultiFile(new File(mSelectedFileBean.filePath).getName(), null, filePaths, false, 0, mActivity);

                }
                // Ends PDF handling for jump page 0; a PDF on any page other than 0, 49 or 50
                // continues to the generic branch below.
                return;
            } else if (49 == mFragment.getJumpPage()) {
                //选择文件返回上个页面
                Intent intent = new Intent();
                // Jump page 49 uploads nothing: the path and display name go back with RESULT_OK
                // and the screen closes.
                intent.putExtra("filePath", mSelectedFileBean.filePath);
                intent.putExtra("fileName", mSelectedFileBean.fileName);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
                return;

            } else if (50 == mFragment.getJumpPage()) {//文件中心上传文件

                LogUtil.d(TAG, "documentCenterUploadFile 文档中心 pdf getFolderId" + mFragment.getFolderId());
                List<String> filePaths = new ArrayList<>();
                filePaths.add(mSelectedFileBean.filePath);
                // Jump page 50 hands the PDF to the document-centre upload into the fragment's
                // folder, bypassing uploadMultiFile.
                documentCenterUploadFile(mActivity, filePaths, mFragment.getFolderId());
                return;
            }
        }
        // Reached by non-PDF files, by PDFs outside a SignSelectFileActivity, and by PDFs on other
        // jump pages.
        if (50 == mFragment.getJumpPage()) {//文件中心上传文件

            // On page 50 only names ending in ".docx" or ".doc" (case-sensitive) are uploaded; any
            // other file here does nothing and shows no message.
            if (mSelectedFileBean.filePath.endsWith(".docx") || mSelectedFileBean.filePath.endsWith(".doc")) {
                //文件中心上传文件
                LogUtil.d(TAG, "documentCenterUploadFile 文档中心 word getFolderId" + mFragment.getFolderId());
                List<String> filePaths = new ArrayList<>();
                filePaths.add(mSelectedFileBean.filePath);
                documentCenterUploadFile(mActivity, filePaths, mFragment.getFolderId());
            }

        } else if (49 == mFragment.getJumpPage()) {
            //选择文件返回上个页面
            if (mSelectedFileBean.filePath.endsWith(".docx") || mSelectedFileBean.filePath.endsWith(".doc")) {
                Intent intent = new Intent();
                intent.putExtra("filePath", mSelectedFileBean.filePath);
                intent.putExtra("fileName", mSelectedFileBean.fileName);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        } else {

            isPreview = false;

            // This branch reads signingOrder through a cast, so it requires a
            // SignSelectFileActivity host; any other host throws ClassCastException here.
            if (((SignSelectFileActivity) mActivity).getViewData().signingOrder == 4) {//文件审批
                //如果有同名签署方式，弹框输入，然后再进入审批界面。
                File file = new File(mSelectedFileBean.filePath);
                // The loading dialog is shown and handed to uploadMultiFile only once a name is
                // confirmed.
                ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
                List<String> filePaths = new ArrayList<>();
                filePaths.add(mSelectedFileBean.filePath);

                InputFileNameDialog freeSignDialog = new InputFileNameDialog(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str = (String) v.getTag(R.id.obj);
                        LogUtils.d(TAG, "input_filename_tv_confirm path" + str);
                        if (TextUtils.isEmpty(str)) {
                            Toaster.showShort(R.string.please_input_approval_file_name);
                            return;
                        }
                        LogUtils.d("文件审批  str=" + str);
                        LogUtils.d("文件审批  fileName=" + str);

                        // The stripped name is only logged, e.g. "a.b.docx" gives "a.b"; the
                        // upload below gets str exactly as typed, extension included, in mode 123.
                        int lastIndexOfDot = str.lastIndexOf(".");

                        String fileNameReal = str;
                        if (lastIndexOfDot != -1) {
                            fileNameReal = str.substring(0, lastIndexOfDot);
                        }
                        LogUtils.d("文件审批2  文件名=" + fileNameReal);
                        //审批
                        convertPdfLoadingDialog.showDialog();
                        uploadMultiFile(str, convertPdfLoadingDialog, filePaths, false, 123, mActivity);
                    }
                }, "审批");
                freeSignDialog.setMaxLength(30);
                freeSignDialog.showDialog();
                // Here the prefill is the full file name with its extension, so an unchanged
                // confirm uploads under, e.g., "plan.docx".
                freeSignDialog.setInput(file.getName());
            } else { //签署合同
                // Ordinary signing shows the loading dialog at once and uploads under the file's
                // own name with mode 0.
                File file = new File(mSelectedFileBean.filePath);
                ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
                convertPdfLoadingDialog.showDialog();
                List<String> filePaths = new ArrayList<>();
                filePaths.add(mSelectedFileBean.filePath);
                //签署合同
                uploadMultiFile(file.getName(), convertPdfLoadingDialog, filePaths, false, 0, mActivity);
            }
        }

    }

    /**
     * Unchecks the previous bean, checks the new one, redraws the list from mDatas, and enables
     * the next and operate buttons.
     */
    public void itemClick(SelectFileBean selectFileBean, int position) {
        if (mSelectedFileBean != null) {
            mSelectedFileBean.isCheck = false;
        }
        mSelectedFileBean = selectFileBean;
        mSelectedFileBean.isCheck = true;
        mFragment.refreshData(mDatas);

        mFragment.setNextEnable(true);
        mFragment.showOperateBtn();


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
        String contractName = FileUtils.getFileNameNoExtension(uploadFileBean.getFileName());
        // Preview opens the local converted PDF, named by the uploaded file name and that name
        // without its extension.
        if (isPreview) {
            YqlIntentUtils.startBrowsePdfActivity(mActivity, localPdfFilePath, fileName, contractName);
        } else {

            // Outside preview, only a SignSelectFileActivity host moves on; other hosts open
            // nothing.
            if (mActivity instanceof SignSelectFileActivity) {
                SignSelectFileViewData signSelectFileViewData = ((SignSelectFileActivity) mActivity).getViewData();
                String uploadType = mFragment.getUploadType();

                // On jump page 0, signingOrder 4 opens the uploaded file by URL and id, 5 opens
                // the group list, and any other value goes to signing settings with that order.
                if (0 == mFragment.getJumpPage()) {
                    //文件审批
                    if (signSelectFileViewData.signingOrder == 4) {//上传成功的 pdf

                        YqlIntentUtilsNew.intentDownloadAndOpenPdf(mActivity, uploadFileBean.getUrl(), uploadFileBean.getFileName(), uploadFileBean.getId(), "", "");

                    } else if (signSelectFileViewData.signingOrder == 5) { //业务洽商
                        MyGroupListActivity.open(mActivity,uploadFileBean.getFileName(),uploadFileBean.getUrl(),uploadFileBean.getId());

                    } else {
                        YqlIntentUtils.startSignSetting(mActivity, signSelectFileViewData.mSignMainBean, localPdfFilePath, fileName, contractName, uploadFileBean.getId(),signSelectFileViewData.signingOrder);
                    }
                } else {

                    // On other pages the fragment's upload type chooses the screen: "contract",
                    // "file" or "photo"; an empty or other value opens nothing, and the photo
                    // screen gets no file name.
                    if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("contract")) {
                        //合同定义
                        YqlIntentUtils.startContractDefinitionFile(mActivity, signSelectFileViewData.mSignMainBean, localPdfFilePath, fileName, contractName, uploadFileBean.getId(), uploadFileBean.getUrl());
                    } else if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("file")) {
                        //文档定义
                        YqlIntentUtils.startDefinitionFile(mActivity, signSelectFileViewData.mSignMainBean, localPdfFilePath, fileName, contractName, uploadFileBean.getId(), uploadFileBean.getUrl());

                    } else if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("photo")) {
                        //合同定义 图片定义
                        YqlIntentUtils.startDefinitionPhoto(mActivity, signSelectFileViewData.mSignMainBean, localPdfFilePath, contractName, uploadFileBean.getId(), uploadFileBean.getUrl());
                    }
                }

            }

        }
    }

}
