/*
 * Handles the back and submit buttons of a missed-clock-in application screen, checking the typed
 * reason and the chosen approvers before asking the view model to commit.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListDetailActivity;
import com.sellevo.signedblock.utils.CommonUtils;

public class FillClockApplyListDetailEventProcessor implements View.OnClickListener {
    private FillClockApplyListDetailActivity mActivity;
    private String TAG = "FillClockApplyListDetailEventProcessor";

    public FillClockApplyListDetailEventProcessor(FillClockApplyListDetailActivity subContractActivity) {
        this.mActivity = subContractActivity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            back();
        } else if (id == R.id.btn_apply_for) {
            //获取补签原因
            if (CommonUtils.isEmpty(mActivity.getInputNoClockReason())){
                // A blank reason stops the submit before the approver list is looked at, so only
                // the first missing item is reported.
                Toaster.showShort(mActivity.getString(R.string.please_input_no_clock_reason));
                return;
            }
            // An empty approver list also stops the submit, with its own toast.
            if (CommonUtils.isEmpty(mActivity.getViewData().selectTheApproverList)) {
                Toaster.showShort(mActivity.getString(R.string.please_select_the_approver));
                return;
            }
            //如果审核人列表不为空,则表示已经选择了,则传递给后台
            mActivity.getViewData().inputNoClockReason = mActivity.getInputNoClockReason();
            // The reason is copied into the view data just before commitData, which takes no
            // arguments, so the commit sees the text as it was at the moment of the tap.
            mActivity.getViewModel().commitData();
        }
    }

    /**
     * 返回
     */
    public void back() {
        mActivity.finish();
    }
}
