/*
 * Completes a save of the visit sign-in settings: on success it shows a toast and finishes the
 * settings activity.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;

class SaveVisitSignInSettingCallback extends RxCallback<Object> {
    final VisitSignInSettingPresenter presenter;

    SaveVisitSignInSettingCallback(VisitSignInSettingPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o, String msg) {
        // A non-empty view-data id selects the update_success text and an empty one selects
        // set_success. This is the same id VisitSignInSettingPresenter put in the request.
        if (!CommonUtils.isEmpty(presenter.mActivity.getViewData().id)) {
            Toaster.showShort(presenter.mActivity.getString(R.string.update_success));
        } else {
            Toaster.showShort(presenter.mActivity.getString(R.string.set_success));
        }

        // The activity is finished only on success, so it stays open if the save fails.
        presenter.mActivity.finish();
    }
}
