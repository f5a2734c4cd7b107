/*
 * Shows one sub-agency member's details (name, phone, membership type, validity and total
 * consumption) above a list that loads more rows in pages. At field initialization the activity
 * creates a view model and an event processor, both handed this activity, plus a view-data holder.
 * In initView the adapter is built over the view data's mDatas list, so whoever fills that list
 * shares it with the adapter and reaches it through the getters here. initEvent dereferences
 * mAdapter, so it must run after initView. refreshAllView copies the view data into the header
 * widgets.
 */
package com.sellevo.signedblock.activity.agency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.agency.SubAgencyDetailListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.agency.SubAgencyDetailEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.agency.SubAgencyDetailViewData;
import com.sellevo.signedblock.view_model.agency.SubAgencyDetailViewModel;

public class SubAgencyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.my_agency_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.my_agency_tv_validity)
    TextView mTvValidity;
    @BindView(R.id.my_agency_tv_vipname)
    TextView mTvVipName;
    @BindView(R.id.tv_total_consumption)
    TextView mTvTotalConsumption;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created before onCreate, so the view model can hold this activity but cannot touch its views
     * until they are bound.
     */
    private SubAgencyDetailViewModel mViewModel = new SubAgencyDetailViewModel(this);
    private SubAgencyDetailListAdapter mAdapter;
    private SubAgencyDetailEventProcessor mProcessor = new SubAgencyDetailEventProcessor(this);
    private SubAgencyDetailViewData mViewData = new SubAgencyDetailViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.partners_detail);
        // The adapter keeps mViewData.mDatas itself, so rows added to that list appear only after
        // the adapter is notified.
        mAdapter = new SubAgencyDetailListAdapter(mViewData.mDatas);

        // Footer shown at the bottom of the list while the next page is loading.
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // When the list scrolls to its last row, the adapter calls the processor to fetch the next
        // page.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }


    public SubAgencyDetailListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Call after the view data changes; nothing else pushes those values into the header.
     */
    public void refreshAllView() {
        //用户名
        ViewUtils.setText(mTvName, mViewData.getUserName());
        //电话
        ViewUtils.setText(mTvPhone, mViewData.getPhoneNumber());
        //会员类型
        ViewUtils.setText(mTvVipName, mViewData.getVipName());
        // The membership row is hidden when the type name is null or empty.
        mTvVipName.setVisibility(TextUtils.isEmpty(mViewData.getVipName()) ? View.GONE : View.VISIBLE);
        //有效期
        ViewUtils.setText(mTvValidity, getString(R.string.become_partner) + "(" + mViewData.getValidityStr() + ")");
        // The label is always built, for example the become_partner text followed by "(" +
        // validity + ")", but the row is shown only when the validity string is non-empty.
        mTvValidity.setVisibility(!TextUtils.isEmpty(mViewData.getValidityStr()) ? View.VISIBLE : View.GONE);
        //累计消费
        ViewUtils.setText(mTvTotalConsumption, mViewData.getTotalConsumption() + "元");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_agency_detail;
    }


    public void setRefreshing(boolean refreshing) {

    }


    /**
     * Forwards the clicked view to the event processor.
     */
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public SubAgencyDetailEventProcessor getProcessor() {
        return mProcessor;
    }


    public SubAgencyDetailViewModel getViewModel() {
        return mViewModel;
    }

    public SubAgencyDetailViewData getViewData() {
        return mViewData;
    }
}
