/*
 * Shows the system-message list with pull-to-refresh and load-more. The fragment holds the views,
 * while SystemMsgViewModel, SystemMsgEventProcessor and SystemMsgViewData are created with it and
 * reached through getters. The processor receives clicks, long clicks, load-more and refresh
 * callbacks, and the view model is started from fetchData and refreshed by incoming messages.
 * EventBus registration runs from onCreate to onDestroy, so messageEvent can reload the list
 * whenever a matching message arrives.
 */
package com.sellevo.signedblock.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.SystemMsgEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.SystemMsgViewData;
import com.sellevo.signedblock.view_model.SystemMsgViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：系统消息的fragment
 */
public class SystemMessageFragment extends LazyFragment {
    private static final String TAG = "SystemMessageFragment";
    @BindView(R.id.rv_contract_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_contract_message)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.contract_msg_cl_root)
    CustomConstraintLayout mCLRoot;

    private MessageAdapter mAdapter;
    private final int mMsgType = 1;
    /**
     * Created along with the fragment itself, passing this, so they exist before onCreate and
     * initView run.
     */
    private SystemMsgViewModel mViewModel = new SystemMsgViewModel(this);
    private SystemMsgEventProcessor mProcessor = new SystemMsgEventProcessor(this);
    private SystemMsgViewData mViewData = new SystemMsgViewData();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received only between these two
        // calls.
        EventBus.getDefault().register(this);
    }

    public static SystemMessageFragment getInstance() {
        return new SystemMessageFragment();
    }


    public int getMsgType() {
        return mMsgType;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built over mViewData.mDatas, the list the view data object holds.
        mAdapter = new MessageAdapter(mViewData.mDatas, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // All list interaction goes to mProcessor: child clicks, child long clicks, load-more tied
        // to mRecyclerView, and pull-to-refresh.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    public SystemMsgViewModel getViewModel() {
        return mViewModel;
    }

    public SystemMsgEventProcessor getProcessor() {
        return mProcessor;
    }

    public SystemMsgViewData getViewData() {
        return mViewData;
    }

    public void loadMoreEnd() {
        Logger.d(TAG, "没有更多了");
        mAdapter.loadMoreEnd();
    }

    /**
     * isGone is passed straight through to the adapter's loadMoreEnd.
     */
    public void loadMoreEnd(boolean isGone) {
        Logger.d(TAG, "没有更多了");
        mAdapter.loadMoreEnd(isGone);
    }

    /**
     * Resubmits the adapter's own current data through setNewData instead of changing its
     * contents.
     */
    public void resetLoadMore() {
        mAdapter.setNewData(mAdapter.getData());
    }

    public void updateList() {
        mAdapter.notifyDataSetChanged();
    }

    public void setRefreshing(boolean refresh) {
        // mRefreshLayout is null until the views are bound, so calls made before then are ignored.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refresh);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then mProcessor receives the same view.
        super.onClick(v);
        mProcessor.onClick(v);
    }

    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MsgEventBean msgEventBean) {
        // Only type 2 events carrying a MessageBean are examined; message types 1, 13 and 14
        // reload the list through mViewModel.refresh(), and the log line below runs for every such
        // MessageBean even when no refresh happened.
        if (msgEventBean.type == 2) {
            //收到消息时的刷新
            if (msgEventBean.obj instanceof MessageBean) {
                MessageBean messageBean = (MessageBean) msgEventBean.obj;
                if (messageBean.getType() == 1
                        || messageBean.getType() == 1
                        || messageBean.getType() == 13
                        || messageBean.getType() == 14) {
                    mViewModel.refresh();
                }
                Logger.d(TAG, "messageEvent mViewModel.refresh()");
            }
        }
    }

    public CustomConstraintLayout getCLRoot() {
        return mCLRoot;
    }


    @Override
    public void fetchData() {
        // Loading starts from the view model's init here, not from initView.
        mViewModel.init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_message;
    }
}
