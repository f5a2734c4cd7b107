/*
 * Holds one message or list entry that the UI can carry between components as a Parcelable. Fields
 * cover sender and recipient ids, text, read and type codes, selection state, folder and family
 * details, and a template search string. Identity is defined by id alone: equals and hashCode
 * ignore every other field. writeToParcel and the Parcel constructor walk all twenty-five fields
 * in matching order, and toString dumps them for logging.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MessageBean implements Parcelable {

    public String byUserId;
    public String comments;
    public String companyId;
    public String content;
    public String contractId;
    public String createTime;
    public String id;
    public int ifRead;
    public int messageType;
    public String name;
    public int sealingType;
    public String title;
    /**
     * The only private data field; it is reached through getType and setType, and it is still
     * parcelled and printed like the others.
     */
    private int type;
    public String userId;

    /**
     * A UI selection flag that is parcelled along with the data, so it survives being passed
     * through a parcel.
     */
    public boolean isSelected;

    public String folderName;
    public int folderId;
    public int folderType;
    public int contractType;
    public int contractTypeCompany;
    public String activityId;
    public String familyName;
    public String familyId;
    public int familyNum;
    public String templateSearchText;

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting or moving a field on
     * one side without the other misaligns every value after it.
     */
    protected MessageBean(Parcel in) {
        byUserId = in.readString();
        comments = in.readString();
        companyId = in.readString();
        content = in.readString();
        contractId = in.readString();
        createTime = in.readString();
        id = in.readString();
        ifRead = in.readInt();
        messageType = in.readInt();
        name = in.readString();
        sealingType = in.readInt();
        title = in.readString();
        type = in.readInt();
        userId = in.readString();
        // The boolean travels as one byte: any non-zero byte reads as true, and writeToParcel
        // writes 1 or 0.
        isSelected = in.readByte() != 0;
        folderName = in.readString();
        folderId = in.readInt();
        folderType = in.readInt();
        contractType = in.readInt();
        contractTypeCompany = in.readInt();
        activityId = in.readString();
        familyName = in.readString();
        familyId = in.readString();
        familyNum = in.readInt();
        templateSearchText = in.readString();
    }

    /**
     * The static field the Parcelable mechanism looks up to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * The field order here is the parcel layout shared with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(byUserId);
        dest.writeString(comments);
        dest.writeString(companyId);
        dest.writeString(content);
        dest.writeString(contractId);
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeInt(ifRead);
        dest.writeInt(messageType);
        dest.writeString(name);
        dest.writeInt(sealingType);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(userId);
        // Encodes isSelected as 1 or 0 because the boolean is stored as a byte in the parcel.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(folderName);
        dest.writeInt(folderId);
        dest.writeInt(folderType);
        dest.writeInt(contractType);
        dest.writeInt(contractTypeCompany);
        dest.writeString(activityId);
        dest.writeString(familyName);
        dest.writeString(familyId);
        dest.writeInt(familyNum);
        dest.writeString(templateSearchText);
    }

    /**
     * Two beans are equal when their classes match exactly and their ids match, even if content,
     * title or selection state differ; two beans with null ids are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageBean that = (MessageBean) o;
        // Objects.equals treats null as equal only to null, so it does not throw when id is null.
        return Objects.equals(id, that.id);
    }

    /**
     * Consistent with equals because it hashes only id. Changing id while the bean sits in a
     * HashSet or HashMap key leaves it in the wrong bucket, so set id before storing the bean.
     */
    @Override
    public int hashCode() {
        // Objects.hash wraps id in a one-element array, so a null id hashes to a fixed value
        // instead of throwing.
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MessageBean() {

    }

    /**
     * Lists every field by name; string fields are quoted and a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "MessageBean{" +
                "byUserId='" + byUserId + '\'' +
                ", comments='" + comments + '\'' +
                ", companyId='" + companyId + '\'' +
                ", content='" + content + '\'' +
                ", contractId='" + contractId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", ifRead=" + ifRead +
                ", messageType=" + messageType +
                ", name='" + name + '\'' +
                ", sealingType=" + sealingType +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", isSelected=" + isSelected +
                ", folderName='" + folderName + '\'' +
                ", folderId=" + folderId +
                ", folderType=" + folderType +
                ", contractType=" + contractType +
                ", contractTypeCompany=" + contractTypeCompany +
                ", activityId='" + activityId + '\'' +
                ", familyName='" + familyName + '\'' +
                ", familyId='" + familyId + '\'' +
                ", familyNum=" + familyNum +
                ", templateSearchText='" + templateSearchText + '\'' +
                '}';
    }

    public String getTemplateSearchText() {
        return templateSearchText;
    }

    /**
     * Returns this for chaining, unlike the other setters in this class, which return void.
     */
    public MessageBean setTemplateSearchText(String templateSearchText) {
        this.templateSearchText = templateSearchText;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyId() {
        return familyId;
    }

    public int getFamilyNum() {
        return familyNum;
    }

    public void setFamilyNum(int familyNum) {
        this.familyNum = familyNum;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public int getContractTypeCompany() {
        return contractTypeCompany;
    }

    public void setContractTypeCompany(int contractTypeCompany) {
        this.contractTypeCompany = contractTypeCompany;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

    /**
     * Lower-case accessor name for contractType; code that looks the property up by the usual bean
     * naming would not find it under getContractType.
     */
    public int getcontractType() {
        return contractType;
    }

    public void setcontractType(int contractType) {
        this.contractType = contractType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
