/*
 * Shows photos in a three-column grid with pull-to-refresh and load-more, a confirm button, a
 * selection counter and a top-bar button for adding a local photo. The selection is held as the
 * single photoUrl in the view data, so the counter only ever shows 0 or 1. The event processor
 * handles item child clicks, refresh, load-more, the confirm button and the add-photo icon. It
 * also receives every activity result forwarded from onActivityResult. The view model loads data
 * in initData.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.ChangeAlbumCoverEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.GridDividerItemDecoration;
import com.sellevo.signedblock.view_data.photo_album.ChangeAlbumCoverViewData;
import com.sellevo.signedblock.view_model.photo_album.ChangeAlbumCoverViewModel;

/**
 * 更换相册封面Activity
 */
public class ChangeAlbumCoverActivity extends BaseActivity {

    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_bottom_layout)
    ConstraintLayout mclBottomLayout;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;

    private PhotoShowListAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private ChangeAlbumCoverViewModel mViewModel = new ChangeAlbumCoverViewModel(this);
    private ChangeAlbumCoverEventProcessor mProcessor = new ChangeAlbumCoverEventProcessor(this);
    private ChangeAlbumCoverViewData mViewData = new ChangeAlbumCoverViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.change_album_cover));
        // Reuses the base class's top-bar "more" icon as the add-local-photo button. Its click is
        // wired in initEvent.
        mBaseIvMore.setImageDrawable(getDrawable(R.mipmap.add_local_photo));

        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        mAdapter = new PhotoShowListAdapter(mViewData.mDatas, true);
        CustomLoadmoreView mLoadmoreView = new CustomLoadmoreView();
        mAdapter.setLoadMoreView(mLoadmoreView);
        // Three photos per row.
        mLayoutManager = new GridLayoutManager(this, 3);
        // Draws white dividers between the grid cells.
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(30, 0, getColor(R.color.white)));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);
    }

    @Override
    protected void initData() {
        getViewModel().init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        // The icon calls addLocalPhoto directly rather than going through onClick, so it is
        // handled apart from the confirm button.
        mBaseIvMore.setOnClickListener(v -> {
            mProcessor.addLocalPhoto();
        });
    }

    /**
     * With photoUrl set, the label reads the "selected" string followed by "1". With photoUrl
     * empty by CommonUtils.isEmpty, it reads the same string followed by "0".
     */
    public void refreshAllView() {
        if (!CommonUtils.isEmpty(mViewData.photoUrl)) {
            tvSelectNum.setText(getString(R.string.selected) + "1");
        } else {
            tvSelectNum.setText(getString(R.string.selected) + "0");
        }
    }

    public ChangeAlbumCoverViewModel getViewModel() {
        return mViewModel;
    }

    public ChangeAlbumCoverEventProcessor getProcessor() {
        return mProcessor;
    }

    public ChangeAlbumCoverViewData getViewData() {
        return mViewData;
    }

    public PhotoShowListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Shows or hides the pull-to-refresh spinner, for code that holds this activity.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_album_cover;
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        mProcessor.onClick(v);
    }

    /**
     * Each result goes to the processor after the superclass has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
