/*
 * Holds a company ID and a role ID. subVersion is private and has no constructor parameter, so
 * every instance carries the fixed value 1.0.
 */
package com.sellevo.signedblock.body.photo_album;

public class AddToPersonalAlbumListBody {

    private String subVersion;
    public String companyId;
    public  String roleId;

    public AddToPersonalAlbumListBody( String companyId, String roleId) {
        this.subVersion = "1.0";
        this.companyId = companyId;
        this.roleId = roleId;
    }
}
