/*
 * Holds one contract template record (ids, file and PDF URL strings, a name, comments, a creation
 * time and an int contractType) and makes it Parcelable. Setters return this, so a record can be
 * built in one chained expression. writeToParcel writes the eight strings and then contractType,
 * and both the Parcel constructor used by CREATOR and readFromParcel read them back in that same
 * order.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SelContractTemplateListBean implements Parcelable {

    private String id;
    private String platformId;
    private String fileId;
    private String fileUrl;
    private String pdfUrl;
    private String templateName;
    private String comments;
    private String createTime;
    /**
     * Primitive int, so it defaults to 0 when unset and is the only field that cannot be null; it
     * is the last value in the parcel.
     */
    private int contractType;



    public int getContractType() {
        return contractType;
    }

    /**
     * Returns this for chaining, e.g. new
     * SelContractTemplateListBean().setId(id).setContractType(1).
     */
    public SelContractTemplateListBean setContractType(int contractType) {
        this.contractType = contractType;
        return this;
    }

    public String getId() {
        return id;
    }

    public SelContractTemplateListBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getPlatformId() {
        return platformId;
    }

    public SelContractTemplateListBean setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public String getFileId() {
        return fileId;
    }

    public SelContractTemplateListBean setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public SelContractTemplateListBean setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public SelContractTemplateListBean setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
        return this;
    }

    public String getTemplateName() {
        return templateName;
    }

    public SelContractTemplateListBean setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public SelContractTemplateListBean setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public SelContractTemplateListBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixes the parcel layout as eight writeString calls followed by one writeInt; any change must
     * be mirrored in readFromParcel and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(platformId);
        dest.writeString(fileId);
        dest.writeString(fileUrl);
        dest.writeString(pdfUrl);
        dest.writeString(templateName);
        dest.writeString(comments);
        dest.writeString(createTime);
        dest.writeInt(contractType);
    }

    /**
     * Refills an existing instance in place, overwriting all nine fields; it must follow the same
     * sequence as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.platformId = source.readString();
        this.fileId = source.readString();
        this.fileUrl = source.readString();
        this.pdfUrl = source.readString();
        this.templateName = source.readString();
        this.comments = source.readString();
        this.createTime = source.readString();
        this.contractType = source.readInt();
    }

    /**
     * No-arg constructor: the strings start null and contractType starts at 0.
     */
    public SelContractTemplateListBean() {
    }

    /**
     * Called through CREATOR; it reads the same sequence as readFromParcel.
     */
    protected SelContractTemplateListBean(Parcel in) {
        this.id = in.readString();
        this.platformId = in.readString();
        this.fileId = in.readString();
        this.fileUrl = in.readString();
        this.pdfUrl = in.readString();
        this.templateName = in.readString();
        this.comments = in.readString();
        this.createTime = in.readString();
        this.contractType = in.readInt();
    }

    /**
     * Framework entry point for rebuilding instances and arrays; newArray only allocates the
     * array, so its elements stay null.
     */
    public static final Creator<SelContractTemplateListBean> CREATOR = new Creator<SelContractTemplateListBean>() {
        @Override
        public SelContractTemplateListBean createFromParcel(Parcel source) {
            return new SelContractTemplateListBean(source);
        }

        @Override
        public SelContractTemplateListBean[] newArray(int size) {
            return new SelContractTemplateListBean[size];
        }
    };
}
