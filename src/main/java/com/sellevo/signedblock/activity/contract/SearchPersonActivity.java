/*
 * Screen where the user searches for people and confirms a choice; it is started for a result
 * through the static open helpers, which put the title, mode and other options into intent extras.
 * The activity only builds and updates views. Paging, item taps, editor actions, text changes,
 * clicks and back presses all go to mProcessor. The view model, started in initData, fills the
 * shared mViewData, and mViewData's mDatas list is what mAdapter shows. The processor and view
 * model reach the views through the public update methods and getters, so they must change
 * mViewData before calling updateSearchBtnVisibility or updateBtnEnable.
 */
package com.sellevo.signedblock.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.sellevo.signedblock.adapter.SearchPersonAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PackageListBean;
import com.sellevo.signedblock.event_processor.SearchPersonalEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.SearchPersonalViewData;
import com.sellevo.signedblock.view_model.SearchPersonalViewModel;

public class SearchPersonActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.search_person_iv_search)
    ImageView mIvSearch;
    @BindView(R.id.search_person_btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.search_person_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_person_iv_search_flag)
    ImageView mIvSearchFlag;
    @BindView(R.id.search_person_et)
    EditText mEditText;
    @BindView(R.id.search_person_tl)
    Toolbar toolbar;

    /**
     * These three objects are created with the instance and receive this before onCreate runs, so
     * their constructors see an activity whose views are not yet bound.
     */
    private SearchPersonalViewModel mViewModel = new SearchPersonalViewModel(this);
    private SearchPersonalEventProcessor mProcessor = new SearchPersonalEventProcessor(this);
    private SearchPersonalViewData mViewData = new SearchPersonalViewData();
    /**
     * Created in initView; initEvent and initHeadView dereference it, so both need initView to
     * have run first.
     */
    private SearchPersonAdapter mAdapter;

    /**
     * Launch variant carrying a PackageListBean; the caller receives the result under request code
     * 17, and the extra "disable_id" holds the self argument.
     */
    public static void open(Activity activity, String customTitle, int modeType, boolean isClosePrePage, String self,
                            PackageListBean packageListBean){
        Intent intent = new Intent(activity, SearchPersonActivity.class);
        intent.putExtra("custom_title",customTitle);
        intent.putExtra("mode_type", modeType);
        intent.putExtra("isClosePrePage", isClosePrePage);
        intent.putExtra("disable_id",self);
        intent.putExtra("PackageListBean",packageListBean);
        activity.startActivityForResult(intent, 17);
    }
    /**
     * Same extras as the first variant plus activityId and jumpPage, and the same request code 17,
     * so the caller cannot tell these two launches apart by code alone.
     */
    public static void open(Activity activity, String customTitle, int modeType, boolean isClosePrePage, String self,
                            PackageListBean packageListBean, String activityId,int jumpPage){
        Intent intent = new Intent(activity, SearchPersonActivity.class);
        intent.putExtra("custom_title",customTitle);
        intent.putExtra("mode_type", modeType);
        intent.putExtra("isClosePrePage", isClosePrePage);
        intent.putExtra("disable_id",self);
        intent.putExtra("PackageListBean",packageListBean);
        intent.putExtra("activityId",activityId);
        intent.putExtra("jumpPage",jumpPage);
        activity.startActivityForResult(intent, 17);
    }
    /**
     * Variant without a package bean that uses request code 43, which lets the caller's
     * onActivityResult distinguish it from the other two.
     */
    public static void open(Activity activity, String customTitle, int modeType, boolean isClosePrePage, String self){
        Intent intent = new Intent(activity, SearchPersonActivity.class);
        intent.putExtra("custom_title",customTitle);
        intent.putExtra("mode_type", modeType);
        intent.putExtra("isClosePrePage", isClosePrePage);
        intent.putExtra("disable_id",self);
        activity.startActivityForResult(intent, 43);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_person;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout supplies its own toolbar, so the base toolbar is hidden and ImmersionBar pads
        // the layout's toolbar below the status bar instead.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        // true asks for dark status bar icons over the light title bar.
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        // The view model reads "mode_type" into the view data only in initData, after this, so the
        // adapter takes the mode from the intent.
        mAdapter = new SearchPersonAdapter(mViewData.mDatas,getIntent().getIntExtra("mode_type", 0));
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The header is added before binding, and setHeaderAndEmpty(true) keeps it visible above
        // the empty view when there are no results.
        initHeadView();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The layout id form of setEmptyView inflates into the bound RecyclerView, so
        // bindToRecyclerView has to come before it.
        mAdapter.setEmptyView(R.layout.empty_add_sign);
        mTvTitle.setText(getIntent().getStringExtra("custom_title"));
        mEditText.setHint(R.string.add_personal_search_hint);
    }

    /**
     * Builds the bold, black, 16 sp "search result" header in code, with 16 dp left, top and
     * bottom margins inside a RelativeLayout.
     */
    private void initHeadView() {
        RelativeLayout headRl = new RelativeLayout(mContext);
        TextView textView = new TextView(mContext);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(R.string.search_result);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dip2px(mContext, 16);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        headRl.addView(textView, layoutParams);
        mAdapter.addHeaderView(headRl);
    }

    @Override
    protected void initData() {
        mViewModel.init();

    }

    @Override
    protected void initEvent() {
        // Load more, item clicks, the keyboard action key and every text edit are all handled by
        // the one processor object.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
        mEditText.setOnEditorActionListener(mProcessor);
        mEditText.addTextChangedListener(mProcessor);
        // setFilters replaces any filters already on the field, so a length limit set in the
        // layout would be dropped here.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }

    /**
     * All three ids share one handler; the processor must tell them apart by the view's id.
     */
    @OnClick({R.id.iv_back, R.id.search_person_iv_search, R.id.search_person_btn_affirm})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Exactly one of the search icon and the flag icon is visible at a time, chosen by
     * isShowSearchBtn.
     */
    public void updateSearchBtnVisibility() {
        mIvSearch.setVisibility(mViewData.isShowSearchBtn ? View.VISIBLE : View.GONE);
        mIvSearchFlag.setVisibility(mViewData.isShowSearchBtn ? View.GONE : View.VISIBLE);
    }

    public void updateBtnEnable() {
        mBtnAffirm.setEnabled(mViewData.mBtnEnable);
    }

    public void setBtnText(int textId) {
        mBtnAffirm.setText(textId);
    }

    public SearchPersonAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public SearchPersonalViewModel getViewModel() {
        return mViewModel;
    }

    public SearchPersonalEventProcessor getProcessor() {
        return mProcessor;
    }

    public SearchPersonalViewData getViewData() {
        return mViewData;
    }

    /**
     * super is not called, so leaving or staying on the screen is decided entirely by the
     * processor.
     */
    @Override
    public void onBackPressed() {
        mProcessor.onBack();
    }
}
