/*
 * Shows a searchable, pull-to-refresh, load-more list of enterprise activities for one certificate
 * and one activity status. newInstance puts the certificate and status into the arguments,
 * onCreate copies them into the view data, and initView builds the adapter and routes item clicks,
 * load-more and refresh to the processor. The trimmed search box text goes to the view model on a
 * search key, on every resume and when the sort arrow is tapped. The view model and processor hold
 * this fragment and reach its state through the getters at the end.
 */
package com.sellevo.signedblock.activity.signin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.signin_and_signup.EnterpriseActivitysListAdapter;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.event_processor.signin_and_signup.EnterpriseActivitysListProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysListViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.EnterpriseActivitysListModel;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseActivitysListFragment extends LazyFragment {
    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_take_contract_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_arrow_sort)
    TextView tvArrowSort;
    @BindView(R.id.take_contract_cl_root)
    CustomConstraintLayout mCLRoot;
    /**
     * Created in initView, so getAdapter returns null until the view has been built.
     */
    private EnterpriseActivitysListAdapter mAdapter;
    /**
     * The same list object is also assigned to mViewData.mDatas in initView and passed to the
     * adapter's constructor.
     */
    private List<EnterpriseActivitysListResult> mDatas = new ArrayList<>();
    /**
     * The view model and processor receive this fragment while its fields are being initialized,
     * before onCreate has read the arguments, so at that moment the view data is still empty and
     * no views are bound.
     */
    private EnterpriseActivitysListModel mViewModel = new EnterpriseActivitysListModel(this);
    private EnterpriseActivitysListViewData mViewData = new EnterpriseActivitysListViewData();
    private EnterpriseActivitysListProcessor mProcessor = new EnterpriseActivitysListProcessor(this);

    /**
     * onCreate reads back the "certificateBean" and "activityStatus" keys; a fragment created
     * without this method has null arguments and onCreate would throw a NullPointerException.
     */
    public static EnterpriseActivitysListFragment newInstance(CertificateBean certificateBean, int activityStatus) {
        EnterpriseActivitysListFragment enterpriseActivitysListFragment = new EnterpriseActivitysListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("certificateBean", certificateBean);
        bundle.putInt("activityStatus", activityStatus);
        enterpriseActivitysListFragment.setArguments(bundle);
        return enterpriseActivitysListFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_enterprise_activitys_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewData.mCertificateBean = getArguments().getParcelable("certificateBean");
        mViewData.activityStatus = getArguments().getInt("activityStatus");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The refresh spinner cycles through blue, red, blue.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The view data and the adapter's constructor are given the same list object.
        mViewData.mDatas = mDatas;
        mAdapter = new EnterpriseActivitysListAdapter(mViewData.mDatas, mViewData.activityStatus);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // One processor object serves as item-click, load-more and refresh listener, so all three
        // list events go to it.
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);

        mRecyclerView.setAdapter(mAdapter);

        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter,
                layoutManager, mViewLine);

        //点击搜索, 监听输入框里的输入内容
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mContext);
                    /**搜索框输入的关键字*/
                    mViewModel.refresh(etSearch.getText().toString().trim());
                    mViewData.searchtext = etSearch.getText().toString().trim();
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list with whatever keyword is currently in the search box,
        // including an empty one.
        mViewModel.refresh(etSearch.getText().toString().trim());
    }

    @OnClick({R.id.tv_arrow_sort})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_arrow_sort:
                // The sort popup is given the arrow as its anchor and the current trimmed keyword.
                getViewModel().showPopOrderType(getActivity(),
                        tvArrowSort, etSearch.getText().toString().trim());
                break;
            default:
                break;
        }

    }

    /**
     * These accessors let the view model and processor, which hold this fragment, reach its data,
     * adapter and each other.
     */
    public EnterpriseActivitysListViewData getViewData() {
        return mViewData;
    }

    public EnterpriseActivitysListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 搜索框输入的关键字
     */
    public String getSearchtext() {
        // Reads the box directly rather than mViewData.searchtext, so it reflects typed text even
        // before a search action.
        return etSearch.getText().toString().trim();
    }

    public void setRefreshing(boolean b) {
        // mRefreshLayout is set to null when the bindings are cleared, so a call that arrives
        // after that does nothing.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(b);
    }

    public EnterpriseActivitysListModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseActivitysListProcessor getProcessor() {
        return mProcessor;
    }
}
