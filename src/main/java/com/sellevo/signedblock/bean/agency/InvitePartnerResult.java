/*
 * Read-only title, text and photo URL, plus a contact number that is the only field with a setter.
 */
package com.sellevo.signedblock.bean.agency;

public class InvitePartnerResult {
    private String title;
    private String text;
    private String contactNumber;
    private String photoUrl;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
