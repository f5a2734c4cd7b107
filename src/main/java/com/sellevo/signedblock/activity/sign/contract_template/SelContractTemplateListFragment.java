/*
 * Shows one tab's list of contract templates with pull-to-refresh, item clicks and load-more
 * paging. The fragment builds three collaborators around itself and exposes them through getters:
 * a view model that loads data, an event processor that serves as the list's listener, and a view
 * data object that holds the rows and query values. newInstance stores type and contractType as
 * arguments, initView builds the list and copies them into the view data, and fetchData starts
 * loading. A sticky EventBus event of type 102 carries new search text and triggers a reload.
 */
package com.sellevo.signedblock.activity.sign.contract_template;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.SelContractTemplateListAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.sign.SelContractTemplateListEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.sign.SelContractTemplateListViewData;
import com.sellevo.signedblock.view_model.sign.SelContractTemplateListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *<p>描述:  Sign 模型选择 list  列表页面的 view层[负责显示视图]</p>
 **/
public class SelContractTemplateListFragment extends LazyFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * The view model and processor receive this fragment during field initialisation, before any
     * view is bound, so the bound view fields are still null at that moment.
     */
    private SelContractTemplateListViewModel mViewModel = new SelContractTemplateListViewModel(this);
    private SelContractTemplateListEventProcessor mProcessor = new SelContractTemplateListEventProcessor(this);
    private SelContractTemplateListViewData mViewData = new SelContractTemplateListViewData();
    private SelContractTemplateListAdapter mAdapter;

    private static final String TAG = "SelContractTemplateListFragment";
    private LinearLayoutManager mLayoutManager;

    public SelContractTemplateListFragment() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration is undone in onDestroy; because the subscriber is sticky, EventBus hands
        // the last posted MsgEventBean to onMessageEvent inside this call.
        EventBus.getDefault().register(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built over mViewData.mDatas, the row list the view data keeps.
        mAdapter = new SelContractTemplateListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());

        mLayoutManager = new LinearLayoutManager(mFragment.getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置并实现分隔线
        setHorizontalDivider(getActivity(), mRecyclerView, R.color.c_f4f4f4, R.dimen.dp_10);
        mRecyclerView.setAdapter(mAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so item updates skip a full relayout.
        mRecyclerView.setHasFixedSize(true);

        // getArguments() is null unless the fragment was created through newInstance, so creating
        // it any other way makes these reads throw.
        mViewData.type = getArguments().getInt("type");
        mViewData.contractType = getArguments().getInt("contractType");
        LogUtils.d(TAG, "initView type=====" + mViewData.type);
        LogUtils.d(TAG, "initView contractType=====" + mViewData.contractType);
        // initEvent uses mAdapter, so it has to run after the adapter is created above.
        initEvent();
    }

    /**
     * Both values go into the arguments Bundle, which Android keeps across fragment re-creation;
     * initView and onMessageEvent read them back under the same keys.
     */
    public static SelContractTemplateListFragment newInstance(int type, int contractType) {

        SelContractTemplateListFragment fragmentList = new SelContractTemplateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("contractType", contractType);
        fragmentList.setArguments(bundle);


        return fragmentList;
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    public void reFreshAllView() {

    }

    private void initEvent() {

        // The one processor instance is the refresh, item-click and load-more listener; load more
        // is tied to mRecyclerView so the adapter can detect scrolling to the end.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }

    // ------------ get set 赋值操作 ----------------------------------------------------
    public SelContractTemplateListViewModel getViewModel() {
        return mViewModel;
    }

    public SelContractTemplateListEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelContractTemplateListViewData getViewData() {
        return mViewData;
    }

    public SelContractTemplateListAdapter getAdapter() { return mAdapter; }

    /**
     * Shows (true) or hides (false) the pull-to-refresh spinner.
     */
    public void setRefreshing(boolean enable) {
        mRefreshLayout.setRefreshing(enable);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sel_contract_template_list;
    }

    /***
     * if the event is type 102,execute this method
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(MsgEventBean eventBean) {
        // Events of any other type are ignored; for type 102, obj must be a MessageBean or the
        // cast throws ClassCastException.
        if (eventBean.type != 102) return;
        MessageBean bean = (MessageBean) eventBean.obj;

        // The event's search text replaces the current value and the type stays this fragment's
        // own before refreshData(1) reloads the list.
        mViewData.contractName = bean.getTemplateSearchText();
        mViewData.type = getArguments().getInt("type");
        LogUtils.d(TAG, "onMessageEvent contractName=" + mViewData.contractName);
        LogUtils.d(TAG, "onMessageEvent type=" + mViewData.type);
        mViewModel.refreshData(1);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to a fragment being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
