/*
 * Carries the values submitted to sign a contract: names, draft and file ids, deadline, attachment
 * and cc lists, company, signing order, page count, parties, location, seal positions, seal id and
 * approval id. It moves them between Android components as a Parcelable. Values come in through
 * the all-argument constructor or through chained setters on an empty instance. writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor (used by CREATOR) and
 * readFromParcel read them back in that order. All three must change together when a field is
 * added, removed or retyped.
 */
package com.sellevo.signedblock.body.signin_and_signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签章输入
 */

public class SignCommitBody implements Parcelable {

    public String contractName;
    public String fileName;
    public String draftId;//草稿id
    public String endDate;//签署截止日期
    public String contractFileId;//合同fileId
    /**
     * May be null. writeStringList writes a null list as length -1, and createStringArrayList
     * turns that back into null, so null survives a parcel round trip instead of becoming an empty
     * list.
     */
    public List<String> enclosureFileIdList;//附件fileId列表
    public List<String> ccUserIdList;//抄送人用户ID列表
    public String companyId;//签署企业主体企业ID

    /**
     * type and contractType are plain ints with no constants defined here, so an instance built
     * with the no-argument constructor reads 0 for both until a setter runs.
     */
    public int type;//合同模板类型
    public int contractType;//合同类型

    public String sealingBodyId;
    public String companyName;
    public int signingOrder;
    /**
     * Kept as an int, whereas SignCommitBodyOld keeps its pagesNum as a String.
     */
    public int pagesNum;//整个合同的页数
    /**
     * Written with writeTypedList and read back through MainPartViewBean.CREATOR, so each element
     * is flattened by that bean's own parcel code; a null list is restored as null.
     */
    public List<MainPartViewBean> contractUserList;

    /**
     * The coordinates and address parts are strings, not numbers, so they go through the parcel
     * exactly as the caller formatted them and are never parsed here.
     */
    public String longitude;// 签署定位所需经度
    public String latitude;// 纬度
    public String country;// 国家
    public String province;// 省、直辖市
    public String city;// 市
    public String area;// 区
    public String address;// 详细地址
    public int userType;

    /**
     * Typed as ArrayList in the field, getter and setter alike, so callers must supply an
     * ArrayList; it is parcelled through SealInfoBean.CREATOR.
     */
    public ArrayList<SealInfoBean> sealingLocations;//印章位置信息
    public String comments;

    public String sealId;//印章Id

    public int contractSealType;

    public String approvalId; // 审核流程ID

    /**
     * useCount is the last value written and read in the parcel. A new field appended after it
     * must be added at the end of writeToParcel, readFromParcel and the Parcel constructor alike.
     */
    public int useCount;

    /**
     * Stores each argument as given, including the list references, so later changes to a caller's
     * list show through this object. Adjacent same-typed parameters can be swapped without a
     * compile error: longitude and latitude, or the five address strings from country to address,
     * for example.
     */
    public SignCommitBody(String contractName, String fileName, String draftId, String endDate, String contractFileId, List<String> enclosureFileIdList, List<String> ccUserIdList, String companyId, int type, int contractType, String sealingBodyId, String companyName, int signingOrder, int pagesNum, List<MainPartViewBean> contractUserList, String longitude, String latitude, String country, String province, String city, String area, String address, int userType, ArrayList<SealInfoBean> sealingLocations, String comments, String sealId, int contractSealType, String approvalId, int useCount) {
        this.contractName = contractName;
        this.fileName = fileName;
        this.draftId = draftId;
        this.endDate = endDate;
        this.contractFileId = contractFileId;
        this.enclosureFileIdList = enclosureFileIdList;
        this.ccUserIdList = ccUserIdList;
        this.companyId = companyId;
        this.type = type;
        this.contractType = contractType;
        this.sealingBodyId = sealingBodyId;
        this.companyName = companyName;
        this.signingOrder = signingOrder;
        this.pagesNum = pagesNum;
        this.contractUserList = contractUserList;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.userType = userType;
        this.sealingLocations = sealingLocations;
        this.comments = comments;
        this.sealId = sealId;
        this.contractSealType = contractSealType;
        this.approvalId = approvalId;
        this.useCount = useCount;
    }

    /**
     * Leaves every reference field null and every int 0. This is the starting point for building
     * the body step by step, e.g. new SignCommitBody().setContractName(n).setPagesNum(3) returns
     * this same instance with two fields filled.
     */
    public SignCommitBody() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-nine fields in declaration order. The parcel carries positions, not names,
     * so this order is the format the two readers depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractName);
        dest.writeString(this.fileName);
        dest.writeString(this.draftId);
        dest.writeString(this.endDate);
        dest.writeString(this.contractFileId);
        dest.writeStringList(this.enclosureFileIdList);
        dest.writeStringList(this.ccUserIdList);
        dest.writeString(this.companyId);
        // Ints are written with no tag. If this write were dropped, the reader would take
        // contractType's value as type, and every later field would shift by one slot.
        dest.writeInt(this.type);
        dest.writeInt(this.contractType);
        dest.writeString(this.sealingBodyId);
        dest.writeString(this.companyName);
        dest.writeInt(this.signingOrder);
        dest.writeInt(this.pagesNum);
        // The element count goes first and each bean's data follows, or -1 alone if the list is
        // null.
        dest.writeTypedList(this.contractUserList);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeInt(this.userType);
        dest.writeTypedList(this.sealingLocations);
        dest.writeString(this.comments);
        dest.writeString(this.sealId);
        dest.writeInt(this.contractSealType);
        dest.writeString(this.approvalId);
        dest.writeInt(this.useCount);
    }

    /**
     * Refills an existing instance from a parcel, reading in the same order as the Parcel
     * constructor and overwriting every field. CREATOR does not use it, since it builds a fresh
     * object. The source's read position must sit at the start of this object's data, or every
     * field reads shifted values.
     */
    public void readFromParcel(Parcel source) {
        this.contractName = source.readString();
        this.fileName = source.readString();
        this.draftId = source.readString();
        this.endDate = source.readString();
        this.contractFileId = source.readString();
        // createStringArrayList returns a new ArrayList each time, so any list held before this
        // call is replaced, not appended to.
        this.enclosureFileIdList = source.createStringArrayList();
        this.ccUserIdList = source.createStringArrayList();
        this.companyId = source.readString();
        this.type = source.readInt();
        this.contractType = source.readInt();
        this.sealingBodyId = source.readString();
        this.companyName = source.readString();
        this.signingOrder = source.readInt();
        this.pagesNum = source.readInt();
        // If MainPartViewBean's reader consumes more or less than its writer produced, longitude
        // and every field after it here read from the wrong position.
        this.contractUserList = source.createTypedArrayList(MainPartViewBean.CREATOR);
        this.longitude = source.readString();
        this.latitude = source.readString();
        this.country = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.area = source.readString();
        this.address = source.readString();
        this.userType = source.readInt();
        this.sealingLocations = source.createTypedArrayList(SealInfoBean.CREATOR);
        this.comments = source.readString();
        this.sealId = source.readString();
        this.contractSealType = source.readInt();
        this.approvalId = source.readString();
        this.useCount = source.readInt();
    }

    /**
     * Reads the same sequence as readFromParcel, line for line. Changing the parcel format
     * therefore means editing writeToParcel, readFromParcel and this constructor together.
     */
    protected SignCommitBody(Parcel in) {
        this.contractName = in.readString();
        this.fileName = in.readString();
        this.draftId = in.readString();
        this.endDate = in.readString();
        this.contractFileId = in.readString();
        this.enclosureFileIdList = in.createStringArrayList();
        this.ccUserIdList = in.createStringArrayList();
        this.companyId = in.readString();
        this.type = in.readInt();
        this.contractType = in.readInt();
        this.sealingBodyId = in.readString();
        this.companyName = in.readString();
        this.signingOrder = in.readInt();
        this.pagesNum = in.readInt();
        this.contractUserList = in.createTypedArrayList(MainPartViewBean.CREATOR);
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.userType = in.readInt();
        this.sealingLocations = in.createTypedArrayList(SealInfoBean.CREATOR);
        this.comments = in.readString();
        this.sealId = in.readString();
        this.contractSealType = in.readInt();
        this.approvalId = in.readString();
        this.useCount = in.readInt();
    }

    /**
     * Android requires a public static field named CREATOR to unparcel the class, for example from
     * an Intent extra; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<SignCommitBody> CREATOR = new Parcelable.Creator<SignCommitBody>() {
        @Override
        public SignCommitBody createFromParcel(Parcel source) {
            return new SignCommitBody(source);
        }

        @Override
        public SignCommitBody[] newArray(int size) {
            return new SignCommitBody[size];
        }
    };

    /**
     * Getters return the stored value or reference itself, with no copying.
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * Each setter stores its argument unchecked and returns this, so calls can be chained in any
     * order on one instance.
     */
    public SignCommitBody setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public SignCommitBody setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getDraftId() {
        return draftId;
    }

    public SignCommitBody setDraftId(String draftId) {
        this.draftId = draftId;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public SignCommitBody setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getContractFileId() {
        return contractFileId;
    }

    public SignCommitBody setContractFileId(String contractFileId) {
        this.contractFileId = contractFileId;
        return this;
    }

    /**
     * Returns the live list, so adding an id to the result also changes what writeToParcel will
     * write.
     */
    public List<String> getEnclosureFileIdList() {
        return enclosureFileIdList;
    }

    public SignCommitBody setEnclosureFileIdList(List<String> enclosureFileIdList) {
        this.enclosureFileIdList = enclosureFileIdList;
        return this;
    }

    public List<String> getCcUserIdList() {
        return ccUserIdList;
    }

    public SignCommitBody setCcUserIdList(List<String> ccUserIdList) {
        this.ccUserIdList = ccUserIdList;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public SignCommitBody setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public int getType() {
        return type;
    }

    public SignCommitBody setType(int type) {
        this.type = type;
        return this;
    }

    public int getContractType() {
        return contractType;
    }

    public SignCommitBody setContractType(int contractType) {
        this.contractType = contractType;
        return this;
    }

    public String getSealingBodyId() {
        return sealingBodyId;
    }

    public SignCommitBody setSealingBodyId(String sealingBodyId) {
        this.sealingBodyId = sealingBodyId;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public SignCommitBody setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public int getSigningOrder() {
        return signingOrder;
    }

    public SignCommitBody setSigningOrder(int signingOrder) {
        this.signingOrder = signingOrder;
        return this;
    }

    public int getPagesNum() {
        return pagesNum;
    }

    public SignCommitBody setPagesNum(int pagesNum) {
        this.pagesNum = pagesNum;
        return this;
    }

    public List<MainPartViewBean> getContractUserList() {
        return contractUserList;
    }

    public SignCommitBody setContractUserList(List<MainPartViewBean> contractUserList) {
        this.contractUserList = contractUserList;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * No parsing happens, so a string such as "abc" is stored as readily as "116.4".
     */
    public SignCommitBody setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public SignCommitBody setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public SignCommitBody setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public SignCommitBody setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public SignCommitBody setCity(String city) {
        this.city = city;
        return this;
    }

    public String getArea() {
        return area;
    }

    public SignCommitBody setArea(String area) {
        this.area = area;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SignCommitBody setAddress(String address) {
        this.address = address;
        return this;
    }

    public int getUserType() {
        return userType;
    }

    public SignCommitBody setUserType(int userType) {
        this.userType = userType;
        return this;
    }

    /**
     * As with the other list getters, edits to the returned ArrayList change this body's seal
     * positions directly.
     */
    public ArrayList<SealInfoBean> getSealingLocations() {
        return sealingLocations;
    }

    public SignCommitBody setSealingLocations(ArrayList<SealInfoBean> sealingLocations) {
        this.sealingLocations = sealingLocations;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public SignCommitBody setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getSealId() {
        return sealId;
    }

    public SignCommitBody setSealId(String sealId) {
        this.sealId = sealId;
        return this;
    }

    public int getContractSealType() {
        return contractSealType;
    }

    public SignCommitBody setContractSealType(int contractSealType) {
        this.contractSealType = contractSealType;
        return this;
    }

    public String getApprovalId() {
        return approvalId;
    }

    /**
     * May be null; writeString and readString carry a null String through the parcel as null.
     */
    public SignCommitBody setApprovalId(String approvalId) {
        this.approvalId = approvalId;
        return this;
    }

    public int getUseCount() {
        return useCount;
    }

    /**
     * Accepts any int, including 0 or negative values; it is parcelled last.
     */
    public SignCommitBody setUseCount(int useCount) {
        this.useCount = useCount;
        return this;
    }
}
