/*
 * Holds the input for a work report being written. It keeps the chosen recipients and copy
 * recipients, the receive-user body entries, the text sections, and the chosen upload files and
 * photos in several list forms. The base class's fields are inherited as well.
 */
package com.sellevo.signedblock.view_data.work_report;

import com.luck.picture.lib.entity.LocalMedia;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;
import com.sellevo.signedblock.body.work_report.WorkReportTypeBody;
import com.sellevo.signedblock.view_data.BaseSignViewData;

import java.util.ArrayList;
import java.util.List;

public class WorkReportTypeViewData extends BaseSignViewData {
    /**
     * Recipients and carbon-copy recipients are kept in two separate lists of the same bean type.
     */
    public List<SelectPeopleBean> mSelectRecipientList = new ArrayList<>();
    public List<SelectPeopleBean> mSelectCarbonCopyRecipientList = new ArrayList<>();
    public List<WorkReportTypeBody.WorkReporyTypeReceiveUsers> mReceiveUsersList = new ArrayList<>();
    /**
     * Plain string ids, held apart from mSelectCarbonCopyRecipientList.
     */
    public List<String> ccIds = new ArrayList<>();
    public int mType = 0;
    /**
     * The company id and the three text sections start as empty strings, so they are never null
     * until reassigned.
     */
    public String mCompanyId = "";
    public String mThisWork = "";
    public String mNotWork = "";
    public String mNextWork = "";
    /**
     * Upload files are held both as beans and as plain strings, in two separate lists.
     */
    public List<WorkReportUploadFileBean> mSelectUploadFileList = new ArrayList<>();
    public List<String> mSelectUploadFileStringList = new ArrayList<>();
    public List<PhotoShowListBean> mPhotoList = new ArrayList<>();
    /**
     * Has no default, so it starts null, unlike the text fields above.
     */
    public String imgIds;
    public List<String> mSelLocalPathPhotoList = new ArrayList<>();
    /**
     * Declared with the concrete ArrayList type, so it can be passed wherever an ArrayList is
     * required.
     */
    public ArrayList<LocalMedia> localMediaList = new ArrayList<>();


}
