/*
 * Handles the photo-list editing screen. It passes grid drags on to the view model and opens a
 * preview when an item is tapped. The next button either saves straight to the document centre or
 * gets a file name and uploads the photos as a ".pdf" name. It also handles the confirm click of
 * the name dialog, because showInputNameDialog hands this View.OnClickListener to
 * InputFileNameDialog. Photos added later come back through onActivityResult under request code
 * 188.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.dialog.InputFileNameDialog;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_model.sign.PhotoListRedactViewModel;

import java.util.ArrayList;

public class PhotoListRedactEventProcessor implements OnItemMovedListener,
        View.OnClickListener, AdapterView.OnItemClickListener {

    private String TAG = "PhotoListRedactEventProcessor";

    private PhotoListRedactViewModel mViewModel;
    private PhotoListRedactActivity mActivity;


    public PhotoListRedactEventProcessor(PhotoListRedactActivity activity, PhotoListRedactViewModel viewModel) {
        mActivity = activity;
        mViewModel = viewModel;
    }

    @Override
    public boolean isFixed(int position) {
        // No position is pinned, so every grid item can be dragged.
        return false;
    }

    @Override
    public void onItemMoved(int oldPosition, int newPosition) {
        // Only forwards the move; the list is reordered by the view model.
        mViewModel.onItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onClick(View view) {
        // jumpPage is read once per click, before the switch, and both the next branch and the
        // confirm branch use it.
        int jumpPage = mActivity.getViewModel().getJumpPage();
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.redact_ll_add:
                // Mode 0 closes the editor. Mode 1 opens the picker limited to the configured
                // maximum minus the photos already held, so with a maximum of 9 and 4 photos, 5
                // more can be picked. Any other mode does nothing.
                int mode = mActivity.getMode();
                if (mode == 0) {
                    mActivity.finish();
                } else if (mode == 1) {
                    YqlIntentUtils.startPhotoSelector(mActivity,
                            mActivity.getResources().getInteger(R.integer.select_photo_max_count) -
                                    mViewModel.getPhotoCount(), 188);
                }
                break;
            case R.id.redact_ll_drag_info:
                // Tapping the drag hint hides it; nothing here shows it again.
                view.setVisibility(View.GONE);
                break;
            case R.id.redact_next:
                //这里是判断是否添加了数据
                if (mActivity.getViewModel().getPhotoCount() == 0) {
                    // Next stops here with a toast when the list holds no photos.
                    Toaster.showShort(R.string.not_photo_error);
                    return;
                }
                // jumpPage 50 saves straight away without asking for a name; any other value goes
                // through naming.
                if (jumpPage == 50) {
                    //文档中心 直接保存文件
                    mViewModel.uploadDocumentCenterFile();
                } else {
                    String uploadType = mActivity.getViewModel().getUploadType();
                    // signingOrder 4 opens the approval-name dialog and returns, so the upload
                    // waits for the input_filename_tv_confirm click.
                    if (mActivity.getViewData().signingOrder == 4) {
                        showInputNameDialog("审批");
                        return;
                    }
                    LogUtils.d(TAG, "redact_next222222222 jumpPage" + jumpPage);
                    LogUtils.d(TAG, "redact_next222222222 uploadType" + uploadType);
                    // The default name is built from the upload type and signingOrder, and an
                    // empty result shows a toast and stops. Both branches add ".pdf", so "lease"
                    // uploads as "lease.pdf" whatever the upload type is.
                    String path = DataUtil.dialogInputFileName(mActivity, uploadType,
                            mActivity.getViewData().signingOrder);
                    LogUtils.d(TAG, "redact_next222222222 path" + path);
                    //获取输入框的文字
                    if (TextUtils.isEmpty(path)) {
                        Toaster.showShort(R.string.please_input_contract_file_name);
                        return;
                    }
                    if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("photo")) {
                        //照片 文件名拼接".pdf"
                        mViewModel.uploadFile(path + ".pdf",
                                jumpPage, uploadType);
                    } else {
                        //word pdf
                        mViewModel.uploadFile(path + ".pdf",
                                jumpPage, uploadType);
                    }
                }
                // Logged on every path that reaches the break, document-centre saves included.
                LogUtils.d(TAG, "redact_next11111");
                break;
            //审批文件输入文件名
            case R.id.input_filename_tv_confirm:
                String imageType = mActivity.getViewModel().getUploadType();
                LogUtils.d(TAG, "input_filename_tv_confirm jumpPage" + jumpPage);
                LogUtils.d(TAG, "input_filename_tv_confirm uploadType" + imageType);
                // The entered name is read as a String from the view's tag under R.id.obj. A null
                // or empty value shows a toast and stops; otherwise the upload is sent with the
                // fixed approval type in place of the view model's upload type.
                Object tag = view.getTag(R.id.obj);
                String path = (String) tag;
                LogUtils.d(TAG, "input_filename_tv_confirm path" + path);
                //获取输入框的文字
                if (TextUtils.isEmpty(path)) {
                    Toaster.showShort(R.string.please_input_approval_file_name);
                    return;
                }
                mViewModel.uploadFile(path + ".pdf",
                        jumpPage, "审批");
                break;
        }
    }

    private void showInputNameDialog(String fileName) {
        // Maximum length 30 is set before the dialog is shown. The input is filled after show with
        // a default built from fileName and signingOrder.
        InputFileNameDialog dialog = new InputFileNameDialog(mActivity, this, fileName);
        dialog.setMaxLength(30);
        dialog.showDialog();
        dialog.setInput(DataUtil.dialogInputFileName(mActivity, fileName,
                mActivity.getViewData().signingOrder));
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Opens the preview at the tapped grid index.
        mActivity.getViewModel().enterPhotoPreview(position);
    }

    /**
     * Only request code 188 is handled. The converted picker result goes to addPhotoList whatever
     * resultCode is.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 188:
                ArrayList<String> photoList = YqlIntentUtils.convertPhotoSelectorResult(data);
                mViewModel.addPhotoList(photoList);
                break;
        }
    }

}
