/*
 * Keeps a reference to the go-out clock detail activity and offers an onClick whose switch has no
 * cases, so every click passed in returns with no effect.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import com.sellevo.signedblock.activity.electronic_clock.LookGoOutClockDetailActivity;

public class LookGoOutClockDetailEventProcessor {
    private LookGoOutClockDetailActivity mActivity;

    public LookGoOutClockDetailEventProcessor(LookGoOutClockDetailActivity activity) {
        this.mActivity = activity;
    }



    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
