/*
 * Represents one visitor history entry of twelve String fields and makes it Parcelable so it can
 * travel in Intents or Bundles. writeToParcel writes id, visitId, visitName, userId, realName,
 * userMobile, targetPerson, registerTime, goal, cardNo, registerAddress and comments in that
 * order. The Parcel constructor, called from CREATOR.createFromParcel, reads them back in the same
 * order. It mirrors VisitorInformationHistoryListResult, except that registerTime is a String here
 * and comments is extra, so a parcel written by one class cannot be read by the other.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public  class VisitorInformationHistoryList implements Parcelable {
    /**
     * id and visitId are separate values, and nothing here links them or checks one against the
     * other.
     */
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
    private String registerTime;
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
     * 备注
     */
    private String comments;

    /**
     * This is the only declared constructor, so every new instance needs a Parcel; each readString
     * must stay in step with the matching writeString below, because Parcel values carry no field
     * names.
     */
    protected VisitorInformationHistoryList(Parcel in) {
        id = in.readString();
        visitId = in.readString();
        visitName = in.readString();
        userId = in.readString();
        realName = in.readString();
        userMobile = in.readString();
        targetPerson = in.readString();
        registerTime = in.readString();
        goal = in.readString();
        cardNo = in.readString();
        registerAddress = in.readString();
        comments = in.readString();
    }

    /**
     * newArray lets the framework allocate typed arrays when it unparcels arrays of this class;
     * the elements start as null.
     */
    public static final Creator<VisitorInformationHistoryList> CREATOR = new Creator<VisitorInformationHistoryList>() {
        @Override
        public VisitorInformationHistoryList createFromParcel(Parcel in) {
            return new VisitorInformationHistoryList(in);
        }

        @Override
        public VisitorInformationHistoryList[] newArray(int size) {
            return new VisitorInformationHistoryList[size];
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

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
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
        parcel.writeString(registerTime);
        parcel.writeString(goal);
        parcel.writeString(cardNo);
        parcel.writeString(registerAddress);
        parcel.writeString(comments);
    }
}
