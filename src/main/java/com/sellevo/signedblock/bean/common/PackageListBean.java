/*
 * A purchasable package entry (goods id, name, price and picture) that can be passed between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor, called
 * through CREATOR, handle the four string fields in the same order. Only getters are public
 * besides the no-argument constructor.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageListBean implements Parcelable {
    private String goodsId;
    private String goodsName;
    /**
     * The price is kept as a string; this class does no number handling.
     */
    private String price;
    private String goodsPic;

    public PackageListBean() {
    }

    /**
     * Reads in the order writeToParcel wrote. Each readValue yields a String, or null where a null
     * field was written, because writeValue keeps nulls.
     */
    protected PackageListBean(Parcel in) {
        goodsId = (String) in.readValue(getClass().getClassLoader());
        goodsName = (String) in.readValue(getClass().getClassLoader());
        price = (String) in.readValue(getClass().getClassLoader());
        goodsPic = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout and must match the constructor exactly.
        dest.writeValue(goodsId);
        dest.writeValue(goodsName);
        dest.writeValue(price);
        dest.writeValue(goodsPic);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Android finds it by name to rebuild the object and
     * to size typed arrays.
     */
    public static final Creator<PackageListBean> CREATOR = new Creator<PackageListBean>() {
        @Override
        public PackageListBean createFromParcel(Parcel in) {
            return new PackageListBean(in);
        }

        @Override
        public PackageListBean[] newArray(int size) {
            return new PackageListBean[size];
        }
    };

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsPic() {
        return goodsPic;
    }
}
