/*
 * Holds the details of one physical seal request as flat values: seal and cabinet identity,
 * remaining and used counts, takeout times and place, applicant, approvers, signed files and a
 * list of per-use records. It has no logic beyond getters and setters. ApprovalDetailFilesBean
 * holds one file and SealDatasBean holds one record. setSealCabinetId is the only setter that
 * returns this, so only it can start a chain of calls.
 */
package com.sellevo.signedblock.bean.physical_seal_apply_for;

import java.util.List;

public class PhysicalSealMainListDetailResult {
    /**
     * An int with no named values here; it reads 0 until setInKindType is called.
     */
    private int inKindType;
    public int getInKindType() {
        return inKindType;
    }

    public void setInKindType(int inKindType) {
        this.inKindType = inKindType;
    }

    private String signetName;  //印章名称
    private String cabinetDetailed;  //保险柜描述
    private String cabinetDrawer1;  //保险柜抽屉1描述
    private String cabinetDrawer2;  //保险柜抽屉2描述
    private String reportUrl;
    private String sealName;
    private String inKindMac;
    /**
     * Integer rather than int, so a count that was never set stays null, and an expression like
     * leftoverCount > 0 then throws NullPointerException on unboxing.
     */
    private Integer leftoverCount;  //当前剩余用印次数；

    public Integer getLeftoverCount() {
        return leftoverCount;
    }

    public void setLeftoverCount(Integer leftoverCount) {
        this.leftoverCount = leftoverCount;
    }

    public String getSignetName() {
        return signetName;
    }

    public void setSignetName(String signetName) {
        this.signetName = signetName;
    }

    public String getCabinetDetailed() {
        return cabinetDetailed;
    }

    public void setCabinetDetailed(String cabinetDetailed) {
        this.cabinetDetailed = cabinetDetailed;
    }

    public String getCabinetDrawer1() {
        return cabinetDrawer1;
    }

    public void setCabinetDrawer1(String cabinetDrawer1) {
        this.cabinetDrawer1 = cabinetDrawer1;
    }

    public String getCabinetDrawer2() {
        return cabinetDrawer2;
    }

    public void setCabinetDrawer2(String cabinetDrawer2) {
        this.cabinetDrawer2 = cabinetDrawer2;
    }

    private String lisense;     //使用执照

    /**
     * Both takeout times are Strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String takeoutStartTime;    //开始时间

    public String getTakeoutStartTime() {
        return takeoutStartTime;
    }

    public void setTakeoutStartTime(String takeoutStartTime) {
        this.takeoutStartTime = takeoutStartTime;
    }

    public String getTakeoutEndTime() {
        return takeoutEndTime;
    }

    public void setTakeoutEndTime(String takeoutEndTime) {
        this.takeoutEndTime = takeoutEndTime;
    }

    public String getTakeoutAddress() {
        return takeoutAddress;
    }

    public void setTakeoutAddress(String takeoutAddress) {
        this.takeoutAddress = takeoutAddress;
    }

    private String takeoutEndTime;  //结束时间
    private String takeoutAddress;  //取走地址
    /**
     * Null until set; each entry pairs a file name with its URL.
     */
    private List<ApprovalDetailFilesBean> approvalDetailFiles;  //签署文件

    public List<ApprovalDetailFilesBean> getApprovalDetailFiles() {
        return approvalDetailFiles;
    }

    public void setApprovalDetailFiles(List<ApprovalDetailFilesBean> approvalDetailFiles) {
        this.approvalDetailFiles = approvalDetailFiles;
    }

    /**
     * Static nested, so callers can create it with new
     * PhysicalSealMainListDetailResult.ApprovalDetailFilesBean() without an enclosing instance.
     */
    public static class ApprovalDetailFilesBean {

        private String fileName;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    //取章时间
    private String sealDates;

    //取章图片
    private String imagses;

    //取章地址
    private String addresss;

    /**
     * An int with no named values here; it reads 0 until setTakeout is called.
     */
    private int takeout;
    /**
     * Each record keeps its own address, createDate and img, while sealDates, imagses and addresss
     * above are single Strings; nothing in this class keeps the two in step.
     */
    private List<SealDatasBean> sealDatas;

    public static class SealDatasBean {

        private String address;
        /**
         * Kept as a String, so sorting records by date means parsing it first.
         */
        private String createDate;
        private String img;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    private String sealId;

    public String getSealId() {
        return sealId;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public List<SealDatasBean> getSealDatas() {
        return sealDatas;
    }

    public void setSealDatas(List<SealDatasBean> sealDatas) {
        this.sealDatas = sealDatas;
    }

    private String applyDate;
    /**
     * Stored and returned by reference: getApprovalUsers hands back the same array that
     * setApprovalUsers received, so changing one element changes this object too.
     */
    private String[] approvalUsers;
    private String sealCode;

    /**
     * Separate from the fileName inside each ApprovalDetailFilesBean; setting one does not touch
     * the other.
     */
    private String fileName;

    private String applyUser;
    private String approvalCause;

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    /**
     * Integer like leftoverCount, so it is null until set, and unboxing it while null throws
     * NullPointerException.
     */
    private Integer useCount;
    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    /**
     * The cabinet id and the cabinet name are set separately, and nothing here checks that they
     * match.
     */
    private String sealCabinetId;

    public String getSealCabinetName() {
        return sealCabinetName;
    }

    public void setSealCabinetName(String sealCabinetName) {
        this.sealCabinetName = sealCabinetName;
    }

    private String sealCabinetName;

    public String getApprovalCause() {
        return approvalCause;
    }

    public void setApprovalCause(String approvalCause) {
        this.approvalCause = approvalCause;
    }

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String[] getApprovalUsers() {
        return approvalUsers;
    }

    public void setApprovalUsers(String[] approvalUsers) {
        this.approvalUsers = approvalUsers;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getSealCabinetId() {
        return sealCabinetId;
    }

    /**
     * Returns this, so a call can be chained, as in
     * detail.setSealCabinetId(id).setSealCabinetName(name).
     */
    public PhysicalSealMainListDetailResult setSealCabinetId(String sealCabinetId) {
        this.sealCabinetId = sealCabinetId;
        return this;
    }

    public int getTakeout() {
        return takeout;
    }

    public void setTakeout(int takeout) {
        this.takeout = takeout;
    }

    public String getSealDates() {
        return sealDates;
    }

    public void setSealDates(String sealDates) {
        this.sealDates = sealDates;
    }

    public String getImagses() {
        return imagses;
    }

    public void setImagses(String imagses) {
        this.imagses = imagses;
    }

    public String getAddresss() {
        return addresss;
    }

    public void setAddresss(String addresss) {
        this.addresss = addresss;
    }

    public String getInKindMac() {
        return inKindMac;
    }

    public void setInKindMac(String inKindMac) {
        this.inKindMac = inKindMac;
    }

    /**
     * The getter and setter keep the field's exact spelling, so renaming the field alone leaves
     * the accessor names unchanged.
     */
    public String getLisense() {
        return lisense;
    }

    public void setLisense(String lisense) {
        this.lisense = lisense;
    }
}
