/*
 * Binds work report rows to item_work_report: a title built from the name, the character 的 and the
 * type text, the creation time with slashes, and the type text on its own.
 */
package com.sellevo.signedblock.adapter.work_report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.work_report.WorkReportBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class WorkReportAdapter extends BaseQuickAdapter<WorkReportBean, BaseViewHolder> {


    public WorkReportAdapter(List<WorkReportBean> data) {
        super(R.layout.item_work_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReportBean item) {
        helper.setText(R.id.tv_report_type_title, item.getName() + "的" + item.getTypeText());
        // The time is written only when CommonUtils.isEmpty reports it non-empty, and then each
        // '-' becomes '/'.
        if (!CommonUtils.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.tv_time, item.getCreateTime().replace("-", "/"));
        }
        helper.setText(R.id.tv_type, item.getTypeText());
    }
}
