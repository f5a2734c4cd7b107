/*
 * Shows the contract message list: a swipe-to-refresh RecyclerView whose adapter reads the view
 * data's list. List taps, long presses, load-more, pull-to-refresh and the two header buttons are
 * all handed to the event processor. The view model, processor and view data are built in the
 * constructor and exposed through getters, so each can reach the others through this activity. The
 * activity is on the EventBus from onCreate to onDestroy, and a matching message event triggers a
 * refresh. Each press's raw screen position is also recorded for the processor or others to read.
 */
package com.sellevo.signedblock.activity.contract;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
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
import com.sellevo.signedblock.event_processor.ContractAndMessageEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomLinearLayout;
import com.sellevo.signedblock.view_data.contract.ContractAndMessageViewData;
import com.sellevo.signedblock.view_model.ContractAndMessageViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * package : com.sellevo.signedblock.activity.contract
 * describe: 消息通知
 */
public class ContractAndMessageActivity extends BaseActivity {
    private static final String TAG = "ContractAndMessageActivity";
    @BindView(R.id.rv_contract_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_contract_message)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.contract_msg_cl_root)
    CustomLinearLayout mCLRoot;
    @BindView(R.id.tl_message)
    Toolbar tlMessage;

    private MessageAdapter mAdapter;
    private ContractAndMessageViewModel mViewModel;
    private ContractAndMessageEventProcessor mProcessor;
    private ContractAndMessageViewData mViewDate;
    /**
     * Message type this screen shows, returned by getMsgType.
     */
    private final int mMsgType = 2;

    /**
     * The three helpers are created before any lifecycle callback, so they already exist when
     * initView and initData use them.
     */
    public ContractAndMessageActivity() {
        mViewModel = new ContractAndMessageViewModel(this);
        mProcessor = new ContractAndMessageEventProcessor(this);
        mViewDate = new ContractAndMessageViewData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. EventBus rejects registering a class with no
        // @Subscribe method, and messageEvent meets that need.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.message));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built over the view data's mDatas list, with type 2.
        mAdapter = new MessageAdapter(mViewDate.mDatas, 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The same listeners are set again in initEvent. Setting the same processor a second time
        // replaces it instead of adding another.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        // The RecyclerView is passed so the adapter can watch scrolling and call the processor
        // when the end is reached.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
    }

    public ContractAndMessageViewModel getViewModel() {
        return mViewModel;
    }

    public ContractAndMessageEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractAndMessageViewData getViewData() {
        return mViewDate;
    }

    /**
     * The null check covers calls that come before the views are bound or after unbind has cleared
     * the field.
     */
    public void setRefreshing(boolean refreshing) {
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Both header buttons go to the processor, which tells them apart by the view it receives.
     */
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

    /**
     * MAIN thread mode runs the handler on the UI thread, whatever thread posted the event. Only
     * an event of type 2 whose payload is a MessageBean of type 2 triggers a refresh; any other
     * event is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MsgEventBean messageBean) {
        Logger.d(TAG, "messageEvent:" + messageBean.type);
        if (messageBean.type == 2 && messageBean.obj instanceof MessageBean) {
            if (((MessageBean) messageBean.obj).getType() == 2) {
                mViewModel.refresh();
            }
        }
    }

    /**
     * Turns on touch interception in the root layout; nothing in this class turns it off again.
     */
    public void setInterceptTouch() {
        mCLRoot.setInterceptTouch(true);
    }

    private float mTouchRawX;
    private float mTouchRawY;

    /**
     * Only ACTION_DOWN updates the stored position, so during a drag the values stay at the first
     * touch point. Every event is still passed to super unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchRawX = ev.getRawX();
            mTouchRawY = ev.getRawY();
        }

        return super.dispatchTouchEvent(ev);
    }

    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }

    public int getMsgType() {
        return mMsgType;
    }
}
