/*
 * Groups what one contract settings step carries: the contract's SignMainBean, draft and file
 * identity, an attachment, and two lists of MainPartViewBean for signers and copied people.
 * Setters return this, so a bean can be filled in one chained expression. The class is Parcelable,
 * so it can move between Android components. writeToParcel, the Parcel constructor and
 * readFromParcel must visit the fields in the same order, because a Parcel stores values by
 * position and not by name. A reader that skips or reorders one value shifts every later field.
 */
package com.sellevo.signedblock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.List;

/**
 * 合同签印信息设置中需要的数据
 */
public class SignSettingDataBean implements Parcelable {

    private SignMainBean signMainBean;//合同相关的数据
    private String draftId;//草稿ID
    private String contractName;//合同名称
    private String contractExpirationDate;//合同截止日期
    /**
     * A plain int, so it reads 0 until set. In the parcel it sits between the expiration date and
     * the contract type.
     */
    private int mOrder;
    private int contractType;//合同类型
    private String contractFilePath;//文件地址
    private String contractFileName;//文件名称
    private String contractFileId;//文件ID

    private String fileAttachfilePath;//附件地址
    private String fileAttachFileName;//附件名称
    private String fileAttachFileId;//附件Id
    private String fileAttachFileUrl;//附件URL

    /**
     * Reached through getSignatoryList and setSignatoryList rather than through accessors named
     * after the field.
     */
    private List<MainPartViewBean> contractUserList;//签署人
    private List<MainPartViewBean> peopleWhoCopiedBeanList;//抄送人

    public String getFileAttachFileUrl() {
        return fileAttachFileUrl;
    }

    public SignSettingDataBean setFileAttachFileUrl(String fileAttachFileUrl) {
        this.fileAttachFileUrl = fileAttachFileUrl;
        return this;
    }

    public int getContractType() {
        return contractType;
    }

    public SignSettingDataBean setContractType(int contractType) {
        this.contractType = contractType;
        return this;
    }

    public SignMainBean getSignMainBean() {
        return signMainBean;
    }

    public SignSettingDataBean setSignMainBean(SignMainBean signMainBean) {
        this.signMainBean = signMainBean;
        return this;
    }

    public String getFileAttachFileId() {
        return fileAttachFileId;
    }

    public SignSettingDataBean setFileAttachFileId(String fileAttachFileId) {
        this.fileAttachFileId = fileAttachFileId;
        return this;
    }

    public String getDraftId() {
        return draftId;
    }

    public SignSettingDataBean setDraftId(String draftId) {
        this.draftId = draftId;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public SignSettingDataBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public String getContractExpirationDate() {
        return contractExpirationDate;
    }

    public SignSettingDataBean setContractExpirationDate(String contractExpirationDate) {
        this.contractExpirationDate = contractExpirationDate;
        return this;
    }

    public int getmOrder() {
        return mOrder;
    }

    public SignSettingDataBean setmOrder(int mOrder) {
        this.mOrder = mOrder;
        return this;
    }

    public String getContractFilePath() {
        return contractFilePath;
    }

    public SignSettingDataBean setContractFilePath(String contractFilePath) {
        this.contractFilePath = contractFilePath;
        return this;
    }

    public String getContractFileName() {
        return contractFileName;
    }

    public SignSettingDataBean setContractFileName(String contractFileName) {
        this.contractFileName = contractFileName;
        return this;
    }

    public String getContractFileId() {
        return contractFileId;
    }

    public SignSettingDataBean setContractFileId(String contractFileId) {
        this.contractFileId = contractFileId;
        return this;
    }

    public String getFileAttachfilePath() {
        return fileAttachfilePath;
    }

    public SignSettingDataBean setFileAttachfilePath(String fileAttachfilePath) {
        this.fileAttachfilePath = fileAttachfilePath;
        return this;
    }

    public String getFileAttachFileName() {
        return fileAttachFileName;
    }

    public SignSettingDataBean setFileAttachFileName(String fileAttachFileName) {
        this.fileAttachFileName = fileAttachFileName;
        return this;
    }

    /**
     * Returns the contractUserList field itself, so changes made through the returned list are
     * seen by this bean.
     */
    public List<MainPartViewBean> getSignatoryList() {
        return contractUserList;
    }

    public SignSettingDataBean setSignatoryList(List<MainPartViewBean> signatoryList) {
        this.contractUserList = signatoryList;
        return this;
    }

    public List<MainPartViewBean> getPeopleWhoCopiedBeanList() {
        return peopleWhoCopiedBeanList;
    }

    public SignSettingDataBean setPeopleWhoCopiedBeanList(List<MainPartViewBean> peopleWhoCopiedBeanList) {
        this.peopleWhoCopiedBeanList = peopleWhoCopiedBeanList;
        return this;
    }

    /**
     * Static accessor that returns the same instance as the CREATOR field.
     */
    public static Parcelable.Creator<SignSettingDataBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written by writeToParcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class, so the readers rebuild it through
        // SignMainBean's class loader. A null bean is written as null and reads back as null.
        dest.writeParcelable(this.signMainBean, flags);
        dest.writeString(this.draftId);
        dest.writeString(this.contractName);
        dest.writeString(this.contractExpirationDate);
        // The readers expect mOrder before contractType. Swapping these two writes would silently
        // exchange the two values on the other side.
        dest.writeInt(this.mOrder);
        dest.writeInt(this.contractType);
        dest.writeString(this.contractFilePath);
        dest.writeString(this.contractFileName);
        dest.writeString(this.contractFileId);
        dest.writeString(this.fileAttachfilePath);
        dest.writeString(this.fileAttachFileName);
        dest.writeString(this.fileAttachFileId);
        dest.writeString(this.fileAttachFileUrl);
        // Typed lists are written without class names and rebuilt with MainPartViewBean.CREATOR. A
        // null list comes back as null, and an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.contractUserList);
        dest.writeTypedList(this.peopleWhoCopiedBeanList);
    }

    /**
     * Refills an existing instance in exactly the order of the Parcel constructor. It overwrites
     * every field, and both lists are replaced with newly built lists.
     */
    public void readFromParcel(Parcel source) {
        this.signMainBean = source.readParcelable(SignMainBean.class.getClassLoader());
        this.draftId = source.readString();
        this.contractName = source.readString();
        this.contractExpirationDate = source.readString();
        this.mOrder = source.readInt();
        this.contractType = source.readInt();
        this.contractFilePath = source.readString();
        this.contractFileName = source.readString();
        this.contractFileId = source.readString();
        this.fileAttachfilePath = source.readString();
        this.fileAttachFileName = source.readString();
        this.fileAttachFileId = source.readString();
        this.fileAttachFileUrl = source.readString();
        this.contractUserList = source.createTypedArrayList(MainPartViewBean.CREATOR);
        this.peopleWhoCopiedBeanList = source.createTypedArrayList(MainPartViewBean.CREATOR);
    }

    /**
     * No-argument constructor for building the bean with the chained setters.
     */
    public SignSettingDataBean() {
    }

    /**
     * Called by CREATOR.createFromParcel; it reads values back in the order writeToParcel wrote
     * them.
     */
    protected SignSettingDataBean(Parcel in) {
        this.signMainBean = in.readParcelable(SignMainBean.class.getClassLoader());
        this.draftId = in.readString();
        this.contractName = in.readString();
        this.contractExpirationDate = in.readString();
        this.mOrder = in.readInt();
        this.contractType = in.readInt();
        this.contractFilePath = in.readString();
        this.contractFileName = in.readString();
        this.contractFileId = in.readString();
        this.fileAttachfilePath = in.readString();
        this.fileAttachFileName = in.readString();
        this.fileAttachFileId = in.readString();
        this.fileAttachFileUrl = in.readString();
        this.contractUserList = in.createTypedArrayList(MainPartViewBean.CREATOR);
        this.peopleWhoCopiedBeanList = in.createTypedArrayList(MainPartViewBean.CREATOR);
    }

    /**
     * Android uses this to rebuild instances. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<SignSettingDataBean> CREATOR = new Creator<SignSettingDataBean>() {
        @Override
        public SignSettingDataBean createFromParcel(Parcel source) {
            return new SignSettingDataBean(source);
        }

        @Override
        public SignSettingDataBean[] newArray(int size) {
            return new SignSettingDataBean[size];
        }
    };
}
