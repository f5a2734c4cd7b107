/*
 * Employee picker used for copied people: a pull-to-refresh list filled by
 * SelectTheEmployeeListViewModel. Child taps and pulls go to SelectTheEmployeeListEventProcessor.
 * The title comes from mViewData.title when one is set, otherwise from a fixed string.
 * setRefreshing lets the view model or processor both show and hide the spinner.
 */
package com.sellevo.signedblock.activity.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.SelectTheEmployeeListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.SelectTheEmployeeListEventProcessor;
import com.sellevo.signedblock.view_data.attendance.SelectTheEmployeeListViewData;
import com.sellevo.signedblock.view_model.attendance.SelectTheEmployeeListViewModel;

/**
 * 选择员工（抄送人等）：点击员工后返回上一页
 */
public class SelectTheEmployeeListActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private SelectTheEmployeeListAdapter mAdapter;
    private final SelectTheEmployeeListViewData mViewData = new SelectTheEmployeeListViewData();
    private final SelectTheEmployeeListViewModel mViewModel = new SelectTheEmployeeListViewModel(this);
    private final SelectTheEmployeeListEventProcessor mProcessor = new SelectTheEmployeeListEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_select_the_employee_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // No title is set here; refreshAllView sets it once mViewData.title has been read.
        mRefreshLayout = findViewById(R.id.select_employee_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.select_employee_rv);
        // The adapter wraps mViewData.mDatas, so changes to that list must be followed by a notify
        // on getAdapter to appear.
        mAdapter = new SelectTheEmployeeListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    /**
     * 标题：调用方传入时使用，否则为“选择员工”
     */
    public void refreshAllView() {
        // TextUtils.isEmpty treats null and empty alike, so a caller that passes no title gets the
        // default.
        if (TextUtils.isEmpty(mViewData.title)) {
            mBaseTvTitle.setText(R.string.select_staff);
        } else {
            mBaseTvTitle.setText(mViewData.title);
        }
    }

    /**
     * Unlike the two approver pages, this takes a flag, so callers can turn the spinner on as well
     * as off.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public SelectTheEmployeeListAdapter getAdapter() {
        return mAdapter;
    }

    public SelectTheEmployeeListViewModel getViewModel() {
        return mViewModel;
    }

    public SelectTheEmployeeListViewData getViewData() {
        return mViewData;
    }
}
