/*
 * Shows a paged, pull-to-refresh list of visitor registrations, filtered by a start date, an end
 * date and a visitor name. The activity builds the views and wires the listeners. Refresh,
 * load-more, row-button and click events all go to one event processor. The keyboard's search
 * action is the exception: it calls the view model directly. The processor and the view model are
 * both constructed with this activity. Dates, search text and list rows live in a shared view-data
 * object, and the adapter is built over that object's mDatas list.
 */
package com.sellevo.signedblock.activity.visit_registration;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.VisitorInformationHstoryListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.VisitorInformationHistoryListEventProcessor;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorInformationHistoryListViewData;
import com.sellevo.signedblock.view_model.VisitorInformationHistoryListViewModel;

/**
 * 访客登记记录：某个登记点（Intent 参数 "id"）的访客历史，可按起止日期和姓名筛选，
 * 分页加载、下拉刷新，右上角可把所选日期范围的记录导出到邮箱。
 */
public class VisitorInformationHistoryListActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EditText mEtSearch;
    private TextView mTvStartDate;
    private TextView mTvEndDate;
    private VisitorInformationHstoryListAdapter mAdapter;
    private final VisitorInformationHistoryListViewData mViewData = new VisitorInformationHistoryListViewData();
    /**
     * The view model and processor are created with this activity during field initialisation,
     * before any view exists, so they must not touch views until initView has run.
     */
    private final VisitorInformationHistoryListViewModel mViewModel = new VisitorInformationHistoryListViewModel(this);
    private final VisitorInformationHistoryListEventProcessor mProcessor = new VisitorInformationHistoryListEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_information_history_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout carries its own back button (iv_back), so the base toolbar is hidden.
        mBaseToolbar.setVisibility(View.GONE);
        mEtSearch = findViewById(R.id.et_search);
        mTvStartDate = findViewById(R.id.tv_start_date);
        mTvEndDate = findViewById(R.id.tv_end_date);
        mRefreshLayout = findViewById(R.id.visitor_history_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mRecyclerView = findViewById(R.id.visitor_history_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is handed the view data's own mDatas list rather than a separate list.
        mAdapter = new VisitorInformationHstoryListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // Runs after the view model's init, so the date labels show whatever start and end time
        // the view data holds at that point, or the prompts if none is set.
        updateTime();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
        int[] ids = {R.id.iv_back, R.id.cl_sel_start_date, R.id.cl_sel_end_date, R.id.img_search, R.id.iv_more_definite};
        // Each of the five ids must exist in this layout; otherwise findViewById returns null and
        // this loop throws.
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions lets the field
            // handle them normally. The keyboard is hidden first, then the list reloads with the
            // current dates and the trimmed name.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                mViewModel.refresh(mViewData.startTime, mViewData.endTime, getSearchName());
                return true;
            }
            return false;
        });
    }

    /**
     * 把 viewData 里的起止日期显示出来，未选时显示提示
     */
    public void updateTime() {
        // A null or empty date falls back to the prompt string, so clearing a date in the view
        // data and calling this again restores the hint.
        mTvStartDate.setText(isEmpty(mViewData.startTime) ? getString(R.string.please_sel_start_time) : mViewData.startTime);
        mTvEndDate.setText(isEmpty(mViewData.endTime) ? getString(R.string.please_sel_end_time) : mViewData.endTime);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * 搜索框里的姓名（去掉首尾空格），同时记入 viewData 供导出使用
     */
    public String getSearchName() {
        // Besides returning the trimmed text, this stores it in viewData.searchtext, so every
        // search also updates that field; for example "  abc " becomes "abc".
        String text = mEtSearch.getText() == null ? "" : mEtSearch.getText().toString().trim();
        mViewData.searchtext = text;
        return text;
    }

    public String getStartTime() {
        return mViewData.startTime;
    }

    public String getEndTime() {
        return mViewData.endTime;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public VisitorInformationHstoryListAdapter getAdapter() {
        return mAdapter;
    }

    public VisitorInformationHistoryListViewModel getViewModel() {
        return mViewModel;
    }

    public VisitorInformationHistoryListViewData getViewData() {
        return mViewData;
    }
}
