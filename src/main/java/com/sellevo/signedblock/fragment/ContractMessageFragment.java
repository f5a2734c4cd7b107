/*
 * Shows a pull-to-refresh, paged list of messages of type 2, and refreshes it when a matching
 * message arrives over EventBus. The constructor builds the view model, event processor and view
 * data, passing the fragment itself to the first two so they can reach back through the getters
 * here. initView hands the view data's list to the adapter and routes child clicks, long clicks,
 * load-more and pull-to-refresh to the processor. fetchData delegates loading to the view model.
 * EventBus registration spans onCreate to onDestroy.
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
import com.sellevo.signedblock.event_processor.ContractMessageFragmentEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.contract.ContractMessageFragmentViewData;
import com.sellevo.signedblock.view_model.ContractMessageFragmentViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractMessageFragment extends LazyFragment {
    private static final String TAG = "ContractMessageFragment";

    private ContractMessageFragmentViewModel mViewModel;
    private ContractMessageFragmentEventProcessor mProcessor;
    /**
     * Holds the mDatas list that initView gives to the adapter.
     */
    private ContractMessageFragmentViewData mViewDate;

    @BindView(R.id.rv_contract_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_contract_message)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.contract_msg_cl_root)
    CustomConstraintLayout mCLRoot;

    private MessageAdapter mAdapter;

    /**
     * Message category this fragment lists; it is passed to the adapter and compared against
     * incoming messages in messageEvent.
     */
    private final int mMsgType = 2;

    public ContractMessageFragment() {
        mViewModel = new ContractMessageFragmentViewModel(this);
        mProcessor = new ContractMessageFragmentEventProcessor(this);
        mViewDate = new ContractMessageFragmentViewData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        Logger.d(TAG, "initView");
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new MessageAdapter(mViewDate.mDatas, mMsgType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The processor fills all four listener roles, so every list interaction, including
        // load-more and pull-to-refresh, lands in one object.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    public ContractMessageFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public ContractMessageFragmentEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractMessageFragmentViewData getViewData() {
        return mViewDate;
    }

    /**
     * The null check lets callers such as the view model or processor invoke this while the
     * refresh layout is not bound; the call is then ignored.
     */
    public void setRefreshing(boolean refresh) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refresh);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        mProcessor.onClick(view);
    }

    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Example: an event of type 2 carrying a MessageBean of type 2
     * triggers mViewModel.refresh(). An event of another type is ignored, as is a payload that is
     * not a MessageBean (null included, since instanceof is false for null) or a MessageBean of
     * another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MsgEventBean bean) {
        Logger.d(TAG, "messageEvent:" + bean.type);
        if (bean.type == 2) {
            if (bean.obj instanceof MessageBean) {
                MessageBean msgBean = (MessageBean) bean.obj;
                //当有最新的消息
                if (msgBean.getType() == mMsgType) {
                    mViewModel.refresh();
                }
            }
        }
    }

    /**
     * Passes only true, so this class never turns touch interception back off.
     */
    public void setInterceptTouch() {
        mCLRoot.setInterceptTouch(true);
    }

    public int getMsgType() {
        return mMsgType;
    }

}
