/*
 * Drives the blockchain conference details screen in two modes chosen by the view data's isChange
 * flag. In one mode the user can edit time, form, attachments and participants and then submit. In
 * the other the user can attend or reply and write a proposal. onClick writes user choices into
 * the activity's view data and then calls the activity's update methods or the view model.
 * Attachments flow from the add button through the camera, album or file picker into two path
 * lists that are uploaded together. onActivityResult is where the album (188), file (49) and
 * participant-picker (18) results come back, so those request codes must match the ones used to
 * start each picker.
 */
package com.sellevo.signedblock.event_processor.meeting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import com.sellevo.signedblock.activity.meeting.BlockchainConferenceDetailsActivity;
import com.sellevo.signedblock.activity.meeting.ConfirmAttendanceDetailsActivity;
import com.sellevo.signedblock.activity.meeting.MeetingPeopleListActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.activity.task.WriteProposalTheMeetingActivity;
import com.sellevo.signedblock.bean.meeting.BlockchainConferenceDetailsBean;
import com.sellevo.signedblock.dialog.ActionSheetDialog;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlockchainConferenceDetailsEventProcessor {

    /**
     * Every handler reads and writes state only through this activity's view data and view model.
     */
    private BlockchainConferenceDetailsActivity mActivity;

    public BlockchainConferenceDetailsEventProcessor(BlockchainConferenceDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * 点击事件处理
     *
     * @param v {@link View}
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_conference_start_time://会议开始时间
                // The time, form and submit-editing paths only act when isChange is set; in
                // view-only mode these taps do nothing.
                if (mActivity.getViewData().isChange) {
                    ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                        // The picked date is formatted with the year-month-day hour-minute
                        // resource pattern and stored as a string, which the submit check later
                        // tests for emptiness.
                        mActivity.getViewData().mConferenceStartTime = DateUtils.format(
                                StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                        mActivity.updateTime();
                    });
                }

                break;
            case R.id.ll_conference_form://会议方式
                if (mActivity.getViewData().isChange) {
                    new ActionSheetDialog(mActivity)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem(mActivity.getString(R.string.online_meeting), ActionSheetDialog.SheetItemColor.Blue,
                                    which -> {
                                        // mConferenceType holds the code the submit check reads:
                                        // "1" for online and "2" for offline. Only "2" makes the
                                        // address required.
                                        mActivity.getViewData().mConferenceForm = mActivity.getString( R.string.online_meeting);
                                        mActivity.getViewData().mConferenceType = "1";
                                        mActivity.updateMeetingWay();
                                    })
                            .addSheetItem(mActivity.getString( R.string.offline_meeting), ActionSheetDialog.SheetItemColor.Blue,
                                    which -> {
                                        mActivity.getViewData().mConferenceForm = mActivity.getString( R.string.offline_meeting);
                                        mActivity.getViewData().mConferenceType = "2";
                                        mActivity.updateMeetingWay();
                                    })
                            .show();
                }
                break;
            case R.id.img_add_file://附件管理增加按钮
                // Both path lists are cleared before each pick. Each upload call then sends only
                // what was chosen since the last tap on the add button, even though it passes both
                // lists.
                mActivity.getViewData().mSelectPhotoStringList.clear();
                mActivity.getViewData().mSelectPdfDocStringList.clear();
                String[] items = new String[]{"拍照照片", "相册图片", "本地文件"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .asBottomList("", items, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Index 0 opens the camera and index 1 the album with request code
                                // 188. Any other index, meaning the third item, opens the local
                                // file picker.
                                if (position == 0) {
                                    takePicture();
                                } else if (position == 1) {
                                    YqlIntentUtils.startPhotoSelector(mActivity, 5, 188);
                                } else {
                                    selectFileVideo();
                                }
                            }
                        })
                        .show();
                break;
            case R.id.img_delete_all://附件管理删除按钮
                // mDelFiles is cleared first so repeated taps do not send an id twice. It is then
                // filled with the id of every listed attachment, so this button asks to delete all
                // of them in one call.
                mActivity.getViewData().mDelFiles.clear();
                for (BlockchainConferenceDetailsBean.ConferencesFileBean bean : mActivity.getViewData().mConferencesFileList) {
                    mActivity.getViewData().mDelFiles.add(bean.getId());
                }
                mActivity.getViewModel().delConferencesFiles(mActivity.getViewData().mDelFiles);
                break;
            case R.id.btn_check_meeting_proposals://查看/提交会议提案
                if (mActivity.getViewData().isChange) {
                    // In edit mode the proposal button calls seeConferences with the conference id
                    // and the currently chosen user ids. In view mode it opens the
                    // proposal-writing screen for this conference.
                    mActivity.getViewModel().seeConferences(mActivity.getViewData().id, mActivity.getViewData().mUserId);
                } else {
                    ActivityStartManager.startActivity(mActivity, WriteProposalTheMeetingActivity.class,
                            "ConferenceId", mActivity.getViewData().id);
                }
                break;
            case R.id.btn_submit://提交 或参加会议操作
                if (mActivity.getViewData().isChange) {//提交
                    // The three text fields are read straight from the layout at submit time, so
                    // edits typed after earlier validation failures are picked up on the next tap.
                    EditText conferenceName = mActivity.findViewById(R.id.et_conference_title);
                    EditText conferenceAddress = mActivity.findViewById(R.id.et_conference_address);
                    EditText conferenceDescribe = mActivity.findViewById(R.id.et_conference_description);
                    mActivity.getViewData().mConferenceTitle = conferenceName.getText().toString();
                    mActivity.getViewData().mConferenceAddress = conferenceAddress.getText().toString();
                    mActivity.getViewData().mConferenceDescription = conferenceDescribe.getText().toString();
                    // The checks run in order: title, start time, meeting form, address (only for
                    // offline, type "2") and a nonzero participant count. The first one that fails
                    // shows its toast and stops the submit.
                    if (CommonUtils.isEmpty(mActivity.getViewData().mConferenceTitle)) {
                        Toaster.showShort(mActivity.getString(R.string.please_enter_meeting_name));
                        return ;
                    }
                    if (CommonUtils.isEmpty(mActivity.getViewData().mConferenceStartTime)) {
                        Toaster.showShort(mActivity.getString(R.string.sel_meeting_start_time));
                        return ;
                    }
                    if (CommonUtils.isEmpty(mActivity.getViewData().mConferenceType)) {
                        Toaster.showShort(mActivity.getString(R.string.please_sel) + mActivity.getString( R.string.meeting_way));
                        return ;
                    }
                    if ((mActivity.getViewData().mConferenceType).equals("2") && CommonUtils.isEmpty(mActivity.getViewData().mConferenceAddress)) {
                        Toaster.showShort(mActivity.getString(R.string.please_sel) + mActivity.getString( R.string.meeting_address));
                        return ;
                    }
                    if (mActivity.getViewData().mConferenceParticipantsNumber == 0) {
                        Toaster.showShort(mActivity.getString(R.string.please_sel) + mActivity.getString( R.string.meeting_participants));
                        return ;
                    }
                    // The submit sends the photo and document path lists along with the update.
                    mActivity.getViewModel().updateConferences2(mActivity,true, mActivity.getViewData().mSelectPhotoStringList, mActivity.getViewData().mSelectPdfDocStringList);
                } else {//参会
                    // The isEmpty test runs before equals, so a null isAgree goes to attendMeeting
                    // instead of failing. Only an isAgree of "1" opens the reply dialog, and an
                    // empty reply is never sent.
                    if (!CommonUtils.isEmpty(mActivity.getViewData().isAgree) && mActivity.getViewData().isAgree.equals("1")){
                        new AddTaskInstructionCommentsDialog(mActivity, "回复留言", leaveMessageContent -> {
                            mActivity.getViewData().leaveMessageContent = leaveMessageContent;
                            if (CommonUtils.isEmpty(mActivity.getViewData().leaveMessageContent)) {
                                return ;
                            }
                            mActivity.getViewModel().leaveMessage();
                        }).showDialog();
                    }else {
                        mActivity.getViewModel().attendMeeting();
                    }
                }
                break;
            case R.id.ll_confirm_attendance_details://参会人员
                // The attendance screen is not opened until the conference has an id.
                if (CommonUtils.isEmpty(mActivity.getViewData().mConferenceId)) {
                    return ;
                }
                ActivityStartManager.startActivity(mActivity, ConfirmAttendanceDetailsActivity.class,
                        "meetingId", mActivity.getViewData().mConferenceId,
                        "companyId", mActivity.getViewData().mCompanyId,
                        "title",mActivity.getViewData().mConferenceTitle,
                        "isChange",mActivity.getViewData().isChange);
                break;
            case R.id.ll_conference_participants_number://选择会议人员
                if (CommonUtils.isEmpty(mActivity.getViewData().mCompanyId)) {
                    return ;
                }
                // Opened with request code 18, the same value onActivityResult handles to read
                // back the chosen userIds. It needs a company id, since the people list is taken
                // from that company.
                ActivityStartManager.startActivity(18,mActivity, MeetingPeopleListActivity.class,
                        "meetingId", mActivity.getViewData().mConferenceId,
                        "companyId", mActivity.getViewData().mCompanyId,
                        "companyName",mActivity.getViewData().mCompanyName,
                        "isChange",mActivity.getViewData().isChange);
                break;
            default:
                break;
        }
    }

    /**
     * 从相机中选择图片
     */
    public void takePicture() {
        // The camera opens only from onGranted, so nothing happens if the listed permissions are
        // refused.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {//获取读写，相机权限
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Camera results bypass onActivityResult and arrive through this
                                // callback. An empty conversion is dropped before any upload.
                                ArrayList<String> stringList = YqlIntentUtils.convertPhotoSelectorResultList(result);
                                if (CommonUtils.isEmpty(stringList)) {
                                    return;
                                }
                                uploadPhotoFile(stringList);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * 本地文件
     */
    public void selectFileVideo() {
        startFileSelect(49);
    }


    private void startFileSelect(int jumpPage) {
        // The jumpPage value is passed as an extra, but the request code is always 49, which is
        // the case onActivityResult reads the file path from.
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("upload_type", "");
        mActivity.startActivityForResult(intent, 49);//选择本地文件
    }

    /**
     * onActivityResult
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        {@link Intent}
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent, for example from a cancelled picker, is ignored for every request
        // code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 188://相册图片
                takePictureOrChoosePhotoResult(data);
                break;
            case 49:
                String mFileStringPath = data.getStringExtra("filePath");
                // The single chosen file path is appended to the document list, and both lists are
                // uploaded at once.
                mActivity.getViewData().mSelectPdfDocStringList.add(mFileStringPath);
                //上传所选文件
                mActivity.getViewModel().uploadMultiFile(mActivity,true, mActivity.getViewData().mSelectPhotoStringList, mActivity.getViewData().mSelectPdfDocStringList);
                break;
            case 18:
                // userIds is a comma-separated string and the count is its number of pieces, so
                // "a,b,c" gives 3. An empty result stores the empty string and sets the count to 0.
                mActivity.getViewData().mUserId = data.getStringExtra("userIds");
                // The isEmpty check keeps split from running on a null value, and it also covers
                // an empty string.
                if (!CommonUtils.isEmpty(mActivity.getViewData().mUserId)) {
                    String[] userIds = mActivity.getViewData().mUserId.split(",");
                    ArrayList<String> list = new ArrayList<String>(Arrays.asList(userIds));
                    mActivity.getViewData().mConferenceParticipantsNumber = list.size();
                } else {
                    mActivity.getViewData().mConferenceParticipantsNumber = 0;
                }
                mActivity.updateMeetingParticipants();
                break;
            default:
                break;
        }
    }


    /**
     * 从相册中选择图片
     */
    private void takePictureOrChoosePhotoResult(Intent data) {
        ArrayList<String> stringList = YqlIntentUtils.convertPhotoSelectorResult(data);
        // A null or empty conversion of the album result is ignored.
        if (stringList == null || stringList.size() == 0) {
            return;
        }
        uploadPhotoFile(stringList);
    }

    /**
     * 上传图片文件
     */
    private void uploadPhotoFile(ArrayList<String> stringList) {
        // New paths are appended to the photo list, not swapped in. Any documents picked since the
        // list was last cleared are uploaded again together with them.
        for (String str : stringList) {
            mActivity.getViewData().mSelectPhotoStringList.add(str);
            LogUtils.d("takePictureOrChoosePhotoResult" + str);
        }
        LogUtils.d("mSelectPhotoStringList" + mActivity.getViewData().mSelectPhotoStringList.size());
        mActivity.getViewModel().uploadMultiFile(mActivity,true, mActivity.getViewData().mSelectPhotoStringList, mActivity.getViewData().mSelectPdfDocStringList);
    }
}
