/*
 * Reads the contract, signatory, seal and location data passed in the launching Intent into the
 * activity's SealConfirmDetailViewData, then submits the contract with its seal information and
 * moves on to the next screen. init fills the view data, may register this object for one network
 * location fix, and refreshes the page. onLocationChanged then reverse-geocodes that fix on a pool
 * thread. submitData leads through commitPdf to commitAllData, which encrypts a SignCommitBody off
 * the main thread and sends it from the main thread; a successful reply goes to intentNextPage,
 * which picks the next page. sealApplyFor is a separate request path built from the same view
 * data, and every method reads and writes the one view data object owned by the activity.
 */
package com.sellevo.signedblock.view_model;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.LaunchSignSuccessBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.sign.SealApplyForResultBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SealApplyForBody2;
import com.sellevo.signedblock.body.business_negotiation.BindBusinessContractBody;
import com.sellevo.signedblock.body.signin_and_signup.SignCommitBody;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.SealConfirmDetailViewData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the LocationListener it registers, so location callbacks write straight into the
 * same view data that the submit methods later read.
 */
public class SealConfirmDetailViewModel implements LocationListener {
    private static final String TAG = "SealConfirmDetailViewModel";
    /**
     * Every method reads and writes the view data object returned by this activity's
     * getViewData(), and each main-thread network step checks isDestroyed() first.
     */
    SealConfirmDetailActivity mActivity;
    /**
     * Assigned only when init actually requests updates, so it stays null otherwise;
     * removeLocationUpdates and onLocationChanged both check for null before using it.
     */
    private LocationManager locationManager;

    public SealConfirmDetailViewModel(SealConfirmDetailActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        SealConfirmDetailViewData viewData = mActivity.getViewData();

        Intent intent = mActivity.getIntent();


        //获取经纬度
        viewData.mLongitude = intent.getStringExtra("longitude");
        // The location extras are read first because an empty longitude here is what decides
        // whether a live fix is requested below.
        viewData.mLatitude = intent.getStringExtra("latitude");
        viewData.mCountry = intent.getStringExtra("country");
        viewData.mProvince = intent.getStringExtra("province");
        viewData.mCity = intent.getStringExtra("city");
        viewData.mArea = intent.getStringExtra("area");
        viewData.mStreet = intent.getStringExtra("street");

        //审批id
        viewData.approvalId = intent.getStringExtra("approvalId");
        LogUtils.d(TAG, "approvalId=" + viewData.approvalId);

        // A fix is requested only when all three hold: the longitude extra is missing or empty,
        // the device is not rooted, and fine location is already granted. This code never prompts
        // for permission, so otherwise the location fields keep whatever the Intent supplied,
        // possibly null.
        if (CommonUtils.isEmpty(viewData.mLongitude)) {
            //请求定位
            if (!DeviceUtils.isDeviceRooted()) {
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                    // A minimum time of 0 and a minimum distance of 0 ask for fixes as often as
                    // the network provider delivers them. Only the first fix is used, because
                    // onLocationChanged unregisters this listener; leaving the page before a fix
                    // unregisters it through removeLocationUpdates.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                    LogUtils.d("请求定位===");
                }
            }
        }

        // Missing int extras fall back to 0, so an absent pageCount or useStatus is treated the
        // same as an explicit 0.
        viewData.pageCount = intent.getIntExtra("pageCount", 0);
        //用章方式： 预约 零售


        viewData.useStatus = intent.getIntExtra("useStatus", 0);
        LogUtils.d(TAG, "useStatus=" + viewData.useStatus);

        //判断是否需要提交审批的判断
        viewData.isSubmitApproval = intent.getBooleanExtra("isSubmitApproval", true);
        if (!CommonUtils.isEmpty(viewData.approvalId)) {
            viewData.isSubmitApproval = true;
        }

        viewData.mSignSettingDataBean = intent.getParcelableExtra("signSettingDataBean");
        // All contract fields below are filled only when the parcelable is present; without it
        // they keep the view data's defaults. getSignMainBean() is expected to be non-null here.
        if (!CommonUtils.isEmpty(viewData.mSignSettingDataBean)) {
            viewData.mSignMainBean = viewData.mSignSettingDataBean.getSignMainBean();
            viewData.mMainId = viewData.mSignMainBean.getId();
            viewData.mType = viewData.mSignMainBean.getType();
            viewData.userType = viewData.mSignMainBean.getUserType();
            viewData.contractType = viewData.mSignSettingDataBean.getContractType();
            LogUtils.d(TAG + "contractType==" + viewData.contractType);
            viewData.draftId = viewData.mSignSettingDataBean.getDraftId();
            viewData.contractExpirationDate = viewData.mSignSettingDataBean.getContractExpirationDate();
            viewData.order = viewData.mSignSettingDataBean.getmOrder();
            viewData.pdfFilePath = viewData.mSignSettingDataBean.getContractFilePath();
            viewData.serverPdfFileId = viewData.mSignSettingDataBean.getContractFileId();
            viewData.contractName = viewData.mSignSettingDataBean.getContractName();
            viewData.contractFileName = viewData.mSignSettingDataBean.getContractFileName();
            viewData.attachFileId = viewData.mSignSettingDataBean.getFileAttachFileId();
            viewData.signatoryList = (ArrayList<MainPartViewBean>) viewData.mSignSettingDataBean.getSignatoryList();

            // jumpPage becomes 0 only when there is exactly one signatory and that signatory's
            // mobile equals the logged-in user's mobile. Two signatories give 2 even if one of
            // them is the user, and an empty or null list also gives 2.
            String mobile = UserManager.getInstance().getUser().getUserMobile();
            if (!CommonUtils.isEmpty(mActivity.getViewData().signatoryList)) {
                if (mActivity.getViewData().signatoryList.size() == 1) {
                    for (MainPartViewBean bean :
                            mActivity.getViewData().signatoryList) {
                        if (bean.getMobile() != null && bean.getMobile().equals(mobile)) {
                            mActivity.getViewData().jumpPage = 0;
                            LogUtils.d(TAG, "jumpPage init a");
                        } else {
                            LogUtils.d(TAG, "jumpPage init b");
                            mActivity.getViewData().jumpPage = 2;
                        }
                    }
                } else {
                    mActivity.getViewData().jumpPage = 2;
                    LogUtils.d(TAG, "jumpPage init c");
                }

            } else {
                mActivity.getViewData().jumpPage = 2;
                LogUtils.d(TAG, "jumpPage init c");
            }

            viewData.peopleWhoCopiedBeanList = (ArrayList<MainPartViewBean>) viewData.mSignSettingDataBean.getPeopleWhoCopiedBeanList();
            // Company id and name are kept only for mType 2. For any other type they are cleared
            // to null, so the commit body carries no company for them.
            if (viewData.mType == 2) {
                viewData.companyId = viewData.mMainId;
                viewData.companyName = viewData.mSignMainBean.getName();
            } else {
                viewData.companyId = null;
                viewData.companyName = null;
            }

            // The enclosure list holds at most one id, the single attachment file id, and it is
            // empty when no attachment was chosen.
            List<String> attachFileIdList = new ArrayList<>();
            if (!CommonUtils.isEmpty(viewData.attachFileId)) {
                attachFileIdList.add(viewData.attachFileId);
            }
            viewData.enclosureFileIdList = attachFileIdList;

            // ccUserIdList is assigned inside the loop, so with no copied people it keeps its
            // previous value instead of getting an empty list.
            List<String> peopleWhoCopiedBeanList = new ArrayList<>();
            for (MainPartViewBean bean : viewData.mSignSettingDataBean.getPeopleWhoCopiedBeanList()) {
                peopleWhoCopiedBeanList.add(bean.getUserId());
                viewData.ccUserIdList = peopleWhoCopiedBeanList;
            }
            for (MainPartViewBean bean : viewData.peopleWhoCopiedBeanList
            ) {
                LogUtils.d("抄送人========"+" ："+bean.getName());
            }

        }

        // These seal extras default to 0 or null. selSealType 2 and useStatus later decide in
        // intentNextPage whether the SmartSealsActivity route is taken.
        viewData.selSealType = intent.getIntExtra("selSealType", 0);
        viewData.inKindType = intent.getIntExtra("inKindType", 0);
        viewData.sealCode = intent.getStringExtra("sealCode");
        Logger.d(TAG, "selSealType========" + viewData.selSealType);
        viewData.sealInfoBeanList = intent.getParcelableArrayListExtra("sealInfoBeanList");

        viewData.mac = intent.getStringExtra("mac");
        viewData.esealId = intent.getStringExtra("esealId");
        LogUtils.d("esealId====" + viewData.esealId);
        viewData.inKindLisense = intent.getStringExtra("inKindLisense");
        viewData.useSealCount = intent.getIntExtra("useSealCount", 0);
        Logger.d(TAG, "useSealCount========" + viewData.useSealCount);

        if (!CommonUtils.isEmpty(viewData.sealInfoBeanList)) {
            LogUtils.d("sealInfoBeanList toJson ", GsonUtils.toJson(viewData.sealInfoBeanList));
        } else {
            LogUtils.d("sealInfoBeanList  empty");
        }

        // Called once after every Intent field is copied. A location fix that arrives later only
        // updates view data fields and does not call this again.
        mActivity.refreshAllView();

    }

    /**
     * Does nothing when init never registered for updates, so it can be called on any exit path.
     */
    public void removeLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * 点击确认提交
     */
    public void submitData() {
        // The dialog is shown before the branching. Every path below either hands it on to
        // commitPdf or dismisses it here, so a rejected combination never leaves it open.
        WaitDialog dialog = new WaitDialog(mActivity);
        dialog.showDialog();

        SealConfirmDetailViewData viewData = mActivity.getViewData();
        dialog.setInfo(mActivity.getString(R.string.sponsor_sign_wait_info));

        // mType 1 and 2 are handled the same way: only order values 0 to 3 submit. Any other order
        // or mType closes the dialog and sends nothing.
        if (viewData.mType == 1) {
            switch (viewData.order) {
                case 0:
                case 1:
                case 2:
                case 3:
                    commitPdf(dialog);
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        } else if (viewData.mType == 2) {
            switch (viewData.order) {
                case 0:
                case 1:
                case 2:
                case 3:
                    commitPdf(dialog);
                    break;
                default:
                    dialog.dismiss();
                    break;
            }

        } else {
            dialog.dismiss();
        }
    }

    /**
     * 已上传的合同文件存在时提交全部数据
     *
     * @param dialog
     */
    public void commitPdf(BaseDialog dialog) {
        // Submission needs a contract file id the server already holds. A null or empty id just
        // closes the dialog, with no request and no message.
        if (!TextUtils.isEmpty(mActivity.getViewData().serverPdfFileId)) {
            commitAllData(dialog, mActivity.getViewData().serverPdfFileId);
            Logger.d(TAG, "commitPdf commitAllData");
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds the commit body from view data, closes the wait dialog, encrypts the body on the
     * single-thread pool, and then starts the request from the main thread.
     */
    private void commitAllData(BaseDialog dialog, String pdfFileId) {
        SealConfirmDetailViewData viewData = mActivity.getViewData();
        ArrayList<MainPartViewBean> signatoryList = new ArrayList<>();


        // Seal list rule: for mType 2 with useStatus 0 it stays null; for mType 2 with another
        // useStatus, and for every other mType, the list from the Intent is sent.
        ArrayList<SealInfoBean> sealInfoBeanList = null;
        //如果主体是企业
        if (mActivity.getViewData().mType == 2) {
            if (mActivity.getViewData().useStatus == 0) {
                LogUtils.d("sealInfoBeanList = null");
            } else {
                sealInfoBeanList = viewData.sealInfoBeanList;
                LogUtils.d("sealInfoBeanList != null");
            }
        } else {
            sealInfoBeanList = mActivity.getViewData().sealInfoBeanList;
            LogUtils.d("个人 sealInfoBeanList != null");
        }

        String jsonString = null;
        // Copied people are sent as a JSON string, and as null when the list is null or empty.
        if (!CommonUtils.isEmpty(viewData.peopleWhoCopiedBeanList)) {
            jsonString = GsonUtils.toJson(viewData.peopleWhoCopiedBeanList);
        }
        String sealId = null;
        //零售需要传esealId
        if (mActivity.getViewData().mType == 2 && mActivity.getViewData().useStatus == 0) {
            if (mActivity.getViewData().isSubmitApproval) {
                viewData.contractType = 2;
                sealId = viewData.esealId;
            }
        }
        // The signatories are read again from mSignSettingDataBean, so this path needs init to
        // have received a signSettingDataBean, or the call throws a NullPointerException.
        SignCommitBody signCommitBody = new SignCommitBody(viewData.contractName, viewData.contractFileName,
                viewData.draftId, viewData.contractExpirationDate, pdfFileId, viewData.enclosureFileIdList,
                viewData.ccUserIdList, viewData.companyId, viewData.mType, viewData.contractType, viewData.mMainId,
                viewData.companyName, viewData.order, viewData.pageCount, viewData.mSignSettingDataBean.getSignatoryList(),
                viewData.mLongitude, viewData.mLatitude, viewData.mCountry, viewData.mProvince, viewData.mCity,
                viewData.mArea, viewData.mStreet, 0, sealInfoBeanList, jsonString, sealId, viewData.selSealType, viewData.approvalId,
                viewData.useSealCount);

        Logger.d(TAG, "signCommitBody" + signCommitBody);

        // The wait dialog is closed before the request; any progress shown during the call comes
        // from the RxCallback.
        if (dialog != null) {
            Logger.d(TAG, "dialog != null");
            dialog.dismiss();
        }
        // Encryption runs on the shared single-thread pool, so it queues behind any other work on
        // that pool. If the page is destroyed before the result is posted back, the request is
        // dropped and nothing is sent.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signCommitBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().commitAllSealData(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<LaunchSignSuccessBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            /**
                             * 获取新数据 分析数据
                             * @param t
                             * @return
                             */
                            @Override
                            public LaunchSignSuccessBean onGetData(LaunchSignSuccessBean t) {

                                // Navigation is triggered in onSuccess.
                                return super.onGetData(t);
                            }

                            @Override
                            public void onSuccess(LaunchSignSuccessBean launchSignSuccessBean, String s) {
                                // All routing after a successful commit happens in intentNextPage,
                                // which receives the dialog so it can close it again.
                                intentNextPage(launchSignSuccessBean, s, dialog);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);

                                // Runs on both success and error, so the dialog stays closed
                                // whichever way the call ends.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
            });
        });
    }


    /**
     * 提交成功后跳转下一页
     *
     * @param launchSignSuccessBean
     * @param s
     */
    final void intentNextPage(LaunchSignSuccessBean launchSignSuccessBean, String s, BaseDialog dialog) {
        // Closes the dialog, stores the returned contract id, and then picks the next screen from
        // mType, useStatus, isSubmitApproval and selSealType.
        Logger.d(TAG, "LaunchSignSuccessBean" + s);
        if (dialog != null) {
            dialog.dismiss();
        }

        // The negotiation binding starts only when a contract id came back and the main bean has a
        // negotiation sealing id. It runs without being awaited, so navigation below goes ahead in
        // parallel.
        if (launchSignSuccessBean != null) {
            if (!CommonUtils.isEmpty(launchSignSuccessBean.getContractId())) {
                mActivity.getViewData().contractId = launchSignSuccessBean.getContractId();
                if (!CommonUtils.isEmpty(mActivity.getViewData().mSignMainBean.getNegotiationSealingId())) {
                    LogUtils.d(TAG, "negotiationSealingId=" + mActivity.getViewData().mSignMainBean.getNegotiationSealingId());
                    bindBusinessContract(launchSignSuccessBean.getContractId());
                }

            }
        }

        // Example routes: mType 2, useStatus 0 with approval gives jumpPage 3 and the success
        // page. mType 2 with selSealType 2 and useStatus 1 asks for permission and then opens
        // SmartSealsActivity. mType 2 with selSealType 2 and any other useStatus opens nothing.
        if (mActivity.getViewData().mType == 2) {
            //如果主体是企业 - 且为零售并提交审批
            if (mActivity.getViewData().useStatus == 0 && mActivity.getViewData().isSubmitApproval) {
                mActivity.getViewData().jumpPage = 3;
                SignContractSubmitSuccessActivity.open(mActivity, mActivity.getViewData().jumpPage,
                        mActivity.getViewData().contractType, mActivity.getViewData().contractId, mActivity.getViewData().contractName, mActivity.getViewData().signatoryList);

                Logger.d(TAG, "intentNextPage a");
            } else {
                //如果是物电一体的章
                if (mActivity.getViewData().selSealType == 2) {
                    //需要上传mac
                    if (mActivity.getViewData().useStatus == 1) {
                        LogUtils.d(TAG, "如果是物电一体的章");
                        // SmartSealsActivity is started only from onGranted. With no denial
                        // callback here, a refusal leaves the user on this page after the contract
                        // is already committed.
                        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent i = new Intent(mActivity, SmartSealsActivity.class);
                                i.putExtra("mac", mActivity.getViewData().mac);
                                i.putExtra("esealId", mActivity.getViewData().esealId);
                                i.putExtra("companyId", mActivity.getViewData().mSignMainBean.getId());
                                i.putExtra("contractId", mActivity.getViewData().contractId);
                                i.putExtra("inKindLisense", mActivity.getViewData().inKindLisense);
                                i.putExtra("inKindType", mActivity.getViewData().inKindType);
                                i.putExtra("showTipsDialog", true);
                                mActivity.startActivity(i);
                            }

                        }, Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                } else {
                    // This branch reuses the jumpPage worked out in init (0 or 2), unlike the
                    // approval branch above.
                    SignContractSubmitSuccessActivity.open(mActivity, mActivity.getViewData().jumpPage,
                            mActivity.getViewData().contractType, mActivity.getViewData().contractId, mActivity.getViewData().contractName, mActivity.getViewData().signatoryList);
                }
                Logger.d(TAG, "intentNextPage c");
            }


        } else {
            Logger.d(TAG, "intentNextPage d");
            // For any mType other than 2, selSealType 2 ends here without opening any page.
            if (mActivity.getViewData().selSealType == 2) {
                Logger.d(TAG, "intentNextPage b");
                return;
            }
            SignContractSubmitSuccessActivity.open(mActivity, mActivity.getViewData().jumpPage,
                    mActivity.getViewData().contractType, mActivity.getViewData().contractId, mActivity.getViewData().contractName, mActivity.getViewData().signatoryList);

        }


    }

    /**
     * 绑定合同和洽谈单
     */
    private void bindBusinessContract(String contractId) {
        // Encrypts the negotiation id and contract id off the main thread and sends them from the
        // main thread. The success callback is empty, so the result never changes this page.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new BindBusinessContractBody(mActivity.getViewData().mSignMainBean.getNegotiationSealingId(),
                    contractId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().bindBusinessContract(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String msg) {

                            }
                        });
            });
        });
    }

    /**
     * 用章申请
     */
    public void sealApplyFor() {
        // The worker thread fills contractExpandBean and sealExpandBean inside the shared view
        // data before encrypting. Calling this again while a previous call is still running
        // overwrites the same bean objects.
        SealConfirmDetailViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            List<String> contractFileIdList = new ArrayList<>();

            contractFileIdList.add(viewData.serverPdfFileId);

            viewData.contractExpandBean.setContractName(viewData.contractName);
            // The sealing id and the page count come from the uploaded contract file id and
            // pageCount, while the contract file id itself is sent as an empty string.
            viewData.contractExpandBean.setSealingId(viewData.serverPdfFileId);
            viewData.contractExpandBean.setCompanyId(viewData.companyId);
            viewData.contractExpandBean.setContractFileId("");
            viewData.contractExpandBean.setEndValid(viewData.contractExpirationDate);
            viewData.contractExpandBean.setExpirationDate(viewData.contractOverdueTime);
            // The page count is sent as text, so a pageCount of 3 becomes "3".
            viewData.contractExpandBean.setPagesNum(viewData.pageCount + "");
            viewData.contractExpandBean.setSigningOrder(0);
            viewData.contractExpandBean.setType(2);
            viewData.contractExpandBean.setComments(viewData.content);
            viewData.contractExpandBean.setSealingBodyId(viewData.companyId);
            viewData.contractExpandBean.setExpandUser(viewData.signatoryList);
            viewData.contractExpandBean.setFlowId("-1");
            viewData.sealExpandBean.setEsealApprovalType(0);
            viewData.sealExpandBean.setSealId(viewData.esealId);
            viewData.sealExpandBean.setSealCode(viewData.sealCode);
            // contractId is filled only after a successful commit, so calling this earlier sends
            // whatever the view data holds at that moment, possibly null.
            viewData.sealExpandBean.setContractId(viewData.contractId);
            LogUtils.d("contractId======" + viewData.contractId);

            SealApplyForBody2 sealApplyForBody = new SealApplyForBody2(viewData.sealExpandBean, viewData.contractExpandBean,
                    "-1", "100000000000000025", viewData.companyId, "", "用章审批", viewData.pageCount,
                    viewData.mLongitude, viewData.mLatitude, viewData.mCountry, viewData.mProvince, viewData.mCity,
                    viewData.mArea, viewData.mStreet, 1, 1);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(sealApplyForBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().sealApplyFor(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<SealApplyForResultBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(SealApplyForResultBean sealApplyForResultBean, String message) {
                                // Uses the same rule as intentNextPage: selSealType 2 opens no
                                // page, and every other value opens the success page with the
                                // jumpPage from init.
                                if (mActivity.getViewData().selSealType == 2) {
                                    Logger.d(TAG, "intentNextPage b");
                                    return;
                                }
                                SignContractSubmitSuccessActivity.open(mActivity, mActivity.getViewData().jumpPage,
                                        mActivity.getViewData().contractType, mActivity.getViewData().contractId, mActivity.getViewData().contractName,
                                        mActivity.getViewData().signatoryList);
                            }
                        });
            });
        });

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        double latitude = location.getLatitude(); // 纬度
        double longitude = location.getLongitude(); // 经度
        String mLatitude = String.valueOf(latitude);
        String mLongitude = String.valueOf(longitude);
        mActivity.getViewData().mLatitude = mLatitude;
        mActivity.getViewData().mLongitude = mLongitude;


        LogUtils.d("onLocationChanged mLatitude=====" + mLatitude);
        LogUtils.d("onLocationChanged mLongitude=====" + mLongitude);
        // String.valueOf on a double always gives a non-empty string, so every fix starts
        // geocoding and unregisters this listener. In practice only the first fix is handled.
        if (mLatitude != null && mLatitude != "") {
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                    getAddress(Double.parseDouble(mLongitude), Double.parseDouble(mLatitude)));
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    /**
     * 根据经纬度解析地址并保存省市区等信息
     *
     * @param lon：经度
     * @param lat：纬度
     */
    public String getAddress(double lon, double lat) {
        // Called from the pool thread, so the view data fields below are written off the main
        // thread. Callers pass longitude first, and the lookup below swaps the two into Geocoder's
        // latitude-then-longitude order.
        Geocoder geocoder = new Geocoder(mActivity);

        Geocoder.isPresent();

        StringBuilder builder = new StringBuilder();

        List<Address> addresses = null;

        try {
            // Only one result is asked for, and only the first address is used.
            addresses = geocoder.getFromLocation(lat, lon, 1);

            if (addresses != null && addresses.size() > 0) {

                Address address = addresses.get(0);

                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {

                    if (i == 0) {

                        builder.append(address.getAddressLine(i));
                        builder.append("-");
                    }

                    if (i == 1) {

                        builder.append(address.getAddressLine(i));
                        break;
                    }
                }

                // The parts are joined without separators, so "ProvinceName", "CityName" and
                // "DistrictName" give "ProvinceNameCityNameDistrictName". A missing part shows up
                // as the text "null".
                String currentLocation = address.getAdminArea() + address.getLocality() + address.getSubLocality();

                // These values overwrite the Intent-supplied country, province, city, area and
                // street; the street comes from the feature name.
                mActivity.getViewData().mCountry = address.getCountryName();
                mActivity.getViewData().mProvince = address.getAdminArea();
                mActivity.getViewData().mCity = address.getLocality();
                mActivity.getViewData().mArea = address.getSubLocality();
                mActivity.getViewData().mStreet = address.getFeatureName();

                LogUtils.d(TAG + "currentLocation=========" + currentLocation);

                return currentLocation;
            }
        } catch (IOException e) {
            // A failed lookup is only printed, and the location fields keep their earlier values.
            e.printStackTrace();
        }

        // Reached only when no address was found or the lookup threw; the builder is still empty
        // then, so an empty string is returned.
        return builder.toString();
    }


}
