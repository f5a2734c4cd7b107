/*
 * Holds a user id, company id, type, file id, sign and device types and a list of seal-info beans,
 * and implements Android's Parcelable. writeToParcel writes the six strings and then the list, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.sellevo.signedblock.body.paperless;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellevo.signedblock.bean.common.SininSealInfoBean;

import java.util.List;

/**
 * @desc 拍照/从相册选择提交
 */
public class ImageSealCommitBody implements Parcelable {

    public String userId;//用户ID
    public String companyId;//公司ID
    public String type;
    public String fileId;
    public String signType;
    public String deviceType;//设备类型
    public List<SininSealInfoBean> sealingInfoList;


    public ImageSealCommitBody(String userId, String companyId, String type, String fileId, String signType, String deviceType, List<SininSealInfoBean> sealingInfoList) {
        this.userId = userId;
        this.companyId = companyId;
        this.type = type;
        this.fileId = fileId;
        this.signType = signType;
        this.deviceType = deviceType;
        this.sealingInfoList = sealingInfoList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both methods, or values shift into the wrong fields.
     */
    protected ImageSealCommitBody(Parcel in) {
        userId = in.readString();
        companyId = in.readString();
        type = in.readString();
        fileId = in.readString();
        signType = in.readString();
        deviceType = in.readString();
        // Each element is rebuilt through SininSealInfoBean.CREATOR, and a list that was written
        // as null comes back null.
        sealingInfoList = in.createTypedArrayList(SininSealInfoBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so the name
     * must stay as it is.
     */
    public static final Creator<ImageSealCommitBody> CREATOR = new Creator<ImageSealCommitBody>() {
        @Override
        public ImageSealCommitBody createFromParcel(Parcel in) {
            return new ImageSealCommitBody(in);
        }

        @Override
        public ImageSealCommitBody[] newArray(int size) {
            return new ImageSealCommitBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(companyId);
        dest.writeString(type);
        dest.writeString(fileId);
        dest.writeString(signType);
        dest.writeString(deviceType);
        // writeTypedList writes the element count and then each element's own parcel output.
        dest.writeTypedList(sealingInfoList);
    }
}
