/*
 * Shows a pull-to-refresh list of families and connects it to a view model and an event processor
 * that each hold this activity. initView builds the refresh layout and the adapter. initData asks
 * the view model to load. initEvent hands item clicks and refreshes to the processor, so it
 * depends on initView having run first. The view model and processor call back through the public
 * getters and the refresh methods below.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.SelectFamilyAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.SelectFamilytEventProcessor;
import com.sellevo.signedblock.view_data.photo_album.SelectFamilytViewData;
import com.sellevo.signedblock.view_model.photo_album.SelectFamilytViewModel;

/**
 * 选择家庭（相册空间），选中后返回上一页
 */
public class SelectFamilyActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private SelectFamilyAdapter mAdapter;
    /**
     * The adapter is given this object's mDatas list, so filling that list and notifying the
     * adapter updates the screen.
     */
    private final SelectFamilytViewData mViewData = new SelectFamilytViewData();
    /**
     * Created with the activity, before any view exists, so it must not touch views until initView
     * has run.
     */
    private final SelectFamilytViewModel mViewModel = new SelectFamilytViewModel(this);
    private final SelectFamilytEventProcessor mProcessor = new SelectFamilytEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_select_family;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout = findViewById(R.id.select_family_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.select_family_rv);
        mAdapter = new SelectFamilyAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    /**
     * 标题：机关单位显示“选择单位”，其他显示“选择家庭”
     */
    public void refreshAllView() {
        // Only a government value of 1 shows the unit title; any other value, including 0, shows
        // the family title.
        mBaseTvTitle.setText(mViewData.government == 1 ? R.string.select_unit : R.string.select_family);
    }

    /**
     * Ends the pull-to-refresh spinner once a load has finished.
     */
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public SelectFamilyAdapter getAdapter() {
        return mAdapter;
    }

    public SelectFamilytViewModel getViewModel() {
        return mViewModel;
    }

    public SelectFamilytViewData getViewData() {
        return mViewData;
    }
}
