/*
 * Runs a staff search screen with its own toolbar, a search field, and a paged result list. A bold
 * header taken from the search_result string sits above the list. The activity hides the base
 * toolbar and builds a PersonalAdapter over the view data's list, along with an id read from the
 * launch intent. It hands load-more, item clicks, editor actions, text changes, button clicks and
 * activity results to one event processor. The processor and view model can reach the list,
 * adapter and view data through the public getters. updateSearchBtnVisibility switches between the
 * search button and the search flag icon.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.sign.SearchStaffEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.sign.SearchStaffViewData;
import com.sellevo.signedblock.view_model.sign.SearchStaffViewModel;

public class SearchStaffActivity extends BaseActivity {
    @BindView(R.id.add_sign_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.add_sign_tl)
    Toolbar toolbar;
    @BindView(R.id.add_sign_iv_search)
    ImageView mIvSearch;
    @BindView(R.id.add_sign_iv_search_flag)
    ImageView mIvSearchFlag;
    @BindView(R.id.add_sign_et)
    EditText mEditText;
    private SearchStaffViewModel mViewModel = new SearchStaffViewModel(this);
    private SearchStaffEventProcessor mProcessor = new SearchStaffEventProcessor(this);
    private SearchStaffViewData mViewData = new SearchStaffViewData();
    private PersonalAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout carries its own toolbar. ImmersionBar
        // then uses that toolbar as the title bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        // The mMainId extra is read from the launch intent and given to the adapter. If the extra
        // is absent, the adapter receives null.
        mAdapter = new PersonalAdapter(mViewData.mDatas, getIntent().getStringExtra("mMainId"));
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // initHeadView adds the header to the adapter. setHeaderAndEmpty(true) keeps that header
        // visible above the empty layout when there are no results.
        initHeadView();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The empty view is set after bindToRecyclerView, because the layout-id form of
        // setEmptyView inflates into the RecyclerView the adapter is bound to.
        mAdapter.setEmptyView(R.layout.empty_add_sign);
        mTvTitle.setText(getIntent().getStringExtra("custom_title"));
        mEditText.setHint(R.string.add_personal_search_hint);
    }

    /**
     * Builds the header in code: bold 16sp black text with 16dp top, left and bottom margins. The
     * margins are converted to pixels with dip2px so the gap looks the same on any screen density.
     */
    private void initHeadView() {
        RelativeLayout headLayout = new RelativeLayout(mContext);
        TextView searchTv = new TextView(mContext);
        searchTv.setTextSize(16);
        searchTv.setTextColor(getResources().getColor(R.color.black));
        searchTv.setText(R.string.search_result);
        searchTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dip2px(mContext, 16);
        lp.topMargin = margin;
        lp.leftMargin = margin;
        lp.bottomMargin = margin;
        headLayout.addView(searchTv, lp);
        mAdapter.addHeaderView(headLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded after the base handling, so the processor sees every result this
        // activity receives.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initEvent() {
        // Every listener here is the processor. This uses the mAdapter created in initView, so
        // initEvent has to run after initView.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
        mEditText.setOnEditorActionListener(mProcessor);
        mEditText.addTextChangedListener(mProcessor);
        // setFilters replaces any filters already on the field, so EmojiExcludeFilter becomes its
        // only input filter.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.add_sign_iv_search,R.id.iv_back})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * The two icons always show opposite states: the search button when isShowSearchBtn is true,
     * and the flag icon when it is false.
     */
    public void updateSearchBtnVisibility() {
        mIvSearch.setVisibility(mViewData.isShowSearchBtn ? View.VISIBLE : View.GONE);
        mIvSearchFlag.setVisibility(mViewData.isShowSearchBtn ? View.GONE : View.VISIBLE);
    }

    public SearchStaffViewModel getViewModel() {
        return mViewModel;
    }

    public SearchStaffEventProcessor getProcessor() {
        return mProcessor;
    }

    public SearchStaffViewData getViewData() {
        return mViewData;
    }

    public PersonalAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
