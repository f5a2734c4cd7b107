/*
 * Shows the family or government album settings as a pull-to-refresh list. Loading is done by a
 * view model, while item clicks, refresh, and the toolbar "more" button go to an event processor.
 * Both helpers receive this activity and reach the adapter, shared view data, and refresh spinner
 * through the public getters. A stored status flag chooses between the government and family
 * title.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.FamilyAlbumSettingAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.FamilyAlbumSettingEventProcessor;
import com.sellevo.signedblock.view_data.photo_album.FamilyAlbumSettingViewData;
import com.sellevo.signedblock.view_model.photo_album.FamilyAlbumSettingViewModel;

public class FamilyAlbumSettingActivity extends BaseActivity {

    private FamilyAlbumSettingAdapter mAdapter;

    /**
     * Built at field initialisation, before any view exists, so the view model and processor can
     * only touch views once initView has run.
     */
    private FamilyAlbumSettingViewModel mViewModel = new FamilyAlbumSettingViewModel(this);

    private FamilyAlbumSettingEventProcessor mProcessor = new FamilyAlbumSettingEventProcessor(this);

    /**
     * Shared state: the adapter wraps this object's mDatas list, and the view model and processor
     * read and write it through getViewData.
     */
    private FamilyAlbumSettingViewData mViewData = new FamilyAlbumSettingViewData();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_family_album_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Any stored value other than 1, including a missing key, selects the family title.
        mViewData.government = SPUtils.getInstance().getInt("government_status");
        mBaseTvTitle.setText(mViewData.government == 1 ? R.string.government_album_setting : R.string.family_album_setting);
        mBaseIvMore.setImageDrawable(getDrawable(R.mipmap.add_local_photo));
        // The adapter holds mViewData.mDatas itself, so changes to that list show after the
        // adapter is notified.
        mAdapter = new FamilyAlbumSettingAdapter(mViewData.mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity returns to the foreground, not only at first start.
        mViewModel.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // The processor serves both as the item-child click listener and as the swipe refresh
        // listener.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mBaseIvMore.setOnClickListener(view -> mProcessor.actionDialog());
    }

    public FamilyAlbumSettingAdapter getAdapter() {
        return mAdapter;
    }

    public FamilyAlbumSettingViewModel getViewModel() {
        return mViewModel;
    }

    public FamilyAlbumSettingEventProcessor getProcessor() {
        return mProcessor;
    }

    public FamilyAlbumSettingViewData getViewData() {
        return mViewData;
    }

    /**
     * Lets the view model or processor start or stop the refresh spinner when a load begins or
     * ends.
     */
    public void setRefreshing(boolean b) {
        mRefreshLayout.setRefreshing(b);
    }
}
