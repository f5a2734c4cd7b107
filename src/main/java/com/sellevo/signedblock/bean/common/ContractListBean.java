/*
 * Represents one row of a contract list and makes it Parcelable so it can be written into, and
 * rebuilt from, an Android Parcel. writeToParcel writes the fields in one fixed order. Both the
 * Parcel constructor, reached through CREATOR, and readFromParcel read them back in that same
 * order, because a Parcel carries no field names and each read simply takes the next value. Some
 * fields are private with getters, others are public and also have getters, and every setter
 * returns this for chaining.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractListBean implements Parcelable {

    private String contractId;
    private String contractName;
    private int contractStatus;
    private String createTime;
    private String sendName;
    private String signName;
    private String contractUrl;
    private String exJson;

    private int userSignStatus;
    private int contractType;
    private String contractFileName;
    private String comments;

    private int contractUserType;

    private int contractSealType;

    private int inKindStatus;

    //新添加
//    1：历史版本，暂时不加
//    2：我发起的、我参与的有效合通（包含已作废、已驳回）
//    3：抄送给我
//    4：草稿
//    5：我的待签署
//    6：待他人签署
//    7：待他人审批
//    1:我收到的，2：我发出去的
//    查询数据类型(1:已发,2:待签,3:已签,4:经营,5:审批,6:关闭)
//      公司名
    private String mainId;

    private int type;

//    查询数据类型
//    1 = 经营，2 = 已完结， 3.审核中 4 = 签署政务章 5 = 关闭的
//    查询数据类型(1:已发,2:待签,3:已签,4:经营,5:审批,6:关闭)
    public int queryType;

    /**
     * status, like queryType before it and the public fields after it, can be written directly as
     * well as through its setter; both routes change the same field.
     */
    public int status;

    //判断合同 还是文件
    public String approvalId;

    //当前人
    public int userType;

    public String companyId;

    /**
     * isSelected is parcelled along with the data fields, so a selection made on one object
     * carries over to the copy rebuilt from its parcel.
     */
    public boolean isSelected;

    /**
     * Writes 23 values, the 17 private fields first and then the 6 public ones, ending with
     * isSelected; adding, removing or reordering a field here needs the identical change in
     * readFromParcel and the Parcel constructor, or every later read picks up the wrong value or
     * type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so an unset String field stays
        // null after the round trip; int fields pass through as they are, 0 included.
        dest.writeString(this.contractId);
        dest.writeString(this.contractName);
        dest.writeInt(this.contractStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.sendName);
        dest.writeString(this.signName);
        dest.writeString(this.contractUrl);
        dest.writeString(this.exJson);
        dest.writeInt(this.userSignStatus);
        dest.writeInt(this.contractType);
        dest.writeString(this.contractFileName);
        dest.writeString(this.comments);
        dest.writeInt(this.contractUserType);
        dest.writeInt(this.contractSealType);
        dest.writeInt(this.inKindStatus);
        dest.writeString(this.mainId);
        dest.writeInt(this.type);
        dest.writeInt(this.queryType);
        dest.writeInt(this.status);
        dest.writeString(this.approvalId);
        dest.writeInt(this.userType);
        dest.writeString(this.companyId);
        // The flag is stored as one byte, 1 for true and 0 for false, matching the readByte() != 0
        // test on both read paths.
        dest.writeByte(this.isSelected ? (byte) 1:(byte) 0);
    }

    /**
     * Refills an existing object from source in the same order as the Parcel constructor; the
     * parcel's read position must be at the start of this object's data, since each read consumes
     * the next value.
     */
    public void readFromParcel(Parcel source) {
        this.contractId = source.readString();
        this.contractName = source.readString();
        this.contractStatus = source.readInt();
        this.createTime = source.readString();
        this.sendName = source.readString();
        this.signName = source.readString();
        this.contractUrl = source.readString();
        this.exJson = source.readString();
        this.userSignStatus = source.readInt();
        this.contractType = source.readInt();
        this.contractFileName = source.readString();
        this.comments = source.readString();
        this.contractUserType = source.readInt();
        this.contractSealType = source.readInt();
        this.inKindStatus = source.readInt();
        this.mainId = source.readString();
        this.type = source.readInt();
        this.queryType = source.readInt();
        this.status = source.readInt();
        this.approvalId = source.readString();
        this.userType = source.readInt();
        this.companyId = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    /**
     * Leaves Strings null, ints 0 and isSelected false until setters or the public fields fill
     * them.
     */
    public ContractListBean() {
    }

    /**
     * Its reads match readFromParcel one for one, so a change to either list must be mirrored in
     * the other and in writeToParcel.
     */
    protected ContractListBean(Parcel in) {
        this.contractId = in.readString();
        this.contractName = in.readString();
        this.contractStatus = in.readInt();
        this.createTime = in.readString();
        this.sendName = in.readString();
        this.signName = in.readString();
        this.contractUrl = in.readString();
        this.exJson = in.readString();
        this.userSignStatus = in.readInt();
        this.contractType = in.readInt();
        this.contractFileName = in.readString();
        this.comments = in.readString();
        this.contractUserType = in.readInt();
        this.contractSealType = in.readInt();
        this.inKindStatus = in.readInt();
        this.mainId = in.readString();
        this.type = in.readInt();
        this.queryType = in.readInt();
        this.status = in.readInt();
        this.approvalId = in.readString();
        this.userType = in.readInt();
        this.companyId = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android's unparceling looks up a public static field named CREATOR; createFromParcel hands
     * the parcel to the constructor above, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<ContractListBean> CREATOR = new Parcelable.Creator<ContractListBean>() {
        @Override
        public ContractListBean createFromParcel(Parcel source) {
            return new ContractListBean(source);
        }

        @Override
        public ContractListBean[] newArray(int size) {
            return new ContractListBean[size];
        }
    };

    public int getContractUserType() {
        return contractUserType;
    }

    /**
     * Setters return this, so calls chain, e.g. new
     * ContractListBean().setContractId(id).setStatus(2) sets two fields on one object.
     */
    public ContractListBean setContractUserType(int contractUserType) {
        this.contractUserType = contractUserType;
        return this;
    }

    public int getInKindStatus() {
        return inKindStatus;
    }

    public ContractListBean setInKindStatus(int inKindStatus) {
        this.inKindStatus = inKindStatus;
        return this;
    }

    public int getContractSealType() {
        return contractSealType;
    }

    public ContractListBean setContractSealType(int contractSealType) {
        this.contractSealType = contractSealType;
        return this;
    }

    public String getContractId() {
        return contractId;
    }

    public ContractListBean setContractId(String contractId) {
        this.contractId = contractId;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public ContractListBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public ContractListBean setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ContractListBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getSendName() {
        return sendName;
    }

    public ContractListBean setSendName(String sendName) {
        this.sendName = sendName;
        return this;
    }

    public String getSignName() {
        return signName;
    }

    public ContractListBean setSignName(String signName) {
        this.signName = signName;
        return this;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public ContractListBean setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
        return this;
    }

    public String getExJson() {
        return exJson;
    }

    public ContractListBean setExJson(String exJson) {
        this.exJson = exJson;
        return this;
    }

    public int getUserSignStatus() {
        return userSignStatus;
    }

    public ContractListBean setUserSignStatus(int userSignStatus) {
        this.userSignStatus = userSignStatus;
        return this;
    }

    public int getContractType() {
        return contractType;
    }

    public ContractListBean setContractType(int contractType) {
        this.contractType = contractType;
        return this;
    }

    public String getContractFileName() {
        return contractFileName;
    }

    public ContractListBean setContractFileName(String contractFileName) {
        this.contractFileName = contractFileName;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public ContractListBean setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getMainId() {
        return mainId;
    }

    public ContractListBean setMainId(String mainId) {
        this.mainId = mainId;
        return this;
    }

    public int getType() {
        return type;
    }

    public ContractListBean setType(int type) {
        this.type = type;
        return this;
    }

    public int getQueryType() {
        return queryType;
    }

    public ContractListBean setQueryType(int queryType) {
        this.queryType = queryType;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public ContractListBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public ContractListBean setApprovalId(String approvalId) {
        this.approvalId = approvalId;
        return this;
    }

    public int getUserType() {
        return userType;
    }

    public ContractListBean setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public ContractListBean setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The getter isSelected() and the field isSelected share a name, which Java allows because
     * methods and fields are looked up separately; this setter writes that same field.
     */
    public ContractListBean setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    /**
     * Returning 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
