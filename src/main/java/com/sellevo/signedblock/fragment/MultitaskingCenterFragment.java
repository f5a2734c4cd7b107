/*
 * Shows a task list screen for a selected company, with a search box, pull-to-refresh and paged
 * loading. The fragment owns a view model, an event processor and a view data holder, and exposes
 * them through getters so they can reach each other through it. The processor receives clicks plus
 * refresh and load-more callbacks, the view model loads data through init() or refresh(), and the
 * view data holds the list, the search text and the chosen company. refreshAllView,
 * updateTheirEnterprise and updateArrowShow read the view data and push it into the header views,
 * and data loading starts on every onResume and from fetchData.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.MultitaskingCenterParentAdapter;
import com.sellevo.signedblock.event_processor.task.MultitaskingCenterEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.task.MultitaskingCenterViewData;
import com.sellevo.signedblock.view_model.task.MultitaskingCenterViewModel;

public class MultitaskingCenterFragment extends LazyFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.img_home_company_arrow)
    ImageView imgHomeCompanyArrow;
    @BindView(R.id.tl_task)
    Toolbar toolbar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_look_my_task)
    public TextView tvLookMyTask;

    /**
     * All three are built with the fragment itself at construction, and the same instances stay
     * for the fragment's whole life.
     */
    private MultitaskingCenterViewModel mViewModel = new MultitaskingCenterViewModel(this);
    private MultitaskingCenterEventProcessor mProcessor = new MultitaskingCenterEventProcessor(this);
    private MultitaskingCenterViewData mViewData = new MultitaskingCenterViewData();

    private MultitaskingCenterParentAdapter mAdapter;

    /**
     * Starts as an empty string, but updateTheirEnterprise may later set it to null.
     */
    private String companyId = "";
    private String companyName = null;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

        initRecyclerView();
    }

    public MultitaskingCenterViewModel getViewModel() {
        return mViewModel;
    }

    public MultitaskingCenterEventProcessor getProcessor() {
        return mProcessor;
    }

    public MultitaskingCenterViewData getViewData() {
        return mViewData;
    }

    public MultitaskingCenterParentAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_task;
    }


    private void initRecyclerView() {
        // The adapter and the view data share one list object, mViewData.mDatas, rather than a
        // copy.
        mAdapter = new MultitaskingCenterParentAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The processor serves as both the load-more listener and the refresh listener, so both
        // gestures end in the same object.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        //        默认加载更多
        mAdapter.setEnableLoadMore(true);

        mRecyclerView.setAdapter(mAdapter);
        // Only the keyboard's search action runs a query: it hides the keyboard, stores the
        // trimmed text and refreshes with it. Returning true consumes that action; any other
        // action returns false and falls through to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索按钮
                YqlUtils.hideInputMethod(mFragment.getActivity());

                mViewData.mTaskName = etSearch.getText().toString().trim();
                mViewModel.refresh(mViewData.mTaskName);
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps mTaskName in step with typing, untrimmed. Only the search action above
                // trims it.
                mViewData.mTaskName = s.toString();
            }
        });
    }

    public void refreshAllView() {
        // With an empty company list, the header falls back to the generic task title, hides the
        // arrow and stops reacting to taps.
        if (!CommonUtils.isEmpty(mViewData.mSignMainList)) {
            tvCompanyName.setClickable(true);
        } else {
            tvCompanyName.setClickable(false);
            tvCompanyName.setText(getString(R.string.task));
            imgHomeCompanyArrow.setVisibility(View.GONE);
        }
    }

    public void updateTheirEnterprise() {
        // There are three cases. With no saved name and a non-empty list, the first list entry is
        // used. With a saved name and a non-empty list, the saved name and id are used. Otherwise
        // both become null and the arrow hides. Example: saved name empty, list [A, B] gives A's
        // name and id, with the arrow shown.
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_task_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            companyName = mViewData.mSignMainList.get(0).getName();
            companyId = mViewData.mSignMainList.get(0).getId();
            Logger.d("updateTheirEnterprise", "1");

            imgHomeCompanyArrow.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("home_task_company_name"))) {
            companyName = SPUtils.getInstance().getString("home_task_company_name");
            companyId = SPUtils.getInstance().getString("home_task_company_id");
            Logger.d("updateTheirEnterprise", "2");
            tvCompanyName.setText(SPUtils.getInstance().getString("home_task_company_name"));
            imgHomeCompanyArrow.setVisibility(View.VISIBLE);
        } else {
            companyName = null;
            companyId = null;
            imgHomeCompanyArrow.setVisibility(View.GONE);
        }
        // The choice is copied into the view data so the other collaborators see the same company.
        mViewData.companyName = companyName;
        mViewData.companyId = companyId;
        ViewUtils.setText(tvCompanyName, companyName);
        Logger.d("updateTheirEnterprise", "companyName：" + companyName);
        Logger.d("updateTheirEnterprise", "companyId：" + companyId);
    }

    public void updateArrowShow() {
        // 0 shows the down arrow; any other value shows the up arrow.
        if (mViewData.arrowDownOrUp == 0) {
            imgHomeCompanyArrow.setImageResource(R.mipmap.home_arrow_down);
        } else {
            imgHomeCompanyArrow.setImageResource(R.mipmap.home_arrow_up);
        }
    }

    @OnClick({R.id.tv_look_my_task, R.id.iv_task, R.id.tv_company_name, R.id.img_home_company_arrow, R.id.iv_task_other})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * The arguments travel in a Bundle under the keys tabPosition and companyId, so they survive
     * fragment re-creation.
     */
    public static MultitaskingCenterFragment newInstance(int tabPosition, String companyId) {
        MultitaskingCenterFragment f = new MultitaskingCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", tabPosition);
        bundle.putString("companyId", companyId);
        f.setArguments(bundle);
        return f;
    }

    /**
     * The null check covers calls made before the views are bound or after unbind has cleared
     * them.
     */
    public void setRefreshing(boolean mIsPrepared) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(mIsPrepared);
        }
    }

    @Override
    public void onResume() {
        // init() runs on every resume, before super.onResume, so data reloads each time the screen
        // comes back.
        mViewModel.init();
        super.onResume();
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }


}
