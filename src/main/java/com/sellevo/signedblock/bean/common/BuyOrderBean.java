/*
 * Parcelable order record with an int order type, a favorable flag and eight string fields, all
 * exposed through getters only. writeToParcel boxes each field and writes it with writeValue, and
 * the Parcel constructor reads the values back in the same order, casting each one to its type.
 * The two sequences must stay aligned: swapping effectiveDays and createTime in only one method
 * would put each string in the other's field, and a shift across orderType would fail on the
 * Integer cast.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyOrderBean implements Parcelable {
    private int orderType;
    private String effectiveDays;
    private String createTime;
    private String orderNo;
    private String goodsName;
    private String paymentPrice;
    private String amountPrice;
    private boolean favorable;
    private String number;
    private String unit;

    public BuyOrderBean() {
    }

    protected BuyOrderBean(Parcel in) {
        // The value was written as a boxed Integer from an int, so it is never null and the
        // unboxing cannot throw.
        orderType = (Integer) in.readValue(getClass().getClassLoader());
        effectiveDays = (String) in.readValue(getClass().getClassLoader());
        createTime = (String) in.readValue(getClass().getClassLoader());
        orderNo = (String) in.readValue(getClass().getClassLoader());
        goodsName = (String) in.readValue(getClass().getClassLoader());
        paymentPrice = (String) in.readValue(getClass().getClassLoader());
        amountPrice = (String) in.readValue(getClass().getClassLoader());
        // Written from a primitive boolean, so the Boolean cast always gets a non-null value.
        favorable = (Boolean) in.readValue(getClass().getClassLoader());
        number = (String) in.readValue(getClass().getClassLoader());
        unit = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which lets readValue restore the boxed
        // int and boolean without knowing their types in advance.
        dest.writeValue(orderType);
        dest.writeValue(effectiveDays);
        dest.writeValue(createTime);
        dest.writeValue(orderNo);
        dest.writeValue(goodsName);
        dest.writeValue(paymentPrice);
        dest.writeValue(amountPrice);
        dest.writeValue(favorable);
        dest.writeValue(number);
        dest.writeValue(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel and to
     * create arrays of them.
     */
    public static final Creator<BuyOrderBean> CREATOR = new Creator<BuyOrderBean>() {
        @Override
        public BuyOrderBean createFromParcel(Parcel in) {
            return new BuyOrderBean(in);
        }

        @Override
        public BuyOrderBean[] newArray(int size) {
            return new BuyOrderBean[size];
        }
    };

    public int getOrderType() {
        return orderType;
    }

    public String getEffectiveDays() {
        return effectiveDays;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getAmountPrice() {
        return amountPrice;
    }

    public boolean isFavorable() {
        return favorable;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }
}
