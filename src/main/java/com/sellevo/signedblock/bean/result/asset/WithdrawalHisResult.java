/*
 * Parcelable withdrawal record: audit status, amount, bank name, holder name, card number, order
 * number and comments as strings, with the withdrawal time as a long. The Parcel constructor,
 * reached through CREATOR, reads the eight values in exactly the order writeToParcel writes them.
 */
package com.sellevo.signedblock.bean.result.asset;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawalHisResult implements Parcelable {
    private String auditStatus;
    private long withdrawalTime;
    private String withdrawalPrice;
    private String bankName;
    private String realName;
    private String bankCardNo;
    private String orderNo;
    private String comments;

    public WithdrawalHisResult() {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; reordering either side breaks
     * every field after the change.
     */
    protected WithdrawalHisResult(Parcel in) {
        auditStatus = (String) in.readValue(getClass().getClassLoader());
        // withdrawalTime was written as a boxed Long, so casting to Long and unboxing restores the
        // long value.
        withdrawalTime = (Long) in.readValue(getClass().getClassLoader());
        withdrawalPrice = (String) in.readValue(getClass().getClassLoader());
        bankName = (String) in.readValue(getClass().getClassLoader());
        realName = (String) in.readValue(getClass().getClassLoader());
        bankCardNo = (String) in.readValue(getClass().getClassLoader());
        orderNo = (String) in.readValue(getClass().getClassLoader());
        comments = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Writes the fields in declaration order via writeValue, which boxes the long and tags each
     * value's type; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(auditStatus);
        dest.writeValue(withdrawalTime);
        dest.writeValue(withdrawalPrice);
        dest.writeValue(bankName);
        dest.writeValue(realName);
        dest.writeValue(bankCardNo);
        dest.writeValue(orderNo);
        dest.writeValue(comments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this factory by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<WithdrawalHisResult> CREATOR = new Creator<WithdrawalHisResult>() {
        @Override
        public WithdrawalHisResult createFromParcel(Parcel in) {
            return new WithdrawalHisResult(in);
        }

        @Override
        public WithdrawalHisResult[] newArray(int size) {
            return new WithdrawalHisResult[size];
        }
    };

    public String getAuditStatus() {
        return auditStatus;
    }

    public long getWithdrawalTime() {
        return withdrawalTime;
    }

    public String getWithdrawalPrice() {
        return withdrawalPrice;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRealName() {
        return realName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getComments() {
        return comments;
    }
}
