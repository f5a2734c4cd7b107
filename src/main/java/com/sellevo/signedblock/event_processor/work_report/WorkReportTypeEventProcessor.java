/*
 * Handles the work report form. The upload button opens a chooser between a document picker and a
 * video selector, and submit hands off to the activity's requestData. onActivityResult merges what
 * each picker or contact chooser returns into the activity's view data and refreshes the matching
 * adapter. The request code picks the branch: 188 photos, 166 videos, 49 documents, 29 report
 * recipients and 30 carbon copy recipients. Documents and videos share mSelectUploadFileList,
 * where type 1 marks a document and type 0 a video, and only one video can be attached.
 */
package com.sellevo.signedblock.event_processor.work_report;

import android.content.Intent;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportTypeActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.body.work_report.WorkReportTypeBody;
import com.sellevo.signedblock.dialog.WorkReportFileVideoDialog;
import com.sellevo.signedblock.utils.MediaFile;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkReportTypeEventProcessor implements View.OnClickListener {

    private String TAG = "WorkReportEventProcessor";

    private WorkReportTypeActivity mActivity;

    public WorkReportTypeEventProcessor(WorkReportTypeActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_upload_file:
                selectFileVideo();
                break;
            case R.id.ll_bottom_submit:
                mActivity.requestData();
                break;
        }
    }

    public void viewPictureDetails(List<String> picUrlList, int clickItem) {
        ImagePreview.getInstance()
                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                .setContext(mActivity)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(clickItem)
                // 直接设置图片链接集合
                .setImageList(picUrlList)
                // 设置显示有下方大图按钮
                .setShowBottomLayout(false)
                // 开启预览
                .start();
    }

    public void selectFileVideo() {
        // The first button action opens the document picker, and the second opens the video
        // selector.
        WorkReportFileVideoDialog editOrderCountDialog = new WorkReportFileVideoDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFileSelect(49);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YqlIntentUtils.startVideoSelector(mActivity, 1, 50000);
            }
        });
        editOrderCountDialog.showDialog();
    }

    /**
     * upLoadType only fills the jumpPage extra. The request code is always 49, so the result
     * always lands in the document branch of onActivityResult.
     */
    private void startFileSelect(int upLoadType) {
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        // The signing order and SignMainBean are passed from view data, and upload_type is sent as
        // an empty string.
        intent.putExtra("signingOrder", mActivity.getViewData().signingOrder);
        intent.putExtra("SignMainBean", mActivity.getViewData().mSignMainBean);
        intent.putExtra("jumpPage", upLoadType);
        intent.putExtra("upload_type", "");
        mActivity.startActivityForResult(intent, 49);
    }

    public void back() {
        mActivity.finish();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode and a non-null data Intent decide what happens; resultCode is not read.
        // Unknown codes fall through the switch with no effect.
        if (data != null) {
            switch (requestCode) {
                case 188://选择完照片后返回
                    ArrayList<PhotoShowListBean> convertPhotoSelectorPhotoShowListResult = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                    // An empty or null conversion leaves all lists and adapters untouched.
                    if (convertPhotoSelectorPhotoShowListResult == null || convertPhotoSelectorPhotoShowListResult.size() == 0) {
                        return;
                    }
                    for (PhotoShowListBean bean : convertPhotoSelectorPhotoShowListResult) {
                        // Each photo is recorded twice, its local path in mSelLocalPathPhotoList
                        // and the whole bean in mPhotoList. Both lists are appended, so earlier
                        // picks stay.
                        mActivity.getViewData().mSelLocalPathPhotoList.add(bean.getLocalPath());
                    }
                    mActivity.getViewData().mPhotoList.addAll(convertPhotoSelectorPhotoShowListResult);
                    mActivity.getPhotoAdapter().notifyDataSetChanged();
                    break;
                case 166://选择完视频后返回
                    List<WorkReportUploadFileBean> workReportUploadFileBeanList = new ArrayList<>();
                    ArrayList<PhotoShowListBean> videoList = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);//视频
                    if (videoList == null || videoList.size() == 0) {
                        return;
                    }
                    if (mActivity.getViewData().mSelectUploadFileList != null || mActivity.getViewData().mSelectUploadFileList.size() != 0) {
                        // If any attachment already present is a video, the whole new selection is
                        // rejected with a toast.
                        for (WorkReportUploadFileBean bean : mActivity.getViewData().mSelectUploadFileList) {
                            if (MediaFile.isVideoFileType(bean.getFileUrl())) {
                                //如果是视频则可以弹窗提示
                                Toaster.showLong("你最多上传一个视频！");
                                return;
                            }
                        }
                    }

                    // Each picked video becomes a type 0 entry with an empty file id, its local
                    // path as the URL and its cover picture. The path is also appended to
                    // mSelectUploadFileStringList.
                    for (PhotoShowListBean bean : videoList) {
                        mActivity.getViewData().mSelectUploadFileStringList.add(bean.getLocalPath());
                        WorkReportUploadFileBean workReportUploadFileBean = new WorkReportUploadFileBean();
                        workReportUploadFileBean.setType(0);
                        workReportUploadFileBean.setFileId("");
                        workReportUploadFileBean.setFileName(bean.getFileName());
                        workReportUploadFileBean.setFileUrl(bean.getLocalPath());
                        //封面
                        workReportUploadFileBean.setCoverUrl(bean.getCoverPicture());
                        workReportUploadFileBeanList.add(workReportUploadFileBean);
                    }
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    // localMediaList is replaced rather than appended, so it holds only the latest
                    // selector result.
                    mActivity.getViewData().localMediaList.clear();
                    mActivity.getViewData().localMediaList.addAll(result);
                    mActivity.getViewData().mSelectUploadFileList.addAll(workReportUploadFileBeanList);
                    mActivity.getFileAdapter().notifyDataSetChanged();
                    break;
                case 49://选择完文档后返回
                    String path = data.getStringExtra("filePath");
                    String filesName = data.getStringExtra("fileName");
                    List<WorkReportUploadFileBean> workReportUploadFileBeanList2 = new ArrayList<>();
                    // A document becomes one type 1 entry with an empty file id, using the
                    // returned filePath as both URL and string-list item.
                    mActivity.getViewData().mSelectUploadFileStringList.add(path);
                    WorkReportUploadFileBean workReportUploadFileBean2 = new WorkReportUploadFileBean();
                    workReportUploadFileBean2.setType(1);
                    workReportUploadFileBean2.setFileId("");
                    workReportUploadFileBean2.setFileName(filesName);
                    workReportUploadFileBean2.setFileUrl(path);
                    workReportUploadFileBeanList2.add(workReportUploadFileBean2);
                    mActivity.getViewData().mSelectUploadFileList.addAll(workReportUploadFileBeanList2);
                    mActivity.getFileAdapter().notifyDataSetChanged();
                    LogUtils.d("WORK_REPORT_SEL_FILE path:" + path);
                    LogUtils.d("WORK_REPORT_SEL_FILE fileName:" + data.getStringExtra("fileName"));
                    break;
                case 29://汇报给联系人
                    ArrayList<SelectPeopleBean> recipientList = (ArrayList<SelectPeopleBean>) data.getSerializableExtra("selectedStaffsList");
                    // New picks are appended to the recipients already chosen, so choosing someone
                    // again lists them twice. mReceiveUsersList is then rebuilt from the whole
                    // list, keeping its name, user id and picture in step.
                    mActivity.getViewData().mSelectRecipientList.addAll(recipientList);
                    mActivity.initRecipientAdapter();
                    mActivity.getViewData().mReceiveUsersList.clear();
                    for (SelectPeopleBean bean :mActivity.getViewData().mSelectRecipientList) {
                        WorkReportTypeBody.WorkReporyTypeReceiveUsers receiveUsers = new WorkReportTypeBody.WorkReporyTypeReceiveUsers();
                        receiveUsers.setRealName(bean.getName());
                        receiveUsers.setUserId(bean.getUserId());
                        receiveUsers.setUserPic(bean.getUserPic());
                        mActivity.getViewData().mReceiveUsersList.add(receiveUsers);
                    }
                    mActivity.getRecipientAdapter().notifyDataSetChanged();
                    break;
                case 30://抄送联系人
                    ArrayList<SelectPeopleBean> carbonCopyRecipientList = (ArrayList<SelectPeopleBean>) data.getSerializableExtra("selectedStaffsList");
                    // Carbon copy picks are appended the same way. ccIds is then rebuilt to hold
                    // only the user ids of the full list.
                    mActivity.getViewData().mSelectCarbonCopyRecipientList.addAll(carbonCopyRecipientList);
                    mActivity.initCarbonCopyRecipientAdapter();
                    mActivity.getViewData().ccIds.clear();
                    for (SelectPeopleBean bean : mActivity.getViewData().mSelectCarbonCopyRecipientList) {
                        mActivity.getViewData().ccIds.add(bean.getUserId());
                    }
                    mActivity.getCarbonCopyRecipientAdapter().notifyDataSetChanged();
                    break;
            }
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.getViewData().localMediaList.clear();
                mActivity.getViewData().localMediaList.addAll(result);
            }
        });
    }

}
