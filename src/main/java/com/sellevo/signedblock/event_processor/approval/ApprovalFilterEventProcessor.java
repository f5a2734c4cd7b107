/*
 * Handles the approval filter screen: row taps pick a type or a status through the view model, the
 * enterprise controls open enterprise selection, and the confirm button returns the chosen filter
 * to the caller. Confirming is refused with a toast while the view data holds no organizations.
 * Otherwise the company, the status and the type, each as an id and a name, go into a result
 * intent with result code 1, and the screen finishes.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalFilterActivity;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.approval.ApprovalFilterViewData;

public class ApprovalFilterEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @SuppressWarnings("all")
    private String TAG = ApprovalFilterEventProcessor.this.getClass().getSimpleName();
    private ApprovalFilterActivity mActivity;

    public ApprovalFilterEventProcessor(ApprovalFilterActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.tv_sure:
                ApprovalFilterViewData viewData = mActivity.getViewData();

                // An empty mSignMainList stops here, leaving the screen open with no result set.
                if (CommonUtils.isEmpty(viewData.mSignMainList)){
                    Toaster.showShort("暂无所属机构,请加入机构后才能操作");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("companyId", viewData.companyId);
                intent.putExtra("companyName", viewData.companyName);
                intent.putExtra("approvalStatus", viewData.approvalStatus);
                intent.putExtra("approvalStatusName", viewData.approvalStatusName);
                intent.putExtra("approvalTypeId", viewData.approvalTypeId);
                intent.putExtra("approvalTypeName", viewData.approvalTypeName);
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so a caller has
                // to compare against 1 to pick up this filter.
                mActivity.setResult(1, intent);
                mActivity.finish();
            // The tv_sure case has no break and falls into default, which only breaks, so nothing
            // further runs.
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each child id is paired with its own adapter, so the position is read from the type
        // adapter or from the status adapter depending on which child was tapped.
        switch (view.getId()) {
            case R.id.item_check:
                ApprovalFilterTypeBean approvalTypeBean =
                        mActivity.getApprovalFilterTypeAdapter().getItem(position);
                mActivity.getViewModel().clickSelectedApprovalType(approvalTypeBean, position);
                break;
            case R.id.rl_approval_status:
                ApprovalFilterTypeBean approvalStatusBean =
                        mActivity.getApprovalFilterStatusAdapter().getItem(position);
                mActivity.getViewModel().clickSelectedApprovalStatus(approvalStatusBean, position);
                break;
            default:
                break;
        }

    }


}
