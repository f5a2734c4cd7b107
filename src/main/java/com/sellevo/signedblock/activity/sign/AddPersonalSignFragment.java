/*
 * Fragment form of the person picker: a paged list of people, a usual-signatory list and a search
 * field, run by its own view model and event processor over a shared view data object. The main id
 * arrives through fragment arguments and is stored in view data in onCreate. Loading starts only
 * when the lazy fragment calls fetchData. initView builds both adapters and then wires all
 * listeners itself. Searches, text changes, load-more requests, taps and results go to the
 * processor, while a tap on a usual signatory goes straight to the view model.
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.adapter.sign.UsualSignatoryAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.event_processor.sign.AddPersonalFragmentEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;
import com.sellevo.signedblock.view_model.sign.AddPersonalFragmentViewModel;

/**
 * 添加个人签名
 */
public class AddPersonalSignFragment extends LazyFragment {
    /**
     * Built in initView before initEvent, which dereferences it, is called.
     */
    private PersonalAdapter mAdapter;
    private UsualSignatoryAdapter usualSignatoryAdapter;

    @BindView(R.id.add_sign_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_usual_signatory)
    public RecyclerView rvUsualSignatory;     //常用签字人
    @BindView(R.id.add_sign_et)
    EditText mEditText;        //search input
    @BindView(R.id.add_sign_iv_search)
    ImageView mIvSearch;         // search btn
    @BindView(R.id.add_sign_iv_search_flag)
    ImageView mIvSearchFlag;         // search flag
    @BindView(R.id.ll_search_parent_layout)
    public LinearLayout llSearchParentLayout;
    @BindView(R.id.tv_back_previous_operation)
    public TextView tvBackPreviousOperation;
    @BindView(R.id.cl_search_empty)
    public ConstraintLayout clSearchEmpty;
    @BindView(R.id.tv_no_match_result)
    public TextView tvNoMatchResult;
    @BindView(R.id.tv_search_result_title)
    public TextView tvSearchResultTitle;

    /**
     * The view model and processor get this fragment and reach its views and lists through the
     * public getters. All three share mViewData.
     */
    private AddPersonalFragmentViewModel mViewModel = new AddPersonalFragmentViewModel(this);
    private AddPersonalFragmentEventProcessor mProcessor = new AddPersonalFragmentEventProcessor(this);
    private AddPersonalViewData mViewData = new AddPersonalViewData();

    /**
     * The arguments are read without a null check, so the fragment must be created through
     * newInstance or otherwise be given a bundle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mMainId = getArguments().getString("mMainId");
        mViewData.mainId = mMainId;
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    /**
     * Stores the main id under the same key that onCreate reads.
     */
    public static AddPersonalSignFragment newInstance(String mainId) {
        AddPersonalSignFragment fragment = new AddPersonalSignFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mMainId", mainId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_sign;
    }

    @Override
    protected void initView(View views, Bundle savedInstanceState) {
        // The adapters take the main id from the host activity's intent, not from the fragment
        // arguments stored in mViewData.mainId. Both use the key mMainId.
        mAdapter = new PersonalAdapter(mViewData.mDatas, getActivity().getIntent().getStringExtra("mMainId"));
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mEditText.setHint(R.string.appstation_search);

        // Passes the flag 0 here, where the activity form of this screen passes 1.
        usualSignatoryAdapter = new UsualSignatoryAdapter(mViewData.mUsualSignatoryDatas, getActivity().getIntent().getStringExtra("mMainId"),0);
        LinearLayoutManager usualSignatoryLayoutManager = new LinearLayoutManager(getContext());
        usualSignatoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUsualSignatory.setLayoutManager(usualSignatoryLayoutManager);
        usualSignatoryAdapter.bindToRecyclerView(rvUsualSignatory);
        // Clearing the text notifies the processor's text watcher. The usual list, its title and
        // the search bar are restored only when there are usual signatories; with none, the link
        // and the no-match text stay as they were.
        tvBackPreviousOperation.setOnClickListener(v -> {
            mEditText.setText("");
            if (!CommonUtils.isEmpty(mViewData.mUsualSignatoryDatas)){
                llSearchParentLayout.setVisibility(View.VISIBLE);
                rvUsualSignatory.setVisibility(View.VISIBLE);
                tvSearchResultTitle.setText(getString(R.string.usual_signatory));
                tvNoMatchResult.setVisibility(View.GONE);
                tvBackPreviousOperation.setVisibility(View.GONE);
            }
        });
        // Called last, so the adapters and views it wires already exist.
        initEvent();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    private void initEvent() {
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
        mEditText.setOnEditorActionListener(mProcessor);
        mEditText.addTextChangedListener(mProcessor);
        // Replaces any filters on the search field with just the emoji filter.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        usualSignatoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddPersonSignBean bean = usualSignatoryAdapter.getItem(position);
            mViewModel.select(bean);
        });
    }

    /**
     * Only the search icon has a click binding in this fragment.
     */
    @OnClick(R.id.add_sign_iv_search)
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * The search button and flag are shown as a mutually exclusive pair. With empty input and at
     * least one usual signatory, the result list is hidden and the usual list is shown under its
     * title. With no usual signatories, both lists are left as they are.
     */
    public void updateSearchBtnVisibility() {
        mIvSearch.setVisibility(mViewData.isShowSearchBtn ? View.VISIBLE : View.GONE);
        mIvSearchFlag.setVisibility(mViewData.isShowSearchBtn ? View.GONE : View.VISIBLE);
        if (CommonUtils.isEmpty(mViewData.mInputContent) && !CommonUtils.isEmpty(mViewData.mUsualSignatoryDatas)) {
            mRecyclerView.setVisibility(View.GONE);
            rvUsualSignatory.setVisibility(View.VISIBLE);
            tvSearchResultTitle.setText(getString(R.string.usual_signatory));
        }
    }

    /**
     * These accessors let the view model and processor reach state, adapters and lists.
     */
    public AddPersonalFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public AddPersonalFragmentEventProcessor getProcessor() {
        return mProcessor;
    }

    public AddPersonalViewData getViewData() {
        return mViewData;
    }

    public PersonalAdapter getAdapter() {
        return mAdapter;
    }

    public UsualSignatoryAdapter getUsualSignatoryAdapter() {
        return usualSignatoryAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView getRvUsualSignatory() {
        return rvUsualSignatory;
    }
}
