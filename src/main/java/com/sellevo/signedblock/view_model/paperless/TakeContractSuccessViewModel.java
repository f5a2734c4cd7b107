/*
 * Drives the screen shown after a contract is taken. init copies the contract's ids, names, local
 * PDF path and URLs from the launching intent into the activity's view data. It then opens the
 * local PDF in a renderer and hands that renderer to the activity. finish and backHome close the
 * renderer after finishing the activity. generateReport encrypts a proof request on a background
 * thread, sends it from the UI thread, and when a URL comes back downloads the proof PDF into the
 * disk cache before opening the proof report screen with the same view data.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.paperless.ProofReportActivityNew;
import com.sellevo.signedblock.activity.paperless.TakeContractSuccessActivity;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.body.BlockProofBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.paperless.TakeContractSuccessViewData;

import java.io.File;

public class TakeContractSuccessViewModel {

    private TakeContractSuccessActivity mActivity;
    /**
     * Created only in init when a file path is present and stays null otherwise, which is why
     * finish and backHome check it before closing.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    public TakeContractSuccessViewModel(TakeContractSuccessActivity activity) {
        this.mActivity = activity;
    }

    public void init() {

        TakeContractSuccessViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.mServerPdfFileId = intent.getStringExtra("pdfFileId");
        viewData.mFilePath = intent.getStringExtra("filePath");
        viewData.mContractId = intent.getStringExtra("contractId");
        String pdfFileName = intent.getStringExtra("pdfFileName");
        String contractName = intent.getStringExtra("contractName");
        String contractFileUrl = intent.getStringExtra("contractFileUrl");
        String contractReportFileUrl = intent.getStringExtra("contractReportFileUrl");


        // Every extra is copied before the file path check below, so the view data is filled even
        // when the screen closes at once.
        viewData.mPdfFileName = pdfFileName;
        viewData.mContractName = contractName;

        viewData.mContractFileUrl = contractFileUrl;
        viewData.mContractReportFileUrl = contractReportFileUrl;

        Logger.d("TakeContractSuccessViewModel mServerPdfFileId", viewData.mServerPdfFileId);
        Logger.d("TakeContractSuccessViewModel mContractId", viewData.mContractId);

        // With no local file path there is nothing to render, so the screen closes and no renderer
        // is created.
        if (TextUtils.isEmpty(viewData.mFilePath)) {
            finish();
            return;
        }
        mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        mYqlPdfRenderer.setItemResId(R.layout.item_pdf_fill);
        // The file is opened before initCompleted, so the activity receives a renderer already
        // bound to the PDF.
        mYqlPdfRenderer.open(new File(viewData.mFilePath));
        mActivity.initCompleted(mYqlPdfRenderer);
    }

    public void finish() {
        mActivity.finish();
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
    }


    /**
     * Closes this screen and its renderer, then launches the main screen using the finishing
     * activity as context.
     */
    public void backHome() {
        mActivity.finish();
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
        MainActivity.open(mActivity);
    }


    public void clickDumpEmail() {
        TakeContractSuccessViewData viewData = mActivity.getViewData();
        // Attachments come from the contract URL of the view data's contract list bean and names
        // from mContractName; the dialog's success callback only reopens the main screen.
        DumpEmailDialog dialog = new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(viewData.mContractListBean.getContractUrl()),
                DataUtil.getContractNameList(viewData.mContractName), new DumpEmailDialog.DumpEmailSuccessListener() {
            @Override
            public void onSuccess(String url) {
                MainActivity.open(mActivity);
            }
        });
        dialog.showDialog();
    }


    public void generateReport() {
        TakeContractSuccessViewData viewData = mActivity.getViewData();
        // The wait dialog is shown before the background work starts, and onFinish dismisses it
        // whatever the request's outcome.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.report_building));
        dialog.showDialog();
        // Encrypt the request body off the main thread, then send it from the UI thread
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            BlockProofBody body = new BlockProofBody(viewData.mContractId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The activity may be gone by the time encryption finishes, and returning here
                // skips the network call.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getBlockProof(globalBody).compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<BlockProofResult>(mActivity) {
                            @Override
                            public void onSuccess(BlockProofResult blockProofResult, String message) {

                                // A null result or an empty URL counts as failure and only shows a
                                // toast, so no download starts.
                                if (blockProofResult != null && !TextUtils.isEmpty(blockProofResult.getUrl())) {
                                    downloadFileAndOpenProof(viewData, dialog, blockProofResult);
                                } else {
                                    Toaster.showShort(R.string.unknow_error_please_retry);
                                }
                            }

                            @Override
                            public void onFinish(boolean hasError) {
                                super.onFinish(hasError);
                                if (hasError) {
                                    Logger.d("clickItem hasError", "hasError");
                                }
                                dialog.dismiss();
                            }
                        });
            });
        });
    }


    /**
     * Resolves the server URL through getRealUrl and uses one fixed cache file name for every
     * report, then opens the report screen from the download callback.
     */
    final void downloadFileAndOpenProof(TakeContractSuccessViewData viewData, WaitDialog dialog, BlockProofResult blockProofResult) {
        String downloadUrl = YqlUtils.getRealUrl(blockProofResult.getUrl());
        String proofPath = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadUrl, proofPath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);

                // Only COMPLETED opens the report screen, passing the downloaded path plus the
                // contract fields from view data; any other end cause, such as an error or cancel,
                // shows a download error toast.
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort(mActivity.getText(R.string.success));
                        ProofReportActivityNew.open(mActivity, viewData.mServerPdfFileId, proofPath, viewData.mContractId, viewData.mContractName,
                                viewData.mContractFileUrl, viewData.mContractReportFileUrl);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                // Runs for every end cause, so the dialog passed in is dismissed whether or not
                // the download succeeded.
                dialog.dismiss();
            }
        });
    }


}
