/*
 * Handles clicks on the seal confirm detail screen: closing it, previewing the contract PDF,
 * previewing the attachment, and submitting through the view model. Every branch reads the view
 * data at click time. The viewer for an attachment is chosen from the file name's extension:
 * images go to ImagePreview, Word files to PreviewFileActivity, PDFs to the PDF browser, and
 * anything else to FileUtil.openFile.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class SealConfirmDetailEventProcessor {
    private SealConfirmDetailActivity mActivity;

    public SealConfirmDetailEventProcessor(SealConfirmDetailActivity activty) {
        mActivity = activty;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_flow_tips3:
                mActivity.finish();
                break;
            case R.id.tv_contract_file_preview:
                // The contract file name is passed twice, once for each of the two text arguments,
                // together with pdfFilePath.
                YqlIntentUtils.startBrowsePdfActivity(mActivity,
                        mActivity.getViewData().pdfFilePath,
                        mActivity.getViewData().contractFileName,
                        mActivity.getViewData().contractFileName);

                break;
            case R.id.tv_attach_file_preview:
                String fileAttachFileUrl = mActivity.getViewData().mSignSettingDataBean.getFileAttachFileUrl();
                String fileAttachFileName = mActivity.getViewData().mSignSettingDataBean.getFileAttachFileName();
                LogUtils.d("fileAttachFileUrl========" + fileAttachFileUrl);
                // When the attachment URL is empty, a toast is shown and the click ends before the
                // name is looked at.
                if (CommonUtils.isEmpty(fileAttachFileUrl)) {
                    Toaster.showShort("暂无可查看的附件");
                    return;
                }
                // endsWith is case-sensitive, so "scan.JPG" does not match here and falls through
                // to FileUtil.openFile. Only the image branch passes the URL through
                // YqlUtils.getRealUrl, while the other branches use it as stored.
                if (fileAttachFileName.endsWith(".jpeg") || fileAttachFileName.endsWith(".png") || fileAttachFileName.endsWith(".jpg")) {
                    List<String> photoList = new ArrayList<>();
                    photoList.add(YqlUtils.getRealUrl(fileAttachFileUrl));
                    ImagePreview
                            .getInstance()
                            .setContext(mActivity)
                            .setIndex(0) // 从第几张开始显示
                            .setImageList(photoList) // 图片数据源
                            .setShowBottomLayout(false) // 不显示底部保存栏
                            .start();
                } else if (fileAttachFileName.endsWith(".doc") || fileAttachFileName.endsWith(".docx")) {
                    // Word files go to PreviewFileActivity with the url and contractFileName
                    // extras.
                    ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class,
                            "url", fileAttachFileUrl,
                            "contractFileName", fileAttachFileName);
                } else if (fileAttachFileName.endsWith(".pdf")){
                    YqlIntentUtils.startBrowsePdfActivity(mActivity, fileAttachFileUrl, fileAttachFileName);
                } else {
                    // Any extension not matched above is handed to FileUtil.openFile with the raw
                    // URL and name.
                    FileUtil.openFile(mActivity, fileAttachFileUrl, fileAttachFileName);
                }

                break;
            case R.id.tv_submit:   //确认提交
                mActivity.getViewModel().submitData();
                break;
                default:
        }
    }
}
