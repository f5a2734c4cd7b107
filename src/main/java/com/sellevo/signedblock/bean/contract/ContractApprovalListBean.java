/*
 * A parcelable record for one seal or contract approval entry in a list. It holds the approval
 * status code and text, names, file and contract links, ids and type codes. Setters return the
 * same instance so values can be set in one chained expression. The instance crosses Android
 * component boundaries through a Parcel. writeToParcel, the Parcel constructor and readFromParcel
 * must handle the same 17 values in the same order and with the same types.
 */
package com.sellevo.signedblock.bean.contract;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单个用印信息
 */
public class ContractApprovalListBean implements Parcelable {
    /**
     * 审批状态 1待审批  2审批同意 3审批不同意
     */
    private int approvalStatus;
    /**
     * 审批状态 1待审批  2审批同意 3审批不同意
     */
    private String approvalStatusText;
    /**
     * 用印类型 1自己 2别人委托
     */
    private String approvalTypeText;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 委托时为发起人的姓名
     */
    private String sponsor;
    /**
     * 审批意见
     */
    private String comments;
    /**
     * 用印名
     */
    private String approvalFileName;
    /**
     * 合同名
     */
    private String contractName;
    /**
     * 业务申请人提交审批的文件文件预览地址-合同下载地址
     */
    private String filePath;
    /**
     * 用印提交业务方的时间
     */

    private String createTime;
    /**
     * 用印id
     */
    private String approvalId;

    /**
     * Carried through the parcel as an int, written between approvalId and companyId; this class
     * gives it no meaning of its own.
     */
    private int sealingType;

    /**
     * 个人用印 库存用印 公司编号
     */
    public String companyId;
    /**
     * 用印待办类型 1待办已办类型由这个判断1待审批  2审批同意 3审批不同意
     */
    public int queryType;

    /**
     * 区分用印审批和合同的审批
     * 1.用印审批  2.是合同审批
     */
    private int sealApproval;
    /**
     * 合同id
     */
    private String contractId;
    /**
     * 合同下载地址
     */
    private String contractUrl;

    public String getContractUrl() {
        return contractUrl;
    }

    /**
     * Like every setter here it returns this, so values can be chained, e.g. new
     * ContractApprovalListBean().setContractId(id).setContractUrl(url).
     */
    public ContractApprovalListBean setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
        return this;
    }

    public String getContractId() {
        return contractId;
    }

    public ContractApprovalListBean setContractId(String contractId) {
        this.contractId = contractId;
        return this;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public ContractApprovalListBean setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
        return this;
    }

    public String getApprovalStatusText() {
        return approvalStatusText;
    }

    public ContractApprovalListBean setApprovalStatusText(String approvalStatusText) {
        this.approvalStatusText = approvalStatusText;
        return this;
    }

    public String getApprovalTypeText() {
        return approvalTypeText;
    }

    public ContractApprovalListBean setApprovalTypeText(String approvalTypeText) {
        this.approvalTypeText = approvalTypeText;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public ContractApprovalListBean setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getSponsor() {
        return sponsor;
    }

    public ContractApprovalListBean setSponsor(String sponsor) {
        this.sponsor = sponsor;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public ContractApprovalListBean setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public ContractApprovalListBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public String getApprovalFileName() {
        return approvalFileName;
    }

    public ContractApprovalListBean setApprovalFileName(String approvalFileName) {
        this.approvalFileName = approvalFileName;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public ContractApprovalListBean setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ContractApprovalListBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public ContractApprovalListBean setApprovalId(String approvalId) {
        this.approvalId = approvalId;
        return this;
    }

    public int getSealingType() {
        return sealingType;
    }

    public ContractApprovalListBean setSealingType(int sealingType) {
        this.sealingType = sealingType;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public ContractApprovalListBean setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public int getQueryType() {
        return queryType;
    }

    public ContractApprovalListBean setQueryType(int queryType) {
        this.queryType = queryType;
        return this;
    }

    public int getSealApproval() {
        return sealApproval;
    }

    public ContractApprovalListBean setSealApproval(int sealApproval) {
        this.sealApproval = sealApproval;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is an int or a String, so the parcel carries no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, only values in sequence. The reading side must consume
        // exactly these 17 values in this order and with these types (int vs String). Swapping two
        // lines or changing a type would shift every value read after it.
        dest.writeInt(this.approvalStatus);
        dest.writeString(this.approvalStatusText);
        dest.writeString(this.approvalTypeText);
        dest.writeString(this.companyName);
        dest.writeString(this.sponsor);
        dest.writeString(this.comments);
        dest.writeString(this.approvalFileName);
        dest.writeString(this.contractName);
        dest.writeString(this.filePath);
        dest.writeString(this.createTime);
        dest.writeString(this.approvalId);
        dest.writeInt(this.sealingType);
        // companyId and queryType are public and can be assigned directly without a setter, but
        // they are still written here, so such direct assignments survive parceling.
        dest.writeString(this.companyId);
        dest.writeInt(this.queryType);
        dest.writeInt(this.sealApproval);
        // contractId and contractUrl come last. A new field should be appended at the same
        // position here, in readFromParcel and in the Parcel constructor, or those reads fall out
        // of step.
        dest.writeString(this.contractId);
        dest.writeString(this.contractUrl);
    }

    /**
     * Repeats the constructor's reads onto an existing instance, overwriting every field. The
     * Parcel must be positioned at the start of this bean's data, as written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.approvalStatus = source.readInt();
        this.approvalStatusText = source.readString();
        this.approvalTypeText = source.readString();
        this.companyName = source.readString();
        this.sponsor = source.readString();
        this.comments = source.readString();
        this.approvalFileName = source.readString();
        this.contractName = source.readString();
        this.filePath = source.readString();
        this.createTime = source.readString();
        this.approvalId = source.readString();
        this.sealingType = source.readInt();
        this.companyId = source.readString();
        this.queryType = source.readInt();
        this.sealApproval = source.readInt();
        this.contractId = source.readString();
        this.contractUrl = source.readString();
    }

    /**
     * Leaves the int fields at 0, which is none of the documented status or type codes, and the
     * String fields null.
     */
    public ContractApprovalListBean() {
    }

    /**
     * Used by CREATOR when unparceling. The read order mirrors writeToParcel one value for one
     * value, e.g. the first readInt gets approvalStatus and the twelfth value read is sealingType.
     */
    protected ContractApprovalListBean(Parcel in) {
        this.approvalStatus = in.readInt();
        this.approvalStatusText = in.readString();
        this.approvalTypeText = in.readString();
        this.companyName = in.readString();
        this.sponsor = in.readString();
        this.comments = in.readString();
        this.approvalFileName = in.readString();
        this.contractName = in.readString();
        this.filePath = in.readString();
        this.createTime = in.readString();
        this.approvalId = in.readString();
        this.sealingType = in.readInt();
        this.companyId = in.readString();
        this.queryType = in.readInt();
        this.sealApproval = in.readInt();
        this.contractId = in.readString();
        this.contractUrl = in.readString();
    }

    /**
     * Android finds this public static field by its name CREATOR when recreating the bean from a
     * Parcel. createFromParcel simply delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ContractApprovalListBean> CREATOR = new Parcelable.Creator<ContractApprovalListBean>() {
        @Override
        public ContractApprovalListBean createFromParcel(Parcel source) {
            return new ContractApprovalListBean(source);
        }

        @Override
        public ContractApprovalListBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // it.
            return new ContractApprovalListBean[size];
        }
    };
}
