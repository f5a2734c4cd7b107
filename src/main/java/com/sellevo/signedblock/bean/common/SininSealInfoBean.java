/*
 * Describes where a stamped image and a text item are placed on a document page. It stores a type
 * code, the image file id, separate page numbers for the image and the text, absolute and
 * percentage coordinates for each, plus the text and its size. It is Parcelable: writeToParcel and
 * the Parcel constructor move the same fifteen values in the same order, and CREATOR is the entry
 * point Android uses to rebuild an instance. Several fields have two accessor spellings that read
 * and write the same value.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SininSealInfoBean implements Parcelable {
    private int type;
    private String imgFileId;
    private int pageNo;
    private int textPageNo;
    private float imgX;
    private float imgY;
    private String text;
    private String datePagesNum;
    private float textX;
    private float textY;
    private float imgXPercent;
    private float imgYPercent;
    private float textXPercent;

    /**
     * Lower-case alias of getImgXPercent. Both return the same field, so a write through either
     * spelling is seen by both.
     */
    public float getimgXPercent() {
        return imgXPercent;
    }

    public void setimgXPercent(float imgXPercent) {
        this.imgXPercent = imgXPercent;
    }

    public float getimgYPercent() {
        return imgYPercent;
    }

    public void setimgYPercent(float imgYPercent) {
        this.imgYPercent = imgYPercent;
    }

    public float getImgX() {
        return imgX;
    }

    public void setImgX(float imgX) {
        this.imgX = imgX;
    }

    public float getImgY() {
        return imgY;
    }

    public void setImgY(float imgY) {
        this.imgY = imgY;
    }

    public float getTextX() {
        return textX;
    }

    public void setTextX(float textX) {
        this.textX = textX;
    }

    public float getTextY() {
        return textY;
    }

    public void setTextY(float textY) {
        this.textY = textY;
    }

    public float getImgXPercent() {
        return imgXPercent;
    }

    public void setImgXPercent(float imgXPercent) {
        this.imgXPercent = imgXPercent;
    }

    public float getImgYPercent() {
        return imgYPercent;
    }

    public void setImgYPercent(float imgYPercent) {
        this.imgYPercent = imgYPercent;
    }

    public float getTextXPercent() {
        return textXPercent;
    }

    public void setTextXPercent(float textXPercent) {
        this.textXPercent = textXPercent;
    }

    public float getTextYPercent() {
        return textYPercent;
    }

    public void setTextYPercent(float textYPercent) {
        this.textYPercent = textYPercent;
    }

    /**
     * Declared below the accessors but part of the state like any other field. Both values are
     * parcelled last.
     */
    private float textYPercent;
    private int textSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgFileId() {
        return imgFileId;
    }

    /**
     * The parameter is named esealId but the value goes into imgFileId, the same field that
     * getImgFileId returns.
     */
    public void setImgFileId(String esealId) {
        this.imgFileId = esealId;
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Sets only the image page. textPageNo is separate, so the text can sit on a different page
     * from the image.
     */
    public void setPageNo(int pagesNum) {
        this.pageNo = pagesNum;
    }

    /**
     * getimgX and getimgY are aliases of getImgX and getImgY and read the same fields.
     */
    public float getimgX() {
        return imgX;
    }

    public void setimgX(float imgX) {
        this.imgX = imgX;
    }

    public float getimgY() {
        return imgY;
    }

    public void setimgY(float imgY) {
        this.imgY = imgY;
    }

    /**
     * The "EsalDate" accessors read and write the text field, the same string that toString prints
     * as text.
     */
    public String getEsalDate() {
        return text;
    }

    public void setEsalDate(String esalDate) {
        this.text = esalDate;
    }

    public String getDatePagesNum() {
        return datePagesNum;
    }

    public void setDatePagesNum(String datePagesNum) {
        this.datePagesNum = datePagesNum;
    }



    /**
     * Reads and writes textSize, which is parcelled as the last int.
     */
    public int getEsalDateSize() {
        return textSize;
    }

    public void setEsalDateSize(int esalDateSize) {
        this.textSize = esalDateSize;
    }

    public int getTextPageNo() {
        return textPageNo;
    }

    public void setTextPageNo(int textPageNo) {
        this.textPageNo = textPageNo;
    }

    /**
     * Some labels differ from the field names. esealId prints imgFileId, pagesNum prints pageNo,
     * and dateX, dateY, dateXPercent and dateYPercent print the text coordinates. textSize is not
     * printed.
     */
    @Override
    public String toString() {
        return "SealInfoBean{" +
                "type=" + type +
                ", esealId='" + imgFileId + '\'' +
                ", pagesNum=" + pageNo +
                ", textPageNo=" + textPageNo +
                ", imgX=" + imgX +
                ", imgY=" + imgY +
                ", text='" + text + '\'' +
                ", datePagesNum='" + datePagesNum + '\'' +
                ", dateX=" + textX +
                ", dateY=" + textY +
                ", imgXPercent=" + imgXPercent +
                ", imgYPercent=" + imgYPercent +
                ", dateXPercent=" + textXPercent +
                ", dateYPercent=" + textYPercent +
                '}';
    }

    /**
     * Leaves every number at 0 and every string at null until setters run.
     */
    public SininSealInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is type, imgFileId, pageNo, textPageNo, imgX, imgY, text, datePagesNum,
        // textX, textY, the four percentages, then textSize. The Parcel constructor reads by
        // position, so a new field must be added at the same place in both methods. Otherwise
        // every later value is read into the wrong field.
        dest.writeInt(this.type);
        dest.writeString(this.imgFileId);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.textPageNo);
        dest.writeFloat(this.imgX);
        dest.writeFloat(this.imgY);
        // writeString accepts null and readString returns it as null, so unset strings survive the
        // round trip.
        dest.writeString(this.text);
        dest.writeString(this.datePagesNum);
        dest.writeFloat(this.textX);
        dest.writeFloat(this.textY);
        dest.writeFloat(this.imgXPercent);
        dest.writeFloat(this.imgYPercent);
        dest.writeFloat(this.textXPercent);
        dest.writeFloat(this.textYPercent);
        dest.writeInt(this.textSize);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them.
     */
    protected SininSealInfoBean(Parcel in) {
        this.type = in.readInt();
        this.imgFileId = in.readString();
        this.pageNo = in.readInt();
        this.textPageNo = in.readInt();
        this.imgX = in.readFloat();
        this.imgY = in.readFloat();
        this.text = in.readString();
        this.datePagesNum = in.readString();
        this.textX = in.readFloat();
        this.textY = in.readFloat();
        this.imgXPercent = in.readFloat();
        this.imgYPercent = in.readFloat();
        this.textXPercent = in.readFloat();
        this.textYPercent = in.readFloat();
        this.textSize = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal the class. Renaming it
     * or making it non-static breaks unparcelling.
     */
    public static final Creator<SininSealInfoBean> CREATOR = new Creator<SininSealInfoBean>() {
        @Override
        public SininSealInfoBean createFromParcel(Parcel source) {
            return new SininSealInfoBean(source);
        }

        @Override
        public SininSealInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SininSealInfoBean[size];
        }
    };
}
