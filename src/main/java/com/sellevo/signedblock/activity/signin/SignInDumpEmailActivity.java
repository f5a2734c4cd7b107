/*
 * Hosts the blockchain check-in screen, which shows a PDF in a YViewPager and offers back and
 * email actions. Callers start it through open() with a file path and URL. initData hands work to
 * the view model. initCompleted then receives a PdfDataCallback and either fills the pager or
 * closes the screen when there are no pages. The view model, event processor and view data are
 * each built with this activity and exposed by getters, so they reach one another through it.
 */
package com.sellevo.signedblock.activity.signin;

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
import com.sellevo.signedblock.event_processor.signin_and_signup.SignInDumpEmailEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInDumpEmailViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.SignInDumpEmailViewModel;

public class SignInDumpEmailActivity extends BaseActivity {

    private static final String TAG = "ProofReportActivity";
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    /**
     * Field initializers run in the constructor, before any views are bound, so these constructors
     * get an activity whose bound fields are still null.
     */
    private SignInDumpEmailViewModel mViewModel = new SignInDumpEmailViewModel(this);
    private SignInDumpEmailEventProcessor mEventProcessor = new SignInDumpEmailEventProcessor(this);
    private SignInDumpEmailViewData mViewData = new SignInDumpEmailViewData();

    /**
     * Nothing in this class reads these extras, so whoever reads them must use the keys "filePath"
     * and "fileUrl" exactly.
     */
    public static void open(Activity context, String filePath, String fileUrl) {
        Intent intent = new Intent(context, SignInDumpEmailActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileUrl", fileUrl);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because the layout has its own toolbar, and ImmersionBar
        // treats that one as the title bar so it sits below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        mTitle.setText(R.string.blockchain_check_in);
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
     * The adapter is attached before the page count is checked. A zero-page document therefore
     * briefly gets an adapter, then shows a toast and closes through the view model.
     */
    public void initCompleted(PdfDataCallback callback) {
        PdfViewPagerAdapter pdfViewPagerAdapter = new PdfViewPagerAdapter(this, callback);
        mYViewPager.setAdapter(pdfViewPagerAdapter);
        if (BaseApplication.DEBUG) {
            Log.d(TAG, "页数为：" + callback.getPageCount());
        }
        if (callback.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            mViewModel.finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.proof_report_ll_email})
    public void click(View view) {
        mEventProcessor.onClick(view);
    }

    public SignInDumpEmailViewModel getViewModel() {
        return mViewModel;
    }

    public SignInDumpEmailEventProcessor getEventProcessor() {
        return mEventProcessor;
    }

    public SignInDumpEmailViewData getViewData() {
        return mViewData;
    }

    /**
     * Skips super, so the back key closes the screen through the view model's finish() rather than
     * the default handling.
     */
    @Override
    public void onBackPressed() {
        mViewModel.finish();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_signin_dumpemail;
    }

}
