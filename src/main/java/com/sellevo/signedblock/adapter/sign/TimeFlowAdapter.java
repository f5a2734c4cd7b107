/*
 * Draws a vertical timeline of approval events. Each row has connector lines above and below a
 * status dot, the event name, its time reformatted as "yyyy-MM-dd HH:mm", and a status tag.
 * Connectors are hidden at the two ends of the data list, and the status code chooses the dot, the
 * tag text and the colours. After styling, convert hands the row to updateApprovalViews.
 * initApprovalAdapter fills a nested RecyclerView with approval steps, creating its adapter once
 * and reusing it after that.
 */
package com.sellevo.signedblock.adapter.sign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignProcessBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.utils.DateUtils;

import java.util.List;

public class TimeFlowAdapter extends BaseQuickAdapter<ContractApprovalListDetailBean.TimeFlowListBean, BaseViewHolder> {

    public TimeFlowAdapter(List<ContractApprovalListDetailBean.TimeFlowListBean> data) {
        super(R.layout.item_time_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractApprovalListDetailBean.TimeFlowListBean item) {
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);

        // With three events at positions 0, 1 and 2, row 0 hides its top line, row 2 hides its
        // bottom line and row 1 shows both. A single event hides both lines.
        int position = helper.getLayoutPosition();
        // Both branches set visibility because holders are recycled between first, middle and last
        // rows.
        if (position == 0) {
            view_top.setVisibility(View.INVISIBLE);
        } else {
            view_top.setVisibility(View.VISIBLE);
        }
        if (position == getData().size() - 1) {
            view_bottom.setVisibility(View.INVISIBLE);
        } else {
            view_bottom.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_time_flow_name, item.getName())
                .setText(R.id.tv_time_flow_date, DateUtils.stringDate2String(item.getDate(), "yyyy-MM-dd HH:mm"));

        TextView textView = helper.getView(R.id.tv_time_flow_status);
        TextView tv_time_flow_sign_status = helper.getView(R.id.tv_time_flow_sign_status);

        // Codes 1 to 3 share the blue dot and blue tag and differ only in tag text; 4 is grey and
        // 5 is red. Any other code gets a neutral dot with an empty tag, so a recycled row never
        // keeps an old label.
        switch (item.getStatus()) {
            case 1:
                textView.setBackgroundResource(R.drawable.shape_circle_199efe);
                tv_time_flow_sign_status.setText(R.string.sponsor);
                tv_time_flow_sign_status.setBackgroundResource(R.drawable.shape_round_e6f4ff);
                tv_time_flow_sign_status.setTextColor(mContext.getResources().getColor(R.color.c_199efe));

                break;
            case 2:
                textView.setBackgroundResource(R.drawable.shape_circle_199efe);
                tv_time_flow_sign_status.setText(R.string.no_sign);
                tv_time_flow_sign_status.setBackgroundResource(R.drawable.shape_round_e6f4ff);
                tv_time_flow_sign_status.setTextColor(mContext.getResources().getColor(R.color.c_199efe));

                break;
            case 3:
                textView.setBackgroundResource(R.drawable.shape_circle_199efe);
                tv_time_flow_sign_status.setText(R.string.sign_completed);
                tv_time_flow_sign_status.setBackgroundResource(R.drawable.shape_round_e6f4ff);
                tv_time_flow_sign_status.setTextColor(mContext.getResources().getColor(R.color.c_199efe));

                break;
            case 4://撤回
                textView.setBackgroundResource(R.drawable.shape_circle_7e7f80);
                tv_time_flow_sign_status.setText(R.string.withdraw);
                tv_time_flow_sign_status.setBackgroundResource(R.drawable.shape_round_f0f1f2);
                tv_time_flow_sign_status.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));

                break;
            case 5:
                textView.setBackgroundResource(R.drawable.shape_circle_ff524c);
                tv_time_flow_sign_status.setText(R.string.reject_sign);
                tv_time_flow_sign_status.setBackgroundResource(R.drawable.shape_round_ffe6e6);
                tv_time_flow_sign_status.setTextColor(mContext.getResources().getColor(R.color.c_ff524c));

                break;
            default:
                textView.setBackgroundResource(R.drawable.shape_circle_f0f1f2);
                tv_time_flow_sign_status.setText("");
                tv_time_flow_sign_status.setBackgroundResource(R.drawable.shape_round_b8e1ff);
                tv_time_flow_sign_status.setTextColor(mContext.getResources().getColor(R.color.c_199efe));

                break;

        }


        updateApprovalViews(helper, item);
    }

    private void updateApprovalViews(BaseViewHolder holder, ContractApprovalListDetailBean.TimeFlowListBean sendDetail) {
    }

    /**
     * If the nested list already has an adapter, only its data is replaced. The first call also
     * sets a vertical layout manager, a fixed size and disabled nested scrolling, so scroll
     * gestures go to the outer list.
     */
    private void initApprovalAdapter(List<SignProcessBean.ApprovalProcessBean> approvalProcess, RecyclerView approvalProcessRecyclerView) {
        // The cast assumes any adapter already set on this RecyclerView is an
        // ApprovalProcessAdapter; an adapter of another type would throw ClassCastException.
        ApprovalProcessAdapter adapter = (ApprovalProcessAdapter) approvalProcessRecyclerView.getAdapter();

        if (adapter == null) {
            adapter = new ApprovalProcessAdapter(approvalProcess);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            approvalProcessRecyclerView.setLayoutManager(layoutManager);
            approvalProcessRecyclerView.setHasFixedSize(true);
            approvalProcessRecyclerView.setNestedScrollingEnabled(false);
            approvalProcessRecyclerView.setAdapter(adapter);

        } else {

            adapter.setNewData(approvalProcess);
        }

    }
}
