/*
 * Backs a screen for one reminder event of a negotiation. init reads a SetContractTrackingBean and
 * a negotiationSealingId from the intent and, when the bean is present, seeds the event time and
 * description from it. changeOrDeleteReminderEvent sends an encrypted modify-job request built
 * from the bean, the edited fields and viewData.actionStatus, then closes the screen on success.
 * submitData sends viewData.addOtherEventTrackingBeanList for the negotiation id. Both check that
 * the activity is still alive before subscribing.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.business_negotiation.AddReminderEventsActivity;
import com.sellevo.signedblock.bean.result.SetContractTrackingBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.ChangeReminderEventBody;
import com.sellevo.signedblock.body.business_negotiation.SetContractTrackingBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.business_negotiation.AddReminderEventsViewData;

public class AddReminderEventsViewModel {

    private String TAG = "InitiateBusinessTalkViewModel";
    AddReminderEventsActivity mActivity;

    public AddReminderEventsViewModel(AddReminderEventsActivity activity) {
        mActivity = activity;
    }

    public void init() {
        mActivity.getViewData().setContractTrackingBean = (SetContractTrackingBean) mActivity.getIntent().getSerializableExtra("setContractTrackingBean");
        mActivity.getViewData().negotiationSealingId = mActivity.getIntent().getStringExtra("negotiationSealingId");
        // The seeded time and description become the editable values that
        // changeOrDeleteReminderEvent later sends back.
        if (!CommonUtils.isEmpty(mActivity.getViewData().setContractTrackingBean)) {
            mActivity.getViewData().eventTime = mActivity.getViewData().setContractTrackingBean.getDate();
            mActivity.getViewData().eventDesc = mActivity.getViewData().setContractTrackingBean.getDesc();
        }
        // Runs after the seeding so that the views show the seeded values.
        mActivity.refreshAllView();
    }


    public void changeOrDeleteReminderEvent() {
        // The pool task at once posts back to the UI thread, so the body here is built and
        // encrypted on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
                AddReminderEventsViewData viewData = mActivity.getViewData();
                // Title, cycle type, week day, job id and default-job flag are sent unchanged from
                // the bean; only the description, time and actionStatus come from this screen. The
                // method therefore needs the bean to have been passed in the intent.
                GlobalBody body = CustomEncryptUtil.customEncrypt(
                        new ChangeReminderEventBody(
                                viewData.setContractTrackingBean.getTitle(),
                                viewData.eventDesc,
                                viewData.eventTime,
                                viewData.setContractTrackingBean.getCycleType(),
                                viewData.setContractTrackingBean.getWeekDay(),
                                viewData.setContractTrackingBean.getJobId(),
                                viewData.setContractTrackingBean.getDefaultJob(),
                                viewData.actionStatus));
                RxManager.getMethod().modifyJob(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object result, String message) {
                                // The toast and finish happen only on success; error handling is
                                // left to RxCallback.
                                Toaster.showShort("操作成功");
                                mActivity.finish();
                            }
                        });

        }));

    }


    public void submitData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Unlike the change request, this body is encrypted on the pool thread before the hop
            // to the UI thread.
            GlobalBody body = CustomEncryptUtil.customEncrypt(
                    new SetContractTrackingBody(
                            mActivity.getViewData().negotiationSealingId,
                            mActivity.getViewData().addOtherEventTrackingBeanList));
            LogUtils.d("submitData body==" + body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().submitSetContractTracking(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Called after the base onStart, this asks RxCallback to show
                                // progress for this request.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object result, String message) {

                            }
                        });

            });
        });
    }
}
