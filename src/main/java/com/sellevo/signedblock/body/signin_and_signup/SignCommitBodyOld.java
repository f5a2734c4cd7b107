/*
 * Holds a contract submission payload with folder id, labels, expiration and two approval
 * switches, and parcels it as an Android Parcelable. The Parcel constructor reads back in exactly
 * the order writeToParcel writes, and CREATOR relies on that when it rebuilds an instance. Unlike
 * SignCommitBody, it has no no-argument constructor, setters or readFromParcel. Its fields are
 * filled by the all-argument constructor or assigned directly, since all are public.
 */
package com.sellevo.signedblock.body.signin_and_signup;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SignCommitBodyOld implements Parcelable {
    public String companyId;
    public String id;
    public int folderId;
    /**
     * type and pagesNum are Strings here, while SignCommitBody stores its type and pagesNum as
     * ints.
     */
    public String type;
    public String sealingBodyId;
    public String contract_name;
    public String contractFileId;
    public int signingOrder;
    public String pagesNum;
    /**
     * endValid and expirationDate are both free strings that are parcelled separately; nothing
     * here relates them.
     */
    public String endValid;
    public String comments;
    public String longitude;
    public String latitude;
    public String country;
    public String province;
    public String city;
    public String area;
    public String address;
    public List<MainPartViewBean> sealinguserlist;// 印章使用方列表
    public ArrayList<SealInfoBean> sealingInfoList;
    public String expirationDate;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * null and a non-null one comes back as a new ArrayList.
     */
    public ArrayList<String> labelList;
    /**
     * true is written as byte 1, and any non-zero byte reads back as true; a byte of 2, for
     * example, would also yield true.
     */
    public boolean skipApproval;// 是否跳过审核流程
    public String approvalId; // 审核流程ID
    public boolean sealApproval; // 盖章审批
    public String flowId;// 盖章审批流程

    /**
     * Stores each argument as given, list references included. The tail alternates boolean,
     * String, boolean, String (skipApproval, approvalId, sealApproval, flowId). The booleans
     * cannot be confused with the Strings, but the many adjacent String parameters, such as
     * longitude and latitude, can be swapped without a compile error.
     */
    public SignCommitBodyOld(String companyId, String id, int folderId, String type, String sealingBodyId, String contract_name, String contractFileId, int signingOrder, String pagesNum, String endValid, String comments, String longitude, String latitude, String country, String province, String city, String area, String address, List<MainPartViewBean> sealinguserlist, ArrayList<SealInfoBean> sealingInfoList, String expirationDate, ArrayList<String> labelList, boolean skipApproval, String approvalId, boolean sealApproval, String flowId) {
        this.companyId = companyId;
        this.id = id;
        this.folderId = folderId;
        this.type = type;
        this.sealingBodyId = sealingBodyId;
        this.contract_name = contract_name;
        this.contractFileId = contractFileId;
        this.signingOrder = signingOrder;
        this.pagesNum = pagesNum;
        this.endValid = endValid;
        this.comments = comments;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.sealinguserlist = sealinguserlist;
        this.sealingInfoList = sealingInfoList;
        this.expirationDate = expirationDate;
        this.labelList = labelList;
        this.skipApproval = skipApproval;
        this.approvalId = approvalId;
        this.sealApproval = sealApproval;
        this.flowId = flowId;
    }

    /**
     * Must read in the same order writeToParcel writes, including the two booleans stored as
     * bytes.
     */
    protected SignCommitBodyOld(Parcel in) {
        companyId = in.readString();
        id = in.readString();
        folderId = in.readInt();
        type = in.readString();
        sealingBodyId = in.readString();
        contract_name = in.readString();
        contractFileId = in.readString();
        signingOrder = in.readInt();
        pagesNum = in.readString();
        endValid = in.readString();
        comments = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        // Each typed list is read through its bean's CREATOR. If either bean's read and write
        // disagree, expirationDate and everything after it come out wrong.
        sealinguserlist = in.createTypedArrayList(MainPartViewBean.CREATOR);
        sealingInfoList = in.createTypedArrayList(SealInfoBean.CREATOR);
        expirationDate = in.readString();
        labelList = in.createStringArrayList();
        // Parcel.readBoolean exists only from API 29, so the booleans are stored as bytes to
        // work on all versions. writeToParcel writes them the same way.
        skipApproval = in.readByte() != 0;
        approvalId = in.readString();
        sealApproval = in.readByte() != 0;
        flowId = in.readString();
    }

    /**
     * Writes the twenty-six fields in declaration order; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyId);
        dest.writeString(id);
        dest.writeInt(folderId);
        dest.writeString(type);
        dest.writeString(sealingBodyId);
        dest.writeString(contract_name);
        dest.writeString(contractFileId);
        dest.writeInt(signingOrder);
        dest.writeString(pagesNum);
        dest.writeString(endValid);
        dest.writeString(comments);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        // writeTypedList writes a count followed by each element, or -1 alone for a null list,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(sealinguserlist);
        dest.writeTypedList(sealingInfoList);
        dest.writeString(expirationDate);
        dest.writeStringList(labelList);
        // These writes must match the reads in the Parcel constructor. Otherwise every value after
        // this point is read from the wrong position.
        dest.writeByte((byte) (skipApproval ? 1 : 0));
        dest.writeString(approvalId);
        dest.writeByte((byte) (sealApproval ? 1 : 0));
        dest.writeString(flowId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field to unparcel the class. Each instance is rebuilt
     * through the Parcel constructor, so that constructor's read order is what unparcelling
     * follows.
     */
    public static final Creator<SignCommitBodyOld> CREATOR = new Creator<SignCommitBodyOld>() {
        @Override
        public SignCommitBodyOld createFromParcel(Parcel in) {
            return new SignCommitBodyOld(in);
        }

        @Override
        public SignCommitBodyOld[] newArray(int size) {
            return new SignCommitBodyOld[size];
        }
    };
}
