/*
 * Opens detail and PDF screens for contracts, photos, participant lists and sign-in history,
 * downloading the PDF first when needed. Most entry points show a WaitDialog, move work onto the
 * shared single-thread pool, resolve the real URL with YqlUtils.getRealUrl, choose a disk-cache
 * path and start a FileDownloadUtil download. When the download completes, a new task on the same
 * pool dismisses the dialog and starts the screen, and some paths also record the file in
 * DiskCacheManager; every other end cause shows a toast. Contract and photo details are first
 * fetched from the server by startContractOrFileDetail and startPhotoDetail, which then hand the
 * bean to intentStartContract or intentStartPhoto.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.PersonListSealActivity;
import com.sellevo.signedblock.activity.signin.SignInDumpEmailActivity;
import com.sellevo.signedblock.activity.test.BrowsePdfActivityOld;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.ContractListBean2;
import com.sellevo.signedblock.bean.common.TakeFilePhotoDetailBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.TakeFilePhotoDetailBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;

import java.io.File;
import java.util.concurrent.ExecutorService;

public class YqlIntentUtilsNew {
    private static String TAG = "YqlIntentUtilsNew";


    /**
     * An empty contractId stops here with a toast, before any dialog or request. Otherwise the
     * type selects the photo flow or the contract-or-file flow, and url and photoSelFilePath are
     * passed on unchanged.
     */
    public static void intentTakeContractItemDetail(Activity activity, int takeFileType, String contractId, String url, String photoSelFilePath, ResultCallback callback) {
        if (CommonUtils.isEmpty(contractId)) {
            Toaster.showShort(R.string.info_error);
            Logger.d(TAG, "id isEmpty");
            return;
        }
        // 类型 3 为照片，其余为合同或文件
        if (takeFileType == 3) {
            startPhotoDetail(activity, contractId, url, photoSelFilePath);
        } else {
            startContractOrFileDetail(activity, takeFileType, contractId, url, photoSelFilePath);
        }

    }

    /**
     * Shows the wait dialog and queries the contract detail. The result goes to
     * intentStartContract, which reuses or downloads the PDF. This dialog closes on any result
     * or on error.
     */
    public static void startContractOrFileDetail(Activity activity, int takeFileType, String contractId, String url, String pdfSelFilePath) {
        // The dialog is shown on the calling thread before the request is queued, so it is visible
        // while the pool thread subscribes.
        WaitDialog dialog = new WaitDialog(activity, com.blankj.utilcode.util.StringUtils.getString(R.string.about_to_open));
        dialog.showDialog();
        // Only the subscribe call runs on the pool thread; when results arrive depends on
        // RxUtil.schedulers(activity) and on the RxCallback bound to this Activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->RxManager.getMethod().queryPagerlessContractDetail(contractId).compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<ContractListBean2>(activity) {
            @Override
            public void onSuccess(ContractListBean2 bean, String msg) {
                if (bean != null) {
                    dialog.dismiss();
                    Logger.d(TAG,"getContractFileName"+bean.getContractFileName());
                    Logger.d(TAG,"getContractTargetFileUrl"+bean.getcontractFileUrl());
                    // null is passed because this dialog is already dismissed; intentStartContract
                    // then creates and shows its own WaitDialog for the download step.
                    intentStartContract(null,activity,takeFileType,bean,url,pdfSelFilePath);
                }else {
                    Logger.d(TAG,"startContractOrFileDetail onSuccess bean == null");
                    dialog.dismiss();
                    Toaster.showShort(R.string.info_error);
                }
            }

            @Override
            public void onFinish(boolean hasError) {
                super.onFinish(hasError);
                // On success the dialog is closed in onSuccess, so onFinish needs to close it only
                // when the request failed.
                if (hasError) {
                    dialog.dismiss();
                }
            }
        }));
    }

    public static void startPhotoDetail(Activity activity, String newPhotoId, String url, String photoSelFilePath) {
        // The id is checked again here because this public method can be called directly, not only
        // through intentTakeContractItemDetail.
        if (CommonUtils.isEmpty(newPhotoId)) {
            Toaster.showShort(R.string.info_error);
            return;
        }
        WaitDialog dialog = new WaitDialog(activity, com.blankj.utilcode.util.StringUtils.getString(R.string.about_to_open));
        dialog.showDialog();
        // The request body is built and encrypted on the calling thread with the current user id;
        // only the network call moves to the pool.
        TakeFilePhotoDetailBody body = new TakeFilePhotoDetailBody(UserManager.getInstance().getUserId(), newPhotoId);
        GlobalBody requestBody = CustomEncryptUtil.customEncrypt(body);

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->RxManager.getMethod().queryPagerlessPhotoDetail(requestBody).compose(RxUtil.schedulers(activity)).subscribe(new RxCallback<TakeFilePhotoDetailBean>(activity) {
            @Override
            public void onSuccess(TakeFilePhotoDetailBean bean, String msg) {
                if (bean != null) {
                    dialog.dismiss();
                    Logger.d("clickItem localPdfFilePath","getFileId"+bean.getFileId());
                    // As in the contract path, passing null makes intentStartPhoto show a fresh
                    // dialog while it opens the photo screen.
                    intentStartPhoto(null, activity, bean.getFileName(), bean.getFileId(), bean, url, photoSelFilePath);
                } else {
                    dialog.dismiss();
                    Toaster.showShort(R.string.info_error);
                }
            }

            @Override
            public void onFinish(boolean hasError) {
                super.onFinish(hasError);
                if (hasError) {
                    dialog.dismiss();
                }
            }
        }));
    }

    /**
     * Downloads the PDF and opens the seal-list screen with the local path, file id, original URL
     * and company id. A caller may pass an already-shown dialog to reuse; only a null dialog makes
     * this method create and show one.
     */
    public static void intentStartListParticipantsPdf(WaitDialog dialog, Activity activity, String finalFileUrl, String fileId,String companyId) {
        if (dialog == null) {
            dialog = new WaitDialog(activity);
            dialog.showDialog();
        }
        // Copied into a final local because dialog may be reassigned above, and lambdas can
        // capture only effectively final variables.
        final WaitDialog showDialog = dialog;
        ExecutorService subForwardDetails = ThreadPoolManager.getInstance().getSingleThreadPool();
        subForwardDetails.execute(() -> {
            String url = YqlUtils.getRealUrl(finalFileUrl);
            // The cache file name is derived from the resolved URL, so a given URL always maps to
            // one save path. This method starts a download on every call without looking for an
            // existing file.
            String savePath = DiskUtils.getDiskCacheFile(activity, url);
            File fileTemp = new File(savePath);
            Logger.d(TAG, "下载pdf名：" + fileTemp.getName());
            FileDownloadUtil.getInstance().startDownLoadFileSingle(url, savePath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    super.taskEnd(task, cause, realCause);
                    switch (cause) {
                        case COMPLETED:
                            if (BaseApplication.DEBUG) {
                                Log.d("ldw", "下载成功");
                            }
                            // Opening the screen is queued as a separate task on the single-thread
                            // pool instead of running inside the download callback.
                            subForwardDetails.execute(() -> {
                                showDialog.dismiss();
                                PersonListSealActivity.open(activity, savePath, fileId, finalFileUrl,companyId);

                                // The resolved URL, the local path and the original URL are
                                // recorded in DiskCacheManager after the screen is started.
                                DiskCacheManager.getInstance().flushFile(url, savePath, finalFileUrl);
                            });
                            break;
                        case FILE_BUSY:
                        case ERROR:
                        case PRE_ALLOCATE_FAILED:
                        case SAME_TASK_BUSY:
                        default:
                            if (BaseApplication.DEBUG) {
                                Log.e("ldw", "下载文件失败：cause:" + cause, realCause);
                            }
                            Toaster.showShort(R.string.download_pdf_file_error);
                            showDialog.dismiss();
                            break;
                    }
                    showDialog.dismiss();
                }

            });
        });
    }

    /**
     * 下载成功后跳转浏览pdf页面
     *
     */
    public static void intentDownloadAndOpenPdf(Activity activity, String fileUrl, String fileName, String fileId, String approvalTypeId, String approvalType) {
        // Unlike the methods that accept a WaitDialog, this one always creates its own.
        WaitDialog showDialog = new WaitDialog(activity);
        showDialog.showDialog();
        ExecutorService subForwardDetails = ThreadPoolManager.getInstance().getSingleThreadPool();
        subForwardDetails.execute(() -> {
            // Here the cache path comes from fileName, so two files with the same name share one
            // local path.
            String savePath = DiskUtils.getDiskCacheFile(activity, fileName);
            File fileTemp = new File(savePath);
            Logger.d(TAG, "下载pdf名：" + fileTemp.getName());

            String url = YqlUtils.getRealUrl(fileUrl);
            boolean isExists1 = com.blankj.utilcode.util.FileUtils.isFileExists(fileTemp);
            boolean isEmpty = false;
            if (isExists1) {
                isEmpty = fileTemp.length() <= 0;
            }

            // A download is started to savePath on every call, even when a file is already there.
            FileDownloadUtil.getInstance().startDownLoadFileSingle(url, savePath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    super.taskEnd(task, cause, realCause);
                    switch (cause) {
                        case COMPLETED:
                            if (BaseApplication.DEBUG) {
                                Log.d(TAG, "ldw 下载成功");
                            }
                            subForwardDetails.execute(() -> {
                                showDialog.dismiss();
                                // By argument order, fileId becomes the viewer's fileId extra and
                                // savePath its file_path extra; the approval type values pass
                                // through unchanged.
                                startBrowsePdfActivity(activity, fileName, fileId, savePath, approvalTypeId, approvalType);

                            });
                            break;
                        case FILE_BUSY:

                        case ERROR:

                        case PRE_ALLOCATE_FAILED:


                        case SAME_TASK_BUSY:
                        default:
                            if (BaseApplication.DEBUG) {
                                Log.e("ldw", "下载文件失败：cause:" + cause, realCause);
                            }
                            // Every cause other than COMPLETED, including causes not listed, shows
                            // this toast and opens nothing.
                            Toaster.showShort(R.string.download_pdf_file_error);
                            showDialog.dismiss();
                            break;
                    }
                    showDialog.dismiss();
                }

            });
        });
    }

    /**
     * 下载pdf成功后跳转
     *
     */
    public static void intentDownloadOpenPdfAndUploadAttachFile(Activity activity, String fileUrl, String fileName, String fileId, String approvalTypeId, String approvalType, String attachFilePath) {
        // Follows the same flow as intentDownloadAndOpenPdf; the only difference is that
        // attachFilePath is carried through to the viewer.
        WaitDialog showDialog = new WaitDialog(activity);
        showDialog.showDialog();
        ExecutorService subForwardDetails = ThreadPoolManager.getInstance().getSingleThreadPool();
        subForwardDetails.execute(() -> {
            String savePath = DiskUtils.getDiskCacheFile(activity, fileName);
            File fileTemp = new File(savePath);
            Logger.d(TAG, "下载pdf名：" + fileTemp.getName());

            String url = YqlUtils.getRealUrl(fileUrl);
            boolean isExists1 = com.blankj.utilcode.util.FileUtils.isFileExists(fileTemp);
            boolean isEmpty = false;
            if (isExists1) {
                isEmpty = fileTemp.length() <= 0;
            }

            FileDownloadUtil.getInstance().startDownLoadFileSingle(url, savePath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    super.taskEnd(task, cause, realCause);
                    switch (cause) {
                        case COMPLETED:
                            if (BaseApplication.DEBUG) {
                                Log.d("ldw", "下载成功");
                            }
                            subForwardDetails.execute(() -> {
                                showDialog.dismiss();
                                startBrowsePdfAndUploadAttachFile(activity, fileName, fileId, savePath, approvalTypeId, approvalType, attachFilePath);

                            });
                            break;
                        case FILE_BUSY:

                        case ERROR:

                        case PRE_ALLOCATE_FAILED:


                        case SAME_TASK_BUSY:
                        default:
                            if (BaseApplication.DEBUG) {
                                Log.e("ldw", "下载文件失败：cause:" + cause, realCause);
                            }
                            Toaster.showShort(R.string.download_pdf_file_error);
                            showDialog.dismiss();
                            break;
                    }
                    showDialog.dismiss();
                }

            });
        });
    }

    /**
     * Builds the same intent as startBrowsePdfActivity below, with isShowBottomLayout true, and
     * adds an attachFilePath extra.
     */
    private static void startBrowsePdfAndUploadAttachFile(Activity activity, String fileName, String newContractId, String filePath, String approvalTypeId, String approvalType, String attachFilePath) {
        Intent intent = new Intent(activity, BrowsePdfActivityOld.class);

        intent.putExtra("file_path", filePath);
        intent.putExtra("fileName", fileName);
        intent.putExtra("fileId", newContractId);
        intent.putExtra("approvalTypeId", approvalTypeId);
        intent.putExtra("approvalType", approvalType);
        intent.putExtra("isShowBottomLayout", true);
        intent.putExtra("attachFilePath", attachFilePath);

        activity.startActivity(intent);
    }

    /**
     * newContractId is stored as the fileId extra, and filePath is the local downloaded PDF.
     */
    private static void startBrowsePdfActivity(Activity activity, String fileName, String newContractId, String filePath, String approvalTypeId, String approvalType) {
        Intent intent = new Intent(activity, BrowsePdfActivityOld.class);

        intent.putExtra("file_path", filePath);
        intent.putExtra("fileName", fileName);
        intent.putExtra("fileId", newContractId);
        intent.putExtra("approvalTypeId", approvalTypeId);
        intent.putExtra("approvalType", approvalType);
        intent.putExtra("isShowBottomLayout", true);

        activity.startActivity(intent);
    }

    /**
     * Opens the sign-in history email screen for a PDF, reusing a cached copy when one with
     * content exists. As in intentStartListParticipantsPdf, the cache path is keyed by the
     * resolved URL and a null dialog is replaced by a new one.
     */
    public static void intentStartSignInHistoryPdf(WaitDialog dialog, Activity activity, String finalFileUrl) {
        if (dialog == null) {
            dialog = new WaitDialog(activity);
            dialog.showDialog();
        }
        ExecutorService singleThreadPool = ThreadPoolManager.getInstance().getSingleThreadPool();
        final WaitDialog showDialog = dialog;
        singleThreadPool.execute(() -> {
            String url = YqlUtils.getRealUrl(finalFileUrl);
            String savePath = DiskUtils.getDiskCacheFile(activity, url);
            File fileTemp = new File(savePath);
            Logger.d(TAG, "下载pdf名：" + fileTemp.getName());
            boolean isExists1 = com.blankj.utilcode.util.FileUtils.isFileExists(fileTemp);
            boolean isEmpty = false;
            if (isExists1) {
                // isEmpty becomes true only when the file exists with more than zero bytes; for
                // example, a leftover 0-byte file gives false and leads to a fresh download.
                isEmpty = fileTemp.length() > 0;
            }
            if (isEmpty) {
                // A cached file opens the screen directly from the pool task, with no download and
                // no flushFile call.
                SignInDumpEmailActivity.open(activity, savePath, url);
                showDialog.dismiss();
                Logger.d(TAG, "下载pdf名111111");
            } else {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(url, savePath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        switch (cause) {
                            case COMPLETED:
                                if (BaseApplication.DEBUG) {
                                    Log.d("ldw", "下载成功");
                                }
                                singleThreadPool.execute(() -> {
                                    showDialog.dismiss();
                                    SignInDumpEmailActivity.open(activity, savePath, url);
                                    // Only a fresh download is recorded in DiskCacheManager, with
                                    // the resolved URL, the save path and the original URL.
                                    DiskCacheManager.getInstance().flushFile(url, savePath, finalFileUrl);
                                });
                                break;
                            case FILE_BUSY:
                            case ERROR:
                            case PRE_ALLOCATE_FAILED:
                            case SAME_TASK_BUSY:
                            default:
                                if (BaseApplication.DEBUG) {
                                    Log.e("ldw", "下载文件失败：cause:" + cause, realCause);
                                }
                                Toaster.showShort(R.string.download_pdf_file_error);
                                showDialog.dismiss();
                                break;
                        }
                        showDialog.dismiss();
                    }

                });
            }
        });
    }


    /**
     * Opens a contract's PDF detail screen, reusing a non-empty cached file or downloading the
     * file first. A caller-supplied dialog is reused; a null dialog makes this method create and
     * show one.
     */
    public static void intentStartContract(WaitDialog waitDialog, Activity activity, int takeFileType, ContractListBean2 bean, String url, String pdfSelFilePath) {
        WaitDialog dialog = waitDialog;
        if (dialog == null) {
            dialog = new WaitDialog(activity);
            dialog.showDialog();
        }
        final WaitDialog showDialog = dialog;
        ExecutorService singleThreadPool = ThreadPoolManager.getInstance().getSingleThreadPool();
        singleThreadPool.execute(() -> {
            // The file URL comes from the bean, not from the url parameter; url is only forwarded
            // to the detail screen.
            String targetFileUrl = bean.getcontractFileUrl();
            String url1 = YqlUtils.getRealUrl(targetFileUrl);
            // The save path comes from DiskCacheManager keyed by the resolved URL, the same key
            // that flushFile records after a download.
            String savePath = DiskCacheManager.getInstance().getSavePdfPath(url1);
            File fileTemp = new File(savePath);
            Logger.d(TAG, "下载pdf名：" + fileTemp.getName());
            boolean isExists1 = com.blankj.utilcode.util.FileUtils.isFileExists(fileTemp);
            boolean isEmpty = false;
            if (isExists1) {
                isEmpty = fileTemp.length() > 0;
            }
            // A cached file counts only if it exists with more than zero bytes; a 0-byte file goes
            // to the download branch.
            if (isEmpty) {
                // The bean's file name, contract name, file id, file URL and id go to the detail
                // screen along with savePath.
                YqlIntentUtils.startTakeContractListDetail(activity, takeFileType, savePath, bean.getContractFileName(), bean.getcontractName(), bean.getcontractFileId(), bean.getcontractFileUrl(), bean.getId(), url, pdfSelFilePath);
                showDialog.dismiss();
                Logger.d(TAG, "下载pdf exists");
            } else {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(url1), savePath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        switch (cause) {
                            case COMPLETED:
                                if (BaseApplication.DEBUG) {
                                    Logger.d(TAG, "下载成功");
                                }
                                singleThreadPool.execute(() -> {
                                    showDialog.dismiss();
                                    YqlIntentUtils.startTakeContractListDetail(activity, takeFileType, savePath, bean.getContractFileName(), bean.getcontractName(), bean.getcontractFileId(), bean.getcontractFileUrl(), bean.getId(), url, pdfSelFilePath);

                                    // Here the contract's file name is recorded as the third
                                    // value, where the other flushFile calls pass the original
                                    // URL.
                                    DiskCacheManager.getInstance().flushFile(url1, savePath, bean.getContractFileName());
                                });
                                break;
                            case FILE_BUSY:
                            case ERROR:
                            case PRE_ALLOCATE_FAILED:
                            case SAME_TASK_BUSY:
                            default:
                                if (BaseApplication.DEBUG) {
                                    Log.e("ldw", "下载文件失败：cause:" + cause, realCause);
                                }
                                Toaster.showShort(R.string.download_pdf_file_error);
                                showDialog.dismiss();
                                break;
                        }
                        showDialog.dismiss();
                    }

                });
            }
        });
    }

    /**
     * No file is downloaded on this path; the pool task only opens the photo detail screen with
     * the bean's file URL and image id, then dismisses the dialog.
     */
    public static void intentStartPhoto(WaitDialog waitDialog, Activity activity, String fileName, String fileId,TakeFilePhotoDetailBean bean, String url, String photoSelFilePath) {

        WaitDialog dialog = waitDialog;
        if (dialog == null) {
            dialog = new WaitDialog(activity);
            dialog.showDialog();
        }
        final WaitDialog showDialog = dialog;
        ExecutorService singleThreadPool = ThreadPoolManager.getInstance().getSingleThreadPool();
        singleThreadPool.execute(() -> {

            YqlIntentUtils.startTakeContractListPhotoDetail(activity, fileName, fileId, bean.getFileUrl(), bean.getNewImageId(), url, photoSelFilePath);

            showDialog.dismiss();
        });
    }



    public static void intentStartApprovalDetail(Activity activity, String id, int approvalPendingParticipants) {
    }
}
