/*
 * Fetches the visit-registration settings for the activity's company. The query body is built on
 * the calling thread, encrypted into a GlobalBody on the background pool and sent from the UI
 * thread. VisitRegistrationSettingCallback then stores the result in the same activity's view
 * data.
 */
package com.sellevo.signedblock.presenter;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.visit_registration.VisitRegistrationSettingActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryVisitSettingBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

public class QueryVisitRegistrationPresenter {
    VisitRegistrationSettingActivity mActivity;

    public QueryVisitRegistrationPresenter(VisitRegistrationSettingActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void queryVisitRegistration() {

        // companyId is read here, before the move to the pool, so the query uses the value current
        // at call time.
        QueryVisitSettingBody queryVisitSettingBody = new QueryVisitSettingBody(mActivity.getViewData().companyId);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //要加密的值
            GlobalBody body = CustomEncryptUtil.customEncrypt(queryVisitSettingBody);
            Utils.runOnUiThread(() -> {
                // If the activity was destroyed while the body was being encrypted, the request is
                // never sent and the view data stays unchanged.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().queryVisitRegistration(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new VisitRegistrationSettingCallback(this, mActivity));
                }
            });
        });
    }
}
