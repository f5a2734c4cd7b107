/*
 * Handles taps and returned results for the meeting-creation screen, and writes every choice into
 * the activity's view data instead of keeping state of its own. Taps on the time, way and
 * participant rows open pickers, and their callbacks store the value and ask the activity to
 * redraw that row. The attach button offers a camera, an album or a file picker. Camera results
 * come back through a callback, while album, participant and file results arrive in
 * onActivityResult, matched by the request codes 188, 18 and 49 used when launching them. The
 * generate button checks the fields in a fixed order and uploads the chosen photo and document
 * paths only once they pass and the permission flag is set.
 */
package com.sellevo.signedblock.event_processor.meeting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.InitiateMeetingActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.dialog.ActionSheetDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InitiateMeetingEventProcessor implements View.OnClickListener{

    /**
     * Log tag used only by the Logger call in dealPhotoPath; the LogUtils calls and the other
     * Logger calls pass their own text or no tag.
     */
    private String TAG = "InitiateMeetingActivity";

    /**
     * Owning screen; every read and write goes through its view data, view model and file adapter,
     * so this processor holds no selection state besides the tag.
     */
    private InitiateMeetingActivity mActivity;

    public InitiateMeetingEventProcessor(InitiateMeetingActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_generate_meeting: {
                EditText etMeetingName = mActivity.findViewById(R.id.et_meeting_name);
                EditText etMeetingAddress = mActivity.findViewById(R.id.et_meeting_address);
                EditText etMeetingDescription = mActivity.findViewById(R.id.et_meeting_description);

                // In this class the text fields are copied into view data only here, so the stored
                // name, address and description reflect the fields as they were at the last submit
                // attempt.
                mActivity.getViewData().meetingName = etMeetingName.getText().toString();
                mActivity.getViewData().meetingAddress = etMeetingAddress.getText().toString();
                mActivity.getViewData().meetingDescription = etMeetingDescription.getText().toString();

                // Checks run in on-screen order and stop at the first failure with a single toast,
                // e.g. an empty name is reported even when the start time is also missing.
                if (CommonUtils.isEmpty(mActivity.getViewData().meetingName)) {
                    Toaster.showShort(mActivity.getString(R.string.please_enter_meeting_name));
                    return;
                }

                if (CommonUtils.isEmpty(mActivity.getViewData().startMeetingTime)) {
                    Toaster.showShort(mActivity.getString(R.string.sel_meeting_start_time));
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().meetingWay)) {
                    Toaster.showShort(mActivity.getString(R.string.please_sel) +
                            mActivity.getString(R.string.meeting_way));
                    return;
                }
                // Type 2 is the offline choice set in showMeetingWayDialog; any other type, such
                // as online (1), skips the address check entirely.
                if (mActivity.getViewData().meetingWayType == 2) {
                    if (CommonUtils.isEmpty(mActivity.getViewData().meetingAddress)) {
                        Toaster.showShort(mActivity.getString(R.string.please_enter_meeting_address));
                        return;
                    }
                }

                // This is a count set from the participant picker reply (request 18), not the list
                // itself; zero means nobody has been chosen yet.
                if (mActivity.getViewData().meetingParticipants == 0) {
                    Toaster.showShort(mActivity.getString(R.string.please_sel) +
                            mActivity.getString(R.string.meeting_participants));
                    return;
                }


                // Only the photo and document path lists are passed to the upload, not the bean
                // lists; when the flag is false nothing is uploaded and only a notice dialog with
                // a blank title is shown.
                if (mActivity.getViewData().checkHasPermission) {
                    //上传文件
                    mActivity.getViewModel().uploadMultiFile(mActivity, true, mActivity.getViewData().mSelectPhotoStringList,
                            mActivity.getViewData().mSelectPdfDocStringList);
                } else {
                    new IosStyleDialog(mActivity).builder().setTitle("")
                            .setMsg(mActivity.getString(R.string.no_meeting_permission))
                            .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            }
            break;
            // Both the icon and the name label open the same enterprise chooser run by the view
            // model.
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.cl_start_meeting:
                // The picked date is stored as text in the app's year-month-day hour-minute
                // pattern, then updateTime redraws the row from view data; this stored string is
                // what the generate check tests for emptiness.
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v) -> {// 选中事件回调
                    mActivity.getViewData().startMeetingTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm),
                            date.getTime());
                    mActivity.updateTime();

                });
                break;
            case R.id.cl_meeting_way:
                showMeetingWayDialog();
                break;
            case R.id.cl_meeting_participants:
                // Choosing participants needs a company; with none selected the tap is silently
                // ignored and no picker opens.
                if (CommonUtils.isEmpty(mActivity.getViewData().companyId)) {
                    return;
                }
                // The company id and name travel to the admin picker inside a CertificateBean;
                // request code 18 ties the picker's reply to the matching branch of
                // onActivityResult.
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.setCompanyId(mActivity.getViewData().companyId);
                certificateBean.setCompanyName(mActivity.getViewData().companyName);
                ActivityStartManager.startActivity(18,
                        mActivity, SelectOrgAdminActivity.class, "type", Integer.valueOf(65), "CertificateBean", certificateBean);

                break;
            case R.id.img_add_file:
                // The positions of these labels (0, 1, 2) drive the branches in onSelect below, so
                // reordering the array changes which action each row runs.
                String[] list = {"拍照照片", "相册图片", "本地文件"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("", list,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Any position past 1 falls through to the file picker;
                                        // the album request code 188 must match the case in
                                        // onActivityResult that reads the album result.
                                        if (position == 0) {
                                            //拍照照片
                                            takePicture();
                                        } else if (position == 1) {
                                            //相册图片
                                            YqlIntentUtils.startPhotoSelector(mActivity, 5, 188);
                                        } else {
                                            //本地文件
                                            selectFileVideo();
                                        }

                                    }
                                })
                        .show();

                break;
            // Clears all six selection lists together (photo-only, document-only and combined,
            // each held as beans and as path strings) so no list keeps an entry the others
            // dropped, then redraws the file grid.
            case R.id.img_delete_all: {
                mActivity.getViewData().mSelectUploadPhotoList.clear();
                mActivity.getViewData().mSelectUploadPdfDocList.clear();
                mActivity.getViewData().mSelectUploadPhotoFileList.clear();

                mActivity.getViewData().mSelectPhotoStringList.clear();
                mActivity.getViewData().mSelectPdfDocStringList.clear();
                mActivity.getViewData().mSelectUploadPhotoFileStringList.clear();

                mActivity.getFileAdapter().notifyDataSetChanged();

            }
            break;
        }
    }

    /***
     * 请求拍照权限 并拍照
     */
    public void takePicture() {
        // The camera opens only from onGranted, so capture starts only after the permission helper
        // reports a grant for the requested permissions.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> data) {
                                // Camera results return through this callback rather than
                                // onActivityResult; paths are derived from the LocalMedia items,
                                // and an empty conversion adds nothing.
                                ArrayList<String> paths = YqlIntentUtils.convertPhotoSelectorResultList(data);
                                LogUtils.d("onResultaa= " + paths.size());
                                LogUtils.d("onResultaa json= " + GsonUtils.toJson(paths));
                                if (!CommonUtils.isEmpty(paths)) {
                                    dealPhotoPath(paths);

                                    // localMediaList is replaced, not appended, so it holds only
                                    // the latest batch while the path and bean lists keep growing
                                    // across picks.
                                    mActivity.getViewData().localMediaList.clear();
                                    mActivity.getViewData().localMediaList.addAll(data);

                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /***
     * 本地文件
     */
    public void selectFileVideo() {
        startFileSelect(49);
    }
    /**
     * Opens the file chooser for a result; the reply is read by the case 49 branch of
     * onActivityResult, which expects filePath and fileName extras.
     */
    private void startFileSelect(int jumpCode) {
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", jumpCode);
        intent.putExtra("upload_type", "");
        mActivity.startActivityForResult(intent, 49);
    }

    /**
     * The two sheet items set meetingWay to the shown label and meetingWayType to 1 for online or
     * 2 for offline; the generate check relies on type 2 to demand an address.
     */
    private void showMeetingWayDialog() {
        new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(mActivity.getString(R.string.online_meeting), ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            mActivity.getViewData().meetingWay = mActivity.getString(R.string.online_meeting);
                            mActivity.getViewData().meetingWayType = 1;
                            // Choosing online blanks the stored address, while choosing offline
                            // leaves whatever was there.
                            mActivity.getViewData().meetingAddress = "";
                            mActivity.updateMeetingWay();
                        })
                .addSheetItem(mActivity.getString(R.string.offline_meeting), ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            mActivity.getViewData().meetingWay = mActivity.getString(R.string.offline_meeting);
                            mActivity.getViewData().meetingWayType = 2;
                            mActivity.updateMeetingWay();
                        })
                .show();

    }

    /**
     * Dispatches picker replies by request code; a reply with no intent is ignored for every code,
     * and codes without a case do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 188:
                takePictureOrChoosePhotoResult(data);
                break;
            case 18:
                // The picker returns the chosen people as a serializable list under userList; both
                // the count and the list are stored, and an empty reply leaves the count at zero
                // so the generate check fails on participants.
                List certContactList = (ArrayList) data.getSerializableExtra("userList");
                Logger.d("跳转参与人列表返回","data ==========" + certContactList.size());
                mActivity.getViewData().meetingParticipants = certContactList.size();
                mActivity.getViewData().mParticipantList = certContactList;

                if(mActivity.getViewData().meetingParticipants == 0) {
                    mActivity.getViewData().mParticipantList.clear();
                }
                mActivity.updateMeetingParticipants();
                break;
            case 49:
                // One file per reply: its path goes to the document and combined path lists, and a
                // single bean with that name and path is added to both bean lists, so the same
                // bean object sits in both.
                String path = data.getStringExtra("filePath");
                String fileName = data.getStringExtra("fileName");
                List<WorkReportUploadFileBean> workReportUploadFileBeanList = new ArrayList<>();

                //pdf doc
                mActivity.getViewData().mSelectPdfDocStringList.add(path);


                //file
                mActivity.getViewData().mSelectUploadPhotoFileStringList.add(path);

                WorkReportUploadFileBean workReportUploadFileBean = new WorkReportUploadFileBean();
                workReportUploadFileBean.setType(1);
                workReportUploadFileBean.setFileId("");
                workReportUploadFileBean.setFileName(fileName);
                workReportUploadFileBean.setFileUrl(path);
                workReportUploadFileBeanList.add(workReportUploadFileBean);

                mActivity.getViewData().mSelectUploadPdfDocList.addAll(workReportUploadFileBeanList);
                mActivity.getViewData().mSelectUploadPhotoFileList.addAll(workReportUploadFileBeanList);

                mActivity.getFileAdapter().notifyDataSetChanged();
                LogUtils.d("WORK_REPORT_SEL_FILE path:" + path);
                LogUtils.d("WORK_REPORT_SEL_FILE fileName:" + data.getStringExtra("fileName"));

                break;
        }
    }


    /**
     * Album replies: a null or empty path list changes nothing; otherwise the paths are added and
     * localMediaList is swapped for this batch, as in the camera callback.
     */
    private void takePictureOrChoosePhotoResult(Intent intent) {
        ArrayList<String> paths = YqlIntentUtils.convertPhotoSelectorResult(intent);
        if (paths != null && paths.size() != 0) {
            Logger.d("onActivityResult CHOOSE_REQUEST", "list size" + paths.size());
            dealPhotoPath(paths);

            ArrayList<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(intent);

            mActivity.getViewData().localMediaList.clear();
            mActivity.getViewData().localMediaList.addAll(localMediaList);


        }
    }

    /**
     * Adds each path to the photo and combined path lists and builds one type-1 bean per path,
     * named after the file's last path segment, e.g. /sdcard/DCIM/a.jpg gives a.jpg. The beans go
     * into both the photo and combined bean lists, and the adapter is refreshed once after the
     * loop.
     */
    private void dealPhotoPath(ArrayList<String> paths) {
        List<WorkReportUploadFileBean> workReportUploadPhotoBeanList = new ArrayList<>();

        for (String path : paths) {
            //photo
            mActivity.getViewData().mSelectPhotoStringList.add(path);
            //file
            mActivity.getViewData().mSelectUploadPhotoFileStringList.add(path);

            WorkReportUploadFileBean workReportUploadFileBean = new WorkReportUploadFileBean();
            workReportUploadFileBean.setFileUrl(path);
            workReportUploadFileBean.setFileName(new File(path).getName());
            workReportUploadFileBean.setFileUrl(path);
            workReportUploadFileBean.setType(1);
            workReportUploadPhotoBeanList.add(workReportUploadFileBean);
            Logger.d(TAG, "onActivityResult CHOOSE_REQUEST 1111111111");
        }

        mActivity.getViewData().mSelectUploadPhotoList.addAll(workReportUploadPhotoBeanList);
        mActivity.getViewData().mSelectUploadPhotoFileList.addAll(workReportUploadPhotoBeanList);
        LogUtils.d("onResultaa mSelectUploadPhotoList = " + mActivity.getViewData().mSelectUploadPhotoList.size());
        LogUtils.d("onResultaa mSelectUploadPhotoFileList = " + mActivity.getViewData().mSelectUploadPhotoFileList.size());
        mActivity.getFileAdapter().notifyDataSetChanged();
    }



}
