/*
 * Searches work reports by a start date, an end date and a name typed into a search box, and lists
 * the results in a pull-to-refresh list with load-more. The activity mostly wires views to
 * WorkReportSearchEventProcessor, which receives refresh, item taps, load-more and the three
 * button clicks, while WorkReportSearchViewModel does the loading. Chosen dates and the searched
 * name live in WorkReportViewData, and updateTime copies the dates back into their labels.
 */
package com.sellevo.signedblock.activity.work_report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.work_report.WorkReportSearchAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.work_report.WorkReportSearchEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.work_report.WorkReportViewData;
import com.sellevo.signedblock.view_model.work_report.WorkReportSearchViewModel;

public class WorkReportSearchActivity extends BaseActivity {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private WorkReportSearchViewModel mViewModel;
    private WorkReportSearchAdapter mAdapter;
    private WorkReportSearchEventProcessor mProcessor;
    private WorkReportViewData mViewData;

    public WorkReportSearchActivity() {
        mViewModel = new WorkReportSearchViewModel(this);
        mProcessor = new WorkReportSearchEventProcessor(this);
        mViewData = new WorkReportViewData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_report_search;
    }

    public static void open(Context context, String id) {
        Intent intent = new Intent(context, WorkReportSearchActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("搜索");

        // swipeRefreshLayout
        //为SwipeRefreshLayout设置颜色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter shows mViewData.mData. It is set on the RecyclerView and also bound to it
        // with bindToRecyclerView.
        mAdapter = new WorkReportSearchAdapter(mViewData.mData);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        //  设置RecyclerView 布局
        mRecyclerView.setLayoutManager(layoutManager2);
        //  设置RecyclerView 适配器
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor handles pull-to-refresh, row taps and load-more, with load-more tied to
        // mRecyclerView. These calls need mAdapter, so initView must have run first.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor,mRecyclerView);
        etSearchName.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the keyboard's search action starts a search. Other actions return false, so
            // the EditText handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                // Reruns the search with the current dates and the trimmed name, passing 0 as the
                // first argument. mRealName is stored only after the call, so refreshData gets the
                // name from its argument, not from the view data.
                mViewModel.refreshData(0,mViewData.mSelectStartTime,mViewData.mSelectEndTime,getSearchName());
                mViewData.mRealName=getSearchName();
                return true;
            }
            return false;
        });


    }

    public String getSearchName() {
        // Returns the trimmed text of the search box; an empty box gives an empty string.
        return etSearchName.getText().toString().trim();
    }

    public String getStartTime() {
        return mViewData.mSelectStartTime;
    }

    public String getEndTime() {
        return mViewData.mSelectEndTime;
    }

    public WorkReportSearchAdapter getAdapter() {
        return mAdapter;
    }

    public WorkReportSearchViewModel getViewModel() {
        return mViewModel;
    }


    public WorkReportSearchEventProcessor getProcessor() {
        return mProcessor;
    }

    public WorkReportViewData getViewData() {
        return mViewData;
    }


    @OnClick({R.id.img_search, R.id.cl_sel_start_date, R.id.cl_sel_end_date})
    public void onClick(View view) {
        // The processor gets the clicked view, so it can tell the three ids apart.
        mProcessor.onClick(view);

    }



    /**
     * With no date chosen, a label shows the please-select text joined to the start or end time
     * text. With a date chosen, it shows that date in c_333333.
     */
    public void updateTime() {
        if (CommonUtils.isEmpty(mViewData.mSelectStartTime)) {    //未选择状态
            tvStartTime.setText(getString(R.string.please_sel)+ getString(R.string.start_time));
        } else {
            tvStartTime.setTextColor(getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.mSelectStartTime)) {
                tvStartTime.setText(mViewData.mSelectStartTime);
            }
        }
        if (CommonUtils.isEmpty(mViewData.mSelectEndTime)) {    //结束日期未选择
            tvEndTime.setText(getString(R.string.please_sel)+ getString(R.string.end_time));

        } else {
            tvEndTime.setTextColor(getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.mSelectEndTime)) {

                tvEndTime.setText(mViewData.mSelectEndTime);

            }
        }

    }


    public void setRefreshing(boolean refreshing) {
        // Shows or hides the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(refreshing);
    }
}
