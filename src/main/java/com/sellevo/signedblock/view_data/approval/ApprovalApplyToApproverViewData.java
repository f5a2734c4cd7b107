/*
 * Mutable state for an approval application form: its type, name, attachment, chosen approvers,
 * copied people, existing process list and company choice. Every list is created empty in the
 * constructor, so each stays non-null until reassigned. The strings, the ccIds array and the int
 * flags start as null or zero.
 */
package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalApplyToApproverViewData {
    public String approvalType;//审批类型
    public String approvalName;//审批名称
    public String approvalTypeId;//审批类型id
    public String attachFilePath;//附件路径
    public String fileId;//文件id
    public boolean isPaymentRequest;

    /**
     * Null until assigned, because the constructor creates only the lists.
     */
    public String[] ccIds;//抄送选人以逗号隔开的id数组

    public List<SelectPeopleBean> selectTheApproverList;//选人
    public List<SelectPeopleBean> selectPeopleWhoCopiedList;//抄送的人

    public List<PhotoShowListBean> existingApprovalProcessList;//审批流程list
    /**
     * These three ints default to 0 and get no other value in this class.
     */
    public int clickNnoApprovalProcess;
    public int clickSelExistingApprovalProcess;
    public int clickAppointApprover;
    public int pagesNum;//C500使用
    public String companyName;//公司名字
    public String companyId;//公司id
    public List<SignMainBean> mSignMainList;//选择C500

    public ApprovalApplyToApproverViewData() {
        selectTheApproverList = new ArrayList<>();
        selectPeopleWhoCopiedList = new ArrayList<>();
        existingApprovalProcessList = new ArrayList<>();
        mSignMainList = new ArrayList<>();
    }
}
