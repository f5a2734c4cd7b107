/*
 * Shows the contract message list, message type 2, with pull-to-refresh and load-more. The
 * activity owns three helpers: a view model that initData starts and messageEvent asks to refresh,
 * an event processor that takes item clicks, long clicks, load-more, refresh and the two button
 * clicks, and a view-data object whose mDatas list is given to the adapter. It registers with
 * EventBus in onCreate and unregisters in onDestroy. It records the raw screen position of each
 * touch-down so other code can read where the user last pressed.
 */
package com.sellevo.signedblock.activity;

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
import com.sellevo.signedblock.event_processor.ContractMessageEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomLinearLayout;
import com.sellevo.signedblock.view_data.contract.ContractMessageViewData;
import com.sellevo.signedblock.view_model.ContractMessageViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**********************************************************
 * @description: 合同消息
 **********************************************************/
public class ContractMessageActivity extends BaseActivity {

    private static final String TAG = "ContractMessageActivity";
    @BindView(R.id.rv_contract_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_contract_message)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tl_message)
    Toolbar tlMessage;
    @BindView(R.id.contract_msg_cl_root)
    CustomLinearLayout mCLRoot;
    /**
     * The one message type this screen lists. It goes to the adapter and is matched against the
     * type of each incoming MessageBean in messageEvent.
     */
    private final int mMsgType = 2;

    private MessageAdapter mAdapter;
    /**
     * The view model and processor get this activity at field initialization, before onCreate
     * runs, so no views exist yet when they are built.
     */
    private ContractMessageViewModel mViewModel = new ContractMessageViewModel(this);
    private ContractMessageEventProcessor mProcessor = new ContractMessageEventProcessor(this);
    /**
     * Its mDatas list is the list handed to the adapter in initView.
     */
    private ContractMessageViewData mViewDate = new ContractMessageViewData();
    //获取点击坐标
    private float mTouchRawX;
    private float mTouchRawY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // messageEvent only gets posts between this call and the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //标题
        mBaseTvTitle.setText(getString(R.string.message));

        //设置刷新控件的颜色变化
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        //列表
        mAdapter = new MessageAdapter(mViewDate.mDatas, mMsgType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The processor is the item child click, long click, load-more and refresh listener, so
        // every list gesture reaches it.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);


    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
    }

    @Override
    protected void initData() {
        // The first load goes through the view model, which the views and listeners set up earlier
        // are already waiting on.
        mViewModel.init();
    }

    public ContractMessageViewModel getViewModel() {
        return mViewModel;
    }

    public ContractMessageEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractMessageViewData getViewData() {
        return mViewDate;
    }

    public int getMsgType() {
        return mMsgType;
    }


    /**
     * The null check lets callers use this before the views are bound or after they are cleared,
     * without a crash.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    /**
     * The clicked view is passed on so the processor can tell the all-read and clear buttons
     * apart.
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
     * MAIN mode delivers on the UI thread even when the post came from a background thread, so
     * refresh may update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MsgEventBean eventBean) {
        Logger.d(TAG, "messageEvent:" + eventBean.type);
        // All three checks must pass. A null obj fails instanceof, and a MessageBean whose
        // getType() is 1 is ignored, so only type-2 events for type-2 messages refresh the list.
        if (eventBean.type == 2
                && eventBean.obj instanceof MessageBean
                && ((MessageBean) eventBean.obj).getType() == mMsgType) {
            mViewModel.refresh();

        }
    }

    /**
     * 拦截touch事件
     */
    public void setInterceptTouch() {
        // Only sets the root layout's intercept flag to true; no shown code sets it back to false.
        mCLRoot.setInterceptTouch(true);
    }

    /**
     * Only ACTION_DOWN stores coordinates, so moves and lifts keep the last press point. super is
     * always called, so normal touch dispatch goes on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取x，y轴坐标
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchRawX = ev.getRawX();
                mTouchRawY = ev.getRawY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Raw coordinates are relative to the screen, not to any view.
     */
    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }
}
