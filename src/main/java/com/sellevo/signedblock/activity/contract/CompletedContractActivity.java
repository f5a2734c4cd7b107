/*
 * Displays a finished contract's PDF with page counters and a bottom bar of proof, email and
 * device actions. Loading and closing go through a view model started from initData, clicks go to
 * an event processor, and shared display state sits in a view data object; all three are fields
 * reached through getters. refreshAllView and initCompleted are public for outside callers, and
 * initCompleted takes a PdfDataCallback that supplies the pages. Both a back press and an empty
 * document end through the view model, not by finishing directly.
 */
package com.sellevo.signedblock.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.event_processor.CompletedContractEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;
import com.sellevo.signedblock.view_model.CompletedContractViewModel;

public class CompletedContractActivity extends BaseActivity {
    private static final String TAG = "CompletedContractActivity";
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
    @BindView(R.id.btn_connect_device)
    Button btnConnectDevice;
    @BindView(R.id.completed_contract_cl_bottom)
    ConstraintLayout completedContractClBottom;
    @BindView(R.id.completed_contract_iv_email)
    ImageView completedContractIvEmail;
    @BindView(R.id.completed_contract_tv_email)
    TextView completedContractTvEmail;
    @BindView(R.id.completed_contract_tv_proof)
    TextView completedContractTvProof;

    private int government = 0;
    /**
     * These are created when the activity object is constructed, which is before onCreate runs and
     * before any view is bound.
     */
    private CompletedContractViewModel mViewModel = new CompletedContractViewModel(this);
    private CompletedContractEventProcessor mEventProcessor = new CompletedContractEventProcessor(this);
    private CompletedContractViewData mViewData = new CompletedContractViewData();

    /**
     * Starts this screen with the PDF path and the two beans as extras under the keys "filePath",
     * "ContractListBean" and "CheckSignBean"; any reader must use the same keys.
     */
    public static void open(Activity activity, String path, ContractListBean contractListBean, CheckSignBean checkSignBean) {
        Intent intent = new Intent(activity, CompletedContractActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("ContractListBean", contractListBean);
        intent.putExtra("CheckSignBean", checkSignBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_completed_contract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(CompletedContractActivity.this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public void refreshAllView() {
        // Read on every refresh, so a change to the stored value appears on the next call. A value
        // of 1 picks the proof report label; any other value, including a missing key, picks the
        // block proof label.
        government = SPUtils.getInstance().getInt("government_status");
        completedContractTvProof.setText(getString(government == 1 ? R.string.the_proof_report : R.string.block_proof));
        // The connect-device button and the bottom bar are never visible at the same time: one is
        // shown and the other is hidden depending on the same flag.
        btnConnectDevice.setVisibility(mViewData.isShowConnectDevice ? View.VISIBLE : View.GONE);
        completedContractClBottom.setVisibility(mViewData.isShowConnectDevice ? View.GONE : View.VISIBLE);
    }

    /**
     * Titles the screen from the contract bean in mViewData, which must be set before this call,
     * then pages the document through the callback. With zero pages it shows an error toast and
     * asks the view model to finish.
     */
    public void initCompleted(PdfDataCallback callback) {
        mTvFileName.setText(mViewData.mContractListBean.getContractName());
        mTitle.setText(mViewData.mContractListBean.getContractName());

        PdfViewPagerAdapter mAdapter = new PdfViewPagerAdapter(CompletedContractActivity.this, callback);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = callback.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // Shows "1" of N for a non-empty document and "0" of 0 for an empty one.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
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
                // Converts the zero-based position to a 1-based label, so position 2 shows "3".
                mCurrentPage.setText(String.valueOf(1 + position));
            }
        });
    }

    @OnClick({2131363689,
            R.id.iv_back,
            R.id.completed_contract_tv_see_proof,
            R.id.completed_contract_tv_email,
            R.id.completed_contract_iv_email,
            R.id.completed_contract_tv_proof,
            R.id.btn_connect_device})
    public void click(View view) {
        // Every listed view, including the one given by its numeric id, is passed unchanged to the
        // event processor.
        mEventProcessor.onClick(view);
    }

    public CompletedContractViewModel getViewModel() {
        return mViewModel;
    }

    public CompletedContractEventProcessor getEventProcessor() {
        return mEventProcessor;
    }

    public CompletedContractViewData getViewData() {
        return mViewData;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if the view model finishes
        // it.
        mViewModel.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns; the annotated fields are null until then.
        ButterKnife.bind(this);
    }
}
