/*
 * Shows one tab of attendance approval records as a pull-to-refresh list that can load more, built
 * on the second adapter, view model and processor types. newInstance puts the tab position and
 * company id into the arguments. onCreate copies them into the view-data object, which the
 * processor and view model read back through getViewData(). initView registers for sticky bus
 * events and builds the list, whose click, load-more and refresh callbacks all go to the
 * processor. Data loads through mViewModel.init(), called on every resume, from fetchData and
 * after each type-31 event.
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
import com.sellevo.signedblock.adapter.attendance.AttendanceApproveListAdapter2;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.event_processor.attendance.AttendanceApproveListEventProcessor2;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.attendance.AttendanceApproveListViewData;
import com.sellevo.signedblock.view_model.attendance.AttendanceApproveListViewModel2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceApproveListFragment2 extends LazyFragment {
    @BindView(R.id.rv_take_contract_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.view_split_line)
    View mViewLine;
    private AttendanceApproveListAdapter2 mAdapter;
    /**
     * The list reference is shared with mViewData.mDatas, and the adapter is built over it as
     * well.
     */
    private List<AttendanceApproveListResult> mDatas = new ArrayList<>();
    /**
     * Created with this fragment during field initialization, before any arguments are read or
     * views bound.
     */
    private AttendanceApproveListViewModel2 mViewModel = new AttendanceApproveListViewModel2(this);
    private AttendanceApproveListViewData mViewData = new AttendanceApproveListViewData();
    private AttendanceApproveListEventProcessor2 mProcessor = new AttendanceApproveListEventProcessor2(this);
    int tabPosition = 0;
    String companyId = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a NullPointerException if the fragment was created without arguments; use
        // newInstance. A missing tabPosition key reads as 0.
        tabPosition = getArguments().getInt("tabPosition");
        companyId = getArguments().getString("companyId");
        mViewData.companyId = getArguments().getString("companyId");
        mViewData.tabPosition = tabPosition;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // If a sticky type-31 event is already pending, it is delivered during this call, so the
        // list gets built in onMessageEvent and then again by initRecyclerView below.
        EventBus.getDefault().register(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        initRecyclerView();
    }

    /**
     * Replaces the adapter on every call, from initView and from each type-31 event. The tab
     * position comes from mViewData, which onCreate filled, and the processor becomes the listener
     * for item clicks, load-more and refresh.
     */
    private void initRecyclerView() {
        mViewData.mDatas = mDatas;
        mAdapter = new AttendanceApproveListAdapter2(mViewData.mDatas,mViewData.tabPosition);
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
     * Only this factory supplies the arguments that onCreate reads. For example, newInstance(1,
     * id) gives tabPosition 1 to both the field and the view data.
     */
    public static AttendanceApproveListFragment2 newInstance(int position, String companyId) {
        AttendanceApproveListFragment2 contractTakeListFragment = new AttendanceApproveListFragment2();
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
        // Any MsgEventBean whose type is not 31 is ignored; matching events rebuild the adapter
        // and reload.
        if (msgEventBean.type == 31) {
            initRecyclerView();
            fetchData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so the bus drops this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so each return to this tab starts a reload.
        mViewModel.init();
    }

    /**
     * Loading is delegated wholly to the view model.
     */
    @Override
    public void fetchData() {
        mViewModel.init();
    }


    public AttendanceApproveListViewData getViewData() {
        return mViewData;
    }

    public AttendanceApproveListAdapter2 getAdapter() {
        return mAdapter;
    }


    /**
     * Safe to call when the views are absent, because unbind sets mRefreshLayout to null.
     */
    public void setRefreshing(boolean isRefresh) {
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(isRefresh);
        }
    }


    /**
     * Exposed so the processor can call back into the view model.
     */
    public AttendanceApproveListViewModel2 getViewModel() {
        return mViewModel;
    }

    public AttendanceApproveListEventProcessor2 getProcessor() {
        return mProcessor;
    }

}
