/*
 * Represents one visitor history entry passed between Android components, with ten String fields
 * and registerTime as a long. writeToParcel writes the fields in declaration order, using
 * writeLong for registerTime. The Parcel constructor, used by CREATOR, reads them back with
 * readString and readLong at the same positions. Unlike VisitorInformationHistoryList, it has no
 * comments field.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public  class VisitorInformationHistoryListResult implements Parcelable {
    private String id;
    private String visitId;
    private String visitName;
    // 用户id
    private String userId;
    /**
     * 访客姓名
     */
    private String realName;
    /**
     * 手机号
     */
    private String userMobile;
    /**
     * 访问对象
     */
    private String targetPerson;
    /**
     * 注册时间
     */
    private long registerTime;
    /**
     * 访问目的
     */
    private String goal;
    /**
     * 身份证号
     */
    private String cardNo;
    /**
     * 登记地址
     */
    private String registerAddress;

    /**
     * Each read must match the write at the same position in type as well as in order: reading
     * registerTime with readString instead of readLong would misread the bytes that follow and
     * shift goal, cardNo and registerAddress.
     */
    protected VisitorInformationHistoryListResult(Parcel in) {
        id = in.readString();
        visitId = in.readString();
        visitName = in.readString();
        userId = in.readString();
        realName = in.readString();
        userMobile = in.readString();
        targetPerson = in.readString();
        // registerTime is read as a long, so a written 0 comes back as 0, since a primitive cannot
        // be null.
        registerTime = in.readLong();
        goal = in.readString();
        cardNo = in.readString();
        registerAddress = in.readString();
    }

    /**
     * CREATOR must stay public static final and be named exactly CREATOR, because the Android
     * framework looks it up by that name when unparcelling.
     */
    public static final Parcelable.Creator<VisitorInformationHistoryListResult> CREATOR = new Parcelable.Creator<VisitorInformationHistoryListResult>() {
        @Override
        public VisitorInformationHistoryListResult createFromParcel(Parcel in) {
            return new VisitorInformationHistoryListResult(in);
        }

        @Override
        public VisitorInformationHistoryListResult[] newArray(int size) {
            return new VisitorInformationHistoryListResult[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getTargetPerson() {
        return targetPerson;
    }

    public void setTargetPerson(String targetPerson) {
        this.targetPerson = targetPerson;
    }

    /**
     * The time is a bare long with no unit stated here, and 0 is also its value when it was never
     * set.
     */
    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(visitId);
        parcel.writeString(visitName);
        parcel.writeString(userId);
        parcel.writeString(realName);
        parcel.writeString(userMobile);
        parcel.writeString(targetPerson);
        parcel.writeLong(registerTime);
        parcel.writeString(goal);
        parcel.writeString(cardNo);
        parcel.writeString(registerAddress);
    }
}
