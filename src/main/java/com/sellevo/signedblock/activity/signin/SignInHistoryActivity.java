/*
 * Shows a searchable, sortable list of sign-in history records with pull-to-refresh and load-more
 * paging. The list mDatas is the same object held by the view data and handed to the adapter, so
 * the view model and event processor change rows through mViewData and the adapter reads them. The
 * event processor serves as the item click, load-more and refresh listener. The keyboard search
 * action and the sort popup call the view model with the current trimmed search text, and
 * setRefreshing lets collaborators stop the spinner.
 */
package com.sellevo.signedblock.activity.signin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.signin_and_signup.SignInHistoryAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.SignInHistoryResult;
import com.sellevo.signedblock.event_processor.signin_and_signup.SignInHistoryEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInHistoryViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.SignInHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class SignInHistoryActivity extends BaseActivity {

    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_take_contract_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Shared by reference with mViewData.mDatas and the adapter. Reassigning mViewData.mDatas
     * instead of editing this list would detach it from what the adapter shows.
     */
    private List<SignInHistoryResult> mDatas = new ArrayList<>();
    @BindView(R.id.take_contract_cl_root)
    CustomConstraintLayout mCLRoot;
    @BindView(R.id.search_tl)
    Toolbar searchTl;
    private SignInHistoryAdapter mAdapter;
    private SignInHistoryViewModel mViewModel = new SignInHistoryViewModel(this);
    private SignInHistoryViewData mViewData = new SignInHistoryViewData();
    private SignInHistoryEventProcessor mProcessor = new SignInHistoryEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_signin_history_list;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.signin_history);

        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mViewData.mDatas = mDatas;
        mAdapter = new SignInHistoryAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, mLayoutManager, mViewLine);

        mBaseBlueIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the keyboard search action is consumed by returning true. Other actions return
        // false, so the EditText keeps its default handling. The trimmed text goes straight to
        // refresh and is stored in searchtext only after that call, so refresh cannot rely on
        // searchtext holding the new query.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    mViewModel.refresh(etSearch.getText().toString().trim());
                    mViewData.searchtext = etSearch.getText().toString().trim();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * iv_back taps fall into the default branch and do nothing in this method. The sort popup gets
     * the anchor id together with the current trimmed search text.
     */
    @OnClick({R.id.iv_back, R.id.tv_arrow_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_arrow_sort:
                getViewModel().showPopOrderType(mActivity, R.id.tv_arrow_sort, etSearch.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Reads the field live, so it can differ from mViewData.searchtext if the user edited the text
     * without pressing search.
     */
    public String getSearchtext() {
        return etSearch.getText().toString().trim();
    }

    public SignInHistoryViewData getViewData() {
        return mViewData;
    }

    public SignInHistoryAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The null check covers calls that arrive after unbind() has cleared the bindings and set
     * mRefreshLayout to null.
     */
    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    public SignInHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public SignInHistoryEventProcessor getProcessor() {
        return mProcessor;
    }

}
