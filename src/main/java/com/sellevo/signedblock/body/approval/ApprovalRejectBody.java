/*
 * Request body rejecting an approval, with a reason and location strings: coordinates and an
 * address from country down to street.
 */
package com.sellevo.signedblock.body.approval;

public class ApprovalRejectBody {
    private String approvalId;
    private String backReason;
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String area;
    private String street;

    /**
     * Nine unchecked string parameters; the coordinates are strings, so the caller sets their
     * format, and any order mistake compiles silently.
     */
    public ApprovalRejectBody(String approvalId, String backReason, String longitude, String latitude, String country, String province, String city, String area, String street) {
        this.approvalId = approvalId;
        this.backReason = backReason;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.street = street;
    }
}
