/*
 * Public-field state holder with no methods. isChange starts true, mPageSize starts at 10, and all
 * five lists start empty, so callers can add to them without a null check. Every String field
 * starts null until assigned.
 */
package com.sellevo.signedblock.view_data.meeting;

import com.sellevo.signedblock.bean.meeting.BlockchainConferenceDetailsBean;
import com.sellevo.signedblock.bean.meeting.MeetingReplyContentResult;

import java.util.ArrayList;
import java.util.List;

public class BlockchainConferenceDetailsViewData {
    public String mUserId;
    public String mCompanyId;
    public String mUpdateTime;
    public boolean isChange = true;
    public String mConferenceId;
    public String mConferenceTitle;
    public String mConferenceDescription;
    public String mConferenceType;//会议类型：1--线上会议，2--线下会议，...
    public String mCompanyName;
    public int mPageSize = 10;
    public String mConferenceAddress; //如果值为空表示是线上会议，不为空表示的是线下会议
    public String mConferenceStartTime;
    public int mConferenceParticipantsNumber;
    public String leaveMessageContent;//申请理由;接口返回
    public String mConferenceForm;//请求接口
    /**
     * Stored as a String rather than a boolean, so its unset state is null rather than false.
     */
    public String isAgree; //是否同意
    public String id;
    public List<MeetingReplyContentResult> mDatas = new ArrayList<>();
    public List<BlockchainConferenceDetailsBean.ConferencesFileBean> mConferencesFileList = new ArrayList<>();
    public List<String> mDelFiles = new ArrayList<>();
    public List<String> mSelectPdfDocStringList = new ArrayList<>();
    public List<String> mSelectPhotoStringList = new ArrayList<>();

}
