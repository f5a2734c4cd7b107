/*
 * Drives the detail screen for one enterprise activity. init copies the activity record, the
 * certificate bean and the status from the intent into the view data, starts a request for the
 * participant count, and then redraws the screen. Because the count arrives asynchronously,
 * refreshAllView runs before the number is known. intentNextStep forwards the same three stored
 * values to the participant list screen.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;
import android.widget.TextView;

import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListDetailActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseParticipantNumberBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysListDetailViewData;

import java.util.List;

public class EnterpriseActivitysListDetailViewModel {

    private String TAG = "EnterpriseActivitysListDetailViewModel";
    private EnterpriseActivitysListDetailActivity mActivity;

    public EnterpriseActivitysListDetailViewModel(EnterpriseActivitysListDetailActivity activity) {
        this.mActivity = activity;
    }

    public void init(TextView tvActivitysNumberOfParticipants) {

        Intent intent = mActivity.getIntent();
        // Status defaults to 0 when it is absent. It is only stored here, and intentNextStep
        // passes it on.
        int activityStatus = intent.getIntExtra("activityStatus", 0);
        EnterpriseActivitysListResult mEnterpriseActivitysListResult = intent.getParcelableExtra("enterpriseActivitysListBean");
        EnterpriseActivitysListDetailViewData viewData = mActivity.getViewData();
        viewData.mEnterpriseActivitysListResult = mEnterpriseActivitysListResult;
        // The bean is stored without a null check and is used only when the participant list is
        // opened.
        viewData.mCertificateBean = intent.getParcelableExtra("CertificateBean");
        viewData.activityStatus = activityStatus;

        // The count is written straight into the given TextView by the callback, not through the
        // view data, so it is not kept for later redraws.
        getNumberOfParticipants(tvActivitysNumberOfParticipants);

        mActivity.refreshAllView();
    }

    private void getNumberOfParticipants(TextView tvActivitysNumberOfParticipants) {

        EnterpriseActivitysListDetailViewData viewData = mActivity.getViewData();

        // The body carries only the activity id, as text, so the record taken from the intent must
        // be non-null here.
        GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseParticipantNumberBody(viewData.mEnterpriseActivitysListResult.getId() + ""));

        RxManager.getMethod().getActivitysListDetail(body)
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<List<SignInParticipantsResult>>(mActivity) {

                    @Override
                    public void onSuccess(List<SignInParticipantsResult> listResult, String resultCode) {
                        // The count shown is the size of the returned participant list. For
                        // example, three entries display "3" and an empty list displays "0".
                        tvActivitysNumberOfParticipants.setText("" + listResult.size());
                    }
                });
    }

    public void intentNextStep() {
        EnterpriseActivitysListDetailViewData viewData = mActivity.getViewData();
        YqlIntentUtils.startListParticipantsActivity(mActivity, viewData.mEnterpriseActivitysListResult, viewData.mCertificateBean, viewData.activityStatus);
    }
}
