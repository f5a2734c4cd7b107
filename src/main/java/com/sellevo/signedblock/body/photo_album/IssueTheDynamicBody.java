/*
 * Carries a new family post: text, family ID, status and type codes, a place name, coordinates and
 * image data. Its fields mirror ForwardToTheFamilyAlbumBody, except that imgJson is a single
 * String.
 */
package com.sellevo.signedblock.body.photo_album;

public class IssueTheDynamicBody {
    private String content;
    private String familyId;
    private int status;
    private String address;
    private int type;
    private double longitude;
    private double latitude;
    /**
     * Because this field is one String, any set of images must be put into a single value before
     * construction.
     */
    public String imgJson;

    public IssueTheDynamicBody(String content, String familyId, int status, String address, int type, double longitude, double latitude, String imgJson) {
        this.content = content;
        this.familyId = familyId;
        this.status = status;
        this.address = address;
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.imgJson = imgJson;
    }


}
