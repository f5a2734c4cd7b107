/*
 * Carries one bank card's details as string fields that can move between Android components as a
 * Parcel. writeToParcel and the Parcel constructor handle the same eight fields in the same order,
 * and CREATOR links the two. Equality and hashing use only the id and the card number.
 */
package com.sellevo.signedblock.bean.result.asset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 *         id	string
 *         主键
 *         bankCardNo	string
 *         银行卡号
 *         userId	string
 *         用户id
 *         bankName	string
 *         银行名称
 *         bankImage	string
 *         银行图片
 *         bankUserName	string
 *         银行用户名
 *         comments	string
 *         备注信息
 *         accountTypeText	string
 */
public class BankCardResult implements Parcelable  {
    private String  id	;
    private String  bankCardNo	;
    private String  userId	;
    private String  bankName	;
    private String  bankImage	;
    private String  bankUserName;
    private String  comments	;
    private String  accountTypeText;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other would put values into the wrong fields. A null written with writeString reads back as
     * null.
     */
    protected BankCardResult(Parcel in) {
        id = in.readString();
        bankCardNo = in.readString();
        userId = in.readString();
        bankName = in.readString();
        bankImage = in.readString();
        bankUserName = in.readString();
        comments = in.readString();
        accountTypeText = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<BankCardResult> CREATOR = new Creator<BankCardResult>() {
        @Override
        public BankCardResult createFromParcel(Parcel in) {
            return new BankCardResult(in);
        }

        @Override
        public BankCardResult[] newArray(int size) {
            return new BankCardResult[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankImage() {
        return bankImage;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    public void setBankUserName(String bankUserName) {
        this.bankUserName = bankUserName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAccountTypeText() {
        return accountTypeText;
    }

    public void setAccountTypeText(String accountTypeText) {
        this.accountTypeText = accountTypeText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bankCardNo);
        dest.writeString(userId);
        dest.writeString(bankName);
        dest.writeString(bankImage);
        dest.writeString(bankUserName);
        dest.writeString(comments);
        dest.writeString(accountTypeText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BankCardResult)) return false;
        BankCardResult bankCardResult = (BankCardResult) o;
        return Objects.equals(id, bankCardResult.id) && Objects.equals(bankCardNo, bankCardResult.bankCardNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, bankCardNo);
    }
}
