/*
 * Receives the visit-registration settings fetched by QueryVisitRegistrationPresenter and stores
 * them in the activity's view data.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.sellevo.signedblock.bean.result.VisitRegistrationSettingResult;
import com.sellevo.signedblock.network.RxCallback;

class VisitRegistrationSettingCallback extends RxCallback<VisitRegistrationSettingResult> {
    final QueryVisitRegistrationPresenter presenter;

    VisitRegistrationSettingCallback(QueryVisitRegistrationPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VisitRegistrationSettingResult visitRegistrationSettingResult, String msg) {
        // Only the field is set; nothing here refreshes the screen, and if the call fails the
        // previous value stays.
        presenter.mActivity.getViewData().visitRegistrationSettingResult = visitRegistrationSettingResult;
    }
}
