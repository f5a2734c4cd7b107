/*
 * Hosts a tabbed pager of file-authorization pages, with one tab per contract type, for either a
 * person or an enterprise. open passes partType and companyId. initData starts FileAuthViewModel,
 * and initSuccess uses partType from FileAuthViewData to choose the title and tab labels, then
 * builds the pager. Until initSuccess runs there is no adapter and the pager is empty. Back and
 * search clicks go to FileAuthEventProcessor.
 */
package com.sellevo.signedblock.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.auth.FileMandatePagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.contract.ContractTypeBean;
import com.sellevo.signedblock.event_processor.auth.FileAuthEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.auth.FileAuthViewData;
import com.sellevo.signedblock.view_model.auth.FileAuthViewModel;

import java.util.List;

public class FileAuthActivity extends BaseActivity {

    /**
     * Null until initAdapter runs, and initAdapter is never reached when partType is neither 1 nor
     * 2.
     */
    private FileMandatePagerAdapter mAdapter;
    @BindView(R.id.file_mandate_stl)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.file_mandate_viewpager)
    ViewPager        mViewPager;
    @BindView(R.id.file_mandate_tl)
    Toolbar          mToolbar;
    @BindView(R.id.tv_title)
    TextView         mTvTitle;

    private FileAuthViewModel   mViewModel   = new FileAuthViewModel(this);
    private FileAuthEventProcessor mProcessor = new FileAuthEventProcessor(this);
    private FileAuthViewData    mViewData    = new FileAuthViewData();

    /**
     * Starts this screen with partType and companyId as intent extras under these keys.
     */
    public static void open(Context context, int partType, String companyId) {
        Intent intent = new Intent(context, FileAuthActivity.class);
        intent.putExtra("partType", partType);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_file_mandate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which ImmersionBar
        // places below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.file_mandate_iv_search})
    public void onCLick(View view) {
        // Back and search clicks both arrive here, and the processor tells them apart by the view
        // it is given.
        mProcessor.onClick(view);
    }

    /**
     * Picks the title and tab labels from partType. A value of 1 gives the person title with the
     * shorter title array, 2 gives the enterprise title with the full array, and any other value
     * closes the activity without building a pager.
     */
    public void initSuccess() {
        String[] tabArr;
        if (mViewData.getPartType() == 1) {
            mTvTitle.setText(R.string.person_file_mandate);
            tabArr = getResources().getStringArray(R.array.contract_type_curtail_titles);
        } else if (mViewData.getPartType() == 2) {
            mTvTitle.setText(R.string.enterprise_file_mandate);
            tabArr = getResources().getStringArray(R.array.contract_type_titles);
        } else {
            finish();
            return;
        }
        initAdapter(tabArr);
    }

    private void initAdapter(String[] tabArr) {
        // Appends to the view data's own list instead of a fresh one, so the tabs are whatever the
        // list already holds plus these. For example, three titles add beans with signOrder 1, 2
        // and 3 in title order.
        List<ContractTypeBean> tabList = mViewData.getDatas();
        for (int i = 0; i < tabArr.length; i++) {
            String itemStr = tabArr[i];
            ContractTypeBean bean = new ContractTypeBean();
            bean.setSignOrder(i + 1);
            bean.setName(itemStr);
            tabList.add(bean);
        }
        // The adapter gets the child fragment manager, the tab beans, partType, companyId and a
        // disableUserId that the view model computes from the view data.
        mAdapter = new FileMandatePagerAdapter(mContext, getSupportFragmentManager(), tabList, mViewData.getPartType(), mViewData.getCompanyId(), mViewModel.getDisableUserId(mViewData));
        mViewPager.setAdapter(mAdapter);
        // The adapter also listens for page changes, so it learns which tab is current.
        mViewPager.addOnPageChangeListener(mAdapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCurrentTab(0);
    }

    public FileAuthViewModel getViewModel() {
        return mViewModel;
    }

    public FileAuthViewData getViewData() {
        return mViewData;
    }
}
