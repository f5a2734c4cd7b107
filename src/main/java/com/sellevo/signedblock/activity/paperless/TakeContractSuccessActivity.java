/*
 * Shows the PDF of a successfully taken contract under a fixed title, with the file name and a
 * current/total page counter over a vertical pager. open starts the screen with five string
 * extras, and initData passes control to the view model. initCompleted takes the page source as a
 * callback and reads the file name from the view data. Clicks go to the event processor, and both
 * the back key and an empty document close the screen through the view model.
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
import com.sellevo.signedblock.event_processor.paperless.TakeContractSuccessProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.paperless.TakeContractSuccessViewData;
import com.sellevo.signedblock.view_model.paperless.TakeContractSuccessViewModel;

public class TakeContractSuccessActivity extends BaseActivity {

    /**
     * Packs the arguments as string extras under keys equal to the parameter names, so whatever
     * reads them back must use these exact keys.
     */
    public static void open(Activity activity, String pdfFileId, String filePath, String contractId, String contractName, String contractFileUrl) {
        Intent intent = new Intent(activity,TakeContractSuccessActivity.class);
        intent.putExtra("pdfFileId",pdfFileId);
        intent.putExtra("filePath",filePath);
        intent.putExtra("contractId",contractId);
        intent.putExtra("contractName",contractName);
        intent.putExtra("contractFileUrl",contractFileUrl);
        // Starts the screen from the given activity with no flags, so it is pushed on top of the
        // caller.
        activity.startActivity(intent);
    }

    /**
     * Used only as the log tag for the debug page-count message.
     */
    private static final String TAG = "ProofReportActivity";

    /**
     * All three are created during field initialisation, before any lifecycle method runs, and
     * each helper is given this activity.
     */
    private TakeContractSuccessViewModel mViewModel = new TakeContractSuccessViewModel(this);
    private TakeContractSuccessProcessor mEventProcessor = new TakeContractSuccessProcessor(this);
    private TakeContractSuccessViewData mViewData = new TakeContractSuccessViewData();

    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;//标题
    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;  // 总页数
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;  // 当前页
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName; // 文件名称

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);

        // Here the title is a fixed string resource, not a value taken from the view data.
        mTitle.setText(R.string.documents_is_correct);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * 接收pdf文件数据，并设置数据
     */
    public void initCompleted(PdfDataCallback callback) {
        // The adapter is attached before the counter is set: with 3 pages the counter reads "1"
        // and "3", and with none it reads "0" and "0".
        final PdfViewPagerAdapter adapter = new PdfViewPagerAdapter(this, callback);
        mYViewPager.setAdapter(adapter);
        mTvFileName.setText(mViewData.mPdfFileName);

        int totalPageCount = callback.getPageCount();
        mTotalPage.setText(String.valueOf(totalPageCount));
        mCurrentPage.setText(String.valueOf(totalPageCount > 0 ? 1 : 0));
        // Logs only when the application's DEBUG flag is set.
        if (BaseApplication.DEBUG) {
            Log.d(TAG, "页数为：" + callback.getPageCount());
        }

        // A zero page count means the file could not be opened, so the user gets a short toast and
        // the screen closes through the view model.
        if (callback.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            mViewModel.finish();
        }
    }

    @Override
    protected void initEvent() {
        // The full listener interface is implemented, but only page selection updates anything;
        // positions start at 0, so position 0 shows page 1.
        mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_take_contract_success;
    }

    /**
     * Five ids share this handler, and the clicked view is passed through so the processor can
     * tell them apart.
     */
    @OnClick({R.id.iv_back,R.id.img_proof_report_email, R.id.tv_proof_report_email, R.id.img_proof_report_page, R.id.tv_proof_report_page})
    public void click(View view) {
        mEventProcessor.onClick(view);
    }

    public TakeContractSuccessViewModel getViewModel() {
        return mViewModel;
    }

    public TakeContractSuccessProcessor getEventProcessor() {
        return mEventProcessor;
    }

    public TakeContractSuccessViewData getViewData() {
        return mViewData;
    }

    /**
     * Replaces the default back handling without calling super, so closing is left to the view
     * model.
     */
    @Override
    public void onBackPressed() {
        mViewModel.finish();
    }
}
