/*
 * Holds one work report's fields for display: the text sections, the image and attachment file
 * beans, and image-info entries, with a numeric type.
 */
package com.sellevo.signedblock.view_data.work_report;

import cc.shinichi.library.bean.ImageInfo;

import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class WorkReportDetailsViewData {
    public String mId;
    public String mName;
    public String mReportId;
    public String mTypeText;
    public String mCreateTime;
    public String mUserId;
    public String mThisWork;
    public String mNotWork;
    public String mNextWork;
    /**
     * All three lists start empty rather than null.
     */
    public List<WorkReportDetailsBean.WorkReporyImgFiles> mImgFiles = new ArrayList<>();
    public List<WorkReportDetailsBean.WorkReporyAnnexFiles> mAnnexFiles = new ArrayList<>();
    /**
     * Uses the ImageInfo type from the imported image library, kept alongside mImgFiles.
     */
    public List<ImageInfo> mPhotoInfoList = new ArrayList<>();
    /**
     * Defaults to 0 when never set.
     */
    public int mType = 0;


}
