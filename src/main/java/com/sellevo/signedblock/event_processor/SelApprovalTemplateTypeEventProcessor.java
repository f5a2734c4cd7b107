/*
 * Maps taps on the approval-template type list to actions. Only a tap on a row's
 * item_shadow_layout child counts, and the row position decides the outcome. Position 0 shows a
 * toast and opens PurchasingApprovalActivity, positions 1 to 5 show only a toast with the type's
 * label, and any other position does nothing. onClick handles just the back icon, which finishes
 * the activity.
 */
package com.sellevo.signedblock.event_processor;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.approval_template.PurchasingApprovalActivity;
import com.sellevo.signedblock.activity.setting.approval_template.SelApprovalTemplateTypeActivity;

public class SelApprovalTemplateTypeEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {

    private SelApprovalTemplateTypeActivity mActivity;

    public SelApprovalTemplateTypeEventProcessor(SelApprovalTemplateTypeActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_shadow_layout) {
            // Cases are tied to row order, so reordering the list's data changes which screen
            // opens; for example, moving the purchasing entry to row 1 would leave it toast-only.
            switch (position) {
                case 0:
                    Toaster.showShort("采购审批");
                    Intent intent = new Intent(mActivity, PurchasingApprovalActivity.class);
                    mActivity.startActivity(intent);
                    break;
                case 1:
                    Toaster.showShort("报销审批");
                    break;
                case 2:
                    Toaster.showShort("人事审批");
                    break;
                case 3:
                    Toaster.showShort("考勤审批");
                    break;
                case 4:
                    Toaster.showShort("计划和项目审批");
                    break;
                case 5:
                    Toaster.showShort("其他");
                    break;
                default:
                    break;

            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            default:
                break;

        }
    }

}
