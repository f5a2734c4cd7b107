/*
 * Request body with visit sign-in settings: ids, a visit reason, a type and three int check flags
 * for identity, phone and photo.
 */
package com.sellevo.signedblock.body;

public class VisitSignInSettingBody {
    private String id;
    private String userId;
    private String companyId;
    private String visitReason;
    private int type;
    private int identityCheck;
    private int phoneCheck;
    private int photoCheck;

    /**
     * Four int parameters in a row (type, then the three checks), so a misordered call compiles
     * and swaps the settings.
     */
    public VisitSignInSettingBody(String id, String userId, String companyId, String visitReason, int type, int identityCheck, int phoneCheck, int photoCheck) {
        this.id = id;
        this.userId = userId;
        this.companyId = companyId;
        this.visitReason = visitReason;
        this.type = type;
        this.identityCheck = identityCheck;
        this.phoneCheck = phoneCheck;
        this.photoCheck = photoCheck;
    }
}
