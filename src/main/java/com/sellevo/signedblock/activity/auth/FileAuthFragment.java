/*
 * One page of the file-authorization pager: a list of files for a contract type, where the user
 * can select items or select all and then authorize. onCreate copies the arguments from
 * newInstance into FileAuthFgViewData. refreshData(0, folderId) runs on the lazy first fetch and
 * again on every resume. Item taps, load-more, refresh gestures, clicks and EventBus messages all
 * go to FileAuthFgEventProcessor, which reaches the list, adapter and view data through the
 * getters here. notifySelectChange sets the select-all icon and the authorize control from each
 * item's selected flag.
 */
package com.sellevo.signedblock.activity.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.auth.FileAuthAdapter;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.auth.FileAuthFgEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.auth.FileAuthFgViewData;
import com.sellevo.signedblock.view_model.auth.FileAuthFgViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileAuthFragment extends LazyFragment {

    @BindView(R.id.fragment_file_mandate_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_file_mandate_rv)
    RecyclerView       mRecyclerView;
    private FileAuthAdapter     mAdapter;
    @BindView(R.id.cl_click_sort_view)
    ConstraintLayout cl_click_sort_view;
    @BindView(R.id.file_mandate_iv_select)
    ImageView  mIvSelect;
    @BindView(R.id.file_mandate_view_mandate)
    TextView   mViewMandate;
    @BindView(R.id.view_split_line)
    View       mViewLine;

    /**
     * These are created with the fragment, before any view exists, and share this fragment
     * instance.
     */
    private FileAuthFgViewModel   mViewModel   = new FileAuthFgViewModel(this);
    private FileAuthFgEventProcessor mProcessor = new FileAuthFgEventProcessor(this);
    private FileAuthFgViewData    mViewData    = new FileAuthFgViewData();

    private LinearLayoutManager mLayoutManager;
    /**
     * Set only from the arguments; it stays 0 when the fragment has no arguments.
     */
    private int                 mContractType;

    /**
     * The bundle keys must match the ones read in onCreate.
     */
    public static FileAuthFragment newInstance(int contractType, int signOrder, int sourceType, String companyId, String disableUserId) {
        FileAuthFragment fragment = new FileAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contract_type", contractType);
        bundle.putInt("signOrder", signOrder);
        bundle.putInt("sourceType", sourceType);
        bundle.putString("companyId", companyId);
        bundle.putString("disableUserId", disableUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults remain: contract type 0, and the view-data fields keep
        // their initial values.
        if (getArguments() != null) {
            mContractType = getArguments().getInt("contract_type");
            mViewData.mSignOrder = getArguments().getInt("signOrder");
            mViewData.mCompanyId = getArguments().getString("companyId");
            // Defaults to 0, so a missing sourceType keeps the sort bar visible.
            mViewData.mSourceType = getArguments().getInt("sourceType", 0);
            mViewData.mDisableUserId = getArguments().getString("disableUserId");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_file_auth;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Subscribes to EventBus so that onMessageEvent receives MsgEventBean posts; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Pull-to-refresh starts disabled, although its listener is still attached in initEvent.
        mRefreshLayout.setEnabled(false);
        // The adapter wraps the view data's list, so the view model and processor change the rows
        // by editing mViewData.mDatas.
        mAdapter = new FileAuthAdapter(R.layout.item_file_auth_list, mViewData.mDatas, true);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        // The authorize text starts disabled until notifySelectChange finds at least one selected
        // item.
        mViewMandate.setEnabled(false);
        // Called after the adapter and layout manager exist, because the split-line scroll
        // listener uses both.
        initEvent();
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes item updates, such as selection toggles, redraw without
            // the default cross-fade.
            itemAnimator.setChangeDuration(0);
        }
        // Source type 1 hides the select-and-sort bar.
        if (mViewData.mSourceType == 1) {
            cl_click_sort_view.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        // Load-more is tied to this RecyclerView, so the adapter triggers it when scrolling
        // reaches the end.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, mLayoutManager, mViewLine);
    }

    @Override
    public void fetchData() {
        // The lazy first load asks the view model for page 0 of the current folder.
        mViewModel.refreshData(0, mViewData.folderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 on every resume, so the list is requested again whenever the page comes
        // back into view.
        mViewModel.refreshData(0, mViewData.folderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public FileAuthFgViewModel getViewModel() {
        return mViewModel;
    }

    public FileAuthFgEventProcessor getProcessor() {
        return mProcessor;
    }

    public FileAuthFgViewData getViewData() {
        return mViewData;
    }

    public int getContractType() {
        return mContractType;
    }

    public FileAuthAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Shows or hides the pull-to-refresh spinner even though the gesture itself is disabled.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the processor can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean event) {
        mProcessor.onMessageEvent(event);
    }

    /**
     * Overrides the parent's onClick and is also bound through ButterKnife to the three listed
     * resource ids; every click goes to the processor.
     */
    @Override
    @OnClick({2131362980, 2131362977, 2131362345})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * 刷新选择的状态
     */
    public void notifySelectChange() {
        // isSelect starts true and any unselected item clears it; isSelectOne turns true on any
        // selected item. For example, [selected, unselected, selected] gives false and true, so
        // the select-all icon is off and authorize is enabled. An all-selected list gives true and
        // true.
        boolean isSelect = true;
        boolean isSelectOne = false;
        if (mViewData.mDatas.size() > 0) {
            for (int i = 0; i < mViewData.mDatas.size(); i++) {
                if (mViewData.mDatas.get(i).isSelected) {
                    isSelectOne = true;
                } else {
                    isSelect = false;
                }
            }
        } else {
            // An empty list counts as neither all selected nor any selected, so select-all is off
            // and authorize is disabled.
            isSelect = false;
        }
        mIvSelect.setSelected(isSelect);
        mViewMandate.setEnabled(isSelectOne);
        // Reads the enabled state just set to choose the enabled or disabled icon and text color.
        if (mViewMandate.isEnabled()) {
            setViewColorOrDrawable(R.mipmap.file_mandate_enable, R.color.color_199efe);
        } else {
            setViewColorOrDrawable(R.mipmap.file_mandate, R.color.c_b1b2b3);
        }
    }

    private void setViewColorOrDrawable(int resId, int colorId) {
        // Uses getActivity(), so this must only run while the fragment is attached.
        Drawable drawable = getActivity().getResources().getDrawable(resId);
        mViewMandate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mViewMandate.setTextColor(getActivity().getResources().getColor(colorId));
    }

    /**
     * The select-all state is read from the icon, so it is only current after notifySelectChange
     * has run.
     */
    public boolean isCheckAll() {
        return mIvSelect.isSelected();
    }
}
