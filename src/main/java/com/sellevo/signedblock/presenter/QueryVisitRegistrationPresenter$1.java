package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.sellevo.signedblock.bean.result.VisitRegistrationSettingResult;
import com.sellevo.signedblock.network.RxCallback;

/**
 * Only stores the result in the activity's view data. Errors are left to RxCallback's own
 * handling.
 */
class QueryVisitRegistrationPresenter$1 extends RxCallback<VisitRegistrationSettingResult> {
    final QueryVisitRegistrationPresenter presenter;

    QueryVisitRegistrationPresenter$1(QueryVisitRegistrationPresenter queryVisitRegistrationPresenter, Activity activity) {
        super(activity);
        this.presenter = queryVisitRegistrationPresenter;
    }

    @Override
    public void onSuccess(VisitRegistrationSettingResult visitRegistrationSettingResult, String msg) {
        presenter.mActivity.getViewData().visitRegistrationSettingResult = visitRegistrationSettingResult;
    }
}
