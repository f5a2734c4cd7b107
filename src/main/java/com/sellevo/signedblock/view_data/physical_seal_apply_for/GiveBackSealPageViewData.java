/*
 * Holds the state for giving back a seal. It keeps the approval id and status, the cabinet's type,
 * id and position, a face image as Base64 text, the cabinet face status, a message, and the eseal
 * and company ids.
 */
package com.sellevo.signedblock.view_data.physical_seal_apply_for;

import com.sellevo.signedblock.bean.common.CabinetFaceStatusBean;

public class GiveBackSealPageViewData {
    public int approvalStatus;
    public int sealCabinetType;
    public String faceBase64;
    /**
     * Starts as a new object, so it is non-null before any status arrives.
     */
    public CabinetFaceStatusBean cabinetFaceStatusBean = new CabinetFaceStatusBean();
    public String msg;
    public String approvalId;
    public String sealCabinetId;
    public String cabinetPosition;
    public String esealId;
    public String companyId;

    /**
     * This static constant is shared by every instance and fixed at 0.
     */
    public static final int IDENTIFY_CODE = 0;
}
