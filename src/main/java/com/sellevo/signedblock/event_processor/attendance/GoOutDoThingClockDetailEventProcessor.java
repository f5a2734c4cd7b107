/*
 * Keeps a reference to the go-out clock-in detail activity and receives that screen's clicks in
 * onClick, which switches on the clicked view's id.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockDetailActivity;

public class GoOutDoThingClockDetailEventProcessor {
    private GoOutDoThingClockDetailActivity mActivity;


    public GoOutDoThingClockDetailEventProcessor(GoOutDoThingClockDetailActivity activity) {
        this.mActivity = activity;

    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
