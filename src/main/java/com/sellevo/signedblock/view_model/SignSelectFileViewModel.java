/*
 * Reads the launch extras into the activity's view data and asks for the all-files storage
 * permission, then routes each file path the user picks. selectedFile rejects missing or oversized
 * files and returns the path to the caller for jumpPage 49 or 50. On jumpPage 0 it opens sign
 * settings directly for a PDF, unless signingOrder is 4 or 5. In every other case it shows a
 * ConvertPdfLoadingDialog and calls the inherited uploadSingleFileNew. convertSuccess overrides
 * the base hook that receives an UploadFileBean and a local path; it acts only on jumpPage 0 with
 * no upload_type and picks the next screen by signingOrder. init must run first, since it sets
 * jumpPage.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.MyGroupListActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.view_data.SignSelectFileViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignSelectFileViewModel extends BaseConvertFileViewModel {
    public String TAG = "SignSelectFileViewModel";
    private SignSelectFileActivity mActivity;
    /**
     * Copied from the upload_type extra in init; the same value also goes into the view data,
     * which convertSuccess reads instead of this field.
     */
    private String upload_type;
    /**
     * Defaults to 0 when the extra is absent, which is the value both selectedFile and
     * convertSuccess need for their main flows.
     */
    private int jumpPage;
    private int type;

    public SignSelectFileViewModel(SignSelectFileActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    /**
     * Fills every view data field before refreshTitle, so the title is refreshed from this
     * launch's values.
     */
    public void init(){
        Intent intent = mActivity.getIntent();
        SignSelectFileViewData fileViewData = mActivity.getViewData();
        SignMainBean bean = intent.getParcelableExtra("SignMainBean");
        int signingOrder = intent.getIntExtra("signingOrder", 0);
        jumpPage = intent.getIntExtra("jumpPage", 0);
        String folderId = intent.getStringExtra("folderId");
        type = intent.getIntExtra("type", 0);
        fileViewData.isOnlyScanWxFile = intent.getBooleanExtra("isOnlyScanWxFile", false);
        fileViewData.jumpPage = jumpPage;
        fileViewData.folderId = folderId;
        // The chained assignment stores the extra in both the field and the view data; it may be
        // null when the extra is absent.
        fileViewData.upload_type = upload_type = intent.getStringExtra("upload_type");
        fileViewData.mSignMainBean = bean;
        fileViewData.signingOrder = signingOrder;
        mActivity.refreshTitle();
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // Views are refreshed only from onGranted, whatever allGranted says; nothing here
                // reacts to a denial.
                mActivity.refreshAllView();
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    public void selectedFile(String pathUrl){
        // A null or empty path returns without any message to the user.
        if (TextUtils.isEmpty(pathUrl)){
            return;
        }
        File file = new File(pathUrl);
        if(!file.exists()){
            Toaster.showShort(R.string.file_does_not_exist);
            return;
        }
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes; a file of exactly that size still
        // passes.
        if(file.length()>20*1024*1024){
            Toaster.showShort(R.string.max_file_size_info);
            return;
        }
        if (jumpPage == 49 || jumpPage == 50){ // hand the chosen file back to the caller
            Intent intent = new Intent();
            intent.putExtra("filePath",pathUrl);
            intent.putExtra("contractFileName",file.getName());
            // Returning here skips both the upload and sign settings; the caller gets the raw path
            // and the bare file name.
            mActivity.setResult(Activity.RESULT_OK,intent);
            mActivity.finish();
            return;
        }
        // endsWith is case-sensitive, so "Contract.PDF" fails this test and is uploaded in the
        // else branch. Every non-PDF file, and every file on a jumpPage other than 0, 49 or 50,
        // also takes that branch.
        if (pathUrl.endsWith(".pdf") && jumpPage == 0){
            SignSelectFileViewData fileViewData = mActivity.getViewData();
            // For signingOrder 4 or 5 even a PDF is uploaded, with the same arguments that the
            // else branch uses for order 5.
            if(fileViewData.signingOrder==4 || fileViewData.signingOrder==5){
                ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
                convertPdfLoadingDialog.showDialog();
                ArrayList<String> pathUrls = new ArrayList<>();
                pathUrls.add(pathUrl);
                uploadSingleFileNew(file.getName(), convertPdfLoadingDialog, pathUrls, true, 0, true);
            }else {
                // Opens sign settings on the local file with no uploaded id, passing null where
                // convertSuccess passes bean.getId().
                YqlIntentUtils.startSignSetting(mActivity, fileViewData.mSignMainBean, file.getAbsolutePath(), file.getName(), FileUtils.getFileNameNoExtension(file.getName()), null, fileViewData.signingOrder);
            }
        }else {
            ConvertPdfLoadingDialog convertPdfLoadingDialog = new ConvertPdfLoadingDialog(mActivity);
            convertPdfLoadingDialog.showDialog();
            ArrayList<String> pathUrls = new ArrayList<>();
            pathUrls.add(pathUrl);
            SignSelectFileViewData viewData = mActivity.getViewData();
            // Only order 5 passes true as the fourth argument; order 4 and every other order pass
            // false for non-PDF files.
            if (viewData.signingOrder == 5){
                Logger.d(TAG,"商务洽谈 file.getName()"+ file.getName());
                uploadSingleFileNew(file.getName(), convertPdfLoadingDialog, pathUrls, true, 0, true);
            }else {
                Logger.d(TAG,"file.getName()"+file.getName());
                uploadSingleFileNew(file.getName(), convertPdfLoadingDialog, pathUrls, false, 0, true);
            }
        }
    }

    @Override
    protected void convertSuccess(UploadFileBean bean, String cropUrl) {
        File file = new File(cropUrl);
        Logger.d(TAG,"convertSuccess  jumpPage" + jumpPage);
        if (!file.exists()){
            Toaster.showShort(R.string.download_pdf_file_error);
            return;
        }
        SignSelectFileViewData fileViewData = mActivity.getViewData();
        // With a jumpPage other than 0, or with an upload_type set, a successful conversion does
        // nothing further here.
        if (jumpPage == 0 && CommonUtils.isEmpty(fileViewData.upload_type)) {
            String afterDownFileName = bean.getFileName();
            // A name containing ".pdf" is cut at its last dot, so "a.b.pdf" gives "a.b". Other
            // names lose only the last extension, so "a.b.docx" gives "a.b".
            if (!CommonUtils.isEmpty(afterDownFileName) && afterDownFileName.contains(".pdf")) {
                int end = afterDownFileName.lastIndexOf(".");
                afterDownFileName = afterDownFileName.substring(0, end);
            } else {
                afterDownFileName = FileUtils.getFileNameNoExtension(bean.getFileName());
            }
            // The stripped name is used only by the last branch; the order 4 and order 5 branches
            // pass the full file name.
            if (fileViewData.signingOrder == 4){
                Logger.d(TAG,"convertSuccess  signingOrder == 4");
                YqlIntentUtilsNew.intentDownloadAndOpenPdf(mActivity, bean.getUrl(), bean.getFileName(),bean.getId(), "", "");
            }else if(mActivity.getViewData().signingOrder == 5){
                Logger.d(TAG,"convertSuccess  signingOrder == 5");
                // Uses getFileUrl, whereas the order 4 branch uses getUrl.
                MyGroupListActivity.open(mActivity,bean.getFileName(),bean.getFileUrl(),bean.getId());
            } else
            {
                Logger.d(TAG,"convertSuccess  startSignSetting");
                // Unlike the direct PDF path in selectedFile, this passes the uploaded id and the
                // stripped display name.
                YqlIntentUtils.startSignSetting(mActivity, fileViewData.mSignMainBean,
                        file.getAbsolutePath(), bean.getFileName(), afterDownFileName, bean.getId(), fileViewData.signingOrder);
            }
        }
    }
}
