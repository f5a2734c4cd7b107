/*
 * Prepares a contract PDF and, in the first flow, verifies it before opening the signing screen.
 * intentStartContract shows or reuses a wait dialog, then on a single-thread pool maps the
 * contract URL to a local cache path. A non-empty file there is used directly; otherwise
 * FileDownloadUtil fetches it, and on completion DiskCacheManager records the file. The approval
 * flow then calls verifySign2, which sends an encrypted approvalCheckSign request. On success it
 * asks for fine-location permission and opens ApprovalSignActivity with the file path and result.
 * The second overload only makes sure the PDF is cached and closes the dialog.
 */
package com.sellevo.signedblock.utils;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ApprovalSignActivity;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.ApprovalCheckSignBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalCheckSignBody;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class AppvovalYqlIntentUtils {
    private static String TAG = "AppvovalYqlIntentUtils";

    /**
     * ApprovalSignActivity is opened only from onGranted, so without the location permission
     * nothing is opened.
     */
    private static void startContract2(Activity activity, String saveUrl, ApprovalCheckSignBean approvalCheckSignBean, ContractApprovalListBean contractApprovalListBean) {
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                Logger.d(TAG,"ApprovalSignActivity.open");
                ApprovalSignActivity.open(activity, saveUrl, approvalCheckSignBean, contractApprovalListBean);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void verifySign2(BaseDialog dialog, Activity activity, String saveUrl, ContractApprovalListBean contractApprovalListBean) {
        // The request body holds only the approval id and is wrapped into a GlobalBody by
        // CustomEncryptUtil before sending.
        GlobalBody approvalCheckSignBody = CustomEncryptUtil.customEncrypt(new ApprovalCheckSignBody(contractApprovalListBean.getApprovalId()));
        RxManager.getMethod().approvalCheckSign(approvalCheckSignBody)
                .compose(RxUtil.schedulers(activity))
                .subscribe(new RxCallback<ApprovalCheckSignBean>(activity) {
                    @Override
                    public void onSuccess(ApprovalCheckSignBean approvalCheckSignBean, String msg) {
                        // The activity is opened first and the dialog closed after, so the wait
                        // dialog covers the permission request.
                        startContract2(activity, saveUrl, approvalCheckSignBean, contractApprovalListBean);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // On success, onSuccess has already dismissed the dialog. This dismisses
                        // it when isError is true (the request failed), null-checked.
                        super.onFinish(isError);
                        if (isError){
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * A null dialog is created and shown here; a dialog passed in is only retitled, so the caller
     * must already have shown it.
     */
    public static void intentStartContract(WaitDialog dialog, Activity activity, ContractApprovalListBean contractApprovalListBean) {
        if (dialog == null){
            dialog =  new WaitDialog(activity);
            dialog.showDialog();
        }
        dialog.setInfo(activity.getString(R.string.blockchain_verifying));
        // The cache check, the download start and the post-download verification all run in order
        // on this one thread.
        ExecutorService executor = ThreadPoolManager.getInstance().getSingleThreadPool();
        // The parameter is reassigned above, so lambdas need this effectively final copy.
        WaitDialog finalWaitDialog = dialog;
        executor.execute(() -> {
            String contractUrl = YqlUtils.getRealUrl(contractApprovalListBean.getContractUrl());
            String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(contractUrl);
            Logger.d(TAG,"下载 savePath ："+ savePdfPath);
            boolean isSuccess = false;
            File file = new File(savePdfPath);
            // A zero-length file counts as missing, so an interrupted earlier download is fetched
            // again.
            if (com.blankj.utilcode.util.FileUtils.isFileExists(file) && file.length() > 0){
                isSuccess = true;
            }
            if ( isSuccess ){
                // In this path verifySign2's callbacks are what close the dialog.
                verifySign2(finalWaitDialog,activity, savePdfPath, contractApprovalListBean);
            }else {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(contractUrl, savePdfPath, new FileDownloadUtil.SimpleDownloadListener(){
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        switch (cause){
                            case COMPLETED:
                                if (BaseApplication.DEBUG){
                                    Log.d("devtag","下载成功");
                                }
                                // Verification and the cache-record update are queued back onto
                                // the single pool thread instead of running in the download
                                // callback.
                                executor.execute(()->{
                                    verifySign2(finalWaitDialog,activity, savePdfPath, contractApprovalListBean);
                                    // Records the resolved URL, the saved path and the original
                                    // contract URL so later lookups can find the file.
                                    DiskCacheManager.getInstance().flushFile(contractUrl, savePdfPath,contractApprovalListBean.getContractUrl());
                                });
                                break;
                            default:
                                if (BaseApplication.DEBUG){
                                    Log.e("devtag","下载文件失败：" + "cause:" + cause, realCause);
                                }
                                Toaster.showShort(R.string.download_pdf_file_error);
                                break;
                        }
                        // Runs for every end cause, so after a completed download the dialog
                        // closes before the queued verification finishes.
                        finalWaitDialog.dismiss();
                    }

                });
            }
        });
    }

    /**
     * Same caching steps as the first overload, but no signature check or screen launch follows;
     * approvalId is only logged.
     */
    public static void intentStartContract(WaitDialog dialog, Activity activity, String oldPdfUrl, String approvalId, int otherSize,int nextLevel,String receiptReceivedNumberAggregationNo,String lineNo) {
        if (dialog == null){
            dialog =  new WaitDialog(activity);
            dialog.showDialog();
        }
        Logger.d(TAG,"intentStartContract approvalId："+ approvalId);
        dialog.setInfo(activity.getString(R.string.blockchain_verifying));
        ExecutorService executor = ThreadPoolManager.getInstance().getSingleThreadPool();
        WaitDialog finalWaitDialog = dialog;
        executor.execute(() -> {
            String contractUrl = YqlUtils.getRealUrl(oldPdfUrl);
            String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(contractUrl);
            Logger.d(TAG,"下载 savePath ："+ savePdfPath);
            boolean isSuccess = false;
            File file = new File(savePdfPath);
            if (com.blankj.utilcode.util.FileUtils.isFileExists(file) && file.length() > 0){
                isSuccess = true;
            }
            // 本地已有文件时不再下载
            if ( !isSuccess ){
                FileDownloadUtil.getInstance().startDownLoadFileSingle(contractUrl, savePdfPath, new FileDownloadUtil.SimpleDownloadListener(){
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        switch (cause){
                            case COMPLETED:
                                if (BaseApplication.DEBUG){
                                    Log.d("devtag","下载成功");
                                }
                                executor.execute(()->{
                                    // The cache record uses the unresolved oldPdfUrl as its third
                                    // argument, matching the first overload's use of the raw
                                    // contract URL.
                                    DiskCacheManager.getInstance().flushFile(contractUrl, savePdfPath,oldPdfUrl);
                                });
                                break;
                            default:
                                if (BaseApplication.DEBUG){
                                    Log.e("devtag","下载文件失败：" + "cause:" + cause, realCause);
                                }
                                Toaster.showShort(R.string.download_pdf_file_error);
                                break;
                        }
                        // Closes the dialog for both a completed and a failed download; on failure
                        // a toast is shown first.
                        finalWaitDialog.dismiss();
                    }

                });
            } else {
                // This code runs on the pool thread, so dismissing the dialog is posted to the UI
                // thread.
                activity.runOnUiThread(finalWaitDialog::dismiss);
            }
        });
    }
}
