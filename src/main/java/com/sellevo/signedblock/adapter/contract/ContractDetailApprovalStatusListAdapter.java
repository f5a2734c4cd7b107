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
 * Connector visibility depends on position counters kept in the adapter, not only on the bound
 * item.
 */
public class ContractDetailApprovalStatusListAdapter extends BaseQuickAdapter<ApprovalProcessProgressList, BaseViewHolder> {
    /**
     * This is the next position whose horizontal connector is hidden. It starts at 4 and grows by
     * 5 each time that position is bound, giving 4, 9, 14… only while items bind in order from the
     * top.
     */
    int orientationPosition = 4;
    /**
     * Positions 0, 5, 10… are checked for a vertical connector, under the same in-order binding.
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

        // Status 0 hides the badge but keeps its space. Statuses 1 and 2 change only the image,
        // not the visibility. Any other status leaves the badge and text as the view last had
        // them.
        if (item.getApprovalStatus() == 0) {
            approvalStatusImg.setVisibility(View.INVISIBLE);
            approvalStatusTv.setTextColor(mContext.getColor(R.color.c_999999));
            approvalStatusTv.setText("待审批");
        } else if (item.getApprovalStatus() == 1) {
            approvalStatusImg.setImageResource(R.mipmap.approval_success_green);
            approvalStatusTv.setTextColor(mContext.getColor(R.color.c_999999));
            approvalStatusTv.setText("已通过");
        } else if (item.getApprovalStatus() == 2) {
            approvalStatusImg.setImageResource(R.mipmap.approval_refuse);
            approvalStatusTv.setTextColor(mContext.getColor(R.color.red));
            approvalStatusTv.setText("已拒绝");
        }

        if (helper.getLayoutPosition() == orientationPosition) {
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

        // With 10 items, position 0 shows the vertical connector and position 5 hides it, because
        // 5 equals size − 5. With 5 or fewer items it is always hidden.
        if (helper.getLayoutPosition() == verticalPosition) {
            if (helper.getLayoutPosition() + 1 == getData().size()) {
                viewVertical.setVisibility(View.GONE);
            }
            verticalPosition += 5;
            if (helper.getLayoutPosition() == getData().size() - 5) {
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
