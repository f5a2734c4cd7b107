/*
 * One lazily loaded page of contract templates that can be refreshed and paged; loading and item
 * handling belong to a view model and an event processor built with this fragment. signMainBean
 * comes from the arguments that newInstance sets and is stored in the view data in onCreate.
 * fetchData starts loading through the view model when LazyFragment calls it. The fragment listens
 * on EventBus for sticky type-23 events; each one stores the chosen template type in the view data
 * and triggers a refresh, so every registered page follows the tab selected in
 * ContractTemplateListActivity.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.ContractTemplateListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.business_negotiation.ContractTemplateListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.business_negotiation.ContractTemplateListViewData;
import com.sellevo.signedblock.view_model.business_negotiation.ContractTemplateListModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractTemplateListFragment extends LazyFragment {
    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ContractTemplateListAdapter mAdapter;
    private ContractTemplateListModel mViewModel = new ContractTemplateListModel(this);
    private ContractTemplateListViewData mViewData = new ContractTemplateListViewData();
    private ContractTemplateListEventProcessor mProcessor = new ContractTemplateListEventProcessor(this);

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bean packed by newInstance and stores it in the view data, where the view
        // model and processor built with this fragment can reach it.
        mViewData.signMainBean = getArguments().getParcelable("signMainBean");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sticky delivery happens during register, so the latest type-23 event runs onMessageEvent
        // right away. Registering only after views are bound means that refresh finds the layout
        // and list in place.
        EventBus.getDefault().register(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new ContractTemplateListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Packs signMainBean into the arguments Bundle, so it is restored with the fragment and read
     * back in onCreate.
     */
    public static ContractTemplateListFragment newInstance(SignMainBean signMainBean) {
        ContractTemplateListFragment newFragment = new ContractTemplateListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("signMainBean",signMainBean);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    /**
     * Sticky means the last posted event is also delivered on registration, and MAIN runs the
     * handler on the UI thread. The maximum priority puts this handler ahead of lower-priority
     * subscribers to the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = Integer.MAX_VALUE, sticky = true)
    public void onMessageEvent(MsgEventBean msgEvent) {
        switch (msgEvent.type) {

            // the selected template type tab changed
            case 23:
                // The payload is the tab's type id, empty for the leading tab. It is stored before
                // onRefresh is called, so the new value is in place when the processor runs.
                mViewData.typeId = (String) msgEvent.obj;
                mProcessor.onRefresh();
                break;

        }
    }

    public ContractTemplateListViewData getViewData() {
        return mViewData;
    }

    public ContractTemplateListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The null check covers calls that arrive after unbind has set the layout field to null.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    public ContractTemplateListModel getViewModel() {
        return mViewModel;
    }

    public ContractTemplateListEventProcessor getProcessor() {
        return mProcessor;
    }

    /**
     * Stops EventBus delivery to this fragment, matching the register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_template_list;
    }
}
