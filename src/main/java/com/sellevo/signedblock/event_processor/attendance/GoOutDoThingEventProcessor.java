/*
 * Runs the go-out clock-in screen: it keeps the location fresh with a repeating five-second timer,
 * lets the user pick an enterprise, opens the clock-in history, and opens the clock-in detail once
 * a time and an address are known. timedToRefreshAddress starts the loop and onDestroy stops it.
 * Each finish restarts the timer and calls back into the activity, so the loop runs until
 * onDestroy is called.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockDetailActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutUserClockRecordListActivity;
import com.sellevo.signedblock.utils.ButtonUtil;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.attendance.GoOutDoThingViewData;

public class GoOutDoThingEventProcessor implements View.OnClickListener {
    private GoOutDoThingClockActivity mActivity;
    private String TAG = "GoOutDoThingEventProcessor";

    /**
     * Counts down 5000 ms; the 1000 ms ticks do nothing, and onFinish restarts the timer, so it
     * fires every five seconds until it is cancelled.
     */
    private CountDownTimer timedToRefreshTimer = new CountDownTimer(5000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            //每隔5s钟刷新定位
            mActivity.initRefreshLocation();
            // Restarting from onFinish is what makes the timer repeat; without it the location
            // would refresh only once.
            timedToRefreshTimer.start();
        }
    };

    public GoOutDoThingEventProcessor(GoOutDoThingClockActivity activity) {
        this.mActivity = activity;

    }

    public void timedToRefreshAddress(){
        timedToRefreshTimer.start();
    }

    public void onDestroy(){
        // cancel stops the pending countdown, which also ends the chain of restarts.
        timedToRefreshTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The three ids fall through to one handler, so the arrow, the name and the icon all
            // open the enterprise choice.
            case R.id.img_arrow_down:
                //选择企业
            case R.id.tv_enterprise_name:
                //选择企业
            case R.id.img_user_icon:
                //选择企业
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.iv_back:
                //返回
                back();
                break;
            case R.id.tv_clock_in_history:

                GoOutDoThingViewData viewData = mActivity.getViewData();
                //跳转打卡记录页面
                Intent intent = new Intent(mActivity, GoOutUserClockRecordListActivity.class);

                // The history screen opens for the enterprise held in the view data, and the title
                // is passed along with it.
                intent.putExtra("companyId", viewData.companyId);
                intent.putExtra("title", viewData.title);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_go_out_do_thing_clock:
                //打卡
                //防止重复点击
                if (!ButtonUtil.isFastDoubleClick()) {
                    GoOutDoThingViewData viewData2 = mActivity.getViewData();
                    // With no clock time yet, the tap is ignored without a message; a missing
                    // address gets a toast instead.
                    if(CommonUtils.isEmpty(viewData2.clockTime)){
                        return;
                    }
                    if(CommonUtils.isEmpty(viewData2.address)){
                        Toaster.showLong("获取地址失败,请先到设置页面开启定位权限方可操作");
                        return;
                    }

                    Intent intent1 = new Intent(mActivity, GoOutDoThingClockDetailActivity.class);

                    intent1.putExtra("companyId", viewData2.companyId);
                    intent1.putExtra("address", viewData2.address);
                    // The detail screen receives ymdClockTime, not the clockTime field checked
                    // above.
                    intent1.putExtra("clockTime", viewData2.ymdClockTime);

                    mActivity.startActivity(intent1);

                }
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
