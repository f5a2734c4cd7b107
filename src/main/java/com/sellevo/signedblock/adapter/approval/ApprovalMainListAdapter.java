/*
 * Fills one row of the approval list from a result item: the file name without its PDF suffix, a
 * status label and colour, a type label, the sponsor, creation time and company. Payment status
 * takes precedence over approval status in both the status and type labels, so payment requests
 * read differently from plain approvals. Only the title area is registered as a click target,
 * reported through the base adapter's child-click listener.
 */
package com.sellevo.signedblock.adapter.approval;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ApprovalMainListResult;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ApprovalMainListAdapter extends BaseQuickAdapter<ApprovalMainListResult, BaseViewHolder> {

    public ApprovalMainListAdapter(List<ApprovalMainListResult> data) {
        super(R.layout.item_approval_main_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalMainListResult item) {

        helper.setText(R.id.tv_contract_name, item.getApprovalFileName());

        // The name is cut before the first ".pdf", so "Lease.pdf" shows "Lease"; a name without it
        // keeps the full text set just above.
        if (!CommonUtils.isEmpty(item.getApprovalFileName())) {
            int pdfIndex = item.getApprovalFileName().indexOf(".pdf");
            if (pdfIndex >= 0) {
                helper.setText(R.id.tv_contract_name, item.getApprovalFileName().substring(0, pdfIndex));
            }
        }

        // Payment status may be empty, which marks a plain approval rather than a payment request.
        String paymentStatus = item.getPaymentStatus();

        // "paid" always shows payment completed; "pending" shows awaiting payment confirmation
        // only together with approval status 3; every other case falls back to the server-provided
        // status text.
        if ("paid".equals(paymentStatus)) {
            helper.setText(R.id.tv_approval_status, "付款完成");
        } else if ("pending".equals(paymentStatus) && item.getApprovalStatus() == 3) {
            helper.setText(R.id.tv_approval_status, "待确认付款");
        } else {
            helper.setText(R.id.tv_approval_status, item.getApprovalStatusText());
        }

        // Any non-empty payment status labels the row as a payment request in red; otherwise the
        // approval type text is shown in the default dark colour.
        if (!CommonUtils.isEmpty(paymentStatus)) {
            helper.setText(R.id.tv_approver_type, "付款申请");
            helper.setTextColor(R.id.tv_approver_type, mContext.getColor(R.color.red));
        } else {
            helper.setText(R.id.tv_approver_type, item.getApprovalTypeText());
            helper.setTextColor(R.id.tv_approver_type, mContext.getColor(R.color.color_333333));
        }

        TextView tv_approval_status = helper.getView(R.id.tv_approval_status);

        // Status colours: 0, 5 and 8 use the theme colour; 1 and 6 use red; 2 uses orange; 3 uses
        // green, or orange while payment is pending; 4 uses purple. Any other status uses the
        // default text colour.
        if (item.getApprovalStatus() == 0 || item.getApprovalStatus() == 5 || item.getApprovalStatus() == 8) {
            tv_approval_status.setTextColor(mContext.getColor(R.color.theme_color));
        } else if (item.getApprovalStatus() == 1 || item.getApprovalStatus() == 6) {
            tv_approval_status.setTextColor(mContext.getColor(R.color.red));
        } else if (item.getApprovalStatus() == 2) {
            tv_approval_status.setTextColor(mContext.getColor(R.color.c_f49f31));
        } else if (item.getApprovalStatus() == 3) {
            if ("pending".equals(paymentStatus)) {
                tv_approval_status.setTextColor(mContext.getColor(R.color.c_f49f31));
            } else {
                tv_approval_status.setTextColor(mContext.getColor(R.color.c_35bf80));
            }
        } else if (item.getApprovalStatus() == 4) {
            tv_approval_status.setTextColor(mContext.getColor(R.color.c_7577bf));
        } else {
            tv_approval_status.setTextColor(mContext.getColor(R.color.color_333333));
        }

        RelativeLayout rl_sponsor = helper.getView(R.id.rl_sponsor);

        helper.setText(R.id.tv_sponsor, item.getSponsor());

        // The sponsor row is visible only when the item's query type is 1 and is removed from
        // layout otherwise.
        if (item.getQueryType() == 1) {
            rl_sponsor.setVisibility(View.VISIBLE);
        } else {
            rl_sponsor.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_create_time, item.getCreateTime());
        helper.setText(R.id.tv_company_name, item.getCompanyName());

        // Only the title area reports clicks, through the base adapter's child-click listener.
        helper.addOnClickListener(R.id.rl_item_title);

    }
}
