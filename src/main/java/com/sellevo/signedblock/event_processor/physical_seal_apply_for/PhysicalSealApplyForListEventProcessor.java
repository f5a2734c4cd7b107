/*
 * Responds to events on the application list fragment: pull-to-refresh, paging, header taps and
 * taps inside list rows. Refresh and load-more both go through the fragment's view model, and the
 * next page number is derived from how many rows are already held. Row taps open a different
 * screen depending on the row's queryType.
 */
package com.sellevo.signedblock.event_processor.physical_seal_apply_for;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.InChapterApplyFlowPathActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SealManageActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.fragment.PhysicalSealApplyForListFragment;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.PhysicalSealApplyForListAdapter;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AppvovalYqlIntentUtilsOld;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.PhysicalSealApplyForListViewData;

public class PhysicalSealApplyForListEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * This fragment supplies the adapter, the view data and the view model that every callback
     * here uses.
     */
    private PhysicalSealApplyForListFragment mFragment;

    public PhysicalSealApplyForListEventProcessor(PhysicalSealApplyForListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        PhysicalSealApplyForListAdapter adapter = mFragment.getAdapter();
        // The rows are cleared and the empty view is hidden before reloading, so old rows and the
        // empty placeholder are not shown while the new request runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (null != adapter.getEmptyView()) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_enterprise:
            // Both the icon and the enterprise name open the same enterprise picker.
            case R.id.tv_enterprise_name:
                mFragment.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.tv_seal_manage:
                // The extras are passed as alternating key and value arguments.
                ActivityStartManager.startActivity(mFragment.getContext(),
                        SealManageActivity.class,
                        "tab", 1,
                        "jumpPage", 82);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        PhysicalSealApplyForListViewData viewData = mFragment.getViewData();
        // The next page comes from integer division: with 25 rows held and a pageSize of 10, 25/10
        // = 2, so page 3 is asked for. pageSize must not be zero, or the division throws.
        int pageNo = (viewData.mDatas.size() / viewData.pageSize) + 1;
        mFragment.getViewModel().getList(0, pageNo);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's items to be PhysicalSealMainListResult.
        PhysicalSealMainListResult mainListResult = (PhysicalSealMainListResult) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_action:
            case R.id.ll_parent_layout:
                // A row queryType of 1 goes through the contract intent helper and passes the
                // fragment's own queryType from its view data. Any other value opens the flow-path
                // screen and passes the row's queryType along with its approval and seal fields.
                if (mainListResult.getQueryType() == 1) {
                    //电子印章
                    AppvovalYqlIntentUtilsOld.intentStartContract(null,
                            mFragment.getActivity(),
                            mainListResult.getFilePath(),
                            mainListResult.getApprovalId(),
                            mFragment.getViewData().queryType, 1);
                } else {
                    //物理印章
                    ActivityStartManager.startActivity(mFragment.getActivity(), InChapterApplyFlowPathActivity.class,
                            "approvalId", mainListResult.getApprovalId(),
                            "queryType", mainListResult.getQueryType(),
                            "companyId", mFragment.getViewData().companyId,
                            "approvalStatus", mainListResult.getApprovalStatus(),
                            "approvalStatusText", mainListResult.getApprovalStatusText(),
                            "sealCabinetType", mainListResult.getSealCabinetType(),
                            "sealStatus", mainListResult.getSealStatus());
                }
                break;
        }
    }
}
