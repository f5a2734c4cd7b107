/*
 * Hosts the sign-up and sign-in screen: a paged, pull-to-refresh list over mViewData.mDatas, a
 * search box, and several tab and entry views. TheActivitysSignUpListViewModel starts in initData.
 * TheActivitysSignUpListEventProcessor takes refresh, load-more, item-child clicks and six view
 * clicks. A keyboard search hides the input, sets searchAction, and asks the view model to refresh
 * with the trimmed text, which getSearch also stores in searchtext.
 */
package com.sellevo.signedblock.activity.signup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.signin_and_signup.TheActivitysSignUpListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.signin_and_signup.TheActivitysSignUpListEventProcessor;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.TheActivitysSignUpListViewModel;

/**
 * 活动报名与签到：两个页签，"报名"页签是可报名活动的分页列表（支持搜索和下拉刷新），
 * "签到"页签提供活动签到和访客登记两个入口。
 */
public class SignUpAndSignInActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EditText mEtSearch;
    private TheActivitysSignUpListAdapter mAdapter;
    private final TheActivitysSignUpListViewData mViewData = new TheActivitysSignUpListViewData();
    private final TheActivitysSignUpListViewModel mViewModel = new TheActivitysSignUpListViewModel(this);
    private final TheActivitysSignUpListEventProcessor mProcessor = new TheActivitysSignUpListEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_up_and_sign_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden; the layout supplies its own back view, iv_back.
        mBaseToolbar.setVisibility(View.GONE);
        mEtSearch = findViewById(R.id.et_search);
        mRefreshLayout = findViewById(R.id.sign_up_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mRecyclerView = findViewById(R.id.sign_up_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Backed by mViewData.mDatas, so the list contents are held in the view data.
        mAdapter = new TheActivitysSignUpListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // Tabs, the search icon and both sign-in entries all go to one onClick, which must branch
        // on view id.
        int[] ids = {R.id.iv_back, R.id.ll_tab_sign_up_layout, R.id.ll_tab_sign_in_layout, R.id.img_search,
                R.id.item_activity_sign_in, R.id.item_visit_sign_in};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or an Enter key event; event is null for plain
            // IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The keyboard is hidden before the reload starts.
                YqlUtils.hideInputMethod(mActivity);
                // Set before the refresh call, so it is already true while refresh runs.
                mViewData.searchAction = true;
                mViewModel.refresh(getSearch());
                // Returning true consumes the action; any other action returns false and keeps
                // default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * 当前搜索框内容（去掉首尾空格），同时记入 viewData 供分页使用
     */
    public String getSearch() {
        // The result is never null. It is stored in searchtext even when empty, so searching with
        // a cleared box resets the stored text too.
        String text = mEtSearch.getText() == null ? "" : mEtSearch.getText().toString().trim();
        mViewData.searchtext = text;
        return text;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public TheActivitysSignUpListAdapter getAdapter() {
        return mAdapter;
    }

    public TheActivitysSignUpListViewModel getViewModel() {
        return mViewModel;
    }

    public TheActivitysSignUpListViewData getViewData() {
        return mViewData;
    }
}
