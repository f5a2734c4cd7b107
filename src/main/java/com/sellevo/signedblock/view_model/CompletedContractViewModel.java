/*
 * Drives the screen for a completed contract. init reads the PDF path and contract beans from the
 * intent, opens the PDF in a YQLPdfRenderer and, for some contracts, fetches the chosen seal list.
 * The more menu leads to the signing detail, offline logs, signature check, export or sharing of a
 * signed PDF, and a block-proof report that is fetched, downloaded and opened. Each network call
 * follows the same path: the body is encrypted on the single thread pool, then sent on the UI
 * thread only if the activity is still alive.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.CompletedContractActivity;
import com.sellevo.signedblock.activity.contract.ContractDetailActivity;
import com.sellevo.signedblock.activity.contract.ProofReportActivity;
import com.sellevo.signedblock.activity.seal.ObtainingPhysicalLogsListActivity;
import com.sellevo.signedblock.bean.common.SignProcessBean;
import com.sellevo.signedblock.bean.result.BlockProofResultNew;
import com.sellevo.signedblock.body.BlockProofBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.seal.SelectTheSealListBody;
import com.sellevo.signedblock.dialog.CheckSignDialog;
import com.sellevo.signedblock.dialog.ContractDumpEmailDialog;
import com.sellevo.signedblock.dialog.ShareDownloadFileDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.pop.ContractOptionPop;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;

import java.io.File;

public class CompletedContractViewModel {
    private static final String TAG = "CompletedContractViewModel";
    CompletedContractActivity mActivity;
    private SignProcessBean mSignProcessBean;
    /**
     * Set only once init passes its checks; it stays null if init returned early, which finish
     * allows for.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    public CompletedContractViewModel(CompletedContractActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Must run after the activity has its intent and view data; the extras filePath,
     * ContractListBean and CheckSignBean are all required.
     */
    public void init() {
        CompletedContractViewData viewData = this.mActivity.getViewData();
        Intent intent = this.mActivity.getIntent();
        viewData.mFilePath = intent.getStringExtra("filePath");
        viewData.mContractListBean = intent.getParcelableExtra("ContractListBean");
        viewData.mCheckSignBean = intent.getParcelableExtra("CheckSignBean");
        // Any missing extra closes the screen at once, before the renderer exists, so later code
        // can assume all three are present.
        if (TextUtils.isEmpty(viewData.mFilePath) || viewData.mContractListBean == null || viewData.mCheckSignBean == null) {
            finish();
            return;
        }
        // isOfflineSign is true only for seal type 2, and clickMore hands it to ContractOptionPop.
        viewData.isOfflineSign = viewData.mContractListBean.getContractSealType() == 2;
        // Either query type 5 or in-kind status 1 enables the device options: the seal list fetch
        // below and the fuller menu in clickMore. For example, query type 3 with in-kind status 0
        // gives false.
        if (viewData.mContractListBean.getQueryType() == 5 || viewData.mContractListBean.getInKindStatus() == 1) {
            viewData.isShowConnectDevice = true;
        } else {
            viewData.isShowConnectDevice = false;
        }
        // Views are refreshed from the flags before the PDF opens.
        this.mActivity.refreshAllView();
        Logger.d(TAG, "loadPDF===" + viewData.mFilePath);
        Logger.d(TAG, "loadPDF===" + viewData.mFilePath);
        LogUtils.d(TAG, "mainId===" + viewData.mContractListBean.getMainId());
        LogUtils.d(TAG, "contractId===" + viewData.mContractListBean.getContractId());
        this.mYqlPdfRenderer = new YQLPdfRenderer(this.mActivity);
        // The file at mFilePath is opened right away, and the renderer is then handed to the
        // activity for display.
        this.mYqlPdfRenderer.open(new File(viewData.mFilePath));//直接开始加载pdf。
        this.mActivity.initCompleted(mYqlPdfRenderer);
        if (viewData.isShowConnectDevice) {
            getSealList();
        }
    }

    /**
     * Runs only when init set isShowConnectDevice.
     */
    private void getSealList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The main id and contract id are read on the pool thread from the view data that init
            // filled.
            String mainId = this.mActivity.getViewData().mContractListBean.getMainId();
            //已完成合同查询选中的印章列表
            GlobalBody keelBody = CustomEncryptUtil.customEncrypt(new SelectTheSealListBody(
                    mainId, this.mActivity.getViewData().mContractListBean.getContractId()));
            Utils.runOnUiThread(() -> {
                // Skips the request when the activity is gone; the result goes to
                // SealListCallback.
                if (this.mActivity != null && !this.mActivity.isDestroyed()) {
                    RxManager.getMethod().selectTheSealListNew(keelBody)
                            .compose(RxUtil.schedulers(this.mActivity))
                            .subscribe(new SealListCallback(this,
                                    this.mActivity));
                }
            });

        });
    }

    /**
     * 释放资源
     */
    public void finish() {
        // The activity is finished first. Closing the renderer afterwards releases the PDF, and
        // the null check covers the case where init stopped early.
        this.mActivity.finish();
        //关闭PDF
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
    }

    /**
     * mCheckSignBean was checked non-null in init.
     */
    public void showCheckSign() {
        new CheckSignDialog(this.mActivity, this.mActivity.getViewData().mCheckSignBean).showDialog();
    }

    /**
     * 点击标题栏右边更多
     */
    public void clickMore(View clickView) {
        // There are two menu variants. With device options, five items are handled, adding
        // share/download and block proof; otherwise only signing detail, offline logs and
        // signature check respond.
        if (this.mActivity.getViewData().isShowConnectDevice) {
            // Each handler reads the contract from the activity's view data at the moment the item
            // is clicked.
            new ContractOptionPop(this.mActivity, 8, this.mActivity.getViewData().isOfflineSign, clickView, v -> {
                    switch (v.getId()) {
                        case R.id.tv_sign_process: {
                            // Signing detail gets both the contract id and the whole contract
                            // bean; offline logs get only the id.
                            ActivityStartManager.startActivity(mActivity, ContractDetailActivity.class
                                    , "contractId", mActivity.getViewData().mContractListBean.getContractId(),
                                    "contractListBean", mActivity.getViewData().mContractListBean);
                            break;
                        }
                        case R.id.tv_sign_offline: {
                            ActivityStartManager.startActivity(mActivity, ObtainingPhysicalLogsListActivity.class,
                                    "contractId", mActivity.getViewData().mContractListBean.getContractId());
                            break;
                        }
                        case R.id.tv_verify_sign: {
                            showCheckSign();
                            break;
                        }
                        case R.id.tv_download_or_share: {
                            // The share dialog maps its items to action types: tv_invite_wx to 1
                            // (share), tv_download_file to 3 and tv_dump_email to 2.
                            new ShareDownloadFileDialog(mActivity, view1 -> {
                                switch (view1.getId()) {
                                    case R.id.tv_invite_wx: {
                                        //分享
                                        mActivity.getViewModel().generateElectronicSignaturePdf(1);
                                        break;
                                    }
                                    case R.id.tv_download_file: {
                                        //下载到本地
                                        mActivity.getViewModel().generateElectronicSignaturePdf(3);
                                        break;
                                    }
                                    case R.id.tv_dump_email: {
                                        //发送邮箱
                                        mActivity.getViewModel().generateElectronicSignaturePdf(2);
                                        break;
                                    }
                                }
                            }).showDialog();
                            break;
                        }
                        case R.id.tv_proof: {
                            mActivity.getViewModel().blockProof();
                            break;
                        }
                    }
            });
        } else {
            // Any id other than these three falls through the switch with no effect.
            new ContractOptionPop(this.mActivity, 8, this.mActivity.getViewData().isOfflineSign, clickView, v -> {
                    switch (v.getId()) {
                        case R.id.tv_sign_offline: {
                            ActivityStartManager.startActivity(mActivity, ObtainingPhysicalLogsListActivity.class, "contractId", mActivity.getViewData().mContractListBean.getContractId());
                            break;
                        }
                        case R.id.tv_verify_sign: {
                            showCheckSign();
                            break;
                        }
                        case R.id.tv_sign_process: {
                            ActivityStartManager.startActivity(mActivity, ContractDetailActivity.class
                                    , "contractId", mActivity.getViewData().mContractListBean.getContractId(),
                                    "contractListBean", mActivity.getViewData().mContractListBean);
                            break;
                        }
                    }
            });
        }

    }

    /**
     * 生成电子签字具备法律效⼒pdf
     *
     * @param actionType 1 分享   2 发送邮箱  3下载到本地
     */
    public void generateElectronicSignaturePdf(int actionType) {
        CompletedContractViewData viewData = this.mActivity.getViewData();
        // Email (2) needs no generated PDF here: it opens ContractDumpEmailDialog with the
        // contract id and returns, so ElectronicSignaturePdfCallback never receives 2.
        if (actionType == 2){
            new ContractDumpEmailDialog(mActivity, viewData.mContractListBean.getContractId()).showDialog();
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The same BlockProofBody with the contract id is used here and in blockProof; only
            // the endpoint differs.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new BlockProofBody(
                    viewData.mContractListBean.getContractId()));
            Utils.runOnUiThread(() -> {
                if (this.mActivity != null && !this.mActivity.isDestroyed()) {
                    RxManager.getMethod().generateElectronicSignaturePdf(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new ElectronicSignaturePdfCallback(this, this.mActivity, actionType, viewData));
                }
            });

        });
    }

    /**
     * 区块链证明
     */
    public void blockProof() {
        CompletedContractViewData viewData = this.mActivity.getViewData();
        // The dialog is shown before the request. BlockProofCallback dismisses it, and
        // after a download taskEnd dismisses it again.
        WaitDialog waitDialog = new WaitDialog(this.mActivity, this.mActivity.getString(R.string.report_building));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption runs on the pool thread while the wait dialog is already on screen.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new BlockProofBody(
                    viewData.mContractListBean.getContractId()));
            Utils.runOnUiThread(() -> {
                if (this.mActivity != null && !this.mActivity.isDestroyed()) {
                    RxManager.getMethod().getBlockProofNew(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new BlockProofCallback(this,
                                    mActivity, waitDialog, viewData));
                }
            });

        });
    }

    /**
     * Called by BlockProofCallback only after it has checked that the file URL is non-empty and
     * dismissed the dialog.
     */
    final void downloadFileAndOpenProof(CompletedContractViewData viewData, WaitDialog waitDialog, BlockProofResultNew
            blockProofResult) {
        // The URL from the response goes through YqlUtils.getRealUrl for the download, while the
        // unresolved URL is passed on to the report.
        String realUrl = YqlUtils.getRealUrl(blockProofResult.getFileUrl());

        // Every proof is saved under the same cache file name, block_proof.pdf.
        String diskFilePath = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(realUrl, diskFilePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only a COMPLETED end opens ProofReportActivity; any other cause, such as ERROR
                // or CANCELED, shows a download error toast.
                switch (cause) {
                    case COMPLETED: {
                        // The report gets the local file, the contract URL and the proof's
                        // original file URL, together with the contract bean.
                        ProofReportActivity.open(mActivity, diskFilePath,
                                mActivity.getViewData().mContractListBean.getContractUrl(),
                                blockProofResult.getFileUrl(), viewData.mContractListBean);
                        break;
                    }
                    default: {
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                    }
                }
                // Runs after either branch, so the dialog closes whatever the outcome.
                waitDialog.dismiss();
            }
        });
    }


}
