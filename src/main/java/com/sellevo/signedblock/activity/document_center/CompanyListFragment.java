/*
 * Shows a searchable, pull-to-refresh document list for either a chosen company or the current
 * user, with a company header and a toggled bottom action bar. The fragment creates three
 * collaborators and they reach back through its getters: a view model whose init and refresh it
 * calls, an event processor that takes refresh, load-more, item-child and view clicks, and a
 * view-data object holding the list, search text, sort type and selected company. initView builds
 * the adapter over the view data's list and then registers listeners. fetchData starts loading.
 * updateTheirEnterprise picks the company from saved preferences or the first list entry, sets
 * sourceType and companyId, then refreshes.
 */
package com.sellevo.signedblock.activity.document_center;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.document_center.DocumentCenterMainListAdapter;
import com.sellevo.signedblock.event_processor.document_center.CompanyListFragmentEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.document_center.DocumentCenterMainListListViewData;
import com.sellevo.signedblock.view_model.document_center.DocumentCenterCompanyListViewModel;

public class CompanyListFragment extends LazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    private DocumentCenterMainListAdapter mAdapter;

    /**
     * Created at field initialisation with this, before any views are bound, so they must not
     * touch bound views in their constructors.
     */
    private DocumentCenterCompanyListViewModel mViewModel = new DocumentCenterCompanyListViewModel(this);
    private CompanyListFragmentEventProcessor mProcessor = new CompanyListFragmentEventProcessor(this);
    /**
     * Its mDatas list is handed to the adapter as is, so changes to it are what the RecyclerView
     * displays once the adapter is notified.
     */
    private DocumentCenterMainListListViewData mViewData = new DocumentCenterMainListListViewData();
    @BindView(R.id.file_channel_cl_part)
    ConstraintLayout fileChannelClPart;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_flag)
    TextView tvPartFlag;
    @BindView(R.id.img_part_arrow)
    ImageView imgPartArrow;
    @BindView(R.id.ll_mine_bottom_layout)
    LinearLayout llMineBottomLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_rename)
    TextView tvRename;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Stays null until updateTheirEnterprise runs, and is reset to null there when the sign list
     * is empty.
     */
    private String companyName = null;
    private String companyId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_document_center_company_list;
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter wraps mViewData.mDatas directly instead of a copy, so the view data and the
        // adapter share one list.
        mAdapter = new DocumentCenterMainListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Must follow adapter creation and binding, because initEvent registers listeners on
        // mAdapter and would hit a null adapter if called earlier.
        initEvent();
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // Only the keyboard's search action is consumed (true); any other action returns false so
        // the default handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(getActivity());
                String s = etSearch.getText().toString().trim();
                mViewData.searchText = s;
                mViewModel.refresh();
                return true;
            }
            return false;
        });
        // Refreshes on every text change as well, so typing "ab" triggers two refreshes and the
        // search action repeats the latest one; the text is trimmed, so "  ab " is stored as "ab".
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("DocumentCenterMainListActivity", "onTextChanged");
                String s1 = etSearch.getText().toString().trim();
                mViewData.searchText = s1;
                mViewModel.refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public DocumentCenterMainListAdapter getAdapter() {
        return mAdapter;
    }

    public DocumentCenterCompanyListViewModel getViewModel() {
        return mViewModel;
    }

    public CompanyListFragmentEventProcessor getProcessor() {
        return mProcessor;
    }

    public DocumentCenterMainListListViewData getViewData() {
        return mViewData;
    }

    /**
     * All six ids are passed straight to the processor, which decides the action by view id;
     * tv_move, ll_file_manager_list_part and iv_document_back have no bound field here.
     */
    @OnClick({R.id.ll_file_manager_list_part, R.id.tv_copy, R.id.tv_move, R.id.tv_rename, R.id.tv_delete, R.id.iv_document_back})
    @Override
    public void onClick(View v) {
        mProcessor.onClick(v);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * 刷新所有View
     */
    public void refreshAllView() {
        // Restores the default state: header and search visible, bottom bar and copy, rename and
        // delete actions hidden.
        fileChannelClPart.setVisibility(View.VISIBLE);
        tvPartName.setVisibility(View.VISIBLE);
        llMineBottomLayout.setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);
        tvCopy.setVisibility(View.GONE);
        tvRename.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
    }

    /**
     * 切换底部View的显示与隐藏
     */
    public void showBottomLayout() {
        // Toggles only when sortType is 0; any other sort type leaves the bar as it is. isShown is
        // also false when an ancestor is hidden, in which case this sets the bar VISIBLE.
        if (mViewData.sortType == 0) {
            if (!llMineBottomLayout.isShown()) {
                llMineBottomLayout.setVisibility(View.VISIBLE);
            } else {
                llMineBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    public void updateArrowPartPop() {
        // An arrowPartPop of 0 shows the down arrow; any other value shows the up arrow.
        if (mViewData.arrowPartPop == 0) {
            imgPartArrow.setImageResource(R.mipmap.home_arrow_down);
        } else {
            imgPartArrow.setImageResource(R.mipmap.home_arrow_up);
        }
    }

    public void updateTheirEnterprise() {
        // Three cases. No saved company name and a non-empty list takes the first entry, e.g. list
        // [A, B] selects A. A saved name with a non-empty list uses the saved name and id. An
        // empty list clears both and hides the arrow, whatever is saved.
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_document_center_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            companyName = mViewData.mSignMainList.get(0).getName();
            companyId = mViewData.mSignMainList.get(0).getId();
            Logger.d("updateTheirEnterprise", "1");
            imgPartArrow.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("home_document_center_company_name"))) {
            companyName = SPUtils.getInstance().getString("home_document_center_company_name");
            companyId = SPUtils.getInstance().getString("home_document_center_company_id");
            Logger.d("updateTheirEnterprise", "2");
            tvPartName.setText(SPUtils.getInstance().getString("home_document_center_company_name"));
            imgPartArrow.setVisibility(View.VISIBLE);
        } else {
            companyName = null;
            companyId = null;
            imgPartArrow.setVisibility(View.GONE);
        }
        mViewData.companyName = companyName;
        mViewData.companyId = companyId;
        ViewUtils.setText(tvPartName, companyName);
        // When the chosen id equals the user's id, the list is personal: companyId is sent as ""
        // and sourceType is 1. Otherwise it is sourceType 2 with the chosen id; in the empty-list
        // case companyId is null, equals is false, and the result is sourceType 2 with a null
        // companyId.
        if (UserManager.getInstance().getUser().getUserId().equals(mViewData.companyId)) {
            ViewUtils.setText(tvPartFlag, R.string.personage);
            tvPartFlag.setBackgroundResource(R.drawable.shape_solid_radius_199efe);
            Logger.d("updateTheirEnterprise", "111111111111");
            mViewData.companyId = "";
            mViewData.sourceType = 1;
        } else {
            ViewUtils.setText(tvPartFlag, R.string.enterprise);
            tvPartFlag.setBackgroundResource(R.drawable.shape_solid_radius_7c7ffe);
            Logger.d("updateTheirEnterprise", "222222");
            mViewData.sourceType = 2;
            mViewData.companyId = companyId;
        }
        // Runs only after companyName, companyId and sourceType are written to the view data, so
        // the refresh sees the new selection.
        mViewModel.refresh();
        Logger.d("updateTheirEnterprise", "companyName：" + companyName);
        Logger.d("updateTheirEnterprise", "companyId：" + companyId);
    }

}
