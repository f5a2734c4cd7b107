/*
 * Routes clicks on the electronic clock manager screen: back closes the activity, and the
 * enterprise clocking settings and employee clock record rows leave navigation to the view model.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockSetMangerActivity;

public class ElectronicClockSetMangerEventProcessor {
    private ElectronicClockSetMangerActivity mActivity;

    public ElectronicClockSetMangerEventProcessor(ElectronicClockSetMangerActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The class implements no listener interface, so the activity or layout must call this method
     * itself.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.cl_enterprise_clocking_settings:
                mActivity.getViewModel().enterEnterpriseClockingSettings();
                break;
            case R.id.cl_enterprise_employees_clocking_record:
                mActivity.getViewModel().enterEnterpriseEmployeesClockRecordList();
                break;
            default:
                break;
        }
    }
}
