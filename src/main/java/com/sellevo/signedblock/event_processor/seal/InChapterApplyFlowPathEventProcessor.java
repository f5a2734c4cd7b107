/*
 * Drives the user actions on the seal-application flow screen. It reads and writes the activity's
 * shared view data and hands network work to its view model. The next-step button branches on
 * approvalStatus: 6 goes either to seal return or to SmartSealsActivity, 7 lets the user attach
 * proof by camera, gallery or file picker, and 10 goes to seal return. Picked files come back
 * through the camera callback or through onActivityResult with request codes 49 and 188. They are
 * confirmed in a dialog, appended to the photo or document list, and both lists are uploaded
 * together. The activity must forward its onActivityResult here for gallery and file results to
 * arrive. A separate method downloads a proof PDF into the disk cache and opens it in
 * ProofReportActivity.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ProofReportActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.GiveBackSealPageActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.InChapterApplyFlowPathActivity;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListDetailResult;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class InChapterApplyFlowPathEventProcessor {

    private static final String TAG = "InChapterApplyFlowPathEventProcessor";

    private InChapterApplyFlowPathActivity mActivity;

    public InChapterApplyFlowPathEventProcessor(InChapterApplyFlowPathActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_use_seal:
                // The revocation is confirmed first. Only the positive button calls cancleUseSeal,
                // and the negative button just dismisses the dialog.
                new IosStyleDialog(mActivity).builder()
                        .setTitle("")
                        .setMsg(mActivity.getString(R.string.sure_to_revocation_apply))
                        .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mActivity.getViewModel().cancleUseSeal();
                            }
                        })
                        .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.btn_next_step:

                // 请求成功, 才能进入下一步
                if (CommonUtils.isEmpty(mActivity.getViewData().result)) {
                    return;
                }

                LogUtils.d("approvalStatus=" + mActivity.getViewData().approvalStatus);
                // Any status other than 6, 7 or 10 does nothing when the button is pressed.
                switch (mActivity.getViewData().approvalStatus) {
                    case 6:
                        // When sealCabinet is true, status 6 follows the same return-page path as
                        // status 10, instead of the smart-seal screen.
                        if (mActivity.getViewData().sealCabinet) {
                            intentGiveBackSealPageActivity();
                        } else {
                            // The detail object is captured here for the permission callback. The
                            // extras are read from it only when the permission is granted.
                            PhysicalSealMainListDetailResult bean = mActivity.getViewData().result;
                            // 用章申请, "立即盖章" 需要定位, 权限处理一下
                            PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Extras are passed as alternating key and value arguments.
                                    // The intoPage value tags this screen as the origin, and
                                    // showTipsDialog is passed as false.
                                    ActivityStartManager.startActivity(
                                            mActivity, SmartSealsActivity.class,
                                            "mac", bean.getInKindMac(),
                                            "esealId", bean.getSealId(),
                                            "contractId", mActivity.getViewData().approvalId,
                                            "companyId", mActivity.getViewData().companyId,
                                            "inKindLisense", bean.getLisense(),
                                            "showTipsDialog", false,
                                            "useSealCount", mActivity.getViewData().leftoverCount,
                                            "inKindType", mActivity.getViewData().inKindType,
                                            "intoPage", "InChapterApplyFlowPathActivity"
                                    );
                                }
                            }, Manifest.permission.ACCESS_FINE_LOCATION);

                        }

                        break;
                    case 7:

                        // Both lists are cleared each time the attachment menu opens. That way the
                        // upload triggered by this round sends only the files picked now, not
                        // those from an earlier round.
                        mActivity.getViewData().mSelectPhotoStringList.clear();
                        mActivity.getViewData().mSelectPdfDocStringList.clear();

                        // The menu position selects the source: 0 opens the camera, 1 opens the
                        // gallery, and any other position opens the file picker.
                        String[] strings = {"拍照照片", "相册图片", "本地文件"};
                        new XPopup.Builder(mActivity)
                                .isDarkTheme(false)
                                .hasShadowBg(true)
                                .asBottomList("", strings, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (position == 0) {
                                            takePicture();
                                        } else if (position == 1) {
                                            // The gallery result returns with request code 188,
                                            // which onActivityResult routes to
                                            // takePictureOrChoosePhotoResult.
                                            YqlIntentUtils.startPhotoSelector(mActivity, 5, 188);
                                        } else {
                                            selectFileVideo();
                                        }
                                    }
                                })
                                .show();
                        break;

                    case 10:
                        intentGiveBackSealPageActivity();
                        break;
                }
                break;
        }
    }

    private void intentGiveBackSealPageActivity() {
        // Cabinet type 2 opens the return page directly. Every other type must be granted fine
        // location first.
        if (mActivity.getViewData().sealCabinetType == 2) {
            // 类型 2 不需要定位权限
            startGiveBackSealPageActivity();
        } else {
            PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    startGiveBackSealPageActivity();
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * The extras are read from view data at the moment of the call. The result.getSealId call
     * relies on the next-step guard having ensured that result is not empty.
     */
    private void startGiveBackSealPageActivity() {
        Intent intent = new Intent(mActivity, GiveBackSealPageActivity.class);
        intent.putExtra("cabinetPosition", mActivity.getViewData().cabinetPosition);
        intent.putExtra("approvalStatus", mActivity.getViewData().approvalStatus);
        intent.putExtra("approvalId", mActivity.getViewData().approvalId);
        intent.putExtra("sealCabinetId", mActivity.getViewData().sealCabinetId);
        intent.putExtra("esealId", mActivity.getViewData().result.getSealId()); // 注意, 传的是sealId
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        intent.putExtra("sealCabinetType", mActivity.getViewData().sealCabinetType);
        mActivity.startActivity(intent);
    }

    // 选择文件
    public void selectFileVideo() {
        // The value 49 is passed as jumpPage, and startFileSelect always uses 49 as the request
        // code, so the picked file lands in the case 49 branch of onActivityResult.
        startFileSelect(49);
    }

    private void startFileSelect(int jumpPage) {
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("upload_type", "");
        mActivity.startActivityForResult(intent, 49);
    }

    public void takePicture() {
        // The camera opens only after both the camera and external storage permissions are
        // granted.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The camera capture reports through this listener, not through onActivityResult,
                // so its paths go straight to the upload dialog.
                PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        ArrayList<String> listString = YqlIntentUtils.convertPhotoSelectorResultList(list);
                        // When the conversion yields no paths, for example an empty capture, no
                        // dialog appears and nothing is uploaded.
                        if (CommonUtils.isEmpty(listString)) {
                            return;
                        }
                        showUploadFileDialog(listString);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns no Intent, so neither branch runs.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 49:
                // 选择文件,并上传
                String filePath = data.getStringExtra("filePath");
                new IosStyleDialog(mActivity).builder()
                        .setTitle("")
                        .setMsg(mActivity.getString(R.string.sure_upload_file))
                        .setPositiveButton(mActivity.getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mActivity.getViewData().mSelectPdfDocStringList.add(filePath);
                                // Both lists are sent together. After a file pick the photo list
                                // is empty, because the menu cleared it, so this upload carries
                                // just the one document.
                                mActivity.getViewModel().uploadMultiFile(mActivity, true, mActivity.getViewData().mSelectPhotoStringList, mActivity.getViewData().mSelectPdfDocStringList);
                            }
                        })
                        .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case 188:
                takePictureOrChoosePhotoResult(data);
                break;
        }
    }


    private void takePictureOrChoosePhotoResult(Intent data) {
        // A null or empty conversion result ends the flow quietly, without a dialog.
        ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);
        if (list == null || list.size() == 0) {
            return;
        }
        showUploadFileDialog(list);
    }

    private void showUploadFileDialog(ArrayList<String> list) {
        new IosStyleDialog(mActivity).builder()
                .setTitle("")
                .setMsg(mActivity.getString(R.string.sure_upload_file))
                .setPositiveButton(mActivity.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The paths are appended to the photo list, not replacing it. For example,
                        // three gallery images picked after the menu cleared the list give a list
                        // of size 3, which is uploaded together with the empty document list.
                        for (String str : list) {
                            mActivity.getViewData().mSelectPhotoStringList.add(str);
                            LogUtils.d("takePictureOrChoosePhotoResult" + str);
                        }
                        LogUtils.d("mSelectPhotoStringList" + mActivity.getViewData().mSelectPhotoStringList.size());

                        mActivity.getViewModel().uploadMultiFile(mActivity, true, mActivity.getViewData().mSelectPhotoStringList, mActivity.getViewData().mSelectPdfDocStringList);
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 下载文件 &&& 打开"证明材料"文件
     */
    public void downloadFileAndOpenProof(WaitDialog waitDialog, BlockProofResult result, String contractName) {
        // The resolved URL is used both for the download and as the two URL arguments that
        // ProofReportActivity receives.
        String downloadUrl = YqlUtils.getRealUrl(result.getUrl());
        // 文件名称
        String fileName = "block_proof.pdf";
        String diskCacheFile = DiskUtils.getDiskCacheFile(mActivity, fileName);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadUrl, diskCacheFile, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only a COMPLETED end opens the report. Any other EndCause shows the
                // download-error toast instead.
                switch (cause) {
                    case COMPLETED:
                        // A fresh ContractListBean carries just the contract name into the report
                        // screen.
                        ContractListBean bean = new ContractListBean();
                        bean.setContractName(contractName);
                        ProofReportActivity.open(mActivity, diskCacheFile, downloadUrl, downloadUrl, bean);
                        break;

                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                // The caller's wait dialog is dismissed after either branch, so it closes on
                // failure as well as on success.
                waitDialog.dismiss();
            }
        });
    }

}
