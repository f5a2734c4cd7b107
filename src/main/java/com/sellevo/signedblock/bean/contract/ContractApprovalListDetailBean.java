/*
 * A plain data holder for one contract's approval detail. It holds the contract status code, code,
 * id, name, file link, end date and sender, the signing-order rule, and four lists of nested
 * beans: copied users, contract users, attachments and the process timeline. It has no logic and
 * is not Parcelable. Every setter stores the given value or list reference and returns this, so a
 * detail can be filled in one chained expression. The nested static classes are independent small
 * records that can be created without an outer instance.
 */
package com.sellevo.signedblock.bean.contract;

import java.util.List;

/**
 * 合同审批详情
 */

public class ContractApprovalListDetailBean {

    /**
     * 合同状态 1草稿、2待签署、3已签署、4签署待认领、5存证中、6拒签、7解约、8已作废、9终止
     */
    private int contractStatus;
    /**
     * 抄送人信息
     */
    private List<CcUserListBean> ccUserList;
    /**
     * 合同编号
     */
    private String contractCode;
    /**
     * 合同id
     */
    private String contractId;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同文件
     */
    private String contractUrl;
    /**
     * 合同用户
     */
    private List<ContractUserListBean> contractUserList;
    /**
     * 合同附件
     */
    private List<EnclosureListBean> enclosureList;
    /**
     * 终止日期
     */
    private String endDate;
    /**
     * 模版使用人
     */
    private String sendName;
    /**
     * 合同顺签规则
     * 合同顺签规则  1签署顺序先后 2签署顺序无先后
     */
    private Integer signOrder;
    /**
     * 流程记录
     */
    private List<TimeFlowListBean> timeFlowList;

    /**
     * The field is a primitive, so a detail whose status was never set reports 0, which is none of
     * the documented codes 1 to 9.
     */
    public int getContractStatus() {
        return contractStatus;
    }

    public ContractApprovalListDetailBean setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
        return this;
    }

    /**
     * Returns the stored reference itself, or null if never set. Adding to or removing from the
     * returned list changes what this bean holds.
     */
    public List<CcUserListBean> getCcUserList() {
        return ccUserList;
    }

    /**
     * Stores the caller's list reference without copying. Later changes the caller makes to that
     * list show up here too. The same holds for the other list setters.
     */
    public ContractApprovalListDetailBean setCcUserList(List<CcUserListBean> ccUserList) {
        this.ccUserList = ccUserList;
        return this;
    }

    public String getContractCode() {
        return contractCode;
    }

    public ContractApprovalListDetailBean setContractCode(String contractCode) {
        this.contractCode = contractCode;
        return this;
    }

    public String getContractId() {
        return contractId;
    }

    public ContractApprovalListDetailBean setContractId(String contractId) {
        this.contractId = contractId;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public ContractApprovalListDetailBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public ContractApprovalListDetailBean setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
        return this;
    }

    public List<ContractUserListBean> getContractUserList() {
        return contractUserList;
    }

    public ContractApprovalListDetailBean setContractUserList(List<ContractUserListBean> contractUserList) {
        this.contractUserList = contractUserList;
        return this;
    }

    public List<EnclosureListBean> getEnclosureList() {
        return enclosureList;
    }

    public ContractApprovalListDetailBean setEnclosureList(List<EnclosureListBean> enclosureList) {
        this.enclosureList = enclosureList;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public ContractApprovalListDetailBean setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getSendName() {
        return sendName;
    }

    public ContractApprovalListDetailBean setSendName(String sendName) {
        this.sendName = sendName;
        return this;
    }

    /**
     * signOrder is an Integer and may be null when never set. Unboxing it, e.g. in a switch or
     * comparing with == 1, throws NullPointerException, so check for null first.
     */
    public Integer getSignOrder() {
        return signOrder;
    }

    public ContractApprovalListDetailBean setSignOrder(Integer signOrder) {
        this.signOrder = signOrder;
        return this;
    }

    public List<TimeFlowListBean> getTimeFlowList() {
        return timeFlowList;
    }

    public ContractApprovalListDetailBean setTimeFlowList(List<TimeFlowListBean> timeFlowList) {
        this.timeFlowList = timeFlowList;
        return this;
    }

    /**
     * One copied user: company, real name and mobile number, each a nullable String.
     */
    public static class CcUserListBean {
        /**
         * 公司名称
         */
        private String companyName;
        /**
         * 用户名称
         */
        private String realName;
        /**
         * 用户手机号
         */
        private String userMobile;

        public String getCompanyName() {
            return companyName;
        }

        public CcUserListBean setCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public String getRealName() {
            return realName;
        }

        public CcUserListBean setRealName(String realName) {
            this.realName = realName;
            return this;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public CcUserListBean setUserMobile(String userMobile) {
            this.userMobile = userMobile;
            return this;
        }
    }

    /**
     * One attachment as a name and URL pair; neither value is checked here.
     */
    public static class EnclosureListBean {
        /**
         * 附件名称
         */
        private String fileName;
        /**
         * 附件地址
         */
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public EnclosureListBean setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public EnclosureListBean setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }
    }

    /**
     * One timeline step with when, who and which process type code.
     */
    public static class TimeFlowListBean {
        /**
         * 发生时间
         */
        private String date;
        /**
         * 发生人姓名
         */
        private String name;
        /**
         * 经办流程 签署类型(4签署 5审核   6审阅 7 合同阅读 8上传文件 1预审修改   2发起 3解约 )  注意：2不展示
         */
        private Integer status;

        public String getDate() {
            return date;
        }

        public TimeFlowListBean setDate(String date) {
            this.date = date;
            return this;
        }

        public String getName() {
            return name;
        }

        public TimeFlowListBean setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * status is an Integer and may be null. Compare with Integer.valueOf(n).equals(status) or
         * null-check before unboxing, e.g. before filtering out code 2.
         */
        public Integer getStatus() {
            return status;
        }

        public TimeFlowListBean setStatus(Integer status) {
            this.status = status;
            return this;
        }
    }

    /**
     * Has the same three fields as CcUserListBean but is a separate type. A List<CcUserListBean>
     * cannot be passed to setContractUserList, and the reverse also fails.
     */
    public static class ContractUserListBean {
        /**
         * 公司名称
         */
        private String companyName;
        /**
         * 用户名称
         */
        private String realName;
        /**
         * 用户手机号
         */
        private String userMobile;

        public String getCompanyName() {
            return companyName;
        }

        public ContractUserListBean setCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public String getRealName() {
            return realName;
        }

        public ContractUserListBean setRealName(String realName) {
            this.realName = realName;
            return this;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public ContractUserListBean setUserMobile(String userMobile) {
            this.userMobile = userMobile;
            return this;
        }
    }

}
