/*
 * Lays out approval steps as rows of five, each cell showing the approver's avatar, name and a
 * status icon and label for pending (0), approved (1) or rejected (2). Connector lines are decided
 * from the bound position alone: a horizontal line joins a cell to its right neighbour, and a
 * vertical line drops from the first cell of a row to the next row. Both position counters are
 * recomputed at the start of every bind, so the result does not depend on bind order.
 */
package com.sellevo.signedblock.adapter.approval;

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

public class ApprovalProcessProgressAdapter extends BaseQuickAdapter<ApprovalProcessProgressList, BaseViewHolder> {

    /**
     * Each counter is set from the bound position to the last and first cell of that row, so
     * rows may be bound in any order.
     */
    int orientationPosition = 4;

    /**
     * First index of the row holding the bound cell; only that cell can show the vertical
     * connector.
     */
    int verticalPosition = 0;

    public ApprovalProcessProgressAdapter(List<ApprovalProcessProgressList> data) {
        super(R.layout.item_approval_process_progress_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessProgressList item) {

        View view_orientation = helper.getView(R.id.view_orientation);
        View view_vertical = helper.getView(R.id.view_vertical);

        ImageView img_approval_status = helper.getView(R.id.img_approval_status);
        TextView tv_approval_status = helper.getView(R.id.tv_approval_status);
        CircleImageView img_user_icon = helper.getView(R.id.circleImageView);

        // A blank real name falls back to the fixed unverified-name label.
        helper.setText(R.id.tv_real_name, !CommonUtils.isEmpty(item.getRealName()) ? item.getRealName() : "未实名");

        ImageLoader.loadImage(img_user_icon, YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);

        // Statuses other than 0, 1 and 2 set no icon or label, so a recycled cell keeps whatever
        // it showed before.
        if (item.getApprovalStatus() == 0) {
            img_approval_status.setImageResource(R.mipmap.approval_wait);
            tv_approval_status.setTextColor(mContext.getColor(R.color.c_999999));
            tv_approval_status.setText("待审批");
        } else if (item.getApprovalStatus() == 1) {
            img_approval_status.setImageResource(R.mipmap.approval_success);
            tv_approval_status.setTextColor(mContext.getColor(R.color.c_999999));
            tv_approval_status.setText("已通过");
        } else if (item.getApprovalStatus() == 2) {
            img_approval_status.setImageResource(R.mipmap.approval_on);
            tv_approval_status.setTextColor(mContext.getColor(R.color.red));
            tv_approval_status.setText("已拒绝");
        }

        // Integer division finds the row, e.g. position 7 gives 7 / 5 * 5 = 5, so the row's first
        // cell is 5 and its last is 9.
        orientationPosition = helper.getLayoutPosition() / 5 * 5 + 4;
        verticalPosition = helper.getLayoutPosition() / 5 * 5;

        // The last cell of a row never gets a horizontal line because nothing sits to its right.
        if (helper.getLayoutPosition() == orientationPosition) {
            view_orientation.setVisibility(View.GONE);
            orientationPosition = orientationPosition + 5;
        } else {

            // Other cells hide the line only on the final item, e.g. with 7 items at position 6.
            if (helper.getLayoutPosition() + 1 == getData().size()) {
                view_orientation.setVisibility(View.GONE);
            } else {
                view_orientation.setVisibility(View.VISIBLE);
            }

        }

        // With 12 items, position 5 shows the vertical line (5 + 5 < 12, more than five items, not
        // last), while position 10 hides it (10 + 5 >= 12).
        if (helper.getLayoutPosition() == verticalPosition) {
            if (helper.getLayoutPosition() + 1 == getData().size()) {
                view_vertical.setVisibility(View.GONE);
            }
            verticalPosition = verticalPosition + 5;
            // It is hidden when nothing lies below, that is when no item sits five positions on.
            // With 5 or fewer items there is only one row, and the last item never has one.
            if (helper.getLayoutPosition() + 5 >= getData().size()) {
                view_vertical.setVisibility(View.GONE);
            } else {
                if (getData().size() <= 5) {
                    view_vertical.setVisibility(View.GONE);
                } else {
                    if (helper.getLayoutPosition() + 1 == getData().size()) {
                        view_vertical.setVisibility(View.GONE);
                    } else {
                        view_vertical.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Cells other than the first of a row never carry the vertical connector.
            view_vertical.setVisibility(View.GONE);
        }

    }
}
