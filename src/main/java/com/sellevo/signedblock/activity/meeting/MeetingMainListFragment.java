/*
 * Shows one paged list of meetings whose kind is fixed by the "queryType" argument, with
 * pull-to-refresh, load-more and an enterprise selector. The fragment owns the adapter and the
 * view data, MeetingMainListEventProcessor receives the refresh, load-more, item-child and header
 * clicks, and MeetingMainListModel loads the data. Loading starts in fetchData, each onResume and
 * each enterprise change calls refresh, and rows expand or collapse in place when their title is
 * tapped.
 */
package com.sellevo.signedblock.activity.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.MeetingMainListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.meeting.MeetingMainListResult;
import com.sellevo.signedblock.event_processor.meeting.MeetingMainListEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.meeting.MeetingMainListViewData;
import com.sellevo.signedblock.view_model.meeting.MeetingMainListModel;

import java.util.ArrayList;
import java.util.List;

public class MeetingMainListFragment extends LazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    private MeetingMainListAdapter mAdapter;
    /**
     * The same list object is placed in mViewData.mDatas and passed to the adapter in initView.
     */
    private List<MeetingMainListResult> mDatas = new ArrayList<>();
    private MeetingMainListModel mViewModel = new MeetingMainListModel(this);
    private MeetingMainListViewData mViewData = new MeetingMainListViewData();
    private MeetingMainListEventProcessor mProcessor = new MeetingMainListEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_main_list;
    }

    int queryType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through newInstance; without them getArguments() returns null and
        // this line throws.
        this.queryType = getArguments().getInt("queryType");
        // Copied into the view data before any view exists, so the model can read it on the first
        // load.
        mViewData.queryType = this.queryType;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mViewData.mDatas = mDatas;
        mAdapter = new MeetingMainListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The processor is registered for child clicks, load-more and refresh; the recycler view
        // is passed so that load-more is triggered by its scrolling.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, manager, mViewLine);

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row's title toggles its expanded state, and the divider line is shown
                // exactly when the row is collapsed. Example: an expanded row (isShow true)
                // becomes isShow false with viewLine true.
                if (view.getId() == R.id.rl_item_title) {
                    if (mViewData.mDatas.get(position).isShow()) {
                        mViewData.mDatas.get(position).setShow(false);
                        mViewData.mDatas.get(position).setViewLine(true);
                    } else {
                        mViewData.mDatas.get(position).setShow(true);
                        mViewData.mDatas.get(position).setViewLine(false);
                    }
                    // Rebinds every row rather than just the tapped one.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * MeetingMainListActivity creates its pages here, passing 2 for its first tab and 1 for its
     * second.
     */
    public static MeetingMainListFragment newInstance(int queryType) {
        MeetingMainListFragment fragment = new MeetingMainListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clicks on both the enterprise name and the selector icon are forwarded to the processor.
     */
    @OnClick({R.id.tv_enterprise_name, R.id.img_select_enterprise})
    @Override
    public void onClick(View v) {
        mProcessor.onClick(v);
    }

    public MeetingMainListViewData getViewData() {
        return mViewData;
    }

    public MeetingMainListAdapter getAdapter() {
        return mAdapter;
    }

    public void setRefreshing(boolean refreshing) {
        // The field is null before the views are bound and after unbind, when the model may still
        // report a result.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    public MeetingMainListModel getViewModel() {
        return mViewModel;
    }

    public MeetingMainListEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    public void fetchData() {
        // The first load starts here, through mViewModel.init(), rather than in initView.
        mViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, reloads the list.
        mViewModel.refresh();
    }

    public void updateTheirEnterprise(SignMainBean bean) {
        tvEnterpriseName.setText(bean.getName());
        // The chosen enterprise is stored before the refresh, so the reload that follows can use
        // it.
        mViewData.companyId = bean.getId();
        mViewData.companyName = bean.getName();
        mViewModel.refresh();
    }

    public void refreshAllView() {
        // Assumes mSignMainList has at least one entry; it shows the first enterprise's name and
        // leaves mViewData.companyId unchanged.
        tvEnterpriseName.setText(mViewData.mSignMainList.get(0).getName());
    }
}
