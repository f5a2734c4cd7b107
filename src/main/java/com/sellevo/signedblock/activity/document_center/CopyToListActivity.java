/*
 * Hosts a list screen, a RecyclerView inside a SwipeRefreshLayout, under a title bar whose
 * right-hand text cancels by closing the activity. The view model, event processor and view data
 * are created with the activity object. initView builds the adapter on the view data's list, and
 * initData tells the view model to start. initEvent sends refresh, item-child clicks, load-more
 * and the confirm button to the processor. The getters and setRefreshing give those collaborators
 * access to the adapter, the data and the refresh spinner.
 */
package com.sellevo.signedblock.activity.document_center;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.document_center.CopyToListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.document_center.CopyToListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.document_center.CopyToListViewData;
import com.sellevo.signedblock.view_model.document_center.CopyToListViewModel;

public class CopyToListActivity
    extends BaseActivity {

  private CopyToListViewModel mViewModel = new CopyToListViewModel(this);
  private CopyToListEventProcessor mProcessor = new CopyToListEventProcessor(this);
  private CopyToListViewData mViewData = new CopyToListViewData();

  @BindView(R.id.srl_layout)
  SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  //所属列表适配器
  private CopyToListAdapter mAdapter;

  @Override
  protected int getLayout() {
    return R.layout.activity_copy_to_list;
  }

  public void refreshAllView() {

  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mBaseTvTitle.setText(mActivity.getString(R.string.copy_to_my));
    mBaseTvMore.setText(mActivity.getString(R.string.cancel));
    mBaseTvMore.setTextColor(getColor(R.color.c_666666));
    mBaseIvBack.setVisibility(View.GONE);

    mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

    // The adapter gets the mViewData.mDatas list object itself, so it shows whatever that list
    // holds.
    mAdapter = new CopyToListAdapter(mViewData.mDatas);
    mAdapter.setLoadMoreView(new CustomLoadmoreView());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setHasFixedSize(true);
    setRvItemAnimator(mRecyclerView);

    mBaseTvMore.setOnClickListener(v -> mActivity.finish());

  }

  @Override
  protected void initData() {
    getViewModel().init();
  }

  /**
   * This needs mAdapter from initView; if it ran first, the listener calls would hit a null
   * adapter.
   */
  @Override
  protected void initEvent() {
    mRefreshLayout.setOnRefreshListener(mProcessor);

    mAdapter.setOnItemChildClickListener(mProcessor);
    mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);

  }

  public CopyToListViewModel getViewModel() {
    return mViewModel;
  }

  public CopyToListEventProcessor getProcessor() {
    return mProcessor;
  }

  public CopyToListViewData getViewData() {
    return mViewData;
  }

  public CopyToListAdapter getAdapter() {
    return mAdapter;
  }

  public void setRefreshing(boolean refreshing) {
    mRefreshLayout.setRefreshing(refreshing);
  }

  /**
   * CopyToListActivity_ViewBinding binds this to btn_confirm, and the processor decides what
   * confirm does.
   */
  @OnClick({R.id.btn_confirm})
  public void onClick(View view) {
    mProcessor.onClick(view);
  }

}
