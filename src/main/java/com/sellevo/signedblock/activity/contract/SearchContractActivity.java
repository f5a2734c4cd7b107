/*
 * Lets the user search contracts by name and shows the results in a paged list. The activity only
 * holds views. The view model loads data into SearchContractViewData. The event processor handles
 * clicks, keyboard search, load-more and EventBus messages. Both reach back through the getters
 * and the update methods, each of which copies one view-data field onto its view. Registration
 * with EventBus in initView() is undone in onDestroy().
 */
package com.sellevo.signedblock.activity.contract;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.SearchContractEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.contract.SearchContractViewData;
import com.sellevo.signedblock.view_model.contract.SearchContractViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索合同：输入合同名称后按键盘"搜索"查询，结果分页加载；
 * 合同状态变化的消息事件到来时重新搜索当前关键词。
 */
public class SearchContractActivity extends BaseActivity {
    private EditText mEditText;
    private ImageView mIvClear;
    private ImageView mIvSearch;
    private RecyclerView mRecyclerView;
    private ContractAdapter mAdapter;
    /**
     * The adapter is constructed with this object's mDatas list, so the view model and the
     * displayed list work on the same data object.
     */
    private final SearchContractViewData mViewData = new SearchContractViewData();
    private final SearchContractViewModel mViewModel = new SearchContractViewModel(this);
    private final SearchContractEventProcessor mProcessor = new SearchContractEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_search_contract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        // Resize mode shrinks the window when the keyboard opens, so the result list stays
        // reachable above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEditText = findViewById(R.id.search_et);
        mIvClear = findViewById(R.id.search_iv_clear);
        mIvSearch = findViewById(R.id.search_iv_icon);
        mRecyclerView = findViewById(R.id.search_rv);
        mAdapter = new ContractAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The clear icon starts hidden; updateClearStatus() shows it later from
        // mViewData.mClearVisibility.
        mIvClear.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy(), so onMessageEvent() can arrive at any
        // time between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        // The RecyclerView is passed so the adapter can trigger load-more when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mEditText.setOnEditorActionListener(mProcessor);
        // setFilters replaces the whole filter array, so the emoji filter is the only one on this
        // field.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mProcessor.setTextChangedListener(mEditText, mIvSearch);
        findViewById(R.id.iv_back).setOnClickListener(mProcessor);
        mIvClear.setOnClickListener(mProcessor);
    }

    /**
     * Delivered on the main thread, so the processor may update views directly when a contract
     * message arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean msgEvent) {
        mProcessor.onMessageEvent(msgEvent);
    }

    /**
     * Callers set mViewData.mClearVisibility first; this method only copies that visibility value
     * onto the icon.
     */
    public void updateClearStatus() {
        mIvClear.setVisibility(mViewData.mClearVisibility);
    }

    public void updateInputContent() {
        // Same pattern: set mViewData.mInputContent, then call this. setText also fires any text
        // watcher attached to the field.
        mEditText.setText(mViewData.mInputContent);
    }

    /**
     * Passing true removes the load-more footer once no more pages exist; false keeps the end view
     * shown.
     */
    public void loadMoreEnd(boolean gone) {
        mAdapter.loadMoreEnd(gone);
    }

    /**
     * 用同一列表重新 setNewData，重置加载更多状态
     */
    public void resetLoadMore() {
        mAdapter.setNewData(mAdapter.getData());
    }

    public ContractAdapter getAdapter() {
        return mAdapter;
    }

    public SearchContractViewModel getViewModel() {
        return mViewModel;
    }

    public SearchContractEventProcessor getProcessor() {
        return mProcessor;
    }

    public SearchContractViewData getViewData() {
        return mViewData;
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no further message is dispatched to this activity while it
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
