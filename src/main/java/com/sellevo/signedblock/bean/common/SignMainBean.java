/*
 * Represents one signing party (name, id, type, logo, government, auth and user type codes, a
 * negotiation sealing id, company id and a selection flag) that can be passed between Android
 * components as a Parcelable. writeToParcel writes the ten fields, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Because identity rests
 * on id and type, list lookups and sets treat beans as one party even when their names or
 * selection flags differ.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SignMainBean implements Parcelable {
    public String name;
    public String id;
    public int government;
    public int type;
    public boolean isSelected;
    public String logoUrl;
    /**
     * Within this class only the Parcel constructor assigns authStatus; it has a getter but no
     * setter.
     */
    private int authStatus;
    /**
     * A boxed Integer, so it may be null. writeValue and readValue carry the null through, and the
     * cast keeps it null without unboxing.
     */
    public Integer userType;
    private String negotiationSealingId;
    public String companyId;

    public SignMainBean() {
    }

    protected SignMainBean(Parcel in) {
        name = (String) in.readValue(getClass().getClassLoader());
        id = (String) in.readValue(getClass().getClassLoader());
        // government was parcelled as an Integer and is unboxed on read.
        government = (Integer) in.readValue(getClass().getClassLoader());
        type = (Integer) in.readValue(getClass().getClassLoader());
        isSelected = (Boolean) in.readValue(getClass().getClassLoader());
        logoUrl = (String) in.readValue(getClass().getClassLoader());
        authStatus = (Integer) in.readValue(getClass().getClassLoader());
        // There is no unboxing here, so a null userType that was written comes back as null.
        userType = (Integer) in.readValue(getClass().getClassLoader());
        negotiationSealingId = (String) in.readValue(getClass().getClassLoader());
        companyId = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and the constructor must read the fields in exactly
        // this sequence.
        dest.writeValue(name);
        dest.writeValue(id);
        dest.writeValue(government);
        dest.writeValue(type);
        dest.writeValue(isSelected);
        dest.writeValue(logoUrl);
        dest.writeValue(authStatus);
        dest.writeValue(userType);
        dest.writeValue(negotiationSealingId);
        dest.writeValue(companyId);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the flattened data.
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<SignMainBean> CREATOR = new Creator<SignMainBean>() {
        @Override
        public SignMainBean createFromParcel(Parcel in) {
            return new SignMainBean(in);
        }

        @Override
        public SignMainBean[] newArray(int size) {
            return new SignMainBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGovernment() {
        return government;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getNegotiationSealingId() {
        return negotiationSealingId;
    }

    public void setNegotiationSealingId(String negotiationSealingId) {
        this.negotiationSealingId = negotiationSealingId;
    }

    /**
     * 主体 id 与类型相同即视为同一主体
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check lets a subclass instance with the same id and type compare equal,
        // and makes a null argument return false.
        if (!(o instanceof SignMainBean)) {
            return false;
        }
        SignMainBean that = (SignMainBean) o;
        // Objects.equals treats two null ids as equal; for example, id null and type 2 on both
        // sides gives true. name, isSelected and companyId play no part in the comparison.
        return type == that.type && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans fall in the same HashMap
        // or HashSet bucket. Calling setId or setType on a bean already stored in such a set
        // changes its hash.
        return Objects.hash(id, type);
    }
}
