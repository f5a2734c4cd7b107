/*
 * Drives the seal-use application screen. It copies launch extras into the activity's view data
 * and, when a contract id is present, fetches contract details to fill the signer list and signing
 * order. It also uploads photos to collect file ids and submits the application to get a generated
 * PDF. That PDF is taken from the disk cache or downloaded, then, once location permission is
 * granted, the second application activity is started with the collected state as extras.
 * Background steps run on the thread pool, and requests and view refreshes are posted back to the
 * UI thread behind a destroyed-activity check. The activity's view data is the shared state that
 * every step reads and writes.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity2;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.body.GenerateApprovalPdfBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.ContractDetailBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.seal.SealApplyForViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only the activity reference; all screen state lives in the activity's view data, fetched
 * again through getViewData at each use.
 */
public class SealApplyForViewModel {
    private static final String TAG = "SealApplyForViewModel";
    /**
     * Set once by the constructor; each UI-thread block checks it for null and for destruction
     * before using it.
     */
    SealApplyForActivity mActivity;

    public SealApplyForViewModel(SealApplyForActivity activity) {
        mActivity = activity;
    }

    /**
     * Must run after the activity has its launch intent, since every view data field here comes
     * from its extras. A missing string extra yields null and a missing int extra yields the given
     * default of 0. The final refreshAllView shows the intent values at once, because the contract
     * fetch is asynchronous and refreshes again only when its answer arrives.
     */
    public void init() {
        final SealApplyForViewData viewData = mActivity.getViewData();

        Intent intent = mActivity.getIntent();
        viewData.mLongitude = intent.getStringExtra("longitude");
        viewData.mLatitude = intent.getStringExtra("latitude");
        viewData.mCountry = intent.getStringExtra("country");
        viewData.mProvince = intent.getStringExtra("province");
        viewData.mCity = intent.getStringExtra("city");
        viewData.mArea = intent.getStringExtra("area");
        viewData.mStreet = intent.getStringExtra("street");

        viewData.pageCount = intent.getIntExtra("pageCount",0);
        viewData.mSignSettingDataBean = (SignSettingDataBean) intent.getParcelableExtra("signSettingDataBean");
        viewData.mac = intent.getStringExtra("mac");
        viewData.esealId = intent.getStringExtra("esealId");
        LogUtils.d("esealId====" + viewData.esealId);
        viewData.inKindLisense = intent.getStringExtra("inKindLisense");
        viewData.sealCode = intent.getStringExtra("sealCode");
        viewData.sealName = intent.getStringExtra("sealName");
        viewData.contractName = intent.getStringExtra("contractName");

        viewData.sealType = intent.getIntExtra("sealType", 0);
        LogUtils.d(TAG, "sealType=" + viewData.sealType);
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        LogUtils.d(TAG, "jumpPage=" + viewData.jumpPage);
        viewData.companyId = intent.getStringExtra("companyId");
        viewData.contractExpirationDate = intent.getStringExtra("contractExpirationDate");
        viewData.content = intent.getStringExtra("content");
        viewData.serverPdfFileId = intent.getStringExtra("serverPdfFileId");
        viewData.signOrder = intent.getIntExtra("mOrder", 0);
        // Stays null when the extra is absent; getContractDetail may replace it later.
        viewData.signList = intent.getParcelableArrayListExtra("signList");
        LogUtils.d("viewData.signList=======", GsonUtils.toJson(viewData.signList));
        String contractId = intent.getStringExtra("contractId");
        viewData.contractId = contractId;
        LogUtils.d(TAG, "contractId=" + contractId);
        LogUtils.d(TAG, "contractName=" + viewData.contractName);
        // Details are fetched only for a non-empty contractId; otherwise signList, signOrder and
        // contractName keep their intent values.
        if (!CommonUtils.isEmpty(contractId)) {
            getContractDetail();
            LogUtils.d("getContractDetail");
        }

        mActivity.refreshAllView();
    }

    /**
     * 获取签署合同详情
     */
    public void getContractDetail() {
        // The task goes to the pool and straight back to the UI thread, where the body is built
        // and the request subscribed, so the activity check and the request happen on the UI
        // thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                SealApplyForViewData viewData = mActivity.getViewData();
                ContractDetailBody body = new ContractDetailBody(viewData.contractId);

                // customEncrypt wraps the plain body into the GlobalBody the API takes; submitData
                // wraps its request the same way.
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
                RxManager.getMethod().getContractDetail(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<ContractApprovalListDetailBean>(mActivity) {
                            @Override
                            public void onSuccess(ContractApprovalListDetailBean bean, String msg) {
                                // Each contract user becomes a MainPartViewBean with company name,
                                // mobile and real name, in the order the server returns them. With
                                // an empty user list the loop body never runs, so signList keeps
                                // its earlier value.
                                List<ContractApprovalListDetailBean.ContractUserListBean>contractUserList = bean.getContractUserList();
                                ArrayList<MainPartViewBean> list = new ArrayList<>();

                                for (ContractApprovalListDetailBean.ContractUserListBean userListBean : contractUserList) {
                                    MainPartViewBean mainPartViewBean = new MainPartViewBean();
                                    mainPartViewBean.setEnterpriseName(userListBean.getCompanyName());
                                    mainPartViewBean.setMobile(userListBean.getUserMobile());
                                    mainPartViewBean.setName(userListBean.getRealName());
                                    list.add(mainPartViewBean);

                                    mActivity.getViewData().signList = list;
                                }

                                // Server values for signing order and contract name overwrite
                                // those from the intent before the view is redrawn.
                                mActivity.getViewData().signOrder = bean.getSignOrder();
                                mActivity.getViewData().contractName = bean.getContractName();
                                mActivity.refreshAllView();
                            }
                        });
            });
        });
    }

    /**
     * Reads the form fields and the photo ids gathered by uploadMultiFile. Uploads still in flight
     * are not awaited, so only ids already appended to photoFileIdsList are sent.
     */
    public void submitData() {
        SealApplyForViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool()
                .execute(() -> {
                    // Fields are read when the pool task runs, not when submitData is called, so
                    // values set in between are included.
                    GenerateApprovalPdfBody body = new GenerateApprovalPdfBody(viewData.esealId, viewData.takeWay, viewData.applyReason,
                            viewData.photoFileIdsList, viewData.takeoutStartTime, viewData.takeoutBackTime, viewData.takeoutAddress, viewData.sealType, viewData.useSealCount);
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().generateApprovalPdf(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<UploadFileBean>(mActivity) {

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Turns on the RxCallback progress display for the length
                                        // of this request.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(UploadFileBean bean, String msg) {
                                        // The url, file name and id of the generated PDF drive the
                                        // download. approvalTypeId is empty and approvalType is a
                                        // fixed review label; both are passed on to the next
                                        // screen.
                                        intentDownloadAndOpenPdf(mActivity, bean.getUrl(), bean.getFileName(), bean.getId(), "", "审核核对");
                                    }
                                });
                    });

                });

    }

    /**
     * Shows a wait dialog, then on a pool thread builds the cache path from fileName and turns
     * fileUrl into the real download URI. A cached file with content is opened directly; otherwise
     * it is downloaded to that same path and opened on completion. Being static, it gets its state
     * only through the activity argument and the strings passed in.
     */
    public static void intentDownloadAndOpenPdf(final SealApplyForActivity activity, String fileUrl,
                                                final String fileName, final String fileId, final String approvalTypeId,
                                                final String approvalType) {
        final WaitDialog waitDialog = new WaitDialog(activity);

        waitDialog.showDialog();
        final ExecutorService executor = ThreadPoolManager.getInstance().getSingleThreadPool();
        executor.execute(() -> {
            //下载pdf
            final String savePath = DiskUtils.getDiskCacheFile(activity, fileName);
            String downloadURI = YqlUtils.getRealUrl(fileUrl);
            File file = new File(savePath);
            Logger.d(TAG, "savePath ===========" + savePath);
            Logger.d(TAG, "下载pdf名：" + file.getName());
            // A zero-length file counts as absent, so an empty file left at the path leads to a
            // fresh download rather than opening an empty PDF.
            boolean isDownloadFile = FileUtils.isFileExists(file) && file.length() > 0;
            if (isDownloadFile) {
                // Opening is posted to the UI thread; the dialog is dismissed here.
                Utils.runOnUiThread(() -> startBrowsePdfActivity(activity, fileName, fileId, savePath, approvalTypeId, approvalType));
                waitDialog.dismiss();

                Logger.d(TAG, "下载pdf名111111");
            } else {
                // taskEnd is called with every end cause of the download, and only COMPLETED goes
                // on to open the file.
                FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadURI,
                        savePath, new FileDownloadUtil.SimpleDownloadListener() {
                            @Override
                            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                                super.taskEnd(task, cause, realCause);
                                switch (cause) {
                                    case COMPLETED:
                                        if (BaseApplication.DEBUG) {
                                            Log.d("ldw", "下载成功");
                                        }
                                        // On success, dismissing and opening run on the UI thread.
                                        Utils.runOnUiThread(() -> {
                                            waitDialog.dismiss();
                                            startBrowsePdfActivity(activity, fileName, fileId, savePath, approvalTypeId, approvalType);
                                        });
                                        break;
                                    // Any other EndCause, such as ERROR or CANCELED, shows a short
                                    // toast and opens no screen.
                                    default:
                                        if (BaseApplication.DEBUG) {
                                            Log.e("ldw", "下载文件失败：cause:" + cause, realCause);
                                        }
                                        Toaster.showShort(R.string.download_pdf_file_error);
                                        waitDialog.dismiss();
                                        break;
                                }
                                waitDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Starts SealApplyForActivity2 only from onGranted for ACCESS_FINE_LOCATION. The extras send
     * back everything init read from the intent plus the form fields and the downloaded file's
     * path and name, so the next screen gets the full application state. Only onGranted is
     * overridden here, so this code opens no screen when permission is refused.
     */
    private static void startBrowsePdfActivity(final SealApplyForActivity activity, final String fileName,
                                               final String fileId,
                                               final String savePath, final String approvalTypeId, final String approvalType) {
        // Fields are read when the grant callback fires, so they reflect the view data at that
        // moment, not when the download began.
        SealApplyForViewData viewData = activity.getViewData();
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Extra keys must match those the next activity reads; several mirror the keys
                // init reads, such as mOrder for signOrder and signList for the signer list.
                Intent intent = new Intent(activity, SealApplyForActivity2.class);
                intent.putExtra("file_path", savePath);
                intent.putExtra("fileName", fileName);
                intent.putExtra("companyId", viewData.companyId);
                intent.putExtra("contractName", viewData.contractName);
                intent.putExtra("contractExpirationDate", viewData.contractExpirationDate);
                intent.putExtra("userType", 2);
                intent.putExtra("approvalTypeId", approvalTypeId);
                intent.putExtra("approvalType", approvalType);
                intent.putExtra("isShowBottomLayout", true);
                intent.putExtra("jumpPage", viewData.jumpPage);
                intent.putExtra("contractId", viewData.contractId);

                intent.putExtra("takeWay", viewData.takeWay);
                intent.putExtra("takeoutStartTime", viewData.takeoutStartTime);
                intent.putExtra("takeoutBackTime", viewData.takeoutBackTime);
                intent.putExtra("takeoutAddress", viewData.takeoutAddress);
                intent.putExtra("applyReason", viewData.applyReason);
                intent.putExtra("useSealCount", viewData.useSealCount);
                intent.putExtra("sealType", viewData.sealType);
                intent.putExtra("esealId", viewData.esealId);
                intent.putExtra("mOrder", viewData.signOrder);
                intent.putExtra("serverPdfFileId", viewData.serverPdfFileId);
                intent.putParcelableArrayListExtra("signList", viewData.signList);
                intent.putExtra("signSettingDataBean", viewData.mSignSettingDataBean);
                // selSealType carries the same sealType value as the sealType extra above.
                intent.putExtra("selSealType", viewData.sealType);
                intent.putParcelableArrayListExtra("sealInfoBeanList", null);
                intent.putExtra("approvalId", viewData.approvalId);

                intent.putExtra("longitude", viewData.mLongitude);
                intent.putExtra("latitude", viewData.mLatitude);
                intent.putExtra("country", viewData.mCountry);
                intent.putExtra("province", viewData.mProvince);
                intent.putExtra("city", viewData.mCity);
                intent.putExtra("area", viewData.mArea);
                intent.putExtra("street", viewData.mStreet);
                intent.putExtra("flowId", "");
                intent.putExtra("pageCount",viewData.pageCount);
                intent.putExtra("mac", viewData.mac);
                intent.putExtra("esealId", viewData.esealId);
                intent.putExtra("inKindLisense", viewData.inKindLisense);
                intent.putExtra("inKindType", viewData.inKindType);
                intent.putExtra("sealCode", viewData.sealCode);
                intent.putExtra("useStatus", viewData.useStatus);
                activity.startActivity(intent);
            }
        }, "android.permission.ACCESS_FINE_LOCATION");

    }

    /**
     * Encrypts a small parameter map into the key and value headers, then uploads files. When
     * isUpload is true, every path in imgpaths goes as one part of a single multipart request;
     * when false, only the first path is sent. In the false case imgpaths must be non-empty, or
     * get(0) throws on the pool thread and nothing is sent. Either way one id from the response is
     * appended to photoFileIdsList.
     */
    public void uploadMultiFile(List<String> imgpaths, boolean isUpload) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // The only parameter, saveType, is serialized to JSON and becomes the encrypted value.
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("saveType", "0");
            Gson gson = new Gson();
            String json = gson.toJson(paramMap);
            // The same 16-character random string is passed to the AES step and is itself
            // SM2-encrypted into the key entry, so each request pairs its value with a fresh
            // random string.
            String randomStr = RandomUtil.getRandom(16);
            String encrypt = null;
            String key = null;
            // An exception from either encryption is only printed; the matching entry then goes
            // into gBody as null and the request is still built and sent.
            try {
                AESOperator.getInstance();
                encrypt = AESOperator.encrypt(randomStr, json, "AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomStr.getBytes());

            } catch (IOException e) {
                e.printStackTrace();
            }
            // gBody holds two entries, key for the SM2 result and value for the AES result, and is
            // sent with both upload calls.
            Map<String, String> gBody = new HashMap<>();
            gBody.put("key", key);
            gBody.put("value", encrypt);

            Observable observable;
            if (isUpload) {
                Map<String, RequestBody> params = new LinkedHashMap<>();
                // Each path becomes one part, all in a single request; a path that names no
                // readable file is not checked here before the part is created.
                for (int i = 0; i < imgpaths.size(); i++) {
                    File imageFile = new File(imgpaths.get(i));
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                    // The key closes the quoted part name and appends a filename attribute. A part
                    // header built as name="<key>" therefore reads name="file"; filename="<image
                    // name>". A repeated file name gets extra spaces after the semicolon, so
                    // its key stays distinct and the file is kept. The LinkedHashMap keeps the
                    // parts in list order.
                    String partKey = "file" + "\"; filename=\"" + imageFile.getName();
                    // Tracing three files named a.jpg: the first gets the base key, the second
                    // finds it taken and after one pass gets two spaces after the semicolon, and
                    // the third finds both taken and needs two passes, ending with three spaces.
                    while (params.containsKey(partKey)) {
                        partKey = partKey.replaceFirst(";", "; ");
                    }
                    params.put(partKey, photoRequestBody);
                }
                observable = RxManager.getMethod().uploadIdMultiPartFile(gBody, params);
            } else {
                // createFormData writes the part's name and filename itself, so no key trick is
                // needed here; any paths after the first are ignored.
                File imageFile = new File(imgpaths.get(0));
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                observable = RxManager.getMethod().uploadSingleFileOld(gBody, part);
            }
            // The Observable is built on the pool thread but subscribed on the UI thread, after
            // checking the activity is still alive.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                observable.compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String msg) {
                                // Only the single id in the response is appended. Earlier ids are
                                // kept, so repeated uploads build up the list that submitData
                                // later sends.
                                List<String> photoFileIds = new ArrayList<>();
                                photoFileIds.add(bean.getId());
                                Logger.d(TAG, "photoFileIds=======" + bean.getId());
                                mActivity.getViewData().photoFileIdsList.addAll(photoFileIds);
                            }
                        });
            });
        });
    }

}
