/*
 * Shows a local PDF, given by the "file_path" extra, page by page in a vertical pager, and offers
 * one follow-up action on the bottom button chosen by the "jumpPage" extra. initData copies the
 * intent extras into fields, and the click handler and download callbacks read those fields later,
 * so they depend on initData having run first. With jumpPage 60 the button asks the server for a
 * proof report, downloads the returned PDF into the disk cache and opens it in
 * ProofReportActivity. With 83 it opens an email-forward dialog, and the toolbar's right text
 * downloads the file from fileUrl. Otherwise it starts an approval flow once a location permission
 * is granted.
 */
package com.sellevo.signedblock.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalApplyToApproverActivity;
import com.sellevo.signedblock.activity.approval.SelectFileApprovalProcessActivity;
import com.sellevo.signedblock.activity.contract.ProofReportActivity;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.TaskProofReportBody;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.util.List;

/**
 * The fields below are filled once from intent extras in initData and read later by click handlers
 * and download callbacks.
 */
public class BrowsePdfActivityOld extends BaseActivity {
    private static final String TAG = "BrowsePdfActivityOld";
    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mContractName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.cl_bottom_action_layout)
    ConstraintLayout clBottomActionLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    /**
     * Copied from the "isShowBottomLayout" extra; false hides the whole bottom bar, so the
     * next-step button can't be pressed.
     */
    private boolean isShowBottomLayout = false;
    /**
     * Selects the mode. 60 and 83 have their own button behaviour in initData and click, 86 only
     * changes the toast when the PDF has no pages, and every other value falls through to the
     * approval flow in click.
     */
    private int jumpPage = 0;
    private String fileName = null;
    private String fileId = null;
    private String taskId = null;
    /**
     * Read only when jumpPage is 60: the value 4 leaves the report button enabled, and any other
     * value disables it and shows the tip.
     */
    int taskStatus = 0;
    private String approvalTypeId = null;
    private String approvalType = null;

    /**
     * Passed unchanged to ProofReportActivity once the report PDF has downloaded.
     */
    private String reportDownloadUrl = null;
    /**
     * Remote address of the shown file. It is resolved with YqlUtils.getRealUrl for the download,
     * and its extension decides the suffix given to the email dialog.
     */
    private String fileUrl = null;
    /**
     * Forwarded to both approval screens with the other file and approval extras.
     */
    private String attachFilePath = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_browse_pdf_old;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class toolbar, because this layout brings its own toolbar, which
        // ImmersionBar then offsets below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // Without a file path nothing can be rendered, so the screen closes before any view is
        // filled; the return is needed because finish() does not stop this method.
        final String filePath = getIntent().getStringExtra("file_path");
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        // All other extras are optional: missing strings stay null, and a missing taskStatus or
        // jumpPage becomes 0.
        fileName = getIntent().getStringExtra("fileName");
        fileId = getIntent().getStringExtra("fileId");
        approvalTypeId = getIntent().getStringExtra("approvalTypeId");
        taskId = getIntent().getStringExtra("taskId");
        taskStatus = getIntent().getIntExtra("taskStatus", 0);
        approvalType = getIntent().getStringExtra("approvalType");
        reportDownloadUrl = getIntent().getStringExtra("reportDownloadUrl");
        final String contractFileName = getIntent().getStringExtra("contractFileName");
        attachFilePath = getIntent().getStringExtra("attachFilePath");
        fileUrl = getIntent().getStringExtra("fileUrl");
        jumpPage = getIntent().getIntExtra("jumpPage", 0);

        mContractName.setText(fileName);
        // Proof-report mode: the button is usable only for taskStatus 4; otherwise a toast and the
        // tip say no report exists yet, and the button is disabled.
        if (jumpPage == 60) {
            tvTips.setVisibility(View.GONE);
            if (taskStatus == 4) {
                btnNextStep.setText("查看举证报告");
            } else {
                toast("任务不属于完结状态,暂无举证报告");
                tvTips.setText("任务不属于完结状态,暂无举证报告");
                tvTips.setVisibility(View.VISIBLE);
                btnNextStep.setText("查看举证报告");
                btnNextStep.setEnabled(false);
            }
        } else if (jumpPage == 83) {
            btnNextStep.setText("转存邮箱");
            tvRight.setText("下载");
            tvRight.setTextColor(getColor(R.color.theme_color));
            tvRight.setOnClickListener(v -> {
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startDownLoadPdf();
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            });
        }

        // Falls back to a fixed title when no contractFileName extra is given.
        mTitle.setText(CommonUtils.isEmpty(contractFileName) ? "审核核对" : contractFileName);
        isShowBottomLayout = getIntent().getBooleanExtra("isShowBottomLayout", false);
        clBottomActionLayout.setVisibility(isShowBottomLayout ? View.VISIBLE : View.GONE);
        // The renderer opened here backs the pager adapter, and its page count feeds both
        // counters.
        YQLPdfRenderer yqlPdfRenderer = new YQLPdfRenderer(this);
        yqlPdfRenderer.open(new File(filePath));
        PdfViewPagerAdapter pdfViewPagerAdapter = new PdfViewPagerAdapter(this, yqlPdfRenderer);
        mYViewPager.setAdapter(pdfViewPagerAdapter);
        int pageCount = yqlPdfRenderer.getPageCount();
        Logger.d(TAG, "filePath" + filePath);
        Logger.d(TAG, "fileName" + fileName);
        Logger.d(TAG, "contractFileName" + contractFileName);
        Logger.d(TAG, "pageCount" + pageCount);
        Logger.d(TAG, "fileUrl" + fileUrl);
        Logger.d(TAG, "pdf fileUrl" + YqlUtils.getRealUrl(fileUrl));
        mTotalPage.setText(String.valueOf(pageCount));
        // Shown page numbers are 1-based, so a document with pages starts at 1, while an empty one
        // reads 0.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        // A page count of zero means the file could not be rendered. For jumpPage 86 the toast
        // says the file is still downloading, otherwise that it can't be opened, and the screen
        // closes either way.
        if (yqlPdfRenderer.getPageCount() == 0) {
            if (jumpPage == 86) {
                Toaster.showShort(R.string.downloading_pdf_file_please_try_again_later);
            } else {
                Toaster.showShort(R.string.cannot_open_pdf_file);
            }
            finish();
        }
    }

    /**
     * Downloads the remote copy of the shown file into a PDF folder under fileName, then shows a
     * dialog with the saved path on success; any other end cause, such as an error or a cancel,
     * only shows an error toast.
     */
    void startDownLoadPdf() {
        final String filePath = DataUtil.getPdfFilePath("示例企业/文件收发/", fileName);
        String url = YqlUtils.getRealUrl(fileUrl);

        LogUtils.d(TAG, "url==" + url);

        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, filePath, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort("下载成功");
                        // The dialog's button only closes it; its listener does nothing else.
                        new IosStyleDialog(mActivity).builder()
                            .setTitle("文件下载目录")
                            .setMsg(filePath)
                            .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Pager positions are 0-based, so position 0 shows as page 1.
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });
    }

    /**
     * Shows a wait dialog, builds the encrypted request body for taskId on a single background
     * thread, then starts the request from the UI thread. On success the dialog is handed on to
     * downloadFileAndOpenProof, which dismisses it; on failure it is dismissed here.
     */
    public void getProofReport(String contractName) {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.report_building));
        dialog.showDialog();
        Logger.d(TAG, "getProofReport contractName" + contractName);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption runs off the main thread; the request itself is started back on the UI
            // thread, with RxUtil.schedulers choosing the threads for its work and callbacks.
            GlobalBody<TaskProofReportBody> body = CustomEncryptUtil.customEncrypt(new TaskProofReportBody(taskId));
            Utils.runOnUiThread(() -> {
                // The activity may have closed while the body was being encrypted; no request is
                // made for a destroyed activity.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                        .getTaskProofReport(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<BlockProofResult>(mActivity) {
                            @Override
                            public void onSuccess(BlockProofResult data, String message) {
                                downloadFileAndOpenProof(dialog, data, contractName);
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                dialog.dismiss();
                            }
                        });
                }
            });
        });
    }

    /**
     * Downloads the report from the URL in the response into the disk cache under the fixed name
     * block_proof.pdf. It then opens ProofReportActivity with the local path, reportDownloadUrl,
     * the resolved URL and a bean holding only the contract name.
     */
    void downloadFileAndOpenProof(WaitDialog waitDialog, BlockProofResult data, final String contractName) {
        String url = YqlUtils.getRealUrl(data.getUrl());
        String pdfPath = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");
        FileDownloadUtil.getInstance()
            .startDownLoadFileSingle(url, pdfPath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    super.taskEnd(task, cause, realCause);
                    switch (cause) {
                        case COMPLETED:
                            ContractListBean contractList = new ContractListBean();
                            contractList.setContractName(contractName);
                            ProofReportActivity.open(mActivity, pdfPath, reportDownloadUrl, url, contractList);
                            break;
                        default:
                            Toaster.showShort(R.string.download_pdf_file_error);
                            break;
                    }
                    // The wait dialog is dismissed after every end cause, success or not.
                    waitDialog.dismiss();
                }
            });
    }

    /**
     * Bound to the back icon and the next-step button; what the button does depends on jumpPage.
     */
    @OnClick({R.id.iv_back, R.id.btn_next_step})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next_step:
                if (jumpPage == 60) {
                    //举证报告
                    getProofReport(fileName);
                } else if (jumpPage == 83) {
                    //转存邮箱
                    String extensionFromUrl = StringUtils.getFileExtensionFromUrl(fileUrl);
                    // Adds the URL's extension to the name given to the email dialog unless
                    // fileName already contains it. For example, with extension "pdf" and fileName
                    // "report", end is ".pdf"; with fileName "report.pdf", end is empty.
                    String end = "." + extensionFromUrl;
                    if (fileName.contains(extensionFromUrl)) {
                        end = "";
                    }
                    DumpEmailDialog dumpEmailDialog = new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(fileUrl), DataUtil.getFileNameAndSuffixList(fileName, end));
                    dumpEmailDialog.showDialog();
                } else {
                    //审批
                    PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A stored government_status of 1 goes straight to choosing an
                            // approver. Any other value, including the default when the key is
                            // unset, lets the user pick between an approval process and an
                            // approver.
                            int governmentStatus = SPUtils.getInstance().getInt("government_status");
                            if (governmentStatus == 1) {
                                intentApprovalApplyToApprover();
                            } else {
                                new XPopup.Builder(mActivity)
                                    .isDarkTheme(false)
                                    .hasShadowBg(true)
                                    .asBottomList("请选择审批方式", new String[]{"选择审批流程", "选择审批人"}, new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String str) {
                                            // Position 0 is the first list entry, the
                                            // approval-process screen, which gets the same extras
                                            // as intentApprovalApplyToApprover.
                                            if (position == 0) {
                                                Intent intent = new Intent(mActivity, SelectFileApprovalProcessActivity.class);
                                                intent.putExtra("fileName", fileName);
                                                intent.putExtra("fileId", fileId);
                                                intent.putExtra("approvalTypeId", approvalTypeId);
                                                intent.putExtra("approvalType", approvalType);
                                                intent.putExtra("attachFilePath", attachFilePath);
                                                mActivity.startActivity(intent);
                                            } else {
                                                intentApprovalApplyToApprover();
                                            }

                                        }
                                    })
                                    .show();
                            }
                        }
                    }, "android.permission.ACCESS_FINE_LOCATION");
                }
                break;
        }
    }

    /**
     * Forwards the file and approval extras read in initData to the approver screen.
     */
    private void intentApprovalApplyToApprover() {
        Intent intent = new Intent(mActivity, ApprovalApplyToApproverActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("fileId", fileId);
        intent.putExtra("approvalTypeId", approvalTypeId);
        intent.putExtra("approvalType", approvalType);
        intent.putExtra("attachFilePath", attachFilePath);
        mActivity.startActivity(intent);
    }

}
