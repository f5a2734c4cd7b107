/*
 * Collects an approval type id, a payment flag, a company id, a file id and approval name, a page
 * count, location strings, a SelectPeopleBean approver list and optional cc ids. The two
 * constructors differ only in ccIds: the shorter one leaves it null. Every value is set once at
 * construction.
 */
package com.sellevo.signedblock.body.approval;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.List;

public class ApprovalApplyToApproverSubmitBody {
    /**
     * approvalTypeId, payment and companyId are private with no accessors, unlike the public
     * fields that follow them, so code outside this class cannot read or change them.
     */
    private String approvalTypeId;
    private boolean payment;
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
    /**
     * Stored as the caller's list reference, not copied, so later changes to that list show
     * through here.
     */
    public List<SelectPeopleBean> approvalUserVos;
    /**
     * Null when the second constructor is used. Readers must treat null as distinct from an empty
     * array.
     */
    public String [] ccIds;

    public ApprovalApplyToApproverSubmitBody(String approvalTypeId, boolean payment, String companyId, String fileId, String approvalName, int pagesNum, String longitude, String latitude, String country, String province, String city, String area, String address, List<SelectPeopleBean> approvalUserVos, String[] ccIds) {
        this.approvalTypeId = approvalTypeId;
        this.payment = payment;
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
        this.approvalUserVos = approvalUserVos;
        this.ccIds = ccIds;
    }

    /**
     * Identical to the first constructor except that ccIds is left at its default of null.
     */
    public ApprovalApplyToApproverSubmitBody(String approvalTypeId, boolean payment, String companyId, String fileId, String approvalName, int pagesNum, String longitude, String latitude, String country, String province, String city, String area, String address, List<SelectPeopleBean> approvalUserVos) {
        this.approvalTypeId = approvalTypeId;
        this.payment = payment;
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
        this.approvalUserVos = approvalUserVos;
    }
}
