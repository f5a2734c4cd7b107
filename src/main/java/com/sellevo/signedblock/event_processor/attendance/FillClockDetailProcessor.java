/*
 * Handles the review actions on a missed-clock-in detail screen: back closes it, agree submits at
 * once, and refuse first opens a dialog to collect a reason. Both decisions go through the same
 * view model call and are told apart by a flag of 0 for agree and 1 for refuse.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockDetailActivity;
import com.sellevo.signedblock.dialog.RefauseReasonDialog;

public class FillClockDetailProcessor implements View.OnClickListener {
    private FillClockDetailActivity mActivity;
    private String TAG = "FillClockDetailProcessor";

    public FillClockDetailProcessor(FillClockDetailActivity reviewVehicleDetailActivity) {
        this.mActivity = reviewVehicleDetailActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                back();
                break;
            // Agreeing sends an empty reason with flag 0 and leaves the screen open.
            case R.id.tv_agree:
                //同意
                mActivity.getViewModel().agreeOrRefauseSubmit("", 0);
                break;
            case R.id.tv_refuse:
                //拒绝
                RefauseReasonDialog refauseReasonDialog = new RefauseReasonDialog(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        // Only the confirm button submits; any other click inside the dialog is
                        // ignored here.
                        if (id == R.id.input_name_tv_confirm) {
                            // The typed reason is read from the confirm view's tag under R.id.obj;
                            // if no tag is set, getTag returns null and null is passed on.
                            String refuseReason = (String) v.getTag(R.id.obj);

                            mActivity.getViewModel().agreeOrRefauseSubmit(refuseReason, 1);

                            // The screen closes straight after the submit call, without waiting
                            // for its result.
                            mActivity.finish();
                        }
                    }
                });
                refauseReasonDialog.showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 返回
     */
    public void back() {
        mActivity.finish();
    }
}
