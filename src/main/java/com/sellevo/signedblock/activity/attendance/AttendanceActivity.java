package com.sellevo.signedblock.activity.attendance;

import android.os.Bundle;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.AttendanceEventProcessor;
import com.sellevo.signedblock.view_data.attendance.AttendanceViewData;
import com.sellevo.signedblock.view_model.attendance.AttendanceViewModel;

/**
 * 考勤：请假、考勤管理、补卡申请、外出记录，可切换所属企业
 */
public class AttendanceActivity extends BaseActivity {
    private TextView mTvEnterpriseName;
    private final AttendanceViewData mViewData = new AttendanceViewData();
    private final AttendanceViewModel mViewModel = new AttendanceViewModel(this);
    private final AttendanceEventProcessor mProcessor = new AttendanceEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_attendance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.attendance);
        mTvEnterpriseName = findViewById(R.id.tv_enterprise_name);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        int[] ids = {R.id.tv_enterprise_name, R.id.img_switch_enterprise_name, R.id.tv_ask_off,
                R.id.tv_attendance_management, R.id.tv_fill_clock_apply, R.id.tv_go_out_record};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor);
        }
    }

    /**
     * 显示当前选择的企业
     */
    public void updateTheirEnterprise() {
        mTvEnterpriseName.setText(mViewData.companyName);
    }

    @Override
    public void onBackPressed() {
        mProcessor.back();
    }

    public AttendanceViewModel getViewModel() {
        return mViewModel;
    }

    public AttendanceViewData getViewData() {
        return mViewData;
    }
}
