/*
 * Carries six identity and contact strings for an album entry and implements Parcelable so Android
 * can pass them between components. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, because a Parcel stores the values by position, not by name.
 */
package com.sellevo.signedblock.bean.photo_album;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoAlbumBean implements Parcelable {

    public String id;
    public String companyId;
    public String roleId;
    public String userId;
    public String userMobile;
    public String realName;

    /**
     * Reads the strings back in the order writeToParcel wrote them; any change to one order must
     * be made in the other, or values land in the wrong fields.
     */
    protected PhotoAlbumBean(Parcel in) {
        id = in.readString();
        companyId = in.readString();
        roleId = in.readString();
        userId = in.readString();
        userMobile = in.readString();
        realName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyId);
        dest.writeString(roleId);
        dest.writeString(userId);
        dest.writeString(userMobile);
        dest.writeString(realName);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild objects; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<PhotoAlbumBean> CREATOR = new Creator<PhotoAlbumBean>() {
        @Override
        public PhotoAlbumBean createFromParcel(Parcel in) {
            return new PhotoAlbumBean(in);
        }

        @Override
        public PhotoAlbumBean[] newArray(int size) {
            return new PhotoAlbumBean[size];
        }
    };
}
