/*
 * Shows a searchable, paged list of historical tasks with pull-to-refresh. initView builds the
 * toolbar and the list, with the adapter reading the view data's list. initData starts loading
 * through the view model. initEvent hands refresh, load-more and click events to the event
 * processor and runs a search from the keyboard. The view model and processor are both built with
 * this activity, and the public getters and setRefreshing give outside code the adapter, the view
 * data and the refresh spinner.
 */
package com.sellevo.signedblock.activity.task;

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

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.HistoricalTaskParentAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.task.HistoricalTaskBean;
import com.sellevo.signedblock.event_processor.task.HistoricalTaskEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.task.HistoricalTaskViewData;
import com.sellevo.signedblock.view_model.task.HistoricalTaskViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 历史任务
 */
public class HistoricalTaskActivity extends BaseActivity {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_look_my_task)
    public TextView tvLookMyTask;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    private HistoricalTaskParentAdapter mAdapter;
    private List<HistoricalTaskBean> mDatas = new ArrayList<>();

    private HistoricalTaskViewModel mViewModel = new HistoricalTaskViewModel(this);
    private HistoricalTaskEventProcessor mProcessor = new HistoricalTaskEventProcessor(this);
    private HistoricalTaskViewData mViewData = new HistoricalTaskViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        // ImmersionBar lays the screen's own toolbar out under the status bar. The base class
        // toolbar is hidden because this layout draws its own title in tvTitle.
        ImmersionBar.with(this)
                .titleBar(tlToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mBaseToolbar.setVisibility(View.GONE);
        tvTitle.setText(mActivity.getString(R.string.historical_task));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is backed by the view data's list object, so the rows show whatever is
        // placed into that same list.
        mAdapter = new HistoricalTaskParentAdapter(getViewData().mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        setHorizontalDivider(mRecyclerView, R.color.color_F7F8FA, R.dimen.dp_10);
        // Load-more is switched on here, but its listener is only attached in initEvent, which
        // also relies on mAdapter having been created in this method.
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        // The RecyclerView's own size does not depend on its contents, so adapter changes need not
        // trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);

    }


    @Override
    protected void initData() {
        mViewModel.init();
    }


    @Override
    protected void initEvent() {
        // One processor object serves as the refresh listener, the load-more listener and the
        // click handler.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    // The trimmed text goes straight to refresh and is also kept as mTaskName in
                    // the view data. An empty box yields an empty string, not null.
                    mViewModel.refresh(etSearch.getText().toString().trim());
                    mViewData.mTaskName = etSearch.getText().toString().trim();
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_look_my_task})
    public void click(View view) {
        // Both the back icon and the look-my-task text end up here, so the processor has to tell
        // them apart by view id.
        mProcessor.onClick(view);
    }


    public HistoricalTaskViewModel getViewModel() {
        return mViewModel;
    }

    public HistoricalTaskEventProcessor getProcessor() {
        return mProcessor;
    }

    public HistoricalTaskViewData getViewData() {
        return mViewData;
    }

    public HistoricalTaskParentAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * The null check covers calls made while the views are not bound, either before binding or
     * after unbind has cleared mRefreshLayout.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_historical_task;
    }


}
