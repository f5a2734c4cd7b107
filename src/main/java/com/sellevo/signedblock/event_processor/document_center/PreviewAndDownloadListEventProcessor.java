/*
 * Handles item taps and the download button on the file preview screen. A download first requests
 * storage permission, checks the stored url and resolves it through YqlUtils.getRealUrl. It then
 * chooses a path by fileType: images are saved by DonwloadSaveImg, while types 2 and 3 go through
 * startDownLoadPdf. That method requests the permission again, downloads to a local path built
 * from the file name, and reports the outcome in a toast and a dialog. The class also offers a
 * helper that builds a Word viewing intent and a generic download wrapper.
 */
package com.sellevo.signedblock.event_processor.document_center;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.PreviewAndDownloadListActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DonwloadSaveImg;
import com.sellevo.signedblock.utils.DownloadUtil;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;

import java.io.File;
import java.util.List;

public class PreviewAndDownloadListEventProcessor implements BaseQuickAdapter.OnItemClickListener {
    private PreviewAndDownloadListActivity mActivity;
    private String TAG = "PreviewAndDownloadListEventProcessor";
    public PreviewAndDownloadListEventProcessor(PreviewAndDownloadListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only rl_layout taps are handled; they make the activity redraw all its views.
        switch (view.getId()){
            case R.id.rl_layout:
                mActivity.refreshAllView();
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_download:
                // The url check and the download run only inside onGranted, after the permission
                // request succeeds.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // An empty url is caught here, after permission is granted, with a toast
                        // and no download.
                        if (CommonUtils.isEmpty(mActivity.getViewData().url)) {
                            Toaster.showShort("下载路径不能为空");
                            return;
                        }
                        String url = YqlUtils.getRealUrl(mActivity.getViewData().url);
                        Logger.d("btn_download fileName", mActivity.getViewData().fileName);
                        // fileType 0 is an image. Types 2 and 3 share the PDF path, and any other
                        // value downloads nothing.
                        if (mActivity.getViewData().fileType == 0) {//image
                            DonwloadSaveImg.donwloadImg(mActivity, url);
                        }else if (mActivity.getViewData().fileType == 2){
                            startDownLoadPdf(url);
                        }else if (mActivity.getViewData().fileType == 3){
                            startDownLoadPdf(url);
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
        }
    }

    public void startDownLoadPdf(String url) {
        // The permission is requested again and only then is downLoadPdf called, so a download
        // started from onClick passes through two permission requests.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                downLoadPdf(url);
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    private void downLoadPdf(String url) {
        // The target path combines a fixed subfolder with the view data's file name through
        // DataUtil.getPdfFilePath. The same path is later shown to the user on success.
        String pdfFilePath = DataUtil.getPdfFilePath("示例企业/资料库/", mActivity.getViewData().fileName);
        LogUtils.d(TAG,"downloadUrl=="+url);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, pdfFilePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // The base listener's taskEnd runs first; then the end cause decides which message
                // is shown.
                super.taskEnd(task, cause, realCause);
                // Only COMPLETED counts as success and shows a dialog with the saved path. Every
                // other cause, such as an error or a cancellation, shows the download error toast.
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort("下载成功");
                        new IosStyleDialog(mActivity).builder().setTitle("文件下载目录").setMsg(pdfFilePath)
                                .setPositiveButton(mActivity.getString(R.string.i_known), v -> {
                        }).show();
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }

    public static Intent getWordFileIntent(String param) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(param));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    /**
     * The request goes straight to DownloadUtil. Its callbacks are empty, so the caller receives
     * no success, progress or failure signal.
     */
    public void download(String url, String dirPath, String fileName) {
        DownloadUtil.get().download(url, dirPath, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {

            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }
}
