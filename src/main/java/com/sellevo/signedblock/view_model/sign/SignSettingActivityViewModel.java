/*
 * Drives a contract signing-setup screen, keeping all of its state in the activity's view data.
 * init copies intent extras into that data, then getNetSignMainList loads the selectable
 * SignMainBean entries and marks one as current. showSelectEnterprise lets the user switch
 * entries, saveDraftData submits a draft, and convertSuccess stores uploaded contract or
 * attachment files. isHaveBalance runs the send flow: it checks GPS and balance, snapshots the
 * view data into a SignSettingDataBean, then calls judgeIsNeedSign to choose between SealActivity
 * and SealConfirmDetailActivity. Each network call encrypts its body on a single background
 * thread, then switches to the UI thread to subscribe.
 */
package com.sellevo.signedblock.view_model.sign;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.LaunchSignSuccessBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.sign.SignFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.HaveBalanceBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.body.signin_and_signup.SignCommitBody;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.sign.SignSettingActivityViewData;
import com.sellevo.signedblock.view_model.BaseConvertFileViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SignSettingActivityViewModel extends BaseConvertFileViewModel {



    /**
     * Request code passed to startActivityForResult when the location settings page opens, so any
     * result handler for that page must compare against 4.
     */
    public static final int REQUEST_GPS = 4;
    /**
     * The activity is read and written through getViewData() by every method here, so all methods
     * share the same view-data instance.
     */
    SignSettingActivity mActivity;

    public SignSettingActivityViewModel(SignSettingActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }


    /**
     * Must run once the activity and its view data exist; it fills fields from the intent, redraws
     * the screen with them, then starts the network load of signing entries.
     */
    public void init() {

        SignSettingActivityViewData contractViewData = mActivity.getViewData();


        Intent intent = mActivity.getIntent();

        if (intent != null) {
            contractViewData.contractFileName = intent.getStringExtra("finalDocName");
            contractViewData.contractFileName = intent.getStringExtra("contractName");
            contractViewData.contractFileId = intent.getStringExtra("serverPdfFileId");
            contractViewData.contractFilePath = intent.getStringExtra("contractPath");
            contractViewData.inputParamProgress = intent.getStringExtra("inputParamProgress");
            // Both integer extras fall back to 0 when the intent does not carry them.
            contractViewData.contractType = intent.getIntExtra("contractType", 0);
            contractViewData.jumpPage = intent.getIntExtra("jumpPage", 0);
            contractViewData.negotiationSealingId = intent.getStringExtra("negotiationSealingId");

            // Copies the negotiation id onto whatever signMainBean the view data already holds, so
            // that bean must be non-null before the list arrives.
            contractViewData.signMainBean.setNegotiationSealingId(contractViewData.negotiationSealingId);

            Logger.d(TAG, "contractFileId=" + contractViewData.contractFileId);
            Logger.d(TAG, "negotiationSealingId=" + contractViewData.negotiationSealingId);
        }

        // 草稿
        contractViewData.draftDataBean = mActivity.getIntent().getParcelableExtra("contractListBean");
        // Redraws from the intent data first, so the screen is filled before the asynchronous list
        // request returns.
        mActivity.refreshAllView();
        getNetSignMainList();
    }


    /**
     * 刷新方法
     */
    public void getNetSignMainList() {

        // Encryption runs on the single-thread pool; the Rx call is then built on the UI thread
        // with the activity's schedulers.
        SignSettingActivityViewData contractViewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));

            Utils.runOnUiThread(() -> {

                // The activity may be finished while encryption runs in the background, so a
                // destroyed or null activity skips the request.
                if (mActivity == null || mActivity.isDestroyed())
                    return;

                RxManager.getMethod().signMain(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignMainBean> mSignMainList, String msg) {

                                // The list is stored even when empty, but an empty or null result
                                // returns early: the current signMainBean stays as it was and
                                // addSignatoryListData is not called.
                                contractViewData.mSignMainList = mSignMainList;
                                if (contractViewData.mSignMainList == null || contractViewData.mSignMainList.isEmpty()) {
                                    return;
                                }
                                mActivity.updateEnterprise();
                                // When an id was chosen earlier, the entry with that id becomes
                                // current and is flagged selected; the loop stops at the first
                                // match.
                                if (!TextUtils.isEmpty(mActivity.getViewData().mMainBodyId)) {
                                    // 进来 就已经选中的数据
                                    for (int i = 0; i < mSignMainList.size(); i++) {
                                        SignMainBean mainBean = mSignMainList.get(i);
                                        if (mActivity.getViewData().mMainBodyId.equals(mainBean.id)) {
                                            contractViewData.signMainBean = mainBean;
                                            mainBean.isSelected = true;

                                            LogUtils.d("打印进来 选中的数据" + GsonUtils.toJson(contractViewData.signMainBean));

                                            break;
                                        }
                                    }
                                }

                                // Falls back to the first entry when the current bean is not in
                                // the new list, judged by SignMainBean.equals. For example, ids
                                // [A, B] with mMainBodyId "C" give no match at the earlier loop,
                                // so A becomes current and selected.
                                if (!mSignMainList.contains(contractViewData.signMainBean)) {
                                    // 开始时，默认选择一个主体
                                    contractViewData.signMainBean = mSignMainList.get(0);
                                    contractViewData.signMainBean.setSelected(true);

                                    LogUtils.d("打印进来 开始时，默认选择一个主体" + GsonUtils.toJson(contractViewData.signMainBean));
                                }

                                // Runs only when the list is non-empty, after the current entry is
                                // settled, so the signatory list is built from the final choice.
                                mActivity.addSignatoryListData();
                            }
                        });
            });
        });

    }

    /**
     * 选择企业
     */
    public void showSelectEnterprise() {

        // Only runs once a non-empty list has been loaded; otherwise it returns silently.
        SignSettingActivityViewData contractViewData = mActivity.getViewData();

        if (contractViewData.mSignMainList == null || contractViewData.mSignMainList.size() == 0)
            return;

        //  选中的企业 id
        String thisId = contractViewData.mSignMainList.size() > 0 ? contractViewData.mMainBodyId : null;
        List<SignMainBean> mSelectSignMainList = null;

        // Rewrites isSelected on every entry so that only the one whose id equals mMainBodyId
        // stays flagged, or none when that id is empty. The flagged entry also becomes the current
        // bean.
        for (int i = 0; i < contractViewData.mSignMainList.size(); i++) {

            SignMainBean enterpriseListBean = contractViewData.mSignMainList.get(i);

            if (mSelectSignMainList == null)
                mSelectSignMainList = new ArrayList<>();

            // 进来 就已经选中的数据
            if (TextUtils.isEmpty(thisId)) {
                enterpriseListBean.isSelected = false;
            } else {
                enterpriseListBean.isSelected = thisId.equals(enterpriseListBean.getId());
                if (enterpriseListBean.isSelected) {
                    contractViewData.signMainBean = enterpriseListBean;
                }
            }

            mSelectSignMainList.add(enterpriseListBean);
        }

        if (mSelectSignMainList == null || mSelectSignMainList.size() == 0) {

            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }

        // After a pick, the id and name are written to SharedPreferences under main_type_name and
        // main_type_id and read back into the view data. The list is then fetched again, so the
        // id-matching pass in getNetSignMainList applies the new choice to fresh data.
        new TheirEnterpriseDialog(mActivity, mSelectSignMainList, signMainBean -> {

            contractViewData.signMainBean = signMainBean;

            //更新缓存中主体信息
            SPUtils.getInstance().put("main_type_name", signMainBean.name);
            SPUtils.getInstance().put("main_type_id", signMainBean.id);

            contractViewData.mMainBodyName = SPUtils.getInstance().getString("main_type_name");

            contractViewData.mMainBodyId = SPUtils.getInstance().getString("main_type_id");

            getNetSignMainList();

        }).showDialog();
    }

    /**
     * 发送签章
     */
    public void sendToSign() {

        // SealActivity opens only inside the grant callback, and it receives signSettingDataBean.
        // isHaveBalance builds that bean before calling here, so this must follow it.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                SealActivity.open(mActivity, mActivity.getViewData().signSettingDataBean);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);


    }


    /**
     * 保存草稿
     * 保存至合同草稿数据
     */
    public void saveDraftData() {

        // Builds one positional SignCommitBody from the current view data and sends it encrypted.
        // On a response, the screen closes.
        SignSettingActivityViewData contractViewData = mActivity.getViewData();
        Logger.d(TAG, "值：" + contractViewData.mCountry);
        String enterpriseId = null;
        String enterpriseName = null;
        int isNotarize = 0;
        // Enterprise id and name are filled only when the current bean's type is 2; for any other
        // type both go out as null.
        if (contractViewData.signMainBean.getType() == 2) {
            enterpriseId = contractViewData.signMainBean.getId();
            enterpriseName = contractViewData.signMainBean.getName();
        }

        List<String> attachFileIds = new ArrayList<>();
        // With no attachment id, the request carries a null list, not an empty one.
        if(!CommonUtils.isEmpty(contractViewData.attachFileId)){
            attachFileIds.add(contractViewData.attachFileId);
        }else{
            attachFileIds = null;
        }
        // Iterates peopleWhoCopiedBeanList directly, so that list must be non-null even when no
        // one is copied.
        List<String> peopleWhoCopied = new ArrayList<>();
        for(MainPartViewBean copiedPeopleIds : contractViewData.peopleWhoCopiedBeanList){
            peopleWhoCopied.add(copiedPeopleIds.getUserId());
        }

        String copiedList = null;
        // The copied-people JSON is sent only for a non-empty list; otherwise the field is null.
        if(!CommonUtils.isEmpty(contractViewData.peopleWhoCopiedBeanList)){
            copiedList = GsonUtils.toJson(contractViewData.peopleWhoCopiedBeanList);
        }


        // Argument order must match the SignCommitBody constructor exactly. isNotarize is always 0
        // here, and the literal 1 and trailing constants are fixed for every draft.
        SignCommitBody signCommitBody = new SignCommitBody(contractViewData.contractName,
                DataUtil.dealContractFileName(contractViewData.contractFileName),
                contractViewData.draftId,
                contractViewData.signExpirationDate,
                contractViewData.contractFileId,
                attachFileIds,
                peopleWhoCopied,
                enterpriseId,
                contractViewData.signMainBean.getType(),
                1,
                contractViewData.signMainBean.getId(),
                enterpriseName,
                contractViewData.signingOrder,
                contractViewData.pageCount,
                contractViewData.signatoryList,
                contractViewData.mLongitude,
                contractViewData.mLatitude,
                contractViewData.mCountry,
                contractViewData.mProvince,
                contractViewData.mCity,
                contractViewData.mArea,
                contractViewData.mStreet,
                isNotarize,
                null,
                copiedList,
                "",
                0,"",0);


        Logger.d(TAG, "signCommitBody" + signCommitBody);

        // Same pattern as the list fetch: encrypt off the UI thread, then check the activity is
        // alive before subscribing.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(signCommitBody);

            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed())
                    return;

                RxManager.getMethod().commitAllSealData(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<LaunchSignSuccessBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            // Navigation is triggered from here with a null message, and the
                            // parent's result is returned unchanged.
                            @Override
                            public LaunchSignSuccessBean onGetData(LaunchSignSuccessBean launchSignSuccessBean) {

                                intentNextPage(launchSignSuccessBean, null);

                                return super.onGetData(launchSignSuccessBean);
                            }

                            @Override
                            public void onSuccess(LaunchSignSuccessBean launchSignSuccessBean, String msg) {

                                // Also navigates on success, passing the server message used in
                                // the log.
                                intentNextPage(launchSignSuccessBean, msg);

                            }
                        });
            });
        });
    }

    /**
     * 页面跳转
     *
     * @param launchSignSuccessBean 发起实体
     */
    final void intentNextPage(LaunchSignSuccessBean launchSignSuccessBean, String msg) {
        // Uses the message only for logging; it closes the screen and shows the draft-saved toast.
        Logger.d(TAG, "LaunchSignSuccessBean" + msg);
        mActivity.finish();
        Toaster.showShort("草稿保存成功");
    }

    /**
     * Branches on jumpPage: 49 updates the main contract file fields, 50 updates the attachment
     * fields, and any other value does nothing.
     */
    @Override
    protected void convertSuccess(UploadFileBean bean, String type) {

        LogUtils.d( "convertSuccess id" + bean.getId());
        LogUtils.d( "convertSuccess bean.getJumpPage()" + bean.getJumpPage());

        if(bean.getJumpPage() == 49) {

            // The list entry shows the URL after YqlUtils.getRealUrl, and its file type comes from
            // that URL, while the download below uses the raw URL.
            SignFileBean signFileBean = new SignFileBean();
            signFileBean.setFileName(mActivity.getViewData().contractFileName);
            signFileBean.setFileUrl(YqlUtils.getRealUrl(bean.getFileUrl()));
            signFileBean.setFileType(DataUtil.getFileType(YqlUtils.getRealUrl(bean.getFileUrl())));
            signFileBean.setId(bean.getId());

            List<SignFileBean> mContractFileList = new ArrayList<>();
            mContractFileList.add(signFileBean);

            mActivity.getViewData().mContractFileList = mContractFileList;
            mActivity.getViewData().contractFileId = bean.getId();
            // The contract name and file list are redrawn right away, before the PDF download
            // finishes.
            mActivity.setContractName();
            LogUtils.d("convertSuccess contractFileId====" + bean.getId());
            mActivity.initContractFileRecyclerView();

            // Every conversion downloads to the same cache file, contract.pdf, so a later download
            // replaces the earlier file.
            String filePath = DiskUtils.getDiskCacheFile(mActivity, "contract.pdf");
            FileDownloadUtil.getInstance().startDownLoadFileSingle(bean.getFileUrl(), filePath,
                    new FileDownloadUtil.SimpleDownloadListener() {

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    super.taskEnd(task, cause, realCause);

                    // Only a COMPLETED download sets the local path on the entry and in the view
                    // data; any other end cause leaves contractFilePath at its previous value,
                    // such as the one from the intent.
                    switch (cause) {
                        case COMPLETED:
                            signFileBean.setSavePdfPath(filePath);
                            mActivity.getViewData().contractFilePath = filePath;
                            break;
                        default:
                            break;
                    }
                }
            });

            LogUtils.d("convertSuccess mContractFileList==" + mActivity.getViewData().mContractFileList.size());
        }else if(bean.getJumpPage() == 50){
            mActivity.getViewData().attachFileId = bean.getId();

            mActivity.getViewData().fileAttachFileUrl = bean.getFileUrl();

            SignFileBean signFileBean = new SignFileBean();
            signFileBean.setFileName(mActivity.getViewData().fileAttachFileName);
            signFileBean.setSavePdfPath(mActivity.getViewData().fileAttachfilePath);
            signFileBean.setFileUrl(YqlUtils.getRealUrl(bean.getFileUrl()));
            signFileBean.setId(bean.getId());
            signFileBean.setFileType(DataUtil.getFileType(YqlUtils.getRealUrl(bean.getFileUrl())));

            List<SignFileBean> signFileBeans = new ArrayList<>();
            signFileBeans.add(signFileBean);
            //更新当前附件列表
            mActivity.getViewData().mAttachfileFileList.clear();
            if(!CommonUtils.isEmpty(bean.getId())){
                mActivity.getViewData().mAttachfileFileList.addAll(signFileBeans);
            }
            LogUtils.d("convertSuccess mAttachfileFileList==" + signFileBeans.size());
            LogUtils.d("convertSuccess mAttachfileFileList json==" + GsonUtils.toJson(signFileBeans));

            mActivity.initAttachFileRecyclerView();
        }
    }

    /**
     * Reverse-geocodes one result; note that Geocoder takes latitude first, the reverse of this
     * method's parameter order.
     */
    public String getAddress(double longitude, double latitude) {

        Geocoder geo = new Geocoder(mActivity);
        Geocoder.isPresent();
        StringBuilder builder = new StringBuilder();

        List<Address> listLocation;
        try {
            listLocation = geo.getFromLocation(latitude, longitude, 1);
            if (listLocation != null && listLocation.size() > 0) {
                Address returnAddress = listLocation.get(0);
                for (int i = 0; i < returnAddress.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        builder.append(returnAddress.getAddressLine(i)).append("-");
                    }

                    if (i == 1) {
                        builder.append(returnAddress.getAddressLine(i));
                        break;
                    }
                }

                // The returned text joins admin area, locality and sub-locality with nulls as
                // empty strings, e.g. null + "CityX" + "DistY" gives "CityXDistY".
                String currentLocation = orEmpty(returnAddress.getAdminArea()) + orEmpty(returnAddress.getLocality()) + orEmpty(returnAddress.getSubLocality());

                // These fields are the location values sent with a draft in saveDraftData.
                mActivity.getViewData().mCountry = returnAddress.getCountryName();
                mActivity.getViewData().mProvince = returnAddress.getAdminArea();
                mActivity.getViewData().mCity = returnAddress.getLocality();
                mActivity.getViewData().mArea = returnAddress.getSubLocality();
                mActivity.getViewData().mStreet = returnAddress.getFeatureName();

                LogUtils.d( "currentLocation=========" + currentLocation);
                return currentLocation;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Keeps string concatenation from inserting the text "null" for missing address parts.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * GPS must be on before anything else; otherwise a dialog offers the location settings and the
     * flow stops.
     */
    public void isHaveBalance(){
        if(!GpsUtil.isOpen(mActivity, "该功能需要您先打开gps权限", false)){
            openGpsPageDialog();
            return;
        }
        Logger.d("SignSettingActivity","isHaveBalance");

        SignSettingActivityViewData contractViewData = mActivity.getViewData();

        // The current bean's id is passed in both id positions of the balance request.
        HaveBalanceBody haveBalanceBody = new HaveBalanceBody(contractViewData.signingOrder,contractViewData.signMainBean.getType(),
                contractViewData.signMainBean.getId(),contractViewData.signMainBean.getId());

        // The callback's integer result is read by entry type: type 2 with result 2, or any other
        // type with result 1, shows a ConfirmDialog and stops. Every other combination continues
        // to the send step.
        ProtocolUtils.haveBalance(mActivity, null, haveBalanceBody, integer -> {
            if (contractViewData.signMainBean.getType() == 2) {
                if (integer == 2) {
                    new ConfirmDialog(mActivity, contractViewData.signMainBean.getId(), 4).showDialog();
                    return;
                }

            } else {
                if (integer == 1) {
                    new ConfirmDialog(mActivity, 3).showDialog();
                    return;
                }
            }
            // Snapshots the current view data into a SignSettingDataBean, re-applying the
            // negotiation id to the bean first, since a reload may have replaced signMainBean.
            SignSettingDataBean signSettingDataBean = new SignSettingDataBean();
            contractViewData.signMainBean.setNegotiationSealingId(contractViewData.negotiationSealingId);
            signSettingDataBean.setSignMainBean(contractViewData.signMainBean);
            signSettingDataBean.setContractType(contractViewData.contractType);
            signSettingDataBean.setDraftId(contractViewData.draftId);
            signSettingDataBean.setContractFilePath(contractViewData.contractFilePath);

            signSettingDataBean.setContractFileId(contractViewData.contractFileId);
            signSettingDataBean.setContractFileName(DataUtil.dealContractFileName(contractViewData.contractFileName));

            signSettingDataBean.setFileAttachFileName(contractViewData.fileAttachFileName);
            signSettingDataBean.setFileAttachfilePath(contractViewData.fileAttachfilePath);

            signSettingDataBean.setFileAttachFileId(contractViewData.attachFileId);
            signSettingDataBean.setFileAttachFileUrl(contractViewData.fileAttachFileUrl);

            signSettingDataBean.setContractName(contractViewData.contractName);
            signSettingDataBean.setContractExpirationDate(contractViewData.signExpirationDate);

            signSettingDataBean.setmOrder(contractViewData.signingOrder);
            signSettingDataBean.setSignatoryList(contractViewData.signatoryList);
            signSettingDataBean.setPeopleWhoCopiedBeanList(contractViewData.peopleWhoCopiedBeanList);

            // Stored in the view data because sendToSign reads it from there, not from a
            // parameter.
            contractViewData.signSettingDataBean = signSettingDataBean;

            Logger.d("sendToSign", GsonUtils.toJson(signSettingDataBean));

            // Must run before the checks below, because they read the isNeedSign and
            // isNotAddSignatory flags it sets.
            judgeIsNeedSign();
            // 判断是否需要签章
            if (contractViewData.isNeedSign) {
                // 判断签署顺序，是否添加多个签署方
                if (contractViewData.isNotAddSignatory) {
                    // The current user must sign and is the only signatory, so sending is blocked
                    // until another signatory is added.
                    Toaster.showShort("请先添加合同签署方");
                    return;
                }
                sendToSign();
            } else {
                // When the user is not a signatory, the flow skips the seal screen and opens the
                // confirmation page with isSubmitApproval set to false.
                Intent intent = new Intent(mActivity, SealConfirmDetailActivity.class);
                intent.putExtra("signSettingDataBean", contractViewData.signSettingDataBean);
                intent.putExtra("isSubmitApproval", false);
                mActivity.startActivity(intent);
            }
        });
    }
    /**
     * gps未打开，提示用户弹出提示框
     */
    private void openGpsPageDialog() {
        // The dialog cannot be cancelled by back or outside touch; only its two buttons act.
        new IosStyleDialog(mActivity).builder().setTitle("温馨提示")
                .setMsg("该功能需要您先打开gps权限")
                .setCancelable(false)
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location source settings with REQUEST_GPS, so the
                        // activity can react when the user returns.
                        mActivity.startActivityForResult(intent, REQUEST_GPS);
                    }
                }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
            // The negative button handler is empty; it adds no action of its own.
            @Override
            public void onClick(View view) {
            }
        }).show();
    }
    /**
     * 判断签署方列表中是否有我
     */
    public void judgeIsNeedSign() {
        // Sets isNeedSign and isNotAddSignatory from the signatory list and the logged-in user's
        // mobile number, which must be non-null.
        String myTel = UserManager.getInstance().getUser().getUserMobile();

        LogUtils.d("judgeIsNeedSign signatoryList"+ GsonUtils.toJson(mActivity.getViewData().signatoryList));

        // With signingOrder 0, isNeedSign is reset to false first, and then any signatory can set
        // it.
        if(mActivity.getViewData().signingOrder == 0){
            mActivity.getViewData().isNeedSign = false;
            for (MainPartViewBean user : mActivity.getViewData().signatoryList) {
                // This is a substring match, so myTel "13800000000" matches the mobile
                // "+8613800000000". A match also sets isNotAddSignatory to true only when the list
                // has exactly one entry.
                if (user.getMobile() != null && user.getMobile().contains(myTel)) {
                    mActivity.getViewData().isNeedSign = true;
                    Logger.d(TAG, "judgeIsNeedSign a");
                    if (mActivity.getViewData().signatoryList.size() == 1) {
                        mActivity.getViewData().isNotAddSignatory = true;
                    } else {
                        mActivity.getViewData().isNotAddSignatory = false;
                    }
                    continue;
                }


                // A non-matching entry only changes flags when the list has one entry; an
                // exact-equals check then sets both flags. With several entries, a non-match
                // leaves isNotAddSignatory at its previous value.
                if (!CommonUtils.isEmpty(mActivity.getViewData().signatoryList) && mActivity.getViewData().signatoryList.size() == 1) {
                    if (myTel.equals(mActivity.getViewData().signatoryList.get(0).getMobile())) {
                        mActivity.getViewData().isNeedSign = true;
                        mActivity.getViewData().isNotAddSignatory = true;
                        Logger.d(TAG, "judgeIsNeedSign b");
                    } else {
                        mActivity.getViewData().isNeedSign = false;
                        mActivity.getViewData().isNotAddSignatory = false;
                        Logger.d(TAG, "judgeIsNeedSign c");
                    }
                }

            }
        }else{
            // For any other signing order, an empty list returns with both flags unchanged.
            if (CommonUtils.isEmpty(mActivity.getViewData().signatoryList)) {
                return;
            }
            // Only the first signatory counts: if it equals myTel, the user must sign, and
            // isNotAddSignatory becomes true when no one else is in the list.
            if (myTel.equals(mActivity.getViewData().signatoryList.get(0).getMobile())) {
                mActivity.getViewData().isNeedSign = true;
                Logger.d(TAG, "judgeIsNeedSign d");
                if (mActivity.getViewData().signatoryList.size() == 1) {
                    mActivity.getViewData().isNotAddSignatory = true;
                    Logger.d(TAG, "judgeIsNeedSign e");
                } else {
                    mActivity.getViewData().isNotAddSignatory = false;
                }
            } else {
                // The first signatory is someone else, so isNeedSign becomes false while
                // isNotAddSignatory keeps its previous value.
                mActivity.getViewData().isNeedSign = false;
                Logger.d(TAG, "judgeIsNeedSign f");
            }
        }
    }
}
