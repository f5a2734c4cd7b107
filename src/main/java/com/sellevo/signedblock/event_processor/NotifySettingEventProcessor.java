package com.sellevo.signedblock.event_processor;

import android.view.View;
import android.widget.CompoundButton;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.NotifySettingActivity;

/**
 * describe VIEW层的所有事件都交由事件处理器去处理
 */

public class NotifySettingEventProcessor implements View.OnClickListener ,
        CompoundButton.OnCheckedChangeListener {

    private NotifySettingActivity mActivity;
    private String TAG="NotifySettingEventProcessor";

    public NotifySettingEventProcessor(NotifySettingActivity notifySettingActivity) {
        this.mActivity=notifySettingActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back :  //返回
                mActivity.finish();
                break;
            default:
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This runs on every checked change, including setChecked calls made while the listener is
        // attached. Each one sends a setting update.
        switch (compoundButton.getId()) {
            case R.id.notify_setting_sb_push:  //推送通知
                // The first argument picks the channel, 1 for push and 0 for SMS (as setNotifySetting
                // reads it). The second is 1 when switched on and 0 when off.
                mActivity.getViewModel().setNotifySetting(1,b?1:0);
                break;
            case R.id.notify_setting_sb_sms:  //短信通知
                mActivity.getViewModel().setNotifySetting(0,b?1:0);

                break;
            default:

        }
    }
}
