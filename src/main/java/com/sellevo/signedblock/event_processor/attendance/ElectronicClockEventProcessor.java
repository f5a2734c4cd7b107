/*
 * Handles clicks on the electronic clock screen and owns two countdown timers. The avatar, arrow
 * and enterprise name open the enterprise picker, and the more-detail icon opens the clock record
 * list with companyId and government. A 5-second timer asks the activity to refresh its location
 * each time it finishes, then restarts itself until onDestroy cancels it. A 15-second timer swaps
 * the clock button's listener so taps only show a warning while it runs, then perform the clock
 * action once it ends.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.ClockRecordListActivity;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;
import com.sellevo.signedblock.view_data.attendance.ElectronicClockViewData;

public class ElectronicClockEventProcessor implements View.OnClickListener {
    private String TAG = "ElectronicClockEventProcessor";

    private ElectronicClockActivity mActivity;

    public ElectronicClockEventProcessor(ElectronicClockActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_user_icon:
            case R.id.img_arrow_down:
            case R.id.tv_enterprise_name:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_more_definite: {
                ElectronicClockViewData mViewData = mActivity.getViewData();

                Intent intent = new Intent(mActivity, ClockRecordListActivity.class);
                intent.putExtra("companyId", mViewData.companyId);
                intent.putExtra("government", mViewData.government);
                mActivity.startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    public void back() {
        mActivity.finish();
    }

    /**
     * onTick is empty, so only the finish matters. Restarting in onFinish turns this into a
     * repeating 5-second loop that stops only through cancel in onDestroy.
     */
    private CountDownTimer timedToRefreshTimer = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            //重新定位
            mActivity.initRefreshLocation();
            timedToRefreshTimer.start();
        }
    };

    private CountDownTimer clockCountDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The blocking listener is set again on every tick; each call replaces the previous
            // listener, so taps keep showing the 15-second warning while the timer runs.
            mActivity.findViewById(R.id.ll_attendance_clock).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toaster.showShort(mActivity.getString(R.string.no_continuous_operation_within_15_seconds));
                }
            });
        }

        @Override
        public void onFinish() {
            // When the 15 seconds end, the button is given back a listener that calls the view
            // model's clock action.
            mActivity.findViewById(R.id.ll_attendance_clock).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.getViewModel().clickClockAction();
                }
            });
        }
    };

    public void clockCountDownTimer() {
        clockCountDownTimer.start();
    }

    public void timedToRefreshAddress() {
        timedToRefreshTimer.start();
    }

    /**
     * Only the location-refresh timer is cancelled here; clockCountDownTimer is not touched.
     */
    public void onDestroy() {
        timedToRefreshTimer.cancel();
    }
}
