/*
 * Backs the contract detail screen. It copies the contract and file fields from the launching
 * intent into the activity's view data, opens the local PDF in a renderer and hands that renderer
 * to the activity. generateReport and CheckFile follow the same pattern: build the request on a
 * single background thread, switch to the UI thread, call the API through RxManager, then download
 * a PDF into the disk cache and open a follow-up screen. generateReport fetches a proof URL and
 * then opens the proof report. CheckFile uploads the selected PDF for verification; it opens the
 * success screen when the upload succeeds and shows the verification dialog when it fails. The
 * wait dialog stays up from the request until the download ends.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.ProofReportActivityNew;
import com.sellevo.signedblock.activity.paperless.TakeContractListDetailActivity;
import com.sellevo.signedblock.activity.paperless.TakeContractSuccessActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.body.BlockProofBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.FileVerificationDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.paperless.TakeFileListDetailViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TakeContractListDetailModel extends BaseConvertFileViewModel {

    /**
     * Holds the dialog most recently shown by showCheckDialog; each call replaces it with a new
     * instance.
     */
    FileVerificationDialog dialog;
    private TakeContractListDetailActivity mActivity;
    /**
     * Created only in init, and only when a file path is present; otherwise it stays null, which
     * is why finish checks it before closing.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    public TakeContractListDetailModel(TakeContractListDetailActivity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Must run before the activity reads its view data. A missing string extra becomes null and a
     * missing takeFileType becomes 0, so the view data reflects exactly what the intent carried.
     */
    public void init() {
        TakeFileListDetailViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();

        int takeFileType = intent.getIntExtra("takeFileType", 0);
        String filePath = intent.getStringExtra("pdfFilePath");
        String pdfFileName = intent.getStringExtra("pdfFileName");
        String contractName = intent.getStringExtra("contractName");
        String serverPdfFileId = intent.getStringExtra("serverPdfFileId");
        String contractFileUrl = intent.getStringExtra("contractFileUrl");
        String contractId = intent.getStringExtra("contractId");
        String tag = intent.getStringExtra("tag");
        String pdfFilePathSel = intent.getStringExtra("pdfFilePathSel");

        viewData.takeFileType = takeFileType;
        viewData.mTag = tag ;
        viewData.mFilePath = filePath;
        viewData.mPdfSelFilePath = pdfFilePathSel;
        viewData.mPdfFileName = pdfFileName;
        viewData.mContractName = contractName;
        viewData.mServerPdfFileId = serverPdfFileId;
        viewData.mContractFileUrl = contractFileUrl;
        viewData.mContractId = contractId;
        Logger.d("clickItem init ","viewData.pdfSelFilePath:"+ pdfFilePathSel);
        Logger.d("clickItem init ","viewData.tag:"+tag);
        Logger.d("clickItem init ","viewData.mPdfFileName:"+viewData.mPdfFileName);
        Logger.d("clickItem init ","viewData.mFilePath:"+viewData.mFilePath);
        Logger.d("clickItem init ","viewData.mServerPdfFileId:"+viewData.mServerPdfFileId);
        Logger.d("clickItem init ","viewData.mContractFileUrl:"+viewData.mContractFileUrl);

        // TextUtils.isEmpty treats both null and an empty string as missing, so a launch without
        // pdfFilePath closes the screen instead of rendering.
        if (TextUtils.isEmpty(viewData.mFilePath)) {
            finish();
        } else {
            // The renderer is opened before initCompleted so the activity receives one that is
            // ready to draw; refreshAllView then redraws from the view data filled above.
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
            mYqlPdfRenderer.open(new File(viewData.mFilePath));
            mActivity.initCompleted(mYqlPdfRenderer);
            mActivity.refreshAllView();
        }


    }

    @Override
    protected void convertSuccess(UploadFileBean uploadFileBean, String filePath) {

    }

    /**
     * Finishes the activity first, then releases the renderer if init created one.
     */
    public void finish() {
        mActivity.finish();
        if (mYqlPdfRenderer != null) mYqlPdfRenderer.closeRenderer();

    }

    public void showCheckDialog() {
        dialog = new FileVerificationDialog(mActivity);
        dialog.showDialog();

    }

    /**
     * Shows a wait dialog, encrypts a body holding mContractId on the single-thread pool, and
     * sends the request back on the UI thread. The activity is checked for destruction first,
     * because it may have closed while encryption ran.
     */
    public void generateReport() {
        TakeFileListDetailViewData viewData = mActivity.getViewData();
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.report_building));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new BlockProofBody(viewData.mContractId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getBlockProof(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<BlockProofResult>(mActivity) {
                            @Override
                            public void onSuccess(BlockProofResult blockProofResult, String msg) {
                                // A null result or a blank URL counts as failure: a toast is shown
                                // and no download starts.
                                if (blockProofResult == null || TextUtils.isEmpty(blockProofResult.getUrl())) {
                                    Toaster.showShort(R.string.unknow_error_please_retry);
                                    return;
                                }
                                downloadFileAndOpenProof(viewData, dialog, blockProofResult);
                            }

                            @Override
                            public void onFinish(boolean hasError) {
                                super.onFinish(hasError);
                                if (hasError) {
                                    Logger.d("clickItem hasError", "hasError");
                                }
                                // Runs after every request, successful or not; on success the
                                // download listener also calls dismiss on this same dialog when
                                // the download ends.
                                dialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * Changes only the path stored in the view data. It does not reopen the renderer, so the PDF
     * on screen stays the one opened in init.
     */
    public void getPath(String filePath) {
        mActivity.getViewData().mFilePath = filePath;
    }

    /**
     * Uploads the file at mPdfSelFilePath, keyed by mServerPdfFileId, for verification. The
     * multipart part is built on the background thread, and the request is sent from the UI thread
     * once the activity is confirmed alive.
     */
    public void CheckFile() {
        TakeFileListDetailViewData viewData = mActivity.getViewData();
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.txt_proof_loading));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // mPdfSelFilePath comes from the pdfFilePathSel extra; java.io.File throws
            // NullPointerException when given a null path.
            File file = new File(viewData.mPdfSelFilePath);
            Logger.d("CheckFile viewData.mFilePath", viewData.mPdfSelFilePath);
            Logger.d("CheckFile file.getName()", file.getName());

            // The whole file becomes the request body; the server receives it under the form field
            // "file" with the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                    RxManager.getMethod().queryPagerlessContractDetailFileVerification2(
                            viewData.mServerPdfFileId, filePart)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onSuccess(UploadFileBean uploadFileBean, String msg) {

                                    // The returned UploadFileBean is not inspected; success alone
                                    // triggers the download of mContractFileUrl through the
                                    // two-argument overload.
                                    downloadFileAndOpenProof(viewData, waitDialog);
                                }

                                @Override
                                public void onFinish(boolean hasError) {
                                    super.onFinish(hasError);
                                    if (hasError) {
                                        Logger.d("clickItem hasError", "hasError");
                                    }
                                    waitDialog.dismiss();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    // A failed verification shows the verification dialog,
                                    // replacing whatever the dialog field held before.
                                    showCheckDialog();
                                }

                            });
            }) ;//end runOnUiThread
        });//end Thread
    }



    /**
     * Resolves the proof URL with YqlUtils.getRealUrl and downloads it to the cache file
     * block_proof.pdf, the same name the other overload uses. Only a COMPLETED end opens the proof
     * report; any other EndCause, such as ERROR or CANCELED, shows the download error toast.
     */
    final void downloadFileAndOpenProof(TakeFileListDetailViewData viewData, WaitDialog dialog, BlockProofResult blockProofResult) {
        String fileUrl = YqlUtils.getRealUrl(blockProofResult.getUrl());
        String filePathLocal = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl, filePathLocal, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
                super.taskEnd(task, cause, e);
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort(R.string.success);
                        // Passes the unresolved URL from the result to the report screen, not the
                        // resolved fileUrl.
                        ProofReportActivityNew.open(mActivity, viewData.mServerPdfFileId, filePathLocal, viewData.mContractId, viewData.mContractName, viewData.mContractFileUrl, blockProofResult.getUrl());
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                // Runs for every end cause, so the wait dialog is closed whether the download
                // succeeded or not.
                dialog.dismiss();
            }
        });
    }

    /**
     * Downloads mContractFileUrl as given, with no getRealUrl step, into the same block_proof.pdf
     * cache path. On COMPLETED it opens the success screen with that local path; every other end
     * cause shows the error toast.
     */
    final void downloadFileAndOpenProof(TakeFileListDetailViewData viewData, WaitDialog dialog) {
        String fileUrl = viewData.mContractFileUrl;
        Logger.d("downloadFileAndOpenProof:", viewData.mContractFileUrl);
        String filePathLocal = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl, filePathLocal, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
                super.taskEnd(task, cause, e);
                switch (cause) {
                    case COMPLETED:
                        Logger.d("aaaaaaaaa 6666", fileUrl);
                        Logger.d("aaaaaaaaa 77777", filePathLocal);
                        Logger.d("aaaaaaaaa 8888", viewData.mServerPdfFileId);
                        Logger.d("aaaaaaaaa 9999 ", viewData.mContractId);
                        TakeContractSuccessActivity.open(mActivity, viewData.mServerPdfFileId, filePathLocal, viewData.mContractId, viewData.mContractName, viewData.mContractFileUrl);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                // Reached for every end cause, so the wait dialog never outlives the download.
                dialog.dismiss();
            }
        });
    }


}
