/*
 * Handles clicks on the resignation screen. The date row opens a picker that writes the chosen day
 * into the view data and redraws. Submit reads the typed reason, checks that both a date and a
 * reason are present, and only then calls the view model's submitData.
 */
package com.sellevo.signedblock.event_processor.personnel_manage;

import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.personnel_manage.DimissionOrCheckSalaryActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;

/**
 * Description: 事件处理相关
 */
public class DimissionOrCheckSalaryEventProcessor implements View.OnClickListener {

    private DimissionOrCheckSalaryActivity mActivity;

    public DimissionOrCheckSalaryEventProcessor(DimissionOrCheckSalaryActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dimission_date: {
                //选择 离职时间
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (date, v1) -> {
                    // The picked date is formatted with the format string resource and stored in
                    // the view data. refreshAllView then redraws the screen from that view data.
                    mActivity.getViewData().dimissionDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                    mActivity.refreshAllView();
                });
            }
            break;
            case R.id.btn_submit: {
                //提交
                mActivity.getViewData().dimissionReason = mActivity.etDimissionReason.getText().toString().trim();
                // The date is checked before the reason. The first missing field shows its own
                // toast and returns, so submitData runs only when both are non-empty.
                if (CommonUtils.isEmpty(mActivity.getViewData().dimissionDate)) {
                    Toaster.showShort("请先选择离职时间");
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().dimissionReason)) {
                    Toaster.showShort("请先填写离职原因");
                    return;
                }
                mActivity.getViewModel().submitData();
            }
            break;
        }
    }
}
