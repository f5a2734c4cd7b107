/*
 * Lets the user search for a company to add as a signing party, and shows the usual signatories
 * while nothing is typed. Two lists share the screen: search results with load-more through
 * CompanyAdapter, and usual companies through UsualCompanyAdapter. Both adapters are given the
 * "mMainId" intent extra. Typing, editor actions, load-more, result clicks and the search and back
 * icons all go to the event processor. A click on a usual company goes straight to the view
 * model's select2. updateSearchBtnVisibility switches between the search and flag icons and, for
 * empty input, picks which section to show.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.CompanyAdapter;
import com.sellevo.signedblock.adapter.sign.UsualCompanyAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CompanyBean;
import com.sellevo.signedblock.event_processor.AddCompanyEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.sign.AddCompanyViewData;
import com.sellevo.signedblock.view_model.sign.AddCompanyViewModel;

/**
 * 添加签署主体界面
 */
public class AddCertificateSignActivity extends BaseActivity {
    @BindView(R.id.add_sign_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_sign_tl)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.add_sign_et)
    EditText mEditText;
    @BindView(R.id.add_sign_iv_search)
    ImageView mIvSearch;
    @BindView(R.id.add_sign_iv_search_flag)
    ImageView mIvSearchFlag;
    @BindView(R.id.rv_usual_signed_subject)
    RecyclerView rvUsualSignedSubject;
    /**
     * These views are public and can be changed from outside this class without a getter, unlike
     * the private helpers below.
     */
    @BindView(R.id.tv_back_previous_operation)
    public TextView tvBackPreviousOperation;
    @BindView(R.id.cl_search_empty)
    public ConstraintLayout clSearchEmpty;
    @BindView(R.id.tv_no_match_result)
    public TextView tvNoMatchResult;
    @BindView(R.id.tv_search_result_title)
    public TextView tvSearchResultTitle;
    @BindView(R.id.ll_search_parent_layout)
    public LinearLayout llSearchParentLayout;


    private AddCompanyViewModel mViewModel = new AddCompanyViewModel(this);
    private AddCompanyEventProcessor mProcessor = new AddCompanyEventProcessor(this);
    private AddCompanyViewData mViewData = new AddCompanyViewData();
    private CompanyAdapter mAdapter;
    private UsualCompanyAdapter usualCompanyAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);

        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // getStringExtra returns null when the caller did not supply "mMainId", and the adapter
        // receives that null.
        mAdapter = new CompanyAdapter(mViewData.mDatas, getIntent().getStringExtra("mMainId"));
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // bindToRecyclerView also records the RecyclerView inside the adapter, which the adapter's
        // load-more support relies on.
        mAdapter.bindToRecyclerView(mRecyclerView);

        usualCompanyAdapter = new UsualCompanyAdapter(mViewData.mUsualSignatoryDatas, getIntent().getStringExtra("mMainId"));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rvUsualSignedSubject.setLayoutManager(layoutManager1);
        rvUsualSignedSubject.setAdapter(usualCompanyAdapter);
        usualCompanyAdapter.bindToRecyclerView(rvUsualSignedSubject);

        // Clearing the text also fires the processor's TextWatcher, which is added in initEvent.
        // The usual-companies section is restored only when that list has entries; otherwise only
        // the text is cleared.
        tvBackPreviousOperation.setOnClickListener(view -> {
            mEditText.setText("");
            if (!CommonUtils.isEmpty(mViewData.mUsualSignatoryDatas)) {
                llSearchParentLayout.setVisibility(View.VISIBLE);
                rvUsualSignedSubject.setVisibility(View.VISIBLE);
                tvSearchResultTitle.setText(getString(R.string.usual_usual_sign_company));
                tvNoMatchResult.setVisibility(View.GONE);
                tvBackPreviousOperation.setVisibility(View.GONE);
            }
        });

        // When the extra is absent, setText(null) leaves the title empty.
        mTvTitle.setText(getIntent().getStringExtra("custom_title"));

        mEditText.setHint(R.string.add_company_search_hint);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor implements the load-more, item-click, editor-action and text-watcher
        // interfaces used here.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
        mEditText.setOnEditorActionListener(mProcessor);
        mEditText.addTextChangedListener(mProcessor);
        // setFilters replaces any filters already on the field, so only the emoji filter applies
        // after this line.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // Looks the tapped entry up by adapter position and hands it to select2 without going
        // through the processor.
        usualCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyBean item = usualCompanyAdapter.getItem(position);
            mViewModel.select2(item);
        });
    }

    /**
     * Covers the back icon and the search icon; the processor tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.add_sign_iv_search})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * 更新搜索按钮状态
     */
    public void updateSearchBtnVisibility() {
        // Exactly one of the two icons is visible: the search button when isShowSearchBtn is true,
        // the flag otherwise.
        mIvSearch.setVisibility(mViewData.isShowSearchBtn ? View.VISIBLE : View.GONE);
        mIvSearchFlag.setVisibility(mViewData.isShowSearchBtn ? View.GONE : View.VISIBLE);
        // Acts only when the input is empty. With usual companies present, it hides the results
        // list and shows the usual list with its title; with none, it hides the whole search
        // section. Non-empty input leaves the layouts as they were.
        if (CommonUtils.isEmpty(mViewData.mInputContent)) {
            if (!CommonUtils.isEmpty(mViewData.mUsualSignatoryDatas)) {
                mRecyclerView.setVisibility(View.GONE);
                rvUsualSignedSubject.setVisibility(View.VISIBLE);
                tvSearchResultTitle.setText(getString(R.string.usual_usual_sign_company));
            } else {
                llSearchParentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_sign;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the processor handles the returned result.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These getters let the view model and processor reach the state and views they update.
     */
    public AddCompanyViewModel getViewModel() {
        return mViewModel;
    }

    public AddCompanyEventProcessor getProcessor() {
        return mProcessor;
    }

    public AddCompanyViewData getViewData() {
        return mViewData;
    }

    public CompanyAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public UsualCompanyAdapter getUsualCompanyAdapter() {
        return usualCompanyAdapter;
    }

    public RecyclerView getRvUsualSignedSubject() {
        return rvUsualSignedSubject;
    }


}
