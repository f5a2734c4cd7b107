/*
 * Lists clock records of an enterprise's employees in a RecyclerView, with pull-to-refresh,
 * load-more paging, a name search and start and end time filters. The view model loads the
 * records, and the adapter is given mViewData.mDatas as its data.
 * EnterpriseEmployeesClockRecordListEventProcessor handles clicks, refresh and load-more, and the
 * getters here expose the current search text, time range and adapter. initView creates the
 * adapter that initEvent wires up, so initView must run first.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.EnterpriseEmployeesClockRecordListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.EnterpriseEmployeesClockRecordListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.attendance.EnterpriseEmployeesClockRecordListViewData;
import com.sellevo.signedblock.view_model.attendance.EnterpriseEmployeesClockRecordListViewModel;

public class EnterpriseEmployeesClockRecordListActivity extends BaseActivity {

    /**
     * Model, processor and view data are created as fields are initialised, before any lifecycle
     * callback runs.
     */
    private EnterpriseEmployeesClockRecordListViewModel mViewModel = new EnterpriseEmployeesClockRecordListViewModel(this);

    private EnterpriseEmployeesClockRecordListEventProcessor mProcessor = new EnterpriseEmployeesClockRecordListEventProcessor(this);

    private EnterpriseEmployeesClockRecordListViewData mViewData = new EnterpriseEmployeesClockRecordListViewData();

    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.add_folder_list_tl)
    Toolbar mToolbar;
    @BindView(R.id.enterprise_manager_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_folder_list_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.et_search_employee)
    EditText etSearchEmployee;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private EnterpriseEmployeesClockRecordListAdapter mAdapter;

    /**
     * All five clickable views go to the processor, which tells them apart by the view passed in.
     */
    @OnClick({R.id.iv_back, R.id.iv_more_definite, R.id.img_search, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public EnterpriseEmployeesClockRecordListViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseEmployeesClockRecordListEventProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseEmployeesClockRecordListViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ivMoreDefinite.setVisibility(View.VISIBLE);
        ivMoreDefinite.setImageDrawable(getDrawable(R.mipmap.export));
        // A stored government_status of 1 picks the employees title; any other value picks the
        // enterprise employees title.
        int government_status = SPUtils.getInstance().getInt("government_status");
        mTvTitle.setText(government_status == 1 ? R.string.employees_clocking_record : R.string.enterprise_employees_clocking_record);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new EnterpriseEmployeesClockRecordListAdapter(mViewData.mDatas);
        // CustomLoadmoreView is used as the footer the adapter shows for load-more.
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        // The first load passes null for both time bounds.
        mViewModel.init(null,null);
    }

    @Override
    protected void initEvent() {
        // The processor serves as both the swipe refresh listener and the load-more listener.
        // mAdapter must already exist here, which initView ensures.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        etSearchEmployee.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, the list
                // is reloaded with the current time range and the trimmed text, and that text is
                // stored as searchtext. Returning true consumes the action; any other action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    mViewModel.refresh(mViewData.startTime,mViewData.endTime,etSearchEmployee.getText().toString().trim());
                    mViewData.searchtext=etSearchEmployee.getText().toString().trim();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads the field as it stands now, which can differ from mViewData.searchtext if the text was
     * edited without pressing search.
     */
    public String getSearchEmployee(){
        return etSearchEmployee.getText().toString().trim();
    }

    public String getStartTime() {
        return mViewData.startTime;
    }

    public String getEndTime() {
        return mViewData.endTime;
    }

    public EnterpriseEmployeesClockRecordListAdapter getAdapter() {
        return mAdapter;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_employees_clock_record_list;
    }

    /**
     * Each bound shows its please-select prompt while empty; once set, it shows the stored text in
     * the dark colour c_333333.
     */
    public void updateTime() {
        if (CommonUtils.isEmpty(mViewData.startTime)) {
            tvStartTime.setText(getString(R.string.please_sel_start_time));
        } else {
            tvStartTime.setTextColor(getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.startTime)) {
                tvStartTime.setText(mViewData.startTime);
            }
        }
        if (CommonUtils.isEmpty(mViewData.endTime)) {
            tvEndTime.setText(getString(R.string.please_sel_end_time));
        } else {
            tvEndTime.setTextColor(getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.endTime)) {
                tvEndTime.setText(mViewData.endTime);
            }
        }
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefreshing(boolean enable){
        mRefreshLayout.setRefreshing(enable);
    }

}
