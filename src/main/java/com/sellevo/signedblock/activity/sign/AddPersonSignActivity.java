/*
 * Screen for picking a person to sign: it shows a paged list of people and a list of usual
 * signatories, with a search field above them. initView lays out the toolbar and both lists, and
 * initEvent hooks the paged list and search box to the event processor. Clicks, search actions,
 * text changes, load-more requests and returned results all go to that processor. The view model,
 * the processor and this activity share one view data object, reachable through the public
 * getters. A jumpPage value of 95 in that data shows the skip button, can hide an empty search bar
 * and makes back return a result.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.adapter.sign.UsualSignatoryAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.event_processor.sign.AddPersonalEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;
import com.sellevo.signedblock.view_model.sign.AddPersonalViewModel;

/**
 * Add person sign
 */
public class AddPersonSignActivity extends BaseActivity {
    /**
     * Built in initView. initEvent dereferences it, so initEvent relies on initView having run
     * first.
     */
    private PersonalAdapter mAdapter;
    private UsualSignatoryAdapter usualSignatoryAdapter;

    @BindView(R.id.add_sign_tl)
    Toolbar toolbar;
    @BindView(R.id.add_sign_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_usual_signed_subject)
    RecyclerView rvUsualSignedSubject;
    @BindView(R.id.ll_search_parent_layout)
    public LinearLayout llSearchParentLayout;
    @BindView(R.id.add_sign_et)
    EditText mEditText;        //search input
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.add_sign_iv_search)
    ImageView mIvSearch;         // search btn
    @BindView(R.id.add_sign_iv_search_flag)
    ImageView mIvSearchFlag;         // search flag

    @BindView(R.id.tv_back_previous_operation)
    public TextView tvBackPreviousOperation;
    @BindView(R.id.cl_search_empty)
    public ConstraintLayout clSearchEmpty;
    @BindView(R.id.tv_no_match_result)
    public TextView tvNoMatchResult;
    @BindView(R.id.tv_search_result_title)
    public TextView tvSearchResultTitle;


    /**
     * Created at field initialisation with this activity, before any view is bound. The view
     * model, the processor and the views all read and write the single mViewData instance below.
     */
    private AddPersonalViewModel mViewModel = new AddPersonalViewModel(this);
    private AddPersonalEventProcessor mProcessor = new AddPersonalEventProcessor(this);
    private AddPersonalViewData mViewData = new AddPersonalViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which ImmersionBar
        // then adjusts for the status bar.
        mBaseToolbar.setVisibility(View.GONE);

        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);

        // The adapter takes its backing list straight from mViewData, so changes made to that list
        // elsewhere appear once the adapter is notified. The main id comes from the launching
        // intent and is null if that extra is absent.
        mAdapter = new PersonalAdapter(mViewData.mDatas, getIntent().getStringExtra("mMainId"));
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Gets the same main id and the flag 1, where the fragment form of this screen passes 0.
        usualSignatoryAdapter = new UsualSignatoryAdapter(mViewData.mUsualSignatoryDatas, getIntent().getStringExtra("mMainId"),1);
        LinearLayoutManager usualSignatoryLayoutManager = new LinearLayoutManager(getContext());
        usualSignatoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUsualSignedSubject.setLayoutManager(usualSignatoryLayoutManager);
        usualSignatoryAdapter.bindToRecyclerView(rvUsualSignedSubject);

        // A tap on a usual signatory bypasses the processor and passes that row's bean straight to
        // the view model's select.
        usualSignatoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddPersonSignBean bean = usualSignatoryAdapter.getItem(position);
                mViewModel.select(bean);
            }
        });

        // Leaves search mode. Clearing the text also fires the processor's text watcher. The usual
        // list and its title then come back, and the no-match text and this link are hidden. The
        // empty-result layout is not touched here.
        tvBackPreviousOperation.setOnClickListener(v -> {
            mEditText.setText("");
            rvUsualSignedSubject.setVisibility(View.VISIBLE);
            tvSearchResultTitle.setText(getString(R.string.usual_signatory));
            tvNoMatchResult.setVisibility(View.GONE);
            tvBackPreviousOperation.setVisibility(View.GONE);
        });
        mTvTitle.setText(getIntent().getStringExtra("custom_title"));
        mEditText.setHint(R.string.add_personal_search_hint);

    }

    /**
     * The processor sees each result after the base class has handled it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_sign;
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Only ever sets the skip button to visible, and only when jumpPage is 95; it never hides it
     * again.
     */
    public void refreshAllView() {
        if (mViewData.jumpPage==95) {
            findViewById(R.id.btn_skip).setVisibility(View.VISIBLE);
        }
    }

    /**
     * setFilters replaces the whole input filter array, leaving only the emoji filter on the
     * search field.
     */
    @Override
    protected void initEvent() {
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
        mEditText.setOnEditorActionListener(mProcessor);
        mEditText.addTextChangedListener(mProcessor);
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }

    /**
     * The back icon, skip button and search icon all go to the processor, which must tell them
     * apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_skip, R.id.add_sign_iv_search})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * The search button and search flag are shown as a mutually exclusive pair. When jumpPage is
     * 95 and the input is empty, the whole search bar becomes INVISIBLE but keeps its space, and
     * nothing here makes it visible again.
     */
    public void updateSearchBtnVisibility() {
        mIvSearch.setVisibility(mViewData.isShowSearchBtn ? View.VISIBLE : View.GONE);
        mIvSearchFlag.setVisibility(mViewData.isShowSearchBtn ? View.GONE : View.VISIBLE);

        if (mViewData.jumpPage == 95 && CommonUtils.isEmpty(mViewData.mInputContent)) {
            llSearchParentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * System back takes the same path as the back icon instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * With jumpPage 95 the caller receives RESULT_OK with an empty person name and signer id, plus
     * the certificate type, name and sign id held in view data. Otherwise the screen finishes
     * without setting a result.
     */
    public void back() {
        if (mViewData.jumpPage==95) {
            Intent intent = new Intent();
            intent.putExtra("dockingPersonaName", "");
            intent.putExtra("dockingPersonSignerId", "");
            intent.putExtra("certificateType",  mViewData.certificateType);
            intent.putExtra("certificateName", mViewData.certificateName);
            intent.putExtra("certifiSignId", mViewData.certifiSignId);

            mActivity.setResult(RESULT_OK, intent);
            mActivity.finish();
        }else{
            mActivity.finish();
        }
    }

    /**
     * These accessors let the view model and processor reach this screen's state, adapters and
     * lists.
     */
    public AddPersonalViewModel getViewModel() {
        return mViewModel;
    }

    public AddPersonalEventProcessor getProcessor() {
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

    public RecyclerView getRvUsualSignedSubject() {
        return rvUsualSignedSubject;
    }
}
