/*
 * Shows two switches, one for push and one for SMS notifications, and sends their change events to
 * the event processor. The view model loads the current settings from initData. Once pushOpened
 * and smsOpened are filled in the view data, initSwitchButtonStatus copies them into the switches
 * without firing listeners, so the loaded state is not treated as a user toggle.
 */
package com.sellevo.signedblock.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.NotifySettingEventProcessor;
import com.sellevo.signedblock.view_data.setting.NotifySettingViewData;
import com.sellevo.signedblock.view_model.NotifySettingViewModel;

@SuppressLint("NonConstantResourceId")
public class NotifySettingActivity extends BaseActivity {

    @BindView(R.id.notify_setting_sb_push)
    SwitchButton mSBPush;
    @BindView(R.id.notify_setting_sb_sms)
    SwitchButton mSBSms;

    private NotifySettingViewModel mViewModel = new NotifySettingViewModel(this);

    private NotifySettingEventProcessor mProcessor = new NotifySettingEventProcessor(this);
    private NotifySettingViewData mViewData = new NotifySettingViewData();
    private String TAG = NotifySettingActivity.class.getSimpleName();

    @Override
    protected int getLayout() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.notify_setting));
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // A single processor listens to both switches and receives the switch that changed.
        mSBPush.setOnCheckedChangeListener(mProcessor);
        mSBSms.setOnCheckedChangeListener(mProcessor);
    }

    public NotifySettingViewModel getViewModel() {
        return mViewModel;
    }

    public NotifySettingEventProcessor getProcessor() {
        return mProcessor;
    }

    public NotifySettingViewData getViewData() {
        return mViewData;
    }

    public void initSwitchButtonStatus() {
        // A value of 1 means enabled, and any other value, including 0, means disabled.
        // setCheckedNoEvent changes the state without calling the processor listener, so the
        // loaded values are not sent back as a change.
        mSBPush.setCheckedNoEvent(mViewData.pushOpened == 1);
        mSBSms.setCheckedNoEvent(mViewData.smsOpened == 1);
    }
}
