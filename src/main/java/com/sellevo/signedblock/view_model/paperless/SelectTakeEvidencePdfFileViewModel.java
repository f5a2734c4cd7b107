/*
 * Handles a PDF picked for block evidence. init stores the jumpPage, entrance and isOnlyScanWxFile
 * extras in the view data and refreshes the screen. selectedFile screens the picked path and hands
 * a single file to the inherited uploadMultiFile flow, with a loading dialog. When the base class
 * reports a converted file through convertSuccess, the downloaded copy is opened in the contract
 * list screen with the stored entrance.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.paperless.SelectTakeEvidencePdfFileViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Describe: 区块取证选择pdf文档
 */
public class SelectTakeEvidencePdfFileViewModel extends BaseConvertFileViewModel {

    private SelectTakeEvidencePdfFileActivity mActivity;

    public SelectTakeEvidencePdfFileViewModel(SelectTakeEvidencePdfFileActivity activity){
        super(activity);
        this.mActivity = activity;
    }

    public void init(){
        Intent intent = mActivity.getIntent();
        SelectTakeEvidencePdfFileViewData mViewData = mActivity.getViewData();
        // Both values default to 0 when the extra is missing.
        int jumpPage = intent.getIntExtra("jumpPage", 0);//进入选择文档的方式
        int entrance = intent.getIntExtra("entrance", 0);//入口
        mViewData.isOnlyScanWxFile = intent.getBooleanExtra("isOnlyScanWxFile", false);

        Logger.d("SelectPdfFileViewModel jumpPage",jumpPage +"");
        Logger.d("SelectPdfFileViewModel isOnlyScanWxFile=",mViewData.isOnlyScanWxFile+"");

        mViewData.jumpPage = jumpPage;
        mViewData.entrance = entrance;
        mActivity.refreshAllView();
    }

    /**
     * 上传选择文件处理
     * @param filePath
     */
    public void selectedFile(String filePath){
        // Empty and nonexistent paths are ignored without any message.
        if (TextUtils.isEmpty(filePath)){
            return;
        }
        File file = new File(filePath);
        if(!file.exists()){
            return;
        }
        // 文件大小上限 20MB
        if(file.length() > 20971520L){
            // The limit 20971520 bytes is 20 × 1024 × 1024. Size is checked before the extension,
            // so an oversized non-PDF shows the size message.
            Toaster.showShort(R.string.max_file_size_info);
            return;
        }else if (!filePath.toLowerCase(Locale.ROOT).endsWith(".pdf")){
            Toaster.showShort(mActivity.getString(R.string.please_choose_pdf_fileformat));
            return;
        }
        // Only paths ending in ".pdf", in any case, get here.
        ConvertPdfLoadingDialog dailog = new ConvertPdfLoadingDialog(mActivity);
        dailog.showDialog();
        ArrayList<String> list = new ArrayList<>();
        list.add(filePath);
        String name = file.getName();
        uploadMultiFile(name, dailog, list, false, 0, mActivity);
    }

    /**
     * 文件转换成功
     *
     * @param uploadFileBean 主要用户获取文件名称使用
     * @param downFilePath   转换成功后下载到本地的文件地址
     */
    @Override
    protected void convertSuccess(UploadFileBean uploadFileBean, String downFilePath) {
        File convertFile = new File(downFilePath);
        // Without the downloaded file there is nothing to open, so the user gets a toast and stays
        // on this screen.
        if (!convertFile.exists()) {
            Toaster.showShort(R.string.download_pdf_file_error);
            return;
        }

        String fileName = uploadFileBean.getFileName();
        String fileNameNoEx = FileUtils.getFileNameNoExtension(fileName);

        SelectTakeEvidencePdfFileViewData mViewData = mActivity.getViewData();
        // Opens the contract list with the downloaded path, a fixed "1" and the entrance read in
        // init.
        YqlIntentUtils.startTakeContractListActivity(mActivity, downFilePath, "1", mViewData.entrance);
    }
}
