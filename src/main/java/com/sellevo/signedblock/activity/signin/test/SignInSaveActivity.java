/*
 * Shows a PDF in a vertical pager with a current and total page counter, a title and a save
 * button. Views are bound by annotation. The activity keeps a view model, an event processor and a
 * view-data object, exposes them through getters and hands work to them. Loading starts in
 * initData through the view model, and initCompleted then fills the pager and counters from the
 * PDF data it receives. Clicks and back presses are passed on rather than handled here.
 */
package com.sellevo.signedblock.activity.signin.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.event_processor.CompletedContractEventProcessor2;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;
import com.sellevo.signedblock.view_model.test.CompletedContractViewModel2;

public class SignInSaveActivity extends BaseActivity {

    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;

    /**
     * These three are created with the activity itself during construction, so they exist before
     * any lifecycle method runs.
     */
    private CompletedContractViewModel2 mViewModel = new CompletedContractViewModel2(this);
    private CompletedContractEventProcessor2 mEventProcessor = new CompletedContractEventProcessor2(this);
    private CompletedContractViewData mViewData = new CompletedContractViewData();
    private static final String TAG = "CompletedContractActivity";

    /**
     * The path travels as an intent extra under the key "filePath", so any reader of it must use
     * the same key.
     */
    public static void open(Activity activity, String filePath) {
        Intent intent = new Intent(activity, SignInSaveActivity.class);
        intent.putExtra("filePath", filePath);
        activity.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class's toolbar and the more button so that only this layout's toolbar is
        // shown; ImmersionBar then fits that toolbar below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        findViewById(R.id.iv_more).setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * With pages present the counter starts at 1, so a 5-page file shows 1 and 5. With 0 pages
     * both counters show 0, a short toast appears and the view model is asked to finish.
     */
    public void initCompleted(PdfDataCallback pdfViewData) {
        mTitle.setText(getString(R.string.blockchain_check_in));
        PdfViewPagerAdapter adapter = new PdfViewPagerAdapter(this, pdfViewData);
        mYViewPager.setAdapter(adapter);
        int pageCount = pdfViewData.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        if (pdfViewData.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            mViewModel.finish();
        }
    }

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, so selecting index 2 shows page 3.
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });
    }

    /**
     * These three ids match the listeners in the binding class; all go to the event processor,
     * which has to tell them apart by view id.
     */
    @OnClick({R.id.btn_save_pdf, R.id.iv_more, R.id.iv_back})
    public void click(View view) {
        mEventProcessor.onClick(view);
    }

    public CompletedContractViewModel2 getViewModel() {
        return mViewModel;
    }

    public CompletedContractEventProcessor2 getEventProcessor() {
        return mEventProcessor;
    }

    public CompletedContractViewData getViewData() {
        return mViewData;
    }

    /**
     * Does not call super, so the default back handling is replaced by the view model's finish.
     */
    @Override
    public void onBackPressed() {
        mViewModel.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_in_save;
    }
}
