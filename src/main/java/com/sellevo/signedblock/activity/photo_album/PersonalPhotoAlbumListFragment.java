/*
 * Shows the user's album list in a vertical RecyclerView with swipe-to-refresh, load-more and item
 * clicks, all handled by one event processor. The adapter is built on the view data's list, which
 * the view model fills. The fragment reloads through the view model on lazy fetch, on every
 * resume, and when an add-album message arrives on the EventBus. Bus registration happens in
 * initView and is undone in onDestroy.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.PersonalPhotoAlbumListAdapter;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.photo_album.PersonalPhotoAlbumListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.photo_album.PersonalPhotoAlbumListViewData;
import com.sellevo.signedblock.view_model.photo_album.PersonalPhotoAlbumListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 「我的相册」界面
 */
public class PersonalPhotoAlbumListFragment extends LazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    private PersonalPhotoAlbumListAdapter mAdapter;
    private PersonalPhotoAlbumListViewModel mViewModel = new PersonalPhotoAlbumListViewModel(this);
    private PersonalPhotoAlbumListEventProcessor mProcessor = new PersonalPhotoAlbumListEventProcessor(this);
    private PersonalPhotoAlbumListViewData mViewData = new PersonalPhotoAlbumListViewData();


    @Override
    protected int getLayout() {
        return R.layout.activity_personal_photo_album_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Because the subscription is sticky, a matching message posted before this registration
        // is delivered as soon as it completes.
        EventBus.getDefault().register(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is handed the view data's list, the same one the view model works on.
        mAdapter = new PersonalPhotoAlbumListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Also links the adapter to this RecyclerView, after the adapter and layout manager are
        // set.
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Must come after the adapter is created, since it sets listeners on mAdapter.
        initEvent();
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    /**
     * Reloads on each resume as well as on the lazy fetchData call, so the list is fetched again
     * when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.init();
    }

    /**
     * 收到类型为40的消息时重新加载相册列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MsgEventBean msgEventBean) {
        // Messages of any other type are ignored.
        if(msgEventBean.type == Constant.CODE_ADD_PHOTO_ALBUM){
            fetchData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The processor acts as the refresh, load-more and item-click listener.
     */
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public PersonalPhotoAlbumListAdapter getAdapter() {
        return mAdapter;
    }

    public PersonalPhotoAlbumListViewModel getViewModel() {
        return mViewModel;
    }

    public PersonalPhotoAlbumListEventProcessor getProcessor() {
        return mProcessor;
    }

    public PersonalPhotoAlbumListViewData getViewData() {
        return mViewData;
    }

    /**
     * Starts or stops the swipe-refresh spinner.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
