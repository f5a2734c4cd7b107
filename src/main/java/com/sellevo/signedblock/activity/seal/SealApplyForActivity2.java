package com.sellevo.signedblock.activity.seal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.SealApplyForEventProcessor2;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.seal.SealApplyForViewData;
import com.sellevo.signedblock.view_model.seal.SealApplyForViewModel2;

import java.io.File;

/**
 * Read-only PDF preview of the file given in "file_path", with an optional bottom bar whose button
 * is handled by mProcessor.
 */
public class SealApplyForActivity2 extends BaseActivity {
    private static final String TAG = "SealApplyForActivity2";
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mContractName;
    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.cl_bottom_action_layout)
    ConstraintLayout clBottomActionLayout;

    private SealApplyForEventProcessor2 mProcessor = new SealApplyForEventProcessor2(this);
    private SealApplyForViewModel2 mViewModel = new SealApplyForViewModel2(this);
    private SealApplyForViewData mViewData = new SealApplyForViewData();
    private boolean isShowBottomLayout = false;
    private String fileName = null;
    int taskStatus = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_apply_for2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.seal_check));
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // Intent extras read here: file_path, which is opened below; fileName, shown as the title;
        // taskStatus, default 0; and isShowBottomLayout, default false.
        String filePath = getIntent().getStringExtra("file_path");
        fileName = getIntent().getStringExtra("fileName");
        taskStatus = getIntent().getIntExtra("taskStatus", 0);
        String contractName = getIntent().getStringExtra("contractName");
        // The title shows fileName. contractName is only logged.
        mContractName.setText(fileName);
        Logger.d(TAG, "file_path ==============" + filePath);
        isShowBottomLayout = getIntent().getBooleanExtra("isShowBottomLayout", false);
        clBottomActionLayout.setVisibility(isShowBottomLayout ? View.VISIBLE : View.GONE);
        YQLPdfRenderer mPdfRenderer = new YQLPdfRenderer(this);
        // new File needs a non-null path, so the file_path extra must be present.
        mPdfRenderer.open(new File(filePath));
        PdfViewPagerAdapter mAdapter = new PdfViewPagerAdapter(this, mPdfRenderer);
        mYViewPager.setAdapter(mAdapter);

        int pageCount = mPdfRenderer.getPageCount();
        Logger.d("BrowsePdfActivity", "BrowsePdfActivity filePath" + filePath);
        Logger.d("BrowsePdfActivity", "BrowsePdfActivity fileName" + fileName);
        Logger.d("BrowsePdfActivity", "BrowsePdfActivity contractName" + contractName);
        Logger.d("BrowsePdfActivity", "BrowsePdfActivity pageCount" + pageCount);
        mTotalPage.setText(String.valueOf(pageCount));
        // The page counter starts at 1, or at 0 when the document has no pages.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));

        // Zero pages means the file could not be read, so the screen shows a message and closes.
        if (mPdfRenderer.getPageCount() == 0) {
            //文件不能被正常打开
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    @Override
    protected void initEvent() {
        //设置滑页监听
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based and the counter is one-based: position 0 shows
                // "1".
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });
    }


    @OnClick({R.id.btn_next_step})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SealApplyForEventProcessor2 getProcessor() {
        return mProcessor;
    }

    public SealApplyForViewModel2 getViewModel() {
        return mViewModel;
    }

    public SealApplyForViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {

    }

    public static String getTAG() {
        return TAG;
    }

}
