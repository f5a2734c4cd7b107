/*
 * Carries the company id from the launching intent into the view data and forwards it to the next
 * electronic-clock screens. init must run before either enter method, because enterNextSetting
 * reads companyId from the shared view data; if the intent lacked the extra, null is passed on.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockSetMangerActivity;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseClockingSettingsActivity;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseEmployeesClockRecordListActivity;
import com.sellevo.signedblock.view_data.attendance.ElectronicClockSetMangerViewData;

public class ElectronicClockSetMangerViewModel {
    private ElectronicClockSetMangerActivity mActivity;

    public ElectronicClockSetMangerViewModel(ElectronicClockSetMangerActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        mActivity.getViewData().companyId = intent.getStringExtra("companyId");
    }

    /**
     * Builds an explicit intent for the given activity class and puts companyId under the same
     * "companyId" key that init reads from the incoming intent.
     */
    private void enterNextSetting(Class<?> clazz) {
        ElectronicClockSetMangerViewData viewData = mActivity.getViewData();
        Intent intent = new Intent(mActivity, clazz);
        intent.putExtra("companyId", viewData.companyId);
        mActivity.startActivity(intent);
    }

    public void enterEnterpriseEmployeesClockRecordList() {
        enterNextSetting(EnterpriseEmployeesClockRecordListActivity.class);
    }

    public void enterEnterpriseClockingSettings() {
        enterNextSetting(EnterpriseClockingSettingsActivity.class);
    }
}
