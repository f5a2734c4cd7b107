/*
 * Routes clicks on the proof report page: back and email forwarding both go to the view model.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.ProofReportActivityNew;

/**
 * 取证报告页面的点击事件：返回、转发到邮箱
 */
public class ProofReportEventProcessorNew implements View.OnClickListener {
    private ProofReportActivityNew mActivity;

    public ProofReportEventProcessorNew(ProofReportActivityNew activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 关闭页面并释放PDF
                mActivity.getViewModel().finish();
                break;
            case R.id.proof_report_ll_email://转发到邮箱
                // The forward-to-email action is handled by the view model.
                mActivity.getViewModel().clickDumpEmail();
                break;
            default:
                break;
        }
    }
}
