/*
 * Drives the document-drafting form in two parts. First, it gathers the typed fields, asks for an
 * output file name, and hands both to the view model's confirm. Second, it collects attachments
 * from the camera or from a local file picker. The generate button copies every field into the
 * activity's view data, stops when niwenTime is empty, and turns other blank fields into "-".
 * Camera photos go through a permission request, the picture selector and Luban compression, while
 * local files come back through onActivityResult with request code 49. Both attachment paths
 * append to the same view data lists, refresh the file adapter and update the list visibility.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.telmevik.filesearcher.util.FormatUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.WordingApplyForActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.dialog.InputFileNameDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.approval.WordingApplyForViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WordingApplyForEventProcessor {

    private WordingApplyForActivity mActivity;

    public WordingApplyForEventProcessor(WordingApplyForActivity activity) {
        this.mActivity = activity;
    }

    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_generate_pdf) {
            WordingApplyForViewData viewData = mActivity.getViewData();
            // Every field is read from its view at tap time, so values typed since the last tap
            // replace any values already held in view data.
            viewData.fileTitle = mActivity.etFileTitle.getText().toString();
            viewData.attachFileName = mActivity.etAttachFileName.getText().toString();
            viewData.documentNumber = mActivity.etDocumentNumber.getText().toString();
            viewData.departmentDrafters1 = mActivity.etDepartmentDrafters1.getText().toString();
            viewData.departmentDrafters2 = mActivity.etDepartmentDrafters2.getText().toString();
            viewData.officeTypesettingAndPrinter = mActivity.etOfficeTypesettingAndPrinter.getText().toString();
            viewData.printingNumber = mActivity.etPrintingNumber.getText().toString();
            viewData.sendScope = mActivity.etSendScope.getText().toString();
            // niwenTime comes from the text view rather than from the value the date picker
            // stored, so the check below sees whatever the view shows.
            viewData.niwenTime = mActivity.tvNiwenTime.getText().toString();
            viewData.securityRequirements = mActivity.etSecurityRequirements.getText().toString();
            // niwenTime is the only required field, and it is checked before the blanks are
            // defaulted. It is never replaced with "-", so an empty value stops here with a toast
            // and no dialog.
            if (CommonUtils.isEmpty(viewData.niwenTime)) {
                Toaster.showShort("请先填写拟文时间");
                return;
            }
            //判空
            if (CommonUtils.isEmpty(viewData.fileTitle)) {
                // Blank optional fields become "-". For example, an empty file title is sent as
                // "-" rather than an empty string, so all ten list entries are non-empty.
                viewData.fileTitle = "-";
            }
            if (CommonUtils.isEmpty(viewData.attachFileName)) {
                viewData.attachFileName = "-";
            }
            if (CommonUtils.isEmpty(viewData.documentNumber)) {
                viewData.documentNumber = "-";
            }
            if (CommonUtils.isEmpty(viewData.departmentDrafters1)) {
                viewData.departmentDrafters1 = "-";
            }
            if (CommonUtils.isEmpty(viewData.departmentDrafters2)) {
                viewData.departmentDrafters2 = "-";
            }
            if (CommonUtils.isEmpty(viewData.officeTypesettingAndPrinter)) {
                viewData.officeTypesettingAndPrinter = "-";
            }
            if (CommonUtils.isEmpty(viewData.sendScope)) {
                viewData.sendScope = "-";
            }
            if (CommonUtils.isEmpty(viewData.printingNumber)) {
                viewData.printingNumber = "-";
            }
            if (CommonUtils.isEmpty(viewData.securityRequirements)) {
                viewData.securityRequirements = "-";
            }

            // The list is positional, and its order differs from the read order above: sendScope
            // comes before printingNumber and niwenTime sits ninth. Keep this order when adding or
            // moving fields, because confirm receives the values by index.
            List<String> stringList = new ArrayList<>();
            stringList.add(viewData.fileTitle);
            stringList.add(viewData.attachFileName);
            stringList.add(viewData.documentNumber);
            stringList.add(viewData.departmentDrafters1);
            stringList.add(viewData.departmentDrafters2);
            stringList.add(viewData.officeTypesettingAndPrinter);
            stringList.add(viewData.sendScope);
            stringList.add(viewData.printingNumber);
            stringList.add(viewData.niwenTime);
            stringList.add(viewData.securityRequirements);
            Logger.d("btn_generate_pdf", "stringList" + stringList);
            // The callback captures stringList, so later edits to the form do not change what this
            // dialog submits. Only the confirm button acts, and the entered name is read from that
            // view's R.id.obj tag.
            final InputFileNameDialog inputFileNameDialog = new InputFileNameDialog(mActivity,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.input_filename_tv_confirm) {
                                String name = (String) v.getTag(R.id.obj);
                                mActivity.getViewModel().confirm(stringList, name);
                            }

                        }
                    }, "emptyName");
            // The 30-character cap is set before the dialog is shown, and the default name from
            // DataUtil.dialogInputFileName is filled in only after showDialog.
            inputFileNameDialog.setMaxLength(30);
            inputFileNameDialog.showDialog();
            inputFileNameDialog.setInput(DataUtil.dialogInputFileName(mActivity, "emptyName", 0));
        } else if (viewId == R.id.cl_attach_file) {
            // Only the path list is cleared here; entries already in mSelectUploadFileList, and
            // therefore in the adapter, stay.
            mActivity.getViewData().mSelectUploadFileStringList.clear();
            String[] items = new String[]{"拍照照片", "本地文件"};
            new XPopup.Builder(mActivity)
                    .isDarkTheme(false)
                    .hasShadowBg(true)
                    .asBottomList("", items,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Position 0 is the camera entry; any other position, which
                                    // here is only the local file entry, opens the file picker.
                                    if (position == 0) {
                                        takePicture();
                                    } else {
                                        startFileSelect(49);


                                    }
                                }
                            })
                    .show();
        } else if (viewId == R.id.cl_niwen_time) {
            //选择拟文时间
            ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (date, v1) -> {
                // The picked date is formatted with the app's year-month-day pattern and stored as
                // niwenTime, and updateTime refreshes the view that the generate button later
                // reads.
                mActivity.getViewData().niwenTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                mActivity.updateTime();
            });
        }
    }

    /**
     * The code argument only fills the jumpPage extra; the request code is always 49, which is
     * what onActivityResult matches.
     */
    private void startFileSelect(int code) {
        //选择文件
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", code);
        intent.putExtra("upload_type", "");
        mActivity.startActivityForResult(intent, 49);
    }

    /**
     * Asks for camera and all-files storage access, and opens the camera only once onGranted is
     * called. An empty result ends the flow; otherwise the paths are compressed behind a wait
     * dialog.
     */
    public void takePicture() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> photoSelectorResultList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(photoSelectorResultList)) {
                                    return;
                                }
                                // lubanCompress shows this dialog when compression starts and
                                // dismisses it on success or on error.
                                lubanCompress(photoSelectorResultList, mActivity.WaitDialog(mActivity.getString(R.string.loading_wait)));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * Handles the local file picker result: the file's path and name come from the "filePath" and
     * "fileName" extras, and its size is read from disk.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        if (requestCode == 49) {
            String filePath = data.getStringExtra("filePath");
            String fileName = data.getStringExtra("fileName");
            File file = new File(filePath);
            // The size label joins the localized file-size caption and the FormatUtils-formatted
            // length with ": ", giving text such as the caption, a colon, then the size.
            String fileSize = FormatUtils.formatFileSize(file.length());
            String fileSize2 = String.format("%s: %s", mActivity.getString(R.string.file_size), fileSize);
            List<WorkReportUploadFileBean> fileList = new ArrayList<>();

            WorkReportUploadFileBean workReportUploadFileBean = new WorkReportUploadFileBean();
            // Type 1 marks a picked local file, while compressed camera photos use type 0; the
            // file id stays empty in both cases.
            workReportUploadFileBean.setType(1);
            workReportUploadFileBean.setFileId("");
            workReportUploadFileBean.setFileName(fileName);
            workReportUploadFileBean.setFileUrl(filePath);
            workReportUploadFileBean.setFileSize(fileSize2);
            fileList.add(workReportUploadFileBean);

            // Both view data lists get the new entry before the adapter is notified, so the redraw
            // already includes it.
            mActivity.getViewData().mSelectUploadFileStringList.add(filePath);
            mActivity.getViewData().mSelectUploadFileList.addAll(fileList);
            mActivity.getFileAdapter().notifyDataSetChanged();

            mActivity.refreshRecyclerViewVisibility();

            LogUtils.d("WORK_REPORT_SEL_FILE path:" + filePath);
            LogUtils.d("WORK_REPORT_SEL_FILE fileSize" + fileSize2);
            LogUtils.d("WORK_REPORT_SEL_FILE fileName:" + data.getStringExtra("fileName"));
        }
    }

    private void takePictureOrChoosePhotoResult(Intent data) {
        ArrayList<String> list = YqlIntentUtils.convertPhotoSelectorResult(data);
        if (list == null || list.size() == 0) return;
        lubanCompress(list, mActivity.WaitDialog(mActivity.getString(R.string.loading_wait)));
    }

    /**
     * Compresses each path with Luban into the activity's getPath directory. Images smaller than
     * 100 KB are not compressed, and the filter leaves empty paths and GIFs, matched
     * case-insensitively, out of compression.
     */
    private void lubanCompress(List<String> data, WaitDialog waitDialog) {
        Luban.with(mActivity)
                .load(data)
                .ignoreBy(100)
                .setTargetDir(mActivity.getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // For example, "IMG.GIF" lower-cases to "img.gif" and returns false, while
                        // "a.jpg" returns true.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        waitDialog.showDialog();
                    }

                    // Luban calls onSuccess once per output file, so every photo becomes its own
                    // type 0 entry, and the wait dialog is dismissed at the first success.
                    @Override
                    public void onSuccess(File file) {
                        waitDialog.dismiss();
                        String filePath = file.getAbsolutePath();
                        String fileState = "onSuccess=";
                        LogUtils.d(WordingApplyForEventProcessor.class.getSimpleName(),
                                fileState + file.getAbsolutePath());
                        File file1 = new File(filePath);
                        String fileName = file1.getName();
                        String fileSize = FormatUtils.formatFileSize(file1.length());
                        String fileSize2 = String.format("%s: %s",
                                mActivity.getString(R.string.file_size), fileSize);
                        List<WorkReportUploadFileBean> fileList = new ArrayList<>();

                        WorkReportUploadFileBean workReportUploadFileBean = new WorkReportUploadFileBean();
                        workReportUploadFileBean.setType(0);
                        workReportUploadFileBean.setFileId("");
                        workReportUploadFileBean.setFileName(fileName);
                        workReportUploadFileBean.setFileUrl(filePath);
                        workReportUploadFileBean.setFileSize(fileSize2);
                        fileList.add(workReportUploadFileBean);

                        mActivity.getViewData().mSelectUploadFileStringList.add(filePath);
                        mActivity.getViewData().mSelectUploadFileList.addAll(fileList);
                        // Unlike local files, compressed photos are also recorded in photoList.
                        mActivity.getViewData().photoList.add(filePath);
                        mActivity.getFileAdapter().notifyDataSetChanged();

                        mActivity.refreshRecyclerViewVisibility();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the wait dialog closes: no entry is added and no message
                        // is shown.
                        waitDialog.dismiss();
                    }
                }).launch();
    }
}
