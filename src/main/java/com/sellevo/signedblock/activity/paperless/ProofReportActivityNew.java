/*
 * Displays a proof report PDF in a pager and passes clicks on to a helper. The constructor creates
 * a view model, an event processor and a view-data holder, each given this activity; they reach
 * one another through the getters. open packs ids, names, a path and two URLs into Intent extras.
 * initData starts the view model, and initCompleted fills the pager from a PdfDataCallback. Back
 * presses and destruction are forwarded to the view model.
 */
package com.sellevo.signedblock.activity.paperless;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.event_processor.paperless.ProofReportEventProcessorNew;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.contract.ProofReportViewData;
import com.sellevo.signedblock.view_model.paperless.ProofReportViewModelNew;

/**
 * 查看报告
 */
public class ProofReportActivityNew extends BaseActivity {

    private static final String TAG = "ProofReportActivity";

    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;

    private ProofReportViewModelNew mViewModel;
    private ProofReportEventProcessorNew mEventProcessor;
    private ProofReportViewData mViewData;

    /**
     * Creating the collaborators here means they are non-null before any lifecycle method or
     * getter runs.
     */
    public ProofReportActivityNew() {
        this.mViewModel = new ProofReportViewModelNew(this);
        this.mEventProcessor = new ProofReportEventProcessorNew(this);
        this.mViewData = new ProofReportViewData();

    }

    /**
     * The fileUrl argument is stored under the key contractFileUrl, so readers must use that key,
     * not fileUrl.
     */
    public static void open(Activity activity, String pdfFileId, String filePath, String contractId, String contractName,
                            String fileUrl,String contractReportFileUrl) {
        Intent intent = new Intent(activity, ProofReportActivityNew.class);
        intent.putExtra("pdfFileId", pdfFileId);
        intent.putExtra("filePath", filePath);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractName", contractName);
        intent.putExtra("contractFileUrl", fileUrl);
        intent.putExtra("contractReportFileUrl",contractReportFileUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);

        mTitle.setText(R.string.block_proof_report);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Sets the adapter first, then checks the page count. With zero pages it shows the cannot-open
     * message and closes through the view model, not through finish() directly.
     */
    public void initCompleted(PdfDataCallback pdfDataCallback){
        PdfViewPagerAdapter pdfViewPagerAdapter = new PdfViewPagerAdapter(this, pdfDataCallback);
        mYViewPager.setAdapter(pdfViewPagerAdapter);
        // The page count is logged only in debug builds.
        if (BaseApplication.DEBUG) {
            Log.d(TAG, "页数为：" + pdfDataCallback.getPageCount());
        }
        if (pdfDataCallback.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            mViewModel.finish();
        }
    }

    @Override
    protected void initEvent() {
    }


    /**
     * The back icon and the email row both pass the clicked view to the event processor.
     */
    @OnClick({R.id.iv_back, R.id.proof_report_ll_email})
    public void click(View view) {
        mEventProcessor.onClick(view);
    }

    public ProofReportViewModelNew getViewModel() {
        return mViewModel;
    }

    public ProofReportEventProcessorNew getEventProcessor() {
        return mEventProcessor;
    }

    public ProofReportViewData getViewData() {
        return mViewData;
    }

    /**
     * super is not called, so pressing back closes the screen only through the view model's
     * finish.
     */
    @Override
    public void onBackPressed() {
        mViewModel.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_proof_report;
    }

    @Override
    public void onDestroy() {
        // The view model is notified before the base class runs its own destroy steps.
        mViewModel.onDestroy();
        super.onDestroy();
    }
}
