/*
 * Backs the screen that edits an existing enterprise activity, reusing the create screen's view
 * data type. init copies the activity record passed in the intent into the view data field by
 * field, so the form opens pre-filled, and then asks the activity to redraw. submitData reads
 * those fields back on the shared single-thread pool and builds an update body that also carries
 * the activity id and its creator. It then sends that body from the UI thread and closes the
 * screen on success. init must run first, because it is the only place that sets activitiesId and
 * createBy.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysInfoUpdateActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.EnterpriseActivitysInfoUpdateBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysCreateViewData;

public class EnterpriseActivitysInfoUpdateViewModel {
	private String TAG = "EnterpriseActivitysCreateViewModel";

	EnterpriseActivitysInfoUpdateActivity mActivity;

	public EnterpriseActivitysInfoUpdateViewModel(EnterpriseActivitysInfoUpdateActivity mActivity) {
		this.mActivity = mActivity;
	}

	public void init() {
		Intent intent = mActivity.getIntent();

		EnterpriseActivitysCreateViewData mViewData = mActivity.getViewData();
		// Status defaults to 0 when the caller passes none. It is stored for the screen but is not
		// part of the update body.
		mViewData.activityStatus = intent.getIntExtra("activityStatus", 0);
		// The key here is "certificateBean", with a lower-case c. This bean and the list bean
		// below must both be present, because the lines that follow call methods on them straight
		// away.
		mViewData.mCertificateBean = intent.getParcelableExtra("certificateBean");
		mViewData.mEnterpriseActivitysListResult = intent.getParcelableExtra("enterpriseActivitysListBean");

		mViewData.companyName = mViewData.mCertificateBean.getCompanyName();
		mViewData.companyId = mViewData.mCertificateBean.getCompanyId();
		// The id is turned into text by string concatenation, so a numeric id of 42 becomes "42".
		// submitData sends this text form.
		mViewData.activitiesId = mViewData.mEnterpriseActivitysListResult.getId() + "";
		mViewData.activitiesName = mViewData.mEnterpriseActivitysListResult.getActivity();
		mViewData.startActivitiesTime = mViewData.mEnterpriseActivitysListResult.getStartTime();
		mViewData.endActivitiesTime = mViewData.mEnterpriseActivitysListResult.getEndTime();
		mViewData.startSigninActivitiesTime = mViewData.mEnterpriseActivitysListResult.getSigninStartTime();
		mViewData.endSigninActivitiesTime = mViewData.mEnterpriseActivitysListResult.getSigninEndTime();
		mViewData.eventIntroduction = mViewData.mEnterpriseActivitysListResult.getComment();
		// createBy is kept only so that submitData can send it back unchanged. The current user
		// goes separately as userId.
		mViewData.createBy = mViewData.mEnterpriseActivitysListResult.getCreateBy();
		mViewData.activitiesAddress = mViewData.mEnterpriseActivitysListResult.getAddress();
		mViewData.limitPeopleNumber = mViewData.mEnterpriseActivitysListResult.getNumberLimit();
		mViewData.startTimeForRegistration = mViewData.mEnterpriseActivitysListResult.getEnrollStartTime();
		mViewData.endTimeForRegistration = mViewData.mEnterpriseActivitysListResult.getEnrollEndTime();
		// range, longitude and latitude come straight from the record. An edit that leaves the
		// location alone therefore resubmits the original values.
		mViewData.range = mViewData.mEnterpriseActivitysListResult.getDistance();
		mViewData.longitude = mViewData.mEnterpriseActivitysListResult.getLongitude();
		mViewData.latitude = mViewData.mEnterpriseActivitysListResult.getLatitude();
		mViewData.isCertificate = mViewData.mEnterpriseActivitysListResult.getIsCertificate();
		mViewData.isFace = mViewData.mEnterpriseActivitysListResult.getIsFace();

		mActivity.refreshAllView();
	}

	/**
	 * 接口 submitData
	 */
	public void submitData(EnterpriseActivitysCreateViewData enterpriseActivitysCreateViewData) {
		// As in the create flow, the body is built off the main thread and the network call is
		// started back on the UI thread.
		ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
			String userId = UserManager.getInstance().getUserId();
			// Company name and id are read again from mCertificateBean, not from the companyName
			// and companyId fields that init filled. Both come from the same bean, so they match
			// unless one of them is changed in between.
			String companyName = enterpriseActivitysCreateViewData.mCertificateBean.getCompanyName();
			String companyId = enterpriseActivitysCreateViewData.mCertificateBean.getCompanyId();
			String activitiesId = enterpriseActivitysCreateViewData.activitiesId;
			String activitiesName = enterpriseActivitysCreateViewData.activitiesName;
			String startActivitiesTime = enterpriseActivitysCreateViewData.startActivitiesTime;
			String endActivitiesTime = enterpriseActivitysCreateViewData.endActivitiesTime;
			String startSigninActivitiesTime = enterpriseActivitysCreateViewData.startSigninActivitiesTime;
			String endSigninActivitiesTime = enterpriseActivitysCreateViewData.endSigninActivitiesTime;
			String eventIntroduction = enterpriseActivitysCreateViewData.eventIntroduction;
			String createBy = enterpriseActivitysCreateViewData.createBy;
			String activitiesAddress = enterpriseActivitysCreateViewData.activitiesAddress;
			String limitPeopleNumber = enterpriseActivitysCreateViewData.limitPeopleNumber;
			String startTimeForRegistration = enterpriseActivitysCreateViewData.startTimeForRegistration;
			String endTimeForRegistration = enterpriseActivitysCreateViewData.endTimeForRegistration;
			int range = enterpriseActivitysCreateViewData.range;
			double longitude = enterpriseActivitysCreateViewData.longitude;
			double latitude = enterpriseActivitysCreateViewData.latitude;
			int isCertificate = enterpriseActivitysCreateViewData.isCertificate;
			int isFace = enterpriseActivitysCreateViewData.isFace;

			// The arguments must follow the EnterpriseActivitysInfoUpdateBody constructor. Unlike
			// the create body, activitiesId comes second and createBy sits between
			// eventIntroduction and activitiesAddress.
			GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseActivitysInfoUpdateBody(userId, activitiesId, companyName, companyId, activitiesName, startActivitiesTime,
					endActivitiesTime, startSigninActivitiesTime, endSigninActivitiesTime, eventIntroduction, createBy, activitiesAddress,
					limitPeopleNumber, startTimeForRegistration, endTimeForRegistration, range, longitude, latitude, isCertificate, isFace));

			Utils.runOnUiThread(() -> {
				// Skips the request if the screen was closed while the body was being built.
				if (mActivity == null || mActivity.isDestroyed()) {
					return;
				}
				RxManager.getMethod().enterpriseActivitysUpdateCreateInfo(body).compose(RxUtil.schedulers(mActivity))
						.subscribe(new RxCallback<Object>(mActivity) {
							@Override
							public void onStart() {
								super.onStart();
								setShowProgress(true);
							}

							@Override
							public void onSuccess(Object data, String resultCode) {
								// Success closes the edit screen. Errors are left to RxCallback.
								mActivity.finish();
							}
						});
			});
		});
	}
}
