/*
 * Shows and edits one staff member's employment details: name, phone, hire date, departure date
 * and a no-clock-in switch. The values live in StaffInfoSettingViewData, exposed through
 * getViewData to the view model and event processor built with this activity. The view model
 * starts in initData. Clicks on confirm and both date rows go to the processor. refreshAllView
 * redraws everything from the view data, and updateTime redraws only the dates.
 */
package com.sellevo.signedblock.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.StaffInfoSettingEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.setting.StaffInfoSettingViewData;
import com.sellevo.signedblock.view_model.setting.StaffInfoSettingViewModel;
import com.suke.widget.SwitchButton;

/**
 * 员工信息设置：入职日期、离职日期、是否免打卡
 */
public class StaffInfoSettingActivity extends BaseActivity {
    private TextView mTvHireDate;
    private TextView mTvDepartureDate;
    private final StaffInfoSettingViewData mViewData = new StaffInfoSettingViewData();
    private final StaffInfoSettingViewModel mViewModel = new StaffInfoSettingViewModel(this);
    private final StaffInfoSettingEventProcessor mProcessor = new StaffInfoSettingEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_staff_info_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.staff_info_setting);
        mTvHireDate = findViewById(R.id.tv_hire_date);
        mTvDepartureDate = findViewById(R.id.tv_departure_date);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // All three clickable views share one listener, so the processor has to tell them apart by
        // view id.
        int[] ids = {R.id.btn_confirm, R.id.cl_departure_date, R.id.cl_hire_date};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor);
        }
    }

    /**
     * 员工姓名、手机号和日期；免打卡开关按当前员工状态显示
     */
    public void refreshAllView() {
        ((TextView) findViewById(R.id.tv_staff_name)).setText(mViewData.staffBean != null
                ? mViewData.staffBean.getRealName() : mViewData.realName);
        ((TextView) findViewById(R.id.tv_staff_phone)).setText(mViewData.staffBean != null
                ? mViewData.staffBean.getUserMobile() : mViewData.phone);
        SwitchButton switchButton = findViewById(R.id.switch_button_no_clock);
        // Name and phone come from staffBean when it is set, else from realName and phone. The
        // switch is on only when clockStatus is 0 and a hire date is present; for example,
        // clockStatus 0 with an empty hireDate shows it off.
        switchButton.setChecked(mViewData.clockStatus == 0 && !CommonUtils.isEmpty(mViewData.hireDate));
        // Reuses updateTime so the dates are drawn the same way as when only they change.
        updateTime();
    }

    /**
     * Copies both date strings as they are; a null value shows as empty text.
     */
    public void updateTime() {
        mTvHireDate.setText(mViewData.hireDate);
        mTvDepartureDate.setText(mViewData.departureDate);
    }

    public StaffInfoSettingViewModel getViewModel() {
        return mViewModel;
    }

    public StaffInfoSettingViewData getViewData() {
        return mViewData;
    }
}
