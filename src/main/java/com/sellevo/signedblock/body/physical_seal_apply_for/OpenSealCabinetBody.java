/*
 * Holds an approval ID, a seal cabinet ID and a face image as a Base64 string; all three are
 * private and set by the constructor.
 */
package com.sellevo.signedblock.body.physical_seal_apply_for;

public class OpenSealCabinetBody {
    private String approvalId;
    private String sealCabinetId;
    private String faceBase64;

    public OpenSealCabinetBody(String approvalId, String sealCabinetId, String faceBase64) {
        this.approvalId = approvalId;
        this.sealCabinetId = sealCabinetId;
        this.faceBase64 = faceBase64;
    }
}
