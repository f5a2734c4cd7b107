/*
 * Shows a lazily loaded list of contracts that can be refreshed, paged and searched, using the
 * arguments that newInstance packs into a Bundle. onCreate copies those arguments into mViewData,
 * adjusting the type for one entrance value. initView builds the adapter over a list it shares
 * with mViewData, and makes mProcessor the listener for item clicks, load-more and
 * pull-to-refresh. Searches and the two popup arrows pass the trimmed search text to mViewModel,
 * and fetchData starts the first load through mViewModel.init. onCreate must run before initView,
 * because the adapter and the classify arrow both depend on the adjusted type.
 */
package com.sellevo.signedblock.activity.paperless;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.paperless.TakeContractAdapter;
import com.sellevo.signedblock.bean.result.TakeContractResult;
import com.sellevo.signedblock.event_processor.paperless.TakeContractListEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.paperless.TakeContractListViewData;
import com.sellevo.signedblock.view_model.paperless.TakeContractListModel;

import java.util.ArrayList;
import java.util.List;

public class TakeFileListFragment extends LazyFragment {


    /**
     * Created in initView, so getAdapter returns null until the view has been set up.
     */
    private TakeContractAdapter mAdapter;
    /**
     * The same list object is assigned to mViewData.mDatas and given to the adapter, so filling
     * mViewData.mDatas changes the rows the adapter shows.
     */
    private List<TakeContractResult> mDatas = new ArrayList<>();
    private TakeContractListModel mViewModel = new TakeContractListModel(this);
    private TakeContractListViewData mViewData = new TakeContractListViewData();
    private TakeContractListEventProcessor mProcessor = new TakeContractListEventProcessor(this);

    @BindView(R.id.srl_take_contract)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_take_contract_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_arrow_classify)
    TextView tvArrowClassify;
    @BindView(R.id.tv_arrow_sort)
    TextView tvArrowSort;
    @BindView(R.id.take_contract_cl_root)
    CustomConstraintLayout mCLRoot;
    @BindView(R.id.search_tl)
    Toolbar searchTl;

    /**
     * Holds the type exactly as passed in; the value the screen actually uses is
     * mViewData.takeFileType, which may be one higher.
     */
    int takeFileType = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only non-null if the fragment was built through newInstance or
        // setArguments; getInt returns 0 when a key is missing.
        takeFileType = getArguments().getInt("takeFileType");
        String pdfFilePath = getArguments().getString("pdfFilePath");
        String tag = getArguments().getString("tag");
        int enterEntrance = getArguments().getInt("enterEntrance");
        // When enterEntrance is 26 the stored type is shifted by one, so takeFileType 1 becomes 2
        // and initView then hides the classify arrow.
        if (enterEntrance == 26) {
            mViewData.takeFileType = takeFileType + 1;
        } else {
            mViewData.takeFileType = takeFileType;
        }
        mViewData.pdfFilePath = pdfFilePath;
        mViewData.tag = tag;
        mViewData.enterEntrance = enterEntrance;
    }


    @Override
    protected void initView(View view, Bundle bundle) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // This must come before the adapter is built so that the adapter and the view data hold
        // the same list.
        mViewData.mDatas = mDatas;
        // The adapter is given the adjusted type at construction, so a later change to
        // mViewData.takeFileType does not reach it.
        mAdapter = new TakeContractAdapter(mViewData.mDatas, mViewData.takeFileType);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // One processor object serves as the item-click, load-more and refresh listener.
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, layoutManager, mViewLine);
        // With types 2 and 3 the classify arrow is hidden, which leaves only the sort arrow for
        // the user.
        if (mViewData.takeFileType == 2
                || mViewData.takeFileType == 3) {
            tvArrowClassify.setVisibility(View.GONE);
        } else {
            tvArrowClassify.setVisibility(View.VISIBLE);
        }
        // The lambda returns true only for the search action, which consumes it; any other action
        // returns false and gets default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                //刷新操作
                mViewModel.refresh(etSearch.getText().toString().trim());
                // The view model receives the query as an argument, and mViewData.searchtext is
                // updated only after that call.
                mViewData.searchtext = etSearch.getText().toString().trim();
                return true;
            }
            return false;
        });

    }


    /**
     * Use this factory so that onCreate finds all four argument keys.
     */
    public static TakeFileListFragment newInstance(int takeFileType, String pdfFilePath, String tag, int enterEntrance) {
        TakeFileListFragment takeFileListFragment = new TakeFileListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("takeFileType", takeFileType);
        bundle.putString("pdfFilePath", pdfFilePath);
        bundle.putString("tag", tag);
        bundle.putInt("enterEntrance", enterEntrance);
        takeFileListFragment.setArguments(bundle);
        return takeFileListFragment;
    }

    @Override
    @OnClick({R.id.tv_arrow_classify, R.id.tv_arrow_sort})
    public void onClick(View view) {
        // Both popups receive the current trimmed search text, so a new category or sort order is
        // applied together with the query already typed.
        switch (view.getId()) {
            case R.id.tv_arrow_classify:
                getViewModel().showContractListPopView(mContext, tvArrowClassify, etSearch.getText().toString().trim());
                break;
            case R.id.tv_arrow_sort:
                getViewModel().showPopOrderType(getActivity(), tvArrowSort, etSearch.getText().toString().trim());
                break;
        }
    }

    public TakeContractListViewData getViewData() {
        return mViewData;
    }

    public TakeContractAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Reads the live text field, whereas mViewData.searchtext changes only when the search key is
     * pressed.
     */
    public String getSearchtext() {
        return etSearch.getText().toString().trim();
    }

    /**
     * The guard makes the call do nothing while mRefreshLayout is unbound, either before binding
     * or after unbind has cleared it.
     */
    public void setRefreshing(boolean refreshing) {
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    public TakeContractListModel getViewModel() {
        return mViewModel;
    }

    public TakeContractListEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_take_contract_list;
    }

    /**
     * The initial load is handed off to the view model's init.
     */
    @Override
    public void fetchData() {
        mViewModel.init();
    }
}
