/*
 * Binds work report search results with the same layout and field mapping as the main report list:
 * a title from the name, 的 and the type text, a slash-formatted time, and the type text.
 */
package com.sellevo.signedblock.adapter.work_report;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.work_report.WorkReportBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class WorkReportSearchAdapter extends BaseQuickAdapter<WorkReportBean, BaseViewHolder> {

    public WorkReportSearchAdapter(@Nullable List<WorkReportBean> data) {
        super(R.layout.item_work_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkReportBean item) {
        helper.setText(R.id.tv_report_type_title, item.getName() + "的" + item.getTypeText());
        // The time is written only when it is non-empty, with each '-' turned into '/'.
        if (!CommonUtils.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.tv_time, item.getCreateTime().replace("-", "/"));
        }
        helper.setText(R.id.tv_type, item.getTypeText());
    }
}
