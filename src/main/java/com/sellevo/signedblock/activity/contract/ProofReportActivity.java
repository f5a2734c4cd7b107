/*
 * Shows a locally stored blockchain evidence report PDF page by page in a vertical pager, and lets
 * the user send the contract file and the report by email. open() packs its four inputs into
 * Intent extras under the key constants. initData() reads them back into ProofReportViewData
 * before it opens the renderer. The pager adapter uses that renderer, and it is closed by
 * finishAndClose() or by onDestroy(), whichever runs first. Email forwarding reads only the view
 * data that initData() filled.
 */
package com.sellevo.signedblock.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.FilePathBean;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.contract.ProofReportViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 区块链取证报告：竖向翻页显示已下载到本地的报告 PDF，可把合同原文和报告转存到邮箱。
 * 与 {@link com.sellevo.signedblock.activity.paperless.ProofReportActivityNew} 共用布局
 * activity_proof_report。
 */
public class ProofReportActivity extends BaseActivity {
    /**
     * These keys are written in open() and read in initData(); both sides must use the same
     * constant, or the value arrives as null.
     */
    private static final String EXTRA_FILE_PATH = "filePath";
    private static final String EXTRA_CONTRACT_FILE_URL = "contractFileUrl";
    private static final String EXTRA_REPORT_FILE_URL = "contractReportFileUrl";
    private static final String EXTRA_CONTRACT = "contractListBean";

    /**
     * Filled once in initData(); dumpEmail() reads the URLs and the contract name from here, so a
     * null extra becomes a null URL in the email dialog.
     */
    private final ProofReportViewData mViewData = new ProofReportViewData();
    private YViewPager mYViewPager;
    /**
     * Null until initData() reaches a non-empty path. It is set back to null after closing, so
     * that between finishAndClose() and onDestroy() the renderer is closed at most once.
     */
    private YQLPdfRenderer mPdfRenderer;

    /**
     * @param filePath           本地报告 PDF 路径
     * @param contractFileUrl    合同原文地址（转存邮箱用）
     * @param reportFileUrl      取证报告地址（转存邮箱用）
     * @param contractListBean   合同信息，取合同名称和 id，可为空白对象
     */
    public static void open(Activity activity, String filePath, String contractFileUrl, String reportFileUrl,
                            ContractListBean contractListBean) {
        Intent intent = new Intent(activity, ProofReportActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_CONTRACT_FILE_URL, contractFileUrl);
        intent.putExtra(EXTRA_REPORT_FILE_URL, reportFileUrl);
        intent.putExtra(EXTRA_CONTRACT, contractListBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_proof_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which is then
        // registered with ImmersionBar as the title bar.
        mBaseToolbar.setVisibility(View.GONE);
        Toolbar toolbar = findViewById(R.id.tl_finished_contract);
        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.block_proof_report);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mYViewPager = findViewById(R.id.finished_yviewpager);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mViewData.mFilePath = intent.getStringExtra(EXTRA_FILE_PATH);
        mViewData.mContractFileUrl = intent.getStringExtra(EXTRA_CONTRACT_FILE_URL);
        mViewData.mCntractReportFileUrl = intent.getStringExtra(EXTRA_REPORT_FILE_URL);
        // With no bean, the contract name and id stay null, and dumpEmail() falls back to the
        // report title for the contract file name.
        ContractListBean bean = intent.getParcelableExtra(EXTRA_CONTRACT);
        if (bean != null) {
            mViewData.mContractName = bean.getContractName();
            mViewData.mContractId = bean.getContractId();
        }
        // Without a path there is nothing to render, so the screen closes before any renderer is
        // created.
        if (TextUtils.isEmpty(mViewData.mFilePath)) {
            finishAndClose();
            return;
        }
        mPdfRenderer = new YQLPdfRenderer(this);
        mPdfRenderer.setItemResId(R.layout.item_pdf_fill);
        mPdfRenderer.open(new File(mViewData.mFilePath));
        mYViewPager.setAdapter(new PdfViewPagerAdapter(this, mPdfRenderer));
        // A file that opens with zero pages gets a toast and the screen closes; the adapter has
        // already been set at this point.
        if (mPdfRenderer.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finishAndClose();
        }
    }

    @Override
    protected void initEvent() {
        // The back icon here and the system back in onBackPressed() both go through
        // finishAndClose(), so the renderer is released at once instead of waiting for
        // onDestroy().
        findViewById(R.id.iv_back).setOnClickListener(v -> finishAndClose());
        findViewById(R.id.proof_report_ll_email).setOnClickListener(v -> dumpEmail());
    }

    /**
     * 转存邮箱：地址列表与名称列表按下标一一对应，先合同原文，后取证报告
     */
    private void dumpEmail() {
        List<FilePathBean> urls = new ArrayList<>();
        FilePathBean main = new FilePathBean();
        main.setUrl(mViewData.mContractFileUrl);
        FilePathBean report = new FilePathBean();
        report.setUrl(mViewData.mCntractReportFileUrl);
        urls.add(main);
        urls.add(report);
        List<FilePathBean> names = new ArrayList<>();
        FilePathBean mainName = new FilePathBean();
        // Worked example: with contract name "Lease" the contract URL is paired with "Lease.pdf"
        // and the report URL with the report title plus ".pdf". With an empty name, both entries
        // carry the report title name.
        mainName.setFileName((TextUtils.isEmpty(mViewData.mContractName) ? getString(R.string.block_proof_report)
                : mViewData.mContractName) + ".pdf");
        FilePathBean reportName = new FilePathBean();
        reportName.setFileName(getString(R.string.block_proof_report) + ".pdf");
        names.add(mainName);
        names.add(reportName);
        new DumpEmailDialog(this, urls, names).showDialog();
    }

    private void finishAndClose() {
        // finish() only schedules destruction, so the renderer is closed here right away;
        // onDestroy() then finds the field null and skips a second close.
        finish();
        if (mPdfRenderer != null) {
            mPdfRenderer.closeRenderer();
            mPdfRenderer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called because finishAndClose() already finishes the activity.
        finishAndClose();
    }

    @Override
    public void onDestroy() {
        // Covers destruction that did not pass through finishAndClose(), where the renderer is
        // still open.
        if (mPdfRenderer != null) {
            mPdfRenderer.closeRenderer();
            mPdfRenderer = null;
        }
        super.onDestroy();
    }
}
