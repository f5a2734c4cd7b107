/*
 * Drives the physical seal application screen; all form state lives in the activity's view data.
 * init copies the launch extras into that view data and starts the seal admin lookup, and
 * uploadMultiFile adds the returned file ids to photoFileIdsList. submitData sends the form to
 * generate an approval PDF, then downloads it or reuses a cached copy. It then opens the review
 * screen with the form fields. Each request is encrypted on the shared single-thread pool and
 * subscribed on the UI thread, and most paths first check that the activity still exists.
 */
package com.sellevo.signedblock.view_model.physical_seal_apply_for;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSeaApplyForActivity;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity2;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GenerateApprovalPdfBody;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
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
import com.sellevo.signedblock.view_data.physical_seal_apply_for.PhysicalSeaApplyForViewData;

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

public class PhysicalSeaApplyForViewModel {

    private static final String TAG = "PhysicalSeaApplyForViewModel";
    /**
     * Owning activity; it supplies the view data, the Rx lifecycle via RxUtil.schedulers and the
     * permission prompts.
     */
    PhysicalSeaApplyForActivity mActivity;


    public PhysicalSeaApplyForViewModel(PhysicalSeaApplyForActivity activity) {
        mActivity = activity;
    }


    /**
     * Missing int extras default to 0 and missing string extras become null. The seal admin
     * arrives asynchronously, so refreshAllView runs before it is known and setSealAdmin fills it
     * in later.
     */
    public void init() {
        mActivity.getViewData().jumpPage = mActivity.getIntent().getIntExtra("jumpPage", 0);
        mActivity.getViewData().sealType = mActivity.getIntent().getIntExtra("sealType", 0);
        mActivity.getViewData().esealId = mActivity.getIntent().getStringExtra("esealId");
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().sealCode = mActivity.getIntent().getStringExtra("sealCode");
        mActivity.getViewData().sealName = mActivity.getIntent().getStringExtra("sealName");
        getSealAdmin();
        mActivity.refreshAllView();
    }


    /**
     * The lambda reads the view data fields when the worker runs, not when this method is called,
     * so edits made in between are included.
     */
    public void submitData() {
        PhysicalSeaApplyForViewData viewData = mActivity.getViewData();

        ExecutorService exe = ThreadPoolManager.getInstance().getSingleThreadPool();
        exe.execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GenerateApprovalPdfBody(
                    viewData.esealId,
                    viewData.takeWay,
                    viewData.applyReason,
                    viewData.photoFileIdsList,
                    viewData.takeoutStartTime,
                    viewData.takeoutBackTime,
                    viewData.takeoutAddress,
                    viewData.sealType,
                    viewData.useSealCount));

            // Encryption ran off the main thread, and the activity may have been destroyed
            // meanwhile; subscribing then would use a dead context.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().
                        generateApprovalPdf(globalBody).
                        compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String desc) {

                                // Only onGranted is overridden, so without storage permission no
                                // download or navigation follows the generated PDF.
                                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // No approval type id exists at this point, so an empty
                                        // string is passed; the label is forwarded unchanged to
                                        // the review screen.
                                        intentDownloadAndOpenPdf(mActivity, bean.getUrl(),
                                                bean.getFileName(), bean.getId(), "", "审核核对");
                                    }

                                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                            }

                        });
            });

        });
    }

    /**
     * The wait dialog is shown on the caller's thread before any work starts. The URL is resolved
     * and the cache path is built on the worker. For example, fileName "x.pdf" maps to a disk
     * cache file; a non-empty file there opens at once with no network call.
     */
    public static void intentDownloadAndOpenPdf(PhysicalSeaApplyForActivity activity, String startHttpUrl, final String fileName,
                                                final String fileId, final String approvalTypeId, final String approvalType) {
        final WaitDialog finalShowDialog = new WaitDialog(activity);
        finalShowDialog.showDialog();
        ExecutorService exe = ThreadPoolManager.getInstance().getSingleThreadPool();

        exe.execute(() -> {
            final String httpUrl = YqlUtils.getRealUrl(startHttpUrl);
            final String savePath = DiskUtils.getDiskCacheFile(activity, fileName);
            final File file = new File(savePath);
            Logger.d(TAG, "savePath ===========" + savePath);
            Logger.d(TAG, "下载pdf名：" + file.getName());
            // The length check makes an empty leftover file, such as one from an interrupted
            // download, count as absent, so it is fetched again.
            if (FileUtils.isFileExists(file) && file.length() > 0) {
                Utils.runOnUiThread(() -> startBrowsePdfActivity(activity, fileName, fileId, savePath, approvalTypeId, approvalType));
                finalShowDialog.dismiss();
                Logger.d(TAG, "下载pdf名111111");
            } else {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(httpUrl, savePath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
                        super.taskEnd(task, cause, e);
                        // Only COMPLETED opens the PDF. Every other end cause, such as an error or
                        // a cancel, shows a download error toast and leaves the user on this
                        // screen.
                        switch (cause) {
                            case COMPLETED:
                                if (BaseApplication.DEBUG) {
                                    Log.d("ldw", "下载成功");
                                }
                                // The listener may call back off the main thread, so the dialog
                                // and the activity launch are moved to the UI thread.
                                Utils.runOnUiThread(() -> {
                                    finalShowDialog.dismiss();
                                    startBrowsePdfActivity(activity, fileName, fileId, savePath, approvalTypeId, approvalType);
                                });
                                break;
                            default:
                                if (BaseApplication.DEBUG) {
                                    Log.e("ldw", "下载文件失败：cause:" + cause, e);
                                }
                                Toaster.showShort(R.string.download_pdf_file_error);
                                finalShowDialog.dismiss();

                                break;
                        }
                        finalShowDialog.dismiss();
                    }
                });
            }
        });

    }


    /**
     * Launching needs location permission. Form fields are read from the view data when permission
     * is granted, so they reflect the latest edits, not those at download time.
     */
    private static void startBrowsePdfActivity(PhysicalSeaApplyForActivity activity, String fileName, String fileId, String savePath, String approvalTypeId, String approvalType) {
        PhysicalSeaApplyForViewData viewData = activity.getViewData();
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(activity, SealApplyForActivity2.class);
                intent.putExtra("file_path", savePath);
                intent.putExtra("fileName", fileName);
                intent.putExtra("serverPdfFileId", fileId);
                intent.putExtra("approvalTypeId", approvalTypeId);
                intent.putExtra("approvalType", approvalType);
                intent.putExtra("isShowBottomLayout", true);
                intent.putExtra("takeWay", viewData.takeWay);
                intent.putExtra("takeoutStartTime", viewData.takeoutStartTime);
                intent.putExtra("takeoutBackTime", viewData.takeoutBackTime);
                intent.putExtra("takeoutAddress", viewData.takeoutAddress);
                intent.putExtra("applyReason", viewData.applyReason);
                // jumpPage and userType are fixed constants here, unlike the seal fields, which
                // come from the view data that init filled from this screen's own extras.
                intent.putExtra("jumpPage", 82);
                intent.putExtra("sealCabinetId", viewData.sealCabinetId);
                intent.putExtra("signetInfoId", viewData.signetInfoId);
                intent.putExtra("useSealCount", viewData.useSealCount);


                intent.putExtra("sealType", viewData.sealType);
                intent.putExtra("esealId", viewData.esealId);
                intent.putExtra("sealCode", viewData.sealCode);
                intent.putExtra("companyId", viewData.companyId);

                // contractName comes from viewData.fileName, not from the fileName parameter,
                // which names the downloaded PDF.
                intent.putExtra("contractName", viewData.fileName);
                intent.putExtra("userType", 2);
                activity.startActivity(intent);
            }
        }, "android.permission.ACCESS_FINE_LOCATION");
    }


    /**
     * paths must be non-empty, because the single-file branch reads index 0. Only the isMulti
     * branch uses every path; the other sends just the first. The returned id goes into
     * photoFileIdsList, which submitData later sends.
     */
    public void uploadMultiFile(List<String> paths, boolean isMulti) {
        ExecutorService exe = ThreadPoolManager.getInstance().getSingleThreadPool();

        exe.execute(() -> {
            // The encrypted payload is only the JSON of {"saveType":"0"}; it travels with the
            // files as the key/value pair.
            HashMap<String, String> encryptMap = new HashMap();
            encryptMap.put("saveType", "0");
            String mapJson = new Gson().toJson(encryptMap);
            // A fresh random 16-character key per upload encrypts the payload with AES. The key
            // itself is then SM2-encrypted below, so only the holder of the SM2 private key can
            // recover it.
            String key = RandomUtil.getRandom(16);
            String value = null;
            // If AES encryption throws, value stays null and the request is still built and sent
            // with a null value.
            try {
                AESOperator.getInstance();
                value = AESOperator.encrypt(key, mapJson, "YOUR_16_BYTE_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String keykey = null;
            try {
                // The hex constant is turned into bytes and used as the SM2 key. An IOException
                // leaves keykey null, which is still put into the map.
                keykey = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> encryptData = new HashMap<>();
            encryptData.put("key", keykey);
            encryptData.put("value", value);
            Observable baseResponseObservable;
            if (isMulti) {
                // LinkedHashMap keeps parts in path order. Two paths with the same file name
                // produce the same key, so the later file replaces the earlier one.
                Map<String, RequestBody> map = new LinkedHashMap<>();
                for (int i = 0; i < paths.size(); i++) {
                    File file = new File(paths.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key closes the quoted part name and appends a filename attribute. Each
                    // part is thus sent under field "file" with its own file name.
                    map.put("file\"; filename=\"" + file.getName(), requestBody);
                }
                baseResponseObservable = RxManager.getMethod().uploadIdMultiPartFile(encryptData, map);
            } else {
                File file = new File(paths.get(0));
                RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
                baseResponseObservable = RxManager.getMethod().uploadSingleFileOld(encryptData, part);

            }
            // Files and body are prepared on the worker; the request is subscribed only on the UI
            // thread and only while the activity is alive.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                baseResponseObservable.
                        compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String desc) {
                                // Each response supplies one id, which is appended. Repeated
                                // uploads accumulate ids, and this code never removes earlier
                                // ones.
                                List<String> localPicPaths = new ArrayList<>();
                                localPicPaths.add(bean.getId());
                                Logger.d(TAG, "photoFileIds=======" + bean.getId());
                                for (String s : localPicPaths) {
                                    Logger.d(TAG, "photoFileIdsList  ids =======" + s);
                                }
                                mActivity.getViewData().photoFileIdsList.addAll(localPicPaths);
                            }
                        });
            });
        });
    }


    /**
     * Requests staff of the current company with role code 7. Only the first returned staff
     * member's real name is used; an empty or null list leaves sealAdmin unchanged and the view
     * untouched.
     */
    public void getSealAdmin() {
        PhysicalSeaApplyForViewData viewData = mActivity.getViewData();
        ExecutorService exe = ThreadPoolManager.getInstance().getSingleThreadPool();
        exe.execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetStaffListBody(viewData.companyId,
                    null, 7));//管章员
            Utils.runOnUiThread(() -> {
                RxManager.getMethod().
                        getCompanyUserListOld(globalBody).
                        compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> staffBeans, String desc) {
                                if (!CommonUtils.isEmpty(staffBeans)) {
                                    viewData.sealAdmin = staffBeans.get(0).getRealName();
                                    mActivity.setSealAdmin();
                                }
                            }

                        });
            });
        });
    }
}
