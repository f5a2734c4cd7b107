/*
 * Passes the next-step click on the seal application page to the view model's submitData. Any
 * other id does nothing.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity2;

/**
 * Describe: 用章申请（确认文件后提交） event processor
 **/
public class SealApplyForEventProcessor2 {

    private SealApplyForActivity2 mActivity;

    public SealApplyForEventProcessor2(SealApplyForActivity2 activity) {
        this.mActivity = activity;
    }

    /**
     * The class implements no listener interface, so this runs only where it is called directly.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next_step) {
            // 下一步：提交用章申请
            mActivity.getViewModel().submitData();
        }
    }
}
