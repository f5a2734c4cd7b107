/*
 * Gathers approval type and company ids, a file id and approval name, a page count, location
 * strings, a flow id and a payment flag. The constructor sets every field, and none can be left
 * out.
 */
package com.sellevo.signedblock.body.approval;

public class FileApprovalProcessSubmitBody { // 修改审批流程时提交的请求参数
    private String approvalTypeId;
    private String companyId;
    public String fileId;
    public String approvalName;
    public int pagesNum;
    public String longitude;
    public String latitude;
    public String country;
    public String province;
    public String city;
    public String area;
    public String address;
    public String flowId;
    /**
     * Here payment is the last constructor argument, whereas ApprovalApplyToApproverSubmitBody
     * takes it second, so argument lists cannot be copied between the two classes.
     */
    private boolean payment;

    /**
     * Takes no approver list or cc ids, unlike ApprovalApplyToApproverSubmitBody. The flowId
     * argument is what this body has and that one lacks.
     */
    public FileApprovalProcessSubmitBody(String approvalTypeId,  String companyId, String fileId, String approvalName, int pagesNum, String longitude, String latitude, String country, String province, String city, String area, String address, String flowId, boolean payment) {
        this.approvalTypeId = approvalTypeId;
        this.companyId = companyId;
        this.fileId = fileId;
        this.approvalName = approvalName;
        this.pagesNum = pagesNum;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.flowId = flowId;
        this.payment = payment;
    }
}
