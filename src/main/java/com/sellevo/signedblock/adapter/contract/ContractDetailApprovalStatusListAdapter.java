package com.sellevo.signedblock.adapter.contract;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * Connector visibility depends on the position within each run of five rows, not only on the bound
 * item.
 */
public class ContractDetailApprovalStatusListAdapter extends BaseQuickAdapter<ApprovalProcessProgressList, BaseViewHolder> {
    /**
     * Positions 4, 9, 14… hide the horizontal connector. This counter starts at 4 and grows by
     * 5 each time such a position is bound.
     */
    int orientationPosition = 4;
    /**
     * Positions 0, 5, 10… are checked for a vertical connector.
     * Every other position hides it.
     */
    int verticalPosition = 0;

    public ContractDetailApprovalStatusListAdapter(List<ApprovalProcessProgressList> data) {
        super(R.layout.item_contract_detail_approval_status, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessProgressList item) {
        ImageView viewOrientationImg = helper.getView(R.id.view_orientation);
        View viewVertical = helper.getView(R.id.view_vertical);
        ImageView approvalStatusImg = helper.getView(R.id.img_approval_status);
        TextView approvalStatusTv = helper.getView(R.id.tv_approval_status);
        CircleImageView circleImageView = helper.getView(R.id.circleImageView);


        String realName = "";
        if (CommonUtils.isEmpty(item.getRealName())) {
            realName = "未实名";
        } else {
            realName = item.getRealName();
        }
        helper.setText(R.id.tv_real_name, realName);

        String path = YqlUtils.getRealUrl(item.getUserPic());
        ImageLoader.loadImage(circleImageView, path, R.mipmap.default_head);

        // Status 0 hides the badge but keeps its space. Statuses 1 and 2 show the badge with
        // their image. Any other status leaves the badge and text as the view last had
        // them.
        if (item.getApprovalStatus() == 0) {
            approvalStatusImg.setVisibility(View.INVISIBLE);
            approvalStatusTv.setTextColor(mContext.getColor(R.color.c_999999));
            approvalStatusTv.setText("待审批");
        } else if (item.getApprovalStatus() == 1) {
            approvalStatusImg.setVisibility(View.VISIBLE);
            approvalStatusImg.setImageResource(R.mipmap.approval_success_green);
            approvalStatusTv.setTextColor(mContext.getColor(R.color.c_999999));
            approvalStatusTv.setText("已通过");
        } else if (item.getApprovalStatus() == 2) {
            approvalStatusImg.setVisibility(View.VISIBLE);
            approvalStatusImg.setImageResource(R.mipmap.approval_refuse);
            approvalStatusTv.setTextColor(mContext.getColor(R.color.red));
            approvalStatusTv.setText("已拒绝");
        }

        if (helper.getLayoutPosition() % 5 == 4) {
            viewOrientationImg.setVisibility(View.GONE);
            orientationPosition += 5;
        } else {
            // The last item never shows a horizontal connector.
            if ((helper.getLayoutPosition() + 1) == getData().size()) {
                viewOrientationImg.setVisibility(View.GONE);
            } else {
                viewOrientationImg.setVisibility(View.VISIBLE);
            }
        }

        // The vertical connector is hidden when no item sits five positions on, e.g. with 7 items
        // position 0 shows it and position 5 hides it. With 5 or fewer items it is always hidden.
        if (helper.getLayoutPosition() % 5 == 0) {
            if (helper.getLayoutPosition() + 1 == getData().size()) {
                viewVertical.setVisibility(View.GONE);
            }
            verticalPosition += 5;
            if (helper.getLayoutPosition() + 5 >= getData().size()) {
                viewVertical.setVisibility(View.GONE);
            } else {
                if (getData().size() <= 5) {
                    viewVertical.setVisibility(View.GONE);
                } else {
                    if ((helper.getLayoutPosition() + 1) == getData().size()) {
                        viewVertical.setVisibility(View.GONE);
                    } else {
                        viewVertical.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else {
            viewVertical.setVisibility(View.GONE);
        }
    }


}
