/*
 * Shows the user's own documents as a pull-to-refresh, paged list with search, and a bottom bar
 * for copy, move, rename and delete. Loading starts in fetchData() and goes through the view model
 * into the view data, whose mDatas list the adapter is built on. The event processor handles
 * refresh, load-more, item-child and bottom-bar clicks. Both search paths write the trimmed text
 * into mViewData.searchText and call the view model's refresh, so every search uses the same
 * reload path.
 */
package com.sellevo.signedblock.activity.document_center;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListAdapter;
import com.sellevo.signedblock.event_processor.document_center.MineListFragmentEventProcessor;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.document_center.DocumentCenterMainListListViewData;
import com.sellevo.signedblock.view_model.document_center.MineListFragmentViewModel;

/**
 * 文档中心“我的”标签页：个人文件列表，可搜索、选择后复制、移动、重命名、删除
 */
public class MineListFragment extends LazyFragment {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mLlBottomLayout;
    private EditText mEtSearch;
    private DocumentCenterMainListAdapter mAdapter;
    private final DocumentCenterMainListListViewData mViewData = new DocumentCenterMainListListViewData();
    private final MineListFragmentViewModel mViewModel = new MineListFragmentViewModel(this);
    private final MineListFragmentEventProcessor mProcessor = new MineListFragmentEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_document_center_company_list;
    }

    @Override
    public void fetchData() {
        // initView() only builds the list and listeners; the first load starts here.
        mViewModel.init();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.sr_layout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mLlBottomLayout = view.findViewById(R.id.ll_mine_bottom_layout);
        mEtSearch = view.findViewById(R.id.et_search);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new DocumentCenterMainListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Listeners are wired right after the views are found, using the same fragment view.
        initEvent(view);
    }

    private void initEvent(View view) {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // These four views are looked up in the fragment's own view, not in the activity.
        int[] ids = {R.id.tv_copy, R.id.tv_move, R.id.tv_rename, R.id.tv_delete};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(mProcessor::onClick);
        }
        // 搜索：输入或点击键盘搜索时按关键字刷新
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is consumed; returning false leaves other editor
            // actions to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the refresh so it does not cover the results.
                YqlUtils.hideInputMethod(getActivity());
                // Trimmed, so "  lease " searches for "lease".
                mViewData.searchText = mEtSearch.getText().toString().trim();
                mViewModel.refresh();
                return true;
            }
            return false;
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change refreshes with the current trimmed text. Typing "abc"
                // refreshes three times, and pressing search afterwards refreshes once more with
                // the same text.
                mViewData.searchText = mEtSearch.getText().toString().trim();
                mViewModel.refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * “我的”页面不显示企业选择，底部操作栏先隐藏
     */
    public void refreshAllView() {
        // The lookup is null-checked because the root view may not contain this part.
        View part = getRootView().findViewById(R.id.file_channel_cl_part);
        if (part != null) {
            part.setVisibility(View.GONE);
        }
        mLlBottomLayout.setVisibility(View.GONE);
    }

    /**
     * true shows the copy, move, rename and delete bar; false hides it with GONE, so it takes no
     * space.
     */
    public void setBottomLayoutVisibility(boolean visible) {
        mLlBottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public DocumentCenterMainListAdapter getAdapter() {
        return mAdapter;
    }

    public MineListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public DocumentCenterMainListListViewData getViewData() {
        return mViewData;
    }
}
