/*
 * Holds one approval list entry and can flatten itself into an Android Parcel and rebuild itself
 * from one. writeToParcel and the Parcel constructor form a pair: each writes or reads the sixteen
 * values in one fixed sequence, and CREATOR calls the constructor when a Parcel is unpacked. That
 * sequence differs from the field declaration order, so the two method bodies, not the field list,
 * are what must stay aligned.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public class ApprovalMainListResult implements Parcelable {
    private int sealApproval;
    private String paymentUserId;
    private String paymentStatus;
    /**
     * queryType and companyId are public, so they can be changed directly as well as through their
     * setters, and either way the new value is what writeToParcel sends.
     */
    public int queryType;
    private int approvalStatus;
    private String approvalStatusText;
    private String approvalTypeText;
    private String companyName;
    private String sponsor;
    private String comments;
    private String approvalFileName;
    private String filePath;
    private String createTime;
    private String approvalId;
    private int sealingType;
    public String companyId;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentUserId() {
        return paymentUserId;
    }

    public void setPaymentUserId(String paymentUserId) {
        this.paymentUserId = paymentUserId;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatusText() {
        return approvalStatusText;
    }

    public void setApprovalStatusText(String approvalStatusText) {
        this.approvalStatusText = approvalStatusText;
    }

    public String getApprovalTypeText() {
        return approvalTypeText;
    }

    public void setApprovalTypeText(String approvalTypeText) {
        this.approvalTypeText = approvalTypeText;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getApprovalFileName() {
        return approvalFileName;
    }

    public void setApprovalFileName(String approvalFileName) {
        this.approvalFileName = approvalFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public int getSealingType() {
        return sealingType;
    }

    public void setSealingType(int sealingType) {
        this.sealingType = sealingType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getSealApproval() {
        return sealApproval;
    }

    public void setSealApproval(int sealApproval) {
        this.sealApproval = sealApproval;
    }

    /**
     * Returning 0 declares no special contents such as file descriptors, since only ints and
     * Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints with writeInt and Strings with writeString in a fixed order, and a null String
     * is written as a null marker that reads back as null. For example, sealingType is the
     * eleventh value, so the constructor must read an int eleventh. Swapping companyName and
     * sponsor here alone would silently exchange their values on the other side, and swapping a
     * String with an int would misread every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.approvalStatus);
        dest.writeString(this.approvalStatusText);
        dest.writeString(this.approvalTypeText);
        dest.writeString(this.companyName);
        dest.writeString(this.sponsor);
        dest.writeString(this.comments);
        dest.writeString(this.approvalFileName);
        dest.writeString(this.filePath);
        dest.writeString(this.createTime);
        dest.writeString(this.approvalId);
        dest.writeInt(this.sealingType);
        dest.writeString(this.companyId);
        dest.writeInt(this.queryType);
        dest.writeInt(this.sealApproval);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.paymentUserId);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit no-arg
     * constructor; without it an entry could only be made from a Parcel.
     */
    public ApprovalMainListResult() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A new field must be added to both methods at
     * the same position, or every value after it shifts into the wrong field.
     */
    protected ApprovalMainListResult(Parcel in) {
        this.approvalStatus = in.readInt();
        this.approvalStatusText = in.readString();
        this.approvalTypeText = in.readString();
        this.companyName = in.readString();
        this.sponsor = in.readString();
        this.comments = in.readString();
        this.approvalFileName = in.readString();
        this.filePath = in.readString();
        this.createTime = in.readString();
        this.approvalId = in.readString();
        this.sealingType = in.readInt();
        this.companyId = in.readString();
        this.queryType = in.readInt();
        this.sealApproval = in.readInt();
        this.paymentStatus = in.readString();
        this.paymentUserId = in.readString();
    }

    /**
     * Parcel readers find this public static field by its name CREATOR to rebuild entries, and
     * newArray only allocates an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<ApprovalMainListResult> CREATOR = new Parcelable.Creator<ApprovalMainListResult>() {
        @Override
        public ApprovalMainListResult createFromParcel(Parcel source) {
            return new ApprovalMainListResult(source);
        }

        @Override
        public ApprovalMainListResult[] newArray(int size) {
            return new ApprovalMainListResult[size];
        }
    };
}
