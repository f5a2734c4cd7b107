/*
 * Shows a vertical list of personal albums with pull-to-refresh, load-more and an add button at
 * the bottom. The activity owns a view model, an event processor and a view data object. The
 * adapter is built over the view data's mDatas list, so the other objects reach the list, the
 * adapter and the spinner through the public getters. Item clicks, refresh gestures, load-more and
 * the add button all go to the one processor. initEvent uses the adapter that initView creates, so
 * initView must run first.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.PersonalPhotoAlbumListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.AddToPersonalAlbumListEventProcessor;
import com.sellevo.signedblock.view_data.photo_album.AddToPersonalAlbumListViewData;
import com.sellevo.signedblock.view_model.photo_album.AddToPersonalAlbumListViewModel;

/**
 * 加入个人相册列表页面
 */
public class AddToPersonalAlbumListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    private PersonalPhotoAlbumListAdapter mAdapter;
    /**
     * These objects are created when the activity object is constructed, before its views are
     * bound, so mRecyclerView and mRefreshLayout are still null at that point.
     */
    private AddToPersonalAlbumListViewModel mViewModel = new AddToPersonalAlbumListViewModel(this);
    private AddToPersonalAlbumListEventProcessor mProcessor = new AddToPersonalAlbumListEventProcessor(this);
    private AddToPersonalAlbumListViewData mViewData = new AddToPersonalAlbumListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.add_to_personal_album_list);

        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is built from mViewData.mDatas. bindToRecyclerView attaches it to the list
        // below, so no separate setAdapter call is made here.
        mAdapter = new PersonalPhotoAlbumListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @OnClick({R.id.tv_add_to_personal_album})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void initEvent() {
        // One processor serves item clicks, pull-to-refresh and load-more. setOnLoadMoreListener
        // is given the RecyclerView so it can watch for the end of the list.
        mAdapter.setOnItemClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }

    public PersonalPhotoAlbumListAdapter getAdapter() {
        return mAdapter;
    }

    public AddToPersonalAlbumListViewModel getViewModel() {
        return mViewModel;
    }

    public AddToPersonalAlbumListEventProcessor getProcessor() {
        return mProcessor;
    }

    public AddToPersonalAlbumListViewData getViewData() {
        return mViewData;
    }

    /**
     * Shows or hides the pull-to-refresh spinner, for code that holds this activity.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_to_personal_album_list;
    }
}
