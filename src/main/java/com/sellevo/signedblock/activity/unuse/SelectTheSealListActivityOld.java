/*
 * Shows two seal lists on one screen, only one of them visible at a time, and reloads them from a
 * search box and a pull-to-refresh gesture. The activity builds a view model, an event processor
 * and a view-data holder, passing itself to the first two. Search input writes the trimmed text
 * into the view data and then asks the view model to refresh. The processor receives the
 * swipe-refresh and load-more callbacks. refreshAllView and setRefreshing are the public hooks
 * that turn view-data state into visibility and spinner changes.
 */
package com.sellevo.signedblock.activity.unuse;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.seal.SelectTheSealListAdapter;
import com.sellevo.signedblock.adapter.seal.YuxinxiangSealBucketListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.ChooseSealListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.event_processor.seal.SelectTheSealListEventProcessorOld;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.seal.SelectTheSealListViewData2;
import com.sellevo.signedblock.view_model.seal.SelectTheSealListViewModel2;

public class SelectTheSealListActivityOld extends BaseActivity {
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView_smart_seal_bucket)
    RecyclerView recyclerViewSmartSealBucket;
    @BindView(R.id.recyclerView_yuxinxiang_seal_bucket)
    RecyclerView recyclerViewYuxinxiangSealBucket;
    @BindView(R.id.tv_smart_seal_bucket)
    TextView tvSmartSealBucket;
    @BindView(R.id.tv_yuxinxiang_seal_bucket)
    TextView tvYuxinxiangSealBucket;
    /**
     * These three are created when the activity object is constructed, before any lifecycle
     * callback. That lets initView read the view-data lists and initEvent register the processor
     * as a listener.
     */
    private SelectTheSealListViewModel2 mViewModel = new SelectTheSealListViewModel2(this);
    private SelectTheSealListEventProcessorOld mProcessor = new SelectTheSealListEventProcessorOld(this);
    /**
     * Holds the list fields that feed both adapters, the current search text and the flag that
     * picks which list is shown.
     */
    private SelectTheSealListViewData2 mViewData = new SelectTheSealListViewData2();

    // 列表adapter
    private SelectTheSealListAdapter smartSealBucketAdapter;
    private YuxinxiangSealBucketListAdapter yuxinxiangSealBucketAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_the_seal_list2;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.sel_seal));

        // 设置样式的颜色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The smart list gets no load-more view or listener. Only the second list is paged.
        smartSealBucketAdapter = new SelectTheSealListAdapter(mViewData.mSmartSealBucketDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSmartSealBucket.setLayoutManager(layoutManager);
        // bindToRecyclerView attaches the adapter to its RecyclerView. initEvent needs both
        // adapters to exist already, because it registers listeners on them and passes the same
        // RecyclerView for load-more.
        smartSealBucketAdapter.bindToRecyclerView(recyclerViewSmartSealBucket);


        yuxinxiangSealBucketAdapter = new YuxinxiangSealBucketListAdapter(mViewData.mYuxinxiangSealBucketDatas);
        // CustomLoadmoreView replaces the default footer shown while the next page loads.
        yuxinxiangSealBucketAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewYuxinxiangSealBucket.setLayoutManager(layoutManager2);
        yuxinxiangSealBucketAdapter.bindToRecyclerView(recyclerViewYuxinxiangSealBucket);

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor is also the load-more listener below, so one object handles both reload
        // paths.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Load-more is attached to the second list only.
        yuxinxiangSealBucketAdapter.setOnLoadMoreListener(mProcessor, recyclerViewYuxinxiangSealBucket);
        smartSealBucketAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            SignOrSealListBean listBean = (SignOrSealListBean) baseQuickAdapter.getItem(i);
            // The toast appends the tapped adapter position, so position 2 shows "bbb2".
            Toaster.showShort("bbb" + i);
        });
        yuxinxiangSealBucketAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            ChooseSealListBean listBean = (ChooseSealListBean) baseQuickAdapter.getItem(i);
            // The toast shows the seal name of the tapped item.
            Toaster.showShort("aaa" + listBean.getSealName());
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key is consumed. Returning false for any other action leaves it
                // to the default editor handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    // Surrounding spaces are trimmed, so "  abc " becomes "abc" before the
                    // refresh.
                    mViewData.searchtext = etSearch.getText().toString().trim();
                    mViewModel.refresh();
                    return true;
                }
                return false;
            }
        });
        // This watcher refreshes after every edit, independently of the search key. Typing "ab"
        // triggers two refreshes, first with "a" and then with "ab".
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewData.searchtext = s.toString().trim();
                mViewModel.refresh();
            }
        });
    }

    public void refreshAllView() {
        // One flag drives all four views. When true, the smart header and list are shown and the
        // other pair is gone. When false, it is the reverse.
        tvSmartSealBucket.setVisibility(mViewData.isShowSmartSealBucketPage ? View.VISIBLE : View.GONE);
        recyclerViewSmartSealBucket.setVisibility(mViewData.isShowSmartSealBucketPage ? View.VISIBLE : View.GONE);
        tvYuxinxiangSealBucket.setVisibility(mViewData.isShowSmartSealBucketPage ? View.GONE : View.VISIBLE);
        recyclerViewYuxinxiangSealBucket.setVisibility(mViewData.isShowSmartSealBucketPage ? View.GONE : View.VISIBLE);
    }

    /**
     * These accessors let the view model and processor reach the adapters, the shared view data
     * and each other through the activity.
     */
    public SelectTheSealListAdapter getSmartSealBucketAdapter() {
        return smartSealBucketAdapter;
    }

    public YuxinxiangSealBucketListAdapter getYuxinxiangSealBucketAdapter() {
        return yuxinxiangSealBucketAdapter;
    }

    public SelectTheSealListViewModel2 getViewModel() {
        return mViewModel;
    }

    public SelectTheSealListEventProcessorOld getProcessor() {
        return mProcessor;
    }

    public SelectTheSealListViewData2 getViewData() {
        return mViewData;
    }

    /**
     * Starts or stops the swipe spinner from outside, for example once a refresh finishes.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
