/*
 * Shows a taken contract's PDF page by page in a vertical pager, with the file name, the contract
 * title and a current/total page counter. The activity owns a view model, an event processor and a
 * view data object. initData hands control to the view model. initCompleted and refreshAllView
 * both read the view data, so they must run after it has been filled. Clicks go to the event
 * processor, and the back key goes to the view model.
 */
package com.sellevo.signedblock.activity.paperless;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.event_processor.paperless.TakeContractListDetailProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.paperless.TakeFileListDetailViewData;
import com.sellevo.signedblock.view_model.paperless.TakeContractListDetailModel;

public class TakeContractListDetailActivity extends BaseActivity {

    private static final String TAG = "TakeContractListDetailActivity";

    /**
     * All three are created during field initialisation, before any lifecycle method runs, and
     * each helper is given this activity.
     */
    private TakeContractListDetailModel mViewModel = new TakeContractListDetailModel(this);
    private TakeContractListDetailProcessor mEventProcessor = new TakeContractListDetailProcessor(this);
    private TakeFileListDetailViewData mViewData = new TakeFileListDetailViewData();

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
    @BindView(R.id.cl_bottom_layout1)
    ConstraintLayout clBottomLayout1;
    @BindView(R.id.cl_bottom_layout2)
    ConstraintLayout clBottomLayout2;
    private String mTag;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class's toolbar because this layout has its own; ImmersionBar fits that
        // toolbar under the status bar, and the light-status-bar call switches the status bar to
        // dark icons.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Copies the tag from the view data and, only when takeFileType is 2, swaps the first bottom
     * bar for the second; for any other value both layouts keep the visibility that the layout
     * file gives them.
     */
    public void refreshAllView() {
        mTag = mViewData.mTag;
        if (mViewData.takeFileType == 2){
            clBottomLayout1.setVisibility(View.GONE);
            clBottomLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the view data directly, so it can differ from mTag until refreshAllView has run.
     */
    public String getTag() {
        return mViewData.mTag;
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * 接收pdf文件数据，并设置数据
     */
    public void initCompleted(PdfDataCallback callback) {
        mTvFileName.setText(mViewData.mPdfFileName);
        mTitle.setText(mViewData.mContractName);

        // The adapter pulls pages from the callback. The counter shows page 1 when there are
        // pages: 5 pages gives "1" and "5", while 0 pages gives "0" and "0".
        PdfViewPagerAdapter pdfViewPagerAdapter = new PdfViewPagerAdapter(this, callback);
        mYViewPager.setAdapter(pdfViewPagerAdapter);
        int totalPageCount = callback.getPageCount();
        mTotalPage.setText(String.valueOf(totalPageCount));
        mCurrentPage.setText(String.valueOf(totalPageCount > 0 ? 1 : 0));

        // An empty document cannot be shown, so the user gets a toast and the screen closes
        // through the view model; the adapter is already set by this point.
        if (callback.getPageCount() == 0) {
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
                // Pager positions start at 0, so position 2 is shown as page 3.
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });
    }

    /**
     * All six ids share one handler, and the clicked view is passed on unchanged so the processor
     * can tell them apart.
     */
    @OnClick({R.id.iv_more, R.id.iv_back,R.id.img_pdf_documents_proof,R.id.tv_pdf_documents_proof, R.id.tv_back, R.id.btn_back})
    public void click(View view) {
        mEventProcessor.onClick(view);
    }

    /**
     * Exposed so that the processor and the view model, both built with this activity, can reach
     * each other and the shared view data.
     */
    public TakeContractListDetailModel getViewModel() {
        return mViewModel;
    }

    public TakeContractListDetailProcessor getEventProcessor() {
        return mEventProcessor;
    }

    public TakeFileListDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * Does not call super, so leaving the screen is left entirely to the view model's finish.
     */
    @Override
    public void onBackPressed() {
        mViewModel.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_take_contractlist_detail;
    }
}
