/*
 * Routes clicks and activity results for the contract-issue screen. The add-file buttons open a
 * chooser that branches to templates, the file selector, the camera or the photo picker. The send
 * button checks the form before it asks for location permission. Results from the pickers lead
 * either to an upload or to the photo editor. The processor keeps the activity for its whole life,
 * reaches the view model and view data through it, and keeps one lazily created PDF renderer.
 * Request codes 49 and 188 pair each launcher with its case in onActivityResult, so changing one
 * side alone drops the result.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateActivity;
import com.sellevo.signedblock.activity.sign.fragment.TabbedDialogFragment;
import com.sellevo.signedblock.dialog.ChooseFileWayDialog;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.sign.FileIssueViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileIssueActivityEventProcessor {

    private FileIssueActivity mActivity;
    /**
     * Created on the first file result and reused after that, so every picked file is opened
     * through the same renderer instance.
     */
    private YQLPdfRenderer mYqlPdfRenderer;


    public FileIssueActivityEventProcessor(FileIssueActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Dispatches on view id, and ids without a case do nothing. Two ids share the add-contract
     * branch, so the empty-state button and the has-data button open the same chooser.
     */
    public void onClick(View widget) {
        switch (widget.getId()) {
            //新增合同
            case R.id.tv_add_contract_file:
            case R.id.cl_add_contract_file_has_data_visible:
                addContractFileDialog();
                break;
            case R.id.cl_main_body:
                mActivity.getViewModel().showSelectEnterprise();
                break;

            //添加个性化抄送方
            case R.id.img_add_people_who_copied:
                // An earlier dialog tagged "dialog" is removed in the same transaction before the
                // new one is shown under that tag, so repeated taps leave at most one such dialog.
                // Adding to the back stack lets Back dismiss it.
                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                Fragment prev = mActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                TabbedDialogFragment newFragment = new TabbedDialogFragment();
                Bundle bundle = new Bundle();
                // actionType 1 and jumpPage 101 are passed as they stand through the arguments
                // bundle, which is set before show.
                bundle.putInt("actionType", 1);
                bundle.putInt("jumpPage", 101);
                newFragment.setArguments(bundle);
                newFragment.show(ft, "dialog");
                break;
            //发送去签署,提交
            case R.id.btn_send_to_sign:
                //自己的文件标题
                mActivity.getViewData().contractName = mActivity.etContractName.getText().toString().trim();
                // The trimmed title is stored before any check, so view data keeps it even when a
                // check stops the send. An auth status of 0 shows the personal-auth dialog in
                // place of the send; any other value goes on to the checks.
                int authStatus = UserSPUtils.getInstance().getAuthStatus();
                if (authStatus == 0) {
                    YqlIntentUtils.showPersonAuthDialog(mActivity);
                } else {
                    //判断合同文件为空
                    if (CommonUtils.isEmpty(mActivity.getViewData().mContractFileList)) {
                        // The checks run in order: file list, then name, then file id. Each shows
                        // a toast and returns at the first failure, so a tap shows only one
                        // message.
                        Toaster.showShort("请先添加文件");
                        return;
                    }
                    //判断合同名称为空
                    if (CommonUtils.isEmpty(mActivity.etContractName.getText().toString().trim())) {
                        Toaster.showShort("请先填写文件名称");
                        return;
                    }
                    //合同file id为空
                    if (CommonUtils.isEmpty(mActivity.getViewData().contractFileId)) {

                        Toaster.showShort("合同id为空,请重新选择文件");
                        return;
                    }
                    // Fine location is requested only after all three checks pass. The balance
                    // check runs only from onGranted, the single callback method overridden here.
                    PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            mActivity.getViewModel().isHaveBalance();
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加合同文件
     */
    @SuppressLint("CheckResult")
    private void addContractFileDialog() {
        new ChooseFileWayDialog(mActivity, DataUtil.getChooseFileWayBeanList(true, 1), type -> {
            LogUtils.d("ChooseFileWayDialog onClickType====" + type);
            // Type 0 opens the template picker, types 1 and 4 open the file selector (1 with
            // isOnlyScanWxFile true, 4 with false), 2 opens the camera and 3 opens the photo
            // picker. Any other type does nothing.
            if (type == 0) {
                SelContractTemplateActivity.open(mActivity, 3);
            } else if (type == 1) {
                //文件
                startFileSelect(49, true);
            } else if (type == 2) {
                //拍照
                takePicture();
            } else if (type == 3) {
                //相册
                YqlIntentUtils.startPhotoSelector(mActivity,
                        mActivity.getResources().getInteger(R.integer.select_photo_max_count),
                        188);
            } else if (type == 4) {
                //选择pdf word
                startFileSelect(49, false);
            }
        }).showDialog();
    }

    public void takePicture() {
        FileIssueViewData viewData = mActivity.getViewData();
        // Only signingOrder changes between calls; the other camera arguments are fixed as null,
        // 0, "" and "0".
        YqlIntentUtils.startCamer(mActivity, null,
                viewData.signingOrder, 0, "", "0");
    }

    /**
     * @param isOnlyScanWxFile true:仅检测微信的文件  false:检测微信和本地的文件
     */
    private void startFileSelect(int jumpPage, boolean isOnlyScanWxFile) {
        // jumpPage is sent both as an extra and as the request code, so the result comes back to
        // the case with the same number in onActivityResult. upload_type is always empty here.
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("upload_type", "");
        intent.putExtra("isOnlyScanWxFile", isOnlyScanWxFile);
        mActivity.startActivityForResult(intent, jumpPage);
    }


    /**
     * A null Intent ends handling for every request code, so a cancelled pick changes nothing.
     * Results are routed by requestCode; resultCode is not read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            //选择图片\word\pdf
            case 49:
                int pageCount = 0;
                //本地文件的filePath
                String filePath = data.getStringExtra("filePath");
                // The renderer opens the picked path to count its pages, and the count goes into
                // viewData.pageCount before the upload starts.
                if (mYqlPdfRenderer == null) {
                    mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
                }
                mYqlPdfRenderer.open(new File(filePath));
                pageCount = mYqlPdfRenderer.getPageCount();
                FileIssueViewData viewData = mActivity.getViewData();
                viewData.pageCount = pageCount;
                LogUtils.d("onActivityResult 本地文件 页数=========" + pageCount);
                LogUtils.d(" 选择pdf  word 文件返回了filePath=========" + filePath);
                File file = new File(filePath);
                // The loading dialog is shown here and then passed to uploadSingleFileNew,
                // together with a one-element list that holds the picked path.
                ConvertPdfLoadingDialog loadingDialog = new ConvertPdfLoadingDialog(mActivity);
                loadingDialog.showDialog();
                ArrayList<String> list = new ArrayList<>();
                list.add(filePath);
                LogUtils.d(" 选择pdf  list=========" + list.size());
                // contractFileName takes only the last path segment. For example,
                // "/sdcard/a/lease.pdf" gives "lease.pdf", and the same name is the first upload
                // argument.
                mActivity.getViewData().contractFileName = file.getName();
                LogUtils.d(" PAGE_ADD_CONTRACT_FILE contractFileName =========" + mActivity.getViewData().contractFileName);
                //单个文件上传
                mActivity.getViewModel().uploadSingleFileNew(file.getName(), loadingDialog, list, true, 49, true);
                break;
            //选择图片
            case 188:
                // A null or empty conversion result ends handling, so the editor is never opened
                // with no photos.
                ArrayList<String> photoList = YqlIntentUtils.convertPhotoSelectorResult(data);

                if (photoList == null || photoList.size() == 0) {
                    return;
                }
                FileIssueViewData viewData2 = mActivity.getViewData();
                // Opens the photo editor in mode 1 with the current signingOrder, no SignMainBean,
                // folderId 0 and jumpPage 0, again under request code 188. In
                // PhotoListRedactEventProcessor, mode 1 makes the add button reopen the photo
                // picker for the slots that are left.
                Intent intent = new Intent(mActivity, PhotoListRedactActivity.class);
                intent.putStringArrayListExtra("photo_list", photoList);
                intent.putExtra("mode", 1);
                intent.putExtra("signingOrder", viewData2.signingOrder);
                intent.putExtra("SignMainBean", (Bundle) null);
                intent.putExtra("folderId", 0);
                intent.putExtra("jumpPage", 0);
                mActivity.startActivityForResult(intent, 188);
                Logger.d("onActivityResult viewData.signingOrder", viewData2.signingOrder + "");
                Logger.d("onActivityResult jumpPage", "ddddddddddddddddddd");
                break;
            default:
                break;
        }
    }
}
