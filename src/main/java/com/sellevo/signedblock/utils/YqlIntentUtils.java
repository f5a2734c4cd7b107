/*
 * Builds Intents and starts the app's screens from one static helper, so callers never fill in
 * extras themselves. Some helpers first ask for a runtime permission through PermissionUtils and
 * start the screen only from the granted callback. Others download a PDF with FileDownloadUtil and
 * open the viewer when the task ends with COMPLETED. Opening a contract follows a fixed chain:
 * intentStartContract finds or downloads the cached PDF on the shared single-thread pool,
 * verifySign asks the server through checkSign, and startContract picks the screen from the bean's
 * status fields. loginOut removes the SPUtils keys that other helpers read or clear, such as the
 * approval and contract-list company selections.
 */
package com.sellevo.signedblock.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.event.Event;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MsgDetailActivity;
import com.sellevo.signedblock.activity.cloudstorage.ChoosePhotoCompareReferenceActivity;
import com.sellevo.signedblock.activity.cloudstorage.CloudStorageActivity;
import com.sellevo.signedblock.activity.cloudstorage.DefinitionFileActivity;
import com.sellevo.signedblock.activity.cloudstorage.ImageSealActivity;
import com.sellevo.signedblock.activity.cloudstorage.UploadFileTypeActivity;
import com.sellevo.signedblock.activity.contract.BrowsePdfActivity;
import com.sellevo.signedblock.activity.contract.CompletedContractActivity;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.activity.contract.InSignActivity;
import com.sellevo.signedblock.activity.contract.SearchContractActivity;
import com.sellevo.signedblock.activity.contract.WaitMeSignActivity;
import com.sellevo.signedblock.activity.paperless.ContractDefinitionFileActivity;
import com.sellevo.signedblock.activity.paperless.TakeContractListDetailActivity;
import com.sellevo.signedblock.activity.seal.SelectTheSealListActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.activity.sign.YqlCameraActivity;
import com.sellevo.signedblock.activity.sign.contract_template.PdfParameterFillActivity;
import com.sellevo.signedblock.activity.signin.ListParticipantsActivity;
import com.sellevo.signedblock.activity.test.BrowsePdfActivityOld;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.LastAuditRecordBean;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.body.AgreeEntryApplyBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.CheckSignBody;
import com.sellevo.signedblock.body.contract.ContractDetailBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.engine.GlideEngine;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.manager.DiskCacheManager;
import com.sellevo.signedblock.mine.certificate.EnterpriseListActivity;
import com.sellevo.signedblock.mine.certificate.PersonalAuthenticationWayActivity;
import com.sellevo.signedblock.mine.manualcheck.AuthInfoUploadSuccessActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckActivity;
import com.sellevo.signedblock.mine.manualcheck.ManualCheckStatusActivity;
import com.sellevo.signedblock.mine.manualcheck.NonMainlandActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;
import com.sellevo.signedblock.web.WebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 界面跳转工具类
 */
public class YqlIntentUtils {

    /**
     * Tag passed to every Log.i call in the photo-result converters and to the LogUtils/Logger
     * calls in the download and contract helpers.
     */
    private static String TAG = "YqlIntentUtils";


    /**
     * Opens the camera screen only after CAMERA is granted. Only onGranted is overridden, so this
     * method adds no handling when the user refuses and then nothing is started. The five extras
     * are the keys YqlCameraActivity reads, so renaming one here means changing it there too.
     */
    public static void startCamer(FragmentActivity activity, SignMainBean SignMainBean, int signingOrder, int jumpPage,
                                  String upload_type, String folderId) {
        // The Intent is built inside the callback, so the captured arguments are read when
        // permission comes back, not when this method returns.
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(activity, YqlCameraActivity.class);
                intent.putExtra("signingOrder", signingOrder);
                intent.putExtra("SignMainBean", SignMainBean);
                intent.putExtra("jumpPage", jumpPage);
                intent.putExtra("upload_type", upload_type);
                intent.putExtra("folderId", folderId);
                activity.startActivity(intent);
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Shows a confirm popup that slides in from the left. Confirm starts the server lookup in
     * queryAuditStatus(Activity), and cancel does nothing. The last asConfirm argument is false,
     * so the cancel button stays visible.
     */
    public static void showPersonAuthDialog(Activity activity) {
        new XPopup.Builder(activity).popupAnimation(PopupAnimation.TranslateAlphaFromLeft).asConfirm("温馨提示", StringUtils.getString(R.string.person_auth_info),
                StringUtils.getString(R.string.person_auth_cancel), StringUtils.getString(R.string.person_auth_confirm),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Goes through the network overload, which fetches the latest audit record
                        // and then calls the routing overload below.
                        queryAuditStatus(activity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false).show();
    }

    /**
     * Routes by the last audit record. Audit status 2 opens ManualCheckStatusActivity with the
     * status, cause and paper type. Status 0 opens AuthInfoUploadSuccessActivity with status 0.
     * Any other status, or a null bean, opens PersonalAuthenticationWayActivity. For example, a
     * record with status 2 and cause "blurred photo" opens the status screen with refuse_reason
     * "blurred photo".
     */
    public static void queryAuditStatus(Activity activity, LastAuditRecordBean bean) {

        if (bean != null) {
            if (bean.getAudit_status() == 2) {
                Intent intent = new Intent(activity, ManualCheckStatusActivity.class);
                intent.putExtra("status", bean.getAudit_status());
                intent.putExtra("refuse_reason", bean.getCause());

                intent.putExtra("paper_type", bean.getPaper_type());
                activity.startActivity(intent);
                // Puts a fixed 1 rather than adding to a stored count, so repeated failures still
                // leave the value at 1. It is written after startActivity has been called.
                MainSPUtils.getSPInstance().put("audit_failure_count", 1);
            } else if (bean.getAudit_status() == 0) {
                Intent intent = new Intent(activity, AuthInfoUploadSuccessActivity.class);
                intent.putExtra("status", 0);
                activity.startActivity(intent);
                Logger.d("queryKeyWordLastRecord 审核中","1234");
            } else {
                //开始认证
                ActivityStartManager.startActivity(activity, PersonalAuthenticationWayActivity.class);

            }
        } else {
            //开始认证
            ActivityStartManager.startActivity(activity, PersonalAuthenticationWayActivity.class);
            // A null bean means the server returned no record, and that case is routed the same
            // way as an unknown status.
            Logger.d("queryKeyWordLastRecord IdScanActivity.open 个人认证","222222");
        }
    }


    /**
     * Reads the user id on the shared single-thread pool, then returns to the main thread to start
     * the request. The Rx subscription is therefore created on the UI thread.
     */
    public static void queryAuditStatus(Activity mActivity) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            Utils.runOnUiThread(() -> {
                // The activity can be finished while the pool task waits, so the request is
                // dropped when the activity is null or destroyed instead of being tied to a dead
                // screen.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // The result goes to queryAuditStatus(Activity, LastAuditRecordBean), so every
                // routing decision is made in one place.
                RxManager.getMethod().queryAuditStatus(userId)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<LastAuditRecordBean>(mActivity) {

                            @Override
                            public void onSuccess(LastAuditRecordBean lastAuditRecordBean, String msg) {
                                queryAuditStatus(mActivity, lastAuditRecordBean);

                            }

                            @Override
                            public void onFinish(boolean hasError) {
                                super.onFinish(hasError);
                                // On error this override only logs. Any user-facing message comes
                                // from the base RxCallback through the super calls.
                                if (hasError) {
                                    Logger.d("clickItem hasError","hasError");
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                            }
                        });
            });
        });
    }


    /**
     * 选择部门或 管理员 的是否要单选 联系人
     */
    public static void startSelectPeople(Activity activity, CertificateBean certificateBean, int type, boolean selectMode, String... title) {
        // Every argument becomes an extra that SelectOrgAdminActivity reads. The title varargs is
        // stored as a String[], which is empty when the caller passes no title, so the target must
        // read an array.
        Intent intent = new Intent(activity, SelectOrgAdminActivity.class);
        intent.putExtra("CertificateBean", certificateBean);
        intent.putExtra("type", type);

        intent.putExtra("selectMode", selectMode);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void startPhotoSelectorFragment(Fragment fragment, int maxSelectNum) {
        // On Android 11 and later, when all-files access is already held, the selector opens at
        // once. In every other case, including older versions, the request goes through
        // PermissionUtils and the selector opens only from onGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            Log.d("Permission", "startPhotoSelectorFragment MANAGE_EXTERNAL_STORAGE 权限已授予");
            dealStartPhotoFragmentSelector(fragment, maxSelectNum);
        } else {
            PermissionUtils.requestPermissionCallBack(fragment.getActivity(), new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    dealStartPhotoFragmentSelector(fragment, maxSelectNum);
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The selector is created from the Fragment, so the result comes back to that Fragment's
     * onActivityResult with the fixed request code 188. Callers must check for 188 and cannot pick
     * their own code.
     */
    private static void dealStartPhotoFragmentSelector(Fragment fragment, int maxSelectNum) {
        PictureSelector.create(fragment)//创建实例
                .openGallery(SelectMimeType.ofImage()) //加载类型
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //屏幕方向
                .setMaxSelectNum(maxSelectNum) //最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine()) //引擎
                .forResult(188);
    }

    /**
     * Same permission shortcut as the Fragment variant, but the result goes to the Activity under
     * the caller's requestCode.
     */
    public static void startPhotoSelector(Activity mActivity, int maxSelectNum, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            Log.d("Permission", "MANAGE_EXTERNAL_STORAGE 权限已授予");
            dealstartPhotoActivitySelector(mActivity, maxSelectNum, requestCode);
        } else {
            PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    dealstartPhotoActivitySelector(mActivity, maxSelectNum, requestCode);
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Image-only gallery locked to portrait, with at most maxSelectNum picks and thumbnails loaded
     * through the Glide engine.
     */
    private static void dealstartPhotoActivitySelector(Activity mActivity, int maxSelectNum, int requestCode) {
        PictureSelector.create(mActivity)//创建实例
                .openGallery(SelectMimeType.ofImage()) //加载类型
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //屏幕方向
                .setMaxSelectNum(maxSelectNum) //最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine()) //引擎
                .forResult(requestCode);
    }

    /**
     * Unlike the image pickers, this one has no already-granted shortcut, so it always goes
     * through PermissionUtils first. The result arrives at the Activity with the fixed request
     * code 166. maxSize is passed unchanged to setSelectMaxFileSize.
     */
    public static void startVideoSelector(Activity mActivity, int maxSelectNum, int maxSize) {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mActivity)//创建实例
                        .openGallery(SelectMimeType.ofVideo()) //加载类型
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //屏幕方向
                        .setMaxSelectNum(maxSelectNum) //最大选择数量
                        .setSelectMaxFileSize(maxSize)
                        .setImageEngine(GlideEngine.createGlideEngine()) //引擎
                        .forResult(166);
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Turns selector results into plain file paths. A null or empty input returns null, not an
     * empty list, so callers must check for null. Paths that start with "content" are turned into
     * a File through UriUtils.uri2File and stored as its absolute path. Any other path, such as
     * "/storage/emulated/0/DCIM/a.jpg", is stored unchanged. The output keeps the input order.
     */
    public static ArrayList<String> convertPhotoSelectorResultList(ArrayList<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            return null;
        }
        ArrayList<String> imageList = new ArrayList<>();
        for (LocalMedia media : result) {
            // The path is parsed as a Uri for every item, but the Uri is used only in the content
            // branch below.
            Uri contentUri = Uri.parse(media.getPath());

            // only content uris need to be resolved to a file
            String filePath = media.getPath().startsWith("content")
                    ? UriUtils.uri2File(contentUri).getAbsolutePath() : media.getPath();

            // Both branches store the same value that filePath already holds, so the list always
            // matches filePath.
            if (media.getPath().startsWith("content")) {
                imageList.add(filePath);
            } else {
                imageList.add(media.getPath());
            }


            // The Log.i lines below only log compression, crop, original and size details. They do
            // not change the returned list.
            Log.i(TAG, "Compress handlePath:" + filePath);
            Log.i(TAG, "Compress 是否压缩:" + media.isCompressed());
            Log.i(TAG, "Compress 压缩:" + media.getCompressPath());
            Log.i(TAG, "Compress 原图:" + media.getPath());
            Log.i(TAG, "Compress 是否裁剪:" + media.isCut());
            Log.i(TAG, "Compress 裁剪:" + media.getCutPath());
            Log.i(TAG, "Compress 是否开启原图:" + media.isOriginal());
            Log.i(TAG, "Compress 原图路径:" + media.getOriginalPath());
            Log.i(TAG, "Compress 宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "Compress Size: " + media.getSize());

            Log.i(TAG, "contractFileName: " + media.getFileName());

        }
        return imageList;
    }


    /**
     * Same conversion as convertPhotoSelectorResultList, but it reads the selection out of the
     * onActivityResult Intent through PictureSelector.obtainSelectorList. It also returns null
     * when the Intent holds no selection.
     */
    public static ArrayList<String> convertPhotoSelectorResult(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null || selectList.size() == 0) {
            return null;
        }
        ArrayList<String> imageList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (media.getPath().startsWith("content")) {
                imageList.add(UriUtils.uri2File(Uri.parse(media.getPath())).getAbsolutePath());
            } else {
                imageList.add(media.getPath());
            }
        }
        return imageList;
    }

    /**
     * Builds one PhotoShowListBean per selected item, carrying the MIME type, local path, file
     * origin type and file name. The two branches differ only in localPath: content paths are
     * resolved to a real file path and other paths are kept. An empty or missing selection returns
     * null.
     */
    public static ArrayList<PhotoShowListBean> convertPhotoSelectorPhotoShowListResult(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null || selectList.size() == 0) {
            return null;
        }
        ArrayList<PhotoShowListBean> imageList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (media.getPath().startsWith("content")) {
                PhotoShowListBean bean = new PhotoShowListBean();
                bean.setMyfileType(media.getMimeType());
                bean.setLocalPath(UriUtils.uri2File(Uri.parse(media.getPath())).getAbsolutePath());
                // Every bean built here gets origin type 1, so code that reads it sees the same
                // value for all gallery picks.
                bean.setFileOriginType(1);
                bean.setFileName(media.getFileName());
                imageList.add(bean);
                Log.i(TAG, "aaaa  非压缩情况下");
            } else {
                PhotoShowListBean bean = new PhotoShowListBean();
                bean.setMyfileType(media.getMimeType());
                bean.setLocalPath(media.getPath());
                bean.setFileOriginType(1);
                bean.setFileName(media.getFileName());
                imageList.add(bean);
                Log.i(TAG, "bbbb 非压缩情况下" + media.getPath().length());
            }

            // Logging only: the returned beans do not depend on these values.
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "Size: " + media.getSize());
            Log.i(TAG, "contractFileName: " + media.getFileName());
        }
        return imageList;
    }


    /**
     * Same bean mapping as convertPhotoSelectorPhotoShowListResult, but it takes the list
     * directly, for callers that get results through a listener rather than an Intent. Null or
     * empty input returns null.
     */
    public static ArrayList<PhotoShowListBean> convertPhotoSelectorPhotoShowListResult2(List<LocalMedia> selectList) {
        if (selectList == null || selectList.size() == 0) {
            return null;
        }
        ArrayList<PhotoShowListBean> imageList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (media.getPath().startsWith("content")) {
                PhotoShowListBean bean = new PhotoShowListBean();
                bean.setMyfileType(media.getMimeType());
                bean.setLocalPath(UriUtils.uri2File(Uri.parse(media.getPath())).getAbsolutePath());
                bean.setFileOriginType(1);
                bean.setFileName(media.getFileName());
                imageList.add(bean);
                Log.i(TAG, "aaaa  非压缩情况下");
            } else {
                PhotoShowListBean bean = new PhotoShowListBean();
                bean.setMyfileType(media.getMimeType());
                bean.setLocalPath(media.getPath());
                bean.setFileOriginType(1);
                bean.setFileName(media.getFileName());
                imageList.add(bean);
                Log.i(TAG, "bbbb 非压缩情况下" + media.getPath().length());
            }

            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "Size: " + media.getSize());
            Log.i(TAG, "contractFileName: " + media.getFileName());
        }
        return imageList;
    }


    /**
     * 选择部门或 管理员 的是否要单选 联系人
     */
    public static void startSelectPeopleAndCheck(Activity activity, CertificateBean certificateBean, int type,
                                                 boolean selectMode, String userId) {
        // Like startSelectPeople, but it sends a userId extra instead of a title. Every other
        // extra key is the same, so SelectOrgAdminActivity can handle both.
        Intent intent = new Intent(activity, SelectOrgAdminActivity.class);
        intent.putExtra("CertificateBean", certificateBean);
        intent.putExtra("type", type);

        intent.putExtra("selectMode", selectMode);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }


    /**
     * 选择部门或 管理员 的是否要单选 联系人
     */
    public static void startSelectPeopleCallBackIntent(Activity activity, CertificateBean certificateBean, int type, boolean justShowStaffList,
                                                       boolean selectMode, int requestCode, String... title) {
        // requestCode is both stored as an extra and used as the startActivityForResult code. The
        // picker can read it back, and the caller's onActivityResult must check for the same
        // value.
        Intent intent = new Intent(activity, SelectOrgAdminActivity.class);
        intent.putExtra("CertificateBean", certificateBean);
        intent.putExtra("type", type);
        intent.putExtra("selectMode", selectMode);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("title", title);
        // justShowStaffList is an extra that only this overload sends. SelectOrgAdminActivity sees
        // it missing when opened from the other two helpers.
        intent.putExtra("justShowStaffList", justShowStaffList);

        activity.startActivityForResult(intent, requestCode);
    }

    public static void startNonMainland(Activity activity) {
        Intent intent = new Intent(activity, NonMainlandActivity.class);
        activity.startActivity(intent);
    }

    public static void startManualCheck(Activity activity) {
        Intent intent = new Intent(activity, ManualCheckActivity.class);
        activity.startActivity(intent);
    }

    /**
     * jumpPage is varargs, so it is stored as an int[] extra, which is empty if none is given.
     * BrowsePdfActivityOld must read an int array, not an int.
     */
    public static void startBrowsePdfActivityOld(Activity activity, String pdfPath, String fileName, String contractFileName, int... jumpPage) {
        Intent intent = new Intent(activity, BrowsePdfActivityOld.class);
        intent.putExtra("file_path", pdfPath);
        intent.putExtra("fileName", fileName);
        intent.putExtra("contractFileName", contractFileName);
        intent.putExtra("jumpPage", jumpPage);
        activity.startActivity(intent);
    }

    /**
     * The startBrowsePdfActivity overloads that take an Activity open the viewer at once with a
     * local file. The overloads that take a Context download the file first and then call one of
     * these. This one sends only the path and the two names.
     */
    public static void startBrowsePdfActivity(Activity activity, String pdfPath, String contractFileName, String contractName) {
        Intent intent = new Intent(activity, BrowsePdfActivity.class);
        intent.putExtra("file_path", pdfPath);
        intent.putExtra("contractFileName", contractFileName);
        intent.putExtra("contractName", contractName);
        activity.startActivity(intent);
    }

    /**
     * Adds the remote fileUrl next to the local path, so the viewer has both. The download helper
     * with fileUrl and fileName ends up here.
     */
    public static void startBrowsePdfActivity(Activity mActivity, String fileUrl, String pdfPath, String contractFileName, String contractName) {
        Intent intent = new Intent(mActivity, BrowsePdfActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("file_path", pdfPath);
        intent.putExtra("contractFileName", contractFileName);
        intent.putExtra("contractName", contractName);
        mActivity.startActivity(intent);
    }

    /**
     * Sends a single int jumpPage, unlike the int[] in startBrowsePdfActivityOld. The download
     * helper that takes jumpPage ends up here.
     */
    public static void startBrowsePdfActivity(Activity mActivity, String pdfPath, String contractFileName, String contractName, int jumpPage) {
        Intent intent = new Intent(mActivity, BrowsePdfActivity.class);
        intent.putExtra("file_path", pdfPath);
        intent.putExtra("contractFileName", contractFileName);
        intent.putExtra("contractName", contractName);
        intent.putExtra("jumpPage", jumpPage);
        mActivity.startActivity(intent);
    }

    /**
     * The fullest viewer overload. It also sends the file id, the inputParamProgress string and
     * the contract type for the viewer's template flow.
     */
    public static void startBrowsePdfActivity(Activity mActivity, String pdfPath, String contractFileName, String contractName, String fileId, String inputParamProgress, int contractType, int jumpPage) {
        Intent intent = new Intent(mActivity, BrowsePdfActivity.class);
        intent.putExtra("file_path", pdfPath);
        intent.putExtra("contractFileName", contractFileName);
        intent.putExtra("contractName", contractName);
        intent.putExtra("fileId", fileId);
        intent.putExtra("contractType", contractType);
        intent.putExtra("inputParamProgress", inputParamProgress);
        intent.putExtra("jumpPage", jumpPage);
        mActivity.startActivity(intent);
    }

    /**
     * Downloads the contract PDF into the disk-cache file "file_auth.pdf" and then opens the
     * viewer. Every call writes to that same file name, so a later call replaces the earlier file.
     * mContext is cast to Activity on completion, so callers must pass an Activity.
     */
    public static void startBrowsePdfActivity(Context mContext, ContractListBean item) {
        // The stored contract URL goes through YqlUtils.getRealUrl before download, as the other
        // contract downloads here do.
        String url = YqlUtils.getRealUrl(item.getContractUrl());
        String downloadDiskCacheFilePath = DiskUtils.getDiskCacheFile(mContext, "file_auth" + ".pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, downloadDiskCacheFilePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                super.taskEnd(task, cause, e);
                // Only COMPLETED opens the viewer. Every other EndCause, such as an error or a
                // cancel, shows the download-failed toast and opens nothing.
                switch (cause) {
                    case COMPLETED:
                        // The contract name is passed as both contractFileName and contractName.
                        startBrowsePdfActivity((Activity) mContext, downloadDiskCacheFilePath, item.getContractName(), item.getContractName());
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }

        });


    }


    /**
     * Asks for MANAGE_EXTERNAL_STORAGE and then saves the PDF into public Downloads. The Activity
     * is cast to FragmentActivity in the granted callback, so callers must pass one.
     */
    public static void startDownLoadPdf(Activity mActivity, String fileName, String fileUrl) {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                downloadPdf((FragmentActivity) mActivity, fileName, fileUrl);
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Earlier download routine that stores the file in the app's own external files directory.
     * When that directory is unavailable it shows the failure toast.
     */
    private static void downloadPdfOld(FragmentActivity mActivity, String fileName, String fileUrl) {
        File outputDir = mActivity.getExternalFilesDir(null);
        if (outputDir != null) {
            File subDir = new File(outputDir, "示例科技/合同文件/"); // 存放 PDF 文件的子目录
            if (!subDir.exists()) {
                subDir.mkdirs(); // 创建子目录
            }
            String path = subDir.getAbsolutePath();
            String filePath;
            if (!CommonUtils.isEmpty(fileName) && !fileName.endsWith("pdf")) {
                filePath = path + fileName + ".pdf";
            } else {
                filePath = path + fileName;
            }
            LogUtils.d(TAG, "fileUrl====" + fileUrl);
            LogUtils.d(TAG, "diskPath====" + path);
            LogUtils.d(TAG, "filePath ====" + filePath);

            FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(fileUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                    super.taskEnd(task, cause, e);
                    switch (cause) {
                        case COMPLETED:
                            Toaster.showShort("下载成功");
                            new IosStyleDialog(mActivity).builder()
                                    .setTitle("文件下载目录")
                                    .setMsg(filePath)
                                    .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                            break;
                        default:
                            Toaster.showShort(R.string.download_pdf_file_error);
                            break;
                    }
                }

            });
        } else {
            Toaster.showShort(R.string.download_pdf_file_error);
        }
    }

    /**
     * Saves to a fixed subfolder of the public Downloads directory. The name gets ".pdf" added
     * when it does not already end with it: "Lease" becomes ".../Lease.pdf", while "Lease.pdf"
     * stays as it is. The completion dialog shows the full saved path.
     */
    private static void downloadPdf(FragmentActivity mActivity, String fileName, String fileUrl) {
        File Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File subDir = new File(Path, "示例科技/合同文件"); // 存放 PDF 文件的子目录
        // Creates the subfolder ahead of time so the target file's parent exists before the
        // downloader writes. The mkdirs result is not checked.
        if (!subDir.exists()) {
            subDir.mkdirs(); // 创建子目录
        }
        String path = subDir.getAbsolutePath();
        String filePath;
        if (!CommonUtils.isEmpty(fileName) && !fileName.endsWith(".pdf")) {
            filePath = path + File.separator + fileName + ".pdf";
        } else {
            filePath = path + File.separator + fileName;
        }
        LogUtils.d(TAG, "fileUrl====" + fileUrl);
        LogUtils.d(TAG, "diskPath====" + path);
        LogUtils.d(TAG, "filePath ====" + filePath);

        // The URL goes through YqlUtils.getRealUrl, so callers may pass the same stored form used
        // for contract URLs.
        FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(fileUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                super.taskEnd(task, cause, e);
                switch (cause) {
                    // On success a toast and an IosStyleDialog show the saved path. The button's
                    // listener is empty, so clicking it does only what IosStyleDialog does on any
                    // click.
                    case COMPLETED:
                        Toaster.showShort("下载成功");
                        new IosStyleDialog(mActivity).builder()
                                .setTitle("文件下载目录")
                                .setMsg(filePath)
                                .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                        break;
                    // Any end cause other than COMPLETED shows only the failure toast, and no
                    // dialog appears.
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }

        });
    }


    /**
     * Caches the download as "<fileName>.pdf" in the disk-cache directory, so two calls with the
     * same name share one file. fileUrl is used as given, without YqlUtils.getRealUrl, so callers
     * must pass a full URL. On completion mContext is cast to Activity, and fileName is used as
     * both names.
     */
    public static void startBrowsePdfActivity(Context mContext, String fileUrl, String fileName) {
        LogUtils.d("startBrowsePdfActivity===" + fileUrl);
        String downloadDiskCacheFilePath = DiskUtils.getDiskCacheFile(mContext, fileName + ".pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl, downloadDiskCacheFilePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                super.taskEnd(task, cause, e);
                switch (cause) {
                    case COMPLETED:
                        // Calls the overload that also carries fileUrl, so the viewer gets both
                        // the remote URL and the cached path.
                        startBrowsePdfActivity((Activity) mContext, fileUrl, downloadDiskCacheFilePath, fileName, fileName);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }

        });
    }

    /**
     * Same download-then-open flow as the overload above, but it ends in the jumpPage overload. It
     * passes fileName as contractFileName and the caller's contractName separately.
     */
    public static void startBrowsePdfActivity(Context mContext, String fileUrl, String fileName, String contractName, int jumpPage) {
        LogUtils.d("startBrowsePdfActivity===" + fileUrl);
        String downloadDiskCacheFilePath = DiskUtils.getDiskCacheFile(mContext, fileName + ".pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl, downloadDiskCacheFilePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                super.taskEnd(task, cause, e);
                switch (cause) {
                    case COMPLETED:
                        startBrowsePdfActivity((Activity) mContext, downloadDiskCacheFilePath, fileName, contractName, jumpPage);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }

        });
    }

    /**
     * Picks the screen from contractType: 3 opens FileIssueActivity and any other value opens
     * SignSettingActivity. Both get the same extras. The remote URL is stored under
     * "contractPath", the local file under "finalDocName" and the display name under
     * "contractName". Both target screens read these keys.
     */
    public static void startTemplateSignSetting(Context mActivity, SignMainBean SignMainBean,
                                                String mFileUrl, String filePath,
                                                String fileName, String serverPdfFileId,
                                                String inputParamProgress, int contractType, int jumpPage) {
        Intent intent;
        if (contractType == 3) {
            intent = new Intent(mActivity, FileIssueActivity.class);
        } else {
            intent = new Intent(mActivity, SignSettingActivity.class);
        }
        intent.putExtra("SignMainBean", SignMainBean);
        intent.putExtra("contractPath", mFileUrl);
        intent.putExtra("finalDocName", filePath);
        intent.putExtra("contractName", fileName);
        intent.putExtra("serverPdfFileId", serverPdfFileId);
        intent.putExtra("inputParamProgress", inputParamProgress);
        intent.putExtra("contractType", contractType);
        intent.putExtra("jumpPage", jumpPage);
        mActivity.startActivity(intent);
        LogUtils.d("startSignSetting contractType ===" + contractType);
        LogUtils.d("startSignSetting inputParamProgress ===" + inputParamProgress);
        LogUtils.d("startSignSetting contractPath ===" + mFileUrl);
        LogUtils.d("startSignSetting serverPdfFileId ===" + serverPdfFileId);


    }


    /**
     * SignSettingActivity without the template fields: no inputParamProgress or contractType
     * extras are sent, so the screen sees them missing.
     */
    public static void startSignSetting(Context mActivity, SignMainBean SignMainBean, String mFileUrl, String filePath, String fileName, String serverPdfFileId, int jumpPage) {
        Intent intent = new Intent(mActivity, SignSettingActivity.class);
        intent.putExtra("SignMainBean", SignMainBean);
        intent.putExtra("contractPath", mFileUrl);
        intent.putExtra("finalDocName", filePath);
        intent.putExtra("contractName", fileName);
        intent.putExtra("serverPdfFileId", serverPdfFileId);
        intent.putExtra("jumpPage", jumpPage);
        mActivity.startActivity(intent);
        LogUtils.d("contractPath ===" + mFileUrl);
        LogUtils.d("serverPdfFileId ===" + serverPdfFileId);
    }


    /**
     * Variant with no SignMainBean. Instead it sends negotiationSealingId, which neither of the
     * other two SignSettingActivity helpers sets.
     */
    public static void startSignSetting(Context mActivity, String mFileUrl, String filePath,
                                        String fileName, String serverPdfFileId, String negotiationSealingId, int jumpPage) {
        Intent intent = new Intent(mActivity, SignSettingActivity.class);
        intent.putExtra("contractPath", mFileUrl);
        intent.putExtra("finalDocName", filePath);
        intent.putExtra("contractName", fileName);
        intent.putExtra("serverPdfFileId", serverPdfFileId);
        intent.putExtra("negotiationSealingId", negotiationSealingId);
        intent.putExtra("jumpPage", jumpPage);
        mActivity.startActivity(intent);
        LogUtils.d("contractPath ===" + mFileUrl);
        LogUtils.d("negotiationSealingId ===" + negotiationSealingId);
        LogUtils.d("serverPdfFileId ===" + serverPdfFileId);
    }


    /**
     * Opens the system picker for images. CATEGORY_OPENABLE limits it to items that can be opened
     * as a stream. The base type is image/jpeg, and EXTRA_MIME_TYPES widens it to JPEG and PNG.
     */
    public static void chooseSystemFile(Activity activity) {
        Logger.d("onActivityResult", "进入选择文件");
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
            );

            intent.setType("image/jpeg");//表面打开的都是jpg文件
            // EXTRA_MIME_TYPES was added in API 19 (KITKAT), so older devices get only the single
            // image/jpeg type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
            }

            /**
             * 显示系统文件选择器，选中文件的URI在 onActivityResult() 中以 requestCode 13 返回
             */
            activity.startActivityForResult(intent, 13);
        } catch (ActivityNotFoundException e) {
            // When no app can handle ACTION_GET_CONTENT the exception is only logged, so nothing
            // opens and no result reaches onActivityResult.
            Logger.e("ActivityNotFoundException", "", e);
        }
    }


    /**
     * Sends the contract fields only when contractListBean is not null; otherwise the seal list
     * gets only companyId. All three startSelectTheSealList overloads use request code 74, so one
     * onActivityResult branch handles the chosen seal from any of them.
     */
    public static void startSelectTheSealList(Activity activity, String companyId, String myContractId, String contractId, ContractListBean contractListBean, int jumpPage) {
        Intent intent = new Intent(activity, SelectTheSealListActivity.class);

        intent.putExtra("companyId", companyId);

        if (contractListBean != null) {
            intent.putExtra("contractName", contractListBean.getContractName());
            intent.putExtra("jumpPage", 37);

            intent.putExtra("contractId", "");
            intent.putExtra("myContractId", myContractId);

            Logger.d("startSelectTheSealList", "PAGE_WAIT_SIGN");
        }


        activity.startActivityForResult(intent, 74);
    }

    /**
     * Sends the caller's jumpPage and myContractId with an empty contractId, and waits for the
     * result under the same code 74.
     */
    public static void startSelectTheSealList(Activity activity, String companyId, String myContractId, int jumpPage) {
        Intent intent = new Intent(activity, SelectTheSealListActivity.class);

        intent.putExtra("companyId", companyId);

        intent.putExtra("contractId", "");
        intent.putExtra("myContractId", myContractId);
        intent.putExtra("jumpPage", jumpPage);

        Logger.d("startSelectTheSealListNew", "contractId=======" + myContractId);


        activity.startActivityForResult(intent, 74);
    }


    public static void startSelectTheSealList(Activity activity, String companyId, String sealingId) {
        Intent intent = new Intent(activity, SelectTheSealListActivity.class);

        intent.putExtra("companyId", companyId);

        // A null or empty sealingId is sent as "" rather than left out, so getStringExtra in the
        // target returns "" and never null for this key.
        if (!CommonUtils.isEmpty(sealingId)) {
            intent.putExtra("sealingId", sealingId);
        } else {
            intent.putExtra("sealingId", "");
        }


        // useAll is set only by this overload; the other two leave it unset.
        intent.putExtra("useAll", 1);

        Logger.d("startSelectTheSealList", "contractId=======" + sealingId);

        activity.startActivityForResult(intent, 74);

    }


    /**
     * 进入合同逻辑
     */
    private static void startContract(Activity activity, ContractListBean contractListBean, String saveUrl, CheckSignBean bean, ResultCallback mCallback) {
        // Picks the contract screen. With contractStatus 0: a queryType other than 1 or 4 opens
        // InSignActivity; otherwise status 0, 2 and 7 need GPS and open CompletedContractActivity
        // when userSignStatus is 2, or WaitMeSignActivity after location permission; status 1 and
        // 5 open InSignActivity; 6 opens SignSettingActivity; 8 opens CompletedContractActivity.
        // Any other status opens nothing. contractStatus 1 opens CompletedContractActivity, and
        // any other value opens InSignActivity.
        LogUtils.d("调试 startContract contractStatus=======" + contractListBean.getContractStatus());
        LogUtils.d("调试 startContract status=======" + contractListBean.getStatus());
        LogUtils.d("调试 startContract userSignStatus=======" + contractListBean.getUserSignStatus());

        if (contractListBean.getContractStatus() == 0) {
            // Example: contractStatus 0, queryType 1, status 7, userSignStatus 1 passes this test,
            // then needs GPS on and location granted, and ends in WaitMeSignActivity.
            if (contractListBean.getQueryType() != 1 && contractListBean.getQueryType() != 4) {
                LogUtils.d("调试 startContract DD");
                InSignActivity.open(activity, saveUrl, bean, contractListBean);
            } else if (contractListBean.getStatus() == 0 || contractListBean.getStatus() == 2) {
                // When GpsUtil.isOpen returns false the method returns without opening any screen.
                // The wait dialog was already dismissed by the caller's flow.
                if (!GpsUtil.isOpen(activity)) {
                    return;
                }
                if (contractListBean.getUserSignStatus() == 2) {
                    CompletedContractActivity.open(activity, saveUrl, contractListBean, bean);
                    LogUtils.d("调试 startContract AA");
                } else {
                    LogUtils.d("调试 startContract AA1");
                    // WaitMeSignActivity opens only after ACCESS_FINE_LOCATION is granted. Refusal
                    // leaves the user on the current screen.
                    PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    WaitMeSignActivity.open(activity, saveUrl, bean, contractListBean);
                                }
                            },
                            Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else if (contractListBean.getStatus() == 1) {
                LogUtils.d("调试 startContract BB");
                InSignActivity.open(activity, saveUrl, bean, contractListBean);
            } else if (contractListBean.getStatus() == 5) {
                LogUtils.d("调试 startContract 已过期");
                InSignActivity.open(activity, saveUrl, bean, contractListBean);

            } else if (contractListBean.getStatus() == 6) {
                LogUtils.d("调试 startContract 草稿");
                // Status 6 sends the whole ContractListBean to SignSettingActivity and does not
                // use saveUrl or the CheckSignBean.
                Intent intent = new Intent(activity, SignSettingActivity.class);
                intent.putExtra("contractListBean", contractListBean);
                activity.startActivity(intent);
            } else if (contractListBean.getStatus() == 7) {
                LogUtils.d("调试 startContract BB2");
                if (!GpsUtil.isOpen(activity)) {
                    return;
                }

                if (contractListBean.getUserSignStatus() == 2) {
                    CompletedContractActivity.open(activity, saveUrl, contractListBean, bean);
                    LogUtils.d("调试 startContract CC");
                } else {
                    LogUtils.d("调试 startContract CC2");
                    PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    WaitMeSignActivity.open(activity, saveUrl, bean, contractListBean);
                                }
                            },
                            Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else if (contractListBean.getStatus() == 8) {
                LogUtils.d("调试 startContract 已签署");
                CompletedContractActivity.open(activity, saveUrl, contractListBean, bean);

            }
        } else if (contractListBean.getContractStatus() == 1) {
            //已签署
            LogUtils.d("调试 startContract DD2");
            // Only contractStatus 1 reaches this branch, and it skips all status and GPS checks.
            CompletedContractActivity.open(activity, saveUrl, contractListBean, bean);
        } else {
            LogUtils.d("调试 startContract EE");
            InSignActivity.open(activity, saveUrl, bean, contractListBean);
        }
        if (contractListBean.getContractStatus() == 10) {
            setContractHaveRead(activity, contractListBean, mCallback);
        }
    }

    /**
     * Checks the signature before opening the contract, then hands the result to startContract.
     * contractStatus 4 skips the check and opens with a null CheckSignBean. The method can be
     * called from the pool thread, so that case switches to the UI thread before starting
     * activities. The dialog is never null here: intentStartContract always passes one.
     */
    private static void verifySign(BaseDialog dialog, Activity activity, ContractListBean contractListBean, String saveUrl, ResultCallback mCallback) {
        if (contractListBean.getContractStatus() == 4) {
            // startContract starts activities and shows permission prompts, so it must run on the
            // main thread. The cached-file path in intentStartContract calls this method from the
            // pool thread.
            if (ThreadUtils.isMainThread()) {
                startContract(activity, contractListBean, saveUrl, null, mCallback);
                dialog.dismiss();
            } else {
                activity.runOnUiThread(() -> {
                    startContract(activity, contractListBean, saveUrl, null, mCallback);
                    dialog.dismiss();
                });
            }
            return;
        }
        // The contract id is wrapped in CheckSignBody and then turned into a GlobalBody by
        // CustomEncryptUtil before it is sent to checkSign.
        GlobalBody body = CustomEncryptUtil.customEncrypt(new CheckSignBody(contractListBean.getContractId()));

        RxManager.getMethod().checkSign(body)
                .compose(RxUtil.schedulers(activity))
                .subscribe(new RxCallback<CheckSignBean>(activity) {
                    @Override
                    public void onSuccess(CheckSignBean checkSignBean, String msg) {
                        //跳转签署界面
                        startContract(activity, contractListBean, saveUrl, checkSignBean, mCallback);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinish(boolean hasError) {
                        super.onFinish(hasError);
                        // On success the dialog is dismissed in onSuccess. On error only this path
                        // closes it, so removing it would leave the wait dialog on screen.
                        if (hasError && dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Shortcut that creates its own wait dialog and passes no result callback.
     */
    public static void intentStartContract(Activity activity, ContractListBean contractListBean) {
        intentStartContract(null, activity, contractListBean, null);
    }

    /**
     * Shortcut that creates its own wait dialog and passes the caller's callback down to
     * startContract.
     */
    public static void intentStartContract(Activity activity, ContractListBean contractListBean, ResultCallback<ContractListBean> mCallback) {
        intentStartContract(null, activity, contractListBean, mCallback);
    }

    /**
     * 进入合同逻辑
     *
     * @param waitDialog
     * @param activity
     * @param contractListBean
     */
    public static void intentStartContract(WaitDialog waitDialog, Activity activity, ContractListBean contractListBean, ResultCallback<ContractListBean> mCallback) {
        // A dialog passed in, as from startContract(Activity, String, String, int), is reused so
        // one dialog spans the detail request and the download. Otherwise a new one is created and
        // shown.
        WaitDialog showDialog = waitDialog;
        if (showDialog == null) {
            showDialog = new WaitDialog(activity);
            showDialog.showDialog();
        }
        // The message follows verifySign: any status except 4 runs the server signature check, and
        // 4 opens directly.
        if (contractListBean.getContractStatus() != 4) {
            showDialog.setInfo(activity.getString(R.string.blockchain_verifying));
        } else {
            showDialog.setInfo(activity.getString(R.string.about_to_open));
        }
        // The pool gives a single background thread for the cache check and the download start.
        // The COMPLETED callback queues verifySign back onto this same executor.
        ExecutorService executor = ThreadPoolManager.getInstance().getSingleThreadPool();
        WaitDialog finalShowDialog = showDialog;
        executor.execute(() -> {

            //首先判断有没有该文件，如没有则从网络拉取，如果有则从缓存中拉取
            File file;
            // DiskCacheManager maps the resolved URL to a fixed cache path, so opening the same
            // contract again finds the file from the last download.
            String downloadDiskCacheFilePath = DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl(contractListBean.getContractUrl()));
            Logger.d(TAG, "下载 savePath ：" + downloadDiskCacheFilePath);


            file = new File(downloadDiskCacheFilePath);
            // A missing file and a zero-length file both count as not cached and trigger a new
            // download into the same path.
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(file) || file.length() <= 0) {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(contractListBean.getContractUrl()),
                        downloadDiskCacheFilePath, new FileDownloadUtil.SimpleDownloadListener() {
                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                                super.taskEnd(task, cause, e);
                                switch (cause) {
                                    case COMPLETED:
                                        if (BaseApplication.DEBUG) {
                                            Log.d("devtag", "下载成功");
                                        }
                                        // After a download, verifySign runs on the pool thread,
                                        // and flushFile records the file under its URL and
                                        // contract name.
                                        executor.execute(() -> {
                                            verifySign(finalShowDialog, activity, contractListBean, downloadDiskCacheFilePath, mCallback);
                                            DiskCacheManager.getInstance().flushFile(YqlUtils.getRealUrl(contractListBean.getContractUrl()),
                                                    downloadDiskCacheFilePath, contractListBean.getContractName());
                                        });
                                        break;
                                    default:
                                        if (BaseApplication.DEBUG) {
                                            Log.e("devtag", "下载文件失败：cause:" + cause, e);
                                        }
                                        Toaster.showShort(R.string.download_pdf_file_error);
                                        break;
                                }
                                // Runs for every end cause, right after the verify step has been
                                // queued. After a COMPLETED download the dialog closes when the
                                // download ends, and verifySign dismisses it again later.
                                finalShowDialog.dismiss();
                            }
                        });
            } else {
                // With a cached file the check starts at once on the pool thread, and the dialog
                // stays open until verifySign dismisses it.
                verifySign(finalShowDialog, activity, contractListBean, downloadDiskCacheFilePath, mCallback);
            }
        });

    }

    /**
     * Same find-or-download steps as intentStartContract, for a template PDF. It always creates
     * its own wait dialog and opens PdfParameterFillActivity with the cached path instead of
     * checking a signature.
     */
    public static void intentStartContractTemplate(Activity activity, SelContractTemplateListBean bean) {
        WaitDialog showDialog = new WaitDialog(activity);
        showDialog.showDialog();

        ExecutorService executor = ThreadPoolManager.getInstance().getSingleThreadPool();
        WaitDialog finalShowDialog = showDialog;
        executor.execute(() -> {

            File file;

            String downloadDiskCacheFilePath = DiskCacheManager.getInstance().getSavePdfPath(YqlUtils.getRealUrl(bean.getPdfUrl()));
            Logger.d(TAG, "下载 savePath ：" + downloadDiskCacheFilePath);

            file = new File(downloadDiskCacheFilePath);
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(file) || file.length() <= 0) {
                FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(bean.getPdfUrl()),
                        downloadDiskCacheFilePath, new FileDownloadUtil.SimpleDownloadListener() {
                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                                super.taskEnd(task, cause, e);
                                switch (cause) {
                                    case COMPLETED:
                                        if (BaseApplication.DEBUG) {
                                            Log.d("devtag", "下载成功");
                                        }
                                        // PdfParameterFillActivity.open is called from the pool
                                        // thread in both branches, and the cache entry is recorded
                                        // under the template name.
                                        executor.execute(() -> {
                                            PdfParameterFillActivity.open(activity, downloadDiskCacheFilePath, bean);
                                            DiskCacheManager.getInstance().flushFile(YqlUtils.getRealUrl(bean.getPdfUrl()),
                                                    downloadDiskCacheFilePath, bean.getTemplateName());
                                        });
                                        break;
                                    default:
                                        if (BaseApplication.DEBUG) {
                                            Log.e("devtag", "下载文件失败：cause:" + cause, e);
                                        }
                                        Toaster.showShort(R.string.download_pdf_file_error);
                                        break;
                                }
                                finalShowDialog.dismiss();
                            }
                        });
            } else {
                // With a cached file the dialog closes before the screen opens. Nothing else would
                // close it, because no download listener runs.
                finalShowDialog.dismiss();
                PdfParameterFillActivity.open(activity, downloadDiskCacheFilePath, bean);
            }
        });

    }

    /**
     * 解析消息列表进入列表内容
     * 根据消息类型进入消息详情页面或合同相关页面
     *
     * @param activity
     * @param messageBean
     */
    public static void intentStartMsg(Activity activity, MessageBean messageBean, int position, ResultCallback mCallback) {
        // Routes a tapped message. Type 1 uses messageType: 42 opens EnterpriseListActivity, 51
        // calls startSpeedSign, 52 asks for confirmation, and any other value opens
        // MsgDetailActivity. Type 2 opens the approval list for messageType 3 and the contract for
        // other values except 30. Types 3 and 9 open MsgDetailActivity. Any other type opens
        // nothing but can still be marked read below.
        int type = messageBean.getType();
        switch (type) {
            case 1:
                if (messageBean.getMessageType() == 42) {
                    ActivityStartManager.startActivity(activity, EnterpriseListActivity.class);
                } else if (messageBean.getMessageType() == 51) {
                    startSpeedSign(activity);
                } else if (messageBean.getMessageType() == 52) {
                    new IosStyleDialog(activity).builder().setTitle(messageBean.title).setMsg(messageBean.content).setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming sends the entry-apply answer with status 1 and then calls
                            // mCallback.onSuccess(null). mCallback must be non-null for
                            // messageType 52.
                            agreeEntryApply(activity, messageBean, 1);
                            mCallback.onSuccess(null);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(activity, MsgDetailActivity.class);
                    intent.putExtra("MessageBean", messageBean);
                    activity.startActivity(intent);
                }
                break;
            case 2:
                Logger.d("intentStartMsg contractId:", messageBean.contractId + "companyId:" + messageBean.companyId);
                // messageType 30 opens nothing, but the message still falls through to the read
                // marking at the end.
                if (messageBean.getMessageType() == 30) {

                } else {
                    if (messageBean.getMessageType() == 3) {
                        // 进入我的审批列表
                        SPUtils.getInstance().remove("home_approval_company_name");
                        // Clears the stored approval company before opening the list, which is
                        // also given an empty companyId and approvalStatus 5.
                        SPUtils.getInstance().remove("home_approval_company_id");

                        ActivityStartManager.startActivity(activity, ContractApprovalListActivity.class,
                                "companyId", "",
                                "title", "待我审批", "approvalStatus", 5);
                        LogUtils.d(TAG, "新改版 合同审批");
                        // This early return also skips ProtocolUtils.setMessageStatus, so approval
                        // messages are not marked read by this method.
                        return;
                    } else {
                        LogUtils.d(TAG, "startContract a");
                        // 进入详情页面
                        YqlIntentUtils.startContract(activity, messageBean.contractId, messageBean.companyId, messageBean.getMessageType());

                    }
                }
                break;
            case 3:
            case 9:
                Intent intent = new Intent(activity, MsgDetailActivity.class);
                intent.putExtra("MessageBean", messageBean);
                activity.startActivity(intent);

                break;
        }
        // A message with an empty id cannot be marked, so it returns after routing.
        if (TextUtils.isEmpty(messageBean.id)) {
            return;
        }
        ProtocolUtils.setMessageStatus(null, activity, 1, messageBean.id, mCallback);
    }


    /**
     * Sends the answer to a join request, built from the message's company id, message id and
     * contract id plus the given status. Encryption runs on the pool thread. On success a toast
     * shows; errors are left to RxCallback.
     */
    public static void agreeEntryApply(Activity activity, MessageBean messageBean, int status) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AgreeEntryApplyBody(messageBean.getCompanyId(), messageBean.id, messageBean.getContractId(), status));
            RxManager.getMethod().agreeEntryApply(body)
                    .compose(RxUtil.schedulers(activity))
                    .subscribe(new RxCallback<Object>(activity) {

                        @Override
                        public void onSuccess(Object o, String msg) {
                            Toaster.showShort("操作成功");
                        }
                    });
        });
    }

    /**
     * 开始一份合同
     *
     * @param activity
     * @param contractId
     * @param sealingBodyId
     * @param messageType
     */
    public static void startContract(Activity activity, String contractId, String sealingBodyId, int messageType) {
        // An empty contract id returns before any dialog appears, so nothing shows on screen.
        if (TextUtils.isEmpty(contractId)) {
            return;
        }

        // The dialog is shown before the request and passed into intentStartContract later, so one
        // dialog covers the detail fetch, the download and verifySign.
        WaitDialog dialog = new WaitDialog(activity, StringUtils.getString(R.string.about_to_open));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ContractDetailBody(contractId));
            RxManager.getMethod().getContractDetail(body)
                    .compose(RxUtil.schedulers(activity))
                    .subscribe(new RxCallback<ContractApprovalListDetailBean>(activity) {

                        @Override
                        public void onSuccess(ContractApprovalListDetailBean data, String msg) {

                            // A successful response with no data shows an error toast and closes
                            // the dialog, since no bean can be built.
                            if (data == null) {
                                Toaster.showShort(R.string.info_error);
                                dialog.dismiss();
                                return;
                            }
                            // Builds a ContractListBean from only id, name and URL, then sets
                            // status fields from messageType. For example, messageType 2 sets
                            // contractStatus 3, which is not 4, so verifySign runs checkSign and
                            // startContract's final branch opens InSignActivity. Values not listed
                            // keep the bean's defaults.
                            ContractListBean contractListBean = new ContractListBean();

                            contractListBean.setContractId(data.getContractId());
                            contractListBean.setContractName(data.getContractName());
                            contractListBean.setContractUrl(data.getContractUrl());


                            LogUtils.d("messageType=======" + messageType);
                            if (messageType == 1) {
                                contractListBean.setStatus(0);
                                contractListBean.setContractStatus(0);
                            } else if (messageType == 2) {
                                contractListBean.setContractStatus(3);
                            } else if (messageType == 3) {
                                contractListBean.setApprovalId(data.getContractId());
                            } else if (messageType == 8) {
                                contractListBean.setStatus(8);
                            }
                            //内部合同
                            if (CommonUtils.isEmpty(sealingBodyId)) {
                                // Type is 1 when sealingBodyId is empty and 2 otherwise, and
                                // sealingBodyId is also stored as the main id.
                                contractListBean.setType(1);
                            } else {
                                //协商签
                                contractListBean.setType(2);

                            }

                            contractListBean.setMainId(sealingBodyId);
                            // queryType 1 sends a contractStatus-0 bean into the status-based
                            // branch of startContract, not the InSignActivity shortcut.
                            contractListBean.setQueryType(1);

                            // messageType 1 skips the contract and opens the contract list with
                            // fixed arguments instead. It first clears the stored contract-list
                            // company so the list does not reuse an earlier choice.
                            if (messageType == 1) {
                                dialog.dismiss();
                                SPUtils.getInstance().remove("contract_list_main_type_name");
                                SPUtils.getInstance().remove("contract_list_main_type_id");
                                ContractListActivity.open(activity,
                                        "",//公司id
                                        4,//查询类型
                                        "待我签",//合同类型名称
                                        3,
                                        0, 38);
                            } else {
                                intentStartContract(dialog, activity, contractListBean, null);
                            }
                        }

                        @Override
                        public void onFinish(boolean hasError) {
                            super.onFinish(hasError);
                            // On error the dialog is closed here, because the success path never
                            // runs.
                            if (hasError) {
                                dialog.dismiss();
                            }
                        }
                    });
        });
    }

    /**
     * Logs the user out and clears local state. The user session ends and LoginActivity opens,
     * then in-memory data, the stored SPUtils selections, the Glide image cache and user_info are
     * cleared. The IM session logs out, and the ALL_CLOSE event is sent last.
     */
    public static void loginOut(Activity context) {
        UserManager.getInstance().logout();
        LoginActivity.open(context);
        YqlMemoryUtils.getInstance().clear();
        SPUtils.getInstance().remove("click_red_dot");
        SPUtils.getInstance().remove("nike_name ");
        SPUtils.getInstance().remove("government_status");
        SPUtils.getInstance().remove("is_show_sign_pwd_dialog");
        SPUtils.getInstance().remove("real_name");

        SPUtils.getInstance().remove("home_communicate_company_name");
        SPUtils.getInstance().remove("home_communicate_company_id");

        SPUtils.getInstance().remove("home_communicate_company_logo");

        GlideCacheUtil.getInstance().clearImageAllCache(context);

        SPUtils.getInstance().remove("main_type_id");
        SPUtils.getInstance().remove("main_type_name");

        SPUtils.getInstance().remove("attendance_company_id");
        SPUtils.getInstance().remove("attendance_company_name");

        SPUtils.getInstance().remove("main_type_issue_name");
        SPUtils.getInstance().remove("main_type_issue_id");
        SPUtils.getInstance().remove("contract_list_main_type_name");
        SPUtils.getInstance().remove("contract_list_main_type_id");

        SPUtils.getInstance().remove("home_approval_company_name");
        SPUtils.getInstance().remove("home_approval_company_id");


        // user_info is cleared both in SharedPref and in UserInfo, so neither the stored copy nor
        // the in-memory object keeps the old account.
        SharedPref.getInstance(context).put("user_info", "");
        SharedPref.getInstance(context).remove("user_info");
        UserInfo.get().setUserInfo(null);

        // Logs out of the NetEase IM SDK, whose session is separate from UserManager's.
        NIMClient.getService(AuthService.class).logout();
        Event.sendEvent(Event.ALL_CLOSE);
    }


    /**
     * The help, agreement, privacy and course pages below all open WebViewActivity with a URL
     * taken from string resources, so changing a page means changing the resource, not code.
     */
    public static void startHelp(Context activity) {
        WebViewActivity.open(activity, activity.getString(R.string.help_url));
    }

    public static void startUserAgreement(Context activity) {
        WebViewActivity.open(activity, activity.getString(R.string.user_agreement_url));
    }

    public static void uninstallVideoCourse(Context activity) {
        WebViewActivity.open(activity, activity.getString(R.string.preVideoinstall));
    }


    public static void installVideoCourse(Context activity) {
        WebViewActivity.open(activity, activity.getString(R.string.preVideoinstall));
    }

    public static void startPrivacyPolicy(Context activity) {
        WebViewActivity.open(activity, activity.getString(R.string.privacy_policy_url));
    }

    public static void startAuthAgreement(Context activity) {

        WebViewActivity.open(activity, activity.getString(R.string.auth_agreement_url));
    }

    /**
     * Passes webType on to WebViewActivity with the activity-rules URL; the other web helpers send
     * no type.
     */
    public static void startActivityRules(Context activity, int webType) {
        WebViewActivity.open(activity, activity.getString(R.string.activitys_rules), webType);
    }

    /**
     * Starts the system installer for the given APK. FLAG_ACTIVITY_NEW_TASK allows a non-Activity
     * Context. The file is turned into a URI through UriUtils.file2Uri with a read grant. Any
     * exception from startActivity is printed and swallowed, so the caller gets no failure signal.
     */
    public static void installApk(Context activity, final File f) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(UriUtils.file2Uri(f), "application/vnd.android.package-archive");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends htmlUrl under the key "tag" and pageEntrance under "enterEntrance", the names
     * CloudStorageActivity reads.
     */
    public static void startTakeContractListActivity(Context activity, String pdfFilePath, String htmlUrl, int pageEntrance) {
        Intent intent = new Intent(activity, CloudStorageActivity.class);
        intent.putExtra("pdfFilePath", pdfFilePath);
        intent.putExtra("tag", htmlUrl);
        intent.putExtra("enterEntrance", pageEntrance);
        activity.startActivity(intent);
    }

    /**
     * Opens CloudStorageActivity with no extras, so it starts with its own defaults.
     */
    public static void startTakeContractPage(Activity activity) {
        Intent intent = new Intent(activity, CloudStorageActivity.class);
        activity.startActivity(intent);
    }

    public static void startUploadFileType(FragmentActivity activity, SignMainBean signMainBean, int signingOrder, int page) {
        Intent intent = new Intent(activity, UploadFileTypeActivity.class);
        intent.putExtra("signingOrder", signingOrder);
        intent.putExtra("SignMainBean", signMainBean);
        intent.putExtra("jumpPage", 123);
        activity.startActivity(intent);
    }

    public static void startBrowsePdfAndDumpEmailActivity(Activity activity, String pdfPath, String deptIds, String fileUrl, String fileName, int jumpPage) {
        Intent intent = new Intent(activity, BrowsePdfActivityOld.class);
        intent.putExtra("file_path", pdfPath);
        intent.putExtra("fileUrl", deptIds);
        intent.putExtra("fileName", fileUrl);
        intent.putExtra("contractName", fileName);
        intent.putExtra("jumpPage", jumpPage);
        // isShowBottomLayout is always true here and is set only by this helper, so it is what
        // separates this entry into BrowsePdfActivityOld from startBrowsePdfActivityOld.
        intent.putExtra("isShowBottomLayout", true);
        activity.startActivity(intent);
    }


    /**
     * Downloads into the disk-cache file "file_czsc.pdf" and opens nothing. The path is stored in
     * SPUtils under "home_person_operation_manual" before the download starts, so the key can
     * point to a file that is not finished yet. Every end cause is ignored.
     */
    public static void startBrowsePdfActivity(Context activity, String fileUrl) {
        String downloadDiskCacheFilePath = DiskUtils.getDiskCacheFile(activity, "file_czsc" + ".pdf");
        SPUtils.getInstance().put("home_person_operation_manual",downloadDiskCacheFilePath);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl,
                downloadDiskCacheFilePath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(@NonNull DownloadTask task,
                                        @NonNull EndCause cause, @Nullable Exception e) {
                        super.taskEnd(task, cause, e);
                        switch (cause) {
                            case COMPLETED:
                                break;
                            case CANCELED:
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    /**
     * Sends the activity record, the certificate and the activity status to the participants list.
     */
    public static void startListParticipantsActivity(Context context, EnterpriseActivitysListResult enterpriseActivitysListBean, CertificateBean certificateBean, int activityStatus) {
        Intent intent = new Intent(context, ListParticipantsActivity.class);
        intent.putExtra("enterpriseActivitysListBean", enterpriseActivitysListBean);
        intent.putExtra("certificateBean", certificateBean);
        intent.putExtra("activityStatus", activityStatus);
        context.startActivity(intent);
    }


    /**
     * Sends every argument under a key of the same name to TakeContractListDetailActivity.
     */
    public static void startTakeContractListDetail(Context context, int takeFileType, String pdfFilePath, String pdfFileName, String contractName, String serverPdfFileId, String contractFileUrl, String contractId, String tag, String pdfFilePathSel) {
        Intent intent = new Intent(context, TakeContractListDetailActivity.class);
        intent.putExtra("takeFileType", takeFileType);
        intent.putExtra("pdfFilePath", pdfFilePath);
        intent.putExtra("pdfFileName", pdfFileName);
        intent.putExtra("contractName", contractName);
        intent.putExtra("serverPdfFileId", serverPdfFileId);
        intent.putExtra("contractFileUrl", contractFileUrl);
        intent.putExtra("contractId", contractId);
        intent.putExtra("tag", tag);
        intent.putExtra("pdfFilePathSel", pdfFilePathSel);
        context.startActivity(intent);
    }


    public static void startTakeContractListPhotoDetail(Context context, String photoFileName, String photoPath, String photoUrl, String contractFileUrl, String contractId, String deptIds) {
        Intent intent = new Intent(context, ChoosePhotoCompareReferenceActivity.class);
        intent.putExtra("fileName", photoFileName);
        intent.putExtra("imageId", photoPath);
        intent.putExtra("photoUrl", photoUrl);
        intent.putExtra("newImageId", contractFileUrl);
        intent.putExtra("tag", contractId);
        intent.putExtra("needComparePhotoPath", deptIds);
        context.startActivity(intent);
    }


    /**
     * Opens ContractDefinitionFileActivity only after ACCESS_FINE_LOCATION is granted. Its extra
     * keys are the same as startDefinitionFile's.
     */
    public static void startContractDefinitionFile(Activity activity, SignMainBean signMainBean, String pdfFileUrl, String filePath, String fileId, String serverPdfFileId, String deptIds) {
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(activity, ContractDefinitionFileActivity.class);
                        intent.putExtra("SignMainBean", signMainBean);
                        intent.putExtra("contractPath", pdfFileUrl);
                        intent.putExtra("finalDocName", filePath);
                        intent.putExtra("contractName", fileId);
                        intent.putExtra("completeUrl", deptIds);
                        intent.putExtra("serverPdfFileId", serverPdfFileId);
                        activity.startActivity(intent);

                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION);


    }

    /**
     * Same permission gate and extras as startContractDefinitionFile, but it opens
     * DefinitionFileActivity.
     */
    public static void startDefinitionFile(Activity activity, SignMainBean signMainBean, String pdfUrl, String filePath, String fileId, String serverPdfFileId, String deptIds) {
        PermissionUtils.requestPermissionCallBack(activity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(activity, DefinitionFileActivity.class);
                        intent.putExtra("SignMainBean", signMainBean);
                        intent.putExtra("contractPath", pdfUrl);
                        intent.putExtra("finalDocName", filePath);
                        intent.putExtra("contractName", fileId);
                        intent.putExtra("completeUrl", deptIds);
                        intent.putExtra("serverPdfFileId", serverPdfFileId);
                        activity.startActivity(intent);

                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * Opens ImageSealActivity directly, with no permission request, unlike the two file-definition
     * helpers above.
     */
    public static void startDefinitionPhoto(Context activity, SignMainBean SignMainBean, String filePath, String fileName, String fileId, String anotherFileName) {
        Intent intent = new Intent(activity, ImageSealActivity.class);
        intent.putExtra("SignMainBean", SignMainBean);
        intent.putExtra("filePath", filePath);
        intent.putExtra("photoName", fileName);
        intent.putExtra("fileId", fileId);
        intent.putExtra("completeUrl", anotherFileName);
        activity.startActivity(intent);
    }

    /**
     * True only for statuses 0 through 3: for example 3 gives true, while 4 and -1 give false.
     */
    public static boolean isEmptyFlowCommit(int status) {
        return status == 0 || status == 1 || status == 2 || status == 3;
    }


    private static void setContractHaveRead(Activity activity, ContractListBean contractListBean, ResultCallback mCallback) {
    }


    private static void startSpeedSign(Activity activity) {
    }

    /**
     * 搜索合同
     */
    public static void startSearch(Context context, int type, String mainBodyId, int jumpPage) {
        // Sends the search type, main body id and jumpPage to SearchContractActivity.
        Intent intent = new Intent(context, SearchContractActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mainBodyId", mainBodyId);
        intent.putExtra("jumpPage", jumpPage);
        context.startActivity(intent);
    }

    /**
     * 去个人认证
     */
    public static void startPersonAuth(FragmentActivity activity, String userId, int jumpPage) {
        // Opens the personal-authentication choice screen directly with userId and jumpPage.
        // Unlike queryAuditStatus, it does not check the last audit record first.
        Intent intent = new Intent(activity, PersonalAuthenticationWayActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("jumpPage", jumpPage);
        activity.startActivity(intent);
    }

}
