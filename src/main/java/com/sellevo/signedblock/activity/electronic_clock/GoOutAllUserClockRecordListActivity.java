/*
 * Shows the go-out clock-in records of all users in a pull-to-refresh list with load-more,
 * filtered by an employee search box and by a start and an end date. The activity only builds and
 * wires the views. State lives in the view data object, loading is started through the view model,
 * and refresh, load-more, item-child clicks and the five clickable views are all handed to the
 * event processor. The view model and the processor are both constructed with this activity, and
 * the public getters, updateTime and setRefreshing expose the shared state and screen updates to
 * other classes.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.GoOutAllUserClockRecordListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.GoOutAllUserClockRecordListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.attendance.GoOutAllUserClockRecordListViewData;
import com.sellevo.signedblock.view_model.attendance.GoOutAllUserClockRecordListViewModel;

/**
 * 外出所有人打卡记录
 */
public class GoOutAllUserClockRecordListActivity extends BaseActivity {

    /**
     * These fields stay package-private because the binding class in the same package assigns them
     * directly.
     */
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search_employee)
    EditText etSearchEmployee;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * These are created during field initialisation, before the views are bound, so every view
     * field is still null while their constructors run.
     */
    private GoOutAllUserClockRecordListViewModel mViewModel = new GoOutAllUserClockRecordListViewModel(this);
    private GoOutAllUserClockRecordListEventProcessor mProcessor = new GoOutAllUserClockRecordListEventProcessor(this);
    private GoOutAllUserClockRecordListViewData mViewData = new GoOutAllUserClockRecordListViewData();

    private GoOutAllUserClockRecordListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_go_out_all_user_clock_record_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden in favour of the layout's own toolbar, and the export icon
        // starts out hidden.
        mBaseToolbar.setVisibility(View.GONE);
        ivMoreDefinite.setVisibility(View.GONE);
        ivMoreDefinite.setImageDrawable(getDrawable(R.mipmap.export));
        mTvTitle.setText(R.string.go_out_clock_record);
        // ImmersionBar offsets this toolbar below the status bar, and the light status bar setting
        // keeps the status bar icons dark.
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built on the view data's record list, so that list must already exist
        // when initView runs.
        mAdapter = new GoOutAllUserClockRecordListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor serves as the refresh, item-child-click and load-more listener; load-more
        // is tied to mRecyclerView so that it fires as the list is scrolled.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        etSearchEmployee.setOnEditorActionListener((v, actionId, event)
                -> {
            // Only the keyboard search action is consumed here; returning false for any other
            // action leaves that action to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                //搜索功能
                mViewModel.refresh();
                mViewData.searchtext = etSearchEmployee.getText().toString().trim();
                return true;
            }
            return false;
        });
        etSearchEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change stores the trimmed text and then refreshes, so the list
                // follows the box as the user types, including when the box is cleared to empty.
                mViewData.searchtext = etSearchEmployee.getText().toString().trim();
                mViewModel.refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public GoOutAllUserClockRecordListAdapter getAdapter() {
        return mAdapter;
    }

    public GoOutAllUserClockRecordListViewModel getViewModel() {
        return mViewModel;
    }

    public GoOutAllUserClockRecordListEventProcessor getProcessor() {
        return mProcessor;
    }

    public GoOutAllUserClockRecordListViewData getViewData() {
        return mViewData;
    }

    /**
     * All five ids, including iv_back and the two date rows, arrive here, and the clicked view is
     * forwarded unchanged to the processor.
     */
    @OnClick({R.id.img_search, R.id.cl_sel_end_date, R.id.cl_sel_start_date, R.id.iv_more_definite, R.id.iv_back})
    public void onClick(View v) {
        mProcessor.onClick(v);
    }


    /**
     * Shows the placeholder prompt when the start or end time is empty; otherwise it shows the
     * stored time in the dark text colour, and each side is handled independently.
     */
    public void updateTime() {
        if (CommonUtils.isEmpty(mViewData.startTime)) {
            tvStartTime.setText(getString(R.string.please_sel_start_time));
        } else {
            tvStartTime.setTextColor(getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.startTime))
                tvStartTime.setText(mViewData.startTime);
        }
        if (CommonUtils.isEmpty(mViewData.endTime)) {
            tvEndTime.setText(getString(R.string.please_sel_end_time));
        } else {
            tvEndTime.setTextColor(getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.endTime))
                tvEndTime.setText(mViewData.endTime);
        }
    }

    /**
     * Lets other classes start or stop the pull-to-refresh spinner.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
