/*
 * Checks that a locally picked file is a usable PDF, uploads it through the inherited convert
 * flow, and then opens the contract list with the result. init copies jumpPage and entrance from
 * the launching intent into the activity's view data and redraws the screen. selectedFile filters
 * the path and hands it to uploadMultiFile. The base class later calls convertSuccess with the
 * target path, and that method reads entrance back from the same view data, so init must run first
 * for the intent's value to be forwarded.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.SelectPdfFileActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.SignSelectFileViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class SelectPdfFileViewModel extends BaseConvertFileViewModel {
    private SelectPdfFileActivity mActivity;

    public SelectPdfFileViewModel(SelectPdfFileActivity activity) {
        super(activity);
        mActivity = activity;

    }

    public void init() {
        Intent intent = mActivity.getIntent();
        SignSelectFileViewData viewData = mActivity.getViewData();
        // Both extras fall back to 0 when the launching intent lacks them.
        int jumpPage = intent.getIntExtra("jumpPage", 0);
        int entrance = intent.getIntExtra("entrance", 0);
        Logger.d("SelectPdfFileViewModel jumpPage", jumpPage + "");
        viewData.jumpPage = jumpPage;
        viewData.entrance = entrance;
        mActivity.refreshAllView();
    }

    public void selectedFile(String filePath) {
        // A null or empty path, or a file that does not exist, is dropped silently with no toast;
        // only the size and extension checks tell the user anything.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        //文件大小限制
        if (file.length() > 20 * 1024 * 1024) {
            // A file of exactly 20,971,520 bytes (20 × 1024 × 1024) still passes, and one byte
            // more stops here.
            ToastUtils.showShort(R.string.max_file_size_info);
            return;
        }
        // The extension check ignores case, so "a.PDF" is accepted.
        if (!filePath.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            ToastUtils.showShort(mActivity.getString(R.string.please_choose_pdf_fileformat));
            return;
        }
        // The dialog is shown here and handed to the base flow, which takes over dismissing it.
        ConvertPdfLoadingDialog dialog = new ConvertPdfLoadingDialog(mActivity);
        dialog.showDialog();
        // The list carries only this one path.
        ArrayList<String> hashList = new ArrayList<>();
        hashList.add(filePath);
        uploadMultiFile(file.getName(), dialog, hashList, false, 0, mActivity);
    }

    @Override
    protected void convertSuccess(UploadFileBean uploadFileBean, String targetUrl) {
        File file = new File(targetUrl);
        if (!file.exists()) {
            ToastUtils.showShort(R.string.download_pdf_file_error);
            return;
        }
        String fileHash = uploadFileBean.getFileName();
        String fileName = FileUtils.getFileNameNoExtension(uploadFileBean.getFileName());
        SignSelectFileViewData viewData = mActivity.getViewData();
        // entrance comes from the view data set in init, and the "1" is fixed for every call from
        // this screen.
        YqlIntentUtils.startTakeContractListActivity(mActivity, targetUrl, "1", viewData.entrance);
    }
}
