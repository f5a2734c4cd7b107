/*
 * Lists the people tied to a task, each with a name, a role label picked from a numeric code, and
 * an avatar, separated by divider lines. The divider is hidden under the final data row.
 */
package com.sellevo.signedblock.adapter.specific_task;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.MyDataBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class UndertakerListAdapter extends BaseQuickAdapter<MyDataBean.ParentUserIdsBean, BaseViewHolder> {

    public UndertakerListAdapter(List<MyDataBean.ParentUserIdsBean> data) {
        super(R.layout.item_undertaker_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDataBean.ParentUserIdsBean item) {
        // An empty user name shows 未实名 instead.
        helper.setText(R.id.tv_name, CommonUtils.isEmpty(item.getUserName()) ? "未实名" : item.getUserName());


        // Codes 0 to 3 and 11 to 14 each map to one role label. No other code sets the role text.
        if (item.getTaskLeader() == 0) {
            helper.setText(R.id.tv_identity, "接单人");
        } else if (item.getTaskLeader() == 1) {
            helper.setText(R.id.tv_identity, "参与人");
        } else if (item.getTaskLeader() == 2) {
            helper.setText(R.id.tv_identity, "任务负责人");
        } else if (item.getTaskLeader() == 3) {
            helper.setText(R.id.tv_identity, "部门负责人");
        } else if (item.getTaskLeader() == 11) {
            helper.setText(R.id.tv_identity, "主办人");
        } else if (item.getTaskLeader() == 12) {
            helper.setText(R.id.tv_identity, "协助人");
        } else if (item.getTaskLeader() == 13) {
            helper.setText(R.id.tv_identity, "主管领导");
        } else if (item.getTaskLeader() == 14) {
            helper.setText(R.id.tv_identity, "包片领导");
        }

        // The head image path goes through YqlUtils.getRealUrl before loading, with default_head
        // as the placeholder.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.circleImageView_default_head), YqlUtils.getRealUrl(item.getUserHeadImg()), R.mipmap.default_head);
        // Compares the row position with the last data index, for example 2 for three items. Only
        // that row loses its divider, and every other row must set it visible again because views
        // are reused.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
