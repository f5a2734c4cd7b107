/*
 * Opens the older approval signing screen. intentStartContract resolves the file URL and its local
 * cache path on a background thread and downloads the file when no non-empty copy exists.
 * verifySign then asks the server to check the approval's signature. After a successful check,
 * location permission is requested, and once it is granted ApprovalSignActivityOld opens with the
 * local path and the check result. The wait dialog is passed through every step.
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
import com.sellevo.signedblock.activity.approval.ApprovalSignActivityOld;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.ApprovalCheckSignBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalCheckSignBody;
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

/**
 * 旧版审批：下载审批文件，区块链校验后打开旧版审批签署页
 */
public class AppvovalYqlIntentUtilsOld {
    private static String TAG = "AppvovalYqlIntentUtilsOld";

    /**
     * 获得定位权限后打开审批签署页
     */
    private static void startContract(Activity activity, String saveUrl, String approvalId, ApprovalCheckSignBean checkSignBean, int queryType, int sealApproval) {
        // Only the granted callback is handled, so if location access is refused, the signing
        // screen does not open.
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                ApprovalSignActivityOld.open(activity, saveUrl, approvalId, checkSignBean, queryType, sealApproval);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void verifySign(WaitDialog dialog, Activity activity, String saveUrl, String approvalId, int queryType, int sealApproval) {
        GlobalBody body = CustomEncryptUtil.customEncrypt(new ApprovalCheckSignBody(approvalId));
        RxManager.getMethod().approvalCheckSignOld(body)
                .compose(RxUtil.schedulers(activity))
                .subscribe(new RxCallback<ApprovalCheckSignBean>(activity) {
                    @Override
                    public void onSuccess(ApprovalCheckSignBean checkSignBean, String msg) {
                        startContract(activity, saveUrl, approvalId, checkSignBean, queryType, sealApproval);
                        // This closes the dialog on success. onFinish closes it only when isError
                        // is true, so on each outcome exactly one of the two dismisses it.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (isError) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * dialog 为空时新建并显示；本地已有文件时直接校验，否则先下载
     */
    public static void intentStartContract(WaitDialog dialog, Activity activity, String filePath, String approvalId, int queryType, int sealApproval) {
        // A dialog passed in by the caller is reused, and a null one is replaced by a new dialog
        // shown here. In both cases its text is switched to the verifying message.
        if (dialog == null) {
            dialog = new WaitDialog(activity);
            dialog.showDialog();
        }
        dialog.setInfo(activity.getString(R.string.blockchain_verifying));
        ExecutorService executor = ThreadPoolManager.getInstance().getSingleThreadPool();
        // The lambdas can capture only effectively final variables, and dialog may be reassigned
        // above, so a final copy is captured.
        WaitDialog finalWaitDialog = dialog;
        executor.execute(() -> {
            String contractUrl = YqlUtils.getRealUrl(filePath);
            String savePdfPath = DiskCacheManager.getInstance().getSavePdfPath(contractUrl);
            File file = new File(savePdfPath);
            // A cached file of zero length is treated as missing and downloaded again. On this
            // cached path, verifySign is posted to the UI thread because this check runs on the
            // pool thread.
            if (file.exists() && file.length() > 0) {
                activity.runOnUiThread(() -> verifySign(finalWaitDialog, activity, savePdfPath, approvalId, queryType, sealApproval));
                return;
            }
            FileDownloadUtil.getInstance().startDownLoadFileSingle(contractUrl, savePdfPath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    super.taskEnd(task, cause, realCause);
                    if (cause == EndCause.COMPLETED) {
                        // The finished download is recorded with DiskCacheManager before
                        // verification, keyed by the resolved URL, the saved path and the original
                        // filePath.
                        DiskCacheManager.getInstance().flushFile(contractUrl, savePdfPath, filePath);
                        verifySign(finalWaitDialog, activity, savePdfPath, approvalId, queryType, sealApproval);
                    } else {
                        // Any end other than COMPLETED, such as an error or a cancel, skips
                        // verification. The cause is logged only in debug builds, a toast is
                        // shown, and the dialog is closed.
                        if (BaseApplication.DEBUG) {
                            Log.e(TAG, "下载文件失败：cause:" + cause, realCause);
                        }
                        Toaster.showShort(R.string.download_pdf_file_error);
                        finalWaitDialog.dismiss();
                    }
                }
            });
        });
    }
}
