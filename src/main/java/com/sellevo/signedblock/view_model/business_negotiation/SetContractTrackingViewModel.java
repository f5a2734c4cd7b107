/*
 * Loads a contract's tracking events and dates for a negotiation sealing record, then submits the
 * user's chosen events before moving on to sign settings. init copies the file and sign-subject
 * details from the launching intent into the activity's view data, and that view data is shared
 * state between the activity and both requests. Each request builds its encrypted body on a
 * single-thread pool, then starts the call on the UI thread only while the activity is still
 * alive. getNetData fills three date fields and the event list shown in the adapter. submitData
 * sends viewData.setContractTrackingBeanList and, on success, clears it and opens the signing
 * setup with the stored file details.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.business_negotiation.SetContractTrackingActivity;
import com.sellevo.signedblock.bean.result.SetContractTrackingBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.ContractTrackingListBody;
import com.sellevo.signedblock.body.business_negotiation.SetContractTrackingBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.business_negotiation.SetContractTrackingViewData;

import java.util.List;
import java.util.stream.Collectors;

public class SetContractTrackingViewModel {
    SetContractTrackingActivity mActivity;
    private String TAG="SetContractTrackingViewModel";

    public SetContractTrackingViewModel(SetContractTrackingActivity SetContractTrackingActivity) {
        this.mActivity = SetContractTrackingActivity;
    }

    /**
     * Fills the view data from the intent and calls refreshAllView before getNetData, so the file
     * fields are already on screen while the tracking list is still loading. The SignMainBean
     * extra must be present, because both requests read its negotiation sealing id.
     */
    public void init() {
        SetContractTrackingViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.fileName = intent.getStringExtra("finalDocName");
        viewData.fileName = intent.getStringExtra("contractName");
        viewData.fileId = intent.getStringExtra("serverPdfFileId");
        viewData.filePath = intent.getStringExtra("contractPath");
        viewData.mSignMainBean = intent.getParcelableExtra("SignMainBean");
        mActivity.refreshAllView();
        getNetData();
    }

    public void getNetData() {
        // Encryption runs off the main thread, while the Retrofit-style call and its callback are
        // set up on the UI thread. The isDestroyed check stops a request from starting after the
        // screen has closed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SetContractTrackingViewData viewData = mActivity.getViewData();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ContractTrackingListBody(
                    viewData.mSignMainBean.getNegotiationSealingId()
            ));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().jobList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SetContractTrackingBean>>(mActivity) {
                                            @Override
                                            public void onSuccess(List<SetContractTrackingBean> netDataList, String msg) {
                                                // An empty result resets all three dates to null, so
                                                // values from an earlier load are not kept on
                                                // screen.
                                                if (CommonUtils.isEmpty(netDataList)) {
                                                    //若为空 则都为空
                                                    mActivity.getViewData().contractStartDate=null;
                                                    mActivity.getViewData().contractExpirationDate=null;
                                                    mActivity.getViewData().monthlyPaymentReminderDate=null;
                                                }
                                                // Each item is matched against three fixed title
                                                // strings. If the list has two items with the same
                                                // title, the later one wins.
                                                for (SetContractTrackingBean trackingBean : netDataList) {
                                                    if(trackingBean.getTitle().equals("合同开始日期"))
                                                    {
                                                        mActivity.getViewData().contractStartDate=trackingBean.getDate();
                                                    }
                                                    if(trackingBean.getTitle().equals("合同到期日期"))
                                                    {
                                                        mActivity.getViewData().contractExpirationDate=trackingBean.getDate();
                                                    }
                                                    if(trackingBean.getTitle().equals("月付提醒日期"))
                                                    {
                                                        mActivity.getViewData().monthlyPaymentReminderDate=trackingBean.getDate();
                                                        if(!CommonUtils.isEmpty(mActivity.getViewData().monthlyPaymentReminderDate))
                                                        {
                                                            // Only the day-of-month is shown for the monthly
                                                            // reminder, and a leading zero is stripped. For
                                                            // example, a day of "05" becomes "5". Days 10 to 31
                                                            // never start with "0", so they are left as they
                                                            // are.
                                                            String day=DateUtils.stringDate2String(mActivity.getViewData().monthlyPaymentReminderDate,"dd");
                                                            if(day.startsWith("0"))
                                                            {
                                                                day=day.replaceAll("0","");
                                                            }
                                                            mActivity.getViewData().monthlyPaymentReminderDateSHow=day;
                                                        }
                                                    }
                                                }
                                                // The date fields are refreshed from the full server
                                                // list, before the default entries are filtered out
                                                // below.
                                                mActivity.refreshAllView();
                                                /*重要 过滤默认选项*/
                                                List<SetContractTrackingBean> setContractTrackingBeans = netDataList.stream().filter(item -> item.getDefaultJob() != 1).collect(Collectors.toList());
                                                mActivity.getViewData().netBackEventTrackingBeanList=setContractTrackingBeans;
                                                // The adapter gets the same list instance that is
                                                // stored in netBackEventTrackingBeanList, so that
                                                // field and the displayed data refer to one list.
                                                mActivity.getAdapter().setNewData(mActivity.getViewData().netBackEventTrackingBeanList);
                                                mActivity.getAdapter().notifyDataSetChanged();
                                            }


                                        }
                            );
                }
            });
        });
    }


    /**
     * Sends the negotiation sealing id with the events currently in setContractTrackingBeanList.
     * That list must be filled by the activity before this call.
     */
    public void submitData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SetContractTrackingViewData viewData = mActivity.getViewData();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetContractTrackingBody(
                    viewData.mSignMainBean.getNegotiationSealingId(),
                    viewData.setContractTrackingBeanList
            ));
            LogUtils.d("submitData body=="+globalBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().submitSetContractTracking(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The progress indicator is switched on once the subscription
                                    // starts, and it stays on until RxCallback finishes the
                                    // request.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object result, String msg) {
                                    // The pending events are cleared only after the server accepts
                                    // them, so a failed submit leaves them in place for a retry.
                                    // The activity's updateTime runs before the signing screen is
                                    // started.
                                    mActivity.getViewData().setContractTrackingBeanList.clear();
                                    mActivity.updateTime();
                                    //去签署
                                    SetContractTrackingViewData viewData = mActivity.getViewData();
                                    // fileName is passed twice, once as it is and once with its
                                    // extension removed by FileUtils, together with the intent's
                                    // file path, the server file id and a fixed 0.
                                    YqlIntentUtils.startSignSetting(mActivity, viewData.mSignMainBean, viewData.filePath, viewData.fileName, FileUtils.getFileNameNoExtension(viewData.fileName)
                                            , viewData.fileId, 0);
                                }

                            });
                }
            });
        });
    }

}
