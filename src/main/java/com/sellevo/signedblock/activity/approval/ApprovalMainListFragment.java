/*
 * Shows one page of approval records as a list with pull-to-refresh and load-more, plus a filter
 * bar whose choices appear as removable tags. The fragment owns only the views. The list model
 * loads the data, and the event processor handles list clicks, load-more, pull-to-refresh and
 * filter clicks. The view data object holds the rows and the filter values that both of them read.
 * The query type arrives in the arguments and is copied into the view data before the views are
 * built; a filter screen returns its choices through onActivityResult, and tapping a tag clears
 * that filter and reloads.
 */
package com.sellevo.signedblock.activity.approval;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.ApprovalMainListAdapter;
import com.sellevo.signedblock.bean.result.ApprovalMainListResult;
import com.sellevo.signedblock.event_processor.approval.ApprovalMainListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.approval.ApprovalMainListViewData;
import com.sellevo.signedblock.view_model.approval.ApprovalMainListModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ApprovalMainListFragment extends LazyFragment {
    /**
     * Request code that the filter screen's result is matched against in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_FILTER = 0x01;

    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_take_contract_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.tv_filter_txt1)
    TextView tvFilterTxt1;
    @BindView(R.id.tv_filter_txt2)
    TextView tvFilterTxt2;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    private List<ApprovalMainListResult> mDatas = new ArrayList<>();

    private ApprovalMainListAdapter mAdapter;
    private ApprovalMainListModel mViewModel;
    private ApprovalMainListViewData mViewData;
    private ApprovalMainListEventProcessor mProcessor;
    int queryType = 0;

    /**
     * The model, view data and processor are created here with this fragment as owner, so they
     * exist before any lifecycle callback runs and their getters never return null.
     */
    public ApprovalMainListFragment() {
        mViewModel = new ApprovalMainListModel(this);
        mViewData = new ApprovalMainListViewData();
        mProcessor = new ApprovalMainListEventProcessor(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only set by newInstance; a fragment built with the bare constructor has
        // none, and this line would throw on the null Bundle.
        queryType = getArguments().getInt("queryType");
        mViewData.queryType = queryType;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_approval_main_list;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is given the same list object the view data holds, so rows placed in
        // mViewData.mDatas are the rows the adapter shows.
        mViewData.mDatas = mDatas;

        mAdapter = new ApprovalMainListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter.setOnItemClickListener(mProcessor);
        // Load-more is tied to the RecyclerView so the adapter can detect when the user scrolls to
        // the end of the list.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, manager, mViewLine);
    }

    /**
     * 获取MainListFragment 的一个实例
     */
    public static ApprovalMainListFragment newInstance(int type) {
        ApprovalMainListFragment fragment = new ApprovalMainListFragment();
        Bundle args = new Bundle();
        args.putInt("queryType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @OnClick({R.id.tv_filter_txt1, R.id.tv_filter_txt2, R.id.img_filter_action})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }


    public ApprovalMainListViewData getViewData() {
        return mViewData;
    }

    public ApprovalMainListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this page reloads the list with the current filter values, so the
        // results are fetched again after coming back from another screen.
        mViewModel.refresh();
    }

    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    public ApprovalMainListModel getViewModel() {
        return mViewModel;
    }

    public ApprovalMainListEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    public void fetchData() {
        // This is the LazyFragment load hook; the first load goes through the model's init rather
        // than refresh.
        mViewModel.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent leaves the stored filters and the tags unchanged.
        if (requestCode == REQUEST_CODE_SELECT_FILTER) {
            if (data != null) {
                // Once filters are chosen, the two prompt texts are replaced by the tag row.
                tvFilterTxt1.setVisibility(View.GONE);
                tvFilterTxt2.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                String companyId = data.getStringExtra("companyId");
                String companyName = data.getStringExtra("companyName");
                String status = data.getStringExtra("approvalStatusName");
                String type = data.getStringExtra("approvalTypeName");
                // A missing approvalStatus becomes -1, the same value a tag click uses to clear
                // the status filter.
                int approvalStatus = data.getIntExtra("approvalStatus", -1);
                mViewData.approvalStatus = approvalStatus;
                String approvalTypeId = data.getStringExtra("approvalTypeId");
                mViewData.companyName = companyName;
                mViewData.companyId = companyId;
                mViewData.approvalStatusName = status;
                mViewData.approvalTypeId = approvalTypeId;
                // The refresh runs only after all filter fields are stored, so the reload uses the
                // new values.
                mViewModel.refresh();
                List<String> tagStatusList = new ArrayList<>();
                initTagFlowLayout(companyName, status, type, tagStatusList);
            }
        }
    }

    private void initTagFlowLayout(String companyName, String approvalStatusName, String approvalTypeName,
                                   List<String> tagStatusList) {
        // The company name is added even when empty or null, while the status and type names are
        // added only when non-empty. For example, company "A", an empty status and type "T" give
        // the tags [A, T].
        tagStatusList.add(companyName);
        if (!CommonUtils.isEmpty(approvalStatusName)) {
            tagStatusList.add(approvalStatusName);
        }
        if (!CommonUtils.isEmpty(approvalTypeName)) {
            tagStatusList.add(approvalTypeName);
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(tagStatusList) {
            @Override
            public View getView(FlowLayout parent, int position, String strings) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_approval_filter_label, tagFlowLayout, false);
                tv.setText(strings);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped tag is matched by its text in the order company, status, type, so if
                // two filters share a name, only the first matching branch clears its filter.
                // Company and status are cleared only when their names are non-empty; the type
                // filter is cleared on any match.
                if (TextUtils.equals(tagStatusList.get(position), companyName)) {
                    if (!CommonUtils.isEmpty(companyName)) {
                        mViewData.companyId = "";
                        Logger.d("onActivityResult onTagClick", "1");
                    }
                } else if (tagStatusList.get(position).equals(approvalStatusName)) {
                    if (!CommonUtils.isEmpty(approvalStatusName)) {
                        mViewData.approvalStatus = -1;
                        Logger.d("onActivityResult onTagClick", "2");
                    }
                } else if (tagStatusList.get(position).equals(approvalTypeName)) {
                    mViewData.approvalTypeId = "";
                    Logger.d("onActivityResult onTagClick", "3");
                }

                mViewData.approvalStatusName = tagStatusList.get(position);
                // After a tag is removed, the adapter is told its list changed. When the last tag
                // goes, the prompt texts come back and the tag row is hidden.
                tagStatusList.remove(position);
                tagFlowLayout.getAdapter().notifyDataChanged();
                if (CommonUtils.isEmpty(tagStatusList)) {
                    tvFilterTxt1.setVisibility(View.VISIBLE);
                    tvFilterTxt2.setVisibility(View.VISIBLE);
                    tagFlowLayout.setVisibility(View.GONE);
                }
                mViewModel.refresh();
                return false;
            }
        });
    }
}
