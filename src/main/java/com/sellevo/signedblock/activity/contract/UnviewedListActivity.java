/*
 * Shows one of two people lists, those who have not viewed an item and those who have, chosen by
 * mViewData.mType, where 0 means not viewed. Both adapters wrap lists held in the shared
 * mViewData, but neither is attached in initView. The view model fills the data and then calls
 * setTitle, which binds the matching adapter and sets the title and count. Pull to refresh and
 * item child clicks go to mProcessor. The base toolbar's extra text button marks every entry of
 * the current list and asks the view model to mark them read.
 */
package com.sellevo.signedblock.activity.contract;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.UnviewedListAdapter;
import com.sellevo.signedblock.adapter.file_send_receive.ViewedListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.file_send_receive.ReadPeopleListResult;
import com.sellevo.signedblock.bean.result.UnviewedListResult;
import com.sellevo.signedblock.event_processor.contract.UnviewedListEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.contract.UnviewedListViewData;
import com.sellevo.signedblock.view_model.contract.UnviewedListViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnviewedListActivity extends BaseActivity {
    private UnviewedListViewModel mViewModel = new UnviewedListViewModel(this);
    private UnviewedListEventProcessor mProcessor = new UnviewedListEventProcessor(this);
    /**
     * Holds both lists, the read count, the selected user ids and mType; all of the methods below
     * read from it.
     */
    private UnviewedListViewData mViewData = new UnviewedListViewData();

    @BindView(R.id.enterprise_manager_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_unviewed_number)
    TextView tvUnviewedNumber;
    private ViewedListAdapter mAdapter;
    private UnviewedListAdapter mUnAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_unviewed_list;
    }

    /**
     * Only the layout manager is set here; the list stays empty until setTitle binds one of the
     * adapters.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The refresh spinner cycles through these colors: blue, red, blue.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mUnAdapter = new UnviewedListAdapter(mViewData.mDatas);
        mAdapter = new ViewedListAdapter(mViewData.mReadDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mBaseTvMore.setText(getString(R.string.a_key_reading));
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
    }
    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Any mType other than 0 is treated as the viewed list. The unviewed count is the size of
     * mDatas, while the viewed count comes from mReadCount rather than from the size of the list.
     * Each call binds the chosen adapter to the RecyclerView again.
     */
    public void setTitle() {
        if (mViewData.mType == 0) {
            mBaseTvTitle.setText(R.string.unviewed_list);
            tvUnviewedNumber.setText(mViewData.mDatas.size() + "人未阅览");
            mUnAdapter.bindToRecyclerView(mRecyclerView);
        } else {
            mBaseTvTitle.setText(R.string.viewed_list);
            tvUnviewedNumber.setText("已阅览"+mViewData.mReadCount+"人");
            mAdapter.bindToRecyclerView(mRecyclerView);
        }
    }

    /**
     * Copies the user id of each unviewed entry, in list order, into a new array that replaces
     * mViewData.userIds; an empty list gives an empty array. The count text is refreshed only
     * while type 0 is shown.
     */
    public void refreshUnReadAllView() {
        List<String> userIds = new ArrayList<>();
        for (UnviewedListResult userListResult : mViewData.mDatas) {
            userIds.add(userListResult.getUserId());
        }
        String[] ids = userIds.toArray(new String[userIds.size()]);
        Logger.d(TAG, "selectPeopleWhoCopiedList mViewData.Unviewed:"+ids);
        Logger.d(TAG, "selectPeopleWhoCopiedList Unviewed:"+new Gson().toJson(ids));
        mViewData.userIds = ids;
        if (mViewData.mType == 0) {
            tvUnviewedNumber.setText(mViewData.mDatas.size()+"人未阅览");
        }
    }

    /**
     * Does the same for the viewed list, but leaves the count text unchanged.
     */
    public void refreshReadAllView() {
        List<String> userIds = new ArrayList<>();
        for (ReadPeopleListResult userListResult : mViewData.mReadDatas) {
            userIds.add(userListResult.getUserId());
        }
        String[] ids =userIds.toArray(new String[userIds.size()]);
        Logger.d(TAG, "selectPeopleWhoCopiedList mViewData.Read:"+ids);
        Logger.d(TAG, "selectPeopleWhoCopiedList Read:"+new Gson().toJson(ids));
        mViewData.userIds = ids;
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Both adapters get the listener because setTitle may bind either one.
        mUnAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // Sets isClickMakeRead to 1 on every entry of the list that matches mType, and only after
        // that calls makeRead, so the flags are already set when that call runs.
        mBaseTvMore.setOnClickListener(view -> {
        if (mViewData.mType == 0){
            for (UnviewedListResult userListResult : mViewData.mDatas) {
                userListResult.setIsClickMakeRead(1);
            }
        }else {
            for (ReadPeopleListResult userListResult : mViewData.mReadDatas) {
                userListResult.setIsClickMakeRead(1);
            }
        }
        getViewModel().makeRead();
        });
    }

    public ViewedListAdapter getAdapter() {
        return mAdapter;
    }

    public UnviewedListAdapter getUnAdapter() {
        return mUnAdapter;
    }

    public UnviewedListViewModel getViewModel() {
        return mViewModel;
    }

    public UnviewedListEventProcessor getProcessor() {
        return mProcessor;
    }

    public UnviewedListViewData getViewData() {
        return mViewData;
    }

    /**
     * Starts or stops the pull to refresh spinner; the caller must pass false after loading to
     * hide it.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
