/*
 * Shows a paged, pull-to-refresh list of physical seal records for one selected enterprise,
 * filtered by a query type taken from the fragment's arguments. The fragment owns the list,
 * adapter, view data, view model and event processor. The processor receives item-child clicks,
 * load-more, swipe-refresh and the four bound clicks, while the view model loads data and reaches
 * the fragment back through the getters. One ArrayList is shared between mViewData.mDatas and the
 * adapter, and choosing an enterprise stores its id in SPUtils under "company_physical_seal".
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.PhysicalSealApplyForListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListResult;
import com.sellevo.signedblock.event_processor.physical_seal_apply_for.PhysicalSealApplyForListEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.PhysicalSealApplyForListViewData;
import com.sellevo.signedblock.view_model.physical_seal_apply_for.PhysicalSealApplyForListModel;

import java.util.ArrayList;
import java.util.List;

public class PhysicalSealApplyForListFragment extends LazyFragment {

    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.view_split_line)
    View mViewLine;

    private PhysicalSealApplyForListAdapter mAdapter;
    /**
     * initView puts this same reference into mViewData.mDatas and passes it to the adapter
     * constructor, so code filling the view data's list fills the list the adapter was built on.
     */
    private List<PhysicalSealMainListResult> mDatas = new ArrayList<>();
    /**
     * Created during field initialisation with this fragment, so the view model exists before
     * onCreate and before any view is bound.
     */
    private PhysicalSealApplyForListModel mViewModel = new PhysicalSealApplyForListModel(this);
    private PhysicalSealApplyForListViewData mViewData = new PhysicalSealApplyForListViewData();
    private PhysicalSealApplyForListEventProcessor mProcessor = new PhysicalSealApplyForListEventProcessor(this);
    int queryType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment must come from
        // newInstance; constructing it directly makes this line throw a NullPointerException.
        queryType = getArguments().getInt("queryType");
        // Copied into the view data so code holding only mViewData can read the list filter.
        mViewData.queryType = queryType;
    }

    public PhysicalSealApplyForListFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_physical_seal_apply_for_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Must run before the adapter is built so both refer to the one list.
        mViewData.mDatas = mDatas;
        mAdapter = new PhysicalSealApplyForListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // Load-more is tied to mRecyclerView and handled by the processor, which also serves
        // item-child clicks and swipe-refresh.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView,mAdapter, layoutManager, mViewLine);
    }
    /**
     * The value given as contractType is saved under the key "queryType" and read back in
     * onCreate.
     */
    public static PhysicalSealApplyForListFragment newInstance(int contractType) {
        PhysicalSealApplyForListFragment f = new PhysicalSealApplyForListFragment();
        Bundle args = new Bundle();
        args.putInt("queryType", contractType);
        f.setArguments(args);
        return f;
    }
    @OnClick(value = {R.id.tv_enterprise_name,
            R.id.img_select_enterprise,
            R.id.tv_seal_action,
            R.id.tv_seal_manage
    })
    @Override
    public void onClick(View v) {
        // All four ids listed above end up here, so the processor has to tell them apart by the
        // view it is passed.
        mProcessor.onClick(v);
    }

    public PhysicalSealApplyForListViewData getViewData() {
        return mViewData;
    }

    public PhysicalSealApplyForListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The null check lets callers invoke this when no layout is bound, since the field is null
     * before binding and after unbind.
     */
    public void setRefreshing(boolean rederesh) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(rederesh);
        }
    }

    public PhysicalSealApplyForListModel getViewModel() {
        return mViewModel;
    }

    public PhysicalSealApplyForListEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    public void fetchData() {
        // The first load is delegated entirely to the view model's init.
        mViewModel.init();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen reloads the list.
        super.onResume();
        //刷新列表
        mViewModel.refresh();
    }

    /**
     * Updates the label and both enterprise fields before refreshing, so the reload sees the new
     * company; the id is then saved for later sessions.
     */
    public void updateTheirEnterprise(SignMainBean event) {
        tvEnterpriseName.setText(event.getName());
        mViewData.companyId = event.getId();
        mViewData.companyName = event.getName();
        //刷新列表
        mViewModel.refresh();
        SPUtils.getInstance().put("company_physical_seal", mViewData.companyId);
    }

    /**
     * Precondition: mViewData.mSignMainList must hold at least one entry, because get(0) throws
     * IndexOutOfBoundsException on an empty list; the first entry becomes the selected enterprise.
     */
    public void refreshAllView(){
        //设置企业名称
        tvEnterpriseName.setText(mViewData.mSignMainList.get(0).getName());
        //设置企业Id
        mViewData.companyId = mViewData.mSignMainList.get(0).getId();
        //保存企业Id
        SPUtils.getInstance().put("company_physical_seal", mViewData.companyId);
        //获取实体章列表
        getViewModel().getList(0, 1);
    }
}
