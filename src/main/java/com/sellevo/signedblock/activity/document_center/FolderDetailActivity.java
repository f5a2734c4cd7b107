/*
 * Shows the files of one folder in a pull-to-refresh, paged list with a bottom bar for move,
 * rename and delete. The view model fills FolderDetailViewData, whose mDatas list the adapter is
 * built on. The event processor receives refresh, load-more, item-child and button clicks. Both
 * act on the screen through setRefreshing(), the two bottom-bar methods and the getters.
 */
package com.sellevo.signedblock.activity.document_center;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.document_center.FolderDetailAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.document_center.FolderDetailEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.document_center.FolderDetailViewData;
import com.sellevo.signedblock.view_model.document_center.FolderDetailViewModel;

/**
 * 文件夹详情：文件夹内的文件列表，可上传、选择后移动、重命名或删除
 */
public class FolderDetailActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private View mBottomLayout;
    private FolderDetailAdapter mAdapter;
    private final FolderDetailViewData mViewData = new FolderDetailViewData();
    private final FolderDetailViewModel mViewModel = new FolderDetailViewModel(this);
    private final FolderDetailEventProcessor mProcessor = new FolderDetailEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_folder_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.folder_detail);
        mBottomLayout = findViewById(R.id.folder_detail_ll_bottom);
        mRefreshLayout = findViewById(R.id.folder_detail_srl);
        // The refresh spinner cycles through blue, red and blue again.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.folder_detail_rv);
        mAdapter = new FolderDetailAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // bindToRecyclerView sets the adapter on the list and keeps a reference to it, which the
        // load-more and item-child handling rely on.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, findViewById(R.id.folder_detail_rv));
        mAdapter.setOnItemChildClickListener(mProcessor);
        // All five views share the processor's onClick. Each id must exist in this layout, or
        // findViewById returns null and setting the listener fails.
        int[] ids = {R.id.img_add_action, R.id.img_more, R.id.tv_move, R.id.tv_rename, R.id.tv_delete};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
    }

    public void refreshAllView() {
        // Resets the screen to the state with the bottom bar closed, whatever it was before.
        mBottomLayout.setVisibility(View.GONE);
    }

    /**
     * 显示或隐藏底部的移动、重命名、删除操作栏
     */
    public void showBottomLayout() {
        // Toggle example: VISIBLE becomes GONE, while GONE or INVISIBLE both become VISIBLE.
        mBottomLayout.setVisibility(mBottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public FolderDetailAdapter getAdapter() {
        return mAdapter;
    }

    public FolderDetailViewModel getViewModel() {
        return mViewModel;
    }

    public FolderDetailViewData getViewData() {
        return mViewData;
    }
}
