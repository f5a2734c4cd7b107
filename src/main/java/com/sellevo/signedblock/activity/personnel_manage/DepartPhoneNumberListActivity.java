/*
 * Shows a searchable list of a department's phone numbers with pull-to-refresh, with the title
 * built from the company and department names. The adapter reads mViewData.mDatas, and
 * mViewModel.refresh takes no argument, so every search path first writes the query to
 * mViewData.searchContent and then calls refresh. A query can be set in two ways: with the
 * keyboard's search action or with any edit to the text. initData starts the first load through
 * mViewModel.init.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.personnel_manage.DepartPhoneNumberListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.personnel_manage.DepartPhoneNumberListEventProcessor;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.personnel_manage.DepartPhoneNumberListViewData;
import com.sellevo.signedblock.view_model.personnel_manage.DepartPhoneNumberListViewModel;

public class DepartPhoneNumberListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private DepartPhoneNumberListAdapter mAdapter;
    /**
     * The field initializers create the view model, processor and view data with the activity
     * itself, before initView runs, so mViewData exists when the adapter is built.
     */
    private DepartPhoneNumberListViewModel mViewModel = new DepartPhoneNumberListViewModel(this);
    private DepartPhoneNumberListEventProcessor mProcessor = new DepartPhoneNumberListEventProcessor(this);
    private DepartPhoneNumberListViewData mViewData = new DepartPhoneNumberListViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_base_rv_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter holds the list object that mViewData.mDatas refers to at this moment.
        mAdapter = new DepartPhoneNumberListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // bindToRecyclerView attaches the adapter to the list; the layout manager is set first.
        mAdapter.bindToRecyclerView(mRecyclerView);

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Returns true only for the search action, which consumes it.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                // This must be set before refresh, because refresh reads the query from the view
                // data and not from an argument.
                mViewData.searchContent = etSearch.getText().toString().trim();
                mViewModel.refresh();
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit refreshes, including clearing the field, which searches with an empty
            // string. Pressing search after typing therefore triggers a second refresh with the
            // same query.
            @Override
            public void afterTextChanged(Editable s) {
                mViewData.searchContent = s.toString().trim();
                mViewModel.refresh();
            }
        });
    }

    public void refreshAllView() {
        // With companyName "A" and departmentName "B" the title is "A-B"; a null field appears as
        // "null" under string concatenation.
        mBaseTvTitle.setText(mViewData.companyName + "-" + mViewData.departmentName);
    }

    public DepartPhoneNumberListAdapter getAdapter() {
        return mAdapter;
    }

    public DepartPhoneNumberListViewModel getViewModel() {
        return mViewModel;
    }

    public DepartPhoneNumberListEventProcessor getProcessor() {
        return mProcessor;
    }

    public DepartPhoneNumberListViewData getViewData() {
        return mViewData;
    }

    /**
     * Unlike the fragment version there is no null guard, so call this only while the layout is
     * bound.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
