/*
 * Carries one draft's summary (identifiers, names, a timestamp string, an extra JSON string and
 * several boxed integer codes) between Android components as a Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel each walk the same eleven fields in the same order, and
 * that shared order is the only thing tying the written bytes back to fields. Setters return this,
 * so a bean can be built in one chained expression.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DraftDataBean implements Parcelable {

    private String contractId;
    private String contractName;
    /**
     * Integer rather than int, so a missing value stays null instead of collapsing to 0; the same
     * applies to contractType, signingOrder and userSignStatus.
     */
    private Integer contractStatus;
    private Integer contractType;
    private String contractUrl;
    private String createTime;
    /**
     * Held as a raw string; nothing in this class parses or checks its content.
     */
    private String exJson;
    private String sendName;
    private String signName;
    private Integer signingOrder;
    private Integer userSignStatus;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: adding, removing or reordering a line needs the
     * same change in readFromParcel and in the Parcel constructor, or every later field is read
     * from the wrong slot. The Integer fields go through writeValue, which writes a type tag
     * first, so a null Integer round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractId);
        dest.writeString(this.contractName);
        dest.writeValue(this.contractStatus);
        dest.writeValue(this.contractType);
        dest.writeString(this.contractUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.exJson);
        dest.writeString(this.sendName);
        dest.writeString(this.signName);
        dest.writeValue(this.signingOrder);
        dest.writeValue(this.userSignStatus);
    }

    /**
     * Refills an existing instance in place with the same sequence as the Parcel constructor,
     * overwriting all eleven fields. The parcel must have been written by writeToParcel of this
     * class, starting at its current read position.
     */
    public void readFromParcel(Parcel source) {
        this.contractId = source.readString();
        this.contractName = source.readString();
        // readValue takes a class loader; Integer's is the boot loader, which is enough for a
        // boxed number and gives back null when null was written.
        this.contractStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.contractType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.contractUrl = source.readString();
        this.createTime = source.readString();
        this.exJson = source.readString();
        this.sendName = source.readString();
        this.signName = source.readString();
        this.signingOrder = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userSignStatus = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public DraftDataBean() {
    }

    /**
     * Called only through CREATOR when the framework rebuilds a bean from a parcel.
     */
    protected DraftDataBean(Parcel in) {
        this.contractId = in.readString();
        this.contractName = in.readString();
        this.contractStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contractType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contractUrl = in.readString();
        this.createTime = in.readString();
        this.exJson = in.readString();
        this.sendName = in.readString();
        this.signName = in.readString();
        this.signingOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userSignStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The static field the Parcelable mechanism looks up by name to unmarshal this class; newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<DraftDataBean> CREATOR = new Parcelable.Creator<DraftDataBean>() {
        @Override
        public DraftDataBean createFromParcel(Parcel source) {
            return new DraftDataBean(source);
        }

        @Override
        public DraftDataBean[] newArray(int size) {
            return new DraftDataBean[size];
        }
    };

    public String getContractId() {
        return contractId;
    }

    /**
     * Returns this for chaining, for example new
     * DraftDataBean().setContractId(a).setContractName(b).
     */
    public DraftDataBean setContractId(String contractId) {
        this.contractId = contractId;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public DraftDataBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public DraftDataBean setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
        return this;
    }

    public Integer getContractType() {
        return contractType;
    }

    public DraftDataBean setContractType(Integer contractType) {
        this.contractType = contractType;
        return this;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public DraftDataBean setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DraftDataBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getExJson() {
        return exJson;
    }

    public DraftDataBean setExJson(String exJson) {
        this.exJson = exJson;
        return this;
    }

    public String getSendName() {
        return sendName;
    }

    public DraftDataBean setSendName(String sendName) {
        this.sendName = sendName;
        return this;
    }

    public String getSignName() {
        return signName;
    }

    public DraftDataBean setSignName(String signName) {
        this.signName = signName;
        return this;
    }

    public Integer getSigningOrder() {
        return signingOrder;
    }

    public DraftDataBean setSigningOrder(Integer signingOrder) {
        this.signingOrder = signingOrder;
        return this;
    }

    public Integer getUserSignStatus() {
        return userSignStatus;
    }

    public DraftDataBean setUserSignStatus(Integer userSignStatus) {
        this.userSignStatus = userSignStatus;
        return this;
    }

    /**
     * Returns the same static CREATOR instance on every call and creates nothing new.
     */
    public static Creator<DraftDataBean> getCREATOR() {
        return CREATOR;
    }
}
