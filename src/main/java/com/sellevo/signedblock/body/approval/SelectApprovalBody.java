/*
 * Holds approval type and company ids, a file id, an approval name, a page count, a
 * SelectPeopleBean approver list and optional cc ids. It has none of the location or payment
 * fields of the submit bodies.
 */
package com.sellevo.signedblock.body.approval;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.List;

public class SelectApprovalBody {
    private String approvalTypeId;
    private String companyId;
    public String fileId;
    public String approvalName;
    public int pagesNum;
    public List<SelectPeopleBean> approvalUserVos;
    /**
     * Set only by the first constructor. The second leaves it null.
     */
    public String [] ccIds;

    public SelectApprovalBody(String approvalTypeId, String companyId, String fileId, String approvalName, int pagesNum, List<SelectPeopleBean> approvalUserVos, String[] ccIds) {
        this.approvalTypeId = approvalTypeId;
        this.companyId = companyId;
        this.fileId = fileId;
        this.approvalName = approvalName;
        this.pagesNum = pagesNum;
        this.approvalUserVos = approvalUserVos;
        this.ccIds = ccIds;
    }

    /**
     * Same as the first constructor without ccIds, which therefore stays null rather than becoming
     * an empty array.
     */
    public SelectApprovalBody(String approvalTypeId, String companyId, String fileId, String approvalName, int pagesNum, List<SelectPeopleBean> approvalUserVos) {
        this.approvalTypeId = approvalTypeId;
        this.companyId = companyId;
        this.fileId = fileId;
        this.approvalName = approvalName;
        this.pagesNum = pagesNum;
        this.approvalUserVos = approvalUserVos;
    }
}
