/*
 * Sends the user to identity-verification and PDF-viewing screens, and shows a download progress
 * dialog. The confirm dialog leads to queryAuditStatus, which fetches the user's latest audit
 * record and hands it to the overload that picks a screen from the record's status. The PDF
 * helpers download a remote file into the disk cache through FileDownloadUtil and open a viewer
 * only when the download completes; any other end cause shows a toast. getProgress keeps the
 * dialog it last created in two static weak references, so repeated calls update that dialog
 * instead of stacking new ones.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.BrowsePdfActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.LastAuditRecordBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.mine.certificate.IdScanActivity;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckStatusActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;

import java.lang.ref.WeakReference;

public class YqlIntentUtils2 {
    private static String TAG = "YqlIntentUtils";
    /**
     * Held weakly so these static fields don't keep a dialog or its Activity reachable after they
     * are gone; getProgress is the only code here that reads or writes them.
     */
    private static WeakReference<AlertDialog> sProgressDialog;
    private static WeakReference<Context> sProgressContext;

    public static void showPersonAuthDialog(Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity, 13, v -> {
            if (v.getId() == R.id.dialog_confirm_tv_confirm) {
                queryAuditStatus(activity);
            }
        });
        dialog.showDialog();
    }

    /**
     * Picks the next screen from the latest audit record. A null record starts identity scanning,
     * status 2 opens the status screen with the refusal reason and paper type, status 0 opens the
     * upload-success screen, and any other status does nothing.
     */
    public static void queryAuditStatus(Activity activity, LastAuditRecordBean bean) {
        if (bean != null) {
            if (bean.getAudit_status() == 2) {
                Intent intent = new Intent(activity, ManualCheckStatusActivity.class);
                intent.putExtra("status", bean.getAudit_status());
                intent.putExtra("refuse_reason", bean.getCause());
                intent.putExtra("paper_type", bean.getPaper_type());
                activity.startActivity(intent);
                // The stored count is set to 1, not incremented, so it stays 1 however many times
                // a status-2 record is shown.
                MainSPUtils.getSPInstance().put("audit_failure_count", 1);
            } else if (bean.getAudit_status() == 0) {
                Intent intent = new Intent(activity, AuthInfoUploadSuccessActivity.class);
                intent.putExtra("status", 0);
                activity.startActivity(intent);
                Logger.d("queryKeyWordLastRecord 审核中", "1234");
            }
        }else {
            IdScanActivity.open(activity, 1, 2);
            Logger.d("queryKeyWordLastRecord IdScanActivity.open 个人认证", "222222");
        }
    }

    public static void queryAuditStatus(Activity mActivity) {
        // The user id is read on the single-thread pool, and the request is then started back on
        // the UI thread through runOnUiThread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String user_id = UserManager.getInstance().getUserId();
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                // The request is skipped when the Activity is null or destroyed, because the
                // callback uses it as the RxCallback owner and later calls startActivity on it.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().queryAuditStatus(user_id).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<LastAuditRecordBean>(mActivity) {

                        @Override
                        public void onSuccess(LastAuditRecordBean bean, String msg) {
                            // A null bean is passed through as well, and the overload then opens
                            // ID scanning.
                            YqlIntentUtils2.queryAuditStatus(mActivity, bean);
                        }

                        @Override
                        public void onFinish(boolean hasError) {
                            super.onFinish(hasError);
                            if (hasError) {
                                Logger.d("clickItem hasError", "hasError");
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                        }
                    });
                }

            });
        });
    }

    /**
     * jumpPage is varargs, so a caller that passes none still adds the extra as an empty int
     * array; the ContractListBean overload calls it that way.
     */
    public static void startBrowsePdfActivity(Activity activity, String filePath, String contractFileName, String contractName, int... jumpPage) {
        Intent intent = new Intent(activity, BrowsePdfActivity.class);
        intent.putExtra("file_path", filePath);
        intent.putExtra("contractFileName", contractFileName);
        intent.putExtra("contractName", contractName);
        intent.putExtra("jumpPage", jumpPage);
        activity.startActivity(intent);
    }

    public static void startBrowsePdfActivity(Context mContext, ContractListBean item) {
        String url = YqlUtils.getRealUrl(item.getContractUrl());
        // Every call uses the same cache file name, so each contract downloads to one shared path.
        String filePath = DiskUtils.getDiskCacheFile(mContext, "file_auth.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        // The cast requires mContext to be an Activity; any other Context throws
                        // ClassCastException here once the download completes. The contract name
                        // is passed as both the file name and the display name.
                        startBrowsePdfActivity((Activity) mContext, filePath, item.getContractName(), item.getContractName());
                        break;
                    case ERROR:
                    case FILE_BUSY:
                    case PRE_ALLOCATE_FAILED:
                    case SAME_TASK_BUSY:
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }

        });
    }

    public static void startBrowsePdfActivity(Context context, String url, String fileName) {
        String filePath = DiskUtils.getDiskCacheFile(context, fileName);
        Logger.d(TAG, "filePath:" + filePath);
    }

    /**
     * Must run on the UI thread, because it shows a dialog that later calls with the same context
     * update. A progress of
     * 40 reads "Downloading 40%".
     */
    public static void getProgress(Context context,int progress){
            Logger.d("MyProgressDialog","onProgress :"+progress);

            AlertDialog dialog = sProgressDialog != null ? sProgressDialog.get() : null;
            // The dialog is reused only when it is still referenced, still showing, and was
            // created for this same context object. sProgressContext is never null at this point,
            // because both references are always set together.
            if (dialog != null && dialog.isShowing() && sProgressContext.get() == context) {
                ProgressBar bar = dialog.findViewById(R.id.progress_bar);
                TextView text = dialog.findViewById(R.id.message_text_view);
                if (bar != null) bar.setProgress(progress);
                if (text != null) text.setText("Downloading "+progress+"%");
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View mView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
            builder.setView(mView);
            dialog = builder.create();
            ProgressBar mProgressBar = mView.findViewById(R.id.progress_bar);
            TextView mMessageTextView = mView.findViewById(R.id.message_text_view);
            mProgressBar.setProgress(0);
            dialog.show();
            sProgressDialog = new WeakReference<>(dialog);
            sProgressContext = new WeakReference<>(context);
            // The bar is set to 0 before show and to the real value after it, so a first call with
            // 40 leaves the bar at 40.
            mProgressBar.setProgress(progress);
            mMessageTextView.setText("Downloading "+progress+"%");
    }
    public static void startBrowsePdfActivity(Context mContext, String filePath) {
        // The second parameter is the download URL, not a local path; the local path is the fixed
        // cache file computed next.
        String url = filePath;
        String filePath1 = DiskUtils.getDiskCacheFile(mContext, "file_czsc.pdf");
        // The cache path is saved under this key before the download starts, so it is stored even
        // if the download later fails.
        SPUtils.getInstance().put("home_person_operation_manual",filePath1);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, filePath1, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        // The viewer is opened through YqlIntentUtils rather than this class's own
                        // overload, and mContext must be an Activity for the cast.
                        YqlIntentUtils.startBrowsePdfActivity((Activity) mContext, filePath1, "操作手册", "操作手册");
                        break;
                    case ERROR:
                    case FILE_BUSY:
                    case PRE_ALLOCATE_FAILED:
                    case SAME_TASK_BUSY:
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }

        });
    }
}
