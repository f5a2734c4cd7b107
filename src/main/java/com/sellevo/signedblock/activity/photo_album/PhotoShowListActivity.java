/*
 * Shows photos in a three-column grid with swipe-to-refresh, load-more, select-all and a bottom
 * action bar that is toggled on and off. A view model fills the view data's list and the adapter
 * displays it. The event processor handles refresh, load-more, item-child clicks, the listed view
 * clicks and activity results. The activity itself sets up views, flips the bottom bar in
 * refreshAllView, and recomputes the select-all icon and the title count in notifySelectChange.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.PhotoShowListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.PhotoShowListEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.GridDividerItemDecoration;
import com.sellevo.signedblock.view_data.photo_album.PhotoShowListViewData;
import com.sellevo.signedblock.view_model.photo_album.PhotoShowListViewModel;

public class PhotoShowListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.img_select_all)
    ImageView mImgSelectAll;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_share_to_family)
    TextView tvShareToFamily;
    @BindView(R.id.tv_show_hide_bottom_layout)
    TextView mtvShowHideBottomLayout;
    @BindView(R.id.cl_bottom_layout)
    ConstraintLayout mclBottomLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    private PhotoShowListAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private PhotoShowListViewModel mViewModel = new PhotoShowListViewModel(this);
    private PhotoShowListEventProcessor mProcessor = new PhotoShowListEventProcessor(this);
    private PhotoShowListViewData mViewData = new PhotoShowListViewData();
    private boolean isShowBottomLayout=false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ImmersionBar treats the custom top layout as the title bar so it sits clear of the
        // status bar; the base toolbar is hidden below.
        ImmersionBar.with(PhotoShowListActivity.this)
                .titleBar(rl_layout)
                .init();

        /**
         * 修改状态栏字体深色或者亮色,true是深色
         */
        StatusBarUtil.setAndroidNativeLightStatusBar(PhotoShowListActivity.this, true);
        mBaseToolbar.setVisibility(View.GONE);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter receives the view data's list, with true as its second argument.
        mAdapter = new PhotoShowListAdapter(mViewData.mDatas, true);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        // A three-column grid, with a white divider decoration added on the next line.
        mLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(30, 0, getColor(R.color.white)));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout for them.
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);
        // With SPUtils, an unset key reads as -1. Only 1 hides the share button; any other value
        // shows it with the share_to_family text.
        int i = SPUtils.getInstance().getInt("government_status");
        tvShareToFamily.setText(i==1?"转发至机构":getString(R.string.share_to_family));
        tvShareToFamily.setVisibility(i==1?View.GONE:View.VISIBLE);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // One processor object serves as the refresh, item-child-click and load-more listener.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_show_list;
    }

    /**
     * Each call flips the flag. First call, with the flag false: the flag becomes true, the label
     * shows choose and the bar is hidden. The next call sets it false, shows cancel and makes the
     * bar visible.
     */
    public void refreshAllView() {
        if (!isShowBottomLayout) {
            isShowBottomLayout = true;
            mtvShowHideBottomLayout.setText(getString(R.string.choose));
            mclBottomLayout.setVisibility(View.GONE);
        } else {
            isShowBottomLayout = false;
            mtvShowHideBottomLayout.setText(getString(R.string.cancel));
            mclBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    public PhotoShowListViewModel getViewModel() {
        return mViewModel;
    }

    public PhotoShowListEventProcessor getProcessor() {
        return mProcessor;
    }

    public PhotoShowListViewData getViewData() {
        return mViewData;
    }

    public PhotoShowListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Starts or stops the swipe-refresh spinner.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Every listed id lands here, and the clicked view is passed to the processor unchanged.
     */
    @OnClick({R.id.tv_share_to_family, R.id.img_select_all, R.id.tv_delete,
            R.id.tv_show_hide_bottom_layout, R.id.img_back, R.id.tv_add_to_encrypted_file, R.id.iv_add_remove_encrypted_file,R.id.img_share,
            R.id.img_more_action, R.id.img_add_local_photo, R.id.img_photo_delete, R.id.ll_select_all, R.id.tv_move})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first, then the processor.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Example: 3 items with 2 selected leaves the select-all icon unselected; all 3 selected marks
     * it; an empty list always leaves it unselected. The title count is the total number of items,
     * not the number selected.
     */
    public void notifySelectChange() {
        int selectSize = mViewData.mDatas.size();
        boolean isCheckAll = false;
        if (selectSize > 0) {
            isCheckAll = true;
            //全部都是选中状态时才算全选
            for (int i = 0; i < mViewData.mDatas.size(); i++) {
                if (!mViewData.mDatas.get(i).isSelected) {
                    isCheckAll = false;
                }
            }
        }
        mImgSelectAll.setSelected(isCheckAll);
        mTvTitle.setText(getString(R.string.album_record) + "(" + mViewData.mDatas.size() + ")");
    }

    /**
     * Reads the icon's selected state, so it reflects whatever notifySelectChange, or any other
     * setSelected call, last set.
     */
    public boolean isCheckAll() {
        return mImgSelectAll.isSelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers once super.onCreate has returned.
        ButterKnife.bind(this);
    }


}
