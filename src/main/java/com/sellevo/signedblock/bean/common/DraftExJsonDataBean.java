/*
 * Parcelable holder for a draft's detailed settings: location strings, contract file and name,
 * lists of participants, copied-user ids and attachment file ids, page count, ordering and type
 * codes, and an end date as a long. writeToParcel and the Parcel constructor, mirrored by
 * readFromParcel, process nineteen fields in one fixed order, mixing strings, tagged boxed
 * integers, typed and string lists, and a raw long. Nested participant entries are rebuilt through
 * ContractUserListBean.CREATOR, so that class must stay Parcelable with a compatible layout.
 * Setters return this for chaining.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DraftExJsonDataBean implements Parcelable {

    private String address;
    private String area;
    private String city;
    private String contractFileId;
    private String contractName;
    private Integer contractType;
    /**
     * Nested Parcelable entries are written element by element with writeTypedList, so each
     * element carries only its own fields and no class name.
     */
    private List<ContractUserListBean> contractUserList;
    /**
     * Plain string lists are written with writeStringList; ccUserIdList and enclosureFileIdList
     * are read back as new ArrayList instances.
     */
    private List<String> ccUserIdList;
    private List<String> enclosureFileIdList;
    private String country;
    private String latitude;
    private String longitude;
    /**
     * Boxed so that an unset page count stays null through a parcel round-trip instead of becoming
     * 0.
     */
    private Integer pagesNum;
    private String province;
    private String sealingBodyId;
    private Integer signingOrder;
    private Integer type;
    private Integer userType;
    /**
     * Primitive long, so an unset end date is 0 and cannot be told apart from an explicit 0 after
     * parcelling.
     */
    private long endDate;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the parcel layout and must match readFromParcel and the Parcel
     * constructor line for line; for example, inserting a field before endDate without doing the
     * same on the read side would make readLong consume bytes belonging to another value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.area);
        dest.writeString(this.city);
        dest.writeString(this.contractFileId);
        dest.writeString(this.contractName);
        dest.writeValue(this.contractType);
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null, so null and empty lists stay distinct.
        dest.writeTypedList(this.contractUserList);
        dest.writeStringList(this.ccUserIdList);
        dest.writeStringList(this.enclosureFileIdList);
        dest.writeString(this.country);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeValue(this.pagesNum);
        dest.writeString(this.province);
        dest.writeString(this.sealingBodyId);
        dest.writeValue(this.signingOrder);
        dest.writeValue(this.type);
        dest.writeValue(this.userType);
        // Written last with writeLong, so the read side must also finish with readLong.
        dest.writeLong(this.endDate);
    }

    /**
     * Overwrites every field of an existing instance using the same sequence as the constructor;
     * the list fields are replaced with fresh lists, not merged.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.area = source.readString();
        this.city = source.readString();
        this.contractFileId = source.readString();
        this.contractName = source.readString();
        this.contractType = (Integer) source.readValue(Integer.class.getClassLoader());
        // Relies on ContractUserListBean.CREATOR to rebuild each element; a layout change in that
        // class changes how many bytes each element takes here.
        this.contractUserList = source.createTypedArrayList(ContractUserListBean.CREATOR);
        // Read right after contractUserList and before enclosureFileIdList, in the same order the
        // two string lists were written.
        this.ccUserIdList = source.createStringArrayList();
        this.enclosureFileIdList = source.createStringArrayList();
        this.country = source.readString();
        this.latitude = source.readString();
        this.longitude = source.readString();
        this.pagesNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.province = source.readString();
        this.sealingBodyId = source.readString();
        this.signingOrder = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.endDate = source.readLong();
    }

    public DraftExJsonDataBean() {
    }

    /**
     * Reached through CREATOR.createFromParcel.
     */
    protected DraftExJsonDataBean(Parcel in) {
        this.address = in.readString();
        this.area = in.readString();
        this.city = in.readString();
        this.contractFileId = in.readString();
        this.contractName = in.readString();
        this.contractType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contractUserList = in.createTypedArrayList(ContractUserListBean.CREATOR);
        this.ccUserIdList = in.createStringArrayList();
        this.enclosureFileIdList = in.createStringArrayList();
        this.country = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.pagesNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.province = in.readString();
        this.sealingBodyId = in.readString();
        this.signingOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endDate = in.readLong();
    }

    /**
     * The static field the Parcelable mechanism looks up to rebuild instances; newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<DraftExJsonDataBean> CREATOR = new Parcelable.Creator<DraftExJsonDataBean>() {
        @Override
        public DraftExJsonDataBean createFromParcel(Parcel source) {
            return new DraftExJsonDataBean(source);
        }

        @Override
        public DraftExJsonDataBean[] newArray(int size) {
            return new DraftExJsonDataBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public DraftExJsonDataBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getArea() {
        return area;
    }

    public DraftExJsonDataBean setArea(String area) {
        this.area = area;
        return this;
    }

    public String getCity() {
        return city;
    }

    public DraftExJsonDataBean setCity(String city) {
        this.city = city;
        return this;
    }

    public String getContractFileId() {
        return contractFileId;
    }

    public DraftExJsonDataBean setContractFileId(String contractFileId) {
        this.contractFileId = contractFileId;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public DraftExJsonDataBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public Integer getContractType() {
        return contractType;
    }

    public DraftExJsonDataBean setContractType(Integer contractType) {
        this.contractType = contractType;
        return this;
    }

    public List<ContractUserListBean> getContractUserList() {
        return contractUserList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public DraftExJsonDataBean setContractUserList(List<ContractUserListBean> contractUserList) {
        this.contractUserList = contractUserList;
        return this;
    }

    public List<String> getCcUserIdList() {
        return ccUserIdList;
    }

    public DraftExJsonDataBean setCcUserIdList(List<String> ccUserIdList) {
        this.ccUserIdList = ccUserIdList;
        return this;
    }

    public List<String> getEnclosureFileIdList() {
        return enclosureFileIdList;
    }

    public DraftExJsonDataBean setEnclosureFileIdList(List<String> enclosureFileIdList) {
        this.enclosureFileIdList = enclosureFileIdList;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public DraftExJsonDataBean setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public DraftExJsonDataBean setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public DraftExJsonDataBean setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public Integer getPagesNum() {
        return pagesNum;
    }

    public DraftExJsonDataBean setPagesNum(Integer pagesNum) {
        this.pagesNum = pagesNum;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public DraftExJsonDataBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getSealingBodyId() {
        return sealingBodyId;
    }

    public DraftExJsonDataBean setSealingBodyId(String sealingBodyId) {
        this.sealingBodyId = sealingBodyId;
        return this;
    }

    public Integer getSigningOrder() {
        return signingOrder;
    }

    public DraftExJsonDataBean setSigningOrder(Integer signingOrder) {
        this.signingOrder = signingOrder;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public DraftExJsonDataBean setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getUserType() {
        return userType;
    }

    public DraftExJsonDataBean setUserType(Integer userType) {
        this.userType = userType;
        return this;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * Takes the raw long unchanged; no unit or range is checked.
     */
    public DraftExJsonDataBean setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * Returns the shared static CREATOR instance.
     */
    public static Creator<DraftExJsonDataBean> getCREATOR() {
        return CREATOR;
    }
}
