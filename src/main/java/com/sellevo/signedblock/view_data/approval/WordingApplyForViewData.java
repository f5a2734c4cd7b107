/*
 * Holds the fields of a document application form as strings, plus three lists: selected upload
 * file beans, a string list and photos.
 */
package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.work_report.WorkReportUploadFileBean;

import java.util.ArrayList;
import java.util.List;

public class WordingApplyForViewData {
    /**
     * Each text field is set to null explicitly, which is the same value Java gives it by default.
     */
    public String fileTitle = null;//主题
    public String attachFileName = null;//附件
    public String documentNumber = null;//发文字号
    public String departmentDrafters1 = null;//主办部门-拟稿人
    public String departmentDrafters2 = null;//会办部门-拟稿人
    public String officeTypesettingAndPrinter = null;//文印室-排版及印刷
    public String printingNumber = null;//印刷份数
    public String sendScope = null;//发放范围
    public String niwenTime = null;//拟文时间
    public String securityRequirements = null;//密级要求
    public List<WorkReportUploadFileBean> mSelectUploadFileList;//选中上传的文件列表
    public List<String> mSelectUploadFileStringList;
    public List<String> photoList;

    public String companyId;//公司id

    public String approvalId;

    /**
     * Creates the three lists empty so callers can add entries without null checks, while
     * companyId and approvalId stay null.
     */
    public WordingApplyForViewData() {
        mSelectUploadFileList = new ArrayList<>();
        mSelectUploadFileStringList = new ArrayList<>();
        photoList = new ArrayList<>();
    }
}
