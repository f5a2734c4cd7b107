/*
 * Lists system notifications in a RecyclerView with pull-to-refresh and load-more. Loading goes to
 * SystemMsgViewModelNew and list and button events go to SystemMsgEventProcessorNew. Both get this
 * activity and share SystemMsgViewData, whose mDatas backs the adapter. The activity gives them
 * the adapter, refresh and load-more controls, the root layout and the last touch position. It is
 * registered on EventBus between onCreate and onDestroy and refreshes when a matching message
 * event arrives.
 */
package com.sellevo.signedblock.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.SystemMsgEventProcessorNew;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomLinearLayout;
import com.sellevo.signedblock.view_data.SystemMsgViewData;
import com.sellevo.signedblock.view_model.SystemMsgViewModelNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统通知
 */
public class SystemMessageActivity extends BaseActivity {
    private final static String TAG = "SystemMessageFragment";
    @BindView(R.id.rv_contract_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_contract_message)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.contract_msg_cl_root)
    CustomLinearLayout mCLRoot;
    private MessageAdapter mAdapter;
    //消息的type
    private final int mMsgType = 1;

    /**
     * Created in the constructor, so getViewModel, getProcessor and getViewData return non-null
     * objects from construction on.
     */
    private SystemMsgViewModelNew mViewModel;
    private SystemMsgEventProcessorNew mProcessor;

    private SystemMsgViewData mViewData;

    public SystemMsgViewModelNew getViewModel() {
        return mViewModel;
    }

    public SystemMsgEventProcessorNew getProcessor() {
        return mProcessor;
    }

    public SystemMsgViewData getViewData() {
        return mViewData;
    }

    /**
     * Runs before any lifecycle callback; the collaborators receive this while its views are still
     * unbound.
     */
    public SystemMessageActivity() {
        mViewModel = new SystemMsgViewModelNew(this);
        mProcessor = new SystemMsgEventProcessorNew(this);
        mViewData = new SystemMsgViewData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so messageEvent is only delivered while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Each call builds a new activity object that the framework has not started, not the running
     * screen.
     */
    public static SystemMessageActivity getInstance() {
        return new SystemMessageActivity();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.notify_setting));
        //设置刷新的选中色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        //2.创建适配器
        mAdapter = new MessageAdapter(mViewData.mDatas, mMsgType);
        //3.设置适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter works on the same mDatas list as mViewData, so changes to that list appear
        // after updateList notifies the adapter.
        mRecyclerView.setAdapter(mAdapter);

        //点击按钮，事件处理器
        mAdapter.setOnItemChildClickListener(mProcessor);
        //长按，事件处理器
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        //设置上拉加载更多
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_system_message_list;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Starts the first load through the view model; the list and listeners are set up in
        // initView.
        mViewModel.init();
    }

    public void loadMoreEnd() {
        Logger.d(TAG, "没有更多了");
        mAdapter.loadMoreEnd();
    }

    /**
     * Passes the flag straight to the adapter's loadMoreEnd.
     */
    public void loadMoreEnd(boolean isShowLoadEnd) {
        Logger.d(TAG, "没有更多了");
        mAdapter.loadMoreEnd(isShowLoadEnd);
    }

    /**
     * Gives the adapter the list it already holds, so the items stay the same while the adapter
     * runs its new-data handling.
     */
    public void resetLoadMore() {
        mAdapter.setNewData(mAdapter.getData());
    }

    public void updateList() {
        mAdapter.notifyDataSetChanged();
    }

    public void setRefreshing(boolean refreshing) {
        // The null check allows calls when the layout is not bound.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(refreshing);
    }


    @OnClick({R.id.message_ll_all_readed, R.id.message_ll_clear})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public int getMsgType() {
        return mMsgType;
    }

    /**
     * Delivered on the main thread, so the refresh may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MsgEventBean msg) {
        // Only type 2 events with a MessageBean payload are handled; of those, bean types 1, 13
        // and 14 trigger a refresh. The log line runs for every MessageBean, refreshed or not.
        if (msg.type == 2) {
            if (msg.obj instanceof MessageBean) {
                MessageBean bean = (MessageBean) msg.obj;
                if (bean.getType() == 1 || bean.getType() == 13 || bean.getType() == 14) {
                    mViewModel.refresh();
                }
                Logger.d(TAG, "messageEvent mViewModel.refresh()");
            }

        }
    }

    public CustomLinearLayout getCLRoot() {
        return mCLRoot;
    }

    /**
     * Raw screen coordinates of the most recent ACTION_DOWN; both stay 0 until the first touch.
     */
    private float mTouchRawX = 0;
    private float mTouchRawY = 0;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recorded before the event is dispatched, so any handler that runs for this gesture reads
        // its own down position through getTouchRawX and getTouchRawY.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchRawX = event.getRawX();
            mTouchRawY = event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }
}
