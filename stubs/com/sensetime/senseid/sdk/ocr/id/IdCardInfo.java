// Stand-in for SenseID OCR's IdCardInfo (SenseTime ID-card OCR SDK, vendor AAR): only the members this app calls.
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * What a scan read from an ID card: the side (1 front, 2 back, 0 both), the text fields, the card
 * images with their kind, and where the name, number and photo sit on the front image. The
 * stand-in engine never reads a card, so it never makes one.
 */
public class IdCardInfo {
    private int side;
    private String name;
    private String gender;
    private String nation;
    private String birthdayYear;
    private String birthdayMonth;
    private String birthdayDay;
    private String address;
    private String number;
    private String authority;
    private String timeLimit;
    private Bitmap frontImage;
    private Bitmap backImage;
    private ImageType frontImageType;
    private ImageType backImageType;
    private Rect nameRect;
    private Rect numberRect;
    private Rect photoRect;

    /** Kind of a card image; no card is read here, so no kind is ever given. */
    public enum ImageType {
    }

    public int getSide() {
        return side;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthdayYear() {
        return birthdayYear;
    }

    public String getBirthdayMonth() {
        return birthdayMonth;
    }

    public String getBirthdayDay() {
        return birthdayDay;
    }

    public String getAddress() {
        return address;
    }

    public String getNumber() {
        return number;
    }

    public String getAuthority() {
        return authority;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public Bitmap getFrontImage() {
        return frontImage;
    }

    public Bitmap getBackImage() {
        return backImage;
    }

    public ImageType getFrontImageType() {
        return frontImageType;
    }

    public ImageType getBackImageType() {
        return backImageType;
    }

    public Rect getNameRect() {
        return nameRect;
    }

    public Rect getNumberRect() {
        return numberRect;
    }

    public Rect getPhotoRect() {
        return photoRect;
    }
}
