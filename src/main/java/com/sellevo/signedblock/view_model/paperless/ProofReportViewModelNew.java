/*
 * Backs the proof report screen. init copies the PDF id, path, names and urls from the intent into
 * the view data, then opens the local PDF in a YQLPdfRenderer and hands it to the activity.
 * finish, backHome and onDestroy each close that renderer when one exists. clickDumpEmail offers
 * the contract file and the report for transfer by email and returns to the main screen on
 * success.
 */
package com.sellevo.signedblock.view_model.paperless;

import android.content.Intent;
import android.text.TextUtils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.paperless.ProofReportActivityNew;
import com.sellevo.signedblock.bean.common.FilePathBean;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view_data.contract.ProofReportViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 取证报告ViewModel
 */
public class ProofReportViewModelNew {

    private ProofReportActivityNew mActivity;
    /**
     * Created only when init finds a file path, so every close call checks it for null first.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    public ProofReportViewModelNew(ProofReportActivityNew activity) {
        this.mActivity = activity;
    }

    public void init() {
        ProofReportViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.mServerPdfFileId = intent.getStringExtra("pdfFileId");
        viewData.mFilePath = intent.getStringExtra("filePath");
        viewData.mContractId = intent.getStringExtra("contractId");

        String pdfFileName = intent.getStringExtra("pdfFileName");
        String contractName = intent.getStringExtra("contractName");
        String contractFileUrl = intent.getStringExtra("contractFileUrl");
        String cntractReportFileUrl = intent.getStringExtra("contractReportFileUrl");
        viewData.mPdfFileName = pdfFileName;
        viewData.mContractName = contractName;
        viewData.mContractFileUrl = contractFileUrl;
        viewData.mCntractReportFileUrl = cntractReportFileUrl;

        // Without a local path there is nothing to render, so the screen closes before any
        // renderer is created.
        if (TextUtils.isEmpty(viewData.mFilePath)) {
            finish();
            return;
        }

        mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        mYqlPdfRenderer.setItemResId(R.layout.item_pdf_fill);
        File file = new File(viewData.mFilePath);
        // The renderer reads the local file at mFilePath; the server ids and urls above are only
        // kept for the email transfer.
        mYqlPdfRenderer.open(file);
        mActivity.initCompleted(mYqlPdfRenderer);
    }


    public void finish() {
        mActivity.finish();
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
    }

    /**
     * Closes the renderer when the screen is destroyed without finish(), e.g. by rotation.
     */
    public void onDestroy() {
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
    }

    /**
     * Closes this screen and its renderer, then opens the main screen.
     */
    public void backHome() {
        mActivity.finish();
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
        MainActivity.open(mActivity);
    }

    public void clickDumpEmail() {
        ProofReportViewData mViewData = mActivity.getViewData();
        //文件链接信息,点击转存的时候需要和类型名称一一对应
        List<FilePathBean> filePathBeans = new ArrayList<>();
        FilePathBean filePathMain = new FilePathBean();
        filePathMain.setUrl(mViewData.mContractFileUrl);//区块主文件
        FilePathBean filePathMinorOne = new FilePathBean();
        filePathMinorOne.setUrl(mViewData.mCntractReportFileUrl);//区块取证报告文件
        // In both lists index 0 is the contract file and index 1 is the proof report, so the order
        // of the adds must match.
        filePathBeans.add(filePathMain);
        filePathBeans.add(filePathMinorOne);
        //文件类型所需要显示的内容信息
        List<FilePathBean> filePathBeanTypes = new ArrayList<>();
        FilePathBean filePathTypeMain = new FilePathBean();
        // The display name is the contract name plus .pdf; for example, a contract named Lease
        // appears as Lease.pdf.
        filePathTypeMain.setFileName(mViewData.mContractName + ".pdf");//区块主文件 类型
        FilePathBean filePathTypeMinorOne = new FilePathBean();
        filePathTypeMinorOne.setFileName(mActivity.getResources().getString(R.string.block_proof_report) + ".pdf");//区块取证报告文件 类型
        filePathBeanTypes.add(filePathTypeMain);
        filePathBeanTypes.add(filePathTypeMinorOne);

        DumpEmailDialog dumpEmailDialog = new DumpEmailDialog(mActivity, filePathBeans, filePathBeanTypes, new DumpEmailDialog.DumpEmailSuccessListener() {
            @Override
            public void onSuccess(String successInfo) {
                // After a successful transfer the user is taken to the main screen.
                MainActivity.open(mActivity);
            }
        });
        dumpEmailDialog.showDialog();
    }
}
