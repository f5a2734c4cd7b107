/*
 * Shows one tab of attendance approval records as a pull-to-refresh list that can load more.
 * newInstance stores the tab position and company id in the arguments, and onCreate copies them
 * into the view-data object. initView then registers for bus events and builds the list. The
 * fragment ties the view model, event processor and adapter together: the processor takes item
 * clicks, load-more and refresh callbacks, and the getters let view model and processor reach the
 * view data, the adapter and the refresh spinner. Loading always goes through mViewModel.init(),
 * from onResume, fetchData and each type-31 bus event.
 */
package com.sellevo.signedblock.activity.attendance.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.AttendanceApproveListAdapter;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.event_processor.attendance.AttendanceApproveListEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.attendance.AttendanceApproveListViewData;
import com.sellevo.signedblock.view_model.attendance.AttendanceApproveListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceApproveListFragment extends LazyFragment {
    @BindView(R.id.rv_take_contract_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.view_split_line)
    View mViewLine;
    private AttendanceApproveListAdapter mAdapter;
    /**
     * Backing list for the adapter; the same reference is stored in mViewData.mDatas, so code that
     * reaches the list through getViewData() holds the object the adapter was built with.
     */
    private List<AttendanceApproveListResult> mDatas = new ArrayList<>();
    /**
     * Built with this fragment during field initialization, before onCreate has run or any view
     * exists.
     */
    private AttendanceApproveListViewModel mViewModel = new AttendanceApproveListViewModel(this);
    private AttendanceApproveListViewData mViewData = new AttendanceApproveListViewData();
    private AttendanceApproveListEventProcessor mProcessor = new AttendanceApproveListEventProcessor(this);
    /**
     * Set from the arguments in onCreate; it stays 0 until then, and that value is what the
     * adapter receives.
     */
    int tabPosition = 0;
    String companyId = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, as newInstance does; otherwise these
        // lines throw a NullPointerException. getInt gives 0 when the key is missing.
        tabPosition = getArguments().getInt("tabPosition");
        companyId = getArguments().getString("companyId");
        // Read a second time so the view data carries the same company id as the field;
        // getViewData() is how other objects see it.
        mViewData.companyId = getArguments().getString("companyId");
        mViewData.tabPosition = tabPosition;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The subscriber is sticky and runs on the main thread. If a type-31 event is already
        // pending, EventBus delivers it during this call, so onMessageEvent builds the list and
        // fetches before the initRecyclerView call below builds it again.
        EventBus.getDefault().register(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        initRecyclerView();
    }

    /**
     * Builds a fresh adapter over the shared list and wires it up. It runs from initView and again
     * on each type-31 event, and each run replaces mAdapter and the recycler's layout manager and
     * adapter. The processor becomes the item-click, load-more and refresh listener, so all
     * reloading that the user triggers passes through it.
     */
    private void initRecyclerView() {
        mViewData.mDatas = mDatas;
        mAdapter = new AttendanceApproveListAdapter(mViewData.mDatas,tabPosition);
        //加载更多
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(mContext);
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(myLinearLayoutManager);
        //绑定监听
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        //绑定数据
        mRecyclerView.setAdapter(mAdapter);
        //分割线
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, myLinearLayoutManager, mViewLine);
    }

    /**
     * Arguments set here are what onCreate requires. For example, newInstance(2, id) gives
     * tabPosition 2 in both the field and the view data.
     */
    public static AttendanceApproveListFragment newInstance(int position, String companyId) {
        AttendanceApproveListFragment contractTakeListFragment = new AttendanceApproveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", position);
        bundle.putString("companyId", companyId);
        contractTakeListFragment.setArguments(bundle);
        return contractTakeListFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_attendance_approve_list;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean msgEventBean) {
        // Only type 31 rebuilds and reloads; any other MsgEventBean is ignored. Because the
        // subscription is sticky, an event posted before registration still arrives.
        if (msgEventBean.type == 31) {
            initRecyclerView();
            fetchData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Loading is left entirely to the view model; this is the same call that onResume and
     * onMessageEvent make.
     */
    @Override
    public void fetchData() {
        mViewModel.init();
        Logger.d("onMessageEvent fetchData","111111");
    }

    public AttendanceApproveListViewData getViewData() {
        return mViewData;
    }

    public AttendanceApproveListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The null check covers calls that arrive before the views are bound or after unbind has
     * cleared them.
     */
    public void setRefreshing(boolean isRefresh) {
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(isRefresh);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, and here the reload starts before super.onResume runs.
        mViewModel.init();
        super.onResume();
    }

    public AttendanceApproveListViewModel getViewModel() {
        return mViewModel;
    }

    public AttendanceApproveListEventProcessor getProcessor() {
        return mProcessor;
    }

}
