/*
 * Public-field state holder with no methods, grouped by the existing section comments. Every list
 * starts empty, mPageSize starts at 10, mJumpPage at 0 and checkHasPermission at false. The
 * attachment fields come in pairs of a bean list and a String list, and nothing here keeps each
 * pair in step, so code that adds to one must update its partner itself.
 */
package com.sellevo.signedblock.view_data.meeting;

import com.luck.picture.lib.entity.LocalMedia;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.UserImgNameBean;
import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;

import java.util.ArrayList;
import java.util.List;

public class InitiateMeetingViewData {

    /**
     * An int counterpart to the String meetingWay field; nothing here keeps the two in agreement.
     */
    public int meetingWayType;
    public int meetingParticipants;//参会人员

    //会议发起
    public String meetingWay;
    public String meetingName;
    public String meetingPeoples;
    public String meetingAddress;
    public String startMeetingTime;
    public String meetingDescription;


    //会议跳转公司
    public String companyId;
    public String companyName;
    public List<SignMainBean> mSignMainList = new ArrayList<>();

    //选择人员
    public String imgIds;
    public List<UserImgNameBean> mParticipantList = new ArrayList<>();
    public List<String> meetingPeopleList = new ArrayList<>();

    public int mPageSize = 10;
    public int mJumpPage = 0;

    //权限
    public boolean checkHasPermission = false;

    //附件
    public List<WorkReportUploadFileBean> mSelectUploadPhotoFileList = new ArrayList<>();
    public List<String> mSelectUploadPhotoFileStringList = new ArrayList<>();
    public List<WorkReportUploadFileBean> mSelectUploadPdfDocList = new ArrayList<>();
    public List<String> mSelectPdfDocStringList = new ArrayList<>();
    public List<WorkReportUploadFileBean> mSelectUploadPhotoList = new ArrayList<>();
    public List<String> mSelectPhotoStringList = new ArrayList<>();
    public List<WorkReportDetailsBean.WorkReporyAnnexFiles> mAnnexFiles = new ArrayList<>();//获取到文件url
    /**
     * Declared as ArrayList rather than List, so it can be passed where the concrete type is
     * required.
     */
    public ArrayList<LocalMedia> localMediaList = new ArrayList<>();
}
