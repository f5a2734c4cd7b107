/*
 * Parcelable holder for a contract's name, approval code, creation time, file hashes and a list of
 * SealingListBean2 details. Every field goes through writeValue and comes back through readValue
 * in the same order, so adding or moving a field means changing both methods in step.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApprovalCheckSignBean implements Parcelable {
    private String contractName;
    private String approvalCode;
    private String createTime;
    private String fileHashes;
    private List<SealingListBean2> details;

    public ApprovalCheckSignBean() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them; a mismatch gives
     * ClassCastException or wrong values.
     */
    protected ApprovalCheckSignBean(Parcel in) {
        contractName = (String) in.readValue(getClass().getClassLoader());
        approvalCode = (String) in.readValue(getClass().getClassLoader());
        createTime = (String) in.readValue(getClass().getClassLoader());
        fileHashes = (String) in.readValue(getClass().getClassLoader());
        // readValue rebuilds the list using this class's loader and returns it untyped, so the
        // cast is unchecked.
        details = (List<SealingListBean2>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contractName);
        dest.writeValue(approvalCode);
        dest.writeValue(createTime);
        dest.writeValue(fileHashes);
        // Each element must be a type writeValue supports, such as Parcelable or Serializable, or
        // writing throws a RuntimeException.
        dest.writeValue(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApprovalCheckSignBean> CREATOR = new Creator<ApprovalCheckSignBean>() {
        @Override
        public ApprovalCheckSignBean createFromParcel(Parcel in) {
            return new ApprovalCheckSignBean(in);
        }

        @Override
        public ApprovalCheckSignBean[] newArray(int size) {
            return new ApprovalCheckSignBean[size];
        }
    };

    public String getContractName() {
        return contractName;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileHashes() {
        return fileHashes;
    }

    public List<SealingListBean2> getDetails() {
        return details;
    }
}
