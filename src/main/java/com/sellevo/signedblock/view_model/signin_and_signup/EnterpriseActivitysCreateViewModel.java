/*
 * Backs the screen that creates a new enterprise activity. init seeds the screen's view data from
 * the launching intent and redraws it. submitData builds the request body on the shared
 * single-thread pool, then moves to the UI thread to send it, and closes the screen once the
 * server reports success. The activity and its view data are the shared state, and init must run
 * before submitData so that the certificate bean is in place.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysCreateActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseActivitysCreateBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysCreateViewData;

public class EnterpriseActivitysCreateViewModel {
	private String TAG = "EnterpriseActivitysCreateViewModel";

	EnterpriseActivitysCreateActivity mActivity;

	public EnterpriseActivitysCreateViewModel(EnterpriseActivitysCreateActivity mActivity) {
		this.mActivity = mActivity;
	}

	public void init() {
		Intent intent = mActivity.getIntent();

		EnterpriseActivitysCreateViewData mViewData = mActivity.getViewData();
		// Reads the extra under the key "CertificateBean". submitData later calls getCompanyName
		// and getCompanyId on this bean, so it must not be null by then.
		mViewData.mCertificateBean = intent.getParcelableExtra("CertificateBean");
		// Both flags are reset to 0 for a new activity, whatever values the view data held before.
		mViewData.isCertificate = 0;
		mViewData.isFace = 0;

		mActivity.refreshAllView();
	}


	/**
	 * 接口 submitData
	 */
	public void submitData(EnterpriseActivitysCreateViewData enterpriseActivitysCreateViewData) {
		// The fields are read when the pooled task runs, not when submitData is called, so any
		// edits made in between are included.
		ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
			String userId = UserManager.getInstance().getUserId();
			String companyName = enterpriseActivitysCreateViewData.mCertificateBean.getCompanyName();
			String companyId = enterpriseActivitysCreateViewData.mCertificateBean.getCompanyId();
			String activitiesName = enterpriseActivitysCreateViewData.activitiesName;
			String startActivitiesTime = enterpriseActivitysCreateViewData.startActivitiesTime;
			String endActivitiesTime = enterpriseActivitysCreateViewData.endActivitiesTime;
			String startSigninActivitiesTime = enterpriseActivitysCreateViewData.startSigninActivitiesTime;
			String endSigninActivitiesTime = enterpriseActivitysCreateViewData.endSigninActivitiesTime;
			String eventIntroduction = enterpriseActivitysCreateViewData.eventIntroduction;
			String activitiesAddress = enterpriseActivitysCreateViewData.activitiesAddress;
			String limitPeopleNumber = enterpriseActivitysCreateViewData.limitPeopleNumber;
			String startTimeForRegistration = enterpriseActivitysCreateViewData.startTimeForRegistration;
			String endTimeForRegistration = enterpriseActivitysCreateViewData.endTimeForRegistration;
			int range = enterpriseActivitysCreateViewData.range;
			double longitude = enterpriseActivitysCreateViewData.longitude;
			double latitude = enterpriseActivitysCreateViewData.latitude;
			int isCertificate = enterpriseActivitysCreateViewData.isCertificate;
			int isFace = enterpriseActivitysCreateViewData.isFace;

			// The arguments must follow the EnterpriseActivitysCreateBody constructor order
			// exactly. Many neighbouring values share a type (long runs of Strings, plus ints and
			// doubles), so a swap would still compile.
			GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseActivitysCreateBody(
					userId, companyName, companyId, activitiesName, startActivitiesTime, endActivitiesTime, startSigninActivitiesTime,
					endSigninActivitiesTime, eventIntroduction, activitiesAddress, limitPeopleNumber, startTimeForRegistration,
					endTimeForRegistration, range, longitude, latitude, isCertificate, isFace));
			Utils.runOnUiThread(() -> {
				// The screen may have closed while the body was being built. In that case the
				// submit is dropped instead of being tied to a destroyed activity.
				if (mActivity == null || mActivity.isDestroyed()) {
					return;
				}
				RxManager.getMethod().enterpriseActivitysCreate(body).compose(RxUtil.schedulers(mActivity))
						.subscribe(new RxCallback<Object>(mActivity) {
							@Override
							public void onStart() {
								super.onStart();
								setShowProgress(true);
							}

							@Override
							public void onSuccess(Object data, String resultCode) {
								// Any success closes the screen. Failures are left to RxCallback's
								// own handling, and the form stays open.
								mActivity.finish();
							}
						});
			});
		});
	}
}
