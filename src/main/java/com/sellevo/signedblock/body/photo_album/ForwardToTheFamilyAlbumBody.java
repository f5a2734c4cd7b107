/*
 * Carries a post for a family: text, family ID, status and type codes, a place name with longitude
 * and latitude, and images. Only imgJson is public; the constructor sets the rest, which are
 * private.
 */
package com.sellevo.signedblock.body.photo_album;

public class ForwardToTheFamilyAlbumBody {
    private String content;
    private String familyId;
    private int status;
    private String address;
    private int type;
    private double longitude;
    private double latitude;
    /**
     * Here imgJson is an array of strings, whereas IssueTheDynamicBody declares a field of the
     * same name as one String.
     */
    public String[] imgJson;

    public ForwardToTheFamilyAlbumBody(String content, String familyId, int status, String address, int type, double longitude, double latitude,String[] imgJson) {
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
